/*
 * Shows redeemable vouchers as cards in a RecyclerView and lets the user open or redeem each one.
 * Each view holder takes its layout from the adapter's inTabHome and fromCClass flags when it is
 * created, then binds one Voucher and wires two click paths: the card opens the voucher detail
 * screen, and the get button opens a confirm dialog or the detail screen. A confirmed redemption
 * goes through WSSCRestful. On success it updates the redeemed list and point balance kept by
 * SCUtils and posts a RedeemEvent on the default EventBus.
 */
package com.jalrolix.mocha.module.selfcare.adapter.voucher;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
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
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private BaseSlidingFragmentActivity mActivity;
    private ArrayList<Voucher> listModel;
    private ApplicationController app;
    /**
     * Set from the constructor's isViewedAll argument; when true, holders use the narrow card
     * layout and hide the get button.
     */
    private boolean inTabHome = false;
    private String categoryName;
    /**
     * Only holders created after setFromCClass is called see the new value, because the flag is
     * read in the view holder constructor.
     */
    private boolean fromCClass;

    public VoucherAdapter(BaseSlidingFragmentActivity activity, ArrayList<Voucher> listModel, boolean isViewedAll) {
        this.mActivity = activity;
        this.app = (ApplicationController) mActivity.getApplication();
        this.inflater = LayoutInflater.from(mActivity);
        this.listModel = listModel;
        this.inTabHome = isViewedAll;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFromCClass(boolean fromCClass) {
        this.fromCClass = fromCClass;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller decides when
     * to refresh.
     */
    public void setListModel(ArrayList<Voucher> listModel) {
        this.listModel = listModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_voucher, parent, false);
        return new VoucherViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VoucherViewHolder) holder).setElement(listModel.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so binding is never asked for a position before a list
        // is set.
        return listModel == null || listModel.size() == 0 ? 0 : listModel.size();
    }

    private class VoucherViewHolder extends BaseViewHolder {
        private View itemView;
        private ImageView ivBg;
        private ImageView ivVoucher;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvPoint;
        private TextView tvTimeRemain;
        private RoundTextView btnGet;
        private View tvOutOfStock;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivBg = itemView.findViewById(R.id.ivBgVoucher);
            ivVoucher = itemView.findViewById(R.id.ivVoucher);
            tvName = itemView.findViewById(R.id.tvVoucher);
            tvTitle = itemView.findViewById(R.id.tvDesVoucher);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            tvTimeRemain = itemView.findViewById(R.id.tvTimeRemain);
            btnGet = itemView.findViewById(R.id.tvGet);
            tvOutOfStock = itemView.findViewById(R.id.tvOutOfStock);

            // Sizes the card from the screen width. With a 1080 px screen the background becomes
            // 864 x 432 and the root is 864 wide. The get button is hidden here whatever
            // fromCClass is.
            if (inTabHome) {
                int screnWidth = ScreenManager.getWidth(mActivity);
                ViewGroup.LayoutParams ivBgParams = ivBg.getLayoutParams();
                // The root has layout params here because it was inflated against the parent
                // without being attached.
                ViewGroup.LayoutParams rootParams = itemView.getLayoutParams();

                // card takes 80% of the screen width with a 2:1 background
                int w = ivBgParams.width = screnWidth * 8 / 10;
                ivBgParams.height = ivBgParams.width / 2;
                rootParams.width = w;

                btnGet.setVisibility(View.GONE);

                ivBg.setLayoutParams(ivBgParams);

                ivBg.setLayoutParams(ivBgParams);
                itemView.setLayoutParams(rootParams);

            } else {
                btnGet.setVisibility(View.VISIBLE);
                // Outside the home tab, the get button shows unless the adapter was marked
                // fromCClass.
                if (fromCClass) {
                    btnGet.setVisibility(View.GONE);
                } else {
                    btnGet.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void setElement(Object obj) {
            final Voucher voucher = (Voucher) obj;
            // Loads the background from its URL, or falls back to a plain colour when none is
            // given. A failed load also shows that colour.
            if (!TextUtils.isEmpty(voucher.getImgBg())) {
                Glide.with(mActivity).load(voucher.getImgBg()).apply(
                        new RequestOptions().placeholder(R.color.onmedia_bg_button).error(R.color.onmedia_bg_button))
                        .into(ivBg);
            } else {
                Glide.with(mActivity).load(R.color.onmedia_bg_button).into(ivBg);
            }
            // Only the first shop in the voucher's list supplies the logo and the name. An empty
            // list or a null first shop leaves those views untouched.
            if (voucher.getListShop() != null && !voucher.getListShop().isEmpty()) {
                Shop shop = voucher.getListShop().get(0);
                if (shop != null) {
                    if (!TextUtils.isEmpty(shop.getImgUrl())) {
                        Glide.with(mActivity).load(shop.getImgUrl()).apply(
                                new RequestOptions().placeholder(R.color.onmedia_bg_button).error(R.color.onmedia_bg_button))
                                .into(ivVoucher);
                    } else {
                        Glide.with(mActivity).load(R.color.onmedia_bg_button).into(ivVoucher);
                    }
                    tvName.setText(shop.getName());
                }
            }
            tvTitle.setText(voucher.getTitle());
            btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the button does nothing when no vouchers are left, which matches the
                    // disabled look set further down.
                    if (voucher.getRemainingVouchers() == 0)
                        return;
                    // CClass accounts are sent to the detail screen instead of redeeming directly
                    // from the list.
                    if (app.getReengAccountBusiness().isCClass()) {
                        SCVoucherActivity.startActivityForVoucherDetail(voucher, false, mActivity, fromCClass);
                    } else {
                        onGetVoucher(voucher);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the button path, the card click also passes categoryName to the
                    // detail screen.
                    SCVoucherActivity.startActivityForVoucherDetail(voucher, false, categoryName, mActivity, fromCClass);
                }
            });
            // A cost above 1 uses the plural string and a cost of 0 or 1 uses the singular one.
            // For example, a cost of 5 is formatted into the plural string.
            tvPoint.setText(String.format(mActivity.getResources().getString(voucher.getExchangeCost() > 1 ? R.string.sc_voucher_points : R.string.sc_voucher_point), voucher.getExchangeCost()));

            // The remaining-time text is computed from validTo once and cached on the Voucher, so
            // later binds of the same object reuse that text.
            if (TextUtils.isEmpty((voucher.getTimeRemain()))) {
                voucher.setTimeRemain(TimeHelper.convertTimeRemainVoucher(mActivity, voucher.getValidTo()));
            }
            tvTimeRemain.setText(voucher.getTimeRemain());

            // With zero remaining, the out-of-stock label shows and the button is greyed in both
            // the normal and pressed states. Otherwise it uses the primary colour.
            if (voucher.getRemainingVouchers() == 0) {
                tvOutOfStock.setVisibility(View.VISIBLE);
                btnGet.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.color_disable), ContextCompat.getColor(mActivity, R.color.color_disable));
                btnGet.setStroke(ContextCompat.getColor(mActivity, R.color.color_disable), 1);
            } else {
                btnGet.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.sc_primary), ContextCompat.getColor(mActivity, R.color.sc_primary));
                tvOutOfStock.setVisibility(View.GONE);

            }
        }

        /**
         * Logs the voucher with code 2 before the user confirms. A zero-cost voucher gets the
         * free-redeem message; any other cost is formatted into the points message.
         */
        private void onGetVoucher(final Voucher voucher) {
            InsiderUtils.logInsiderVoucher(2, voucher, categoryName);
            DialogConfirm confirm = new DialogConfirm(mActivity, true);
            confirm.setLabel(mActivity.getResources().getString(R.string.sc_vc_confirm));
            confirm.setMessage(voucher.getExchangeCost() == 0 ? mActivity.getResources().getString(R.string.sc_vc_confirm_redeem_free_voucher) :
                    String.format(mActivity.getResources().getString(R.string.sc_vc_confirm_redeem_voucher), voucher.getExchangeCost()));
            confirm.setPositiveLabel(mActivity.getResources().getString(R.string.sc_vc_confirm));
            confirm.setNegativeLabel(mActivity.getResources().getString(R.string.sc_vc_cancel));
            confirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    redeemVoucher(voucher);
                }
            });
            confirm.show();
        }

        /**
         * Callbacks from the redeem request are moved onto the UI thread with runOnUiThread before
         * they show dialogs or toasts.
         */
        private void redeemVoucher(final Voucher voucher) {
            WSSCRestful api = new WSSCRestful(mActivity);
            api.redeemVoucher(voucher.getId(), new VoucherListener() {
                @Override
                public void onRedeemVoucherSuccess() {
                    super.onRedeemVoucherSuccess();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogMessage dialog = new DialogMessage(mActivity, true);
                            // The success message shows the voucher's validTo formatted as a date.
                            String date = TimeHelper.formatBirthDayMytel(voucher.getValidTo());
                            dialog.setMessage(String.format(mActivity.getResources().getString(R.string.sc_voucher_redeem_success), date));
                            dialog.setLabelButton(mActivity.getResources().getString(R.string.sc_vc_got_it));
                            dialog.show();
                            // Appends the voucher to the stored redeemed list and subtracts its
                            // cost from the stored points. For example, 100 points minus a cost of
                            // 30 leaves 70.
                            ArrayList<Voucher> listRedeemed = SCUtils.getListRedeemed();
                            listRedeemed.add(voucher);
                            SCUtils.setListRedeemed(listRedeemed);
                            long point = SCUtils.getExchangePoint();
                            SCUtils.setExchangePoint(point - voucher.getExchangeCost());
                            // Posted after local state is updated, so subscribers read the new
                            // list and balance.
                            EventBus.getDefault().post(new SCVoucherActivity.RedeemEvent(true));

                            InsiderUtils.logInsiderVoucher(1, voucher, categoryName);
                        }
                    });

                }

                @Override
                public void onFail(int error, String message) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty server message falls back to the generic undefined-error
                            // string.
                            if (TextUtils.isEmpty(message)) {
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            } else {
                                mActivity.showToast(message);
                            }
                        }
                    });
                }


            });
        }

    }

    public interface VoucherRedeemSuccess {
        void onRedeemSuccess();
    }
}
