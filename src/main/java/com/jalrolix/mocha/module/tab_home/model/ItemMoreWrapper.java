/*
 * Pairs a count with a list of ItemMoreHome items; the count is kept separately from the list.
 */
package com.jalrolix.mocha.module.tab_home.model;

import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.util.List;

public class ItemMoreWrapper {
    public int count;
    public List<ItemMoreHome> items;
}
