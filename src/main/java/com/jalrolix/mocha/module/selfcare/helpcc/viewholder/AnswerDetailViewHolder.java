/*
 * Binds one Answer into a detail row with a title, HTML-rendered answer text, like and dislike
 * counts with selected or plain icons, an optional video thumbnail, a right-to-left hashtag strip
 * and an optional action button. Clicks on the like, dislike, play icon and button all reach one
 * onClick. That method tells the views apart by id and calls the HelpCenterAdapterListener, whose
 * callbacks take no arguments. like() and dislike() read the stored answer, so setElement or
 * setAnswer must run first. setAnswer only stores the answer, so the counts change on screen only
 * after like() and dislike() are called again.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HashTagAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Answer;
import com.jalrolix.mocha.module.selfcare.helpcc.util.RTLLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.helpcc.util.Utils;

public class AnswerDetailViewHolder extends BaseViewHolder implements View.OnClickListener {
    private AppCompatTextView tvName;
    private AppCompatTextView tvContent;
    private ImageView imgThumb;
    private AppCompatImageView icPlayVideo;
    private AppCompatButton btnPlayNow;
    private AppCompatImageView icLike;
    private AppCompatImageView icDislike;
    private AppCompatTextView tvCountLike;
    private AppCompatTextView tvCountDislike;
    private Answer answer;
    private RecyclerView recyclerViewHashTag;
    private HashTagAdapter hashTagAdapter;

    private HelpCenterAdapter.HelpCenterAdapterListener adapterListener;

    public AnswerDetailViewHolder(Activity activity, View itemView, HelpCenterAdapter.HelpCenterAdapterListener adapterListener) {
        super(itemView);
        this.adapterListener = adapterListener;
        tvName = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        btnPlayNow = itemView.findViewById(R.id.btnPlayNow);
        icLike = itemView.findViewById(R.id.icLike);
        icDislike = itemView.findViewById(R.id.icDislike);
        tvCountLike = itemView.findViewById(R.id.tvNumberLike);
        tvCountDislike = itemView.findViewById(R.id.tvNumberDislike);
        this.imgThumb = itemView.findViewById(R.id.imgThumb);
        icPlayVideo = itemView.findViewById(R.id.icPlayVideo);
        recyclerViewHashTag = itemView.findViewById(R.id.recyclerViewHashTag);
        // Hashtags scroll sideways and, through RTLLinearLayoutManager, start from the right edge.
        // The same activity and listener are also handed to the hashtag adapter.
        recyclerViewHashTag.setLayoutManager(new RTLLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        hashTagAdapter = new HashTagAdapter(activity, adapterListener);
        recyclerViewHashTag.setAdapter(hashTagAdapter);
        // Like and dislike register this holder as their listener, while the play views use a
        // method reference. All of them end in onClick, which dispatches by view id.
        itemView.findViewById(R.id.icLike).setOnClickListener(this);
        itemView.findViewById(R.id.icDislike).setOnClickListener(this);
        btnPlayNow.setOnClickListener(this::onClick);
        icPlayVideo.setOnClickListener(this::onClick);
    }

    @Override
    public void setElement(Object obj) {
        this.answer = (Answer) obj;
        tvName.setText(answer.getTitleQuestion());
        // Null or empty answer text hides the content view completely. Otherwise the text is
        // parsed as HTML, so markup in the answer shows as formatting.
        if (!TextUtils.isEmpty(answer.getAnswer())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(answer.getAnswer()));
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // The counts and icons are recomputed from the newly bound answer, so a recycled row does
        // not keep the previous answer's vote state.
        dislike();
        like();

        // With a video URL, the thumbnail is loaded from the id that Utils extracts. The
        // placeholder colour shows while loading and also on failure. Without a URL, both the
        // thumbnail and the play icon are gone.
        if (!TextUtils.isEmpty(answer.getVidUrl())) {
            imgThumb.setVisibility(View.VISIBLE);
            icPlayVideo.setVisibility(View.VISIBLE);
            Glide.with(imgThumb)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.color.colorPlaceImageHelpCenter)
                            .error(R.color.colorPlaceImageHelpCenter))
                    .load(Utils.getYoutubeThumbnailUrlFromVideoUrl(answer.getVidUrl())).into(imgThumb);
        } else {
            imgThumb.setVisibility(View.GONE);
            icPlayVideo.setVisibility(View.GONE);
        }
        bindHashTag();

        // Only the first button is shown, labelled with its name. A null or empty button list
        // hides it.
        if (answer.getButtons() != null && answer.getButtons().size() > 0) {
            btnPlayNow.setVisibility(View.VISIBLE);
            btnPlayNow.setText(answer.getButtons().get(0).getName());
        } else {
            btnPlayNow.setVisibility(View.GONE);
        }
    }

    /**
     * A null hashtag list leaves the adapter's current items as they are. A non-null list replaces
     * them and redraws the whole strip.
     */
    private void bindHashTag() {
        if (answer.getHashTags() != null) {
            hashTagAdapter.setItems(answer.getHashTags());
            hashTagAdapter.notifyDataSetChanged();
        }
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every click is ignored.
        if (adapterListener == null) {
            return;
        }
        if (v.getId() == R.id.icLike) {
            adapterListener.likeClick();
        } else if (v.getId() == R.id.icDislike) {
            adapterListener.disLikeClick();
        } else if (v.getId() == R.id.icPlayVideo) {
            adapterListener.clickPlayNow();
        } else if (v.getId() == R.id.btnPlayNow) {
            adapterListener.clickDeepLink();
        }
    }

    /**
     * Shows the down-vote count and picks the selected dislike icon when isDownvote is true, and
     * the plain icon otherwise.
     */
    public void dislike() {

        tvCountDislike.setText(String.valueOf(answer.getDownVote()));
        if (answer.isDownvote()) {
            icDislike.setImageResource(R.drawable.ic_dislike_selected_help_center);
        } else {
            icDislike.setImageResource(R.drawable.ic_dislike_help_center);
        }

    }

    /**
     * Shows the up-vote count and picks the selected like icon when isUpvote is true, and the
     * plain icon otherwise.
     */
    public void like() {

        tvCountLike.setText(String.valueOf(answer.getUpVote()));
        if (answer.isUpvote()) {
            icLike.setImageResource(R.drawable.ic_like_selected_help_center);
        } else {
            icLike.setImageResource(R.drawable.ic_like_help_center);
        }


    }
}
