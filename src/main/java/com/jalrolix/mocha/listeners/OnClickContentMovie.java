/*
 * Click, like and more-option taps on movie items, each with the item object and its position.
 */
package com.jalrolix.mocha.listeners;

public interface OnClickContentMovie {
    public void onClickMovieItem(Object object, int position);
    public void onClickLikeMovieItem(Object object, int position);
    public void onClickMoreMovieItem(Object object, int position);
}
