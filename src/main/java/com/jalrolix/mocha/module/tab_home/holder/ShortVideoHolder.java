/*
 * Binds a short-video Content into a cell whose root width is fixed at construction from
 * TabHomeUtils.getWidthShortVideo. A view-all entry shows the view-all label and a fixed movie
 * drawable, with the title and description hidden. A normal entry shows its name and loads the
 * cover through the keeng ImageBusiness, preferring the sub image path.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

public class ShortVideoHolder extends ContentDetailHolder {
    public ShortVideoHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);

        // The width is applied once per holder rather than per bind, since every short-video cell
        // gets the same width.
        int widthShortVideo = TabHomeUtils.getWidthShortVideo();
        ViewGroup.LayoutParams lp = viewRoot.getLayoutParams();
        lp.width = widthShortVideo;
        viewRoot.setLayoutParams(lp);
        viewRoot.requestLayout();
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof Content) {
            data = (Content) item;
            if (data.isViewAll()) {
                if (tvViewAll != null)
                    tvViewAll.setVisibility(View.VISIBLE);
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
                if (tvDescription != null)
                    tvDescription.setVisibility(View.GONE);
                ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_movie);

            } else {
                if (tvViewAll != null)
                    tvViewAll.setVisibility(View.GONE);
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.getName());
                }
                if (tvDescription != null) {
                    tvDescription.setText(data.getDescription());
                    // The description text is filled in, but the view is always hidden for short
                    // videos.
                    tvDescription.setVisibility(View.GONE);
                }

                // StringUtils.isEmpty is true for null or zero length, so a missing sub image path
                // falls back to image_path.
                if (!StringUtils.isEmpty(data.getSubImagePath())) {
                    com.jalrolix.mocha.module.keeng.utils.ImageBusiness.setImageShortVideo(ivCover, data.getSubImagePath());
                } else {
                    com.jalrolix.mocha.module.keeng.utils.ImageBusiness.setImageShortVideo(ivCover, data.getImage_path());
                }
            }
        }
    }
}
