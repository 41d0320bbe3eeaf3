/*
 * Binds a TopupDetailResponse.Detail.Service to a provider cell. SCImageLoader puts the icon into
 * img, the discount text is set, and rootView's selected state follows service.isSelected().
 * setSizeImage is public and separate from binding, so the logo size can be set whether or not the
 * cell is bound.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.mytel.myid.R;

/**
 * A network the wallet can top up: its logo, its discount, and a selected state.
 */
public class NetworkProviderViewHolder extends BaseViewHolder {
    private final ImageView img;
    private final View rootView;
    private final AppCompatTextView tvDiscount;

    public NetworkProviderViewHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
        rootView = itemView.findViewById(R.id.rootView);
        tvDiscount = itemView.findViewById(R.id.tvDiscount);
    }

    /** Makes the logo a square of the given size in pixels. */
    public void setSizeImage(int size) {
        // Zero or negative sizes are ignored and the layout's own size stays; for example, 120
        // makes the logo 120 by 120 pixels.
        if (size <= 0) return;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = size;
        params.height = size;
        img.setLayoutParams(params);
    }

    @Override
    public void setElement(Object obj) {
        if (!(obj instanceof TopupDetailResponse.Detail.Service)) return;
        TopupDetailResponse.Detail.Service service = (TopupDetailResponse.Detail.Service) obj;
        SCImageLoader.setImage(img.getContext(), img, service.getIconUrl());
        // A null discount becomes empty text, so a recycled cell does not keep another provider's
        // discount.
        tvDiscount.setText(service.getDiscount() == null ? "" : service.getDiscount());
        rootView.setSelected(service.isSelected());
    }
}
