/*
 * Binds one NewsModel to a row holder in convert. Every optional view is looked up and
 * null-checked, so the same code fits any layout passed as layoutResId. The title view decides
 * whether an inline icon marker is appended, the date and its dot appear only for categoryId 0,
 * and the click listener is set again on each bind and reads the position only when tapped.
 */
package com.jalrolix.mocha.module.netnews.ChildNews.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.mytel.myid.R;

import java.util.List;

/**
 * Rows of a news list: title (with the image, video or live icon), source, date and image; a tap
 * on a row goes to the listener with the row's position.
 */
public class ChildNewsAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    private static final String TAG = ChildNewsAdapter.class.getSimpleName();

    private final Context context;
    /** The category listed; only the latest news (0) shows the publish date. */
    private final int categoryId;
    private final AbsInterface.OnNewsListener listener;

    public ChildNewsAdapter(Context context, int layoutResId, List<NewsModel> data, int categoryId, AbsInterface.OnNewsListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.categoryId = categoryId;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, NewsModel newsModel) {
        // A null item returns early and leaves the recycled row showing whatever it held before.
        if (newsModel == null) return;
        View title = holder.getView(R.id.tvTitle);
        if (title instanceof TextViewWithImages) {
            TextViewWithImages textView = (TextViewWithImages) title;
            int typeIcon = newsModel.getTypeIcon();
            // Only typeIcon 1, 2 and 4 get an inline marker; any other value, for example 3, shows
            // the bare title.
            textView.setHaveIcon(typeIcon == 1 || typeIcon == 2 || typeIcon == 4);
            if (typeIcon == 1) {
                // For instance a title "Rain" becomes "Rain [img src=ic_type_image/]".
                textView.setText(newsModel.getTitle() + " [img src=ic_type_image/]");
            } else if (typeIcon == 2) {
                textView.setText(newsModel.getTitle() + " [img src=ic_type_video/]");
            } else if (typeIcon == 4) {
                textView.setText(newsModel.getTitle() + " [img src=ic_live/]");
            } else {
                textView.setText(newsModel.getTitle());
            }
        } else if (title instanceof TextView) {
            ((TextView) title).setText(newsModel.getTitle());
        }
        if (holder.getView(R.id.tvCategory) != null) {
            // TextUtils.isEmpty treats null and "" alike, so the category shows whenever the
            // source name is missing or empty.
            holder.setText(R.id.tvCategory, TextUtils.isEmpty(newsModel.getSourceName()) ? newsModel.getCategory() : newsModel.getSourceName());
        }
        // Example: categoryId 5 with a date gives false, and categoryId 0 with an empty date also
        // gives false.
        boolean showDate = categoryId == 0 && !TextUtils.isEmpty(newsModel.getDatePub());
        if (holder.getView(R.id.tvDate) != null) {
            if (showDate) holder.setText(R.id.tvDate, Html.fromHtml(newsModel.getDatePub()));
            // Visibility is set on every bind, because a recycled row keeps the visibility of the
            // item it showed before.
            holder.setVisible(R.id.tvDate, showDate);
        }
        if (holder.getView(R.id.imvDot) != null) {
            holder.setVisible(R.id.imvDot, showDate);
        }
        if (holder.getView(R.id.imvImage) != null) {
            ImageLoader.setNewsImage(context, newsModel.getImage169(), (ImageView) holder.getView(R.id.imvImage));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not bind time, so it reflects moves since binding; -1 means
                // the row is no longer in the adapter and the tap is ignored.
                int position = holder.getAdapterPosition();
                if (listener != null && position != -1) listener.onItemClick(position);
            }
        });
    }
}
