/*
 * Adapts the generic adapter base to Object items, with holders that bind themselves. Each bind
 * call hands the holder the inherited item list and the position, plus payloads when present.
 * Attach and detach events pass the adapter to the holder. Nested holders supply footer,
 * end-marker and fixed-size spacer rows. The footer and end rows stretch across every column when
 * the list uses a staggered grid.
 */
package com.jalrolix.mocha.ui.tabvideo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;

import java.util.ArrayList;
import java.util.List;

/**
 * Type arguments fix items as Object, accept any layout manager and require the shared ViewHolder
 * below.
 */
public abstract class BaseAdapterV3 extends BaseAdapterV2<Object, RecyclerView.LayoutManager, BaseAdapterV3.ViewHolder> {

    public BaseAdapterV3(Activity activity) {
        super(activity);
    }

    /**
     * The payload path runs the superclass first, then gives the holder the payloads so it can
     * apply a partial update.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.bindData(items, position, payloads);
    }

    @Override
    public void onBindViewHolder(BaseAdapterV3.ViewHolder holder, int position) {
        holder.bindData(items, position);
    }

    /**
     * Attach calls the superclass before the holder and detach calls it after, so the holder's
     * handling sits inside the superclass's on both sides.
     */
    @Override
    public void onViewAttachedToWindow(BaseAdapterV3.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow(this);
    }

    @Override
    public void onViewDetachedFromWindow(BaseAdapterV3.ViewHolder holder) {
        holder.onViewDetachedFromWindow(this);
        super.onViewDetachedFromWindow(holder);
    }

    public static class ViewHolder extends BaseAdapterV2.ViewHolder {
        /**
         * Assigned on both attach and detach, so it keeps the adapter from the latest event and is
         * null only before the first attach.
         */
        protected BaseAdapterV3 baseAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void onViewAttachedToWindow(BaseAdapterV3 adapter) {
            this.baseAdapter = adapter;
        }

        public void onViewDetachedFromWindow(BaseAdapterV3 adapter) {
            this.baseAdapter = adapter;
        }
    }

    /**
     * Footer row inflated from the common list footer layout.
     */
    public static class LoadMoreHolder extends BaseAdapterV3.ViewHolder {
        public LoadMoreHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            this(layoutInflater.inflate(R.layout.sample_common_list_footer, parent, false));
        }

        public LoadMoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // These are the params the layout manager gave the row. Only a staggered grid's params
            // have a span setting, so under any other manager the row is left as it is.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
                // The params are set again so the view requests a new layout and the full-span
                // change takes effect.
                itemView.setLayoutParams(lp);
            }
        }
    }

    /**
     * End-of-list row with the same full-span handling as the footer.
     */
    public static class EndHolder extends BaseAdapterV3.ViewHolder {
        public EndHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            this(layoutInflater.inflate(R.layout.item_end, parent, false));
        }

        /**
         * Package-private, so code outside this package builds it through the inflating
         * constructor.
         */
        EndHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                final StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                p.setFullSpan(true);
                itemView.setLayoutParams(p);
            }
        }
    }

    /**
     * Blank square row whose side is the given size. For example, a size of 24 gives a 24 by 24
     * pixel gap.
     */
    public static class SpaceHolder extends BaseAdapterV3.ViewHolder {

        public SpaceHolder(int size) {
            super(provideView(size));
        }

        private static View provideView(int size) {

            // The view is built on the application context rather than an activity, so it needs no
            // parent or inflater.
            ApplicationController application = ApplicationController.self();
            View space = new View(application);
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(
                            size,
                            size);
            space.setLayoutParams(params);
            return space;
        }
    }
}
