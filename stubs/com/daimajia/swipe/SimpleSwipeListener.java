/*
 * Stand-in for the swipe-layout library (com.daimajia.swipe), whose served build is on the old
 * support library: the members this app calls, rewritten on AndroidX with the same names.
 */
package com.daimajia.swipe;

/**
 * A SwipeListener that does nothing; override the callbacks needed.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }
}
