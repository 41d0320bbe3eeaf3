/*
 * First step of changing the account's phone number. It shows the current number and a region
 * spinner preselected to the account's region, and takes the new number in an edit field. Pressing
 * the keyboard's Done action opens a confirmation dialog, and confirming asks the host
 * ChangeNumberActivity to request a new auth code from the server. The host then reads the entered
 * number and selected region through getInputNumber and getRegionCode. It must be hosted by
 * ChangeNumberActivity, because onAttach casts to it.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChangeNumberActivity;
import com.jalrolix.mocha.adapter.RegionSpinnerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;

import java.util.ArrayList;

public class InputNumberFragment extends Fragment {

    private ChangeNumberActivity mActivity;
    private ApplicationController mApp;
    private ArrayList<Region> mRegions;// list table Region
    private RegionSpinnerAdapter mRegionAdapter;
    /**
     * regionCode starts as the account's region and then follows the spinner selection;
     * inputNumber is refreshed on each getInputNumber call.
     */
    private String regionCode, inputNumber;
    Unbinder unbinder;

    @BindView(R.id.spCountryCode)
    Spinner spCountryCode;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.tvCurrentNumber)
    TextView tvCurrentNumber;

    public static InputNumberFragment newInstance() {
        return new InputNumberFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is not a ChangeNumberActivity.
        mActivity = (ChangeNumberActivity) getActivity();
        mApp = (ApplicationController) mActivity.getApplication();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_change_number, container, false);
        // Views are bound here and released in onDestroyView; the setup calls below rely on them
        // being bound.
        unbinder = ButterKnife.bind(this, view);

        setSpinnerView();
        setSpinnerItemSelectedListener();
        setListener();
        tvCurrentNumber.setText(mApp.getReengAccountBusiness().getJidNumber());
        return view;
    }

    private void setListener() {
        editPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showDialogConfirmChangeNumber();
                }
                // Returning false does not consume the action, so the field's default handling of
                // Done still runs.
                return false;
            }
        });
    }

    private void showDialogConfirmChangeNumber() {
        Resources res = mActivity.getResources();
        DialogConfirm mDialogConfirm = new DialogConfirm(mActivity, true);
        mDialogConfirm.setLabel(res.getString(R.string.title_popup_change_number));
        mDialogConfirm.setMessage(res.getString(R.string.msg_popup_change_number));
        mDialogConfirm.setUseHtml(true);
        mDialogConfirm.setNegativeLabel(res.getString(R.string.cancel));
        mDialogConfirm.setPositiveLabel(res.getString(R.string.confirm));
        mDialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                // The server is asked for a code only on confirmation; cancelling just closes the
                // dialog.
                mActivity.generateNewAuthCodeByServer(true);
            }
        });
        mDialogConfirm.show();
    }

    private void setSpinnerView() {
        mRegions =  mApp.getLoginBusiness().getAllRegions();
        regionCode = mApp.getReengAccountBusiness().getRegionCode();
        // Index of the account's region in the list from getAllRegions, used to preselect it in
        // the spinner.
        int pos = mApp.getLoginBusiness().getPositionRegion(regionCode);
        mRegionAdapter = new RegionSpinnerAdapter<>(mApp, mRegions);
        spCountryCode.setAdapter(mRegionAdapter);
        spCountryCode.setSelection(pos);
    }

    private void setSpinnerItemSelectedListener() {
        spCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions index mRegions directly, since the adapter is built from that
                // same list.
                InputNumberFragment.this.regionCode = mRegions.get(position).getRegionCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public String getInputNumber() {
        // Read fresh from the field and trimmed on every call, so leading or trailing spaces never
        // reach the host.
        inputNumber = editPhoneNumber.getText().toString().trim();
        return inputNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
