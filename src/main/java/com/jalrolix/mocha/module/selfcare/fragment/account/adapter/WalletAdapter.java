/*
 * Shows a list of wallet phone numbers, with each row giving the local form of the number, its
 * formatted balance and one of three controls: a connect or unlink text, a checked icon marking
 * the default wallet, or a plain icon for picking it as the default. The row holder chooses the
 * control from the wallet's amount, default, update and unlink flags. It sends taps back through
 * the adapter to an optional OnItemEpisodeListener that the screen sets.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.fragment.model.Wallet;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

import java.util.ArrayList;

public class WalletAdapter extends BaseAdapterV3 {
    /**
     * Optional receiver of row taps; while it is null, the two forwarding methods drop each click.
     */
    private OnItemEpisodeListener onItemEpisodeListener;

    public WalletAdapter(Activity context) {
        super(context);
    }

    public void setOnItemEpisodeListener(WalletAdapter.OnItemEpisodeListener onItemEpisodeListener) {
        this.onItemEpisodeListener = onItemEpisodeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the item_wallet layout.
        return new PhoneNumberHolder(layoutInflater, parent);
    }

    private void onItemWalletClicked(Wallet feed) {
        if (onItemEpisodeListener != null) {
            onItemEpisodeListener.onItemWalletClicked(feed);
        }
    }

    private void onItemWalletDefaultClicked(Wallet feed) {
        if (onItemEpisodeListener != null) {
            onItemEpisodeListener.onItemWalletDefaultClicked(feed);
        }
    }

    /**
     * Holds the views of one row and the Wallet last bound to it, which the click handlers pass
     * on.
     */
    static class PhoneNumberHolder extends ViewHolder {
        @BindView(R.id.txtPhone)
        AppCompatTextView txtPhone;
        @BindView(R.id.txtBalance)
        AppCompatTextView txtBalance;
        @BindView(R.id.txtConnectWallet)
        AppCompatTextView txtConnectWallet;
        @BindView(R.id.imgCheck)
        AppCompatImageView imgCheck;
        @BindView(R.id.txtDefault)
        AppCompatTextView txtDefault;
        @BindView(R.id.viewLine)
        View viewLine;
        /**
         * Set only when the bound item is a Wallet, so after any other item it keeps the previous
         * value or stays null.
         */
        Wallet phone;

        PhoneNumberHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater.inflate(R.layout.item_wallet, viewGroup, false));
        }


        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object item = items.get(position);
            // The last row hides its divider, so no line is drawn under the final entry.
            if (position == (items.size() - 1)) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            if (item instanceof Wallet) {
                phone = (Wallet) item;
                // Starts empty, so a number without the prefix shows blank text; for example,
                // "95912345678" becomes "0912345678".
                String accName = "";
                // Show the number with its "95" country prefix replaced by a local "0"
                if (phone.getPhoneNumber().startsWith("95")) {
                    accName = "0" + phone.getPhoneNumber().substring(2);
                }
                txtPhone.setText(accName);
                // A null amount shows "0"; any other value goes through its string form into
                // parseDouble, which throws if that string is not numeric.
                txtBalance.setText(Html.fromHtml(txtBalance.getContext().getString(R.string.phone_number_balance,
                        phone.getAmount() != null ? SCUtils.numberFormatMoney(Double.parseDouble(phone.getAmount().toString())) : "0")));
                // Only an Integer amount is copied here, so a Long or Double leaves amount at 0.
                // Because a null amount always gives 0, the checks below reduce to whether
                // getAmount is null.
                int amount = 0;
                if (phone.getAmount() != null && phone.getAmount() instanceof Integer) {
                    amount = (int) phone.getAmount();
                }
                // Without the update flag, a default wallet with an amount gets the checked icon
                // and the default label. A wallet with no amount gets the connect text, and any
                // other wallet gets the plain icon. Each branch sets all three views explicitly,
                // so no visibility is left over from an earlier bind.
                if (!phone.isUpdate()) {
                    if ((phone.getAmount() != null || amount != 0) && phone.getDefaultAccount()) {
                        txtConnectWallet.setVisibility(View.GONE);
                        imgCheck.setVisibility(View.VISIBLE);
                        imgCheck.setBackgroundResource(R.drawable.ic_account_info_checked_v2);
                        txtDefault.setVisibility(View.VISIBLE);
                    } else {
                        if ((phone.getAmount() == null && amount == 0)) {
                            txtConnectWallet.setVisibility(View.VISIBLE);
                            imgCheck.setVisibility(View.GONE);
                            txtConnectWallet.setText(Html.fromHtml(txtConnectWallet.getContext().getString(R.string.connect_this_wallet)));
                            txtDefault.setVisibility(View.GONE);
                        } else {
                            txtConnectWallet.setVisibility(View.GONE);
                            imgCheck.setVisibility(View.VISIBLE);
                            imgCheck.setBackgroundResource(R.drawable.ic_account_info_default_v2);
                            txtDefault.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Unlinking reuses the connect text view with different wording, so its taps
                    // still reach onItemWalletClicked.
                    if (phone.isUnlink()) {
                        txtConnectWallet.setVisibility(View.VISIBLE);
                        imgCheck.setVisibility(View.GONE);
                        txtConnectWallet.setText(Html.fromHtml(txtConnectWallet.getContext().getString(R.string.unlink_wallet)));
                        txtDefault.setVisibility(View.GONE);
                    } else {
                        // In update mode the default wallet shows as checked even when it has no
                        // amount, unlike the branch above.
                        if (phone.getDefaultAccount()) {
                            txtConnectWallet.setVisibility(View.GONE);
                            imgCheck.setVisibility(View.VISIBLE);
                            imgCheck.setBackgroundResource(R.drawable.ic_account_info_checked_v2);
                            txtDefault.setVisibility(View.VISIBLE);
                        } else {
                            if ((phone.getAmount() == null && amount == 0)) {
                                txtConnectWallet.setVisibility(View.VISIBLE);
                                imgCheck.setVisibility(View.GONE);
                                txtConnectWallet.setText(Html.fromHtml(txtConnectWallet.getContext().getString(R.string.connect_this_wallet)));
                                txtDefault.setVisibility(View.GONE);
                            } else {
                                txtConnectWallet.setVisibility(View.GONE);
                                imgCheck.setVisibility(View.VISIBLE);
                                imgCheck.setBackgroundResource(R.drawable.ic_account_info_default_v2);
                                txtDefault.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Forwards the row's wallet through the adapter, which passes it to the listener if one is
         * set.
         */
        @OnClick(R.id.txtConnectWallet)
        public void onViewClicked() {
            ((WalletAdapter) baseAdapter).onItemWalletClicked(phone);
        }

        @OnClick(R.id.imgCheck)
        public void onDefaultClick() {
            // Tapping the already checked default icon does nothing; only a non-default wallet
            // asks to become the default.
            if (!phone.getDefaultAccount()) {
                ((WalletAdapter) baseAdapter).onItemWalletDefaultClicked(phone);
            }
        }
    }

    /**
     * Implemented by the screen to react to a row's connect or unlink tap and to a request to make
     * a wallet the default.
     */
    public interface OnItemEpisodeListener {
        void onItemWalletClicked(Wallet phone);

        void onItemWalletDefaultClicked(Wallet phone);
    }
}
