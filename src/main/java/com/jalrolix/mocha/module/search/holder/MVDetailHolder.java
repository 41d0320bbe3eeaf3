/*
 * Fills a card for a SearchModel result with its full name, singer line and cover image. The cover
 * URL is the image domain, read once in the constructor, followed by the model's image path. When
 * typeView is 5, the constructor fixes the root width to SearchUtils.getWidthMV(). Taps reach
 * onClickMusicItem only when the listener implements OnClickBoxMusic and a model has been bound.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalrolix.mocha.module.search.utils.SearchUtils;

public class MVDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    private SearchModel data;
    private SearchAllListener.OnAdapterClick listener;
    /**
     * The domain is joined to the image path by plain concatenation with no separator added, e.g.
     * "D" and "/p.jpg" give "D/p.jpg".
     */
    private String domainImage;

    public MVDetailHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int typeView) {
        super(view);
        this.listener = listener;
        domainImage = UrlConfigHelper.getInstance(activity).getDomainImageKeeng();
        // This uses viewRoot inside the constructor, so the views must already be bound by the
        // time super(view) returns.
        if (typeView == 5) {
            int wight = SearchUtils.getWidthMV();
            ViewGroup.LayoutParams layoutParams = viewRoot.getLayoutParams();
            layoutParams.width = wight;
            viewRoot.setLayoutParams(layoutParams);
            viewRoot.requestLayout();
        }
    }

    @Override
    public void bindData(Object item, int pos) {
        if (item instanceof SearchModel) {
            data = (SearchModel) item;
            // Each text view is null-checked because the binding looks them up as optional, so
            // layouts that lack one still bind.
            if (tvViewAll != null) tvViewAll.setVisibility(View.GONE);
            if (tvTitle != null) tvTitle.setText(data.getFullName());
            if (tvDescription != null) {
                tvDescription.setText(data.getFullSinger());
                // A null or empty singer string hides the description line instead of leaving a
                // blank gap.
                tvDescription.setVisibility(TextUtils.isEmpty(data.getFullSinger()) ? View.GONE : View.VISIBLE);
            }
            ImageBusiness.setVideo(domainImage + data.getImage(), ivCover);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // The instanceof check filters out listeners that are not music listeners, and data is
        // null until the first SearchModel bind.
        if (listener instanceof SearchAllListener.OnClickBoxMusic && data != null)
            ((SearchAllListener.OnClickBoxMusic) listener).onClickMusicItem(data);
    }
}
