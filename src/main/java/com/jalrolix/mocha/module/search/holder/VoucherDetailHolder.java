/*
 * Shows one voucher in the search results and runs its redeem flow. bindData fills the images,
 * shop name, title, point cost and remaining time, and it wires the Get button to onGetVoucher.
 * That opens a confirm dialog whose positive button calls redeemVoucher. On success, redeemVoucher
 * records the voucher as redeemed, lowers the stored exchange points and posts a RedeemEvent.
 * Tapping the row instead hands the bound Voucher to the listener. Image loading, dialogs and
 * thread switching all use the activity field.
 */
package com.jalrolix.mocha.module.search.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VoucherDetailHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.ivVoucher)
    ImageView ivVoucher;
    @BindView(R.id.tvDesVoucher)
    TextView txtDesVoucher;
    @BindView(R.id.tvVoucher)
    TextView txtVoucher;
    @BindView(R.id.tvPoint)
    TextView txtPoint;
    @BindView(R.id.tvTimeRemain)
    TextView txtTimeRemain;
    @BindView(R.id.ivBgVoucher)
    ImageView imgBackground;
    @BindView(R.id.tvGet)
    RoundTextView btnGet;
    private Voucher data;

    private SearchAllListener.OnAdapterClick listener;
    private BaseSlidingFragmentActivity activity;

    /**
     * Leaves activity and listener null. bindData and the redeem flow call methods on activity,
     * and row taps are then not forwarded.
     */
    public VoucherDetailHolder(View view) {
        super(view);
    }

    public VoucherDetailHolder(View view, BaseSlidingFragmentActivity activity, SearchAllListener.OnAdapterClick listener) {
        super(view);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void bindData(Object item, int position) {
        // The cast assumes item is a Voucher; any other type throws ClassCastException.
        Voucher voucher = (Voucher) item;
        data = voucher;

        // Without a background URL, the colour resource itself is loaded into imgBackground, which
        // replaces any image from an earlier bind.
        if (!TextUtils.isEmpty(voucher.getImgBg())) {
            Glide.with(activity)
                    .load(voucher.getImgBg())
                    .apply(new RequestOptions()
                            .placeholder(R.color.onmedia_bg_button)
                            .error(R.color.onmedia_bg_button)
                    )
                    .into(imgBackground);
        } else {
            Glide.with(activity).load(R.color.onmedia_bg_button).into(imgBackground);
        }

        // Only the first shop supplies the logo and name. When the list is empty or that shop is
        // null, ivVoucher and txtVoucher are left unchanged.
        if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
            Shop shop = voucher.getListShop().get(0);

            if (shop != null) {
                if (!TextUtils.isEmpty(shop.getImgUrl())) {
                    Glide.with(activity)
                            .load(shop.getImgUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.color.onmedia_bg_button)
                                    .error(R.color.onmedia_bg_button)
                            )
                            .into(ivVoucher);
                } else {
                    Glide.with(activity).load(R.color.onmedia_bg_button).into(ivVoucher);
                }
                txtVoucher.setText(shop.getName());
            }
        }
        txtDesVoucher.setText(voucher.getTitle());
        if (ApplicationController.self().getReengAccountBusiness().isCClass()) {
            btnGet.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so the button redeems the voucher currently
        // shown.
        btnGet.setOnClickListener(v -> onGetVoucher(voucher));
        // A cost above 1 uses the plural string, and a cost of 0 or 1 uses the singular. For
        // example, a cost of 5 formats sc_voucher_points with 5.
        txtPoint.setText(String.format(activity.getResources().getString(
                (voucher.getExchangeCost() > 1) ? R.string.sc_voucher_points :
                        R.string.sc_voucher_point), voucher.getExchangeCost()));

        // The remaining-time text is computed once from validTo and cached on the voucher, so
        // later binds of the same object reuse it.
        if(TextUtils.isEmpty(voucher.getTimeRemain())){
            voucher.setTimeRemain(TimeHelper.convertTimeRemainVoucher(activity, voucher.getValidTo()));
        }
        txtTimeRemain.setText(voucher.getTimeRemain());
    }

    private void onGetVoucher(Voucher voucher) {
        DialogConfirm dialog = new DialogConfirm(activity, true);
        dialog.setLabel(activity.getResources().getString(R.string.sc_vc_confirm));
        // A cost of 0 shows the free-voucher message, and any other cost is formatted into the
        // redeem message.
        dialog.setMessage(voucher.getExchangeCost() == 0 ?
                activity.getResources().getString(R.string.sc_vc_confirm_redeem_free_voucher)
                : String.format(activity.getResources().getString(R.string.sc_vc_confirm_redeem_voucher), voucher.getExchangeCost()));
        dialog.setPositiveLabel(activity.getResources().getString(R.string.sc_vc_confirm));
        dialog.setNegativeLabel(activity.getResources().getString(R.string.sc_vc_cancel));
        dialog.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                redeemVoucher(voucher);
            }
        });
        dialog.show();
    }

    /**
     * The server call is made only after the user confirms. Both callbacks switch to the UI thread
     * through runOnUiThread before they touch dialogs, toasts or stored state.
     */
    private void redeemVoucher(Voucher voucher) {
        WSSCRestful wssdRestful = new WSSCRestful(activity);
        wssdRestful.redeemVoucher(voucher.getId(), new VoucherListener() {
            @Override
            public void onRedeemVoucherSuccess() {
                super.onRedeemVoucherSuccess();
                activity.runOnUiThread(() -> {
                    DialogMessage dialog = new DialogMessage(activity, true);
                    String validTo = TimeHelper.formatBirthDayMytel(voucher.getValidTo());
                    dialog.setMessage(String.format(activity.getResources().getString(R.string.sc_voucher_redeem_success), validTo));
                    dialog.setLabelButton(activity.getResources().getString(R.string.sc_vc_got_it));
                    dialog.show();
                    // The redeemed list is read, appended to and written back, so a voucher
                    // redeemed twice appears twice.
                    ArrayList<Voucher> listRedeem = SCUtils.getListRedeemed();
                    listRedeem.add(voucher);
                    SCUtils.setListRedeemed(listRedeem);

                    // The points are lowered locally by the cost, so 120 stored points and a cost
                    // of 30 leave 90. The RedeemEvent is then posted to subscribers of the default
                    // EventBus.
                    SCUtils.setExchangePoint(SCUtils.getExchangePoint() - voucher.getExchangeCost());
                    EventBus.getDefault().post(new SCVoucherActivity.RedeemEvent(true));
                });

            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                activity.runOnUiThread(() -> {
                    // An empty or null server message falls back to the generic undefined-error
                    // string.
                    if (TextUtils.isEmpty(errorMessage)) {
                        activity.showToast(R.string.e601_error_but_undefined);
                    } else {
                        activity.showToast(errorMessage);
                    }
                });
            }
        });
    }

    @Optional
    @OnClick(R.id.layout_root)
    public void onClickItem() {
        if (listener != null && listener instanceof SearchAllListener.OnVoucherClick) {
            ((SearchAllListener.OnVoucherClick) listener).onVoucherClick(data);
        }
    }
}
