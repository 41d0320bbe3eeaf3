/*
 * Stand-in for the swipe-layout library (com.daimajia.swipe), whose served build is on the old
 * support library: the members this app calls, rewritten on AndroidX with the same names.
 */
package com.daimajia.swipe.util;

public class Attributes {

    /**
     * Single: opening a row closes the others. Multiple: rows open independently.
     */
    public enum Mode {
        Single, Multiple
    }
}
