/*
 * Binds a video Question in the trending row and wires its taps. The constructor builds a
 * horizontal hash tag list whose HashTagAdapter shares the same HelpCenterAdapterListener, so tag
 * taps and the row tap reach one listener. setElement stores the question that the row's click
 * handler reads later, loads the thumbnail, and fills or hides the tag list.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HashTagAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.util.RTLLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.helpcc.util.Utils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * A video question of the trending row: its video thumbnail, title and hash tags. A tap opens the
 * question, a hash tag searches it.
 */
public class VideoViewHolder extends BaseViewHolder {
    private final AppCompatTextView tvTitle;
    private final RoundedImageView imgThumb;
    private final HashTagAdapter hashTagAdapter;
    private final HelpCenterAdapter.HelpCenterAdapterListener listener;
    /**
     * Set by setElement and read by the row click listener; while it is null, before the first
     * bind, a tap does nothing.
     */
    private Question question;

    public VideoViewHolder(Activity activity, View itemView, HelpCenterAdapter.HelpCenterAdapterListener listener) {
        super(itemView);
        this.listener = listener;
        tvTitle = itemView.findViewById(R.id.tvTitle);
        imgThumb = itemView.findViewById(R.id.imgThumb);
        RecyclerView recyclerViewHashTag = itemView.findViewById(R.id.recyclerViewHashTag);
        hashTagAdapter = new HashTagAdapter(activity, listener);
        recyclerViewHashTag.setLayoutManager(new RTLLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewHashTag.setAdapter(hashTagAdapter);
        // The listener is registered once here rather than on each bind; because it reads question
        // at tap time, it reports whichever question is bound when the row is tapped.
        itemView.setOnClickListener(v -> {
            if (VideoViewHolder.this.listener != null && question != null) {
                VideoViewHolder.this.listener.clickVideoQuestion(question);
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        // The element must be a non-null Question: the cast and the calls below have no fallback
        // for other input.
        question = (Question) obj;
        // Placeholder and error both use the help centre placeholder color, so a thumbnail that is
        // still loading or fails to load shows a flat color block.
        Glide.with(imgThumb)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.color.colorPlaceImageHelpCenter)
                        .error(R.color.colorPlaceImageHelpCenter))
                .load(Utils.getYoutubeThumbnailUrlFromVideoUrl(question.getThumnail())).into(imgThumb);
        tvTitle.setText(question.getName());
        // The tag list is found again by id because only its adapter is kept as a field; a null
        // tag list hides it, while an empty but non-null list keeps it visible with no tags.
        itemView.findViewById(R.id.recyclerViewHashTag).setVisibility(question.getHashTag() != null ? View.VISIBLE : View.GONE);
        if (question.getHashTag() != null) {
            hashTagAdapter.setItems(question.getHashTag());
            // After setItems hands over the new tags, notifyDataSetChanged redraws the whole tag
            // list.
            hashTagAdapter.notifyDataSetChanged();
        }
    }
}
