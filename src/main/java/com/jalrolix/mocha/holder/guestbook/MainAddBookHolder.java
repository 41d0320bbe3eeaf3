/*
 * Sizes the add-book tile in the guest-book grid to the same shape as the book covers: one third
 * of the screen width, with height 1.6802 times that width. For example, 1080 px gives a 360 by
 * 604 tile.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class MainAddBookHolder extends BaseViewHolder {

    private Context mContext;
    private ApplicationController mApplication;
    private Resources mRes;

    private int screenWidth;

    public MainAddBookHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mApplication = (ApplicationController) mContext.getApplicationContext();
        mRes = mContext.getResources();

        screenWidth = mApplication.getWidthPixels();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * 1.6802F);
    }

    /**
     * The tile shows no data, so binding ignores its argument and the view keeps its inflated
     * content.
     */
    @Override
    public void setElement(Object obj) {
    }
}
