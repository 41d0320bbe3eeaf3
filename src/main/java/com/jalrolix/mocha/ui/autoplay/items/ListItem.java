/*
 * Declares the callbacks a list row implements: activating, deactivating with a visibility value,
 * and measuring a view's visibility.
 */
package com.jalrolix.mocha.ui.autoplay.items;

import android.view.View;

public interface ListItem {

  void setActive(View newListView, int visibility);

  void deactivate(View currentListView, int visibility);

  int getVisibilityPercents(View currentView);

}
