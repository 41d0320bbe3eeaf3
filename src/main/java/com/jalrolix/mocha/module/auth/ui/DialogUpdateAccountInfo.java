/*
 * A dialog fragment that lets the user enter a full name, gender and birthday and then pushes them
 * to the current account and to a self-care account service. Typing in the name field and picking
 * a date set validOne and validTwo, which only change the Ready button's background and text
 * colour. The Ready click runs doUpdateInfo, which writes the values onto the shared ReengAccount,
 * sends a profile request and, when all three values are present, a self-care update. Its three
 * listeners count successes against totalCallback. Reaching that total runs doLastRequest, while
 * any failure hides the loading dialog and dismisses.
 */
package com.jalrolix.mocha.module.auth.ui;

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

import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatConversionException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registers itself as the TextWatcher on edtName, so onTextChanged keeps validOne current as the
 * user types.
 */
public class DialogUpdateAccountInfo extends DialogFragment implements TextWatcher {
    private static final String TAG = "DialogUpdateAccountInfo";
    /**
     * These view fields are filled by DialogUpdateAccountInfo_ViewBinding during ButterKnife.bind
     * and set back to null on unbind.
     */
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtBirthday)
    TextView txtBirthday;
    @BindView(R.id.group_sex)
    RadioGroup groupSex;

    @BindView(R.id.btnReady)
    Button btnReady;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set by the cast in onAttach, so the host activity must be a BaseSlidingFragmentActivity or
     * attaching throws ClassCastException.
     */
    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApp;
    /**
     * Only assigned on the platform picker path, used below API 18.
     */
    private DatePickerDialog mDatePickerDialog;
    /**
     * Lets onMyDateSet accept one date per shown picker; it is reset to false just before each
     * picker is shown.
     */
    private boolean dateSet;
    /**
     * Number of self-care listeners that reported errorCode 0 in the current update; doUpdateInfo
     * resets it.
     */
    private int countCallback = 0;
    /**
     * Number of successes doUpdateInfo waits for before doLastRequest runs; reset to 0 and raised
     * at most once per update.
     */
    private int totalCallback = 0;
    /**
     * validOne is true when the trimmed name is non-empty, and validTwo when the birthday text is
     * non-empty; both must hold for the enabled button style.
     */
    private boolean validOne;
    private boolean validTwo;
    /**
     * Request codes that connectAccount passes to startActivityForResult, one when linking the
     * user's own number and one for another number.
     */
    private static final int REQUEST_LINK_MYTEL_PAY = 1235;
    private static final int REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER = 1236;
    public DialogUpdateAccountInfo() {
    }

    /**
     * Creates the dialog with an empty argument bundle, since it reads no arguments.
     */
    public static DialogUpdateAccountInfo newInstance() {
        Bundle args = new Bundle();
        DialogUpdateAccountInfo fragment = new DialogUpdateAccountInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseSlidingFragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the dialog theme; setCancelable(true) lets back or
        // an outside tap close it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
        setCancelable(true);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e(TAG + " show Exception", e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain every id that the binding class requires, or bind throws.
        View rootView = inflater.inflate(R.layout.dialog_update_account_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mApp = ApplicationController.self();
        edtName.addTextChangedListener(this);
        if (edtName != null) {
            edtName.requestFocus();
        }

        // Shows the keyboard 100 ms later, so the request runs after the dialog window is up
        // rather than during view creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(mActivity, edtName);
            }
        }, 100);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy that happens without onCreateView having bound anything.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Both the birthday text and its button open the same picker.
     */
    @OnClick({R.id.txtBirthday, R.id.btnSelectDate})
    public void onSelectDateClick() {
        showDateDialog();
    }

    @OnClick(R.id.btnReady)
    public void onReadyClick() {
        doUpdateInfo();
    }

    /**
     * A tap on the background root view hides the soft keyboard.
     */
    @OnClick(R.id.viewRoot)
    public void onViewRootClick() {
        InputMethodUtils.hideSoftKeyboard(edtName, mActivity);
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dismiss();
    }

    /**
     * Opens the date picker at the birthday currently shown. If the text does not parse, or parses
     * to a time at or before the epoch, it opens at the fixed instant 883644281000L. Example:
     * empty text gives a null date, so mDate stays -1 and the fallback is used.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        Date date = TimeHelper.getDateFromBirthDayMytelFromProfile(txtBirthday.getText().toString());
        long mDate = -1;
        if (date != null) {
            mDate = date.getTime();
        }
        if (mDate <= 0) {
            calendar.setTimeInMillis(883644281000L);
        } else {
            calendar.setTimeInMillis(mDate);
        }
        final int mYear = calendar.get(Calendar.YEAR);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar currentCalendar = Calendar.getInstance();
        // Wraps resources so a bad format string in the date picker falls back to %s instead of crashing
        Context mContext = new ContextWrapper(getActivity()) {

            // Built once per wrapper on the first getResources call, then reused.
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                if (wrappedResources == null) {
                    // Copies the assets, display metrics and configuration of the real Resources,
                    // and overrides only the formatted getString.
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... formatArgs)
                                throws NotFoundException {
                            try {
                                return super.getString(id, formatArgs);
                            } catch (IllegalFormatConversionException ifce) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", ifce);
                                // Example: if the template has %d but the argument is a String,
                                // getConversion returns 'd' and every "%d" becomes "%s" before
                                // formatting again in the configured locale.
                                String template = super.getString(id);
                                template = template.replaceAll("%" + ifce.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, formatArgs);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };
        // API 18 and above use the spinner picker builder; older versions use the platform
        // DatePickerDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // With current year Y, the selectable range runs from 1 January of Y-100 to 31
            // December of Y-12, so users under 12 cannot be picked.
            int firstYear = (currentCalendar.get(Calendar.YEAR)) - 100;
            int lastYear = (currentCalendar.get(Calendar.YEAR) - 12);
            com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener listener = new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    onMyDateSet(year, monthOfYear, dayOfMonth);
                }
            };
            // Cleared before show so that the first date set in this picker is accepted.
            dateSet = false;
            // The months are 0-based here, so 11 is December and 0 is January in maxDate and
            // minDate.
            new SpinnerDatePickerDialogBuilder().context(mContext)
                    .callback(listener)
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(mYear, mMonth, mDay)
                    .maxDate(lastYear, 11, 31)
                    .minDate(firstYear, 0, 1)
                    .build()
                    .show();

        } else {
            // On this path the minimum is today's date 100 years back rather than 1 January, and
            // the maximum is 31 December, 12 years back.
            Calendar minDate = Calendar.getInstance();
            minDate.add(Calendar.YEAR, -100);
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.YEAR, -12);
            maxDate.set(Calendar.MONTH, 11);
            maxDate.set(Calendar.DAY_OF_MONTH, 31);
            mDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Dismisses the picker before handling the date.
                    mDatePickerDialog.dismiss();
                    onMyDateSet(year, monthOfYear, dayOfMonth);
                }
            }, mYear, mMonth, mDay);
            android.widget.DatePicker datePicker = mDatePickerDialog.getDatePicker();
            datePicker.setMinDate(minDate.getTimeInMillis());
            datePicker.setMaxDate(maxDate.getTimeInMillis());
            dateSet = false;
            mDatePickerDialog.show();
        }
    }


    /**
     * Writes the picked date as dd/MM/yyyy, with day and month zero-padded. Example: year 1998,
     * monthOfYear 0, day 5 gives "05/01/1998". It then restyles the Ready button. Later calls
     * while dateSet is true are ignored.
     */
    private void onMyDateSet(int year, int monthOfYear, int dayOfMonth) {
        Log.d("TAG", "onDateSet");
        if (!dateSet) {
            dateSet = true;
            String ngay = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                ngay = String.format(Locale.US, "%02d", dayOfMonth);
            }
            String thang = String.valueOf(monthOfYear + 1);
            // monthOfYear below 9 means the 1-based month is below 10, so it needs a leading zero.
            if (monthOfYear < 9) {
                thang = String.format(Locale.US, "%02d", monthOfYear + 1);
            }
            txtBirthday.setText(ngay + "/" + thang + "/" + year);
            // The text was just set to a non-empty value, so validTwo becomes true here.
            if (!TextUtils.isEmpty(txtBirthday.getText().toString())) {
                validTwo = true;
            } else {
                validTwo = false;
            }
            if (validOne && validTwo) {
                btnReady.setBackgroundResource(R.drawable.bg_btn_ready_enable);
                btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                btnReady.setBackgroundResource(R.drawable.bg_btn_ready);
                btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.color_565656));
            }
        }
    }

    /**
     * Builds the update from the form. Gender comes from a two-way ternary, so it is never empty,
     * which makes the first condition below always true and totalCallback end at 1. The self-care
     * call is made only when name, gender and birthday are all non-empty.
     */
    private void doUpdateInfo() {
        countCallback = 0;
        totalCallback = 0;
        String fullname = edtName.getText().toString().trim();
        String gender = groupSex.getCheckedRadioButtonId() == R.id.radio_sex_male ? "male" : "female";
        // The current account object is changed in place before any request is sent, whatever the
        // server answers.
        ReengAccount account = mApp.getReengAccountBusiness().getCurrentAccount();
        if (TextUtils.isEmpty(fullname)) {
            fullname = "";
        } else {
            account.setName(fullname);
        }
        if (TextUtils.isEmpty(gender)) {
            gender = "";
        } else {
            account.setGender("male".equals(gender) ? 1 : 0);
        }
        String birthday = txtBirthday.getText().toString().trim();
        // Example: "05/01/1998" becomes "05-01-1998" before parsing. Only a parsed date that
        // differs from the stored birthday updates the account and reformats birthday; otherwise
        // the dashed text is sent as it is.
        birthday = birthday.replace("/", "-");
        if (!TextUtils.isEmpty(birthday)) {
            Date date = TimeHelper.getDateFromBirthDayMytelFromProfile(birthday);
            if (date != null) {
                if (!(account.getBirthdayLong() == date.getTime())) {
                    String birthdayStr = String.valueOf(TimeHelper.formatTimeBirthdayString(date));
                    account.setBirthday(String.valueOf(date.getTime()));
                    account.setBirthdayString(birthdayStr);
                    birthday = TimeHelper.formatBirthDayMytelFromProfile(date.getTime());
                }
            }
        }
        if (!TextUtils.isEmpty(fullname) || !TextUtils.isEmpty(gender) || !TextUtils.isEmpty(birthday)) {
            totalCallback++;
            // Sends the whole modified account through ProfileRequestHelper; its listener only
            // logs, so it has no effect on the counters or the dialog.
            setUserInfo(account);
        }
        if (!TextUtils.isEmpty(fullname) && !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(birthday)) {
            // The loading dialog is shown before the request; doLastRequest or one of the onError
            // helpers hides it.
            mActivity.showLoadingSelfCare("", R.string.loading);
            try {
                SelfCareAccountApi.getInstant(mApp)
                        .updateInfoAccount(null, fullname, null, null, gender, birthday, callBackName, callBackEmail, callBackIdenti);
            } catch (Exception e) {
                Log.e("TAG", e);
            }
        }
    }

    private void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The profile response is not used, and errors are only logged.
     */
    private ProfileRequestHelper.onResponseUserInfoListener responseUserInfoListener = new ProfileRequestHelper.onResponseUserInfoListener() {
        @Override
        public void onResponse(ReengAccount response) {

        }

        @Override
        public void onError(int errorCode) {
            Log.d(TAG, "onError: " + errorCode);
        }
    };

    private void setUserInfo(ReengAccount mAccount) {
        ProfileRequestHelper.getInstance(mApp).setUserInfo(mAccount, responseUserInfoListener);
    }

    /**
     * Parses the response as JSON. An errorCode of 0 (a missing code reads as -1) posts
     * SCAccountEvent(3) both as sticky and as a normal event, stores the trimmed name and counts a
     * success. Any other code, or bad JSON, takes the name-failure path.
     */
    private SCAccountCallback.SCAccountApiListener callBackName = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(final String msisdn) {
            Log.i(TAG, "onSuccess updateName: " + msisdn);
            try {
                JSONObject jsonObject = new JSONObject(msisdn);
                final int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(3));
                    mApp.getPref().edit().putString("SC_FULL_NAME", edtName.getText().toString().trim()).apply();
                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(3));
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateName();
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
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
     * Uses the same success counting as callBackName but stores nothing; a failure closes the
     * dialog without a message.
     */
    private SCAccountCallback.SCAccountApiListener callBackEmail = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(final String response) {
            Log.i(TAG, "onSuccess updateEmail: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                final int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateEmail();
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
                onErrorUpdateEmail();
            }
        }

        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError updateEmail code: " + code + " - message: " + message);
            onErrorUpdateEmail();
        }
    };

    /**
     * Uses the same success counting as callBackEmail; a failure goes through onErrorUpdateNRC.
     */
    private SCAccountCallback.SCAccountApiListener callBackIdenti = new SCAccountCallback.SCAccountApiListener() {
        @Override
        public void onSuccess(final String response) {
            Log.i(TAG, "onSuccess updateIdentity: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                final int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    countCallback++;
                    if (countCallback == totalCallback) {
                        doLastRequest();
                    }
                } else {
                    onErrorUpdateNRC();
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
                onErrorUpdateNRC();
            }
        }

        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError updateIdentity code: " + code + " - message: " + message);
            onErrorUpdateNRC();
        }
    };

    /**
     * saveUpdateAccountInfo reads the bound views, so it must run before dismiss, which destroys
     * the view and unbinds them. The sticky event still reaches HomeActivity subscribers that
     * register later.
     */
    private void doLastRequest() {
        mActivity.hideLoadingDialog();
        mActivity.showToast(R.string.sc_update_info_success);
        saveUpdateAccountInfo();
        EventBus.getDefault().postSticky(new HomeActivity.UpdateAccountInfoEvent(true));
        dismiss();
    }

    /**
     * Reads the birthday as shown on screen (dd/MM/yyyy) rather than the dashed text that was
     * sent. It converts it with TimeHelper.convertBirthdayToTime and stores it, together with the
     * gender taken again from the radio group, under the preference keys exactly as spelled.
     */
    private void saveUpdateAccountInfo() {
        String birthday = txtBirthday.getText().toString().trim();
        long timeBrirthDay = TimeHelper.convertBirthdayToTime(birthday);
        String gender = groupSex.getCheckedRadioButtonId() == R.id.radio_sex_male ? "male" : "female";
        mApp.getPref().edit().putLong("SC_BIRHDAY_TMP", timeBrirthDay).apply();
        mApp.getPref().edit().putString("SC_GENDER_TMP", gender).apply();
    }

    /**
     * Only the name failure shows a toast; the email and identity failures close the dialog
     * silently.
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
     * For the user's own number, mode 0 is used when the stored has-account flag is true (default
     * false) and mode 1 otherwise. For another number, mode 2 is passed with that number under the
     * second request code.
     */
    private void connectAccount(String userPhoneNumber, boolean connectingSelf) {
        if (connectingSelf) {
            if (ApplicationController.self().getPref().getBoolean("HAS_MYTEL_PAY_ACCOUNT", false)) {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(),
                        0, null), REQUEST_LINK_MYTEL_PAY);
            } else {
                startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(),
                        1, null), REQUEST_LINK_MYTEL_PAY);
            }
        } else {
            startActivityForResult(ConnectMytelPayActivity.getCallingIntent(getContext(),
                    2, userPhoneNumber), REQUEST_LINK_MYTEL_PAY_OTHER_NUMBER);
        }
    }

    /**
     * Asks for the keyboard with SHOW_IMPLICIT for edtName, and skips the request if the service
     * is unavailable.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edtName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard using edtName's window token, so edtName must still be attached.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Whitespace-only input counts as empty because the text is trimmed. The button style then
     * follows both flags, just as in onMyDateSet.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!TextUtils.isEmpty(edtName.getText().toString().trim())) {
            validOne = true;
        } else {
            validOne = false;
        }
        if (validOne && validTwo) {
            btnReady.setBackgroundResource(R.drawable.bg_btn_ready_enable);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            btnReady.setBackgroundResource(R.drawable.bg_btn_ready);
            btnReady.setTextColor(ContextCompat.getColor(getContext(), R.color.color_565656));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
