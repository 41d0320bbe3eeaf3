/*
 * Screen where the user types or scans a meter code for a water or electricity account and looks
 * up its bills. The type read in onCreate (0 or 1, from saved state first, otherwise from the
 * arguments) sets the toolbar title and is sent with the code to the bill lookup. A tap on the
 * edit field's right-hand drawable starts the QR scanner with request code 200, and
 * onActivityResult puts the scanned code into the field. Continue checks that the field is not
 * empty, shows a loading dialog and calls the lookup. The callback hides the dialog and, on error
 * code 0 with a non-empty result, asks MyHomeActivity to show fragment index 6 with the bills and
 * the type.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.QRCodeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeActivity;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.model.ResultBillOther;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.BillOtherResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

public class FillMeterAccountFragment extends BaseFragment {
    /**
     * The arguments should carry an int under "type"; a missing key reads as 0.
     */
    public static FillMeterAccountFragment newInstance(Bundle args){
        FillMeterAccountFragment fragment = new FillMeterAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.edtMeter)
    AppCompatEditText edtMeter;
    @BindView(R.id.tvTitleToolbar)
    AppCompatTextView tvTitleToolbar;

    /**
     * 0 selects the water bill title and 1 the electricity bill title. The same value goes to the
     * bill lookup and into the bundle for the next screen.
     */
    private int type;

    @Override
    public int getResIdView() {
        return R.layout.fragment_fill_meter_account;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so a recreated fragment keeps its type.
        // onSaveInstanceState stores it under the same key.
        if (savedInstanceState != null){
            type = savedInstanceState.getInt("type", 0);
        }else {
            type = getArguments().getInt("type", 0);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the inflate in the base class, because onActivityCreated reads the bound
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any type other than 0 or 1 leaves the title from the layout unchanged.
        switch (type){
            case 0:
                tvTitleToolbar.setText(R.string.water_bill);
                break;
            case 1:
                tvTitleToolbar.setText(R.string.elect_bill);
                break;
        }
        edtMeter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable, in the order left, top,
                // right, bottom.
                final int DRAWABLE_RIGHT = 2;
                // Only the finger lift is handled, so the check runs once per tap. For example,
                // with a right edge of 1000 and a 60px icon, any release at x 940 or more counts
                // as a tap on the icon.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Tap on the right-hand drawable opens the QR scanner
                    if(event.getRawX() >= (edtMeter.getRight() - edtMeter.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (DeviceHelper.isBackCameraAvailable(getContext())) {
                            Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                            intent.putExtra("KEY_FROM_SOURCE", 3);
                            // Request code 200 is the one onActivityResult checks to pick up the
                            // scanned code.
                            startActivityForResult(intent, 200);
                        } else {
                            ToastUtils.makeText(getContext(), R.string.qr_err_camera_not_found);
                        }
                        // Consuming the event keeps the field from also treating the icon tap as
                        // cursor placement.
                        return true;
                    }
                }
                // Other touches return false so normal editing still works.
                return false;
            }
        });
    }

    /**
     * One handler serves both the back icon and the continue button, and tells them apart by view
     * id.
     */
    @OnClick({R.id.icBack, R.id.btnContinue})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnContinue:
                clickContinue();
                break;
        }
    }

    private void clickContinue(){
        // An empty field only shows a toast: no dialog is shown and no request is sent.
        if (edtMeter.getText().length() == 0){
            ToastUtils.makeText(getContext(), R.string.meter_is_not_empty);
            return;
        }
        ((BaseSlidingFragmentActivity) getActivity()).showLoadingDialog(getString(R.string.loading), "");
        String customerCode = edtMeter.getText().toString().trim();
        // Each branch of the callback moves to the UI thread with runOnUiThread before it touches
        // the dialog or opens a fragment.
        SelfCareAccountApi.getInstant(ApplicationController.self()).getListOtherBill(customerCode, type, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // If the view is gone, the response is ignored and the dialog is not hidden here.
                if(getView() == null) return;
                BillOtherResponse r = MyHomeManager.getInstance().getGson().fromJson(msg, BillOtherResponse.class);
                // Error code 0 means success. Any other code only hides the dialog and shows no
                // message.
                if(r.getErrorCode() == 0){
                    getActivity().runOnUiThread(() -> {
                        ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                        ArrayList<ResultBillOther> result = r.getResult();
                        // When notEmpty is false, nothing happens after the dialog is hidden, and
                        // the user stays on this screen.
                        if (Utilities.notEmpty(result)){
                            // The next screen opens only inside MyHomeActivity. The bundle carries
                            // the bill list under "Data" and the type under "Type".
                            if (mActivity instanceof MyHomeActivity) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Data", result);
                                bundle.putSerializable("Type", type);
                                ((MyHomeActivity) mActivity).showFragment(6, bundle, true, false);
                            }
                        }
                    });
                }else {
                    getActivity().runOnUiThread(() -> {
                        ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                    });
                }
            }

            @Override
            public void onError(int error, String msg) {
                // Errors hide the dialog without telling the user.
                if(getView() == null) return;
                getActivity().runOnUiThread(() -> {
                    ((BaseSlidingFragmentActivity) getActivity()).hideLoadingDialog();
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both the OK result and request code 200 are required, so any other result leaves the
        // field untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 200){
            String code = intent.getStringExtra("meter_code");
            edtMeter.setText(code);
            // Moves the cursor to the end of the scanned code.
            edtMeter.setSelection(edtMeter.getText().length());
        }
    }
}
