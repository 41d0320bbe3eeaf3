/*
 * Renders NewsHotModel entries in a RecyclerView, one NewsHolder per entry. The list comes once
 * through the constructor and is held by reference, with no setter. To change the rows, the caller
 * edits that same list and notifies the adapter; a null list means no rows. Each bind fills the
 * five views from the model and sets a row click that passes the model to the listener.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.onmedia.NewsHotModel;

import java.util.ArrayList;

/**
 * List of hot news: picture, category, title, summary and date of each; a press opens the news.
 */
public class NewsHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = NewsHotAdapter.class.getSimpleName();

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final NewsHotInterface mListener;
    /**
     * May be null; getItemCount guards against it, and onBindViewHolder is only reached for
     * positions below that count.
     */
    private ArrayList<NewsHotModel> mDatas;

    public NewsHotAdapter(Context context, ArrayList<NewsHotModel> datas, NewsHotInterface listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(mLayoutInflater.inflate(R.layout.item_news_hot, parent, false));
    }

    /**
     * The cast to NewsHolder holds because onCreateViewHolder only builds NewsHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NewsHolder) holder).bind(mDatas.get(position));
    }

    private class NewsHolder extends RecyclerView.ViewHolder {
        private final ImageView mImvImage;
        private final TextView mTvCategory;
        private final TextView mTvTitle;
        private final TextView mTvSapo;
        private final TextView mTvDate;

        NewsHolder(View itemView) {
            super(itemView);
            mImvImage = itemView.findViewById(R.id.imvImage);
            mTvCategory = itemView.findViewById(R.id.tvCategory);
            mTvTitle = itemView.findViewById(R.id.tvTitle);
            mTvSapo = itemView.findViewById(R.id.tvSapo);
            mTvDate = itemView.findViewById(R.id.tvDate);
        }

        void bind(final NewsHotModel model) {
            mTvCategory.setText(model.getCategory());
            mTvTitle.setText(model.getTitle());
            mTvSapo.setText(model.getShapo());
            mTvDate.setText(model.getDatePub());
            // The picture is center-cropped to fill the view. Binding a new model into a reused
            // view replaces the earlier Glide request for that view.
            Glide.with(mContext).load(model.getImage169()).centerCrop().into(mImvImage);
            // Set on every bind so the click carries the model now shown, not one from an earlier
            // bind of the recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the row does nothing when pressed.
                    if (mListener != null) mListener.onClickItem(model);
                }
            });
        }
    }

    public interface NewsHotInterface {
        void onClickItem(NewsHotModel model);
    }
}
