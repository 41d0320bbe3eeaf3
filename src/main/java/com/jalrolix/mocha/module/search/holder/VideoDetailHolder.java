/*
 * Shows one video search result with its title, optional description and cover image. Taps on the
 * item go to the adapter's listener when that listener handles video boxes. The constructor only
 * adjusts width, and bindData fills the views for each Video. onClickItem, wired to layout_root,
 * reports the last Video bound and does nothing before the first bind.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;
import com.jalrolix.mocha.module.search.utils.SearchUtils;

public class VideoDetailHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.layout_root)
    View viewRoot;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_view_all)
    TextView tvViewAll;

    private SearchAllListener.OnAdapterClick listener;
    private Video data;

    /**
     * viewRoot is read right after super(view), so the base holder must have bound the annotated
     * views by then. Every viewType other than 2 keeps the width from the layout.
     */
    public VideoDetailHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int viewType) {
        super(view);
        this.listener = listener;
        // horizontal list item: fixed video width
        if (viewType == 2){
            int width = SearchUtils.getWidthVideo();
            ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
            params.width = width;
            viewRoot.setLayoutParams(params);
            viewRoot.requestLayout();
        }
    }

    @Override
    public void bindData(Object item, int position) {
        // Items that are not a Video are ignored, so data and the views stay as the previous bind
        // left them.
        if (item instanceof Video) {
            data = (Video) item;

            if (tvViewAll != null){
                tvViewAll.setVisibility(View.GONE);
            }
            if (tvTitle != null){
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getTitle());
            }
            if (tvDescription != null){
                tvDescription.setText(data.getDescription());
                // An empty or null description hides the text view so it takes no space.
                tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
            }
            ImageBusiness.setVideo(data.getImagePath(), ivCover);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem(){
        if(listener instanceof SearchAllListener.OnClickBoxVideo){
            if(data != null){
                ((SearchAllListener.OnClickBoxVideo) listener).onClickVideoItem(data);
            }
        }
    }


}
