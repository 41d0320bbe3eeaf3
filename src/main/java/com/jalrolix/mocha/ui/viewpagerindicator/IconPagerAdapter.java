package com.jalrolix.mocha.ui.viewpagerindicator;

/**
 * Pager adapter whose pages have an icon tab in a TabPageIndicator.
 */
public interface IconPagerAdapter {
    /**
     * Icon of the page at the index; null for a page without icon.
     */
    IconIndicator getIconIndicator(int index);
}
