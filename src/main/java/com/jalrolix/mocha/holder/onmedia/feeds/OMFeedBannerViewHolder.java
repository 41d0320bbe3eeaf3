/*
 * Feed row for a banner item: an image loaded from the feed content's image URL, a caption drawn
 * with emoticons from the item name, and a tap that sends the feed's left deep link to the holder
 * listener from the base class. Unlike the album holder, setElement does not call the base
 * binding, so only these three parts are filled.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.view.View;
import android.widget.LinearLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;

public class OMFeedBannerViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedBannerViewHolder.class.getSimpleName();
    private ApplicationController mApp;
    private FeedModelOnMedia mFeed;
    private AspectImageView mImgBanner;
    private View itemView;
    private EllipsisTextView mTvwContent;

    /**
     * Target size handed to the image loader; both start at 0 and are assigned inside
     * getWidthHeight.
     */
    private int width;
    private int height;

    public OMFeedBannerViewHolder(View view, ApplicationController app) {
        super(view, app);
        this.mApp = app;
        this.itemView = view;
        mImgBanner = (AspectImageView) view.findViewById(R.id.img_onmedia_banner);
        mTvwContent = (EllipsisTextView) view.findViewById(R.id.tvw_content_banner);
    }

    @Override
    public void setElement(Object obj) {
        mFeed = (FeedModelOnMedia) obj;
        Log.i(TAG, " setElement width: "+width + " height: "+height);
        // The image is requested at whatever width and height the fields hold at bind time.
        ImageLoaderManager.getInstance(mApp).displayImageFeedsWithListener(mImgBanner, mFeed.getFeedContent().getImageUrl(), width, height);

        String content = mFeed.getFeedContent().getItemName();
        // The item name must be non-null, since its hash code is taken and passed along with the
        // text.
        mTvwContent.setEmoticon(mApp, content, content.hashCode(), content);
        // The listener is replaced on each bind, and the deep link is read at tap time from the
        // feed bound then.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String linkBanner = mFeed.getFeedContent().getLeftDeeplink();
                getOnMediaHolderListener().onDeepLinkClick(mFeed, linkBanner);
            }
        });

    }

    private void getWidthHeight(final boolean needSetImage) {
        mTvwContent.post(new Runnable() {
            @Override
            public void run() {
                width = mImgBanner.getWidth();
                height = (int) (width / 1.78f);
                Log.i(TAG, "width: " + width + " height: " + height);
                LinearLayout.LayoutParams linearParams =
                        (LinearLayout.LayoutParams) mImgBanner.getLayoutParams();
                linearParams.width = width;
                linearParams.height = height;
                mImgBanner.setLayoutParams(linearParams);
                if (needSetImage){
                    ImageLoaderManager.getInstance(mApp).displayImageFeedsWithListener(mImgBanner, mFeed.getFeedContent().getImageUrl(), width, height);
                }
            }
        });
    }
}
