/*
 * Binds a news Content item into the cells inherited from ContentDetailHolder. A view-all entry
 * hides the title and description and shows a fixed drawable. A normal entry shows the name, shows
 * the description only when it is non-empty, and loads the cover through ImageBusiness.setNews.
 * Both bindData overloads share this logic; the one taking a boolean also toggles the lineEnd
 * divider, so the last row can drop its trailing separator.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;

public class NewsHolder extends ContentDetailHolder {
    public NewsHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView, listener);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items of any other type are ignored, and the views keep whatever the previous bind set.
        if (item instanceof Content) {
            data = (Content) item;
            if (data.isViewAll()) {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
                if (tvDescription != null)
                    tvDescription.setVisibility(View.GONE);
                if (tvTitle != null)
                    tvTitle.setVisibility(View.GONE);
                if (ivCover != null) ivCover.setImageResource(R.drawable.ic_view_all_video);

            } else {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.getName());
                }
                if (tvDescription != null) {
                    tvDescription.setText(data.getDescription());
                    // Visibility is set on every bind because a recycled holder may arrive with
                    // the description hidden by an earlier view-all item or an item with an empty
                    // description.
                    tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
                }
                ImageBusiness.setNews(data.getImage(), ivCover);
            }
        }
    }

    public void bindData(Object item, boolean isLastVideo) {
        // The divider is hidden for the last video and shown otherwise. It is set before the type
        // check, so it updates even when item is not a Content.
        if (lineEnd != null) lineEnd.setVisibility(isLastVideo ? View.GONE : View.VISIBLE);
        if (item instanceof Content) {
            data = (Content) item;
            if (data.isViewAll()) {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
                if (tvDescription != null)
                    tvDescription.setVisibility(View.GONE);
                if (tvTitle != null)
                    tvTitle.setVisibility(View.GONE);
                if (ivCover != null) ivCover.setImageResource(R.drawable.ic_view_all_video);

            } else {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.getName());
                }
                if (tvDescription != null) {
                    tvDescription.setText(data.getDescription());
                    tvDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
                }
                ImageBusiness.setNews(data.getImage(), ivCover);
            }
        }
    }
}
