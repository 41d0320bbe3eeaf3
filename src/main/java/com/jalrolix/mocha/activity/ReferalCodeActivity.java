/*
 * Shows the user's own number to pass on as a referral, sends an entered referral code to the
 * server, and offers inviting contacts or sharing an invite text through the system share sheet.
 * submitCode makes the only network call: it shows a loading dialog, and both the success and the
 * error callback hide it before showing a toast.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ActivityReferYourFriendBinding;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.selfcare.model.ReferalCodeResponse;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.util.Log;

/**
 * Refer a friend: the user's number to give as referral, the code of who referred the user to
 * enter, and ways to invite contacts or share the invitation.
 */
public class ReferalCodeActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = ReferalCodeActivity.class.getSimpleName();

    private ApplicationController mApplication;
    private ActivityReferYourFriendBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        mBinding = ActivityReferYourFriendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        changeStatusBar(true);
        // The number shown is the account's jid number, the same value sent with the code in
        // submitCode.
        mBinding.tvPhoneNumber.setText(mApplication.getReengAccountBusiness().getJidNumber());
        mBinding.icBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnOk.setOnClickListener(v -> submitCode());
        mBinding.btnReferContact.setOnClickListener(v -> NavigateActivityHelper.navigateToInviteFriends(this, 21, false));
        mBinding.btnReferFacebook.setOnClickListener(v -> shareInvite());
        mBinding.viewLoadingBanner.setVisibility(View.GONE);
        trackingScreen(TAG);
    }

    private void submitCode() {
        // A null editor text counts as empty, and trimming makes a code of only spaces empty too;
        // either case just moves focus to the field.
        String code = mBinding.edtCode.getText() == null ? "" : mBinding.edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mBinding.edtCode.requestFocus();
            return;
        }
        showLoadingDialog("", R.string.processing);
        new WSSCRestful(this).referCode(code, mApplication.getReengAccountBusiness().getJidNumber(),
                (ReferalCodeResponse response) -> {
                    hideLoadingDialog();
                    // The success toast uses the server's result text, or the ok string when that
                    // is empty. The field is cleared only on success, so a rejected code can be
                    // corrected and sent again.
                    if (response != null && response.isSuccess()) {
                        showToastDone(TextUtils.isEmpty(response.getResult()) ? getString(R.string.ok) : response.getResult());
                        mBinding.edtCode.setText("");
                    } else {
                        // Falls back to the generic error string when the response is null or
                        // carries no message.
                        String message = response == null ? null : response.getMessage();
                        showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
                    }
                },
                error -> {
                    // Network errors are logged and end in the same generic toast as an empty
                    // server message.
                    Log.e(TAG, "referCode: " + error);
                    hideLoadingDialog();
                    showToast(R.string.e601_error_but_undefined);
                });
    }

    private void shareInvite() {
        // Sends the download-link string as plain text; the chooser, with a null title, lists
        // every app that handles ACTION_SEND.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.link_download_mocha));
        startActivity(Intent.createChooser(intent, null));
    }
}
