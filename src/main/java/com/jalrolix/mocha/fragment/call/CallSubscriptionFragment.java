/*
 * Shows the details of a call subscription inside CallHistoryDetailActivity: the remaining time,
 * an optional subscribe button and the number chosen for free calls. The CallSubscription arrives
 * through the fragment arguments or the saved state. getData loads it, drawDetail fills the views,
 * and onClick sends each tap to the right flow. Choosing a contact goes through
 * ChooseContactActivity, then onActivityResult and showConfirmChangeNumber, and ends in
 * sendCallOutFreeUser. reloadData fetches a fresh CallSubscription through CallHistoryHelper and
 * redraws the screen with it.
 */
package com.jalrolix.mocha.fragment.call;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.CallHistoryDetailActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallSubscription;
import com.jalrolix.mocha.database.model.call.CallSubscriptionFakeMo;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

/**
 * The host activity must be a CallHistoryDetailActivity, because onAttach casts to it and later
 * code calls its toolbar, loading-dialog and result-flag methods.
 */
public class CallSubscriptionFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = CallSubscriptionFragment.class.getSimpleName();

    private CallHistoryDetailActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * When this is null after getData, the activity is finished and nothing is drawn or wired to
     * clicks.
     */
    private CallSubscription callSubscription;
    /**
     * Only getData sets this, from the saved state or from the first free number. An empty or null
     * value puts the screen in the "no number chosen" state.
     */
    private String callOutFreeUser;

    /**
     * The three action-bar views are looked up in the activity's toolbar, not in this fragment's
     * layout.
     */
    private ImageView mAbBack;
    private ImageView mAbMore;
    private EllipsisTextView mAbTitle;
    private LinearLayout mLlFakeMo;
    private TextView mTvwFakeMoDesc;
    private RoundTextView mBtnFakeMo;
    private TextView mTvwRemain;
    private RoundTextView mBtnSetUserFree;
    private RoundTextView mBtnChangeUserFree;
    private TextView mTvwUserFreeName;
    private TextView mTvwUserFreeDesc;
    private TextView mTvwMoreCallOut;
    private AspectImageView mImgBanner;

    /**
     * The "FRAGMENT_CALLOUT_DATA" key must match the one read in getData and written in
     * onSaveInstanceState.
     */
    public static CallSubscriptionFragment newInstance(CallSubscription callSubscription) {
        CallSubscriptionFragment fragment = new CallSubscriptionFragment();
        Bundle args = new Bundle();
        args.putSerializable("FRAGMENT_CALLOUT_DATA", callSubscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // A host of any other type throws ClassCastException here.
        mParentActivity = (CallHistoryDetailActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_call_subscription, container, false);
        // Views are found before getData runs, because getData may finish the activity. The early
        // return below then skips drawDetail and setClickListener, which dereference
        // callSubscription.
        findComponentViews(rootView, inflater, container);
        getData(savedInstanceState);
        if (callSubscription == null) {
            return rootView;
        }
        drawDetail();
        setClickListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved, so on recreation getData reads them from here instead of from the
        // arguments. This keeps a free number that differs from the first list entry.
        outState.putSerializable("FRAGMENT_CALLOUT_DATA", callSubscription);
        outState.putString("FRAGMENT_CALLOUT_FREE_USER", callOutFreeUser);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.call_subscription_fake_mo_button:
                // Only the fake MO button reaches this case. drawFakeMoDetail shows that button
                // only when getFakeMo() is non-null and has a non-empty command.
                String mo = callSubscription.getFakeMo().getCmd();
                String confirm = callSubscription.getFakeMo().getConfirm();
                ReportHelper.showConfirmAndReconfirmSubscription(mApplication, mParentActivity, confirm, null, mo, "callSubscription");
                break;
            case R.id.call_subscription_user_free_btn://doi so goi mien phi
            case R.id.call_subscription_user_change_btn:// doi sang callOutFreeUser
                // Both buttons open the contact picker. The same value 38 is sent as the
                // "action_type" extra and as the request code matched in onActivityResult.
                Intent intent = new Intent(mParentActivity, ChooseContactActivity.class);
                intent.putExtra("action_type", 38);
                startActivityForResult(intent, 38);
                break;
            case R.id.call_subscription_user_free_name:// start a call to callOutFreeUser
                // The name view is also disabled when no number is set; this check stops a call
                // from starting with an empty number.
                if (!TextUtils.isEmpty(callOutFreeUser)) {
                    ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(callOutFreeUser);
                    mApplication.getCallBusiness().handleStartCall(threadMessage, mParentActivity, true, false);
                }
                break;
            case R.id.call_subscription_more_callout_view:
            case R.id.call_subscription_banner:
                UrlConfigHelper.getInstance(mParentActivity).gotoWebViewOnMedia(mApplication, mParentActivity,
                        mRes.getString(R.string.call_subscription_more_site));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parent's result flags are cleared for every request code before the switch.
        mParentActivity.setActivityForResult(false);
        mParentActivity.setTakePhotoAndCrop(false);
        Log.d(TAG, "onActivityResult: " + requestCode + " -- " + resultCode);
        switch (requestCode) {
            case 38:
                // Only a null Intent stops the confirmation; resultCode is logged but not checked.
                // The picker's "contact_name" and "contact_number" extras are passed on.
                if (data != null) {
                    String contactName = data.getStringExtra("contact_name");
                    String contactNumber = data.getStringExtra("contact_number");
                    showConfirmChangeNumber(contactNumber, contactName);
                }
                break;
            default:
                break;
        }

    }

    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        // The toolbar belongs to the parent activity, so the listener set on mAbBack is attached
        // to a view this fragment does not inflate.
        View viewTitleBar = mParentActivity.getToolBarView();
        mAbBack = viewTitleBar.findViewById(R.id.ab_back_btn);
        mAbTitle = viewTitleBar.findViewById(R.id.ab_title);
        mAbMore = viewTitleBar.findViewById(R.id.ab_more_btn);

        mLlFakeMo = rootView.findViewById(R.id.call_subscription_fake_mo_layout);
        mTvwFakeMoDesc = rootView.findViewById(R.id.call_subscription_fake_mo_desc);
        mBtnFakeMo = rootView.findViewById(R.id.call_subscription_fake_mo_button);
        mTvwRemain = rootView.findViewById(R.id.call_subscription_remain);
        mBtnSetUserFree = rootView.findViewById(R.id.call_subscription_user_free_btn);
        mBtnChangeUserFree = rootView.findViewById(R.id.call_subscription_user_change_btn);
        mTvwUserFreeName = rootView.findViewById(R.id.call_subscription_user_free_name);
        mTvwUserFreeDesc = rootView.findViewById(R.id.call_subscription_user_free_desc);
        mTvwMoreCallOut = rootView.findViewById(R.id.call_subscription_more_callout_view);
        mImgBanner = rootView.findViewById(R.id.call_subscription_banner);
    }

    private void getData(Bundle savedInstanceState) {
        // Saved state wins over arguments. On first creation, free numbers ["A", "B"] give
        // callOutFreeUser = "A". An empty or null list leaves it null.
        if (savedInstanceState != null) {
            callSubscription = (CallSubscription) savedInstanceState.getSerializable("FRAGMENT_CALLOUT_DATA");
            callOutFreeUser = savedInstanceState.getString("FRAGMENT_CALLOUT_FREE_USER");
        } else if (getArguments() != null) {
            callSubscription = (CallSubscription) getArguments().getSerializable("FRAGMENT_CALLOUT_DATA");
            if (callSubscription != null && callSubscription.getFreeNumbers() != null && !callSubscription.getFreeNumbers().isEmpty()) {
                callOutFreeUser = callSubscription.getFreeNumbers().get(0);
            }
        }
        // Finishing covers both sources: a missing argument and saved state without the
        // subscription.
        if (callSubscription == null) {
            mParentActivity.finish();
        }
    }

    private void drawDetail() {
        // The link text is HTML, converted so that markup in the string renders; a tap on it opens
        // the same page as the banner.
        mTvwMoreCallOut.setText(TextHelper.fromHtml(mRes.getString(R.string.call_subscription_more_callout)));

        mAbTitle.setText(mRes.getString(R.string.call_subscription_title));
        mAbMore.setVisibility(View.GONE);

        // The remaining time is shown as the server sent it, with no formatting here.
        mTvwRemain.setText(callSubscription.getRemainTime());

        drawFakeMoDetail();
        drawUserFreeDetail();
    }

    private void drawFakeMoDetail() {
        // A fake MO with no command is treated like no fake MO, so the section is hidden.
        if (callSubscription.getFakeMo() != null && !TextUtils.isEmpty(callSubscription.getFakeMo().getCmd())) {
            CallSubscriptionFakeMo fakeMo = callSubscription.getFakeMo();
            mLlFakeMo.setVisibility(View.VISIBLE);
            mTvwFakeMoDesc.setText(fakeMo.getDesc());
            mBtnFakeMo.setText(fakeMo.getLabel());
        } else {
            mLlFakeMo.setVisibility(View.GONE);
        }
    }

    private void drawUserFreeDetail() {
        // The name view, the description, and the choose and change buttons switch between the
        // "none chosen" and "chosen" states together. Only one of the two buttons is visible at a
        // time.
        if (TextUtils.isEmpty(callOutFreeUser)) {
            mTvwUserFreeName.setEnabled(false);
            mTvwUserFreeDesc.setVisibility(View.GONE);
            mTvwUserFreeName.setText(mRes.getString(R.string.call_subscription_user_free_no_choose));
            mTvwUserFreeName.setTextColor(ContextCompat.getColor(mParentActivity, R.color.text_song_listen));
            mBtnSetUserFree.setVisibility(View.VISIBLE);
            mBtnChangeUserFree.setVisibility(View.GONE);
        } else {
            mTvwUserFreeName.setEnabled(true);
            mTvwUserFreeDesc.setVisibility(View.VISIBLE);
            mTvwUserFreeDesc.setText(callSubscription.getChangeSubPrice());
            mTvwUserFreeName.setTextColor(ContextCompat.getColor(mParentActivity, R.color.bg_mocha));
            mBtnSetUserFree.setVisibility(View.GONE);
            mBtnChangeUserFree.setVisibility(View.VISIBLE);
            // If the number matches a contact, the name and number fill the format string;
            // otherwise the bare number is shown.
            PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(callOutFreeUser);
            if (phoneNumber != null) {
                mTvwUserFreeName.setText(String.format(mRes.getString(R.string.call_subscription_user_free_name), phoneNumber.getName(), callOutFreeUser));
            } else {
                mTvwUserFreeName.setText(callOutFreeUser);
            }
        }
    }

    /**
     * Every view handled in onClick gets this listener. mAbMore gets none because drawDetail hides
     * it.
     */
    private void setClickListener() {
        mAbBack.setOnClickListener(this);
        mBtnSetUserFree.setOnClickListener(this);
        mBtnChangeUserFree.setOnClickListener(this);
        mTvwMoreCallOut.setOnClickListener(this);
        mTvwUserFreeName.setOnClickListener(this);
        mImgBanner.setOnClickListener(this);
        mBtnFakeMo.setOnClickListener(this);
    }

    /**
     * Logs the chosen number and shows the waiting dialog; no request is sent.
     */
    private void sendCallOutFreeUser(String number) {
        Log.d(TAG, "sendCallOutFreeUser: " + number);
        mParentActivity.showLoadingDialog(null, R.string.waiting);
    }

    /**
     * @param contactNumber
     * @param contactName   show Confirm, khi choose thanh cong contact tren dien thoai
     */
    private void showConfirmChangeNumber(String contactNumber, String contactName) {
        // The message is chosen in three ways. With no current number, the "choose" text is used.
        // With no server confirm template, the local "change" text is used. Otherwise the server
        // template is formatted with the new number.
        String msg;
        if (TextUtils.isEmpty(callOutFreeUser)) {
            msg = String.format(mRes.getString(R.string.call_subscription_confirm_choose_user), contactNumber);
        } else if (TextUtils.isEmpty(callSubscription.getChangeSubConfirm())) {
            msg = String.format(mRes.getString(R.string.call_subscription_confirm_change_user), contactNumber);
        } else {
            // The template comes from the subscription data, so a bad format specifier may throw.
            // In that case the local "change" text is used instead of failing.
            try {
                msg = String.format(callSubscription.getChangeSubConfirm(), contactNumber);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                msg = String.format(mRes.getString(R.string.call_subscription_confirm_change_user), contactNumber);
            }
        }
        // setEntry stores contactNumber, which comes back as the Object result in onPositive. That
        // is why the result is cast to String there.
        new DialogConfirm(mParentActivity, true).setLabel(null).setMessage(msg)
                .setNegativeLabel(mRes.getString(R.string.non_cancel))
                .setPositiveLabel(mRes.getString(R.string.non_ok))
                .setEntry(contactNumber)
                .setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        sendCallOutFreeUser((String) result);
                    }
                }).show();
    }

    /**
     * The loading dialog is hidden in both callbacks. On success the new subscription replaces the
     * field and drawDetail runs again; callOutFreeUser is kept as it was, not rebuilt from the new
     * free numbers.
     */
    public void reloadData() {
        mParentActivity.showLoadingDialog("", R.string.loading);
        CallHistoryHelper.getInstance().requestGetCallOutRemain(new CallHistoryHelper.GetCallOutRemainListener() {
            @Override
            public void onSuccess(CallSubscription callSubscription) {
                mParentActivity.hideLoadingDialog();
                CallSubscriptionFragment.this.callSubscription = callSubscription;
                drawDetail();
            }

            @Override
            public void onError(String msg) {
                mParentActivity.hideLoadingDialog();
                // The error text from the helper is shown to the user as given, and the current
                // data is left on screen.
                mParentActivity.showToast(msg, Toast.LENGTH_LONG);
            }
        });
    }
}
