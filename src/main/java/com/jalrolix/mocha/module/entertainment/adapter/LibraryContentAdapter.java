/*
 * Shows library items as rows of three kinds, short video, song or video, picked from each item's
 * content type, and passes clicks to a listener. getItemViewType maps the type, onCreateViewHolder
 * inflates the matching layout into a LibraryContentHolder that sets its root width, and
 * onBindViewHolder hands the item to the holder's bindData. bindData fills in the cover, title and
 * a view or listen count. The listener is called without a null check, so setListener must run
 * before any row can be clicked. removeItemLibrary drops one item and refreshes the rows after it.
 */
package com.jalrolix.mocha.module.entertainment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.model.tab_video.LibraryContent;
import com.jalrolix.mocha.module.entertainment.listener.OnContentLibraryListener;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Utilities;

public class LibraryContentAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    public static final int TYPE_SHORT = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MUSIC = 3;

    BaseSlidingFragmentActivity activity;
    OnContentLibraryListener listener;

    public LibraryContentAdapter(BaseSlidingFragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setListener(OnContentLibraryListener listener) {
        this.listener = listener;
    }

    /**
     * Casts every item to LibraryContent, so the item list must hold only that type or a
     * ClassCastException follows.
     */
    @Override
    public int getItemViewType(int position) {
        // content type 0 is shown as a short video, 3 as a song, anything else as a video
        if (((LibraryContent) getItem(position)).getType() == 0) {
            return TYPE_SHORT;
        } else if (((LibraryContent) getItem(position)).getType() == 3) {
            return TYPE_MUSIC;
        } else {
            return TYPE_VIDEO;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SHORT:
                return new LibraryContentHolder(layoutInflater.inflate(R.layout.item_library_short_video, parent, false), viewType, activity);
            case TYPE_MUSIC:
                return new LibraryContentHolder(layoutInflater.inflate(R.layout.item_library_song, parent, false), viewType, activity);
            case TYPE_VIDEO:
                return new LibraryContentHolder(layoutInflater.inflate(R.layout.item_library_video, parent, false), viewType, activity);
            // Only reached for a view type other than the three constants, which gets an empty
            // holder.
            default:
                return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    /**
     * viewRoot is read right after super(view), so the annotated fields must already be bound by
     * then, or the width setup fails on null.
     */
    public class LibraryContentHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.layout_root)
        View viewRoot;
        @BindView(R.id.iv_cover)
        RoundedImageView ivCover;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        /**
         * Optional fields may be null, so any code touching them has to check first, as bindData
         * does for tvView.
         */
        @Nullable
        @BindView(R.id.iv_background)
        RoundedImageView ivBackground;
        @BindView(R.id.iv_option)
        AppCompatImageView ivOption;
        @Nullable
        @BindView(R.id.tv_view)
        AppCompatTextView tvView;

        private BaseSlidingFragmentActivity activity;
        /**
         * Holds the last item bound to this row. The click handlers read it, so a click before any
         * bind passes null.
         */
        private Object data;
        private int viewType;

        public LibraryContentHolder(View view, int viewType, BaseSlidingFragmentActivity activity) {
            super(view);
            this.activity = activity;
            this.viewType = viewType;

            ViewGroup.LayoutParams layoutParams = viewRoot.getLayoutParams();
            // Short and video rows take their fixed widths from TabHomeUtils, and song rows fill
            // the screen width.
            if (viewType == TYPE_SHORT) {
                layoutParams.width = TabHomeUtils.getWidthShortSubmitVideo();
            } else if (viewType == TYPE_VIDEO) {
                layoutParams.width = TabHomeUtils.getWidthVideoLibrary();
            } else {
                layoutParams.width = ApplicationController.self().getWidthPixels();
            }

            viewRoot.setLayoutParams(layoutParams);
            viewRoot.requestLayout();

            // Passes the current adapter position as well as the item, so the receiver can act on
            // the row's index.
            ivOption.setOnClickListener(v -> {
                listener.onContentOptionClick(getAdapterPosition(), data);
            });

            viewRoot.setOnClickListener(v -> {
                listener.onContentClick(data);
            });

        }

        @Override
        public void bindData(Object item, int position) {
            // Items that are not LibraryContent change nothing, so a recycled row keeps the cover,
            // title and data it showed before.
            if (item instanceof LibraryContent) {
                LibraryContent content = (LibraryContent) item;
                data = content;
                if (viewType == TYPE_SHORT) {
                    ImageBusiness.setImageShortVideo(ivCover, content.getImagePath());
                } else {
                    ImageBusiness.setVideo(content.getImagePath(), ivCover);
                }
                tvTitle.setText(content.getName());
                long totalView = content.getTotalView();
                // Songs use the plural string only above one. For example, 5 listens gives
                // m_listens_no, while 1 or 0 gives m_listen_no.
                if (viewType == TYPE_MUSIC) {
                    if (totalView > 1) {
                        if (tvView != null)
                            tvView.setText(activity.getString(R.string.m_listens_no, Utilities.getTotalView(totalView)));
                    } else {
                        if (tvView != null)
                            tvView.setText(activity.getString(R.string.m_listen_no, Utilities.getTotalView(totalView)));
                    }
                } else if (viewType == TYPE_SHORT) {
                    if (tvView != null) {
                        if (totalView == 1) {
                            tvView.setVisibility(View.VISIBLE);
                            tvView.setText(String.format(activity.getString(R.string.view), "1"));
                        } else if (totalView > 1) {
                            tvView.setVisibility(View.VISIBLE);
                            tvView.setText(String.format(activity.getString(R.string.video_views), Utilities.getTotalView(totalView)));
                        } else {
                            tvView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing an item moves every later item down one. The range change then rebinds the rows
     * from position onward, so their shown data and getAdapterPosition match the new indexes.
     */
    public void removeItemLibrary(int position) {
        getItems().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItems().size());
    }

}
