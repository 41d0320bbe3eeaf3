/*
 * Shows one shared image in the ivCover view of a list row. bindData takes a
 * FeedContent.ImageContent and loads it through ImageBusiness, preferring its local file path over
 * the thumbnail derived with the activity.
 */
package com.jalrolix.mocha.module.share.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

public class ShareImageOnSocialHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Needed only for the thumbnail fallback; when it is null, bindData leaves the cover
     * untouched.
     */
    private Activity activity;

    public ShareImageOnSocialHolder(final View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    public void bindData(Object item, int position) {
        // Items of any other type are ignored, so the view keeps whatever image it showed before.
        if (item instanceof FeedContent.ImageContent) {
            FeedContent.ImageContent imageContent = (FeedContent.ImageContent) item;
            if (activity != null) {
                if (!TextUtils.isEmpty(imageContent.getFilePath())) {
                    ImageBusiness.setImageFileShareContent(ivCover, imageContent.getFilePath());
                } else {
                    ImageBusiness.setImageShareContent(ivCover, imageContent.getThumbImage(activity));
                }
            }
        }
    }
}
