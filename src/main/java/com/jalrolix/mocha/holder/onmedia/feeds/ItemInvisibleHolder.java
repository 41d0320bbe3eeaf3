/*
 * Feed holder whose bind step does nothing, so the row shows its layout exactly as inflated.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.view.View;

import com.jalrolix.mocha.app.ApplicationController;

public class ItemInvisibleHolder extends OMFeedBaseViewHolder {

    public ItemInvisibleHolder(View view, ApplicationController app) {
        super(view, app);
    }

    @Override
    public void setElement(Object obj) {
    }

}
