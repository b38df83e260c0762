/*
 * Declares a public class with no fields, constructors beyond the default, or methods.
 */
package com.leon.ang.util;

public class ChannelUtil {
}
