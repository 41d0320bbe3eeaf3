/*
 * Recycler row for a plan on the introduction list. setElement stores the plan and fills the
 * views. Two handlers set in the constructor read that stored plan: a row tap calls onClickItem
 * and the register button calls onRegisterClick, and neither fires before the first bind.
 * onLoadMore belongs to the listener but is never called from this row.
 */
package com.jalrolix.mocha.module.selfcare.ftth.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

/**
 * A home internet plan of the introduction list: picture, name, description and promotion (in the
 * app language). A tap shows it, the button registers for it.
 */
public class HolderPlanFTTH extends BaseViewHolder {

    /** Plan list events; onLoadMore asks for the next page. */
    public interface OnItemPlanClickListener {
        void onLoadMore();

        void onClickItem(PlanModel plan);

        void onRegisterClick(PlanModel plan);
    }

    private final ImageView ivBanner;
    private final AppCompatTextView tvPlanName;
    private final AppCompatTextView tvDesc;
    private final AppCompatTextView tvPrice;
    /**
     * Null until setElement receives a PlanModel; both handlers check it before calling the
     * listener.
     */
    private PlanModel plan;

    public HolderPlanFTTH(View itemView, OnItemPlanClickListener listener) {
        super(itemView);
        ivBanner = itemView.findViewById(R.id.ivBanner);
        tvPlanName = itemView.findViewById(R.id.tvPlanName);
        tvDesc = itemView.findViewById(R.id.tvDesc);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        itemView.setOnClickListener(v -> {
            if (listener != null && plan != null) listener.onClickItem(plan);
        });
        itemView.findViewById(R.id.btnRegister).setOnClickListener(v -> {
            if (listener != null && plan != null) listener.onRegisterClick(plan);
        });
    }

    @Override
    public void setElement(Object obj) {
        // Non-plan objects leave the row and the stored plan unchanged.
        if (!(obj instanceof PlanModel)) return;
        plan = (PlanModel) obj;
        tvPlanName.setText(plan.getPlanName());
        tvDesc.setText(plan.getDescription());
        // Only "en", case ignored, picks getPromoEn; any other language, or null, gives
        // getPromoMm.
        tvPrice.setText("en".equalsIgnoreCase(SCUtils.getLanguage()) ? plan.getPromoEn() : plan.getPromoMm());
        // The picture comes from the plan's image URL through SCImageLoader, with the banner
        // view's context.
        SCImageLoader.setImage(ivBanner.getContext(), ivBanner, plan.getImageUrl());
    }
}
