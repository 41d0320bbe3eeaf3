/*
 * Renders one entry of a strip of loyalty phone numbers in a TextView row. An entry with a msisdn
 * shows its last five characters, with an elevation that shrinks along the strip. An entry without
 * one shows a bold plus sign with no elevation. Clicks report the bound model and its current
 * adapter position to the listener.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.util.Utilities;

public class NumberLoyaltyViewHolder extends BaseAdapter.ViewHolder {
    private SCLoyaltyBalanceModel scSubListModel;
    /**
     * These padding values are converted from dp once per holder, when it is created, rather than
     * on each bind.
     */
    int paddingRight = Utilities.dpToPx(12f);
    int paddingLeft = Utilities.dpToPx(8f);
    int paddingTop = Utilities.dpToPx(6f);
    int paddingBottom = Utilities.dpToPx(10f);

    public NumberLoyaltyViewHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        // scSubListModel is read at click time, so the listener gets whatever the latest bindData
        // stored.
        itemView.setOnClickListener(view -> listener.clickNumberLoyalty(scSubListModel, getBindingAdapterPosition()));
    }

    public void bindData(Object item, int position, int size) {
        scSubListModel = (SCLoyaltyBalanceModel) item;
        AppCompatTextView itemNumber = (AppCompatTextView) itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemNumber.getLayoutParams();
        // The plus text stays only when msisdn is null; otherwise it is replaced further down.
        itemNumber.setText("    +");
        layoutParams.setMarginEnd(Utilities.dpToPx(10));
        // The last entry and the msisdn-less entry keep a 10dp end margin. Every other entry gets
        // none, so consecutive numbers sit flush.
        if (getBindingAdapterPosition() == size - 1 || scSubListModel.getMsisdn() == null) {
            layoutParams.setMarginEnd(Utilities.dpToPx(10));
        } else {
            layoutParams.setMarginEnd(0);
        }
        if (scSubListModel.getMsisdn() == null) {
            itemNumber.setTextColor(ContextCompat.getColor(itemNumber.getContext(), R.color.bg_mocha));
            itemNumber.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.quicksand_bold));
            itemNumber.setPadding(size == 0 ? paddingLeft * 2 : paddingLeft, Utilities.dpToPx(4), paddingRight, paddingBottom);
            ViewCompat.setElevation(itemNumber, 0f);
        } else {
            // Elevation is (size + 1 - position) * 0.5dp. With size 3, position 0 gets 2dp and
            // position 2 gets 1dp, so earlier entries sit above later ones.
            ViewCompat.setElevation(itemNumber, Utilities.dpToPx((size + 1 - getBindingAdapterPosition()) * 0.5f));
            itemNumber.setTextColor(ContextCompat.getColor(itemNumber.getContext(), R.color.v5_color_entertainment_home));
            itemNumber.setPadding(paddingLeft, paddingTop, paddingRight, paddingLeft);
            itemNumber.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.quicksand_regular));
            // Shows the last five characters: for example, 123456789 becomes 56789.
            itemNumber.setText(scSubListModel.getMsisdn().substring(scSubListModel.getMsisdn().length() - 5));
        }
        itemNumber.setLayoutParams(layoutParams);
    }
}
