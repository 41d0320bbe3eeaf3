/*
 * Loads the prepaid packs for the account on the passed bill and shows them as single-choice
 * cards. On proceed it sends an OTP request before building the bundle for the next sheet. The
 * pack list is fetched once when the view is created and kept in packs, which the adapter reads
 * directly. Selection lives on the pack objects themselves through setSelect, and getSelected
 * scans for a marked one. Both network calls read the wallet number from the "MP_NUMBER"
 * preference, and their error dialogs appear only while the fragment is still added.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHBill;
import com.jalrolix.mocha.module.mytelpay.network.response.FTTHPrepaidPack;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepaid packs of an FTTH account. The user picks one, an OTP is requested and the OTP sheet
 * (MPServiceOTPFragment) takes the bill and the pack under the "FTTH_PREPAID" service.
 */
public class MPFTTHListPrepaidPackFragment extends MPBaseBottomSheetFragment {
    /**
     * Sent as the query type, together with the bill's account number.
     */
    private static final String QUERY_BY_ACCOUNT = "ACCOUNT";

    /**
     * Read from the "FTTH_BILL" argument. It is null when the fragment is created without
     * newInstance; then no packs load, and proceed can only show the select-info toast.
     */
    private FTTHBill ftthBill;
    /**
     * The adapter's backing list. It is final so the adapter and the response callback always
     * share one instance, and a successful load clears and refills it.
     */
    private final List<FTTHPrepaidPack> packs = new ArrayList<>();
    private PackAdapter adapter;
    private WSMPRestful restful;

    /**
     * The bill is a Serializable argument, so it survives fragment re-creation. proceed puts it
     * into the next sheet's bundle under the same "FTTH_BILL" key.
     */
    public static MPFTTHListPrepaidPackFragment newInstance(FTTHBill bill) {
        MPFTTHListPrepaidPackFragment fragment = new MPFTTHListPrepaidPackFragment();
        Bundle args = new Bundle();
        args.putSerializable("FTTH_BILL", bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPFTTHListPrepaidPackFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_ftth_list_prepaid_pack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created before getPacks runs, because getPacks needs it.
        restful = new WSMPRestful(mActivity);
        if (getArguments() != null) {
            ftthBill = (FTTHBill) getArguments().getSerializable("FTTH_BILL");
        }
        RecyclerView rcvPack = view.findViewById(R.id.rcv_pack);
        rcvPack.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new PackAdapter();
        rcvPack.setAdapter(adapter);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_proceed).setOnClickListener(v -> proceed());
        // The adapter is already attached, so the callback's notifyDataSetChanged has a list to
        // refresh.
        getPacks();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because the event bus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A finished payment closes the pack list too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
        dismissAllowingStateLoss();
    }

    private void getPacks() {
        if (ftthBill == null) {
            return;
        }
        showLoading();
        String msisdn = mApp.getPref().getString("MP_NUMBER", "");
        // The callbacks may run after the sheet is closed. isAdded guards only the dialogs, which
        // need the fragment for getString; hideLoading and the list update run regardless.
        restful.getFTTHPrepaidPack(msisdn, ftthBill.getFtthIsdnAccount(), QUERY_BY_ACCOUNT, data -> {
            hideLoading();
            // Success needs errorCode 200 and a non-null data and pack list. Any other response
            // shows its own message, for example code 500 with message "x" shows "x"; a null
            // response shows the generic error string.
            if (data != null && data.getErrorCode() == 200 && data.getData() != null && data.getData().getFtthPack() != null) {
                // The list is cleared before addAll so a load replaces the contents instead of
                // appending.
                packs.clear();
                packs.addAll(data.getData().getFtthPack());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (isAdded()) {
                new MPErrorDialog(mActivity, data != null ? data.getMessage() : getString(R.string.mp_error),
                        getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            if (isAdded()) {
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            }
        });
    }

    /**
     * Returns the first pack flagged as selected, or null if none is. After any card tap the
     * adapter leaves exactly one flag set.
     */
    private FTTHPrepaidPack getSelected() {
        for (FTTHPrepaidPack pack : packs) {
            if (pack.isSelect()) {
                return pack;
            }
        }
        return null;
    }

    private void proceed() {
        // The OTP callback captures pack, so the pack sent on is the one selected at the moment
        // proceed was pressed.
        FTTHPrepaidPack pack = getSelected();
        if (pack == null) {
            mActivity.showToast(getString(R.string.mp_select_info));
            return;
        }
        showLoading();
        String msisdn = mApp.getPref().getString("MP_NUMBER", "");
        // The OTP request uses the code "FTTH_PRE_PAID", while the bundle below names the service
        // "FTTH_PREPAID". The two strings differ and are used separately, so changing one does not
        // change the other.
        restful.getOTPService(msisdn, "FTTH_PRE_PAID", data -> {
            hideLoading();
            if (data != null && data.getErrorCode() == 200) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FTTH_BILL", ftthBill);
                bundle.putSerializable("FTTH_PACK", pack);
                bundle.putString("SERVICE", "FTTH_PREPAID");
                MPServiceOTPFragment fragment = MPServiceOTPFragment.newInstance(bundle);
                fragment.show(mActivity.getSupportFragmentManager(), fragment.getName());
            } else if (isAdded()) {
                new MPErrorDialog(mActivity, data != null ? data.getMessage() : getString(R.string.mp_error),
                        getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            if (isAdded()) {
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            }
        });
    }

    private class PackAdapter extends RecyclerView.Adapter<PackHolder> {
        @NonNull
        @Override
        public PackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp_ftth_prepaid_pack, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PackHolder holder, int position) {
            // A null amount, discount or total shows empty text rather than a formatted number
            // followed by " Ks" or " %".
            FTTHPrepaidPack pack = packs.get(position);
            holder.txtMonth.setText(pack.getTotalMonth() + " " + getString(R.string.mp_months));
            holder.txtAmount.setText(pack.getAmount() != null ? SCUtils.numberFormatMoney(pack.getAmount()) + " Ks" : "");
            holder.txtDiscount.setText(pack.getDiscount() != null ? SCUtils.numberFormat(pack.getDiscount()) + " %" : "");
            holder.txtFreeMonth.setText(pack.getFreeMonth());
            holder.txtTotalAmount.setText(pack.getTotalAmount() != null ? SCUtils.numberFormatMoney(pack.getTotalAmount()) + " Ks" : "");
            // A selected card is shown both by its selected state and by full opacity; unselected
            // cards are dimmed to 60%.
            holder.itemView.setSelected(pack.isSelect());
            holder.itemView.setAlpha(pack.isSelect() ? 1f : 0.6f);
            // Tapping a card sets the flag on that pack and clears it on every other pack,
            // compared by identity, then redraws the whole list because two rows change. For
            // example, with packs A, B and C, tapping B leaves A false, B true and C false.
            holder.itemView.setOnClickListener(v -> {
                for (FTTHPrepaidPack item : packs) {
                    item.setSelect(item == pack);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it only caches the five text views of a
     * card.
     */
    private static class PackHolder extends RecyclerView.ViewHolder {
        final TextView txtMonth;
        final TextView txtAmount;
        final TextView txtDiscount;
        final TextView txtFreeMonth;
        final TextView txtTotalAmount;

        PackHolder(View itemView) {
            super(itemView);
            txtMonth = itemView.findViewById(R.id.txt_month);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            txtDiscount = itemView.findViewById(R.id.txt_discount);
            txtFreeMonth = itemView.findViewById(R.id.txt_free_month);
            txtTotalAmount = itemView.findViewById(R.id.txt_total_amount);
        }
    }
}
