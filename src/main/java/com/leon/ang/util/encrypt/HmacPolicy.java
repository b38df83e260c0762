package com.leon.ang.util.encrypt;

/**
 * Each constant carries a Java algorithm name string, and value() returns it unchanged.
 */
public enum HmacPolicy {
    /**
     * HMAC_MD5 crypt policy
     */
    HMAC_MD5("HmacMD5"),

    /**
     * HMAC_SHA crypt policy
     */
    HMAC_SHA("HmacSHA1"),

    /**
     * HMAC_SHA256 crypt policy
     */
    HMAC_SHA256("HmacSHA256"),

    /**
     * HMAC_SHA384 crypt policy
     */
    HMAC_SHA384("HmacSHA384"),

    /**
     * HMAC_SHA512 crypt policy
     */
    HMAC_SHA512("HmacSHA512");

    private String value;

    HmacPolicy(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }
}
