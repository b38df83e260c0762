/*
 * Declares an empty UserType class with no fields or methods.
 */
package com.leon.ang.core.constant;

public class UserType {
}
