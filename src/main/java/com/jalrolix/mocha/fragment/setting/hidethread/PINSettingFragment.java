/*
 * Sets or changes the 4-digit PIN for hidden chats as a small state machine over mStep. With type
 * 1 and a PIN already stored, it starts at STEP_CURRENT, where the entry must match the stored
 * SHA-256 hash; otherwise it starts at STEP_NEW. The text watcher calls onPinEntered once four
 * digits are typed, which moves from the new step to the confirm step. On a match it stores the
 * hash of the PIN and closes the screen. resetInput and showNotSame clear the field and redraw the
 * step on the next UI pass.
 */
package com.jalrolix.mocha.fragment.setting.hidethread;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentPinSettingV5Binding;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;

/**
 * Sets the 4-digit PIN that hides chats (type 0) or changes it (type 1: the current PIN first).
 * The new PIN is typed twice; its SHA-256 is kept under PREF_PIN_HIDE_THREAD_CHAT.
 */
public class PINSettingFragment extends Fragment {
    private static final String TAG = PINSettingFragment.class.getSimpleName();
    private static final String PREF_PIN = "PREF_PIN_HIDE_THREAD_CHAT";
    private static final int PIN_LENGTH = 4;
    private static final int STEP_CURRENT = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;

    private FragmentPinSettingV5Binding mBinding;
    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApplication;
    /**
     * One of STEP_CURRENT, STEP_NEW or STEP_CONFIRM; chosen in onCreateView and moved only by
     * onPinEntered.
     */
    private int mStep;
    /**
     * The first entry of the new PIN, held in plain text only until it is confirmed or rejected.
     */
    private String mNewPin;

    public static PINSettingFragment newInstance(int type) {
        PINSettingFragment fragment = new PINSettingFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApplication = ApplicationController.self();
        mBinding = FragmentPinSettingV5Binding.inflate(inflater, container, false);
        int type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        String currentPin = mApplication.getPref().getString(PREF_PIN, "");
        // Type 1 with no stored PIN behaves like type 0, since there is nothing to check.
        mStep = type == 1 && !TextUtils.isEmpty(currentPin) ? STEP_CURRENT : STEP_NEW;
        mBinding.viewPIN.setItemCount(PIN_LENGTH);
        mBinding.icBackToolbar.setOnClickListener(v -> mActivity.onBackPressed());
        mBinding.icOption.setVisibility(View.GONE);
        mBinding.ivUseFingerprint.setVisibility(View.GONE);
        mBinding.viewPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when exactly four characters are present; fewer do nothing.
                if (s.length() == PIN_LENGTH) onPinEntered(s.toString());
            }
        });
        drawStep();
        return mBinding.getRoot();
    }

    private void drawStep() {
        // Clears any earlier mismatch note; showNotSame sets its note after calling this.
        mBinding.tvNotePin.setText("");
        switch (mStep) {
            case STEP_CURRENT:
                mBinding.tvTitlePin.setText(R.string.mp_you_have_not_entered_pin);
                break;
            case STEP_CONFIRM:
                mBinding.tvTitlePin.setText(R.string.mp_you_have_not_entered_confirm_pin);
                break;
            default:
                mBinding.tvTitlePin.setText(R.string.mp_you_have_not_entered_pin);
                break;
        }
    }

    private void onPinEntered(String pin) {
        switch (mStep) {
            case STEP_CURRENT:
                // The typed PIN is hashed and compared with the stored hash, so only the hash is
                // ever saved. A wrong PIN stays on this step.
                if (EncryptUtil.encryptSHA256(pin).equals(mApplication.getPref().getString(PREF_PIN, ""))) {
                    mStep = STEP_NEW;
                    resetInput();
                } else {
                    showNotSame();
                }
                break;
            case STEP_NEW:
                mNewPin = pin;
                mStep = STEP_CONFIRM;
                resetInput();
                break;
            default:
                // Confirm step. For example, new 1234 then 1234 saves the hash of 1234. New 1234
                // then 4321 drops 1234 and asks for a new PIN again, not for another confirmation.
                if (pin.equals(mNewPin)) {
                    mApplication.getPref().edit().putString(PREF_PIN, EncryptUtil.encryptSHA256(pin)).apply();
                    mActivity.showToastDone(getString(R.string.msg_setup_pin_success));
                    mActivity.onBackPressed();
                } else {
                    mStep = STEP_NEW;
                    mNewPin = null;
                    showNotSame();
                }
                break;
        }
    }

    private void resetInput() {
        // Posted because this runs from afterTextChanged, so the reset waits until that callback
        // has returned. The posted task can run after onDestroyView has cleared the binding, hence
        // the null check.
        mBinding.viewPIN.post(() -> {
            if (mBinding == null) return;
            mBinding.viewPIN.reset();
            drawStep();
        });
    }

    private void showNotSame() {
        mBinding.viewPIN.post(() -> {
            if (mBinding == null) return;
            mBinding.viewPIN.reset();
            drawStep();
            mBinding.tvNotePin.setText(R.string.mp_your_pin_code_is_not_same);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
