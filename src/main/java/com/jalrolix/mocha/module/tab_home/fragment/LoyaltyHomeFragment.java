/*
 * Shows a loyalty balance card on the home tab from an SCLoyaltyBalanceModel kept in the arguments
 * under "CLASS_LOYALTY_HOME". onCreateView takes its view from BaseScrollFragment, looks up the
 * child views in initView, and then loadData reads the model and fills them. bindNewData swaps in
 * a later model and runs loadData again. The model's isMytel flag picks between a balance panel
 * and a caption panel with gradient text, and a tap either opens TabSelfCareActivity with the
 * balances or follows an account schema link.
 */
package com.jalrolix.mocha.module.tab_home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.fragment.BaseScrollFragment;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class LoyaltyHomeFragment extends BaseScrollFragment {

    private TextView tvAccount, tvPrepaid;
    private TextView tvMainData, tvPromotionData, tvVoiceData;
    private TextView tvMainBalance, tvPromotionBalance, tvDataBalance;
    private TextView tvData;
    private LinearLayout viewData;
    private LinearLayout viewCapatain;
    private TextView tvContentCapatain;
    /**
     * The click listener reads this field at tap time, so a tap acts on whichever model was bound
     * last.
     */
    private SCLoyaltyBalanceModel item;
    private ApplicationController mApplication;

    public static LoyaltyHomeFragment newInstance(Bundle args) {
        LoyaltyHomeFragment fragment = new LoyaltyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        // initView has to run first, because loadData writes into the views it looks up.
        loadData(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The model is saved under the same key that loadData reads from the arguments.
        outState.putSerializable("CLASS_LOYALTY_HOME", item);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // This cast only succeeds if the application object is an ApplicationController.
        mApplication = (ApplicationController) activity.getApplicationContext();
    }

    private void initView(View view) {
        tvAccount = view.findViewById(R.id.tvAccount);
        tvPrepaid = view.findViewById(R.id.tvPrepaid);

        tvMainData = view.findViewById(R.id.tvMainData);
        tvPromotionData = view.findViewById(R.id.tvPromotionData);
        tvVoiceData = view.findViewById(R.id.tvVoiceData);

        tvData = view.findViewById(R.id.tvData);

        tvMainBalance = view.findViewById(R.id.tvMainBalance);
        tvPromotionBalance = view.findViewById(R.id.tvPromotionBalance);
        tvDataBalance = view.findViewById(R.id.tvDataBalance);
        viewData = view.findViewById(R.id.layout_data);
        viewCapatain = view.findViewById(R.id.layout_capatain);
        tvContentCapatain = view.findViewById(R.id.tvContentCapatain);

        // The whole root view is the tap target, not one child view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null && item != null) {
                    // item is set by loadData; it is null if the arguments had no model, and then
                    // the tap does nothing.
                    if (item.isMytel()) {
                        // With no main balance there are no amounts to pass on, so the tap does
                        // nothing.
                        if (item.getMainBalance() == null) return;
                        SCSubListModel.OcsAccount ocs = new SCSubListModel.OcsAccount();
                        ocs.setBalance(item.getMainBalance().getMain().getAmount());
                        ocs.setData(item.getMainBalance().getData().getAmount());
                        // The promotion amount is narrowed to int by the cast, while the other
                        // three amounts are passed as they are.
                        ocs.setPromotion((int) item.getMainBalance().getPromo().getAmount());
                        ocs.setVoice(item.getMainBalance().getVoice().getAmount());
                        // The balances travel to TabSelfCareActivity as an SCBundle under "DATA",
                        // alongside the "TYPE" extra.
                        Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
                        intent.putExtra("TYPE", 2);
                        SCBundle bundle = new SCBundle(-1, ocs);
                        intent.putExtra("DATA", bundle);
                        mActivity.startActivity(intent);
                    }else{
                        DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://account", false);
                    }
                }
            }
        });
    }

    private void loadData(View view) {
        // getView() is null before onCreateView returns or after the view is gone, so bindNewData
        // at those times only stores the model.
        if (view == null) {
            return;
        }

        // getArguments() is dereferenced here without a null check, so the fragment must have been
        // created with arguments, as newInstance does.
        item = (SCLoyaltyBalanceModel) getArguments().getSerializable("CLASS_LOYALTY_HOME");
        if (item != null) {
            if (item.isMytel()) {
                viewData.setVisibility(View.VISIBLE);
                viewCapatain.setVisibility(View.GONE);
            } else {
                viewData.setVisibility(View.GONE);
                viewCapatain.setVisibility(View.VISIBLE);
                // The gradient spans the measured width of a fixed sample string rather than the
                // caption's own text, and its height is the text size. With null positions, the
                // four colours are spaced evenly, and CLAMP repeats the edge colour past that
                // width.
                float widthOfText = tvContentCapatain.getPaint().measureText("Tianjin, China");
                LinearGradient linearGradient = new LinearGradient(0, 0, widthOfText, tvContentCapatain.getTextSize(), new int[]{Color.parseColor("#F46412"), Color.parseColor("#F46412"), Color.parseColor("#FCC400"), Color.parseColor("#F46412")}, null, Shader.TileMode.CLAMP);
                // The shader is set on the TextView's own paint, so it colours the caption's
                // glyphs rather than a background.
                tvContentCapatain.getPaint().setShader(linearGradient);
            }

            // The texts are filled only when a main balance exists, and otherwise they keep
            // whatever they showed before. Each text is the formatted amount followed by its unit.
            if (item.getMainBalance() != null){
                String mainData = SCUtils.numberFormat(item.getMainBalance().getMain().getAmount()) + item.getMainBalance().getMain().getUnit();
                tvMainData.setText(mainData);

                String voiceData = SCUtils.numberFormat(item.getMainBalance().getVoice().getAmount()) + item.getMainBalance().getVoice().getUnit();
                tvVoiceData.setText(voiceData);

                String data = SCUtils.numberFormat(item.getMainBalance().getData().getAmount()) + item.getMainBalance().getData().getUnit();
                tvMainBalance.setText(data);
            }
        }
    }

    /**
     * A null model is allowed, and loadData then leaves the views unchanged.
     */
    public void bindNewData(SCLoyaltyBalanceModel item) {
        this.item = item;
        // loadData reads the model from the arguments, so keep them in sync
        if (getArguments() != null) {
            getArguments().putSerializable("CLASS_LOYALTY_HOME", item);
        }
        loadData(getView());
    }


    @Override
    public int getResIdView() {
        // This is the layout resource id handed to BaseScrollFragment for this fragment.
        return R.layout.fragment_loyalty_home;
    }

    @Override
    public String getName() {
        return "LoyaltyHomeFragment";
    }
}
