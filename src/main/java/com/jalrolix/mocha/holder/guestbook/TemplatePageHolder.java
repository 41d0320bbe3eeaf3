/*
 * Binds one page of a template in a two-column view. The constructor sizes the name label and the
 * image to half the screen width, and setElement shows the Page name and loads its preview with no
 * progress listener.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class TemplatePageHolder extends BaseViewHolder {
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private Page entry;
    private ImageView mImgPreview;
    private TextView mTvwName;
    private int screenWidth;

    public TemplatePageHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();
        mImgPreview = (ImageView) view.findViewById(R.id.page_preview_image);
        mTvwName = (TextView) view.findViewById(R.id.page_preview_item_name);
        screenWidth = mApplication.getWidthPixels();
        // The name label gets the same half width as the image.
        mTvwName.getLayoutParams().width = screenWidth / 2;
        ViewGroup.LayoutParams layoutParams = mImgPreview.getLayoutParams();
        layoutParams.width = screenWidth / 2;
        // Height is 1.6802 times the width, truncated; on a 1080 px screen the image is 540 by
        // (int) 907.31 = 907.
        layoutParams.height = (int) (layoutParams.width * 1.6802f);
    }

    @Override
    public void setElement(Object object) {
        entry = (Page) object;
        mTvwName.setText(entry.getName());
        String urlPath = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(entry.getPreview());
        // This overload takes no listener, so nothing here reacts to the load starting, failing or
        // completing.
        ImageLoaderManager.getInstance(mContext).displayGuestBookPreview(mImgPreview, urlPath);
    }
}
