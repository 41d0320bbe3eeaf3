/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrolix.mocha.module.tab_home.holder;

public class BoxContentMovie {
}
