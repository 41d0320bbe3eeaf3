/*
 * Holds a playlist row whose artwork is a grid of up to four images. The row also has a cover,
 * title, content, listen and created labels and option views, all looked up once and exposed as
 * public fields for the adapter. setOneImage through setFourImages switch the grid layout by
 * visibility alone. Each of them sets all five grid views, so calling any one fully replaces the
 * previous layout of a recycled row.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;

public class PlaylistNewHolder extends BaseHolder {

    public ImageView mTopLeftImage;
    public ImageView mBottomLeftImage;
    public ImageView mTopRightImage;
    public ImageView mBottomRightImage;
    public ImageView mCover;
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvListened;
    public TextView mTvCreated;
    public View mRightImageLayout;
    public View mBtnOption;
    public View viewOption;

    public PlaylistNewHolder(View view) {
        super(view);
        mTopLeftImage = (ImageView) view.findViewById(R.id.top_left_image);
        mBottomLeftImage = (ImageView) view.findViewById(R.id.bottom_left_image);
        mTopRightImage = (ImageView) view.findViewById(R.id.top_right_image);
        mBottomRightImage = (ImageView) view.findViewById(R.id.bottom_right_image);
        mCover = (ImageView) view.findViewById(R.id.cover);
        mTvTitle = (TextView) view.findViewById(butterknife.R.id.title);
        mTvContent = (TextView) view.findViewById(R.id.content);
        mTvListened = (TextView) view.findViewById(R.id.listen);
        mTvCreated = (TextView) view.findViewById(R.id.created);
        mRightImageLayout = view.findViewById(R.id.right_image_layout);
        mBtnOption = view.findViewById(R.id.btn_more);
        viewOption = view.findViewById(R.id.layout_option);
    }

    /**
     * Only the top-left image shows, and the right image layout is hidden.
     */
    public void setOneImage() {
        mRightImageLayout.setVisibility(View.GONE);
        mTopLeftImage.setVisibility(View.VISIBLE);
        mTopRightImage.setVisibility(View.GONE);
        mBottomLeftImage.setVisibility(View.GONE);
        mBottomRightImage.setVisibility(View.GONE);
    }

    /**
     * Top-left and top-right show, and both bottom images are hidden.
     */
    public void setTwoImages() {
        mRightImageLayout.setVisibility(View.VISIBLE);
        mTopLeftImage.setVisibility(View.VISIBLE);
        mTopRightImage.setVisibility(View.VISIBLE);
        mBottomLeftImage.setVisibility(View.GONE);
        mBottomRightImage.setVisibility(View.GONE);
    }

    /**
     * Top-left, top-right and bottom-right show, while bottom-left stays hidden.
     */
    public void setThreeImages() {
        mRightImageLayout.setVisibility(View.VISIBLE);
        mTopLeftImage.setVisibility(View.VISIBLE);
        mTopRightImage.setVisibility(View.VISIBLE);
        mBottomRightImage.setVisibility(View.VISIBLE);
        mBottomLeftImage.setVisibility(View.GONE);
    }

    /**
     * All four grid images and the right image layout are visible.
     */
    public void setFourImages() {
        mRightImageLayout.setVisibility(View.VISIBLE);
        mTopLeftImage.setVisibility(View.VISIBLE);
        mTopRightImage.setVisibility(View.VISIBLE);
        mBottomLeftImage.setVisibility(View.VISIBLE);
        mBottomRightImage.setVisibility(View.VISIBLE);
    }
}
