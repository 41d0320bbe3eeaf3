package com.jalrolix.mocha.ui.autoplay.calculator;

import android.view.View;

import com.jalrolix.mocha.ui.autoplay.items.ListItem;
import com.jalrolix.mocha.ui.autoplay.utils.ItemsPositionGetter;

import java.util.List;

/**
 * Picks the one list item that should be active (the auto-playing video): the visible item with
 * the largest part of its view on screen. The old item is deactivated and the new one activated
 * when the choice changes. Items of the list that are not ListItems are never chosen.
 */
public class SingleListViewItemActiveCalculator {
    private static final String TAG = SingleListViewItemActiveCalculator.class.getSimpleName();
    /**
     * An item needs at least this share (in percent) on screen to be chosen while scrolling.
     */
    private static final int MIN_VISIBILITY_PERCENTS = 70;

    private List<?> mListItems;
    private int mActivePosition = -1;

    public SingleListViewItemActiveCalculator(List<?> listItems) {
        this.mListItems = listItems;
    }

    /**
     * The list the positions refer to (after it was replaced).
     */
    public void changeListItem(List<?> listItems) {
        this.mListItems = listItems;
        mActivePosition = -1;
    }

    /**
     * The list stopped: the most visible item becomes active.
     */
    public void onScrollStateIdle(ItemsPositionGetter positionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        calculateActiveItem(positionGetter, firstVisiblePosition, lastVisiblePosition, 0);
    }

    /**
     * The list moves: an item that is now clearly on screen becomes active.
     */
    public void onScroll(ItemsPositionGetter positionGetter, int firstVisibleItem, int visibleItemCount, int scrollState) {
        calculateActiveItem(positionGetter, firstVisibleItem, firstVisibleItem + visibleItemCount - 1,
                MIN_VISIBILITY_PERCENTS);
    }

    private void calculateActiveItem(ItemsPositionGetter positionGetter, int first, int last, int minPercents) {
        if (mListItems == null || mListItems.isEmpty() || first < 0 || last < first) {
            return;
        }
        int bestPosition = -1;
        int bestPercents = minPercents;
        View bestView = null;
        for (int position = first; position <= last && position < mListItems.size(); position++) {
            Object item = mListItems.get(position);
            View view = positionGetter.getChildAt(position - first);
            if (!(item instanceof ListItem) || view == null) {
                continue;
            }
            int percents = ((ListItem) item).getVisibilityPercents(view);
            if (percents > bestPercents || (bestPosition < 0 && percents >= bestPercents && minPercents == 0)) {
                bestPercents = percents;
                bestPosition = position;
                bestView = view;
            }
        }
        if (bestPosition < 0 || bestPosition == mActivePosition) {
            return;
        }
        if (mActivePosition >= 0 && mActivePosition < mListItems.size()
                && mListItems.get(mActivePosition) instanceof ListItem) {
            int index = mActivePosition - first;
            View oldView = index >= 0 && index < positionGetter.getChildCount() ? positionGetter.getChildAt(index) : null;
            ((ListItem) mListItems.get(mActivePosition)).deactivate(oldView, mActivePosition);
        }
        mActivePosition = bestPosition;
        ((ListItem) mListItems.get(bestPosition)).setActive(bestView, bestPosition);
    }
}
