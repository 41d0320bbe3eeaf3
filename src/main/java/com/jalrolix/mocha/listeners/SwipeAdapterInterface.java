package com.jalrolix.mocha.listeners;

/**
 * Lets a swipe manager look up swipe layouts by position and refresh the adapter.
 */
public interface SwipeAdapterInterface {

    /**
     * return the swipe layout resource id, int the view item.
     */
    public int getSwipeLayoutResourceId(int position);

    public void notifyDatasetChanged();
}
