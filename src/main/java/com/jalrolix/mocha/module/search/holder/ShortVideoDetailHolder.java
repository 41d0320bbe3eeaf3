/*
 * Shows a short video search result as a card. Its width and corner rounding are chosen once in
 * the constructor from the item type: 24 gives a corner radius of 20 and one width from
 * SearchUtils, and 25 gives square corners and another width. bindData fills the title,
 * description, view count and cover from a Video and keeps it in data. A tap on the root passes
 * that stored video to the listener when it implements OnClickBoxVideo.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Utilities;

public class ShortVideoDetailHolder extends BaseAdapter.ViewHolder {

    /**
     * Needed in bindData to read the view-count string resources.
     */
    private Activity mActivity;
    private int mType;
    private int width;
    private Video data;
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.iv_background)
    RoundedImageView ivBackground;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    private SearchAllListener.OnAdapterClick listener;

    public ShortVideoDetailHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int mType) {
        super(view);
        this.listener = listener;
        this.mType = mType;
        this.mActivity = activity;

        // item width and corner style depend on the holder's item type
        if (mType == 24) {
            // In each branch the cover and the background receive the same corner radius.
            width = SearchUtils.getWidthShortVideo();
            if (ivCover != null) {
                ivCover.setCornerRadius(20, 20, 20, 20);
            }
            if (ivBackground != null) {
                ivBackground.setCornerRadius(20, 20, 20, 20);
            }
        } else if (mType == 25) {
            width = SearchUtils.getWidthShortSubmitVideo();
            if (ivCover != null) {
                ivCover.setCornerRadius(0, 0, 0, 0);
            }
            if (ivBackground != null) {
                ivBackground.setCornerRadius(0, 0, 0, 0);
            }
        }
        // For any type other than 24 or 25, width keeps its default of 0, and the root is laid out
        // 0 pixels wide.
        ViewGroup.LayoutParams layoutParams = viewRoot.getLayoutParams();
        layoutParams.width = width;
        viewRoot.setLayoutParams(layoutParams);
        viewRoot.requestLayout();
    }

    @Override
    public void bindData(Object o, int position) {
        if (o instanceof Video) {
            data = (Video) o;
            if (tvViewAll != null) {
                // The "view all" label is hidden on every bind, since this holder shows a single
                // video.
                tvViewAll.setVisibility(View.GONE);
            }
            if (tvTitle != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getTitle());
            }
            // Example: a totalView of 1 shows the singular view string formatted with "1". A
            // totalView of 1500 shows video_views formatted with Utilities.getTotalView(1500). A
            // totalView of 0 or below hides the count.
            long totalView = data.getTotalView();
            if (tvView != null) {
                if (totalView == 1) {
                    tvView.setVisibility(View.VISIBLE);
                    tvView.setText(String.format(mActivity.getString(R.string.view), "1"));
                } else {
                    if (totalView > 1) {
                        tvView.setVisibility(View.VISIBLE);
                        tvView.setText(String.format(mActivity.getString(R.string.video_views), Utilities.getTotalView(totalView)));
                    } else {
                        tvView.setVisibility(View.GONE);
                    }
                }
            }
            if (tvDescription != null) {
                tvDescription.setText(data.getDescription());
                // The description collapses when it is null or empty.
                tvDescription.setVisibility(!TextUtils.isEmpty(data.getDescription()) ? View.VISIBLE : View.GONE);
            }
            // Only the cover gets the video image; the background view is not changed here.
            ImageBusiness.setImageShortVideo(ivCover, data.getImagePath());
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // Taps before a Video is bound, or with a listener of another type, do nothing.
        if (listener instanceof SearchAllListener.OnClickBoxVideo) {
            if (data != null) {
                ((SearchAllListener.OnClickBoxVideo) listener).onClickShortVideoItem(data);
            }
        }
    }
}
