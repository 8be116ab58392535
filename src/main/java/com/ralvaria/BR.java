/*
 * Fixed integer ids, zero to nine, naming bindable properties; the mapper's string lookup pairs
 * each same number with its matching name.
 */
package com.ralvaria;

public class BR {
    public static final int _all = 0;
    public static final int day = 1;
    public static final int isOpened = 2;
    public static final int location = 3;
    public static final int notification = 4;
    public static final int performer = 5;
    public static final int poster = 6;
    public static final int presentation = 7;
    public static final int room = 8;
    public static final int section = 9;
}
