/*
 * Binds a video card in the home tab, reusing the views and click wiring of its parent detail
 * holder and adding an optional live badge. The constructor sets the card width once. bindData
 * switches the card between a 'view all' tile and a normal video entry, then shows the badge from
 * the content's live flag. Each optional view is null-checked because the inflated layout may lack
 * it.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

public class VideoHolder extends ContentDetailHolder {

    /**
     * Optional view that stays null when the layout has no live badge.
     */
    @BindView(R.id.iv_live_stream)
    AppCompatTextView ivLiveStream;

    public VideoHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);
        // The width comes from the shared video-width helper so video cards match each other; it
        // is applied to viewRoot before any binding.
        int screenWidth = TabHomeUtils.getWidthVideo();
        ViewGroup.LayoutParams params = viewRoot.getLayoutParams();
        params.width = screenWidth;
        viewRoot.setLayoutParams(params);
        viewRoot.requestLayout();

        if (ivLiveStream != null) {
            // The badge text comes from the app configuration, not from a fixed string.
            ivLiveStream.setText(ApplicationController.self().getConfigBusiness().getTextVideoLive());
        }
    }

    @Override
    public void bindData(Object item, int position) {
        // Items that are not Content are ignored, leaving the previous row's views as they were.
        if (item instanceof Content) {
            data = (Content) item;
            // A 'view all' tile hides title and description and shows a fixed cover drawable in
            // place of the content image.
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
                ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_video);
            } else {
                if (tvViewAll != null) {
                    tvViewAll.setVisibility(View.GONE);
                }
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.getName());
                }
                if (tvDescription != null) {
                    tvDescription.setText(data.getDescription());
                    // The description is hidden when null or empty, so no blank line takes space.
                    tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
                }
                ImageBusiness.setVideo(data.getImage(), ivCover);
            }
            if (ivLiveStream != null) {
                // Runs for both branches, so a 'view all' item flagged live also shows the badge.
                ivLiveStream.setVisibility(data.isLive() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
