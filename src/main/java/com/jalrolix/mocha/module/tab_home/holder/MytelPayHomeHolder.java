package com.jalrolix.mocha.module.tab_home.holder;

import android.content.Context;
import android.view.View;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCMytelPayHomeHolder;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;

/**
 * Wallet card of the home tab header (item_home_mytel_pay): the same card as on the self-care
 * home, shown in the home tab's header list.
 */
public class MytelPayHomeHolder extends BaseAdapter.ViewHolder {
    private static final String TAG = "MytelPayHomeHolder";

    private final SCMytelPayHomeHolder mCardHolder;

    public MytelPayHomeHolder(View view, Context context, LoyaltyHomeHolder.AccountHomeClickListener listener) {
        super(view);
        mCardHolder = new SCMytelPayHomeHolder(view, context, listener);
    }

    public void setOnItemListener(AbsInterface.OnSCHomeListener onItemListener) {
        mCardHolder.setOnItemListener(onItemListener);
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof AccountHomeModel) {
            mCardHolder.bindData((AccountHomeModel) item);
        }
    }
}
