/*
 * Binds each NewsModel in the list to an item row, filling in the title, publication date and
 * image. BaseQuickAdapter calls convert once per row. Every view lookup is null-checked, so the
 * same adapter works with layouts that lack some of these ids. The reads count is still formatted
 * into tvViews, but that view and the dot are hidden.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.ui.glide.ImageLoader;

import java.util.List;

public class SourceTopNowAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    private Context context;
    /**
     * The context is kept only for loading images in convert.
     */
    public SourceTopNowAdapter(Context context, int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        if (item != null) {
            if (helper.getView(R.id.tvTitle) != null) {
                helper.setText(R.id.tvTitle, item.getTitle());
            }
            if (helper.getView(R.id.tvDate) != null) {
                // The date string is parsed as HTML so that entities or markup in it are rendered
                // rather than shown as raw text.
                helper.setText(R.id.tvDate, Html.fromHtml(item.getDatePub()));
            }
            if (helper.getView(R.id.tvViews) != null) {
                // The view is hidden before its text is set, so the formatted count is kept on the
                // view but never shown.
                helper.getView(R.id.tvViews).setVisibility(View.GONE);
                helper.setText(R.id.tvViews, CommonUtils.formatViews(item.getReads()) + " views");
            }
            if (helper.getView(R.id.imvDot) != null) {
                helper.getView(R.id.imvDot).setVisibility(View.GONE);
            }
            if (helper.getView(R.id.imvImage) != null) {
                // The image from getImage169 is loaded through ImageLoader with the context given
                // to the constructor.
                ImageLoader.setNewsImage(context, item.getImage169(), (ImageView) helper.getView(R.id.imvImage));
            }
        }
    }
}
