/*
 * Asks the user for a YouTube link, prefilled from the clipboard when it already holds one, and
 * submits it through ReportHelper. The yes button checks the trimmed text and either shows a
 * warning or sends the link while a loading dialog covers the activity. Success shows the server
 * message and closes the dialog, and an error shows the message and leaves it open for another
 * try.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.util.Log;

public class DialogShareSieuHai extends Dialog implements View.OnClickListener {
    private static final String TAG = "DialogShareSieuHai";
    private ReengSearchView mEdtContent;
    private TextView mTvwWarning;
    private Button mBtnNo, mBtnYes;
    protected ApplicationController mApplication;
    protected BaseSlidingFragmentActivity mActivity;

    public DialogShareSieuHai(BaseSlidingFragmentActivity activity, ApplicationController app) {
        super(activity, R.style.DialogFullscreen);
        mApplication = app;
        mActivity = activity;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before initControl sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initControl finds the views that drawDetail and initEvent then use, so this order must
        // hold.
        initControl();
        drawDetail();
        initEvent();
    }

    private void initControl() {
        setContentView(R.layout.popup_share_sieuhai);
        mTvwWarning = (TextView) findViewById(R.id.popup_fragment_warning);
        mEdtContent = (ReengSearchView) findViewById(R.id.popup_fragment_edittext);
        mBtnNo = (Button) findViewById(R.id.popup_fragment_no_button);
        mBtnYes = (Button) findViewById(R.id.popup_fragment_yes_button);
    }

    private void drawDetail() {
        mTvwWarning.setVisibility(View.GONE);
        // The clipboard text is trimmed and kept only if it is a YouTube URL; anything else leaves
        // the field empty.
        String cp = TextHelper.getTextFromClipboard(mApplication).trim();
        if (TextHelper.getInstant().isYoutubeUrl(cp)) {
            mEdtContent.setText(cp);
        } else {
            mEdtContent.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_fragment_yes_button:
                String text = mEdtContent.getText().toString().trim();
                // The warning stays visible once shown; nothing hides it again while the dialog is
                // open.
                if (TextUtils.isEmpty(text) || !TextHelper.getInstant().isYoutubeUrl(text)) {
                    mTvwWarning.setVisibility(View.VISIBLE);
                } else {
                    requestUploadLink(text);
                }
                break;
            case R.id.popup_fragment_no_button:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss: ");
        // The keyboard is hidden on every close path, including the success callback.
        InputMethodUtils.hideSoftKeyboard(mEdtContent, mApplication);
        super.dismiss();
    }

    private void initEvent() {
        mBtnNo.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);
        mEdtContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the field still handles the touch normally after the keyboard
                // is requested.
                InputMethodUtils.showSoftKeyboard(mApplication, mEdtContent);
                return false;
            }
        });
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only logs the text; validation happens when yes is pressed.
                String text = s.toString().trim();
                Log.i(TAG, "text: " + text);
            }
        });
    }
    private void requestUploadLink(String link){
        InputMethodUtils.hideSoftKeyboard(mEdtContent,mApplication);
        // The loading dialog is hidden in both callbacks, so each request path ends by removing
        // it.
        mActivity.showLoadingDialog(
                null, mApplication.getResources().getString(R.string.waiting));
        ReportHelper.requestShareLinkSieuHai(
                mApplication,
                link,
                new ReportHelper.onShareSieuHaiListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mActivity.hideLoadingDialog();
                        mActivity.showToast(msg, Toast.LENGTH_LONG);
                        dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        // On error the dialog stays open with the typed link, so the user can
                        // press yes again.
                        mActivity.hideLoadingDialog();
                        mActivity.showToast(error,Toast.LENGTH_LONG);
                    }
                }
        );
    }
}
