/*
 * Maps each supported language to its two-letter code, returned by getValue.
 */
package com.leon.ang.core.constant;

public enum LanguageEnum {

    ENGLISH("en"),
    DEUTSCH("de"),
    ESPANOL("es"),
    FRANCAIS("fr"),
    /**
     * Indonesian is keyed "in", not "id", so comparisons must use "in".
     */
    INDONESIA("in"),
    PORTUGUES("pt"),
    RUSSIAN("ru"),
    ARABIC("ar");

    private String value;

    LanguageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
