/*
 * Shows and edits the signed-in account's profile: name, email, identity number, birthday, gender
 * and avatar, plus its phone numbers and linked payment wallets. drawViewDetail asks
 * SelfCareAccountApi for the account info and passes the parsed values to onDrawViewDetail, which
 * fills the fields, caches values in preferences and copies changes into the local account. In
 * parallel it loads the phone number list and the wallet list, and checkListNumberConnected marks
 * each number that has a matching wallet. Save runs doUpdateInfo, which sends only edited values
 * and counts successful callbacks until doLastRequest finishes the flow. The current* fields hold
 * the last loaded or saved values that edits are compared against, and view bindings plus the
 * EventBus registration exist only between onCreateView and onDestroyView.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.swipe.util.Attributes;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.adapter.ConnectedWalletAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.fragment.SCBaseFragment;
import com.jalrolix.mocha.module.selfcare.loginhelper.dialogselectphone.SelectPhoneAdapter;
import com.jalrolix.mocha.module.selfcare.model.AccountMytelPay;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the wallet adapter's item listener, so a remove action on a wallet row
 * arrives in remove(int).
 */
public class SCMyAccountInfoFragment extends SCBaseFragment implements ConnectedWalletAdapter.ItemClickListener {
    /**
     * Both flags are read back in onCreateView: gotohome hides the back button and sends the user
     * home after a save, while auto_connect_mp starts the wallet connect flow after a save if the
     * current number has no wallet yet.
     */
    public static SCMyAccountInfoFragment newInstance(boolean gotoHome, boolean isAutoConnectMP) {
        Bundle args = new Bundle();
        SCMyAccountInfoFragment fragment = new SCMyAccountInfoFragment();
        args.putBoolean("gotohome", gotoHome);
        args.putBoolean("auto_connect_mp", isAutoConnectMP);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ivSCAvatar)
    CircleImageView ivSCAvatar;
    @BindView(R.id.ivChangeAvatar)
    CircleImageView ivChangeAvatar;
    @BindView(R.id.ivBGAvatar)
    AspectImageView ivBGAvatar;
    @BindView(R.id.tvSCName)
    TextView tvSCName;
    @BindView(R.id.btnUpdateInfo)
    RoundTextView btnUpdateInfo;
    @BindView(R.id.btnChangePass)
    RoundTextView btnChangePass;
    @BindView(R.id.btnLogout)
    RoundTextView btnLogout;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;
    @BindView(R.id.group_sex)
    RadioGroup groupSex;
    @BindView(R.id.rvListNumber)
    RecyclerView rvListNumber;
    @BindView(R.id.llListNumber)
    LinearLayout llListNumber;
    @BindView(R.id.llAddNumber)
    LinearLayout llAddNumber;

    @BindView(R.id.tilFullName)
    TextInputLayout tilFullName;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.tilIdentify)
    TextInputLayout tilIdentify;
    @BindView(R.id.tilBirthday)
    TextInputLayout tilBirthday;

    @BindView(R.id.btnAddNumber)
    RoundTextView btnAddNumber;

    /**
     * These are the inner edit fields of the TextInputLayouts above; they are not bound by
     * ButterKnife but fetched in initEditText, so they are null until that runs.
     */
    EditText etFullName;
    EditText etPhone;
    EditText etEmail;
    EditText etIdentity;
    EditText etBirthday;

    /**
     * Values from the last server load or successful save; doUpdateInfo compares the edited input
     * against them to decide which fields to send.
     */
    private String currentName;
    private String contactIdEmail;
    private String currentEmail;
    private String currentIdenti;
    private long currentBirthday;
    private String currentGender;
    /**
     * Id of the first contact medium of type Email in the server reply; updateInfoAccount needs it
     * to address the email entry.
     */
    private String currentContactId;

    private DatePickerDialog mDatePickerDialog;
    /**
     * Set by onMyDateSet on its first call and reset to false just before each picker is shown, so
     * only one date is written per opening even if the listener fires twice.
     */
    private boolean dateSet;
    /**
     * Adapter for the phone number list; it gets the same list object as listNumber through
     * setListTopic, so flags set on listNumber's elements show up after a notify.
     */
    private SelectPhoneAdapter mAdapter;

    @BindView(R.id.recyclerViewConnected)
    RecyclerView recyclerViewConnected;
    @BindView(R.id.tvTitleConnectedWallet)
    AppCompatTextView tvTitleConnected;
    private ConnectedWalletAdapter adapterConnectedWallet;
    private CompositeDisposable compositeDisposable;

    Unbinder unbinder;
    private boolean gotoHome;
    private boolean isAutoConnect;
    /**
     * Both codes are started from this fragment in connectAccount, so their results come back to
     * this fragment's onActivityResult.
     */
    private static final int REQUEST_LINK_MYTEL_PAY = 1235;
    private static final int REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER = 1236;
    /**
     * Position in listNumber of the number whose connect flow was started from the list;
     * onConnectedSuccess marks that element.
     */
    private int currentConnectIndex;
    /**
     * Wallet adapter position saved by remove(int) and read by onRemoveSuccess once the web dialog
     * reports success.
     */
    private int currentPositionRemove;
    /**
     * Only checkCurrentNumberConnected sets this, and only to true; doLastRequest skips the auto
     * connect when it is true.
     */
    private boolean isCurrentNumberConnectMytelPay = false;
    /**
     * Starts as an empty list so the matching loops can run before numbers load; getListNumber
     * replaces it with the server's list, which may be null.
     */
    private ArrayList<SCNumberVerify> listNumber = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, not in onCreateView, because onDestroy clears it and sets it to null while
        // onDestroyView only clears it.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view returned by the base class, so it comes straight after it
        // and before any bound view is touched.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments both flags keep their false defaults.
        if (getArguments() != null) {
            gotoHome = getArguments().getBoolean("gotohome");
            isAutoConnect = getArguments().getBoolean("auto_connect_mp");
        }

        // Must run before drawViewDetail and drawBirthdayAndGender, which write into the edit
        // fields this fetches.
        initEditText();

        // Shows the cached name at once, preferring the full name and falling back to the user
        // name; the server reply later overwrites it in onDrawViewDetail.
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        String userName = mApp.getPref().getString("SC_USER_NAME", "");
        tvSCName.setText(TextUtils.isEmpty(fullName) ? userName : fullName);

        rvListNumber.setLayoutManager(new LinearLayoutManager(mApp));
        // Starts empty; getListNumber fills it once the number list arrives.
        mAdapter = new SelectPhoneAdapter(mActivity, new ArrayList<>());
        mAdapter.setFromMyAccount(true);
        rvListNumber.setAdapter(mAdapter);
        mAdapter.setVerifyNumberListener(new SelectPhoneAdapter.VerifyNumberListener() {
            @Override
            public void onVerifyNumber(SCNumberVerify number) {
                // An unverified number opens the verification screen through the activity with
                // request code 1042, so the result goes to the activity rather than this fragment;
                // a number that is already verified only gets a generic error toast.
                if (!number.isVerify()) {
                    Intent intent = new Intent(getActivity(), AfterLoginMyIDActivity.class);
                    intent.putExtra("number",number);
                    mActivity.startActivityForResult(intent, 1042);
                } else  mActivity.showToast(R.string.e601_error_but_undefined);

            }

            @Override
            public void onCreateMytelPay(SCNumberVerify number) {
            }

            @Override
            public void onConnectMytelPay(int index) {
                // The index is valid for listNumber because the adapter was handed that same list
                // object.
                currentConnectIndex = index;
                connectAccount(listNumber.get(index).getMsisdn(), false);
            }
        });

        adapterConnectedWallet = new ConnectedWalletAdapter((BaseSlidingFragmentActivity) getActivity(), this);
        // Single mode keeps at most one wallet row swiped open at a time.
        adapterConnectedWallet.setMode(Attributes.Mode.Single);
        recyclerViewConnected.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewConnected.setAdapter(adapterConnectedWallet);
        // Turned off so the wallet list scrolls along with the enclosing page instead of by
        // itself.
        recyclerViewConnected.setNestedScrollingEnabled(false);
        setActionBar(rootView);
        // Starts the network loads; drawBirthdayAndGender then fills birthday and gender at once
        // from the local account, and the server reply overwrites them when it arrives.
        drawViewDetail();
        drawBirthdayAndGender();
        etBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Stops a second dialog from stacking on a visible one; mDatePickerDialog is only
                // assigned in the older platform branch of showDateDialog, so on newer devices it
                // stays null and the picker always opens.
                if (mDatePickerDialog == null || !mDatePickerDialog.isShowing()) {
                    showDateDialog();
                }
            }
        });

        // Retry repeats the whole load, including the number list and another wallet subscription.
        loadingView.setBtnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawViewDetail();
            }
        });

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for this instance after onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return rootView;
    }

    /**
     * Opens the birthday picker preset to the date in the field, or the fixed default when that is
     * empty or unparsable, limited from 1 January of the year 100 years back to 31 December of the
     * year 12 years back; for current year Y the range is Y-100 to Y-12.
     */
    private void showDateDialog() {
        String savedDateBirthdayString = etBirthday.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // Read before the calendar is moved to the saved date, so this is the current year.
        int curMaxYear = calendar.get(Calendar.YEAR);
        // Returns null for an empty or unparsable field, which leaves currentDate at -1 and
        // selects the default.
        Date curDateSaved = TimeHelper.getDateFromBirthDayMytelFromProfile(savedDateBirthdayString);
        long currentDate = -1;
        if (curDateSaved != null) {
            currentDate = curDateSaved.getTime();
        }
        // A saved date before the epoch has negative milliseconds and also falls back to the
        // default.
        if (currentDate > 0) {
            calendar.setTimeInMillis(currentDate);
        } else {
            calendar.setTimeInMillis(883644281000L);// default: 1 Jan 1998
        }
        int yearSaved = calendar.get(Calendar.YEAR);
        int monthSaved = calendar.get(Calendar.MONTH);
        int daySaved = calendar.get(Calendar.DATE);
        Calendar startDate = Calendar.getInstance();
        // Wraps the activity so its Resources retry getString with arguments when the format types
        // don't match: the failing conversion in the template is replaced by %s and formatted
        // again, so a template with %d given a String arg becomes %s and formats.
        ContextWrapper contextWrapper = new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                // The replacement Resources is built once per wrapper on first use and reused
                // after that.
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... args) throws NotFoundException {
                            try {
                                return super.getString(id, args);
                            } catch (IllegalFormatConversionException e) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
                                String template = super.getString(id);
                                // Only the plain form of the failing conversion is rewritten, so a
                                // template using an indexed form such as %1$d keeps it.
                                template = template.replaceAll("%" + e.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, args);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };

        // API 18 and up use the spinner picker library; older versions use the platform
        // DatePickerDialog with the same range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // startDate is still now here, so this is the current year minus 100; the older branch
            // shifts startDate itself instead.
            int startYear = startDate.get(Calendar.YEAR) - 100;
            int endYear = curMaxYear - 12;

            com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener onDateSetListener = new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    SCMyAccountInfoFragment.this.onMyDateSet(year, monthOfYear, dayOfMonth);

                }
            };

            // Cleared right before showing so the first date chosen in this dialog is accepted by
            // onMyDateSet.
            dateSet = false;
            new SpinnerDatePickerDialogBuilder()
                    .context(contextWrapper)
                    .callback(onDateSetListener)
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(yearSaved, monthSaved, daySaved)
                    .maxDate(endYear, 11, 31)
                    .minDate(startYear, 0, 1)
                    .build()
                    .show();
        } else {
            // Start date
            startDate.add(Calendar.YEAR, -100);  // 100 years ago
            Calendar endDate = Calendar.getInstance();
            // Forcing month 11 and day 31 makes the upper bound the last day of that year,
            // matching maxDate(endYear, 11, 31) in the spinner branch.
            endDate.add(Calendar.YEAR, -12);   // 12 years ago
            endDate.set(Calendar.MONTH, 11);
            endDate.set(Calendar.DAY_OF_MONTH, 31);
            android.widget.DatePicker datePicker;
            mDatePickerDialog = new DatePickerDialog(contextWrapper, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Dismissed here explicitly before the fragment handles the date.
                    mDatePickerDialog.dismiss();
                    SCMyAccountInfoFragment.this.onMyDateSet(year, monthOfYear, dayOfMonth);
                }
            }, yearSaved, monthSaved, daySaved);
            datePicker = mDatePickerDialog.getDatePicker();
            // Set date picker range
            datePicker.setMinDate(startDate.getTimeInMillis());
            datePicker.setMaxDate(endDate.getTimeInMillis());

            dateSet = false;
            mDatePickerDialog.show();
        }
    }

    /**
     * Writes the chosen date into the birthday field as dd-MM-yyyy; monthOfYear is zero-based, so
     * monthOfYear 2 with dayOfMonth 7 gives "07-03-" followed by the year.
     */
    private void onMyDateSet(int year, int monthOfYear, int dayOfMonth) {
        Log.d(TAG, "onDateSet");
        if (!dateSet) {
            dateSet = true;
            String stringDay = String.valueOf(dayOfMonth);
            String stringMonth = String.valueOf(monthOfYear + 1);

            // A zero-based month below 9 is a one-digit month after adding 1 and needs a leading
            // zero; months 10 to 12 already have two digits from String.valueOf.
            if (monthOfYear < 9) {
                stringMonth = String.format(Locale.US, "%02d", monthOfYear + 1);
            }
            if (dayOfMonth < 10) {
                stringDay = String.format(Locale.US, "%02d", dayOfMonth);
            }
            etBirthday.setText(stringDay + "-" + stringMonth + "-" + year);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the user leaves, so it doesn't stay open over the next screen.
        InputMethodUtils.hideSoftKeyboard(mActivity);
    }

    /**
     * Hides the detail block, shows the loading view and requests the account info; the same call
     * also starts the number list request and subscribes to wallet updates, so each retry adds
     * another subscription to compositeDisposable.
     */
    public void drawViewDetail() {
        llDetail.setVisibility(View.GONE);
        loadingView.loadBegin();
        SelfCareAccountApi.getInstant(mApp).getInfoAccount(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(final String response) {
                // The listener may be called off the main thread, so all parsing and view work is
                // posted to the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject jsonObject = new JSONObject(response);
                            // A missing errorCode reads as -1 and ends in the generic error branch
                            // with a report.
                            int errorCode = jsonObject.optInt("errorCode", -1);
                            if (errorCode == 0) {
                                llDetail.setVisibility(View.VISIBLE);
                                loadingView.loadFinish();
                                // errorCode 0 without a result object is reported and shown as a
                                // load error.
                                JSONObject jResult = jsonObject.optJSONObject("result");
                                if (jResult != null) {
                                    // getStringJSON turns missing keys and JSON nulls into empty
                                    // strings, so the later empty checks see "" rather than the
                                    // text null.
                                    String accountName = getStringJSON(jResult, "fullName");
                                    String accountEmail = "";
                                    String accountAvatar = "";
                                    String accountIdentity = "";
                                    long accountBirthday;
                                    String accountGender;
                                    // Only the href of the first externalRefs entry is taken as
                                    // the avatar URL.
                                    JSONArray jsonArrayExternalRefs = jResult.optJSONArray("externalRefs");
                                    if (jsonArrayExternalRefs != null && jsonArrayExternalRefs.length() > 0) {
                                        JSONObject jsonObjectRefs = jsonArrayExternalRefs.getJSONObject(0);
                                        if (jsonObjectRefs != null) {
                                            accountAvatar = getStringJSON(jsonObjectRefs, "href");
                                        }
                                    }
                                    String birthDay = getStringJSON(jResult, "birthDate");
                                    Date myBirthDay = TimeHelper.getDateFromBirthDayMytel(birthDay);
                                    // An empty or unparsable birthDate becomes 0, which
                                    // onDrawViewDetail treats as no birthday when deciding what to
                                    // cache.
                                    accountBirthday = myBirthDay != null ? myBirthDay.getTime() : 0;
                                    accountGender = getStringJSON(jResult, "gender");
                                    // Only the first identification entry is read; the key
                                    // spelling is what the server sends and must stay as written.
                                    JSONArray jArrayIdenti = jResult.optJSONArray("individualIndentifications");
                                    if (jArrayIdenti != null && jArrayIdenti.length() > 0) {
                                        JSONObject jObjectIdenti = jArrayIdenti.getJSONObject(0);
                                        if (jObjectIdenti != null) {
                                            accountIdentity = getStringJSON(jObjectIdenti, "indentificationId");
                                        }
                                    }
                                    // Takes the first entry of type Email (any case) that has a
                                    // medium object; Email entries without one are skipped and the
                                    // loop goes on.
                                    JSONArray arrJson = jResult.optJSONArray("contactMediums");
                                    if (arrJson != null && arrJson.length() > 0) {
                                        for (int i = 0; i < arrJson.length(); i++) {
                                            JSONObject jsStatus = arrJson.getJSONObject(i);
                                            String type = jsStatus.optString("type");
                                            if ("Email".equalsIgnoreCase(type)) {
                                                JSONObject jContactMediums = jsStatus.optJSONObject("medium");
                                                if (jContactMediums != null) {
                                                    accountEmail = getStringJSON(jContactMediums, "emailAddress");
                                                    currentContactId = jsStatus.optString("id");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    onDrawViewDetail(accountName, accountEmail, accountIdentity, accountAvatar, accountBirthday, accountGender);
                                    SCAccount scAccount = new SCAccount();
                                    scAccount.setEmail(accountEmail);
                                    scAccount.setFullName(accountName);
                                } else {
                                    loadingView.loadError();
                                    ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", response);
                                }
                            } else if (errorCode == 401 || errorCode == 403) {
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            } else {
                                loadingView.loadError();
                                ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", response);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e);
                            if (loadingView != null) {
                                loadingView.loadError();
                            }
                        }
                    }
                });
            }

            // Reports the failure, then shows a login prompt for 401 or 403 and the retry button
            // for other codes; hideLoadingDialog is called straight on the callback thread, not
            // inside the posted runnable.
            @Override
            public void onError(final int code, final String msg) {
                Log.e(TAG, "code: " + code + " msg: " + msg);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ReportHelper.reportError(mApp, "GET_ACCOUNT_INFOR", msg);
                        if (code == 401 || code == 403) {
                            if (loadingView != null) {
                                loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                            }
                        } else {
                            if (loadingView != null) {
                                loadingView.showRetry();
                            }
                        }
                    }
                });
                mActivity.hideLoadingDialog();
            }

        });
        // The number list and wallet list load independently of the account info; neither waits
        // for the other.
        getListNumber();
        // Each emitted wallet list replaces the adapter items, then updates the auto-connect flag
        // and re-marks the numbers; the subscription is dropped by clear() in onDestroyView.
        compositeDisposable.add(
                MytelPayHelper.getInstance(mApp).getListAccountObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<AccountMytelPay>>() {
                            @Override
                            public void accept(List<AccountMytelPay> accountMytelPays) throws Exception {
                                adapterConnectedWallet.setItems(accountMytelPays);
                                checkCurrentNumberConnected();
                                checkAndNotify();
                            }
                        }));
        // A wallet list already held by the helper is shown at once; otherwise the helper is asked
        // to check with null callbacks, so this fragment only sees the outcome if the helper emits
        // it through the observable above.
        if (MytelPayHelper.getInstance(mApp).getMytelPayList() != null) {
            adapterConnectedWallet.setItems(MytelPayHelper.getInstance(mApp).getMytelPayList());
            checkAndNotify();
            checkCurrentNumberConnected();
        } else {
            MytelPayHelper.getInstance(mApp).checkConnectedMytelPay(null, null);
        }
    }

    /**
     * Only with auto-connect on, sets isCurrentNumberConnectMytelPay when any wallet's phone
     * number equals the current account's number after both pass through AuthUtil.validatePhone
     * with the same region code; nothing sets it back to false.
     */
    private void checkCurrentNumberConnected() {
        if (isAutoConnect) {
            for (AccountMytelPay accountMytelPay : adapterConnectedWallet.getItems()) {
                String currentNumber = mApp.getReengAccountBusiness().getCurrentAccount().getJidNumber();
                String phoneNumber = accountMytelPay.getPhoneNumber();
                if (AuthUtil.validatePhone(currentNumber, "MM").equals(AuthUtil.validatePhone(phoneNumber, "MM"))) {
                    isCurrentNumberConnectMytelPay = true;
                    break;
                }
            }
        }
    }

    /**
     * listNumber is null only when the server gave a null result to getListNumber; then only the
     * wallet adapter is refreshed.
     */
    private void checkAndNotify() {
        if (listNumber != null) {
            checkListNumberConnected();
            adapterConnectedWallet.notifyDataSetChanged();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            adapterConnectedWallet.notifyDataSetChanged();
        }
    }

    /**
     * Loads the account's phone numbers and replaces listNumber with the result, moving the user's
     * own numbers ahead of the others while keeping order within each group: [other A, own B,
     * other C] becomes [B, A, C]. Errors are ignored and the list keeps its last contents.
     */
    private void getListNumber() {
        SelfCareAccountApi.getInstant(mApp).getListPhoneNumberAfterLogin(new ApiCallbackV2<ArrayList<SCNumberVerify>>() {
            @Override
            public void onSuccess(String lastId, ArrayList<SCNumberVerify> result) throws JSONException {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // llListNumber is null once the view is unbound, so a late reply after
                        // onDestroyView changes nothing.
                        if (SCMyAccountInfoFragment.this.llListNumber != null) {
                            SCMyAccountInfoFragment.this.llListNumber.setVisibility(View.VISIBLE);
                            listNumber = result;

                            // Lists of zero or one element need no reordering.
                            if (listNumber != null && listNumber.size() > 1) {

                                ArrayList<SCNumberVerify> numberMy = new ArrayList<>();
                                ArrayList<SCNumberVerify> numberOther = new ArrayList<>();
                                for (int i = 0; i < listNumber.size(); i++) {
                                    if (listNumber.get(i).isMyAccount()) {
                                        numberMy.add(listNumber.get(i));
                                    } else {
                                        numberOther.add(listNumber.get(i));
                                    }
                                }
                                // numberMy and numberOther hold the same element references, so
                                // clearing and refilling the list in place keeps every number.
                                listNumber.clear();
                                listNumber.addAll(numberMy);
                                listNumber.addAll(numberOther);
                            }

                            // Hands the adapter the reordered list object itself; later
                            // setConnectMytelPay calls on its elements show after a notify.
                            mAdapter.setListTopic(listNumber);
                            // Numbers can only be marked once the wallet list has also loaded; if
                            // it arrives later, checkAndNotify does the marking.
                            if (listNumber != null && adapterConnectedWallet.getItems() != null) {
                                checkListNumberConnected();
                            }
                            mAdapter.notifyDataSetChanged();
                        }


                    }
                });
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the wallet list straight from the API; here success is errorCode 200, unlike the 0
     * used by the account calls, and the result string is parsed with Gson into the adapter.
     * checkListNumber chooses whether the numbers are re-marked as well.
     */
    private void getListPhoneMytelPay(boolean checkListNumber) {
        SelfCareAccountApi.getInstant(mApp).getListPhoneMytelPay(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // No view means the fragment is gone, so the reply is dropped.
                if (getView() != null)
                    mActivity.runOnUiThread(() -> {
                        try {
                            JSONObject object = new JSONObject(response);
                            int errorCode = object.optInt("errorCode");
                            if (errorCode == 200) {
                                ArrayList<AccountMytelPay> accountMytelPays =
                                        new Gson().fromJson(object.optString("result"),
                                                new TypeToken<ArrayList<AccountMytelPay>>() {
                                                }.getType());
                                adapterConnectedWallet.setItems(accountMytelPays);
                                if (listNumber != null && checkListNumber) {
                                    checkListNumberConnected();
                                    adapterConnectedWallet.notifyDataSetChanged();
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    adapterConnectedWallet.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    });
            }

            @Override
            public void onError(int i, String s) {
                // Shows the server message as a toast with no view check.
                mActivity.runOnUiThread(() -> {
                    mActivity.showToast(s);
                });
            }
        });
    }

    /**
     * For each number, sets its wallet flag to whether any wallet phone number matches after both
     * are normalised with the same region code; a number that normalises to null never matches.
     * Needs listNumber and the wallet adapter items to be non-null.
     */
    private void checkListNumberConnected() {
        for (SCNumberVerify numberVerify : listNumber) {
            boolean isConnected = false;
            for (AccountMytelPay mytelPay : adapterConnectedWallet.getItems()) {
                // Recomputed for every wallet in the inner loop even though it only depends on the
                // outer number.
                String numberNoZero = AuthUtil.validatePhone(numberVerify.getMsisdn(), "MM");
                String mytelPayNumber = AuthUtil.validatePhone(mytelPay.getPhoneNumber(), "MM");
                if (numberNoZero != null && numberNoZero.equals(mytelPayNumber)) {
                    isConnected = true;
                    break;
                }
            }
            numberVerify.setConnectMytelPay(isConnected);
        }
    }

    /**
     * Returns "" for a missing key or a JSON null; optString alone would return the text null for
     * a JSON null value.
     */
    private String getStringJSON(JSONObject jsonObject, String key) throws Exception {
        String result = "";
        if (jsonObject.isNull(key)) {
            result = "";
        } else {
            result = jsonObject.optString(key);
        }
        return result;
    }

    /**
     * Keeps the server values as the comparison baseline, syncs avatar, name, email, birthday and
     * gender into preferences and the local account, fills the fields, and sends one profile
     * update if name, gender or birthday changed locally.
     */
    private void onDrawViewDetail(final String fullname, String email, String identity, final String avatar, long birthday, String gender) {
        currentEmail = email;
        currentIdenti = identity;
        currentName = fullname;
        currentBirthday = birthday;
        currentGender = gender;
        //set avatar
        String avatarSaved = mApp.getPref().getString("SC_AVATAR", "");
        // An empty or unchanged avatar is drawn directly (drawAvatar skips empty URLs); a new one
        // is saved, downloaded through the avatar business and announced with sticky event 2, and
        // is not drawn in this branch.
        if (TextUtils.isEmpty(avatar) || avatar.equals(avatarSaved)) {
            drawAvatar(avatar, false);
        } else {
            mApp.getPref().edit().putString("SC_AVATAR", avatar).apply();
            mApp.getAvatarBusiness().downloadAndSaveAvatar(mApp, null, avatar);
            EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(2));
        }

        ReengAccount account = mApp.getReengAccountBusiness().getCurrentAccount();
        String fnSaved = mApp.getPref().getString("SC_FULL_NAME", "");

        boolean isSaveName = false;
        // An empty or unchanged name leaves the cache and the account name alone.
        if (TextUtils.isEmpty(fullname) || fullname.equals(fnSaved)) {

        } else {
            isSaveName = true;
            mApp.getPref().edit().putString("SC_FULL_NAME", fullname).apply();
            // Changes the current account object in place; the profile request at the end sends
            // it.
            account.setName(fullname);
        }
        if (TextUtils.isEmpty(email) || fullname.equals(email)) {

        } else {
            mApp.getPref().edit().putString("SC_EMAIL", email).apply();
        }

        boolean isSaveBirthday = false;
        //check birtday
        long birthdaySavedTmp = mApp.getPref().getLong("SC_BIRHDAY_TMP", 0L);
        // 0 means no parsable birthday; a birthday equal to the cached value is not saved again
        // and does not trigger the profile request.
        if (birthday > 0 && birthday != birthdaySavedTmp) {
            mApp.getPref().edit().putLong("SC_BIRHDAY_TMP", birthday).apply();
            String formatDate = String.valueOf(TimeHelper.formatTimeBirthdayString(birthday));
            account.setBirthday(String.valueOf(birthday));
            account.setBirthdayString(formatDate);
            isSaveBirthday = true;
        }

        //check gender
        boolean isSaveGender = false;
        // Only the exact string male counts as male; empty, Male or anything else gives 0, the
        // same as female.
        boolean isMale = "male".equals(gender);
        int genderValue = isMale ? 1 : 0;
        if (genderValue != account.getGender()) {
            isSaveGender = true;
            account.setGender(genderValue);
        }

        // An empty server name leaves the cached name shown in the header and the field.
        if (!TextUtils.isEmpty(fullname)) {
            tvSCName.setText(fullname);
            etFullName.setText(fullname);
        }

        etEmail.setText(email);
        etIdentity.setText(identity);

        String formatDate = TimeHelper.formatBirthDayMytel(birthday);
        etBirthday.setText(formatDate);

        // currentGender was set from gender at the top of this method, so the radio follows the
        // server value.
        if ("male".equals(currentGender)) {
            groupSex.check(R.id.radio_sex_male);
        } else {
            groupSex.check(R.id.radio_sex_female);
        }
        // One request covers all local profile changes found above.
        if (isSaveName || isSaveGender || isSaveBirthday) {
            ProfileRequestHelper.getInstance(mApp).setUserInfo(account, null);
        }

    }

    /**
     * Loads avatarUrl into the header avatar with Glide as a bitmap; with isUpload the same string
     * is also used as a local file path for the upload call. The bitmap callback may arrive after
     * the view is unbound, hence the try around setImageBitmap.
     */
    public void drawAvatar(final String avatarUrl, final boolean isUpload) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(mApp).asBitmap().load(avatarUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        SCMyAccountInfoFragment.this.ivSCAvatar.setImageBitmap(resource);
                    } catch (Exception e) {
                        Log.e(TAG, e);
                    }
                }
            });
            if (isUpload) {
                mApp.getReengAccountBusiness().processUploadAvatarTask(avatarUrl, false);
                // The string given to this method must be a file path here, since it becomes a
                // File.
                SelfCareAccountApi.getInstant(mApp).uploadAvatar(new File(avatarUrl), new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess updateAvatar : " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int errorCode = jsonObject.optInt("errorCode", -1);
                            // On success with a result, event 2 is posted both as sticky and as a
                            // plain event around storing the returned URL in SC_AVATAR; a missing
                            // result or other code is reported and shown as a generic error.
                            if (errorCode == 0) {
                                JSONObject result = jsonObject.optJSONObject("result");
                                if (result != null) {
                                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(2));
                                    String avatarUrl = result.optString("url");
                                    mApp.getPref().edit().putString("SC_AVATAR", avatarUrl).apply();
                                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(2));
                                } else {
                                    ReportHelper.reportError(mApp, "UPDATE_AVATAR_MYTEL", response);
                                    mActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                ReportHelper.reportError(mApp, "UPDATE_AVATAR_MYTEL", response);
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e);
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
     * Fetches the inner edit fields, makes the phone field read-only and shows the account number
     * in it, and makes the birthday field editable only through the picker opened by its click
     * listener.
     */
    private void initEditText() {
        etFullName = tilFullName.getEditText();
        etPhone = tilPhone.getEditText();
        etEmail = tilEmail.getEditText();
        etIdentity = tilIdentify.getEditText();
        etBirthday = tilBirthday.getEditText();

        etPhone.setFocusable(false);
        etPhone.setEnabled(false);
        etPhone.setCursorVisible(false);
        etPhone.setKeyListener(null);
        // setEnabled(false) dims the text, so the normal color is set back explicitly.
        etPhone.setTextColor(ContextCompat.getColor(mActivity, R.color.sc_color_text_normal));
        etPhone.setText(mApp.getReengAccountBusiness().getJidNumber());

        etBirthday.setFocusable(false);
        etBirthday.setCursorVisible(false);
        // Without a key listener the field can't be typed into, but it still gets clicks, which
        // open showDateDialog.
        etBirthday.setKeyListener(null);
    }

    /**
     * Fills gender and birthday from the local account; with no current account it finishes the
     * activity and returns before touching any field.
     */
    private void drawBirthdayAndGender() {
        ReengAccount account = mApp.getReengAccountBusiness().getCurrentAccount();
        if (account != null) {

        } else {
            if (getActivity() != null)
                getActivity().finish();
            return;
        }

        if (account != null) {
            // Gender 1 means male; any other value shows female.
            currentGender = account.getGender() == 1 ? "male" : "female";
            if ("male".equals(currentGender)) {
                groupSex.check(R.id.radio_sex_male);
            } else {
                groupSex.check(R.id.radio_sex_female);
            }

            // Also sets currentBirthday, so the baseline exists before the server reply arrives.
            long birthday = account.getBirthdayLong();
            currentBirthday = birthday;
            String formatDate = TimeHelper.formatBirthDayMytel(birthday);
            etBirthday.setText(formatDate);
        }


    }

    /**
     * Replaces the toolbar contents with the detail bar layout: hides the more button, wires back
     * to onBackPressed, sets the title, and shows a Save button that runs doUpdateInfo, the same
     * as btnUpdateInfo. With gotoHome the back button is hidden and the title padded to fill its
     * place.
     */
    private void setActionBar(View rootView) {
        LayoutInflater mInflater = (LayoutInflater) mActivity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Toolbar actionBar = (Toolbar) rootView.findViewById(R.id.tool_bar_fragment);
        // Removes what an earlier view creation or the layout put in the toolbar, so bars don't
        // stack.
        actionBar.removeAllViews();
        View viewActionBar = mInflater.inflate(R.layout.ab_detail, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        actionBar.addView(viewActionBar, layoutParams);

        View moreBtn = actionBar.findViewById(R.id.ab_more_btn);
        moreBtn.setVisibility(View.GONE);

        ImageView ivBack = (ImageView) actionBar.findViewById(R.id.ab_back_btn);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        EllipsisTextView mTitle = (EllipsisTextView) actionBar.findViewById(R.id.ab_title);
        mTitle.setText(mActivity.getString(R.string.sc_account_detail));

        RoundTextView tvSave = (RoundTextView) rootView.findViewById(R.id.tvSave);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(mActivity.getString(R.string.save));
        tvSave.setBackgroundColorRound(ContextCompat.getColor(mActivity, R.color.sc_primary));
        tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        tvSave.setStroke(ContextCompat.getColor(mActivity, R.color.white), 0);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpdateInfo();
            }
        });

        if (gotoHome) {
            ivBack.setVisibility(View.GONE);
            Resources r = mActivity.getResources();
            mTitle.setPadding(r.getDimensionPixelOffset(R.dimen.margin_more_content_20), 0, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending account info request by its tag; other requests still in flight
        // check for an unbound view in their callbacks.
        SelfCareAccountApi.getInstant(mApp).canncelPendingRequest("TAG_GET_INFO_ACCOUNT");
        // clear stops the wallet subscription. The container still accepts new items when the view
        // is re-created, and onDestroy then nulls it.
        compositeDisposable.clear();
        // After this every bound field refers to nothing, so the late callbacks above must not
        // touch views without a check.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        compositeDisposable = null;
    }

    /**
     * btnAddNumber and llAddNumber both open the add-number screen.
     */
    @OnClick({R.id.ivChangeAvatar, R.id.btnAddNumber,
            R.id.btnUpdateInfo, R.id.btnChangePass, R.id.btnLogout, R.id.llAddNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddNumber:
                handleAddNumber();
                break;
            case R.id.ivChangeAvatar:
                showPopupChangeAvatar();
                break;
            case R.id.btnUpdateInfo:
                doUpdateInfo();
                break;
            case R.id.btnChangePass:
                doChangePass();
                break;
            case R.id.btnLogout:
                doLogout();
                break;
            case R.id.llAddNumber:
                handleAddNumber();
                break;
        }
    }

    private void handleAddNumber() {
        Intent intent = new Intent(getActivity(), AfterLoginMyIDActivity.class);
        // Started on the activity with request code 1041, so the result is not handled in this
        // fragment; onMessageEvent reloads the list on event 4.
        mActivity.startActivityForResult(intent, 1041);
    }

    private void doChangePass() {
        Intent intent = new Intent(getActivity(), SCAccountActivity.class);
        intent.putExtra(SCAccountActivity.FRAGMENT, SCAccountActivity.FRAGMENT_CHANGE_PASS);
        mActivity.startActivity(intent);
    }

    private void doLogout() {
        // Logout goes through doActiveAccount.
        doActiveAccount();
    }

    /**
     * Offers camera (113) and gallery (112) in a bottom sheet; both start their screens through
     * the activity, so their results are handled there rather than in this fragment's
     * onActivityResult.
     */
    private void showPopupChangeAvatar() {
        ArrayList<ItemContextMenu> items = new ArrayList<>();
        ItemContextMenu itemTakePhoto = new ItemContextMenu(mApp, mActivity.getString(R.string.camera)
                , com.jalrolix.mocha.app.R.drawable.ic_bottom_camera, null, 113);
        ItemContextMenu itemSelectPhoto = new ItemContextMenu(mApp, mActivity.getString(R.string.select_from_gallery)
                , com.jalrolix.mocha.app.R.drawable.ic_bottom_image, null, 112);
        items.add(itemTakePhoto);
        items.add(itemSelectPhoto);
        BottomSheetMenu bottomSheet = new BottomSheetMenu(mActivity, true);
        bottomSheet.setListItem(items).setListener(new BottomSheetListener() {
            @Override
            public void onItemClick(int menuId, Object obj) {
                switch (menuId) {
                    // select image
                    case 112: {
                        // Empties the profile folder before a new image is chosen.
                        mApp.getReengAccountBusiness().removeFileFromProfileDir();
                        Intent shareIntent = new Intent(mActivity, ImageBrowserActivity.class);
                        shareIntent.putExtra("param_action", "action.SIMPLE_PICK");
                        shareIntent.putExtra("path_root", "/");
                        shareIntent.putExtra("accept_text",
                                getResources().getString(R.string.action_done));
                        shareIntent.putExtra("show_take_and_gallery", 0);
                        shareIntent.putExtra("crop_size", 0);
                        mActivity.startActivityForResult(shareIntent, 1016);
                    }
                    break;

                    // take photo
                    case 113: {
                        // A declined camera permission is requested again with a guide using
                        // request code 4; otherwise the camera opens at once.
                        if (PermissionHelper.declinedPermission(mActivity, Manifest.permission.CAMERA)) {
                            PermissionHelper.requestPermissionWithGuide(mActivity,
                                    Manifest.permission.CAMERA,
                                    4);
                        } else {
                            takePhoto();
                        }

                    }
                    break;
                }
            }
        }).show();
    }

    /**
     * Opens the camera app with an output file named tmp plus the current milliseconds under the
     * storage folder's .cpthumbs directory, and stores that path under avatar_capture so the
     * activity can find the photo after the camera returns.
     */
    private void takePhoto() {
        try {
            mApp.getReengAccountBusiness().removeFileFromProfileDir();
            String timeStamp = String.valueOf(System.currentTimeMillis());
            Intent iCap = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.cpthumbs", "tmp" + timeStamp + ".jpg");
            // FileHelper.fromFile turns the file into the Uri the camera app writes to.
            iCap.putExtra(MediaStore.EXTRA_OUTPUT, FileHelper.fromFile(mApp, photo));
            iCap.putExtra("return-data", true);
            mApp.getPref().edit().putString("avatar_capture",
                    photo.toString()).apply();
            mActivity.setActivityForResult(true);
            mActivity.setTakePhotoAndCrop(true);
            mActivity.startActivityForResult(iCap, 1014);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Exception", e);
            mActivity.showToast(R.string.permission_activity_notfound);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            mActivity.showToast(R.string.prepare_photo_fail);
        }
    }

    /**
     * Collects the edited fields, keeps only values that differ from the baseline, and sends them
     * in one updateInfoAccount call. totalCallback counts the expected successes and each success
     * callback raises countCallback; doLastRequest runs when they become equal, so with only email
     * and identity changed, total is 2 and the second success ends the flow.
     */
    private void doUpdateInfo() {
        countCallback = 0;
        totalCallback = 0;

        String nameUpdate = etFullName.getText().toString().trim();
        String emailUpdate = etEmail.getText().toString().trim();
        String identifyUpdate = etIdentity.getText().toString().trim();
        // The radio group always yields male or female, so genderSave only becomes empty below
        // when the gender is unchanged.
        String genderSave = groupSex.getCheckedRadioButtonId() == R.id.radio_sex_male ? "male" : "female";

        // The local account is changed before the server confirms; a failed update leaves these
        // local values in place.
        ReengAccount account = mApp.getReengAccountBusiness().getCurrentAccount();
        // unchanged values are sent as empty strings
        if (!TextUtils.isEmpty(nameUpdate) && !nameUpdate.equals(currentName)) {
            account.setName(nameUpdate);
        } else {
            nameUpdate = "";
        }

        if (!TextUtils.isEmpty(genderSave) && !genderSave.equals(currentGender)) {
            account.setGender("male".equals(genderSave) ? 1 : 0);
        } else {
            genderSave = "";
        }

        String birthdayUpdate = "";
        String birthday = etBirthday.getText().toString().trim();
        // The birthday is only sent when the field parses and differs from the account's stored
        // milliseconds, and it is sent in the profile date format.
        if (!TextUtils.isEmpty(birthday)) {
            Date cpBirthday = TimeHelper.getDateFromBirthDayMytelFromProfile(birthday);
            if (cpBirthday != null && account.getBirthdayLong() != cpBirthday.getTime()) {
                String birthdayString = String.valueOf(TimeHelper.formatTimeBirthdayString(cpBirthday));
                account.setBirthday(String.valueOf(cpBirthday.getTime()));
                account.setBirthdayString(birthdayString);
                birthdayUpdate = TimeHelper.formatBirthDayMytelFromProfile(cpBirthday.getTime());
            }
        }

        // A name, gender or birthday change is pushed to the local profile through setUserInfo and
        // counts as one expected callback.
        if (!TextUtils.isEmpty(nameUpdate) && !nameUpdate.equals(currentName)
                || (!TextUtils.isEmpty(genderSave) && !genderSave.equals(currentGender))
                || !TextUtils.isEmpty(birthdayUpdate) && !birthdayUpdate.equals(currentBirthday)) {
            totalCallback++;
            setUserInfo(account);
        }

        // Empty input counts as unchanged, so clearing the email or identity field sends nothing
        // for it.
        if (TextUtils.isEmpty(emailUpdate) || emailUpdate.equals(currentEmail)) {
            emailUpdate = "";
        } else totalCallback++;

        if (TextUtils.isEmpty(identifyUpdate) || identifyUpdate.equals(currentIdenti)) {
            identifyUpdate = "";
        } else totalCallback++;

        // With nothing changed it returns before any loading dialog appears.
        if (TextUtils.isEmpty(nameUpdate) && TextUtils.isEmpty(emailUpdate)
                && TextUtils.isEmpty(identifyUpdate)
                && TextUtils.isEmpty(genderSave)
                && TextUtils.isEmpty(birthdayUpdate)) {
            return;
        }

        // The dialog is hidden by doLastRequest or by any of the three error handlers.
        mActivity.showLoadingSelfCare("", R.string.loading);

        try {
            SelfCareAccountApi.getInstant(mApp).updateInfoAccount(
                    currentContactId, nameUpdate, emailUpdate, identifyUpdate,
                    genderSave, birthdayUpdate, callBackName, callBackEmail, callBackIdenti);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Both counters are reset at the start of each doUpdateInfo, so a new save starts counting
     * from zero.
     */
    private int countCallback = 0;
    private int totalCallback = 0;
    /**
     * errorCode 0 posts event 3 as sticky and as a plain event around caching the trimmed name,
     * then counts one success; any other code, a parse failure or onError hides the loading dialog
     * and toasts, and the count stays short so doLastRequest won't run.
     */
    private SCAccountCallback.SCAccountApiListener callBackName = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String response) {
            Log.i(TAG, "onSuccess updateName: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(3));
                    mApp.getPref().edit().putString("SC_FULL_NAME", etFullName.getText().toString().trim()).apply();
                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(3));
                    countCallback++;
                    if (countCallback == totalCallback)
                        doLastRequest();
                } else {
                    onErrorUpdateName();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateName();
            }
        }

        @Override
        public void onError(int code, String s) {
            Log.i(TAG, "onError updateName code: " + code + " - message: " + s);
            onErrorUpdateName();
        }
    };

    /**
     * Same counting as the name callback; success caches the trimmed email under SC_EMAIL.
     */
    private SCAccountCallback.SCAccountApiListener callBackEmail = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String response) {
            Log.i(TAG, "onSuccess updateEmail: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    mApp.getPref().edit().putString("SC_EMAIL", etEmail.getText().toString().trim()).apply();
                    countCallback++;
                    if (countCallback == totalCallback)
                        doLastRequest();

                } else {
                    onErrorUpdateEmail();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateEmail();
            }

        }

        @Override
        public void onError(int code, String s) {
            Log.i(TAG, "onError updateEmail code: " + code + " - message: " + s);
            onErrorUpdateEmail();
        }
    };
    /**
     * Same counting as the name callback; success stores nothing locally.
     */
    private SCAccountCallback.SCAccountApiListener callBackIdenti = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String response) {
            Log.i(TAG, "onSuccess updateIdentity: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    countCallback++;
                    if (countCallback == totalCallback)
                        doLastRequest();

                } else {
                    onErrorUpdateNRC();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateNRC();
            }
        }

        @Override
        public void onError(int code, String s) {
            Log.i(TAG, "onError updateIdentity code: " + code + " - message: " + s);
            onErrorUpdateNRC();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the two wallet request codes, whatever resultCode is, marks the number at
        // currentConnectIndex and goes home.
        if (requestCode == REQUEST_LINK_MYTEL_PAY || requestCode == REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER) {
            onConnectedSuccess();
            mActivity.goToHome();
        }
    }

    /**
     * Moves the baseline to what is now in the fields so a second Save sends only newer edits;
     * currentBirthday moves only if the field parses.
     */
    private void doLastRequest() {
        currentName = etFullName.getText().toString();
        currentIdenti = etIdentity.getText().toString();
        currentEmail = etEmail.getText().toString();
        Date cpBirthday = TimeHelper.getDateFromBirthDayMytelFromProfile(etBirthday.getText().toString());
        if (cpBirthday != null) {
            currentBirthday = cpBirthday.getTime();
        }

        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_info_success);

        // With auto-connect on and no wallet for the current number, starts the create or connect
        // flow for it; otherwise goes home when gotoHome is set.
        if (isAutoConnect && !isCurrentNumberConnectMytelPay) {
            connectAccount(mApp.getReengAccountBusiness().getCurrentAccount().getJidNumber(), true);
        } else if (gotoHome) {
            mActivity.goToHome();
        }
    }

    /**
     * Sends the changed local account as the user profile; the reply is ignored and errors are
     * only logged, and this request never raises countCallback.
     */
    private void setUserInfo(ReengAccount account) {
        ProfileRequestHelper.onResponseUserInfoListener responseListener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount reengAccount) {
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
            }
        };
        ProfileRequestHelper.getInstance(mApp).setUserInfo(account, responseListener);
    }

    /**
     * All three error handlers end the save flow the same way, differing only in the toast.
     */
    void onErrorUpdateName() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_name_fail);
    }

    void onErrorUpdateEmail() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_email_fail);
    }

    void onErrorUpdateNRC() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_nrc_fail);
    }

    @Override
    public String getName() {
        return "SCMyAccountInfoFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_my_account_info;
    }

    /**
     * Needs internet; an anonymous login calls the self-care logout, otherwise deactivation
     * requires an authenticated XMPP connection, else a server connection error is shown.
     */
    private void doActiveAccount() {
        if (NetworkHelper.isConnectInternet(mApp)) {
            if (mApp.getReengAccountBusiness().isAnonymousLogin()) {
                SelfCareAccountApi.getInstant(mApp).logoutMytel();
            } else {
                if (mApp.getXmppManager().isAuthenticated()) {
                    mActivity.deactiveAccount();
                } else {
                    mActivity.showToast(getString(R.string.e604_error_connect_server), Toast.LENGTH_SHORT);
                }
            }
        } else {
            mActivity.showToast(getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Sticky, so an event 4 posted while no view existed is still delivered when the view
     * registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCAccountActivity.SCAccountEvent event) {
        if (event != null) {
            // a new phone number was added
            if (event.getEvent() == 4) {
                getListNumber();
            }
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * With autoConnect, a cached preference flag chooses between connecting an existing wallet (0)
     * and creating one (1) for the current number; otherwise state 2 with the given number is
     * used. Starting from the fragment routes the result to this fragment's onActivityResult.
     */
    private void connectAccount(String phoneNumber, boolean autoConnect) {
        // states: 0 = connect, 1 = create, 2 = connect another account
        if (autoConnect) {
            boolean hasAccount = ApplicationController.self().getPref().getBoolean("HAS_MYTEL_PAY_ACCOUNT", false);
            if (hasAccount) {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 0, null), REQUEST_LINK_MYTEL_PAY);
            } else {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 1, null), REQUEST_LINK_MYTEL_PAY);
            }
        } else {
            startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 2, phoneNumber), REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER);
        }
    }

    @Override
    public void remove(int position) {
        currentPositionRemove = position;
        // Throws if position is out of range for the adapter's items.
        AccountMytelPay mytelPay = adapterConnectedWallet.getItems().get(position);
        try {
            // The name falls back from the cached full name to the name field and then to a single
            // space, so the JSON never carries an empty name.
            String name = mApp.getPref().getString("SC_FULL_NAME", "");
            if (TextUtils.isEmpty(name))
                name = etFullName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                name = " ";
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", name);
            jsonObject.put("phoneNumber", mytelPay.getPhoneNumber());
            // Mode 1 opens the remove flow in a web dialog; only a successful result while the
            // view still exists is acted on, with the result's type choosing the follow-up.
            WebViewDialog dialog = new WebViewDialog(mApp, mActivity, jsonObject.toString(), 1);
            dialog.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult dataWebResult) throws Exception {
                    if (getView() != null) {
                        if (dataWebResult.isSuccess) {

                            onWebViewMytelPaySuccess(dataWebResult.type);
                        }
                    }
                }
            });
            dialog.show();
        } catch (JSONException e) {
            // A JSON build failure hides the loading view and prints the stack trace.
            loadingView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Type 0 marks a connected number and type 1 removes a wallet row; any success then resets the
     * helper's state and asks it again, with null callbacks, for the connected wallets and for
     * whether an account exists.
     */
    public void onWebViewMytelPaySuccess(int type) {
        if (type == 0) {
            onConnectedSuccess();
        } else if (type == 1) {
            onRemoveSuccess();
        }
        MytelPayHelper.getInstance(mApp).resetState();
        MytelPayHelper.getInstance(mApp).checkConnectedMytelPay(null, null);
        MytelPayHelper.getInstance(mApp).checkHaveAccount(null, null);
    }

    /**
     * Posts a sticky wallet event, closes any swiped row, removes the wallet at the saved position
     * with a removal animation, then re-marks the phone numbers against the shorter list.
     */
    public void onRemoveSuccess() {
        EventBus.getDefault().postSticky(new MytelPayEvent());
        if (adapterConnectedWallet != null) {
            // Closing rows first keeps no row swiped open after the list shifts.
            adapterConnectedWallet.mItemManger.closeAllItems();
            adapterConnectedWallet.getItems().remove(currentPositionRemove);
            adapterConnectedWallet.notifyItemRemoved(currentPositionRemove);
        }

        if (listNumber != null) {
            checkListNumberConnected();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onConnectedSuccess() {
        if (listNumber != null) {
            // When the flow started through auto-connect, currentConnectIndex was not set by the
            // adapter and holds its last value, 0 at first.
            listNumber.get(currentConnectIndex).setConnectMytelPay(true);
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(currentConnectIndex);
            }
        }
    }
}
