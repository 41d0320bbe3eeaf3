/*
 * Recycler row for a plan on the registration list. setElement stores the plan and fills the image
 * and texts, and the register button, wired once in the constructor, reports whichever plan is
 * stored when pressed. The fields are protected, so a subclass can reuse the views and the stored
 * plan. The promotion text follows the app language.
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
 * A home internet plan on the registration screen: picture, name, description and promotion,
 * with a button to register for it.
 */
public class HolderPlanDetailRegister extends BaseViewHolder {

    /** Told which plan to register for. */
    public interface OnClickRegisterPlan {
        void onClickRegisterListener(PlanModel planModel);
    }

    protected final ImageView ivBanner;
    protected final AppCompatTextView tvNamePlan;
    protected final AppCompatTextView tvDesc;
    protected final AppCompatTextView tvPrice;
    /**
     * Null until the first bind with a PlanModel; the button handler skips the call while it is
     * null.
     */
    protected PlanModel plan;

    public HolderPlanDetailRegister(View itemView, OnClickRegisterPlan listener) {
        super(itemView);
        ivBanner = itemView.findViewById(R.id.ivBanner);
        tvNamePlan = itemView.findViewById(R.id.tvNamePlan);
        tvDesc = itemView.findViewById(R.id.tvDesc);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        itemView.findViewById(R.id.btnRegister).setOnClickListener(v -> {
            if (listener != null && plan != null) listener.onClickRegisterListener(plan);
        });
    }

    @Override
    public void setElement(Object obj) {
        // Non-plan objects are ignored and keep the previous plan.
        if (!(obj instanceof PlanModel)) return;
        plan = (PlanModel) obj;
        tvNamePlan.setText(plan.getPlanName());
        tvDesc.setText(plan.getDescription());
        // Only "en" in any letter case picks getPromoEn; any other language, null included, shows
        // getPromoMm.
        tvPrice.setText("en".equalsIgnoreCase(SCUtils.getLanguage()) ? plan.getPromoEn() : plan.getPromoMm());
        // SCImageLoader loads the plan's image URL into the banner, using the view's own context.
        SCImageLoader.setImage(ivBanner.getContext(), ivBanner, plan.getImageUrl());
    }
}
