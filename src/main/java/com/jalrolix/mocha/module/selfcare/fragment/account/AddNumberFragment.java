/*
 * Screen that asks the user for an extra phone number after sign-in. onAttach caches the host
 * activity, its resources and the application. onCreateView inflates the layout, binds views and
 * takes the text field from the input layout. One click handler routes three buttons: back closes
 * the host, skip posts a sticky account event and closes, and next checks the trimmed number and
 * hands it to the host when the host is an AfterLoginMyIDActivity.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;

import org.greenrobot.eventbus.EventBus;

public class AddNumberFragment extends Fragment {

    public static final String NUMBER = "number";
    @BindView(R.id.tilAddNumber)
    TextInputLayout tilAddNumber;
    private EditText etAddNumber;
    Unbinder unbinder;

    private ApplicationController mApp;
    private Resources mRes;
    private BaseSlidingFragmentActivity activity;
    private static final String TAG = AddNumberFragment.class.getSimpleName();

    public static AddNumberFragment newInstance() {
        return new AddNumberFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity; any other host makes this cast throw
        // before mRes and mApp are set.
        activity = (BaseSlidingFragmentActivity) getActivity();
        mRes = activity.getResources();
        mApp = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_number, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after bind, since tilAddNumber is null until then; the edit text is read from
        // the input layout rather than bound directly.
        etAddNumber = tilAddNumber.getEditText();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while the activity reference is still usable and before the views
        // are unbound.
        InputMethodUtils.hideSoftKeyboard(activity);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btnSkip, R.id.btnNext, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                InputMethodUtils.hideSoftKeyboard(activity);
                activity.finish();
                break;
            case R.id.btnSkip:
                // Posting sticky keeps the event available to subscribers that register after this
                // activity finishes.
                EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                activity.finish();
                break;
            case R.id.btnNext:
                // Whitespace-only input trims to empty and gets the same invalid-number toast as a
                // failed check, e.g. "  " shows phone_number_invalid without calling the helper.
                String number = etAddNumber.getText().toString().trim();
                if(!TextUtils.isEmpty(number)){
                    boolean isValid = PhoneNumberHelper.isValidNumberMytel(mApp, number);
                    if(isValid){
                        // With any other host a valid number is dropped: no toast is shown and the
                        // screen stays open.
                        if (activity instanceof AfterLoginMyIDActivity)
                            ((AfterLoginMyIDActivity) activity).onClickAddNumber(number);
                    } else {
                        activity.showToast(R.string.phone_number_invalid);
                    }
                } else {
                    activity.showToast(R.string.phone_number_invalid);
                }
                break;
        }
    }
}
