/*
 * Page switching and visibility for a home contacts screen, plus a boolean search-close check.
 */
package com.jalrolix.mocha.listeners;

public interface HomeContactsInterface {
    void setCurrentPage(int page);
    void onPageStateVisible(boolean state);
    boolean checkCloseSearch();
}
