/*
 * Builds one guest-book page preview cell: initHolder inflates the layout and keeps the image and
 * spinner views, then setElemnts stores the Page and starts an image load for its preview. The
 * spinner is shown while the load runs and hidden when it finishes or fails, so the two views
 * change only through the loader's callbacks.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.editor.sticker.utils.PreviewImageView;
import com.bumptech.glide.load.engine.GlideException;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.util.Log;

public class PagePreviewHolder extends AbsContentHolder {
    private static final String TAG = PagePreviewHolder.class.getSimpleName();
    private Context mContext;
    private PreviewImageView mImgPreview;
    private Page mEntry;
    private ProgressLoading mProgressLoading;

    public PagePreviewHolder(Context context) {
        mContext = context;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View vHolder = layoutInflater.inflate(R.layout.holder_guest_book_preview, parent, false);
        mImgPreview = (PreviewImageView) vHolder.findViewById(R.id.holder_guest_book_preview_image);
        mProgressLoading = (ProgressLoading) vHolder.findViewById(R.id.progress_loading_img);
        // Storing the holder as the view's tag lets a caller get this holder back from the
        // inflated view.
        vHolder.setTag(this);
        setConvertView(vHolder);
    }

    @Override
    public void setElemnts(Object entry) {
        // The entry must be a Page; any other type fails here with a ClassCastException before
        // anything is drawn.
        mEntry = (Page) entry;
        drawHolderDetail();
    }

    private void drawHolderDetail() {
        Log.d(TAG, "drawHolderDetail");
        // The page's preview path is turned into a full address through the shared URL
        // configuration before the image loader gets it.
        String urlPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(mEntry.getPreview());
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgPreview,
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
