/*
 * Names three server selection strategies, each carrying a readable label with spaces.
 */
package com.leon.ang.core.constant;

public enum ServerChooseStrategy {

    NEAREST_SERVER("nearest server"),
    MIN_CLIENTS("min clients"),
    PING_DELAY("ping delay");

    private String name;

    ServerChooseStrategy(String name) {
        this.name = name;
    }

    /**
     * Returns the spaced label, such as "min clients", not the constant name.
     */
    public String getName() {
        return name;
    }


}
