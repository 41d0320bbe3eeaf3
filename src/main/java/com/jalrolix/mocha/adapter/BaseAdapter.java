/*
 * Generic base for recycler adapters that keeps a single item list and sends each bind to the
 * holder's bindData with the item and its position, so subclasses only need to create holders.
 * Each setup helper returns at once on a null RecyclerView, makes a default layout manager when
 * none is given, sets a DefaultItemAnimator, adds any decoration asked for and sets the adapter
 * last. setRecyclerViewLoadMore adds a scroll listener that reports scrolling and asks for more
 * data near the end of a linear list. ViewHolder binds its ButterKnife fields when it is built.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.movie.DividerItemMenuDecorationMovie;
import com.jalrolix.mocha.module.movie.DividerMenuItemDecoration;
import com.jalrolix.mocha.ui.DetailGridItemDecoration;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Recycler adapter over one list of items, with the holder type first and the item type second.
 * Holders bind themselves through {@link ViewHolder#bindData(Object, int)}; the static helpers set
 * up the usual vertical, horizontal and grid lists and the load-more scroll listener.
 */
public abstract class BaseAdapter<VH extends BaseAdapter.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Stays null with the no-argument constructor, and layoutInflater is then null too, so
     * subclasses built that way must inflate with their own inflater.
     */
    protected Activity activity;
    protected LayoutInflater layoutInflater;
    /**
     * Never null after any constructor or setItems, since null input is replaced by a new empty
     * list; a given list is kept by reference, so later edits by the caller change what the
     * adapter reads.
     */
    protected ArrayList<T> items;

    public BaseAdapter() {
        this.items = new ArrayList<>();
    }

    public BaseAdapter(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            this.layoutInflater = LayoutInflater.from(activity);
        }
        this.items = new ArrayList<>();
    }

    public BaseAdapter(Activity activity, ArrayList<T> items) {
        // Chains to the activity constructor so the inflater is made, then replaces the empty list
        // that constructor created.
        this(activity);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public T getItem(int position) {
        // Bounds-checked: a position such as -1 or size() gives null instead of throwing, so
        // bindData may receive null.
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders must cast the item and check it for null themselves, because getItem can return
        // null.
        holder.bindData(getItem(position), position);
    }

    public static void setupVerticalRecycler(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, boolean hasDivider) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            // The default is a top-to-bottom list that is not reversed; a manager passed in is
            // used unchanged, whatever its orientation.
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (hasDivider) {
            // addItemDecoration adds one more decoration on every call, so running a setup helper
            // twice on the same RecyclerView draws the divider twice.
            recyclerView.addItemDecoration(new DividerMenuItemDecoration(context, LinearLayoutManager.VERTICAL));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Vertical list whose rows are separated by the given drawable.
     */
    public static void setupVerticalRecycler(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, int dividerRes) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        androidx.recyclerview.widget.DividerItemDecoration decoration =
                new androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(context, dividerRes);
        // If the drawable can't be resolved, the decoration keeps the theme's default list
        // divider.
        if (drawable != null) decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Vertical list with its own layout manager; typeDivider 1 draws the menu divider, 2 the
     * default drawable divider, 3 the movie menu divider and anything else none.
     */
    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, boolean hasFixedSize, int typeDivider) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        // True lets RecyclerView skip measuring itself again when the adapter's contents change;
        // pass it only when item changes never alter the list's own size.
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        switch (typeDivider) {
            case 1:
                recyclerView.addItemDecoration(new DividerMenuItemDecoration(context, LinearLayoutManager.VERTICAL));
                break;
            case 2:
                // Works like the drawable-resource overload of setupVerticalRecycler, with the
                // default divider drawable.
                androidx.recyclerview.widget.DividerItemDecoration decoration =
                        new androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
                android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_default);
                if (drawable != null) decoration.setDrawable(drawable);
                recyclerView.addItemDecoration(decoration);
                break;
            case 3:
                recyclerView.addItemDecoration(new DividerItemMenuDecorationMovie());
                break;
            default:
                break;
        }
        recyclerView.setAdapter(adapter);
    }

    public static void setupVerticalMenuRecycler(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, boolean hasDivider) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (hasDivider) {
            // Differs from setupVerticalRecycler only in the extra true passed to the menu
            // divider.
            recyclerView.addItemDecoration(new DividerMenuItemDecoration(context, LinearLayoutManager.VERTICAL, true));
        }
        recyclerView.setAdapter(adapter);
    }

    public static void setupVerticalMenuRecyclerMovie(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, boolean hasDivider) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (hasDivider) {
            recyclerView.addItemDecoration(new DividerItemMenuDecorationMovie());
        }
        recyclerView.setAdapter(adapter);
    }

    public static void setupHorizontalRecycler(Context context, RecyclerView recyclerView
            , LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, boolean hasFixedSize) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Grid of spanCount columns spaced by the given dimension; includeEdge also spaces the outer
     * edges.
     */
    public static void setupGridRecycler(Context context, RecyclerView recyclerView
            , GridLayoutManager layoutManager, RecyclerView.Adapter adapter, int spanCount
            , int spacingRes, boolean includeEdge) {
        if (recyclerView == null) return;
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(context, spanCount);
        }
        // Spacing is read in whole pixels; spanCount sizes only a default manager, while the
        // decoration always gets it, so a manager passed in should have the same span count.
        int spacing = context.getResources().getDimensionPixelOffset(spacingRes);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DetailGridItemDecoration(spanCount, spacing, includeEdge));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Calls the listener's onLoadMore when a vertical list is scrolled near its end, and passes
     * every scroll and state change on to it.
     */
    public static void setRecyclerViewLoadMore(RecyclerView recyclerView, final OnLoadMoreListener listener) {
        if (recyclerView == null || listener == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                listener.onScrollStateChange(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Linear managers are handled, and grids too, since GridLayoutManager extends
                // LinearLayoutManager; other managers still get state changes but never onScroll
                // or onLoadMore.
                if (!(manager instanceof LinearLayoutManager)) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                listener.onScroll(firstVisibleItem, visibleItemCount);
                // Fires only on downward scrolls once the visible rows reach the second-to-last
                // item: with 20 items, the first visible at 12 and 7 children, 12+7=19 >= 19
                // triggers. It fires again on each further downward scroll event while that holds,
                // so the listener must ignore repeated requests.
                if (dy > 0 && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    Log.d("BaseAdapter", "onLoadMore total: " + totalItemCount);
                    listener.onLoadMore();
                }
            }
        });
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

        /**
         * Empty default, so implementers need only write onLoadMore.
         */
        default void onScroll(int firstVisibleItem, int visibleItemCount) {
        }

        default void onScrollStateChange(int newState) {
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the subclass's annotated view fields against the row view, which is why
            // subclasses can declare their views by annotation.
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutId) {
            // Inflates without attaching to the parent, because RecyclerView attaches the row
            // itself.
            this(layoutInflater.inflate(layoutId, parent, false));
        }

        /**
         * Does nothing by default; a holder that doesn't override it shows its layout unchanged.
         */
        public void bindData(Object item, int position) {
        }

        /**
         * Binds with one extra flag (edit or load-more state); holders that don't use it bind as
         * usual.
         */
        public void bindData(Object item, int position, boolean flag) {
            bindData(item, position);
        }
    }

    /**
     * Zero-size row for items that have no view of their own.
     */
    public static class EmptyHolder extends ViewHolder {

        public EmptyHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.holder_empty, parent, false));
        }
    }
}
