/*
 * Keeps a private ArrayList of items and lets subclasses create and bind holders from it. bindData
 * and updateData both replace that list with a fresh copy; only bindData refreshes every row,
 * while updateData leaves notification to the caller. Paging is attach-driven: whenever a
 * LoadMoreHolder's view is attached, the registered OnLoadMoreListener is asked for more data.
 * LoadMoreHolder and EndHolder stretch across all columns when the list uses a
 * StaggeredGridLayoutManager.
 */
package com.jalrolix.mocha.ui.tabvideo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalrolix.mocha.app.ApplicationController;
import com.mytel.myid.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Adapter over a plain item list. Holders bind themselves from the list; a load-more row asks
 * the OnLoadMoreListener for the next page when it comes on screen.
 */
public abstract class BaseAdapterV2<T, L extends RecyclerView.LayoutManager, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Resolves per subclass at runtime, so a MovieAdapter instance logs with "MovieAdapter".
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Stays null when the adapter is built through the Context constructor.
     */
    protected Activity activity;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected ArrayList<T> items = new ArrayList<>();
    protected OnLoadMoreListener onLoadMoreListener;

    /**
     * The Context constructor runs first and sets context and layoutInflater, then the activity is
     * kept as well.
     */
    public BaseAdapterV2(Activity activity) {
        this((Context) activity);
        this.activity = activity;
    }

    /**
     * The Activity constructor goes through here too, so layoutInflater is set on both paths.
     */
    public BaseAdapterV2(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the live list, not a copy; editing it changes what the adapter shows without any
     * notify call, and the next updateData replaces it.
     */
    public ArrayList<T> getItems() {
        return items;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Takes a copy of the list, so later changes to the caller's list show only after the next
     * bindData.
     */
    public void bindData(List<? extends T> data) {
        // The list is swapped before the notify, so the full rebind already sees the new item
        // count.
        updateData(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the items without notifying; the caller notifies the rows that changed.
     */
    public void updateData(List<? extends T> data) {
        // Builds a new list instead of clearing the old one, so a list obtained earlier from
        // getItems no longer belongs to the adapter. Null data gives an empty list.
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than throwing if a subclass has set items to null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Fires on every attach, so scrolling the footer off screen and back calls onLoadMore
        // again. Nothing happens while no listener is set.
        if (holder instanceof LoadMoreHolder && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default hands this call to the two-argument onBindViewHolder, so
        // payloads are dropped and the whole row is rebound.
        super.onBindViewHolder(holder, position, payloads);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Base for every holder in this file; the two bindData defaults do nothing until a subclass
     * overrides them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the base constructor, so ButterKnife-annotated views of the concrete holder
            // are bound before the subclass constructor body continues.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ArrayList<Object> items, int position) {
        }

        public void bindData(ArrayList<Object> items, int position, List<Object> payloads) {
        }
    }

    /**
     * Footer shown while another page may follow; it spans every column of a staggered grid.
     */
    public static class LoadMoreHolder extends ViewHolder {

        public LoadMoreHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.sample_common_list_footer, parent, false));
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // Only the two-argument bindData sets the span, so the footer must be bound through
            // that overload.
            setFullSpan(itemView);
        }
    }

    /**
     * Footer shown after the last page.
     */
    public static class EndHolder extends ViewHolder {

        public EndHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_end, parent, false));
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // Same full-span rule as LoadMoreHolder, applied to the end-of-list footer.
            setFullSpan(itemView);
        }
    }

    /**
     * Blank square view of the given side in pixels.
     */
    public static class SpaceHolder extends ViewHolder {

        public SpaceHolder(int size) {
            // The view is built in a static helper because the super call must come before
            // anything else in the constructor.
            super(provideView(size));
        }

        private static View provideView(int size) {
            // Uses the application context, so this holder needs no Activity or LayoutInflater.
            View space = new View(ApplicationController.self());
            space.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            return space;
        }
    }

    /**
     * Does nothing unless the params belong to a staggered grid, so the footers behave like normal
     * rows under other layout managers. The params are set again so that the view lays out with
     * the new span.
     */
    private static void setFullSpan(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
            itemView.setLayoutParams(lp);
        }
    }
}
