/*
 * Binds each NewsModel to a list row, filling the title, the publish date rendered from HTML, a
 * source or category label, and the 16:9 image. Each view is set only when the row layout contains
 * it, so layouts without some of these ids still work.
 */
package com.jalrolix.mocha.module.netnews.EventDetailNews.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.ui.glide.ImageLoader;

import java.util.List;

public class EventDetailAdapter extends BaseQuickAdapter<NewsModel,BaseViewHolder> {
    private Context context;

    public EventDetailAdapter(Context context, int layoutResId, List<NewsModel> datas){
        super(layoutResId,datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel data) {
        if(data != null) {
            // Any exception while binding is swallowed, so the fields after the failing step keep
            // whatever the recycled row held.
            try{
                if(helper.getView(R.id.tvTitle) != null) helper.setText(R.id.tvTitle,data.getTitle());
                if(helper.getView(R.id.tvDate) != null) helper.setText(R.id.tvDate, Html.fromHtml(data.getDatePub()));
                // The source name wins; the category is shown when the source name is null or
                // empty.
                if(helper.getView(R.id.tvCategory) != null) helper.setText(R.id.tvCategory, TextUtils.isEmpty(data.getSourceName()) ? data.getCategory():data.getSourceName());
                if(helper.getView(R.id.imvImage) != null) ImageLoader.setNewsImage(context, data.getImage169(),(ImageView) helper.getView(R.id.imvImage));
            }catch (Exception ex){}
        }
    }
}
