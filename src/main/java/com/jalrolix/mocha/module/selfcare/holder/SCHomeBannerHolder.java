/*
 * Binds either an SCBanner or an SCBannerV2 to a banner card and reports a tap through the
 * OnClickBannerListener overload for the bound kind. setElement keeps the raw element in mBanner,
 * fills in the name and loads the picture. The click handler is set once in the constructor and
 * checks mBanner's type at tap time.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.mytel.myid.R;

/**
 * A banner of the self-care and home internet pages: its picture and name. A tap goes to the
 * banner listener.
 */
public class SCHomeBannerHolder extends BaseViewHolder {

    /** Told which banner was tapped (the FTTH pages use the second kind). */
    public interface OnClickBannerListener {
        void onClickBanner(SCBanner banner);

        void onClickBanner(SCBannerV2 banner);
    }

    private final RoundedImageView imvImage;
    private final AppCompatTextView tvName;
    private final OnClickBannerListener mListener;
    /**
     * Held as Object because it may be either banner kind; for any other value, taps do nothing.
     */
    private Object mBanner;

    public SCHomeBannerHolder(View itemView, OnClickBannerListener listener) {
        super(itemView);
        mListener = listener;
        imvImage = itemView.findViewById(R.id.imvImage);
        tvName = itemView.findViewById(R.id.tvName);
        itemView.setOnClickListener(v -> {
            if (mListener == null) return;
            if (mBanner instanceof SCBanner) {
                mListener.onClickBanner((SCBanner) mBanner);
            } else if (mBanner instanceof SCBannerV2) {
                mListener.onClickBanner((SCBannerV2) mBanner);
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        mBanner = obj;
        // An element of neither kind is still stored, but the recycled card keeps its old name and
        // picture.
        if (obj instanceof SCBanner) {
            SCBanner banner = (SCBanner) obj;
            tvName.setText(banner.getName());
            // The SCBanner picture comes from getIconUrl, while the SCBannerV2 picture comes from
            // getHref.
            SCImageLoader.setImage(imvImage.getContext(), imvImage, banner.getIconUrl());
        } else if (obj instanceof SCBannerV2) {
            SCBannerV2 banner = (SCBannerV2) obj;
            tvName.setText(banner.getName());
            SCImageLoader.setImage(imvImage.getContext(), imvImage, banner.getHref());
        }
    }
}
