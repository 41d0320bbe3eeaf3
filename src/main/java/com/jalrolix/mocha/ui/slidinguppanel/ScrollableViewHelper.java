/*
 * Computes how far a scrollable view has scrolled: from the top when sliding up, or as the
 * distance still left to the bottom otherwise. Only ScrollView, ListView and RecyclerView are
 * measured. A null view, any other type, a list with no children, or a list without an adapter
 * gives 0. List offsets are estimates that assume every row is as tall as the first or last
 * visible child.
 */
package com.jalrolix.mocha.ui.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {

    /**
     * Method calculating scroll position of the given scrollable view.
     *
     * @param scrollableView a {@link ScrollView}, {@link ListView} or {@link RecyclerView}.
     * @return Scroll position of the view, 0 for other views or when nothing can be measured
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) {
            return 0;
        }
        if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                // When not sliding up, the result is the distance still left to scroll down.
                ScrollView scrollView = ((ScrollView) scrollableView);
                View child = scrollView.getChildAt(0);
                // Content bottom minus the viewport's lower edge in content terms; e.g. child
                // bottom 2000, height 800 and scrollY 900 give 2000 - 1700 = 300.
                return (child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            }
        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            // A list with no laid-out children falls through to the final return 0.
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (isSlidingUp) {
                    View firstChild = listView.getChildAt(0);
                    // Treats every row as tall as the first visible one; e.g. position 3, height
                    // 100 and top -40 give 3*100 + 40 = 340.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // Rows after the last visible one, at its height, plus the last child's bottom
                    // minus the list's bottom; e.g. 20 rows, last visible 14, height 100 and an
                    // overhang of 30 give 5*100 + 30 = 530.
                    return ((listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * lastChild.getHeight()) + (lastChild.getBottom() - listView.getBottom());
                }
            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            if (recyclerView.getChildCount() > 0){
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (isSlidingUp){
                    View firstChild = recyclerView.getChildAt(0);
                    int firstItemDisplayingPosition = recyclerView.getChildLayoutPosition(firstChild);
                    // Same estimate as the ListView case, but the height and top come from the
                    // layout manager, so item decorations are counted.
                    return firstItemDisplayingPosition * manager.getDecoratedMeasuredHeight(firstChild) - manager.getDecoratedTop(firstChild);
                } else {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int linePad = manager.getDecoratedMeasuredHeight(lastChild);
                    int itemCount = recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(lastChild) - 1;
                    // Counts the items after the last child at its height, then adds its decorated
                    // bottom minus the view bottom.
                    return itemCount * linePad + manager.getDecoratedBottom(lastChild) - recyclerView.getBottom();
                }
            }
        }
        return 0;
    }
}
