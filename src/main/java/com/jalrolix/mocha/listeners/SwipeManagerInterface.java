package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.ui.SwipeLayout;
import com.jalrolix.mocha.util.Attributes;

import java.util.List;

/**
 * Tracks which swipe rows are open, by position and by layout.
 */
public interface SwipeManagerInterface {

    /**
     * Call to open the item at the target position, actually it delivers a position.
     */
    void openItem(int position);

    /**
     * Call to close a item with the target position.
     */
    void closeItem(int position);

    /**
     * Closes every open layout but the given one, keeping it open.
     */
    void closeAllExcept(SwipeLayout layout);

    /**
     * close all items. If you have "single open" mode,
     * only one item need to be close
     */
    void closeAllItems();

    /**
     * @return a list of opened items positions
     */
    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    /**
     * Drops the layout from the set of tracked shown layouts.
     */
    void removeShownLayouts(SwipeLayout layout);

    /**
     * @return whether the item is opened.
     */
    boolean isOpen(int position);

    /**
     * The mode decides whether one or several items may be open at once.
     */
    Attributes.Mode getMode();

    void setMode(Attributes.Mode mode);
}
