/*
 * Declares an empty public class with no fields or methods.
 */
package com.commonlib.config;

public class CommonConstants {
}
