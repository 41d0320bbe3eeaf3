/*
 * Binds one template tile. The constructor fixes the image box from the screen width, and
 * setElement hides the name label and loads the Template's preview image, switching the spinner on
 * and off from the loader's start, failure and completion callbacks.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Template;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;

public class TemplateHolder extends BaseViewHolder {
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private Template entry;
    private ImageView mImgBackground;
    private TextView mTvwName;
    private int screenWidth;
    private ProgressLoading mProgressLoading;

    public TemplateHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();
        mImgBackground = (ImageView) view.findViewById(R.id.background_item);
        mTvwName = (TextView) view.findViewById(R.id.background_item_name);
        mProgressLoading = (ProgressLoading) view.findViewById(R.id.progress_loading_img);
        // Unlike SelectBackgroundHolder, no margin is taken off the screen width here, so the
        // tiles are sized from the full width.
        screenWidth = mApplication.getWidthPixels();
        ViewGroup.LayoutParams layoutParams = mImgBackground.getLayoutParams();
        // Width is a third of the screen and height is 1.6802 times that, truncated; on a 1080 px
        // screen this gives 360 by (int) 604.87 = 604.
        layoutParams.width = screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * 1.6802f);
    }

    @Override
    public void setElement(Object object) {
        entry = (Template) object;
        // The name label is hidden on every bind, so any text the layout puts in it is never
        // shown.
        mTvwName.setVisibility(View.GONE);
        // The preview path, not a background path, is the one resolved to a full address and
        // loaded.
        String urlPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPreview());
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
