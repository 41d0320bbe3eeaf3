/*
 * Declares five methods that expose a list's first and last visible positions and its child views
 * by index.
 */
package com.jalrolix.mocha.ui.autoplay.utils;

import android.view.View;

public interface ItemsPositionGetter {

  int getLastVisiblePosition();

  int getFirstVisiblePosition();

  View getChildAt(int position);

  int getChildCount();

  int indexOfChild(View view);

}
