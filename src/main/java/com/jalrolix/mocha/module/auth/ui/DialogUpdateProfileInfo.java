/*
 * Shows a dialog where the user edits their name, gender and birthday, then sends the changes to
 * the account. The name field's text watcher and the date picker callback both recompute validOne
 * and validTwo, which only change how the Ready button looks. The birthday lives only as
 * day/month/year text in txtBirthday. On Ready, doUpdateInfo copies the values into the current
 * ReengAccount and sends it through ProfileRequestHelper. When all three values are present it
 * also calls the self-care account API with three listeners, whose success count against
 * totalCallback decides when doLastRequest closes the dialog; any listener error hides the loading
 * view and dismisses.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatConversionException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements TextWatcher itself so that onTextChanged reacts to edits of edtName. The host must be
 * a BaseSlidingFragmentActivity, because onAttach casts the context to that type.
 */
public class DialogUpdateProfileInfo extends DialogFragment implements TextWatcher {
    private final static String TAG = "DialogUpdateAccountInfo";

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtBirthday)
    TextView txtBirthday;
    @BindView(R.id.group_sex)
    RadioGroup groupSex;
    @BindView(R.id.btnReady)
    Button btnReady;

    /**
     * Request codes for the two activity launches in connectAccount: one for the user's own
     * number, one for another number.
     */
    private static final int REQUEST_LINK_MYTEL_PAY = 1235;
    private static final int REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER = 1236;

    private ApplicationController mApp;
    /**
     * Initial values set by newInstance and read once in onCreateView to prefill the views.
     * doUpdateInfo reads the views, not these fields.
     */
    private String name;
    private String gender;
    private String birthday;
    /**
     * validOne means the trimmed name is non-blank and validTwo means the birthday text is
     * non-empty. They only choose the Ready button's style; doUpdateInfo does not check them.
     */
    private boolean validOne, validTwo;
    Unbinder unbinder;
    private BaseSlidingFragmentActivity mActivity;
    private DatePickerDialog mDatePickerDialog;
    /**
     * Cleared each time a picker opens and set by the first accepted date, so onMyDateSet handles
     * at most one callback per picker.
     */
    private boolean dateSet;

    /**
     * Reset on every Ready tap. totalCallback counts the requests sent and countCallback counts
     * successful self-care replies; completion is when they become equal.
     */
    private int countCallback = 0;
    private int totalCallback = 0;

    public DialogUpdateProfileInfo() {
        // Required empty public constructor
    }

    /**
     * Stores the three values directly on the fragment's fields; the arguments Bundle stays empty.
     */
    public static DialogUpdateProfileInfo newInstance(String name, String gender, String birthday) {
        Bundle args = new Bundle();

        DialogUpdateProfileInfo fragment = new DialogUpdateProfileInfo();
        fragment.setArguments(args);
        fragment.name = name;
        fragment.gender = gender;
        fragment.birthday = birthday;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseSlidingFragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
        setCancelable(true);
    }

    /**
     * Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
     * state does not throw. Any exception from the transaction is logged instead of propagated.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e("DialogUpdateAccountInfo show Exception", e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_update_profile_info, container, false);
        unbinder = ButterKnife.bind(this, v);
        mApp = ApplicationController.self();
        // The watcher is registered before edtName.setText below, so that setText already fires
        // onTextChanged. At that moment txtBirthday is still empty, so validTwo becomes false, and
        // the style block further down then sets the button's starting look.
        edtName.addTextChangedListener(this);
        if (edtName != null) edtName.requestFocus();
        // Asks for the soft keyboard 100 ms after the view is built rather than during this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(mActivity, edtName);
            }
        }, 100);
        edtName.setText(name);
        // Puts the cursor after the prefilled name; a null or empty name puts it at 0.
        edtName.setSelection(Utilities.isEmpty(name) ? 0 : name.length());
        txtBirthday.setText(birthday);
        // Any non-empty gender other than "male" (ignoring case) checks the female button. An
        // empty gender leaves both buttons unchecked.
        if (!Utilities.isEmpty(gender)) {
            if (gender.equalsIgnoreCase("male")) {
                groupSex.check(R.id.radio_sex_male);
            } else {
                groupSex.check(R.id.radio_sex_female);
            }
        }
        // The starting style needs all three values non-empty. Unlike onTextChanged, it also
        // requires gender and does not trim the name.
        if (!Utilities.isEmpty(name) && !Utilities.isEmpty(gender) && !Utilities.isEmpty(birthday)) {
            btnReady.setBackgroundResource(R.drawable.bg_btn_save_info_enable);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            btnReady.setBackgroundResource(R.drawable.bg_btn_save_info);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C8C9CD));
        }
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.txtBirthday, R.id.btnSelectDate})
    public void onSelectDateClick() {
        showDateDialog();
    }

    @OnClick(R.id.btnReady)
    public void onReadyClick() {
        doUpdateInfo();
    }

    @OnClick(R.id.viewRoot)
    public void onViewRootClick() {
        InputMethodUtils.hideSoftKeyboard(edtName, mActivity);
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dismiss();
    }

    private void showDateDialog() {
        Calendar calendarMax = Calendar.getInstance();
        long birthdayTime = -1;
        // Parses the birthday text shown now. If it cannot be parsed, or gives a non-positive
        // time, the fixed timestamp below is used as the picker's initial date.
        Date date = TimeHelper.getDateFromBirthDayMytelFromProfile(txtBirthday.getText().toString());
        if (date != null) {
            birthdayTime = date.getTime();
        }
        if (birthdayTime <= 0) {
            calendarMax.setTimeInMillis(883644281000L);
        } else {
            calendarMax.setTimeInMillis(birthdayTime);
        }
        int year = calendarMax.get(Calendar.YEAR);
        int month = calendarMax.get(Calendar.MONTH);
        int day = calendarMax.get(Calendar.DAY_OF_MONTH);
        Calendar minBirthdayCal = Calendar.getInstance();
        // Wraps the activity so the picker gets Resources whose getString(id, args) recovers from
        // IllegalFormatConversionException. The wrapped Resources object is created once, on first
        // use, and reused.
        ContextWrapper contextWrapper = new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... args) throws Resources.NotFoundException {
                            String format;
                            try {
                                return super.getString(id, args);
                            } catch (IllegalFormatConversionException ifce) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", ifce);
                                format = super.getString(id);
                                // Replaces the failing conversion with %s and formats again using
                                // the configuration locale. For example, a %d given a String
                                // argument becomes %s, so the text still renders.
                                format = format.replaceAll("%" + ifce.getConversion(), "%s");
                                return String.format(getConfiguration().locale, format, args);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };

        //support android < 4.3
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The selectable years run from 100 years before the current year up to 12 years
            // before it.
            int yearMin = minBirthdayCal.get(Calendar.YEAR) - 100;
            int yearMax = minBirthdayCal.get(Calendar.YEAR) - 12;
            dateSet = false;
            // The library's callback reports a zero-based month, like Calendar; onMyDateSet adds
            // one.
            SpinnerDatePickerDialogBuilder spinnerDatePickerBuilder = new SpinnerDatePickerDialogBuilder()
                    .context(contextWrapper)
                    .callback(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            onMyDateSet(year, monthOfYear, dayOfMonth);
                        }
                    })
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(year, month, day)
                    .maxDate(yearMax, 11, 31)
                    .minDate(yearMin, 0, 1);
            // The bounds run from January 1 of yearMin (month 0) to December 31 of yearMax (month
            // 11).
            spinnerDatePickerBuilder.build().show();
        } else {
            // On older platforms the minimum keeps today's month and day, 100 years back, rather
            // than January 1.
            minBirthdayCal.add(Calendar.YEAR, -100);
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, -12);
            maxCalendar.set(Calendar.MONTH, 11);
            maxCalendar.set(Calendar.DAY_OF_MONTH, 31);

            mDatePickerDialog = new DatePickerDialog(contextWrapper,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Closes the platform dialog before handling the date.
                            mDatePickerDialog.dismiss();
                            onMyDateSet(year, monthOfYear, dayOfMonth);
                        }
                    }, year, month, day);
            android.widget.DatePicker datePicker = mDatePickerDialog.getDatePicker();
            datePicker.setMinDate(minBirthdayCal.getTimeInMillis());
            datePicker.setMaxDate(maxCalendar.getTimeInMillis());

            dateSet = false;
            mDatePickerDialog.show();
        }
    }

    /**
     * Turns the picked date into padded day/month/year text and restyles the Ready button. For
     * monthOfYear 2 and dayOfMonth 7 this gives "07/03/" followed by the year. Later calls are
     * ignored until dateSet is cleared again.
     */
    private void onMyDateSet(int year, int monthOfYear, int dayOfMonth) {
        Log.d("TAG", "onDateSet");
        if (dateSet) {
            return;
        }
        dateSet = true;
        int monthInt = monthOfYear + 1;
        String month = String.valueOf(monthInt);
        // monthOfYear below 9 means a display month of 1 to 9, the only values that need a leading
        // zero.
        if (monthOfYear < 9) {
            month = String.format(Locale.US, "%02d", monthInt);
        }
        String day = String.valueOf(dayOfMonth);
        if (dayOfMonth < 10) {
            day = String.format(Locale.US, "%02d", dayOfMonth);
        }
        txtBirthday.setText(day + "/" + month + "/" + year);
        // check dieu kien nut ready
        if (!TextUtils.isEmpty(txtBirthday.getText().toString())) {
            // The text was just set above, so this branch is the one taken here.
            validTwo = true;
        } else {
            validTwo = false;
        }
        // validOne holds whatever the last onTextChanged computed. If the name was never edited
        // after the dialog opened, it comes from the setText call in onCreateView.
        if (validOne && validTwo) {
            btnReady.setBackgroundResource(R.drawable.bg_btn_ready_enable);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            btnReady.setBackgroundResource(R.drawable.bg_btn_save_info);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C8C9CD));
        }
    }

    /**
     * Reads the views, updates the cached ReengAccount in place and starts the update requests.
     * Only the ProfileRequestHelper call runs when a value is missing. The self-care call runs
     * only when the name, gender and birthday are all non-empty.
     */
    private void doUpdateInfo() {
        String name;
        String gender;
        String birthday;

        countCallback = 0;
        totalCallback = 0;
        name = edtName.getText().toString().trim();
        // With no radio button checked the id is -1, so gender falls back to "female". Gender is
        // therefore never empty below.
        int sexId = groupSex.getCheckedRadioButtonId();
        if (sexId == R.id.radio_sex_male) {
            gender = "male";
        } else {
            gender = "female";
        }
        ReengAccount currentAccount = mApp.getReengAccountBusiness().getCurrentAccount();
        if (TextUtils.isEmpty(name)) {
            name = "";
        } else {
            // The account name changes only for a non-blank name; a blank name is sent as an empty
            // string.
            currentAccount.setName(name);
        }
        if (TextUtils.isEmpty(gender)) {
            gender = "";
        } else {
            currentAccount.setGender(gender.equals("male") ? 1 : 0);
        }
        birthday = txtBirthday.getText().toString().trim();
        // Turns the displayed day/month/year text into a dash form before parsing and sending.
        birthday = birthday.replace("/", "-");
        if (!TextUtils.isEmpty(birthday)) {
            Date date = TimeHelper.getDateFromBirthDayMytelFromProfile(birthday);
            // The account's birthday changes only when the text parses and differs from the stored
            // time. In that case the value sent is reformatted by TimeHelper; otherwise the dash
            // text is sent as it is.
            if (date != null && currentAccount.getBirthdayLong() != date.getTime()) {
                String birthdayString = TimeHelper.formatTimeBirthdayString(date) + "";
                currentAccount.setBirthday(date.getTime() + "");
                currentAccount.setBirthdayString(birthdayString);
                birthday = TimeHelper.formatBirthDayMytelFromProfile(date.getTime());
            }
        }
        // Gender is never empty, so this always runs and totalCallback becomes 1.
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(gender) || !TextUtils.isEmpty(birthday)) {
            totalCallback++;
            setUserInfo(currentAccount);
        }
        // With a blank name or birthday, the method stops here without a loading view, and the
        // dialog stays open.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(birthday)) {
            return;
        }
        // The loading view is hidden again only by doLastRequest or by one of the onError helpers.
        mActivity.showLoadingSelfCare("", R.string.loading);
        try {
            // If this call throws, the exception is only logged and the loading view stays
            // visible.
            SelfCareAccountApi.getInstant(mApp).updateInfoAccount(null, name, null, null,
                    gender, birthday, callBackName, callBackEmail, callBackIdenti);
        } catch (Exception e) {
            Log.e("TAG", e);
        }
    }

    private void showMessage(String content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the modified account through ProfileRequestHelper. Its listener only logs errors and
     * never touches countCallback, so it plays no part in closing the dialog.
     */
    private void setUserInfo(ReengAccount currentAccount) {
        ProfileRequestHelper.onResponseUserInfoListener setUserInfoListener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(final ReengAccount reengAccount) {
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
            }
        };
        ProfileRequestHelper.getInstance(mApp).setUserInfo(currentAccount, setUserInfoListener);
    }

    /**
     * Requests the soft keyboard for edtName with SHOW_IMPLICIT. It does nothing when the input
     * method service is unavailable.
     */
    private void showKeyboard() {
        Activity activity = mActivity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edtName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard using edtName's window token.
     */
    private void hideKeyboard() {
        Activity activity = mActivity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
        }
    }

    /**
     * Handles the self-care reply for the name update. The reply is JSON whose errorCode must be
     * 0; a missing code defaults to -1 and takes the error path.
     */
    private SCAccountCallback.SCAccountApiListener callBackName = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            Log.i(TAG, "onSuccess updateName: " + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    // Saves the trimmed text currently in edtName, and notifies listeners with a
                    // sticky event built from 3.
                    mApp.getPref().edit().putString("SC_FULL_NAME", edtName.getText().toString().trim()).apply();
                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(3));
                    countCallback++;
                    // With totalCallback at 1, the first successful self-care reply makes
                    // countCallback 1 and completes the update.
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateName();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateName();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            Log.i(TAG, "onError updateName code: " + errorCode + " - message: " + msg);
            onErrorUpdateName();
        }
    };
    /**
     * Same errorCode check and counting as callBackName, but failures close the dialog without a
     * toast.
     */
    private SCAccountCallback.SCAccountApiListener callBackEmail = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            Log.i(TAG, "onSuccess updateEmail: " + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateEmail();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateEmail();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            Log.i(TAG, "onError updateEmail code: " + errorCode + " - message: " + msg);
            onErrorUpdateEmail();
        }
    };
    /**
     * Same handling for the identity reply: success counts toward completion, and failure
     * dismisses without a toast.
     */
    private SCAccountCallback.SCAccountApiListener callBackIdenti = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(String msg) {
            Log.i(TAG, "onSuccess updateIdentity: " + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateNRC();
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                onErrorUpdateNRC();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            Log.i(TAG, "onError updateIdentity code: " + errorCode + " - message: " + msg);
            onErrorUpdateNRC();
        }
    };

    /**
     * Hides loading, reports success, saves the temporary values and posts a sticky update event.
     * saveUpdateAccountInfo must run before dismiss because it reads the views.
     */
    private void doLastRequest() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_info_success);
        saveUpdateAccountInfo();
        EventBus.getDefault().postSticky(new HomeActivity.UpdateAccountInfoEvent(true));
        dismiss();
    }

    /**
     * Stores the displayed birthday, converted to a time by TimeHelper, and the selected gender,
     * with "female" when nothing is checked. Each preference is written in its own apply call.
     */
    private void saveUpdateAccountInfo() {
        long timeBirthday = TimeHelper.convertBirthdayToTime(txtBirthday.getText().toString().trim());
        String gender;
        int sexId = groupSex.getCheckedRadioButtonId();
        if (sexId == R.id.radio_sex_male) {
            gender = "male";
        } else {
            gender = "female";
        }
        mApp.getPref().edit().putLong("SC_BIRHDAY_TMP", timeBirthday).apply();
        mApp.getPref().edit().putString("SC_GENDER_TMP", gender).apply();
    }

    /**
     * Only a name failure shows a failure toast; the other two error helpers just hide loading and
     * dismiss.
     */
    void onErrorUpdateName() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_name_fail);
        dismiss();
    }

    void onErrorUpdateEmail() {
        mActivity.hideLoadingDialog();
        dismiss();
    }

    void onErrorUpdateNRC() {
        mActivity.hideLoadingDialog();
        dismiss();
    }

    /**
     * Opens the connection activity with a mode code. For the owner, the code is 0 when the stored
     * flag says an account already exists and 1 otherwise. For any other number, the code is 2,
     * the number is passed along and the second request code is used.
     */
    private void connectAccount(String phoneNumber, boolean isOwner) {
        if (isOwner) {
            if (ApplicationController.self().getPref().getBoolean("HAS_MYTEL_PAY_ACCOUNT", false)) {
                //Already has a MytelPay account
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(this.getContext(), 0, null), REQUEST_LINK_MYTEL_PAY);
            } else {
                //Not connect, connect new phone number
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(this.getContext(), 1, null), REQUEST_LINK_MYTEL_PAY);
            }
        } else {
            startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(), 2, phoneNumber), REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Re-evaluates both flags on every name edit and restyles Ready. The name is checked after
     * trimming, so a name of only spaces keeps the button in its disabled look.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(edtName.getText().toString().trim())) {
            validOne = true;
        } else {
            validOne = false;
        }
        if (!Utilities.isEmpty(txtBirthday.getText().toString().trim())) {
            validTwo = true;
        } else {
            validTwo = false;
        }
        // check dieu kien nut tiep tuc
        if (validOne && validTwo) {
            btnReady.setBackgroundResource(R.drawable.bg_btn_save_info_enable);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            btnReady.setBackgroundResource(R.drawable.bg_btn_save_info);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C8C9CD));
        }
    }

    /**
     * Required by TextWatcher; nothing here needs the final Editable.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
