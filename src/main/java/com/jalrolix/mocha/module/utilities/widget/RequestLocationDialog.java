/*
 * Shows a dialog with three status ticks: location permission, mobile network without VPN, and the
 * ipIsMyTel flag. It reports its closing to one listener. The Continue button and any other
 * dismissal both end in dismiss, and the isClickOutSide flag keeps a single close from reaching
 * the listener twice.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.base.BaseAlertDialog;
import com.jalrolix.mocha.module.utilities.helpers.Network;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;

public class RequestLocationDialog extends BaseAlertDialog {

    private final boolean locationPermissionGranted;
    private final boolean ipIsMyTel;
    private final Network mNetwork;
    private final RequestLocationListener mListener;
    @BindView(R.id.imTick1)
    ImageView imTick1;
    @BindView(R.id.imTick2)
    ImageView imTick2;
    @BindView(R.id.imTick3)
    ImageView imTick3;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    private boolean isClickOutSide = true;

    public RequestLocationDialog(Context context, boolean locationPermissionGranted, boolean ipIsMyTel, Network network, RequestLocationListener listener) {
        super(context, Style.WidthPercent90, true);
        this.locationPermissionGranted = locationPermissionGranted;
        this.mNetwork = network;
        this.ipIsMyTel = ipIsMyTel;
        mListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_request_location_permission;
    }

    @Override
    protected void initViews() {
        // Each tick comes from values fixed at construction, except the network check, which is
        // read when the views are initialised.
        imTick1.setImageResource(locationPermissionGranted ? R.drawable.ic_asset_tick : R.drawable.ic_asset_close_tick);
        imTick2.setImageResource(mNetwork.isMobileNetwork() && !NetworkUtil.isVpnConnection() ? R.drawable.ic_asset_tick : R.drawable.ic_asset_close_tick);
        imTick3.setImageResource(!ipIsMyTel ? R.drawable.ic_asset_close_tick : R.drawable.ic_asset_tick);
    }

    @OnClick(R.id.btnContinue)
    public void onContinueClicked() {
        // Clearing the flag first keeps the dismiss call below from reporting the same close a
        // second time.
        isClickOutSide = false;
        mListener.onActionClick();
        dismiss();
    }

    @Override
    public void dismiss() {
        // A close not started by the Continue button still reports to the listener; mListener must
        // not be null on either path.
        if (isClickOutSide) {
            mListener.onActionClick();
        }
        super.dismiss();
    }

    public interface RequestLocationListener {
        void onActionClick();
    }
}
