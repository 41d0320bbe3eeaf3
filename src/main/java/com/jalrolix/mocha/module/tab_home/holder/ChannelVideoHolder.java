/*
 * Displays one channel-video tile at a fixed width taken from TabHomeUtils. The tile shows either
 * a "view all" entry or a channel with its name, description and image. It reuses the views and
 * click dispatch of ContentDetailHolder and only changes how data is shown.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

public class ChannelVideoHolder extends ContentDetailHolder {

    public ChannelVideoHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);
        // The width is set once here, so every tile of this holder keeps the same width across
        // rebinds; the height stays as the layout defines it.
        int widthChannelVideo = TabHomeUtils.getWidthChannelVideo();
        ViewGroup.LayoutParams layoutParams = viewRoot.getLayoutParams();
        layoutParams.width = widthChannelVideo;
        viewRoot.setLayoutParams(layoutParams);
        viewRoot.requestLayout();

    }

    @Override
    public void bindData(Object item, int position) {
        // The text views may be null because the parent binding looks them up as optional, hence
        // the checks before each use.
        if (item instanceof Content) {
            data = (Content) item;
            // View-all tiles hide the text and show a fixed drawable instead of a loaded image.
            // data is still stored, so a tap goes to the view-all handler.
            if (data.isViewAll()) {
                if (tvViewAll != null) {
                    tvViewAll.setVisibility(View.VISIBLE);
                }

                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
                if (tvDescription != null) {
                    tvDescription.setVisibility(View.GONE);
                }
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
                ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_channel_video);
            } else {
                if (tvViewAll != null) {
                    tvViewAll.setVisibility(View.GONE);
                }

                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.getName());

                }

                // The description is hidden when empty so the tile keeps no blank space; its text
                // is set either way.
                if (tvDescription != null) {
                    tvDescription.setText(data.getDescription());
                    tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
                }
                ImageBusiness.setChannelVideo(data.getImage(), ivCover);
            }
        }
    }

}
