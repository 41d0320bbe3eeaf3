/*
 * Fills a row for a SearchModel song with its full name, singer line, cover and an optional bottom
 * divider. There are two bindData overloads. The three-argument one lets the caller show or hide
 * the divider and loads the cover without a position. The two-argument one always hides the
 * divider and passes the position to ImageBusiness.setSong. Both build the cover URL from the
 * image domain cached in the constructor, and taps reach onClickMusicItem only for an
 * OnClickBoxMusic listener once a model is bound.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.utils.ImageBusiness;

public class MusicSongHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.line_end)
    View lineEnd;

    private SearchModel data;
    private SearchAllListener.OnAdapterClick listener;
    private String domainImage;

    public MusicSongHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int typeView) {
        super(view);
        this.listener = listener;
        domainImage = UrlConfigHelper.getInstance(activity).getDomainImageKeeng();
    }

    @Override
    public void bindData(Object item, int pos, boolean hideEndLine) {
        // The divider is set before the type check, so even a non-SearchModel item gets the
        // requested visibility.
        if (lineEnd != null) lineEnd.setVisibility(hideEndLine ? View.GONE : View.VISIBLE);
        if (item instanceof SearchModel) {
            data = (SearchModel) item;
            if (tvTitle != null) tvTitle.setText(data.getFullName());
            if (tvDescription != null) {
                tvDescription.setText(data.getFullSinger());
                // A null or empty singer string hides the line.
                tvDescription.setVisibility(TextUtils.isEmpty(data.getFullSinger()) ? View.GONE : View.VISIBLE);
            }
            ImageBusiness.setSong(domainImage + data.getImage(), ivCover);
        }
    }

    @Override
    public void bindData(Object item, int pos) {
        // This overload always hides the divider, whatever the row's place in the list.
        if (lineEnd != null) lineEnd.setVisibility(View.GONE);
        if (item instanceof SearchModel) {
            data = (SearchModel) item;
            if (tvTitle != null) tvTitle.setText(data.getFullName());
            if (tvDescription != null) {
                tvDescription.setText(data.getFullSinger());
                tvDescription.setVisibility(TextUtils.isEmpty(data.getFullSinger()) ? View.GONE : View.VISIBLE);
            }
            // Only this overload passes pos on to setSong.
            ImageBusiness.setSong(domainImage + data.getImage(), ivCover, pos);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // data stays null until a SearchModel is bound, so earlier taps are dropped.
        if (listener instanceof SearchAllListener.OnClickBoxMusic && data != null)
            ((SearchAllListener.OnClickBoxMusic) listener).onClickMusicItem(data);
    }
}
