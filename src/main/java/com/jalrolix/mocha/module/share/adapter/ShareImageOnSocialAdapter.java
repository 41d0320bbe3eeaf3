/*
 * Lists a post's image entries for sharing using a single row type. Every non-null
 * FeedContent.ImageContent gets a ShareImageOnSocialHolder built from the share-image layout and
 * is bound with its item and position. A null item maps to -1 and gets an EmptyHolder, which
 * onBindViewHolder leaves untouched.
 */
package com.jalrolix.mocha.module.share.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.module.share.holder.ShareImageOnSocialHolder;

public class ShareImageOnSocialAdapter extends BaseAdapter<BaseAdapter.ViewHolder, FeedContent.ImageContent> {
    private static final int TYPE_IMAGE = 1;

    public ShareImageOnSocialAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {
        FeedContent.ImageContent image = getItem(position);

        if (image != null) {
            return TYPE_IMAGE;
        }

        // Any type other than TYPE_IMAGE reaches the default branch of onCreateViewHolder.
        return -1;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_IMAGE:
                return new ShareImageOnSocialHolder(layoutInflater.inflate(R.layout.holder_share_image_on_social, parent, false), activity);
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // EmptyHolder rows fail this test and are never bound.
        if (holder instanceof ShareImageOnSocialHolder) {
            ((ShareImageOnSocialHolder) holder).bindData(getItem(position), position);
        }
    }
}
