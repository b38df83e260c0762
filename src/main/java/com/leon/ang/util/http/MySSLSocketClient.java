/*
 * Declares a public class with no fields and no methods.
 */
package com.leon.ang.util.http;

public class MySSLSocketClient {
}
