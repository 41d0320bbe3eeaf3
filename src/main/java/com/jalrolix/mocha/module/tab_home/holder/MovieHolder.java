/*
 * MovieHolder binds a Content item to the movie card views inherited from ContentDetailHolder. A
 * view-all item hides the title and description and shows the view-all label and image. Any other
 * item shows its name, a description when one exists, and its image through
 * ImageBusiness.setVideo. Each branch sets visibility both ways, because a recycled card may have
 * shown the other kind before.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.text.TextUtils;
import android.view.View;

import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.mytel.myid.R;

/**
 * Movie card of a home tab box: poster, name and description; the "view all" card shows only its
 * label and the view-all image.
 */
public class MovieHolder extends ContentDetailHolder {
    private static final String TAG = "MovieHolder";

    public MovieHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items that are not Content leave the card as it was.
        if (!(item instanceof Content)) return;
        data = (Content) item;
        if (data.isViewAll()) {
            // The text views may be missing from a layout, so each is null-checked.
            if (tvViewAll != null) tvViewAll.setVisibility(View.VISIBLE);
            if (tvTitle != null) tvTitle.setVisibility(View.GONE);
            if (tvDescription != null) tvDescription.setVisibility(View.GONE);
            ImageBusiness.setResource(ivCover, R.drawable.ic_view_all_movie);
        } else {
            if (tvViewAll != null) tvViewAll.setVisibility(View.GONE);
            if (tvTitle != null) {
                // Shown again in case this recycled card last held a view-all item.
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getName());
            }
            if (tvDescription != null) {
                tvDescription.setText(data.getDescription());
                // Hidden when the description is null or empty, so no blank line is left.
                tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
            }
            ImageBusiness.setVideo(data.getImage(), ivCover);
        }
    }
}
