/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.leon.ang.core.config;

public class CertificateObject {}
