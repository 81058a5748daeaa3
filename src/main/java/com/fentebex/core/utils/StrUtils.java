/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package com.fentebex.core.utils;

public class StrUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
