/*
 * Binds one background choice in a grid. The constructor sizes the image once from the screen
 * width, and setElement loads the Background's image from its path into that fixed box, showing
 * the spinner until the load completes or fails.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Background;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;

public class SelectBackgroundHolder extends BaseViewHolder {
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private Background entry;
    private ImageView mImgBackground;
    private int screenWidth;
    private ProgressLoading mProgressLoading;

    public SelectBackgroundHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();
        mImgBackground = (ImageView) view.findViewById(R.id.background_item);
        mProgressLoading = (ProgressLoading) view.findViewById(R.id.progress_loading_img);
        screenWidth = mApplication.getWidthPixels();
        // A margin read from resources is taken off the screen width before the width is split
        // into thirds.
        screenWidth = screenWidth - mRes.getDimensionPixelSize(R.dimen.margin_more_content_23);
        ViewGroup.LayoutParams layoutParams = mImgBackground.getLayoutParams();
        // Each cell is a third of that width, and its height is 1.6802 times the width, cut to an
        // int; a 1080 px screen with a 60 px margin gives width 1020 / 3 = 340 and height (int)
        // 571.27 = 571.
        layoutParams.width = screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * 1.6802f);
    }

    @Override
    public void setElement(Object object) {
        entry = (Background) object;
        // The holder can be bound again with a new entry, and each call starts a fresh load into
        // the same image view.
        String urlPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPath());
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgBackground,
                urlPath,
                new GlideImageLoader.SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted() {
                        mProgressLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(GlideException e) {
                        mProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete() {
                        mProgressLoading.setVisibility(View.GONE);
                    }
                });
    }
}
