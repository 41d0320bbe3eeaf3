/*
 * Shows a subscriber's balances in a list row and decides where a tap on it leads. bindData stores
 * an SCLoyaltyBalanceModel, and loadData uses isMytel to choose between a data panel and a caption
 * panel. loadData also fills the main, voice and data amounts with their units and installs the
 * click handler. For the isMytel case a tap copies the balances into an OcsAccount and opens
 * TabSelfCareActivity; otherwise it opens an app deep link. The context passed in must be a
 * BaseSlidingFragmentActivity, because the constructor casts it.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class LoyaltyDetailViewHolder extends RecyclerView.ViewHolder {

    protected BaseSlidingFragmentActivity mActivity;

    private TextView tvAccount, tvPrepaid, tvMainData, tvPromotionData, tvVoiceData, tvData;
    private TextView tvMainBalance, tvPromotionBalance, tvDataBalance;
    private TextView tvVoiceBalance;

    private LinearLayout viewData;
    private LinearLayout viewCapatain;

    private TextView tvContentCapatain;
    private ApplicationController mApplication;
    private SCLoyaltyBalanceModel item;

    public LoyaltyDetailViewHolder(View itemView, Context context) {
        super(itemView);
        mActivity = (BaseSlidingFragmentActivity) context;

        initView(itemView);
    }


    /**
     * Looks each view up once per holder. An id that is absent from the inflated row layout leaves
     * its field null.
     */
    private void initView(View itemView) {
        tvAccount = itemView.findViewById(R.id.tvAccount);
        tvPrepaid = itemView.findViewById(R.id.tvPrepaid);
        tvMainData = itemView.findViewById(R.id.tvMainData);
        tvPromotionData = itemView.findViewById(R.id.tvPromotionData);
        tvVoiceData = itemView.findViewById(R.id.tvVoiceData);
        tvData = itemView.findViewById(R.id.tvData);

        tvMainBalance = itemView.findViewById(R.id.tvMainBalance);
        tvPromotionBalance = itemView.findViewById(R.id.tvPromotionBalance);
        tvDataBalance = itemView.findViewById(R.id.tvDataBalance);

        viewData = itemView.findViewById(R.id.layout_data);
        viewCapatain = itemView.findViewById(R.id.layout_capatain);
        tvContentCapatain = itemView.findViewById(R.id.tvContentCapatain);

        tvVoiceBalance = itemView.findViewById(R.id.tvVoiceBalance);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Only stores the item and redraws. The row's real click behaviour comes from loadData, not
     * from initView.
     */
    public void bindData(SCLoyaltyBalanceModel item) {
        this.item = item;
        loadData(itemView);
    }


    private void loadData(View view) {
        // A null item changes nothing, so the row keeps the views and click handler from its
        // previous binding.
        if (view == null) return;

        if (item != null) {
            if (item.isMytel()) {
                viewData.setVisibility(View.VISIBLE);
                viewCapatain.setVisibility(View.GONE);
            } else {
                viewData.setVisibility(View.GONE);
                viewCapatain.setVisibility(View.VISIBLE);
                // Gradient text colour across the caption width
                float widthOfText = tvContentCapatain.getPaint().measureText("Tianjin, China");
                android.graphics.Shader textShader = new LinearGradient(0, 0, widthOfText, tvContentCapatain.getTextSize(),
                        new int[]{
                                Color.parseColor("#F46412"),
                                Color.parseColor("#F46412"),
                                Color.parseColor("#FCC400"),
                                Color.parseColor("#F46412"),
                        }, null, android.graphics.Shader.TileMode.CLAMP);
                tvContentCapatain.getPaint().setShader(textShader);
            }

            // Amounts pass through SCUtils.numberFormat, while units are shown as given. The
            // locals subType, dateExpired and refillAmount hold the formatted main, voice and data
            // amounts; the promo balance is not displayed.
            if (this.item.getMainBalance() != null) {

                String subType = SCUtils.numberFormat(this.item.getMainBalance().getMain().getAmount());
                tvMainBalance.setText(this.item.getMainBalance().getMain().getUnit());
                tvMainData.setText(subType);

                String dateExpired = SCUtils.numberFormat(this.item.getMainBalance().getVoice().getAmount());
                tvVoiceData.setText(dateExpired);
                tvVoiceBalance.setText(this.item.getMainBalance().getVoice().getUnit());


                String refillAmount = SCUtils.numberFormat(this.item.getMainBalance().getData().getAmount());
                tvData.setText(refillAmount);
                tvDataBalance.setText(this.item.getMainBalance().getData().getUnit());
            }


            // Replaces the listener set in initView. The handler reads item at click time, so a
            // later bindData changes where the tap leads.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActivity != null) {
                        if (item.isMytel()) {
                            // Without a main balance, a tap in the isMytel case does nothing.
                            if (item.getMainBalance() == null) return;
                            SCSubListModel.OcsAccount account = new SCSubListModel.OcsAccount();
                            account.setBalance(item.getMainBalance().getMain().getAmount());
                            account.setData(item.getMainBalance().getData().getAmount());
                            // The promotion amount is narrowed to int by the cast, which truncates
                            // toward zero if the amount is fractional.
                            account.setPromotion((int) item.getMainBalance().getPromo().getAmount());
                            account.setVoice(item.getMainBalance().getVoice().getAmount());
                            Intent intent = new Intent(mActivity, TabSelfCareActivity.class);
                            // The extras go out under the keys TYPE and DATA, with TYPE set to 2
                            // and DATA holding an SCBundle built from -1 and the copied account.
                            intent.putExtra("TYPE", 2);
                            intent.putExtra("DATA", new SCBundle(-1, account));
                            mActivity.startActivity(intent);
                        } else {
                            // Accounts that are not isMytel are sent to the account deep link
                            // instead of a local screen, and the false flag is passed unchanged to
                            // DeepLinkHelper.
                            DeepLinkHelper.getInstance().openSchemaLink(mActivity, "mytel://account", false);
                        }

                    }
                }
            });
        }
    }

}
