/*
 * Fills each news row with a title, a source or category label, an optional publish date with its
 * dot, and an image. The categoryId given at construction changes the rendering. Category 7 gets
 * plain titles and per-position image ratios, while every other category routes the title through
 * setText, which appends an inline icon token chosen by the item's type icon. Category 0 is the
 * only one that can show dates.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.newdetails.view.CustomImageRatio;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.glide.ImageLoader;
import com.jalrolix.mocha.util.Log;

import java.util.List;

public class CategoryNewsAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

    private Context context;
    /**
     * Compared with 7 and 0 in convert; any other value gets the default rendering.
     */
    private int categoryId = -1;

    public CategoryNewsAdapter(Context context, int layoutResId, List<NewsModel> data, int categoryId) {
        super(layoutResId, data);
        this.context = context;
        this.categoryId = categoryId;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsModel newsModel) {
        // A null item returns without touching the row, so a recycled row keeps whatever it showed
        // before.
        if (newsModel != null) {
            if (categoryId == 7) {
                if (holder.getView(R.id.tvTitle) != null) {
                    holder.setText(R.id.tvTitle, newsModel.getTitle());
                }
            } else {
                if (holder.getView(R.id.tvTitle) != null) {
                    setText(holder.getView(R.id.tvTitle), newsModel.getTitle(), newsModel.getTypeIcon());
                }
            }

            if (holder.getView(R.id.tvCategory) != null) {
                // Falls back to the category when the source name is null or empty: a source of ""
                // and a category of "Sport" shows "Sport".
                holder.setText(R.id.tvCategory, TextUtils.isEmpty(newsModel.getSourceName()) ? newsModel.getCategory() : newsModel.getSourceName());
            }

            // the publish date is only shown for category 0
            if (categoryId != 0) {
                if (holder.getView(R.id.tvDate) != null) {
                    holder.setVisible(R.id.tvDate, false);
                }
                if (holder.getView(R.id.imvDot) != null) {
                    holder.setVisible(R.id.imvDot, false);
                }
            } else {
                // A null or empty publish date hides both the date and its dot even in category 0.
                // The date string is passed through Html.fromHtml, so markup in it is rendered
                // rather than shown raw.
                if (holder.getView(R.id.tvDate) != null && !TextUtils.isEmpty(newsModel.getDatePub())) {
                    holder.setText(R.id.tvDate, Html.fromHtml(newsModel.getDatePub()));
                    holder.setVisible(R.id.tvDate, true);
                    if (holder.getView(R.id.imvDot) != null) {
                        holder.setVisible(R.id.imvDot, true);
                    }
                } else {
                    if (holder.getView(R.id.tvDate) != null) {
                        holder.setVisible(R.id.tvDate, false);
                    }
                    if (holder.getView(R.id.imvDot) != null) {
                        holder.setVisible(R.id.imvDot, false);
                    }
                }
            }
            if (holder.getView(R.id.imvImage) != null) {
                // In category 7 the row's image must be a CustomImageRatio. Position 1 gets 3/4,
                // while position 0 and every position from 2 onward get 9/16, so only the second
                // item's image is shaped differently.
                if (categoryId == 7) {
                    CustomImageRatio ivImage = holder.getView(R.id.imvImage);
                    if(holder.getAdapterPosition() == 0) {
                        ivImage.setRatio(9f / 16f);
                    } else if (holder.getAdapterPosition() == 1) {

                        ivImage.setRatio(3f / 4f);
                    } else {
                        ivImage.setRatio(9f / 16f);
                    }
                }

                // The image is loaded for every category, after any ratio has been set.
                ImageLoader.setNewsImage(context, newsModel.getImage169(), (ImageView) holder.getView(R.id.imvImage));
            }
        }
    }

    /**
     * Writes title into a TextViewWithImages. Type icons 1, 2 and 4 turn the icon flag on and
     * append an image token; any other value sets the plain title with the flag off. A view of any
     * other type is left unchanged.
     */
    private void setText(View view, String title, int typeIcon) {
        if (view == null) {
            return;
        }
        try {
            if (view instanceof TextViewWithImages) {
                TextViewWithImages textViewWithImages = (TextViewWithImages) view;
                if (typeIcon == 1) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + " [img src=ic_type_image/]");
                } else if (typeIcon == 2) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + " [img src=ic_type_video/]");
                } else if (typeIcon == 4) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + " [img src=ic_live/]");
                } else {
                    textViewWithImages.setHaveIcon(false);
                    textViewWithImages.setText(title);
                }
                textViewWithImages.setSelected(true);
            }
        } catch (Exception e) {
            // If anything in the icon path throws, the error is logged and a TextView falls back
            // to showing the plain title.
            Log.e(TAG, "Exception", e);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setSelected(true);
                textView.setText(title);
            }
        }
    }

}
