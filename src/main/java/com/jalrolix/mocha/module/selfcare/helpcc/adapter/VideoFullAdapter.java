/*
 * Lays out a full video list that mixes title rows, video rows and a load-more row, with each
 * DataAdapter's type selecting the holder. Video rows show a thumbnail, a title and a horizontal
 * hashtag list. Row taps and hashtag taps both leave through this adapter's own Listener. Row taps
 * read the listener field at click time, but hashtag taps use the listener passed when the holder
 * was created. Hashtag taps are therefore affected by whether setListener was called before the
 * rows were built.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.util.RTLLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.helpcc.util.Utils;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.LoadMoreViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.TitleViewHolder;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class VideoFullAdapter extends BaseAdapter<BaseViewHolder, DataAdapter> {

    /**
     * These are the DataAdapter type codes for this adapter only. Any code that is neither
     * load-more nor video falls back to a title row.
     */
    public static final int LOAD_MORE_TYPE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TITLE_TYPE = 2;
    /**
     * May be null, and then row and hashtag taps do nothing.
     */
    private Listener listener;

    public VideoFullAdapter(Activity activity) {
        super(activity);
    }

    public VideoFullAdapter(Activity activity, ArrayList<DataAdapter> arrayList) {
        super(activity, arrayList);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOAD_MORE_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_load_more_help_center, parent, false);
            return new LoadMoreViewHolder(view);
        }

        if (viewType == TYPE_VIDEO) {
            View view = layoutInflater.inflate(R.layout.item_video_full_help_cc, parent, false);
            VideoFullViewHolder videoFullViewHolder = new VideoFullViewHolder(view, activity, listener);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // Position is read at click time; during removal it can be -1, and then there
                    // is no item and the click is ignored.
                    DataAdapter dataAdapter = getItem(videoFullViewHolder.getAdapterPosition());
                    if (dataAdapter == null) {
                        return;
                    }
                    // The cast requires every video-type item to carry a Question as its data.
                    listener.clickVideo((Question) dataAdapter.data);
                }
            });
            return videoFullViewHolder;
        }

        // Reached for TITLE_TYPE and for any other type code.
        View view = layoutInflater.inflate(R.layout.item_title_help_center, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        DataAdapter dataAdapter = getItem(position);
        // Every row, load-more included, receives its item's data, and the holder type decides how
        // it is shown.
        holder.setElement(dataAdapter.data);
    }

    @Override
    public int getItemViewType(int position) {
        DataAdapter dataAdapter = getItem(position);
        return dataAdapter.type;
    }

    /**
     * Unlike HelpCenterAdapterListener, these methods have no defaults, so an implementer must
     * provide all three.
     */
    public interface Listener {

        void loadMore();

        void clickVideo(Question question);

        void clickHashTag(String hashTag);
    }

    public static class VideoFullViewHolder extends BaseViewHolder {

        private AppCompatTextView tvTitle;
        private RoundedImageView imgThumb;
        private RecyclerView recyclerViewHashTag;
        /**
         * Each video row owns its own nested hashtag adapter, created once with the holder and
         * refilled on every bind.
         */
        private HashTagAdapter hashTagAdapter;

        private Question question;

        public VideoFullViewHolder(@NonNull View itemView, Activity activity, Listener listener) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            recyclerViewHashTag = itemView.findViewById(R.id.recyclerViewHashTag);
            // Bridges the nested adapter's help-center callback to this adapter's Listener as
            // captured at creation.
            hashTagAdapter = new HashTagAdapter(activity, new HelpCenterAdapter.HelpCenterAdapterListener() {
                @Override
                public void clickHashTag(String model) {
                    if (listener != null) {
                        listener.clickHashTag(model);
                    }
                }
            });
            // Hashtags scroll horizontally inside the vertical video list.
            recyclerViewHashTag.setLayoutManager(new RTLLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewHashTag.setAdapter(hashTagAdapter);
            recyclerViewHashTag.setNestedScrollingEnabled(true);
        }

        @Override
        public void setElement(Object model) {
            question = (Question) model;
            // The same color resource serves as the placeholder while loading and as the error
            // image, so a failed load looks like one that has not finished.
            Glide.with(imgThumb)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .placeholder(R.color.colorPlaceImageHelpCenter)
                                    .error(R.color.colorPlaceImageHelpCenter))
                    .load(Utils.getYoutubeThumbnailUrlFromVideoUrl(question.getThumnail())).into(imgThumb);
            tvTitle.setText(question.getName());
            // When a question has no hashtags, the hashtag row is hidden on this recycled holder.
            if (question.getHashTag() != null) {
                recyclerViewHashTag.setVisibility(View.VISIBLE);
                hashTagAdapter.setItems(question.getHashTag());
                // A full refresh is used because each bind can bring an unrelated tag list.
                hashTagAdapter.notifyDataSetChanged();
            } else {
                recyclerViewHashTag.setVisibility(View.GONE);
            }
        }
    }
}
