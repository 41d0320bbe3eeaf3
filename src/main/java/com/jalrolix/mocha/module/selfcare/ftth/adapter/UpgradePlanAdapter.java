/*
 * Shows upgrade plan choices, one HolderPlanDetailUpgrade row per PlanModel, reusing the
 * registration row layout. onCreateViewHolder sets each row's root width to 8/9 of the shorter
 * screen side minus two 8 dp margins, so the width stays the same in either orientation, and
 * clears all margins on that root. The upgrade listener is passed to each holder at creation, so
 * setListener should be called before rows are built.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPlanDetailUpgrade;
import com.jalrolix.mocha.util.Utilities;

public class UpgradePlanAdapter extends BaseAdapter<BaseViewHolder, PlanModel> {
    HolderPlanDetailUpgrade.OnClickUpgradePlan listener;

    public void setListener(HolderPlanDetailUpgrade.OnClickUpgradePlan listener) {
        this.listener = listener;
    }

    public UpgradePlanAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.holder_plan_detail_register, parent, false);
        View layoutRoot = view.findViewById(R.id.layoutRoot);

        // 1. Get available screen width and height
        int screenWidth = ScreenManager.getScreenWidth(activity);
        int screenHeight = ScreenManager.getScreenHeight(activity);

        // 2. Calculate and set width of the root layout
        int margin = Utilities.dpToPx(8);
        // Example: on a 720 x 1280 px screen where 8 dp is 16 px, the shorter side is 720, 720 * 8
        // / 9 = 640, and 640 - 32 = 608 px. Multiplying first keeps the integer division from
        // dropping precision early.
        int maxWidth = Math.min(screenHeight, screenWidth) * 8 / 9 - margin * 2; // Chia 9 phần, dùng 8 phần
        try {
            RelativeLayout.LayoutParams rlp;
            // Only null params fail this test, so new params are built only when the view has
            // none. Otherwise the existing params are cast to RelativeLayout.LayoutParams to keep
            // their other settings.
            if (layoutRoot.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                rlp = (RelativeLayout.LayoutParams) layoutRoot.getLayoutParams();
                rlp.width = maxWidth;
            } else {
                rlp = new RelativeLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // All margins are zero, so no gap is added below rows here, unlike the registration
            // list.
            rlp.setMargins(0, 0, 0, 0);
            layoutRoot.setLayoutParams(rlp);
            layoutRoot.requestLayout(); // Re-layout with changes above
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HolderPlanDetailUpgrade(view, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setElement(getItem(position));

    }

    @Override
    public int getItemCount() {
        return Utilities.isEmpty(getItems()) ? 0 : getItems().size();
    }
}
