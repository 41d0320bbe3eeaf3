/*
 * Runs the personal-info step of the login flow inside LoginActivity, where the user enters a
 * name, birthday and gender, can pick an avatar, and then continues. After the view is built, a
 * task delayed by 1500 ms fetches the current account's profile from the server and fills in the
 * fields. While the fragment is resumed it is registered as a profile listener, so Facebook import
 * results also fill the fields, posted through the shared Handler. Continue checks the name and
 * birthday, saves the account locally, sends it to the server and asks the host activity to go
 * home. The host must be a LoginActivity that also implements OnFragmentPersonalInfoListener.
 */
package com.jalrolix.mocha.fragment.login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.ProfileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.IllegalFormatConversionException;

/**
 * Acts as the icon listener for the avatar context menu and as a profile listener, so menu picks
 * and Facebook import results both come back through this class.
 */
public class PersonalInfoFragment extends Fragment implements ClickListener.IconListener, ProfileListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final String TAG = PersonalInfoFragment.class.getSimpleName();
    private OnFragmentPersonalInfoListener mListener;
    private LoginActivity mLoginActivity;
    private ApplicationController mApplication;
    private View rootView;
    private EditText etName;
    private TextView etDate;
    private View btnImportFromFacebook;
    private Button btnContinue;
    private CircleImageView mImgAvatar;
    private TextView mTvwAvatar;
    private TextView mTvwAvatarDefault;
    private EllipsisTextView mTvwTitle;
    private RadioGroup mRadioGroup;
    private View mViewAVNO, mViewAVNOUnderLine, mViewAVNOIdentifyCard;
    private TextView mTvwAVNOLabel, mTvwAVNOValue;
    private RoundTextView mTvwAVNORegister;
    private Handler mHandler;
    private DatePickerDialog mDatePickerDialog;

    private ClickListener.IconListener mIconListener;
    private Resources mRes;
    private ReengAccountBusiness mAccountBusiness;

    /**
     * Characters refused in the name field: a double quote, a backslash and the two curly braces.
     */
    private String blockCharacterSet = "\\\"{}";
    private boolean dateSet = false;

    /**
     * Character filter for the name field; it runs after the 40-character length filter because of
     * the order set in findComponentViews.
     */
    private InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The whole inserted text is checked with contains, so it is dropped only when it
            // appears as one run inside the blocked set; typing "{" gives true, while typing "a"
            // gives false and is kept.
            if (source != null && blockCharacterSet.contains("" + source)) {
                // The toast is shown only when a single blocked character is inserted; any other
                // rejected insert is dropped silently.
                if ("{".equals(source.toString()) || "}".equals(source.toString())
                        || "\"".equals(source.toString()) || "\\".equals(source.toString())) {
                    mLoginActivity.showToast(R.string.name_filter);
                }
                // Returning an empty string replaces the inserted text with nothing, so the field
                // is left as it was.
                return "";
            }

            // Null tells the framework to accept the inserted text unchanged.
            return null;
        }
    };

    /**
     * Caps the name at 40 characters, whatever is being inserted.
     */
    private InputFilter filterLength = new InputFilter.LengthFilter(40);

    /**
     * Stores both strings in the argument bundle under the two ARG_ keys and returns the new
     * fragment.
     */
    public static PersonalInfoFragment newInstance(String param1, String param2) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Registration in onResume is paired with removal in onPause, so Facebook and profile
        // callbacks only arrive while the fragment is in the foreground.
        mIconListener = this;
        ListenerHelper.getInstance().addProfileChangeListener(this);
        // Redraws the AVNO row on every resume, so it picks up changes made on the screen opened
        // by the register button.
        ProfileHelper.drawPersonalInfoAVNO(mApplication, mLoginActivity,
                mViewAVNO, mViewAVNOUnderLine, mTvwAVNOLabel,
                mTvwAVNOValue, mTvwAVNORegister);
        super.onResume();
    }

    @Override
    public void onPause() {
        ListenerHelper.getInstance().removeProfileChangeListener(this);
        mIconListener = null;
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The Handler is created on the thread that inflates the view, and the callbacks below
        // post their UI work through it.
        mHandler = new Handler();
        rootView = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // Views must be looked up before listeners are attached and before the delayed profile
        // load that writes into them.
        findComponentViews(rootView);
        setViewListeners();
        drawProfile();
        setActionBar();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host is not a LoginActivity; the resources,
        // application and account business read here are used by every later step.
        mLoginActivity = (LoginActivity) activity;
        mRes = mLoginActivity.getResources();
        mLoginActivity.setTitle(mRes.getString(R.string.enter_code).toUpperCase());
        mApplication = (ApplicationController) mLoginActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        super.onAttach(activity);
        // The host must also implement OnFragmentPersonalInfoListener, or attaching fails with a
        // descriptive ClassCastException.
        try {
            mListener = (OnFragmentPersonalInfoListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentPersonalInfoListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the avatar bitmap when the view goes away; the Handler is nulled here and
        // drawProfile creates a new one if it is needed again.
        mImgAvatar.setImageBitmap(null);
        mHandler = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated to
     * the activity.
     */
    public interface OnFragmentPersonalInfoListener {
        /**
         * Called when the Facebook import button is pressed; the result comes back through
         * onRequestFacebookChange.
         */
        void getInfoFacebook();

        /**
         * Called for menu id 112, which is the gallery item built in showPopupChangeAvatar.
         */
        void openGallery();

        /**
         * Called for menu id 113, which is the camera item built in showPopupChangeAvatar.
         */
        void takeAPhoto();

        /**
         * Called after the account has been saved locally and the server update has been started;
         * it does not wait for the server reply.
         */
        void goToHome();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        Log.d(TAG, "onIconClickListener: " + menuId);
        // Menu ids not listed here are ignored.
        switch (menuId) {
            case 112:
                mListener.openGallery();
                break;
            case 113:
                mListener.takeAPhoto();
                break;
        }
    }

    @Override
    public void onAvatarChange(String avatarPath) {
    }

    // listener profileChange from listenerHelper
    @Override
    public void onProfileChange() {
        // Runs on the Handler's thread and only detaches the gender group's change listener.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRadioGroup.setOnCheckedChangeListener(null);
            }
        });

    }

    @Override
    public void onRequestFacebookChange(final String userName, final String birthDay, final int gender) {


        // Posted through the Handler so the views are changed on the thread that created them.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // An empty or null birthday leaves the current date text unchanged.
                if (birthDay != null && !birthDay.isEmpty()) {
                    etDate.setText(birthDay);
                }

                // Gender 0 selects female; any other value selects male.
                if (gender == 0) {
                    mRadioGroup.check(R.id.radio_sex_female);
                } else {
                    mRadioGroup.check(R.id.radio_sex_male);
                }

                if (userName != null) {
                    // The name is parsed as HTML before it is shown, and the cursor is then moved
                    // to the end of the text.
                    etName.setText(TextHelper.fromHtml(userName));
                    etName.setSelection(etName.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void onCoverChange(String coverPath) {
        Log.d(TAG, "onCoverChange avatarPath=" + coverPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRadioGroup.setOnCheckedChangeListener(null);
    }


    /**
     * Does nothing when there is no current account; otherwise the avatar business draws the given
     * path into the avatar image and text views.
     */
    public void updateAvatar(final String avatarPath) {
        ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
        if (reengAccount == null) return;
        mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar,
                mTvwAvatarDefault, reengAccount, avatarPath);

    }

    private void drawProfile() {
        // The Handler may have been nulled in onDestroyView, so one is created again if needed.
        if (mHandler == null) mHandler = new Handler();
        // The loading dialog stays up until getUserInfo reports a response or an error, or until
        // the delayed task finds no account.
        mLoginActivity.showLoadingDialog("", R.string.processing);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                if (account != null) {
                    getUserInfo(account);
                } else {
                    mLoginActivity.hideLoadingDialog();
                }

            }
        }, 1500);
    }


    /**
     * find view component
     */
    private void findComponentViews(View rootView) {
        mImgAvatar = (CircleImageView) rootView.findViewById(R.id.profile_avatar_circle);
        mTvwAvatar = (TextView) rootView.findViewById(R.id.contact_avatar_text);
        mTvwAvatarDefault = (TextView) rootView.findViewById(R.id.text_avatar_default);
        etName = (EditText) rootView.findViewById(R.id.edit_name);
        // The filter order matters: the length cap applies first, then the character block.
        etName.setFilters(new InputFilter[]{filterLength, filter});
        etDate = (TextView) rootView.findViewById(R.id.edit_date);
        btnImportFromFacebook = rootView.findViewById(R.id.btn_get_info_from_facebook);
        btnContinue = (Button) rootView.findViewById(R.id.btn_continue);
        mRadioGroup = (RadioGroup) rootView.findViewById(R.id.group_sex);
        mViewAVNO = rootView.findViewById(R.id.info_avno_layout);
        mViewAVNOUnderLine = rootView.findViewById(R.id.info_avno_underline);
        mTvwAVNOLabel = (TextView) rootView.findViewById(R.id.info_avno_label);
        mTvwAVNOValue = (TextView) rootView.findViewById(R.id.info_avno_value);
        mTvwAVNORegister = (RoundTextView) rootView.findViewById(R.id.info_avno_register);
        // Touching outside an input hides the keyboard.
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mLoginActivity);
        btnContinue.setEnabled(true);
        etName.requestFocus();
        btnImportFromFacebook.setVisibility(View.VISIBLE);
        // The skip action and the identify-card row are always hidden on this screen.
        rootView.findViewById(R.id.ab_skip).setVisibility(View.GONE);
        mViewAVNOIdentifyCard = rootView.findViewById(R.id.view_identify_card);
        mViewAVNOIdentifyCard.setVisibility(View.GONE);
    }

    private void setViewListeners() {
        btnContinueListener();
        imgAvatarListener();
        editNameListener();
        editDateListener();
        btnImportFromFBListener();

        mTvwAVNORegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the AVNO change screen with mode value 1; onResume redraws the AVNO row
                // when this fragment comes back.
                NavigateActivityHelper.navigateToChangeAVNO(mApplication, mLoginActivity, 1);
            }
        });
    }

    private void editDateListener() {
        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a second dialog from being stacked on top of one that is already showing.
                if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
                    return;
                }
                showDateDialog();
            }
        });
    }

    private void showDialogBanana() {
        // An empty listener, so the note dialog just closes without any further action.
        ClickListener.IconListener iconListener = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
            }
        };

        String title = mRes.getString(R.string.note_title);
        String close = mRes.getString(R.string.close);
        String message = mRes.getString(R.string.msg_note_banana);

        PopupHelper.getInstance().showDialogConfirm(mLoginActivity, title, message, close,
                null, iconListener, null, -1);
    }

    // Bật ngày tháng năm
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Log.d(TAG, "onDateSet");
            mDatePickerDialog.dismiss();
            if (dateSet)
                return;
            dateSet = true;
            Calendar calendar = Calendar.getInstance();
            calendar.set(selectedYear, selectedMonth, selectedDay);
            // A birthday more than 90 years back shows the note dialog and leaves the field
            // unchanged; the picker itself allows dates up to 100 years back.
            if (TimeHelper.getOldFromBirthday(calendar.getTimeInMillis()) > 90) {
                showDialogBanana();
            } else {
                // Calendar months are zero-based, so picking day 5 of month index 2 in 1995 writes
                // "5/3/1995".
                etDate.setText(String.format("%s/%s/%s", selectedDay, selectedMonth + 1, selectedYear));
            }
        }
    };

    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date already typed, if any; otherwise it uses the fixed fallback
        // time below.
        if (etDate.getText().toString().trim().length() > 0) {
            calendar.setTimeInMillis(TimeHelper.convertBirthdayToTime(etDate.getText().toString().trim()));
        } else {
            calendar.setTimeInMillis(631152000000L);// 1/1/1990
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The earliest date allowed is exactly 100 years before now.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -100);
        // The latest date allowed is 1 January of the year 12 years before the current one, so
        // every pickable birthday falls in a year at least 12 years back.
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -12);
        max.set(Calendar.MONTH, Calendar.JANUARY);
        max.set(Calendar.DATE, 1);

        // use the wrapped context whenever using resources
        ContextWrapper wrapper = new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                // The patched Resources object is built once per wrapper, on first use, and then
                // reused.
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... args) throws NotFoundException {
                            // If the arguments do not fit a conversion in the format string, that
                            // conversion is replaced with %s and the string is formatted again;
                            // for example, a template using %d with a String argument is retried
                            // with %s.
                            try {
                                return super.getString(id, args);
                            } catch (IllegalFormatConversionException e) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
                                String template = super.getString(id);
                                template = template.replaceAll("%" + e.getConversion(), "%s");
                                // Formats with the configuration's locale so the retried text
                                // matches the normal path.
                                return String.format(getConfiguration().locale, template, args);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };
        // The dialog is kept in a field so the date listener can dismiss it and the click handler
        // can check whether it is showing.
        mDatePickerDialog = new DatePickerDialog(wrapper, datePickerListener, year, month, day);
        DatePicker datePicker = mDatePickerDialog.getDatePicker();
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.setMaxDate(max.getTimeInMillis());
        dateSet = false;
        mDatePickerDialog.show();
    }

    public void btnContinueListener() {
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                // The birthday counts as invalid when the conversion returns -1, for example when
                // no date has been picked yet.
                long birthday = TimeHelper.convertBirthdayToTime(etDate.getText().toString());
                if (!TextUtils.isEmpty(name) && birthday != -1) {
                    sendInfoToServerAndUpdateInfo(name, birthday);
                } else {
                    // An empty name is reported before an invalid birthday; only one message is
                    // shown per click.
                    if (TextUtils.isEmpty(name)) {
                        mLoginActivity.showToast(mRes.getString(R.string.msg_validate_name), 1);
                    } else {
                        mLoginActivity.showToast(mRes.getString(R.string.msg_validate_birthday), 1);
                    }
                }
            }
        });
    }

    public void imgAvatarListener() {
        mImgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupChangeAvatar();
            }
        });
    }

    public void editNameListener() {

        // Every callback of this watcher is empty, so it has no effect on input.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clears focus and then shows the keyboard on every touch; returning false lets
                // the EditText handle the touch as usual.
                etName.clearFocus();
                InputMethodUtils.showSoftKeyboard(mLoginActivity, etName);
                return false;
            }
        });
    }

    public void btnImportFromFBListener() {
        btnImportFromFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null between onDetach and the next onAttach, so clicks in that
                // window do nothing.
                if (mListener != null)
                    mListener.getInfoFacebook();
            }
        });
    }

    private void showPopupChangeAvatar() {
        ArrayList<ItemContextMenu> mMenuItems = new ArrayList<>();
        // Ids 112 and 113 are the menu ids that onIconClickListener maps to openGallery and
        // takeAPhoto.
        ItemContextMenu gallery = new ItemContextMenu(mLoginActivity,
                mRes.getString(R.string.select_from_gallery), -1, null, 112);

        ItemContextMenu camera = new ItemContextMenu(mLoginActivity,
                mRes.getString(R.string.capture_image), -1, null, 113);

        // The current account may be missing; the items are added as camera first and then gallery.
        ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
        String lastUpdateAvatar = reengAccount != null ? reengAccount.getLastChangeAvatar() : null;
        if (lastUpdateAvatar != null && lastUpdateAvatar.length() > 0) {
            mMenuItems.add(camera);
            mMenuItems.add(gallery);
        } else {
            mMenuItems.add(camera);
            mMenuItems.add(gallery);

        }
        // This fragment is passed as the menu's listener, so a picked item arrives in
        // onIconClickListener.
        PopupHelper.getInstance().showContextMenu(mLoginActivity, null, mMenuItems, this);
    }

    private void sendInfoToServerAndUpdateInfo(String name, long birthday) {
        String error = mRes.getString(R.string.error);
        // Without a connection an error dialog is shown, and nothing is saved or sent.
        if (!NetworkHelper.isConnectInternet(mLoginActivity)) {
            mLoginActivity.showError(mRes.getString(R.string.error_internet_disconnect), error);
            return;
        }
        try {
            // update profile
            ReengAccount account = mAccountBusiness.getCurrentAccount();
            ApplicationController app = (ApplicationController) mLoginActivity.getApplication();
            // With no current account nothing is saved and the user stays on this screen.
            if (account != null) {
                int genDer = 0;
                // Male maps to 1; female or no selection maps to 0.
                if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio_sex_male) {
                    genDer = 1;
                } else {
                    genDer = 0;
                }
                account.setName(name);
                Log.i(TAG, "update name" + name);
                // The birthday is stored both as its millisecond value in text form and as a
                // formatted string.
                account.setBirthday(String.valueOf(birthday));
                account.setGender(genDer);  //0:nữ - 1:nam
                account.setBirthdayString(TimeHelper.formatTimeBirthdayString(birthday));
                // The account is saved locally before the server call, so the local copy changes
                // even if the server update fails later.
                mAccountBusiness.updateReengAccount(account);

                // The server reply only produces a toast; navigation happens at once, without
                // waiting for it.
                setUserInfo(app, account);
                mListener.goToHome();
            }
        } catch (Exception e) {
            Log.e(TAG, "sendInfoToServer", e);
        }
    }

    private void setActionBar() {
        LayoutInflater inflater = (LayoutInflater) mLoginActivity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The toolbar view is fetched before the custom view is set, and that same view is then
        // hidden.
        View v = mLoginActivity.getToolBarView();
        View customView = inflater.inflate(R.layout.ab_personal_info, null);
        mLoginActivity.setCustomViewToolBar(customView);
        v.setVisibility(View.GONE);
    }

    public void getUserInfo(ReengAccount account) {
        ProfileRequestHelper.onResponseUserInfoListener listener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount account) {
                // The loading dialog opened in drawProfile is closed on both the success and the
                // error path.
                mLoginActivity.hideLoadingDialog();
                ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
                // The avatar is drawn from the reply only when the stored current account has a
                // last-avatar-change value.
                if (!TextUtils.isEmpty(reengAccount.getLastChangeAvatar()))
                    mApplication.getAvatarBusiness().setMyAvatarFromGetUserInfo(mImgAvatar,
                            mTvwAvatar, mTvwAvatarDefault, account);
                String date = "";
                // An empty birthday string clears the date field.
                if (!TextUtils.isEmpty(account.getBirthdayString()))
                    date = TimeHelper.getStringBirthday(account.getBirthdayString());
                etDate.setText(date);
                if (account.getGender() == 1) {
                    mRadioGroup.check(R.id.radio_sex_male);
                } else {
                    mRadioGroup.check(R.id.radio_sex_female);
                }
                // The server name is written only when the name field is still empty, so a name
                // already typed or imported is kept.
                if (account.getName() != null && etName.getText().toString().length() <= 0) {
                    etName.setText(account.getName());
                    etName.setSelection(etName.getText().toString().length());
                }
                // The AVNO row is not redrawn if the activity is already finishing.
                if (!mLoginActivity.isFinishing()) {
                    ProfileHelper.drawPersonalInfoAVNO(mApplication, mLoginActivity,
                            mViewAVNO, mViewAVNOUnderLine, mTvwAVNOLabel,
                            mTvwAVNOValue, mTvwAVNORegister);
                }
            }

            @Override
            public void onError(int errorCode) {
                mLoginActivity.hideLoadingDialog();
            }
        };
        // The reply is delivered to the listener above, which writes into this fragment's views.
        ProfileRequestHelper.getInstance(mApplication).getUserInfo(account, listener);
    }

    public void setUserInfo(ApplicationController application, ReengAccount account) {
        // Reports the server result of the profile update as a toast; local state is not changed
        // here.
        ProfileRequestHelper.onResponseUserInfoListener listener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount account) {
                mLoginActivity.showToast(R.string.update_info_ok);
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
                mLoginActivity.showToast(R.string.update_infor_fail);
            }
        };
        // Sends the account, already saved locally by the caller, to the server.
        ProfileRequestHelper.getInstance(mApplication).setUserInfo(account, listener);
    }
}
