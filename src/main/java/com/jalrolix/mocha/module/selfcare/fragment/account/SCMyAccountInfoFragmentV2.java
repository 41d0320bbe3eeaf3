/*
 * Shows and edits the signed-in user's self-care account profile: the rank header, name, gender,
 * birthday, avatar and default phone number, plus lists of phone numbers with balances, payment
 * wallets and fiber accounts. onCreateView binds the layout, registers for EventBus and starts
 * separate network requests whose callbacks fill the three RecyclerView adapters and the text
 * views. A swipe refresh repeats the same requests. Profile values reach other screens through app
 * preferences (SC_FULL_NAME, SC_AVATAR, PREF_MSISDN, SC_BIRHDAY_TMP) and through sticky
 * SCAccountEvent and HomeHeaderEvent posts. onAttach must run first, because nearly every path
 * uses the host activity cast there.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.ConnectedWalletAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.module.auth.ui.DialogUpdateProfileInfo;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.fragment.account.adapter.FTTHAdapter;
import com.jalrolix.mocha.module.selfcare.fragment.account.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.module.selfcare.fragment.account.adapter.WalletAdapter;
import com.jalrolix.mocha.module.selfcare.fragment.model.FTTHResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumber;
import com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumberResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.Wallet;
import com.jalrolix.mocha.module.selfcare.fragment.model.WalletResponse;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogInviteLinkAccountFTTH2;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewRank;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.event.HomeHeaderEvent;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogUnlink;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the swipe refresh listener, registered in onCreateView, whose onRefresh reloads every
 * section. Its ConnectedWalletAdapter.ItemClickListener callback is remove, declared at the end of
 * the class.
 */
public class SCMyAccountInfoFragmentV2 extends SCBaseFragment implements ConnectedWalletAdapter.ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes for ConnectMytelPayActivity launches made by connectAccount. When either code
     * comes back, onActivityResult sends the user home whatever the result code is.
     */
    private static final int REQUEST_LINK_MYTEL_PAY = 1235;
    private static final int REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER = 1236;
    @BindView(R.id.btnSave)
    AppCompatButton btnSave;
    @BindView(R.id.txtEdit)
    AppCompatTextView txtEdit;
    @BindView(R.id.imgEdit)
    AppCompatImageView imgEdit;
    @BindView(R.id.edtName)
    AppCompatEditText edtName;
    @BindView(R.id.txtName)
    AppCompatTextView txtName;
    @BindView(R.id.txtGender)
    AppCompatTextView txtGender;
    @BindView(R.id.txtBirthday)
    AppCompatTextView txtBirthday;
    @BindView(R.id.imgRank)
    com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView imgRank;
    @BindView(R.id.imgAvatar)
    RoundedImageView imgAvatar;
    @BindView(R.id.txtDesc)
    AppCompatTextView txtDesc;
    @BindView(R.id.constraintLayout)
    View constraintLayout;
    @BindView(R.id.txtCustomPhone)
    AppCompatTextView txtCustomPhone;
    Unbinder unbinder;
    @BindView(R.id.imgEditWallet)
    AppCompatImageView imgEditWallet;
    @BindView(R.id.txtEditWallet)
    AppCompatTextView txtEditWallet;
    @BindView(R.id.txtInfoName)
    AppCompatTextView txtInfoName;
    /**
     * Read from the auto_connect_mp argument in onCreateView, and false when no arguments were
     * set.
     */
    private boolean isAutoConnect;
    private ApplicationController mApplication;

    /**
     * Created in onCreate, disposed in onDestroyView, then cleared and set to null in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Read from the gotohome argument in onCreateView, and false when no arguments were set.
     */
    private boolean gotoHome;
    /**
     * The host activity, cast in onAttach. The fragment can only be attached to an
     * SCAccountActivity, because the cast throws ClassCastException for any other host.
     */
    private SCAccountActivity mActivity;
    /**
     * currentEmail, currentIdenti, currentName, currentGender and currentBirthday hold the last
     * values parsed by onDrawViewDetail. drawBirthdayAndGender also overwrites gender and birthday
     * from the local account.
     */
    private String contactIdEmail;
    private String currentEmail;
    private String currentIdenti;
    /**
     * The id of the first contact medium of type Email that has a medium object, found in
     * drawViewDetail. onSaveClick passes it to updateInfoAccount, so it is still null if a save
     * happens before account info has loaded.
     */
    private String currentContactId;
    private String currentName;
    private String currentGender;
    private long currentBirthday;
    private WalletAdapter mWalletAdapter;
    /**
     * The phone shown in txtCustomPhone, kept in local form. A leading +95 becomes 0, so
     * +95912345678 is shown as 0912345678.
     */
    private String defaultPhone;
    /**
     * The com.jalrolix.reeng.app preferences file, which is separate from mApp.getPref(). Only
     * PREF_MSISDN is read and written through it.
     */
    private SharedPreferences mPref;
    private PhoneNumberAdapter mPhoneNumberAdapter;
    private boolean isCurrentNumberConnectMytelPay = false;
    private int currentPositionRemove;
    private int currentConnectIndex;
    @BindView(R.id.btnDone)
    AppCompatButton btnDone;
    @BindView(R.id.viewWallet)
    View viewWallet;
    @BindView(R.id.viewFtth)
    View viewFtth;
    @BindView(R.id.mViewWallet)
    RecyclerView mViewWallet;
    @BindView(R.id.mViewPhone)
    RecyclerView mViewPhone;
    @BindView(R.id.mViewFiber)
    RecyclerView mViewFiber;
    /**
     * The backing list whose Wallet objects are changed by the edit, done and success-dialog
     * handlers. The adapter receives a new ArrayList holding the same Wallet references, so
     * changes to those objects show after notifyDataSetChanged as long as the adapter keeps that
     * list.
     */
    private List<Wallet> listWallets = new ArrayList<>();
    /**
     * Filled by getListPhoneNumberV2 from balance data. That method clears and refills this list
     * in place rather than replacing it, and then hands the adapter a copy.
     */
    private List<PhoneNumber> listPhoneNumbers = new ArrayList<>();
    private FTTHAdapter mFTTHAdapter;
    /**
     * The SystemClock.elapsedRealtime stamp of the last accepted name-edit click, used for a
     * one-second debounce in onEditNameClick.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Counts successful replies from callBackName and callBackIdenti. doLastRequest runs when this
     * count equals totalCallback, and nothing here resets either counter.
     */
    private int countCallback = 0;
    private int totalCallback = 0;

    /**
     * Handles the name part of updateInfoAccount. A reply counts as a success only when its JSON
     * errorCode is 0. A missing code defaults to -1 and counts as a failure, and so does a JSON
     * parse exception.
     */
    private SCAccountCallback.SCAccountApiListener callBackName = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            mActivity.hideDialogLoadingNew();
            Log.i(TAG, "onSuccess updateName: " + msg);
            try {
                JSONObject object = new JSONObject(msg);
                int errorCode = object.optInt("errorCode", -1);
                if (errorCode != 0) {
                    onErrorUpdateName();
                } else {
                    // Event 3 is posted sticky before the preference write and posted plain after
                    // it. This fragment's own subscriber reacts to 3 by reloading the name views,
                    // the account details, the birthday and the gender.
                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(3));
                    // commit writes synchronously, so subscribers of the plain post below that
                    // read SC_FULL_NAME already see the new name.
                    mApp.getPref().edit().putString("SC_FULL_NAME", edtName.getText().toString().trim()).commit();
                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(3));
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }

                    // Copies the new name into the local ReengAccount and pushes it with
                    // setUserInfo. No listener is passed, so the push result is not observed here.
                    ReengAccount acc = mApp.getReengAccountBusiness().getCurrentAccount();
                    acc.setName(edtName.getText().toString().trim());
                    ProfileRequestHelper.getInstance(mApp).setUserInfo(acc, null);

                    // View changes run on the UI thread. The inline editor container is hidden,
                    // the new name goes into both name views, the edit controls come back and the
                    // keyboard is hidden.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String fullName = edtName.getText().toString().trim();
                            constraintLayout.setVisibility(View.GONE);
                            txtName.setVisibility(View.VISIBLE);
                            txtName.setText(fullName);
                            txtInfoName.setText(fullName);
                            imgEdit.setVisibility(View.VISIBLE);
                            txtEdit.setVisibility(View.VISIBLE);
                            hideKeyboard();

                        }
                    });

                }
            } catch (Exception ex) {
                // Any exception in the success path lands here, including a failed JSON parse or a
                // null activity at getActivity(). It is shown as a failed name update.
                Log.e(TAG, ex);
                mActivity.hideDialogLoadingNew();
                onErrorUpdateName();
            }
        }

        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError updateName code: " + code + " - message: " + message);
            onErrorUpdateName();
        }
    };
    /**
     * On success this listener only closes the loading dialog, and the reply is not parsed. Errors
     * show the email failure toast.
     */
    private SCAccountCallback.SCAccountApiListener callBackEmail = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            mActivity.hideDialogLoadingNew();
        }

        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError updateEmail code: " + code + " - message: " + message);
            onErrorUpdateEmail();
        }
    };
    /**
     * Uses the same errorCode rule as callBackName. An errorCode of 0 counts toward countCallback.
     * Any other code, or a parse failure, shows the NRC failure toast.
     */
    private SCAccountCallback.SCAccountApiListener callBackIdenti = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            mActivity.hideDialogLoadingNew();
            Log.i(TAG, "onSuccess updateIdentity: " + msg);
            try {
                JSONObject object = new JSONObject(msg);
                int errorCode = object.optInt("errorCode", -1);
                if (errorCode != 0) {
                    onErrorUpdateNRC();
                } else {
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
                onErrorUpdateNRC();
            }
        }

        @Override
        public void onError(int code, String message) {
            // Unlike onSuccess, an error closes the new-style loading dialog here before
            // onErrorUpdateNRC also hides the older one.
            mActivity.hideDialogLoadingNew();
            Log.i(TAG, "onError updateIdentity code: " + code + " - message: " + message);
            onErrorUpdateNRC();
        }
    };

    /**
     * The argument keys gotohome and auto_connect_mp must match the reads in onCreateView, or both
     * flags silently default to false.
     */
    public static SCMyAccountInfoFragmentV2 newInstance(boolean gotoHome, boolean isAutoConnect) {
        SCMyAccountInfoFragmentV2 fragment = new SCMyAccountInfoFragmentV2();
        Bundle args = new Bundle();
        args.putBoolean("gotohome", gotoHome);
        args.putBoolean("auto_connect_mp", isAutoConnect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "SCMyAccountInfoFragment";
    }

    /**
     * The root view comes from the base class, which uses getResIdView for the layout. ButterKnife
     * binding must happen before any view below is touched. The rank, wallet, phone balance and
     * fiber loads then start without waiting for each other.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        mApplication = ApplicationController.self();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        // This guard matters because EventBus throws when the same subscriber registers twice. It
        // also keeps a recreated view from failing, since onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Depends on mActivity, which onAttach has already set because attach always comes before
        // view creation.
        mActivity.setTransparentStatusBar();

        if (getArguments() != null) {
            gotoHome = getArguments().getBoolean("gotohome");
            isAutoConnect = getArguments().getBoolean("auto_connect_mp");
        }

        swipeRefreshLayout.setOnRefreshListener(this);

        // Limits the inline name editor to 30 characters. Longer pasted text is cut to that
        // length.
        edtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        initAdapter();
        getNewRank();
        getListWallet();
        getListPhoneNumberV2();
        getFTTHAccount();

        // Shows the cached full name at once, or SC_USER_NAME when the full name is empty.
        // txtInfoName only changes again on a successful name save, on event 3 or on refresh.
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String culName = mApp.getPref().getString("SC_USER_NAME", "");
        txtInfoName.setText(TextUtils.isEmpty(fullName) ? culName : fullName);

        // drawViewDetail is asynchronous. drawBirthdayAndGender draws at once from the local
        // account and may finish the activity when there is none. drawAvatar uses cached sources
        // only.
        drawViewDetail();
        drawBirthdayAndGender();
        drawAvatar();

        return rootView;
    }

    /**
     * Chooses the avatar source in this order: the cached SC_AVATAR URL, then the account's own
     * avatar when it has a last-change value. The default drawable is used only when there is no
     * account. With an account but neither source, imgAvatar keeps whatever it showed before.
     */
    private void drawAvatar() {
        ApplicationController app = ApplicationController.self();
        ReengAccount account = app.getReengAccountBusiness().getCurrentAccount();
        if (account != null) {
            String avatar = ApplicationController.self().getPref().getString("SC_AVATAR", "");
            if (!TextUtils.isEmpty(avatar)) {
                SCImageLoader.setAvatar(app, imgAvatar, avatar);
            } else if (!TextUtils.isEmpty(account.getLastChangeAvatar())) {
                app.getAvatarBusiness().setMyAvatarNoBlur(imgAvatar, account);
            }
        } else {
            String avatar = ApplicationController.self().getPref().getString("SC_AVATAR", "");
            if (!TextUtils.isEmpty(avatar)) {
                SCImageLoader.setAvatar(app, imgAvatar, avatar);
            } else {
                ImageBusiness.setResource(imgAvatar, R.drawable.ic_tab_home_avatar_default);
            }
        }
    }

    /**
     * Sets up three vertical lists with nested scrolling off, so each list moves with the
     * enclosing scroll container. Only the phone and wallet adapters get click listeners.
     */
    private void initAdapter() {
        mPhoneNumberAdapter = new PhoneNumberAdapter(getActivity());
        mViewPhone.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewPhone.setNestedScrollingEnabled(false);
        mViewPhone.setAdapter(mPhoneNumberAdapter);
        mPhoneNumberAdapter.setOnItemEpisodeListener(new PhoneNumberAdapter.OnItemEpisodeListener() {
            @Override
            public void onItemDefaultClicked(PhoneNumber phoneNumber) {
                // Tapping the default marker on a phone row opens a confirmation that names the
                // number before the default is switched.
                showDialogDefault(phoneNumber.getMsisdn(), mActivity.getString(R.string.set_phone_default_msg, phoneNumber.getMsisdn()));
            }
        });

        mWalletAdapter = new WalletAdapter(getActivity());
        mViewWallet.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewWallet.setAdapter(mWalletAdapter);
        mViewWallet.setNestedScrollingEnabled(false);
        mWalletAdapter.setOnItemEpisodeListener(new WalletAdapter.OnItemEpisodeListener() {
            @Override
            public void onItemWalletClicked(Wallet phoneNumber) {
                if (phoneNumber.isUpdate() && phoneNumber.isUnlink()) {
                    DialogUnlink dialogUnlink = new DialogUnlink(mActivity, false);
                    dialogUnlink.setLabel(phoneNumber.getPhoneNumber());
                    dialogUnlink.setMessage(getString(R.string.sc_account_unlink_mytelpay));
                    dialogUnlink.setUseHtml(true);
                    dialogUnlink.setNegativeLabel(mActivity.getString(R.string.cancel));
                    dialogUnlink.setPositiveLabel(mActivity.getString(R.string.confirm));
                    dialogUnlink.setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            // The dialog's result is sent as the last argument through toString.
                            // Only errorCode 200 counts as a success, and network errors are
                            // dropped without any message.
                            new WSSCRestful(mApplication).doUnlinkWallet(new ListenerRest<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse baseResponse) {
                                    super.onResponse(baseResponse);
                                    if (baseResponse != null && baseResponse.getErrorCode() == 200) {
                                        setDialogOkay2(phoneNumber, getString(R.string.unlink_success));
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                }
                            }, mApplication.getReengAccountBusiness().getJidNumber(), phoneNumber.getPhoneNumber(), result.toString());
                        }
                    });
                    // Cancelling only dismisses the dialog, and no wallet state changes.
                    dialogUnlink.setNegativeListener(new NegativeListener() {
                        @Override
                        public void onNegative(Object result) {
                            dialogUnlink.dismiss();
                        }
                    });
                    dialogUnlink.setButtonTextColor(mActivity.getResources().getColor(R.color.white));
                    if (!dialogUnlink.isShowing()) {
                        dialogUnlink.show();
                    }
                } else {
                    startActivity(ConnectMytelPayActivity.getCallingIntent(getContext(), 2, phoneNumber.getPhoneNumber()));
                }
            }

            @Override
            public void onItemWalletDefaultClicked(Wallet phoneNumber) {
                DialogUnlink dialogUnlink = new DialogUnlink(mActivity, false);
                dialogUnlink.setLabel(phoneNumber.getPhoneNumber());
                dialogUnlink.setMessage(getString(R.string.set_wallet_default_msg));
                dialogUnlink.setUseHtml(true);
                dialogUnlink.setNegativeLabel(mActivity.getString(R.string.cancel));
                dialogUnlink.setPositiveLabel(mActivity.getString(R.string.confirm));
                dialogUnlink.setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        new WSSCRestful(mApplication).doSetDefaultWallet(new ListenerRest<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse baseResponse) {
                                super.onResponse(baseResponse);
                                if (baseResponse != null && baseResponse.getErrorCode() == 200) {
                                    setDialogOkay3(phoneNumber, getString(R.string.set_wallet_default_success_msg, phoneNumber.getPhoneNumber()));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                            }
                        }, mApplication.getReengAccountBusiness().getJidNumber(), phoneNumber.getPhoneNumber(), result.toString());
                    }
                });
                dialogUnlink.setNegativeListener(new NegativeListener() {
                    @Override
                    public void onNegative(Object result) {
                        dialogUnlink.dismiss();
                    }
                });
                dialogUnlink.setButtonTextColor(mActivity.getResources().getColor(R.color.white));
                if (!dialogUnlink.isShowing()) {
                    dialogUnlink.show();
                }
            }
        });

        mFTTHAdapter = new FTTHAdapter(getActivity());
        mViewFiber.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewFiber.setAdapter(mFTTHAdapter);
        mViewFiber.setNestedScrollingEnabled(false);

    }

    /**
     * On confirm the default number changes without a request from this class. The number goes to
     * SCUtils and to PREF_MSISDN, a sticky HomeHeaderEvent asks for an account update, and sticky
     * SCAccountEvent 5 is posted. A success dialog is then shown and txtCustomPhone updated.
     */
    private void showDialogDefault(String phoneNumber, String message) {
        DialogConfirm dialogUnlink = new DialogConfirm(mActivity, false);
        dialogUnlink.setIsProfile(true);
        dialogUnlink.setLabel(mActivity.getString(R.string.set_default));
        dialogUnlink.setMessage(message);
        dialogUnlink.setUseHtml(true);
        dialogUnlink.setNegativeLabel(mActivity.getString(R.string.cancel));
        dialogUnlink.setPositiveLabel(mActivity.getString(R.string.confirm));
        dialogUnlink.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                SCUtils.setCurrentPhoneNumber(phoneNumber);
                mPref.edit().putString("PREF_MSISDN", phoneNumber).apply();
                HomeHeaderEvent event = new HomeHeaderEvent();
                event.setUpdateAccount(true);
                EventBus.getDefault().postSticky(event);
                EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(5));
                setDialogOkay(phoneNumber);
                defaultPhone = phoneNumber;
                // Uses the same local form as drawViewDetail, so the header shows 0912345678 for
                // +95912345678.
                if (defaultPhone.startsWith("+95")) {
                    defaultPhone = defaultPhone.replace("+95", "0");
                }
                txtCustomPhone.setText(defaultPhone);

            }
        });
        dialogUnlink.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                dialogUnlink.dismiss();
            }
        });
        dialogUnlink.setButtonTextColor(mActivity.getResources().getColor(R.color.sc_primary));
        if (!dialogUnlink.isShowing()) {
            dialogUnlink.show();
        }
    }

    /**
     * A success dialog whose only button is the negative one, labelled okay. Pressing it redraws
     * the phone rows and then dismisses the dialog.
     */
    private void setDialogOkay(String phoneDefault) {
        DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
        dialogConfirm.setSuccess(true);
        dialogConfirm.setLabel(mActivity.getString(R.string.successful_my_home));
        dialogConfirm.setMessage(mActivity.getString(R.string.set_phone_default_success_msg, phoneDefault));
        dialogConfirm.setUseHtml(true);
        dialogConfirm.setNegativeLabel(mActivity.getString(R.string.okay));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                mPhoneNumberAdapter.notifyDataSetChanged();
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show();

    }

    /**
     * After an unlink, every wallet with the same phone number loses its edit flags and its
     * amount, and a fresh list is requested. notifyDataSetChanged shows the local change until
     * getListWallet's reply rebinds the adapter.
     */
    private void setDialogOkay2(Wallet wallet, String message) {
        DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
        dialogConfirm.setSuccess(true);
        dialogConfirm.setLabel(mActivity.getString(R.string.successful_my_home));
        dialogConfirm.setMessage(message);
        dialogConfirm.setUseHtml(true);
        dialogConfirm.setNegativeLabel(mActivity.getString(R.string.okay));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                // Matching is by equals on phone number, so a wallet with a null phone number
                // would throw here.
                for (Wallet wallet1 : listWallets) {
                    if (wallet1.getPhoneNumber().equals(wallet.getPhoneNumber())) {
                        wallet1.setUnlink(false);
                        wallet1.setUpdate(false);
                        wallet1.setAmount(null);
                    }
                }
                getListWallet();
                mWalletAdapter.notifyDataSetChanged();
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show();

    }

    /**
     * Resets every wallet to not default, not in update mode and amount 0, then marks the matching
     * number as default with update mode on. That local state shows until getListWallet's reply
     * replaces it.
     */
    private void setDialogOkay3(Wallet wallet, String msg) {
        DialogConfirm dialogConfirm = new DialogConfirm(mActivity, false);
        dialogConfirm.setSuccess(true);
        dialogConfirm.setLabel(mActivity.getString(R.string.successful_my_home));
        dialogConfirm.setMessage(msg);
        dialogConfirm.setUseHtml(true);
        dialogConfirm.setNegativeLabel(mActivity.getString(R.string.okay));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                for (Wallet wallet1 : listWallets) {
                    wallet1.setDefaultAccount(false);
                    wallet1.setUpdate(false);
                    wallet1.setUnlink(false);
                    // An amount of 0 is non-null, so the next onClick marks these wallets as
                    // unlinkable again. The unlink path instead sets the amount to null.
                    wallet1.setAmount(0);
                    if (wallet1.getPhoneNumber().equals(wallet.getPhoneNumber())) {
                        wallet1.setUnlink(false);
                        wallet1.setUpdate(true);
                        wallet1.setDefaultAccount(true);
                    }
                }

                getListWallet();
                mWalletAdapter.notifyDataSetChanged();
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show();
    }

    /**
     * Fills txtDesc with the loyalty level name, a newline, then the exchangeable-points balance
     * and the points label. For example, name Gold with balance 120 gives Gold, a newline, then
     * 120 and the label. Without such a balance the second line is a space and the label. The
     * reply is skipped once the fragment has no context.
     */
    private void getLoyalTy() {
        new WSSCRestful(mApplication).getLoyalty(new ListenerRest<RestSCLoyaltyModel>() {
            @Override
            public void onResponse(RestSCLoyaltyModel rest) {
                super.onResponse(rest);
                if (rest != null && rest.getData() != null && getContext() != null) {
                    // Records that a rank was fetched at least once, under
                    // PREF_FIRST_TIME_GET_RANK, for readers of that preference elsewhere.
                    mApplication.getPref().edit().putBoolean("PREF_FIRST_TIME_GET_RANK", true).apply();
                    SCLoyaltyModel loyaltyModel = rest.getData();
                    Log.i(TAG, "getrank:" + loyaltyModel.getName());
                    SCLoyaltyModel.Balance mBalances = null;
                    // Keeps the last balance whose code is TELCO_EXCHANGEABLE_POINTS, not the
                    // first, when several match.
                    for (int i = 0; i < loyaltyModel.getBalances().size(); i++) {
                        SCLoyaltyModel.Balance balance = loyaltyModel.getBalances().get(i);
                        if ("TELCO_EXCHANGEABLE_POINTS".equals(balance.getLoyaltyBalanceCode())) {
                            mBalances = balance;
                        }
                    }
                    String desc = loyaltyModel.getName() + "\n";
                    if (mBalances != null) {
                        desc = desc + "" + mBalances.getBalance() + " " + getContext().getString(R.string.sc_account_exchange_point);
                    } else {
                        desc = desc + " " + getContext().getString(R.string.sc_account_exchange_point);
                    }

                    txtDesc.setText(desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Shows the cached header image from url_rank_header, or the welcome drawable, right away and
     * then asks for the current rank. A reply with data replaces the image with its background
     * URL, using the header drawable as placeholder and on error, and sets txtDesc to the
     * rank-member text. Errors keep the cached view.
     */
    private void getNewRank() {
        String urlRank = mApplication.getPref().getString("url_rank_header", null);
        if (urlRank != null) {
            // Glide.with(this) ties this load to the fragment lifecycle. The loads through
            // mApplication follow the application lifecycle and continue after the fragment goes
            // away.
            Glide.with(this).load(urlRank).centerCrop().into(imgRank);
        } else {
            Glide.with(mApplication).load(R.drawable.bg_sc_ranking_welcome).centerCrop().into(imgRank);
        }
        new WSSCRestful(mApplication).getNewRank(new Response.Listener<RestSCNewRank>() {
            @Override
            public void onResponse(RestSCNewRank restSCNewRank) {
                // A reply with no data is ignored.
                if (restSCNewRank != null && restSCNewRank.getData() != null && mApplication != null && imgRank != null) {
                    Glide.with(mApplication).asBitmap().error(R.drawable.bg_tab_home_header_v2).placeholder(R.drawable.bg_tab_home_header_v2).load(restSCNewRank.getData().getBackgroundUrl())
                            .into(imgRank);
                    txtDesc.setText(mActivity.getString(R.string.sc_rank_member, restSCNewRank.getData().getCurrentRankName()));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Binds a fresh copy of the result list to the fiber adapter. A null response or result leaves
     * the adapter unchanged, and errors are ignored.
     */
    private void getFTTHAccount() {
        new WSSCRestful(mApplication).getFTTHAccount(new ListenerRest<FTTHResponse>() {
            @Override
            public void onResponse(FTTHResponse ftthResponse) {
                super.onResponse(ftthResponse);
                if (ftthResponse != null && ftthResponse.getResult() != null) {
                    if (ftthResponse != null && ftthResponse.getResult() != null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(ftthResponse.getResult());
                        mFTTHAdapter.bindData(arrayList);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * clear empties the previous list object, which the adapter's earlier copy does not share. The
     * field then points at the server list, so later edit handlers change the same Wallet objects
     * the adapter was given.
     */
    private void getListWallet() {
        new WSSCRestful(mApplication).getListWallet(new ListenerRest<WalletResponse>() {
            @Override
            public void onResponse(WalletResponse walletResponse) {
                super.onResponse(walletResponse);
                if (walletResponse != null && walletResponse.getPhoneNumberList() != null) {
                    if (listWallets != null) {
                        listWallets.clear();
                    }
                    listWallets = walletResponse.getPhoneNumberList();
                    ArrayList<Wallet> arrayList = new ArrayList<>();
                    arrayList.addAll(listWallets);
                    mWalletAdapter.bindData(arrayList);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Loads numbers from the phone-list endpoint and shows the list on success. Any network error
     * hides the list, while a reply without a list changes nothing.
     */
    private void getListPhoneNumber() {
        new WSSCRestful(mApplication).getListPhoneNumber(new ListenerRest<PhoneNumberResponse>() {
            @Override
            public void onResponse(PhoneNumberResponse phoneNumberResponse) {
                super.onResponse(phoneNumberResponse);
                if (phoneNumberResponse != null && phoneNumberResponse.getPhoneNumberList() != null) {
                    listPhoneNumbers = phoneNumberResponse.getPhoneNumberList();
                    ArrayList<PhoneNumber> arrayList = new ArrayList<>();
                    arrayList.addAll(listPhoneNumbers);
                    mPhoneNumberAdapter.bindData(arrayList);
                    mViewPhone.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mViewPhone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the phone list from balance data. Each balance entry becomes one PhoneNumber holding
     * its msisdn and main balance amount. Note that this request is built with the activity
     * context, while the others use mApplication.
     */
    private void getListPhoneNumberV2() {
        new WSSCRestful(getActivity()).getBalance(new Response.Listener<RestSCLoyaltyBalanceModel>() {
            @Override
            public void onResponse(RestSCLoyaltyBalanceModel restSCLoyaltyBalanceModel) {
                // A missing reply or data list is ignored. An empty list leaves the
                // current numbers and the adapter unchanged.
                if (restSCLoyaltyBalanceModel == null || restSCLoyaltyBalanceModel.getData() == null) {
                    return;
                }
                // The reply data is copied before the loop, so the loop works on a stable list.
                List<SCLoyaltyBalanceModel> data = new ArrayList<>(restSCLoyaltyBalanceModel.getData());
                if (data.size() > 0) {
                    if (listPhoneNumbers != null) {
                        listPhoneNumbers.clear();
                    }

                    for (SCLoyaltyBalanceModel scLoyaltyBalanceModel : data) {
                        PhoneNumber phoneNumber = new PhoneNumber();
                        phoneNumber.setMsisdn(scLoyaltyBalanceModel.getMsisdn());
                        // Every entry must have a main balance with a main amount, because this
                        // chain is read without null checks. A missing level throws inside the
                        // callback.
                        phoneNumber.setBalance(scLoyaltyBalanceModel.getMainBalance().getMain().getAmount());

                        // Both numbers are compared in local form, so +95912345678 and 0912345678
                        // match. SCUtils.getPhoneNumber must be non-null here.
                        phoneNumber.setDefaultPhone(scLoyaltyBalanceModel.getMsisdn().replace("+95", "0").equals(SCUtils.getPhoneNumber().replace("+95", "0")));
                        listPhoneNumbers.add(phoneNumber);
                    }

                    ArrayList<PhoneNumber> arrayList = new ArrayList<>();
                    arrayList.addAll(listPhoneNumbers);
                    mPhoneNumberAdapter.bindData(arrayList);
                }
                android.util.Log.d(TAG, "getBalance: ");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                android.util.Log.e(TAG, "onErrorResponse: ");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails for any host other than SCAccountActivity. Everything that uses mActivity
        // relies on this running before onCreateView.
        mActivity = (SCAccountActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_my_account_info_v2;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the fragment pauses, so it does not stay over the next
        // screen.
        InputMethodUtils.hideSoftKeyboard(mActivity);
    }

    @OnClick(R.id.backButton)
    public void onBackClick() {
        // Back closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Requests account info and parses the reply on the UI thread. errorCode 0 with a result draws
     * the details. errorCode 0 without a result, or any code other than 401 or 403, is reported
     * and falls back to cached data. A parse error falls back without a report.
     */
    public void drawViewDetail() {
        SelfCareAccountApi.getInstant(mApp).getInfoAccount(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String msg) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(msg);
                            int errorCode = object.optInt("errorCode", -1);
                            if (errorCode == 0) {
                                JSONObject result = object.optJSONObject("result");
                                if (result != null) {
                                    // Only the first externalRefs entry's href is used as the
                                    // avatar URL, and only the first identification's id is used
                                    // as the NRC. Absent arrays leave both as empty strings.
                                    String fullName = getStringJSON(result, "fullName");
                                    JSONArray externalRefs = result.optJSONArray("externalRefs");
                                    String mUrl = "";
                                    if (externalRefs != null && externalRefs.length() > 0) {
                                        JSONObject data = externalRefs.getJSONObject(0);
                                        if (data != null) {
                                            mUrl = getStringJSON(data, "href");
                                        }
                                    }
                                    String date = getStringJSON(result, "birthDate");
                                    Date birthDate = TimeHelper.getDateFromBirthDayMytel(date);
                                    long birthday = 0;
                                    // An empty or unparseable birthDate leaves birthday at 0,
                                    // which onDrawViewDetail treats as no birthday.
                                    if (birthDate != null) birthday = birthDate.getTime();
                                    String gender = getStringJSON(result, "gender");
                                    JSONArray individualIndenfication = result.optJSONArray("individualIndentifications");
                                    String NRC = "";
                                    if (individualIndenfication != null && individualIndenfication.length() > 0) {
                                        JSONObject data = individualIndenfication.getJSONObject(0);
                                        if (data != null) {
                                            NRC = getStringJSON(data, "indentificationId");
                                        }
                                    }
                                    JSONArray contactMediums = result.optJSONArray("contactMediums");
                                    String email = "";
                                    if (contactMediums != null && contactMediums.length() > 0) {
                                        // Scans contactMediums for the first entry of type Email,
                                        // compared case-insensitively, that has a medium object.
                                        // An Email entry without a medium is skipped and the
                                        // search goes on.
                                        for (int i = 0; i < contactMediums.length(); i++) {
                                            JSONObject data = contactMediums.getJSONObject(i);
                                            String type = data.optString("type");
                                            if ("Email".equalsIgnoreCase(type)) {
                                                JSONObject medium = data.optJSONObject("medium");
                                                if (medium != null) {
                                                    email = getStringJSON(medium, "emailAddress");
                                                    currentContactId = data.optString("id");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    onDrawViewDetail(fullName, email, NRC, mUrl, birthday, gender);

                                    SCAccount account = new SCAccount();
                                    account.setEmail(email);
                                    account.setFullName(fullName);
                                } else {
                                    ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", msg);
                                    drawViewLoadDataError();
                                }
                            } else if (errorCode == 401 || errorCode == 403) {
                                // auth errors are neither reported nor drawn as load errors
                            } else {
                                ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", msg);
                                drawViewLoadDataError();
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, ex);
                            drawViewLoadDataError();
                        }
                    }
                });

            }

            @Override
            public void onError(int code, final String msg) {
                Log.e(TAG, "code: " + code + " msg: " + msg);
                // A network failure falls back to the cached name and avatar, sends the message to
                // ReportHelper and hides the activity's loading dialog.
                drawViewLoadDataError();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", msg);
                    }
                });
                mActivity.hideLoadingDialog();
            }
        });

        // The header phone is set right away from PREF_MSISDN, or from the jid number when that is
        // empty, whatever the account info reply turns out to be.
        defaultPhone = mPref.getString("PREF_MSISDN", "");

        if (TextUtils.isEmpty(defaultPhone)) {
            defaultPhone = mApplication.getReengAccountBusiness().getJidNumber();
        }

        if (defaultPhone.startsWith("+95")) {
            defaultPhone = defaultPhone.replace("+95", "0");
        }

        txtCustomPhone.setText(defaultPhone);
    }


    /**
     * Clicks within 1000 ms of the last accepted one are dropped. With clicks at 5000 ms and 5600
     * ms the second is ignored, while one at 6000 ms is accepted because the gap is not below
     * 1000.
     */
    @OnClick({R.id.txtName, R.id.txtEdit})
    public void onEditNameClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The dialog is seeded with the currently displayed name, gender and birthday text, not
        // with the values parsed from the server.
        DialogUpdateProfileInfo dialogUpdateProfileInfo = DialogUpdateProfileInfo.newInstance(txtName.getText().toString(), txtGender.getText().toString(), txtBirthday.getText().toString());
        dialogUpdateProfileInfo.show(getChildFragmentManager(), dialogUpdateProfileInfo.getClass().getSimpleName());
    }

    /**
     * Rejects a blank name after trimming with a toast. Otherwise it shows the loading dialog and
     * sends the trimmed name with four empty strings, and the results go to the three listeners
     * declared above.
     */
    @OnClick(R.id.btnSave)
    public void onSaveClick() {
        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
            mActivity.showToast(R.string.label_name_empty_msg);
            return;
        }

        try {
            mActivity.showDialogLoadingNew();
            SelfCareAccountApi.getInstant(mApp).updateInfoAccount(currentContactId, edtName.getText().toString().trim(), "", "", "", "", callBackName, callBackEmail, callBackIdenti);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    @OnClick(R.id.btnFtth)
    public void onFtthClick() {
        // Anonymous logins get the link-account dialog and stop there. Other users go to the fiber
        // home flow.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            DialogInviteLinkAccountFTTH2 myDialog = new DialogInviteLinkAccountFTTH2(mActivity, null);
            myDialog.show();
            return;
        }

        FTTHManager.getInstance().clickFtthHomeFunc(mActivity);
    }

    @OnClick(R.id.btnAddPhone)
    public void onAddPhoneClick() {
        // The request code 1041 goes through the activity's startActivityForResult, so the result
        // is delivered to the host activity and not to onActivityResult here.
        handleAddNumber();
    }

    /**
     * Puts the wallet list into edit mode. Every wallet gets update mode, and wallets with a
     * non-null amount or a non-empty wallet name also become unlinkable, which sends a row tap to
     * the unlink dialog.
     */
    @OnClick({R.id.btnLinkMytelPayEdit, R.id.imgEditWallet})
    public void onClick() {
        btnDone.setVisibility(View.VISIBLE);
        imgEditWallet.setVisibility(View.GONE);
        txtEditWallet.setVisibility(View.GONE);
        viewWallet.setBackgroundResource(R.drawable.bg_account_info_wallet);
        for (Wallet wallet : listWallets) {
            wallet.setUpdate(true);
            if(wallet.getAmount() != null || !TextUtils.isEmpty(wallet.getWalletName())){
                wallet.setUnlink(true);
            }
        }
        mWalletAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode by clearing update and unlink on every wallet and restoring the edit
     * controls and the normal background.
     */
    @OnClick(R.id.btnDone)
    public void onDoneClick() {
        btnDone.setVisibility(View.GONE);
        imgEditWallet.setVisibility(View.VISIBLE);
        txtEditWallet.setVisibility(View.VISIBLE);
        viewWallet.setBackgroundResource(R.drawable.bg_info);
        for (Wallet wallet : listWallets) {
            wallet.setUpdate(false);
            wallet.setUnlink(false);
        }
        mWalletAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.imgEditAvatar)
    public void onChangeAvatarClick() {
        showPopupChangeAvatar();
    }

    /**
     * Returns an empty string for a missing key or an explicit JSON null. optString alone would
     * turn a JSON null into the text null.
     */
    private String getStringJSON(JSONObject object, String key) throws Exception {
        if (object.isNull(key)) return "";
        return object.optString(key);
    }

    /**
     * Stores the parsed values and copies each one to preferences or to the local ReengAccount
     * only when it differs from the cached value. The account is pushed with setUserInfo once if
     * the name, birthday or gender changed. Email and avatar changes do not cause that push.
     */
    private void onDrawViewDetail(String fullName, String email, String NRC, String avatar, long birthday, String gender) {
        currentEmail = email;
        currentIdenti = NRC;
        currentName = fullName;
        currentBirthday = birthday;
        currentGender = gender;
        ApplicationController app = ApplicationController.self();
        ReengAccount account = app.getReengAccountBusiness().getCurrentAccount();
        ///avatar
        String curAvatar = mApp.getPref().getString("SC_AVATAR", "");
        // A new, non-empty URL is cached, downloaded and announced with sticky event 2 instead of
        // being drawn here. An unchanged or empty URL redraws from the current sources.
        if (!TextUtils.isEmpty(avatar) && !avatar.equals(curAvatar)) {
            mApp.getPref().edit().putString("SC_AVATAR", avatar).apply();
            mApp.getAvatarBusiness().downloadAndSaveAvatar(mApp, null, avatar);
            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(2));
        } else {
            drawAvatar();
        }
        ///fullname
        boolean isChangeProfile = false;
        String curName = mApp.getPref().getString("SC_FULL_NAME", "");
        if (!TextUtils.isEmpty(fullName) && !fullName.equals(curName)) {
            mApp.getPref().edit().putString("SC_FULL_NAME", fullName).apply();
            account.setName(fullName);
            isChangeProfile = true;
        }
        ///email
        if (!TextUtils.isEmpty(email) && !fullName.equals(email)) {
            mApp.getPref().edit().putString("SC_EMAIL", email).apply();
        }
        /// birth
        long curBirth = mApp.getPref().getLong("SC_BIRHDAY_TMP", 0);
        // Compared with SC_BIRHDAY_TMP. A birthday of 0 from a missing date never overwrites the
        // cache, and a value equal to the cached one changes nothing.
        if (birthday > 0 && birthday != curBirth) {
            mApp.getPref().edit().putLong("SC_BIRHDAY_TMP", birthday).apply();
            String birthdayString = String.valueOf(TimeHelper.formatTimeBirthdayString(birthday));
            account.setBirthday(String.valueOf(birthday));
            account.setBirthdayString(birthdayString);
            isChangeProfile = true;
        }
        ///gender
        int gender2 = "male".equals(gender) ? 1 : 0;
        if (gender2 != account.getGender()) {
            account.setGender(gender2);
            isChangeProfile = true;
        }

        if (!TextUtils.isEmpty(fullName)) {
            txtName.setText(fullName);
            edtName.setText(fullName);
        } else {
            String name = mApp.getPref().getString("SC_USER_NAME", "");
            txtName.setText(name);
            edtName.setText(name);
        }
        txtBirthday.setText(TimeHelper.formatBirthDayMytel2(birthday));
        if (!Utilities.isEmpty(gender)) {
            // Capitalizes only the first letter, so female is shown as Female. An empty gender
            // keeps the text set by drawBirthdayAndGender.
            txtGender.setText(gender.substring(0, 1).toUpperCase() + gender.substring(1));
        }
        if (isChangeProfile) {
            ProfileRequestHelper.getInstance(mApp).setUserInfo(account, null);
        }
    }

    /**
     * Loads url as a bitmap into imgAvatar through Glide on the application lifecycle. With
     * isUpload set, url is also treated as a local file path: it goes to processUploadAvatarTask
     * and is uploaded through SelfCareAccountApi.
     */
    public void drawAvatar(String url, boolean isUpload) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mApp)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //Use the downloaded bitmap
                            try {
                                // After onDestroyView unbinds, imgAvatar is null, so a late bitmap
                                // throws here and the exception is caught and logged.
                                imgAvatar.setImageBitmap(resource);
                            } catch (Exception e) {
                                Log.e(TAG, e);
                            }
                        }
                    });
            if (isUpload) {
                mApp.getReengAccountBusiness().processUploadAvatarTask(url, false);
                File file = new File(url);
                SelfCareAccountApi.getInstant(mApp).uploadAvatar(file, new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Log.i(TAG, "onSuccess updateAvatar : " + msg);
                        try {
                            JSONObject data = new JSONObject(msg);
                            int errorCode = data.optInt("errorCode", -1);
                            // Only errorCode 0 with a result object counts as success. The
                            // returned url replaces SC_AVATAR and event 2 is posted both sticky
                            // and plain. Every other outcome is reported and shows the generic
                            // error toast.
                            if (errorCode == 0) {
                                JSONObject result = data.optJSONObject("result");
                                if (result != null) {
                                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(2));
                                    String mUrl = result.optString("url");
                                    mApp.getPref().edit().putString("SC_AVATAR", mUrl).apply();
                                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(2));
                                } else {
                                    ReportHelper.reportError(mApp, "UPDATE_AVATAR_MYTEL", msg);
                                    mActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                ReportHelper.reportError(mApp, "UPDATE_AVATAR_MYTEL", msg);
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, ex);
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ReportHelper.reportError(mApp, "UPDATE_AVATAR_MYTEL", message);
                        Log.i(TAG, "onError updateAvatar code: " + code + " - message: " + message);
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
            }
        }
    }

    /**
     * Without a current account the host activity is finished and nothing is drawn. Otherwise
     * gender 1 shows Male and any other value shows Female, and the birthday comes from the
     * account's long value.
     */
    private void drawBirthdayAndGender() {
        ReengAccount reengAccount = mApp.getReengAccountBusiness().getCurrentAccount();
        if (reengAccount == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        if (reengAccount != null) {
            currentGender = reengAccount.getGender() == 1 ? "male" : "female";
            txtGender.setText(currentGender.substring(0, 1).toUpperCase() + currentGender.substring(1));
            currentBirthday = reengAccount.getBirthdayLong();
            txtBirthday.setText(TimeHelper.formatBirthDayMytel2(currentBirthday));
        }
    }

    /**
     * Fallback when account info cannot be used. It draws the cached avatar without uploading it,
     * and the cached full name or else the user name. txtName is null-checked because this can run
     * after the views are unbound.
     */
    private void drawViewLoadDataError() {
        String avatar = mApp.getPref().getString("SC_AVATAR", "");
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String culName = mApp.getPref().getString("SC_USER_NAME", "");
        if (!TextUtils.isEmpty(avatar)) {
            drawAvatar(avatar, false);
        }
        if (txtName != null) {
            txtName.setText(TextUtils.isEmpty(fullName) ? culName : fullName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the request tagged TAG_GET_INFO_ACCOUNT is cancelled here. Rank, wallet, phone and
        // fiber requests started by this class are not cancelled by this call.
        SelfCareAccountApi.getInstant(mApp).canncelPendingRequest("TAG_GET_INFO_ACCOUNT");
        compositeDisposable.dispose();
        unbinder.unbind();
        // Unregistering here pairs with the guarded register in onCreateView, so a recreated view
        // can register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // compositeDisposable is already disposed by onDestroyView at this point, and dropping the
        // reference ends its use.
        compositeDisposable.clear();
        compositeDisposable = null;
    }

    private void handleAddNumber() {
        Intent intent = new Intent(getActivity(), AfterLoginMyIDActivity.class);
        mActivity.startActivityForResult(intent, 1041);
    }

    private void doChangePass() {
        // Opens a new SCAccountActivity showing the change-password fragment, instead of switching
        // fragments inside the current activity.
        Intent intent = new Intent(getActivity(), SCAccountActivity.class);
        intent.putExtra(SCAccountActivity.FRAGMENT, SCAccountActivity.FRAGMENT_CHANGE_PASS);
        mActivity.startActivity(intent);
    }

    private void doLogout() {
        // Logout goes straight to doActiveAccount, with no confirmation step in this class.
        doActiveAccount();
    }

    /**
     * The ids 113 for camera and 112 for gallery given to the menu items are what the switch below
     * matches. Camera needs the CAMERA permission. For the gallery, API 34 and up opens it
     * directly, API 33 checks READ_MEDIA_IMAGES and older versions check READ_EXTERNAL_STORAGE.
     * When declinedPermission reports true, the guided request runs with code 4 or 15 instead.
     */
    private void showPopupChangeAvatar() {
        ArrayList<ItemContextMenu> mBottomActions = new ArrayList<>();
        ItemContextMenu contextMenu1 = new ItemContextMenu(mApp, mActivity.getString(R.string.camera), com.jalrolix.mocha.app.R.drawable.ic_bottom_camera, null, 113);
        ItemContextMenu contextMenu2 = new ItemContextMenu(mApp, mActivity.getString(R.string.select_from_gallery), com.jalrolix.mocha.app.R.drawable.ic_bottom_image, null, 112);
        mBottomActions.add(contextMenu1);
        mBottomActions.add(contextMenu2);
        BottomSheetMenu mBottomSheetMenuFragment = new BottomSheetMenu(mActivity, true);
        mBottomSheetMenuFragment.setListItem(mBottomActions).setListener(new BottomSheetListener() {
            @Override
            public void onItemClick(int id, Object entry) {
                switch (id) {
                    case 113:
                        if (PermissionHelper.declinedPermission(mActivity, Manifest.permission.CAMERA)) {
                            PermissionHelper.requestPermissionWithGuide(mActivity,
                                    Manifest.permission.CAMERA,
                                    4);
                        } else mActivity.takePhoto();
                        break;
                    case 112:
                        if (android.os.Build.VERSION.SDK_INT >= 34) {
                            mActivity.openGallery();
                        } else {
                            String per = Manifest.permission.READ_EXTERNAL_STORAGE;
                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                per = Manifest.permission.READ_MEDIA_IMAGES;
                            }
                            if (PermissionHelper.declinedPermission(mActivity, per)) {
                                PermissionHelper.requestPermissionWithGuide(mActivity,
                                        per,
                                        15);
                            } else mActivity.openGallery();
                        }

                        break;

                    default:
                        break;
                }
            }

        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both MytelPay link codes send the user home whatever the resultCode is, including a
        // cancel. Other request codes are left to the base class.
        if (requestCode == REQUEST_LINK_MYTEL_PAY || requestCode == REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER) {
            mActivity.goToHome();
        }
    }

    /**
     * Pushes the account through ProfileRequestHelper. A success is ignored and an error is only
     * logged.
     */
    private void setUserInfo(ReengAccount account) {
        ProfileRequestHelper.onResponseUserInfoListener responseSetUserInfoListener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount account) {
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
            }
        };
        ProfileRequestHelper.getInstance(mApp).setUserInfo(account, responseSetUserInfoListener);
    }


    private void hideKeyboard() {
        // Uses edtName's window token to hide the keyboard. The activity must be present, because
        // getActivity is dereferenced here.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
        }
    }

    /**
     * Hides the activity's loading dialog and shows the name failure toast.
     */
    void onErrorUpdateName() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_name_fail);
    }

    /**
     * Hides the activity's loading dialog and shows the email failure toast.
     */
    void onErrorUpdateEmail() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_email_fail);
    }

    /**
     * Hides the activity's loading dialog and shows the NRC failure toast.
     */
    void onErrorUpdateNRC() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_nrc_fail);
    }

    /**
     * Offline shows a toast. Anonymous logins log out through SelfCareAccountApi. Other logins are
     * deactivated only while XMPP is authenticated, and otherwise get a server connection toast.
     */
    private void doActiveAccount() {
        if (!NetworkHelper.isConnectInternet(mApp)) {
            mActivity.showToast(getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
        } else {
            if (mApp.getReengAccountBusiness().isAnonymousLogin()) {
                SelfCareAccountApi.getInstant(mApp).logoutMytel();
            } else {
                if (mApp.getXmppManager().isAuthenticated()) {
                    mActivity.deactiveAccount();
                } else {
                    mActivity.showToast(getString(R.string.e604_error_connect_server), Toast.LENGTH_SHORT);
                }

            }

        }
    }

    /**
     * Because this is a sticky subscription, the last event posted before registration arrives
     * right after register in onCreateView. Nothing here removes it, so each later registration
     * receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCAccountActivity.SCAccountEvent event) {
        if (event != null) {
            // Only event 3 leads to a reload, and the check against 4 never changes that outcome.
            // The reload covers the name views, the account details, the birthday and the gender.
            if (event.getEvent() != 4 && event.getEvent() == 3) {
                String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
                String culName = mApp.getPref().getString("SC_USER_NAME", "");
                txtName.setText(TextUtils.isEmpty(fullName) ? culName : fullName);
                txtInfoName.setText(TextUtils.isEmpty(fullName) ? culName : fullName);

                drawViewDetail();
                drawBirthdayAndGender();
            }

        }
    }

    /**
     * For the current number the code is 0 when HAS_MYTEL_PAY_ACCOUNT is set and 1 otherwise.
     * Another number gets 2 with that number. Both request codes lead onActivityResult to go home.
     */
    private void connectAccount(String number, boolean isCurrentNumber) {
        if (isCurrentNumber) {
            if (ApplicationController.self().getPref().getBoolean("HAS_MYTEL_PAY_ACCOUNT", false)) {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 0, null), REQUEST_LINK_MYTEL_PAY);
            } else {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 1, null), REQUEST_LINK_MYTEL_PAY);
            }
        } else {
            startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 2, number), REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER);
        }
    }

    /**
     * Resets the MytelPayHelper state, then re-checks the connection and whether an account
     * exists, with no callbacks. The argument is not read.
     */
    public void onWebViewMytelPaySuccess(int showHideSubscriber) {
        MytelPayHelper.getInstance(mApp).resetState();
        // Reload data to get type account mytel pay
        MytelPayHelper.getInstance(mApp).checkConnectedMytelPay(null, null);
        MytelPayHelper.getInstance(mApp).checkHaveAccount(null, null);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once instead of waiting for the replies, then repeats
        // onCreateView's loads and the cached-name draw.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);

        getNewRank();
        getListWallet();
        getListPhoneNumberV2();
        getFTTHAccount();
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String culName = mApp.getPref().getString("SC_USER_NAME", "");
        txtInfoName.setText(TextUtils.isEmpty(fullName) ? culName : fullName);

        drawViewDetail();
        drawBirthdayAndGender();
    }

    /**
     * Invoked from callBackName and callBackIdenti when countCallback equals totalCallback.
     */
    private void doLastRequest() {

    }

    private void doUpdateInfo() {

    }

    @Override
    public void remove(int position) {

    }
}
