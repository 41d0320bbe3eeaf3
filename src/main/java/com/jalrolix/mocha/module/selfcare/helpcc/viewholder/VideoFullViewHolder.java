/*
 * Binds a Question to a full-width row. Its name goes to the title view. Its getThumnail value is
 * passed through Utils.getYoutubeThumbnailUrlFromVideoUrl and loaded into the rounded image with
 * Glide. Any element that is not a Question is ignored, so a recycled row keeps what it showed
 * before.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.util.Utils;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * A full-width video question: its video thumbnail and title.
 */
public class VideoFullViewHolder extends BaseViewHolder {
    private final AppCompatTextView tvTitle;
    private final RoundedImageView imgThumb;

    public VideoFullViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        imgThumb = itemView.findViewById(R.id.imgThumb);
    }

    @Override
    public void setElement(Object obj) {
        if (!(obj instanceof Question)) return;
        Question question = (Question) obj;
        tvTitle.setText(question.getName());
        // Glide ties the load to the image view and cancels an earlier load into the same view
        // when the row is rebound.
        Glide.with(imgThumb).load(Utils.getYoutubeThumbnailUrlFromVideoUrl(question.getThumnail())).into(imgThumb);
    }
}
