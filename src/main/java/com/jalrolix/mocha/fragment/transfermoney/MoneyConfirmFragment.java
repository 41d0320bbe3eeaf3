/*
 * Confirms a pending money transfer with a one-time code. The request id, friend's number and
 * amount arrive as arguments, a notice built from them is shown, and Confirm sends the request id
 * with the typed code to TransferMoneyBusiness.doConfirmPayment. The loading dialog opened on that
 * click is closed by whichever of onSuccess or onError the business calls back, and on success a
 * transfer message is sent into the chat thread with the friend before the screen goes back. While
 * resumed the fragment is registered with SmsReceiver, and a code delivered through
 * onSmsPasswordLixiReceived is posted through mHandler into the input.
 */
package com.jalrolix.mocha.fragment.transfermoney;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.TransferMoneyActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.SmsReceiver;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.TransferMoneyBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.SmsReceiverListener;
import com.jalrolix.mocha.ui.EllipsisTextView;

public class MoneyConfirmFragment extends Fragment implements TransferMoneyBusiness.RequestTransferCallback, SmsReceiverListener {
    /**
     * These keys are shared by the arguments bundle from newInstance and the state written in
     * onSaveInstanceState, so getDataAndDraw reads both back the same way.
     */
    private static final String PHONE_NUMBER = "PHONE_NUMBER";
    private static final String MONEY_AMOUNT_STRING = "MONEY_AMOUNT_STRING";
    private static final String MONEY_AMOUNT = "MONEY_AMOUNT";
    private static final String REQUEST_ID = "requestId";
    private TransferMoneyActivity mParentActivity;
    private Resources mRes;
    private TransferMoneyBusiness transferMoneyBusiness;
    private ApplicationController mApplication;
    // view
    private TextView mAbTitle, mTvNotice;
    private ImageView mAbMoreBtn;
    private ImageView mAbBackBtn;
    private EditText mEdtOtp;
    private Button mBtnConfirm;
    private MessageBusiness messageBusiness;
    /**
     * Non-null only between onResume and onPause, the same window in which the SMS listener is
     * registered.
     */
    private Handler mHandler;
    // data
    private String otpSMS, requestId;
    private String friendPhoneNumber;
    private String moneyAmountString;
    /**
     * Saved and restored with the rest; the notice and the transfer message use moneyAmountString
     * instead.
     */
    private long moneyAmount;

    public MoneyConfirmFragment() {
        // Required empty public constructor
    }

    public static MoneyConfirmFragment newInstance(String requestId, String phone, long money, String amountMoneyString) {
        MoneyConfirmFragment fragment = new MoneyConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString(REQUEST_ID, requestId);
        bundle.putString(PHONE_NUMBER, phone);
        bundle.putLong(MONEY_AMOUNT, money);
        bundle.putString(MONEY_AMOUNT_STRING, amountMoneyString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof Activity) {
            // The cast requires a TransferMoneyActivity host; the business objects and resources
            // are fetched here, before onCreateView uses them.
            mParentActivity = (TransferMoneyActivity) activity;
            mApplication = (ApplicationController) mParentActivity.getApplication();
            transferMoneyBusiness = TransferMoneyBusiness.getInstance(mApplication);
            messageBusiness = mApplication.getMessageBusiness();
            mRes = mParentActivity.getResources();
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_money_confirm, container, false);
        findComponentViews(rootView);
        setListeners();
        getDataAndDraw(savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys as newInstance; getDataAndDraw reads them back only when the
        // fragment has no arguments.
        outState.putString(REQUEST_ID, requestId);
        outState.putString(PHONE_NUMBER, friendPhoneNumber);
        outState.putLong(MONEY_AMOUNT, moneyAmount);
        outState.putString(MONEY_AMOUNT_STRING, moneyAmountString);

        super.onSaveInstanceState(outState);
    }

    private void setListeners() {
        mEdtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so whitespace alone does not count: "  " leaves Confirm disabled, while
                // " 1234 " enables it and stores "1234".
                otpSMS = mEdtOtp.getText().toString().trim();
                if(TextUtils.isEmpty(otpSMS)) {
                    mBtnConfirm.setEnabled(false);
                } else {
                    mBtnConfirm.setEnabled(true);
                }
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading dialog, then sends requestId and the code; the result comes back
                // on onSuccess or onError, each of which hides the dialog.
                mParentActivity.showLoadingDialog("", R.string.processing);
                transferMoneyBusiness.doConfirmPayment(MoneyConfirmFragment.this, requestId, otpSMS);
            }
        });

        mAbBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an ban phim roi moi back
                InputMethodUtils.hideSoftKeyboard(mEdtOtp, mParentActivity);
                mParentActivity.onBackPressed();
            }
        });
    }

    private void findComponentViews(View v) {
        mTvNotice = (TextView) v.findViewById(R.id.confirm_text);
        mEdtOtp = (EditText) v.findViewById(R.id.otp_input);
        mBtnConfirm = (Button) v.findViewById(R.id.confirm_button);

        // The action bar views belong to the activity, so the title and button state set later
        // stay on its shared bar.
        View actionBar = mParentActivity.getmViewActionBar();
        mAbTitle = (EllipsisTextView) actionBar.findViewById(R.id.ab_title);
        mAbMoreBtn = (ImageView) actionBar.findViewById(R.id.ab_more_btn);
        mAbBackBtn = (ImageView) actionBar.findViewById(R.id.ab_back_btn);
        // focus the otp input
        mEdtOtp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEdtOtp.requestFocus();
            }
        }, 150L);
        InputMethodUtils.hideKeyboardWhenTouch(v, mParentActivity);
    }

    private void drawActionBar(String friendName) {
        mAbTitle.setText(mRes.getString(R.string.authentication));
        // Only the title and the more button change; the back button keeps the listener from
        // setListeners.
        mAbMoreBtn.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so codes arriving while paused are not delivered to this
        // fragment.
        SmsReceiver.addSMSReceivedListener(this);
        mHandler = new Handler();
    }

    @Override
    public void onPause() {
        super.onPause();
        SmsReceiver.removeSMSReceivedListener(this);
        mHandler = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getDataAndDraw(Bundle saveBundle) {
        // Arguments win over saved state; saved state is read only when the fragment has no
        // arguments.
        if (getArguments() != null) {
            requestId = getArguments().getString(REQUEST_ID);
            friendPhoneNumber = getArguments().getString(PHONE_NUMBER);
            moneyAmount = getArguments().getLong(MONEY_AMOUNT);
            moneyAmountString = getArguments().getString(MONEY_AMOUNT_STRING);
        } else if (saveBundle != null) {
            requestId = saveBundle.getString(REQUEST_ID);
            friendPhoneNumber = saveBundle.getString(PHONE_NUMBER);
            moneyAmount = saveBundle.getLong(MONEY_AMOUNT);
            moneyAmountString = saveBundle.getString(MONEY_AMOUNT_STRING);
        }
        String name = messageBusiness.getFriendName(friendPhoneNumber);
        // The format string takes the amount string, the friend's name from MessageBusiness and
        // the raw number, in that order.
        mTvNotice.setText(String.format(mApplication.getString(R.string.confirm_transfer_money), moneyAmountString, name, friendPhoneNumber));
        drawActionBar(name);
    }

    private void showDialogSuccess(String transSuccess) {
        ClickListener.IconListener iconListener = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                // 1026 is the id passed to showDialogConfirm below; pressing OK leaves the screen.
                if (menuId == 1026) {
                    mParentActivity.onBackPressed();
                }
            }
        };
        String title = mRes.getString(R.string.note_title);
        String btnLabel = getString(R.string.ok);
        // No negative label and no entry are passed; only the id 1026 matters to the listener
        // above.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, transSuccess,
                btnLabel, null, iconListener, null, 1026);
    }

    @Override
    public void onSuccess(String content, String billId) {
        mParentActivity.hideLoadingDialog();
        // The chat message is sent only with a non-empty friend number and a thread that could be
        // found or created; tracking, going back and the toast happen either way.
        if (!TextUtils.isEmpty(friendPhoneNumber)) {
            ThreadMessage mThreadMessage = messageBusiness.
                    findExistingOrCreateNewThread(friendPhoneNumber);
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            if (mThreadMessage != null) {
                transferMoneyBusiness.sendTransferMessage(mThreadMessage, myNumber, friendPhoneNumber, moneyAmountString, billId, content, "1");
            }
        }
        mParentActivity.trackingEvent(R.string.ga_category_transfer_money, R.string.ga_action_interaction, R.string.ga_label_success);
        mParentActivity.onBackPressed();
        mParentActivity.showToast(R.string.transfer_money_success);
    }

    @Override
    public void onError(String errorMess) {
        mParentActivity.hideLoadingDialog();
        // The server's message is shown as is, with an empty second argument, and the screen stays
        // open so the user can enter the code again.
        mParentActivity.showError(errorMess, "");
        mParentActivity.trackingEvent(R.string.ga_category_transfer_money, R.string.ga_action_interaction, R.string.ga_label_error);
    }

    @Override
    public boolean onSmsChatReceived(String phoneNumber, String body) {
        //not process
        return false;
    }

    @Override
    public void onSmsPasswordReceived(String password) {
    }

    @Override
    public void onSmsPasswordLixiReceived(final String password) {
        // fill the received otp into the input
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEdtOtp != null) {
                    mEdtOtp.setText(password);
                    mEdtOtp.setSelection(password.length());
                }
            }
        });
    }
}
