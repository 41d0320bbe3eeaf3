/*
 * Shows one news search result as a row. bindData fills the title, source name and cover image
 * from a NewsModel and keeps that model in data. A tap on the root view is wired by the companion
 * binding class and passes the stored model to the listener when it implements OnClickBoxNews. The
 * title, description and divider are null-checked because the binding looks them up as optional
 * views.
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
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;

public class NewsDetailHolder extends BaseAdapter.ViewHolder {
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
    private SearchAllListener.OnAdapterClick listener;
    private NewsModel data;

    public NewsDetailHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int mType) {
        super(view);
        this.listener = listener;
    }

    /**
     * The divider under the row is hidden for the last item so the list does not end with a line.
     * An item that is not a NewsModel leaves the text, image and stored data from the previous
     * bind in place.
     */
    public void bindData(Object o, boolean isLastItem) {
        if (lineEnd != null) {
            lineEnd.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        }
        if (o instanceof NewsModel) {
            data = (NewsModel) o;
            if (tvTitle != null) {
                tvTitle.setText(data.getTitle());
            }
            if (tvDescription != null) {
                tvDescription.setText(data.getSourceName());
                // The source view collapses when the source name is null or empty, so a row
                // without a source shows only its title.
                tvDescription.setVisibility(!TextUtils.isEmpty(data.getSourceName()) ? View.VISIBLE : View.GONE);
            }
            ImageBusiness.setNews(data.getImage169(), ivCover);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // The tap is dropped if the listener is not an OnClickBoxNews or no NewsModel has been
        // bound yet.
        if (listener instanceof SearchAllListener.OnClickBoxNews) {
            if (data != null) {
                ((SearchAllListener.OnClickBoxNews) listener).onClickNewsItem(data);
            }
        }
    }
}
