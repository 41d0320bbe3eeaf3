/*
 * Binds one book tile in the guest-book grid. The constructor sizes the cover and the name label
 * to one third of the screen width. setElement logs and shows the book name, then loads the book's
 * preview while a spinner is shown.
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
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.util.Log;

public class MainBookHolder extends BaseViewHolder {
    private static final String TAG = "com.jalrolix.mocha.holder.guestbook.MainBookHolder";

    private Context mContext;
    private ApplicationController mApplication;
    private Resources mRes;

    private Book entry;

    private ImageView mImgBackground;
    private TextView mTvwName;
    private ProgressLoading mProgressLoading;

    private int screenWidth;

    public MainBookHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();

        mImgBackground = view.findViewById(R.id.background_item);
        mTvwName = view.findViewById(R.id.background_item_name);
        mProgressLoading = view.findViewById(R.id.progress_loading_img);

        screenWidth = mApplication.getWidthPixels();
        // The name label gets the same width as the cover so the text lines up with the image.
        mTvwName.getLayoutParams().width = screenWidth / 3;

        // The cover height is 1.6802 times its width; for example, a 1080 px screen gives 360 by
        // 604.
        ViewGroup.LayoutParams layoutParams = mImgBackground.getLayoutParams();
        layoutParams.width = screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * 1.6802F);
    }

    @Override
    public void setElement(Object obj) {
        this.entry = (Book) obj;
        Log.d(TAG, "setElement: " + entry.getBookName());
        mTvwName.setText(entry.getBookName());

        // UrlConfigHelper expands the book's preview value into a full URL before loading. The
        // spinner is shown when loading starts and hidden on failure or on completion.
        String coverPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPreview());
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgBackground, coverPath, new GlideImageLoader.SimpleImageLoadingListener() {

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
