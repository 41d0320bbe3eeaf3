/*
 * Full-screen dialog built from a phone number, a prize type and a value. onCreate writes the
 * formatted number and the prize into one text, wires close, claim and share, and plays the prize
 * sound. Claim and share each act through the given activity and then dismiss the dialog.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.DialogPawWinPrizeBinding;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Prize pop-up of the plan game for a given number: what was won (value and type, for example
 * "500 MB"). Claim opens the rewards page, share shares a screenshot.
 */
public class DialogWinPrizePAW2 extends Dialog {
    private static final String TAG = "DialogWinPrizePAW2";

    private final BaseSlidingFragmentActivity mActivity;
    private final String mPhone;
    private final String mType;
    private final String mValue;

    public DialogWinPrizePAW2(BaseSlidingFragmentActivity activity, String phone, String type, String value) {
        super(activity, R.style.DialogFullscreenV2);
        mActivity = activity;
        mPhone = phone;
        mType = type;
        mValue = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPawWinPrizeBinding binding = DialogPawWinPrizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Two lines: the formatted number, then the value and type. Example: value "500" and type
        // "MB" give the number, a line break, then "500 MB". A null value leaves that part empty,
        // and a null type also drops the space.
        StringBuilder content = new StringBuilder(SCUtils.formatPhoneNumber(mPhone));
        content.append("\n").append(mValue == null ? "" : mValue);
        if (mType != null) {
            content.append(" ").append(mType);
        }
        binding.tvContent.setText(content.toString());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.ivClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SCUtils.openClaimReward(mActivity);
                dismiss();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.shareScreenShot();
                dismiss();
            }
        });
        // Played from onCreate, which runs when the dialog is first built, so showing the same
        // instance again does not replay it.
        mActivity.playSound(R.raw.paw_water_splash, false);
    }
}
