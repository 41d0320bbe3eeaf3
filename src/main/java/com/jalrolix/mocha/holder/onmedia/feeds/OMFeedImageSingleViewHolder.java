/*
 * Binds a feed item that shows one image. The view's aspect comes from the first image's ratio,
 * clamped to the range 0.5 to 2. A sized target is built from the cached sizes, or computed by
 * FileHelper when they are missing, and the full image URL loads with a progress indicator. A
 * click reports index 0 to the holder listener. With no images, it falls back to a 1.78 aspect and
 * a 640 by 360 target with an empty URL.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.content.res.Resources;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OMFeedImageSingleViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedImageSingleViewHolder.class.getSimpleName();
    private AspectImageView mImgContent;
    private ProgressLoading mProgress;
    private FeedModelOnMedia feedModel;
    private ApplicationController mApp;
    private Resources mRes;

    public OMFeedImageSingleViewHolder(View itemView, ApplicationController app) {
        super(itemView, app);
        mApp = app;
        mImgContent = itemView.findViewById(R.id.img_media_item);
        mProgress = itemView.findViewById(R.id.progress_loading_img);
        mRes = mApp.getResources();

    }

    /**
     * Casts to FeedModelOnMedia and binds the shared elements before the image.
     */
    @Override
    public void setElement(Object obj) {
        long start = System.currentTimeMillis();
        feedModel = (FeedModelOnMedia) obj;
        setBaseElements(obj);

        ArrayList<FeedContent.ImageContent> listImage = feedModel.getFeedContent().getListImage();
        // A null or empty image list takes the fallback branch at the end.
        if (listImage != null && !listImage.isEmpty()) {
            float ratioImage;
            // Clamp examples: a ratio of 3 becomes 2, 0.3 becomes 0.5, and 1.2 stays 1.2.
            if (listImage.get(0).getRatioImage() > 2) {
                ratioImage = 2f;
            } else if (listImage.get(0).getRatioImage() < 0.5f) {
                ratioImage = 0.5f;
            } else {
                ratioImage = listImage.get(0).getRatioImage();
            }
            mImgContent.setAspect(ratioImage);
            ImageViewAwareTargetSize imageViewAware;
            FeedContent.ImageContent imageContent = listImage.get(0);
            // Cached sizes are used only when both are nonzero. Otherwise FileHelper computes the
            // target from the clamped ratio.
            if (imageContent.getWidthTarget() != 0 && imageContent.getHeightTarget() != 0) {
                imageViewAware = new ImageViewAwareTargetSize(mImgContent, imageContent.getWidthTarget(), imageContent.getHeightTarget());
            } else {
                imageViewAware = FileHelper.caculateImageViewAware(mApp, mImgContent, imageContent, ratioImage, false, 0);
            }
            mApp.getImageProfileBusiness().displayImageSingleFeed(
                    imageViewAware,
                    listImage.get(0).getImgUrl(mApp),
                    mProgress
            );
            // The click listener is set only in this branch.
            mImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnMediaHolderListener() != null) {
                        getOnMediaHolderListener().onClickImageItem(feedModel, 0);
                    }
                }
            });
            Log.i(TAG, "-------OnMedia---------setElement take: "
                    + (System.currentTimeMillis() - start) + " url: "
                    + feedModel.getFeedContent().getUrl());
        } else {
            // Fallback target: 640 divided by 360 is about 1.78, which matches the aspect set
            // here.
            mImgContent.setAspect(1.78f);
            ImageViewAwareTargetSize imageViewAware = new ImageViewAwareTargetSize(mImgContent, 640, 360);
            mApp.getImageProfileBusiness().displayImageSingleFeed(
                    imageViewAware,
                    "",
                    mProgress
            );
        }
    }
}
