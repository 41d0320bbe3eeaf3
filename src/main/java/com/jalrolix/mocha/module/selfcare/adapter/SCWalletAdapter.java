/*
 * Shows a list of verified phone numbers, one row each, and reports the tapped row's number to an
 * optional listener. PhoneNumberHolder creates each row: its bindData keeps the bound
 * SCNumberVerify, and its click handler passes that number up through the adapter's private
 * onItemWalletClicked.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

import java.util.ArrayList;

public class SCWalletAdapter extends BaseAdapterV3 {
    private OnItemEpisodeListener onItemEpisodeListener;
    public interface OnItemEpisodeListener {
        void onItemWalletClicked(SCNumberVerify numberVerify);
    }
    public SCWalletAdapter(Activity activity) {
        super(activity);
    }

    public void setOnItemEpisodeListener(OnItemEpisodeListener onItemEpisodeListener) {
        this.onItemEpisodeListener = onItemEpisodeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SCWalletAdapter.PhoneNumberHolder(layoutInflater, parent);
    }

    static class PhoneNumberHolder extends ViewHolder {
        SCNumberVerify phone;
        @BindView(R.id.txtPhone)
        AppCompatTextView txtPhone;

        PhoneNumberHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            super(inflater.inflate(R.layout.item_sc_wallet, viewGroup, false));
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object item = items.get(position);
            // Only SCNumberVerify items are shown; any other item type leaves the row's previous
            // text and phone in place.
            if (item instanceof SCNumberVerify) {
                phone = (SCNumberVerify) item;
                String msisdn;
                // Numbers starting with +95 are shown with a leading 0 instead, so "+959123"
                // becomes "09123"; replace swaps every occurrence of "+95", not just the first.
                if (phone.getMsisdn().startsWith("+95")) {
                    msisdn = phone.getMsisdn().replace("+95", "0");
                } else {
                    msisdn = phone.getMsisdn();
                }
                txtPhone.setText(msisdn);
            }
        }
        /**
         * Sends the phone last bound to this holder, which is null if no SCNumberVerify has been
         * bound yet.
         */
        @OnClick(R.id.viewRoot)

        public void onViewClicked() {
            ((SCWalletAdapter) baseAdapter).onItemWalletClicked(phone);
        }
    }

    /**
     * Clicks are dropped while no listener has been set.
     */
    private void onItemWalletClicked(SCNumberVerify item) {
        if (onItemEpisodeListener != null) {
            onItemEpisodeListener.onItemWalletClicked(item);
        }
    }
}
