/*
 * Lists the subscriber's PhoneNumber items on top of BaseAdapterV3, one row per number with the
 * formatted msisdn, the main balance, a default label and a divider. PhoneNumberHolder builds and
 * fills each row. A tap on a row's check icon goes through onItemDefaultClicked to the registered
 * OnItemEpisodeListener, but only for a number that is not already the default. The listener may
 * be set at any time or left null, in which case taps do nothing.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumber;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

import java.util.ArrayList;

/**
 * The subscriber's numbers with their main balance; the default number is marked, and tapping the
 * mark of another number asks to make it the default.
 */
public class PhoneNumberAdapter extends BaseAdapterV3 {
    /**
     * Receives requests to make a number the default. It is null until setOnItemEpisodeListener is
     * called, and onItemDefaultClicked drops calls while it is null.
     */
    private OnItemEpisodeListener onItemEpisodeListener;

    public PhoneNumberAdapter(Activity context) {
        super(context);
    }

    public void setOnItemEpisodeListener(OnItemEpisodeListener onItemEpisodeListener) {
        this.onItemEpisodeListener = onItemEpisodeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, built with the inherited layoutInflater.
        return new PhoneNumberHolder(layoutInflater, parent);
    }

    private void onItemDefaultClicked(PhoneNumber phoneNumber) {
        if (onItemEpisodeListener != null) {
            onItemEpisodeListener.onItemDefaultClicked(phoneNumber);
        }
    }

    class PhoneNumberHolder extends ViewHolder {
        private final AppCompatTextView txtPhone;
        private final AppCompatTextView txtBalance;
        private final AppCompatTextView txtDefault;
        private final AppCompatImageView imgCheck;
        private final View viewLine;
        /**
         * The item bound last, which the click listener reads at tap time. It keeps its old value
         * if bindData meets an item that is not a PhoneNumber.
         */
        private PhoneNumber phone;

        PhoneNumberHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater.inflate(R.layout.item_phone_number, viewGroup, false));
            txtPhone = itemView.findViewById(R.id.txtPhone);
            txtBalance = itemView.findViewById(R.id.txtBalance);
            txtDefault = itemView.findViewById(R.id.txtDefault);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            viewLine = itemView.findViewById(R.id.viewLine);
            // The listener is set once, at creation, and reads phone only when tapped, so a reused
            // row acts on its current number. A tap before the first bind (phone null) or on the
            // default number is ignored.
            imgCheck.setOnClickListener(v -> {
                if (phone != null && !phone.isDefaultPhone()) {
                    onItemDefaultClicked(phone);
                }
            });
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // Only the last row loses its divider: with 3 items, position 2 has no line. This runs
            // before the type check, so a row that is not a PhoneNumber still gets its divider
            // set.
            viewLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            Object item = items.get(position);
            if (!(item instanceof PhoneNumber)) return;
            phone = (PhoneNumber) item;
            txtPhone.setText(SCUtils.formatPhoneNumber(phone.getMsisdn()));
            // The resource string is read as HTML, so markup in it styles the formatted amount.
            txtBalance.setText(Html.fromHtml(txtBalance.getContext().getString(R.string.phone_number_balance,
                    SCUtils.numberFormatMoney(phone.getBalance()))));
            txtDefault.setVisibility(phone.isDefaultPhone() ? View.VISIBLE : View.GONE);
            // The icon and the default label are both reset on every bind, because holders are
            // reused for other numbers.
            imgCheck.setBackgroundResource(phone.isDefaultPhone() ? R.drawable.ic_account_info_checked_v2 : R.drawable.ic_account_info_default_v2);
        }
    }

    public interface OnItemEpisodeListener {
        void onItemDefaultClicked(PhoneNumber phoneNumber);
    }
}
