/*
 * Edits the signed-in account's name, gender and birthday, plus the avatar and front and back
 * identity-card images, inside a ProfileActivity host that must also implement
 * OnEditProfileListener. onCreateView inflates and wires the views and fills them from the current
 * account. It refetches user info from the server when the stored name is empty or the screen was
 * opened from login. onResume draws the identity-card section and registers for profile callbacks,
 * which onStop removes. Image taps record uploadOption and pass it to the host's gallery or camera
 * calls. Saving validates the fields, writes them into the account, sends them to the server and
 * reports success through the listener, or defers that report to the next onResume if state was
 * already saved.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.jalrolix.mocha.activity.ProfileActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.TransferFileBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.ProfileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnEditProfileListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.IllegalFormatConversionException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ProfileListener so ListenerHelper can call back into it, but only while registered,
 * which is from onResume until onStop.
 */
public class EditProfileFragment extends Fragment implements ClickListener.IconListener, ProfileListener {

    private static final String TAG = "EditProfileFragment";
    /**
     * Argument key used only by the URL factory; onActivityCreated reads it to draw the avatar.
     */
    private static final String URL = "url";

    private ApplicationController mApplication;
    private ProfileActivity mParentActivity;
    private View mHolderImgBack, mHolderImgFront;
    private View rootView;
    private ImageView mImgDeleteFrontCard, mImgDeleteBackCard;
    private DatePickerDialog mDatePickerDialog;
    private OnEditProfileListener mListener;
    private ImageView mImgImageBack, mImgImageFront;
    private RadioGroup mRagGender;
    private View mBtnFromFacebook;
    private ReengAccountBusiness mAccountBusiness;
    private TextView mTvwAvatar, mTvwAvatarDefault;
    private CircleImageView mImgAvatar;
    /**
     * Which image the next picker result is for: the click handlers set 0 for the avatar, 3 for
     * the front card and 4 for the back card. showPopupChangeAvatar forwards it to openGallery or
     * takeAPhoto. uploadImageIdentifyCard treats 3 as front and any other value as back.
     */
    private int uploadOption = 0;
    private EditText mEdtName;
    private TextView mEdtBirthday;
    private Button mBtnFinish;
    private Resources mRes;
    private boolean fromLoginActivity;
    private FrameLayout mFramAvatar;
    private View mViewAVNO, mViewAVNOUnderLine;
    private TextView mTvwAVNOLabel, mTvwAVNOValue;
    private RoundTextView mTvwAVNORegister;
    private View mViewAVNOIdentifyCard;
    private ImageView ivArrow;
    private LinearLayout llImgIDCard;
    private ScrollView infoLayout;
    private View mActionBarView;
    private EllipsisTextView mTvwTitle, mTvwUpdate;
    private ImageView mImgBack;

    private String url;
    /**
     * Set in onSaveInstanceState and cleared at the end of onResume; while it is true a server
     * success is only recorded in isUpdateSuccess, and onResume delivers it later.
     */
    private boolean isSaveInstanceState = false;
    private boolean isUpdateSuccess = false;
    /**
     * Created on the main thread in onResume and nulled in onStop, so posted UI work only exists
     * while the fragment is started.
     */
    private Handler mHandler;
    /**
     * The Java literal holds four characters: backslash, double quote, and the two curly braces.
     */
    private String blockCharacterSet = "\\\"{}";
    private boolean dateSet = false;
    /**
     * Drops typed input by returning "" when the whole inserted text is a substring of
     * blockCharacterSet; returning null keeps the input unchanged. Because contains checks
     * substrings, typing "{" is dropped with a toast, and "{}" is dropped without one. A paste
     * such as "ab{" is not a substring, so it passes through.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source != null && blockCharacterSet.contains(("" + source))) {
                if ("{".equals(source.toString()) || "}".equals(source.toString()) || "\"".equals(source.toString()) || "\\".equals(source.toString())) {
                    mParentActivity.showToast(R.string.name_filter);
                }
                return "";
            }
            return null;
        }
    };
    /**
     * Caps the name at 40 characters; it is placed before the character filter in the array set on
     * mEdtName.
     */
    private InputFilter filterLength = new InputFilter.LengthFilter(40);
    private TransferFileBusiness transferFileBusiness;
    /**
     * Becomes true once the arrow is tapped, so later redraws in the config-enabled branch of
     * drawAVNOIdentifyCard keep the card section expanded.
     */
    private boolean isShowingIDCard = false;
    int width;
    /**
     * Kept as fields rather than locals so the arrow click handler sees the values read by the
     * latest drawAVNOIdentifyCard call.
     */
    String icFront;
    String icBack;
    private ProgressLoading mProgressUpBack;
    private ProgressLoading mProgressUpFront;

    /**
     * Login-flow factory; no URL argument is stored, so onActivityCreated draws no extra avatar.
     */
    public static EditProfileFragment newInstance(boolean fromLoginActivity) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("LoginActivity", fromLoginActivity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Because this bundle has no "LoginActivity" key, onCreateView reads fromLoginActivity as
     * false through getBoolean's default.
     */
    public static EditProfileFragment newInstance(String url) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ProfileActivity; otherwise this cast throws before the listener check
        // below runs.
        mParentActivity = (ProfileActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mRes = mParentActivity.getResources();
        transferFileBusiness = new TransferFileBusiness(mApplication);
        try {
            mListener = (OnEditProfileListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the avatar bitmap before the view hierarchy is torn down.
        mImgAvatar.setImageBitmap(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // Giving the root a click listener makes it clickable, so taps on empty space are consumed
        // here instead of reaching views behind the fragment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //not thing
            }
        });
        // fromLoginActivity must be known before findComponentViews, which chooses the title and
        // back-button visibility from it.
        if (getArguments() != null) {
            fromLoginActivity = getArguments().getBoolean("LoginActivity");
        } else if (savedInstanceState != null) {
            fromLoginActivity = savedInstanceState.getBoolean("LoginActivity", false);
        }
        View viewStatusBar = rootView.findViewById(R.id.layout_fake_statusbar);
        viewStatusBar.setVisibility(View.VISIBLE);
        findComponentViews(rootView, inflater);
        setListener();
        drawProfile();
        // Refreshes from the server only when there is an account and either its name is still
        // empty or the user arrived from login; otherwise the locally stored values drawn by
        // drawProfile are kept.
        if (mAccountBusiness.getCurrentAccount() != null && (TextUtils.isEmpty(mAccountBusiness.getCurrentAccount().getName()) || fromLoginActivity)) {
            getUserInfo(mAccountBusiness.getCurrentAccount());
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mImgAvatar already exists when drawAvatar uses it.
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            if (url != null && !url.isEmpty()) {
                drawAvatar(url);
            }
        }
    }

    /**
     * find all view layout
     *
     * @param view view root
     */
    private void findComponentViews(View view, LayoutInflater inflater) {
        mActionBarView = view.findViewById(R.id.layout_fake_actionbar_info);
        mActionBarView.setVisibility(View.VISIBLE);
        mTvwTitle = (EllipsisTextView) mActionBarView.findViewById(R.id.ab_title);
        mImgBack = (ImageView) mActionBarView.findViewById(R.id.ab_back_btn);
        mTvwUpdate = (EllipsisTextView) mActionBarView.findViewById(R.id.ab_skip);
        mTvwUpdate.setVisibility(View.INVISIBLE);

        mFramAvatar = (FrameLayout) view.findViewById(R.id.profile_avatar_frame);
        mImgAvatar = (CircleImageView) view.findViewById(R.id.profile_avatar_circle);
        mTvwAvatar = (TextView) view.findViewById(R.id.contact_avatar_text);
        mTvwAvatarDefault = (TextView) view.findViewById(R.id.text_avatar_default);
        mEdtName = (EditText) view.findViewById(R.id.edit_name);
        mEdtBirthday = (TextView) view.findViewById(R.id.edit_date);
        mRagGender = (RadioGroup) view.findViewById(R.id.group_sex);
        mBtnFromFacebook = view.findViewById(R.id.btn_get_info_from_facebook);
        mBtnFinish = (Button) view.findViewById(R.id.btn_continue);
        mViewAVNO = view.findViewById(R.id.info_avno_layout);
        mViewAVNOUnderLine = view.findViewById(R.id.info_avno_underline);
        mTvwAVNOLabel = (TextView) view.findViewById(R.id.info_avno_label);
        mTvwAVNOValue = (TextView) view.findViewById(R.id.info_avno_value);
        mTvwAVNORegister = (RoundTextView) view.findViewById(R.id.info_avno_register);

        mTvwUpdate.setEnabled(false);
        mTvwUpdate.setText(mRes.getString(R.string.update));
        if (fromLoginActivity) {
            mImgBack.setVisibility(View.GONE);
            mTvwTitle.setText(mRes.getString(R.string.personal_information));
        } else {
            // INVISIBLE rather than GONE keeps the back button's space in the action bar while
            // hiding it when the host forces an ID-card upload.
            if (mParentActivity.isForceUpIdCard()) {
                mImgBack.setVisibility(View.INVISIBLE);
            } else {
                mImgBack.setVisibility(View.VISIBLE);
            }
            mTvwTitle.setText(mRes.getString(R.string.setting_pro_update));
        }

        mBtnFinish.setEnabled(true);
        // The length filter runs first, then the character filter, on every edit of the name.
        mEdtName.setFilters(new InputFilter[]{filterLength, filter});
        InputMethodUtils.hideKeyboardWhenTouch(view, mParentActivity);
        mBtnFromFacebook.setVisibility(View.VISIBLE);
        mViewAVNOIdentifyCard = view.findViewById(R.id.view_identify_card);
        ivArrow = view.findViewById(R.id.ivShowViewID);
        llImgIDCard = view.findViewById(R.id.llImgIDCard);
        infoLayout = view.findViewById(R.id.info_layout);
        mImgDeleteBackCard = view.findViewById(R.id.img_delete_back);
        mImgDeleteFrontCard = view.findViewById(R.id.img_delete_front);
        mImgImageBack = view.findViewById(R.id.img_back_card);
        mImgImageFront = view.findViewById(R.id.img_front_card);

        mProgressUpBack = view.findViewById(R.id.progress_upload_back);
        mProgressUpFront = view.findViewById(R.id.progress_upload_front);
        mHolderImgBack = view.findViewById(R.id.holder_not_upload_back);
        mHolderImgFront = view.findViewById(R.id.holder_not_upload_front);
        // Card sizes are fixed here once; whether the card section is shown is decided later by
        // drawAVNOIdentifyCard in onResume.
        initLayoutParam();

        mViewAVNOIdentifyCard.setVisibility(View.GONE);
    }

    private void initLayoutParam() {
        // Integer math gives 9/20 of the screen width; for example, 1080 px gives 9720 / 20 = 486
        // px per card.
        width = (mApplication.getWidthPixels() * 9) / 20;

        // set param cho view, img front card
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mImgImageFront.getLayoutParams();
        layoutParams1.width = width;
        // Card images use a 8:5 width-to-height ratio: 486 / 8 * 5 = 303.75, rounded to 304.
        layoutParams1.height = Math.round(width / 8f * 5f);
        mImgImageFront.setLayoutParams(layoutParams1);
        Log.i(TAG, "width: " + layoutParams1.width + " height: " + layoutParams1.height);

        //set param cho view, img back card
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mImgImageBack.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = Math.round(width / 8f * 5f);
        mImgImageBack.setLayoutParams(layoutParams2);

        //set param  cho view, holder front card
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mHolderImgFront.getLayoutParams();
        layoutParams3.width = width;
        // Placeholders use 7:5, making them taller than the images: 486 / 7 * 5 = 347.14, rounded
        // to 347.
        layoutParams3.height = Math.round(width / 7f * 5f);
        mHolderImgFront.setLayoutParams(layoutParams3);

        //set param cho view, holder back card
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mHolderImgBack.getLayoutParams();
        layoutParams4.width = width;
        layoutParams4.height = Math.round(width / 7f * 5f);
        mHolderImgBack.setLayoutParams(layoutParams4);

        Log.i(TAG, "width: " + layoutParams4.width + " height: " + layoutParams4.height);
    }

    @Override
    public void onResume() {
        // A fresh handler each resume pairs with its removal in onStop. Listener registration on
        // the next line uses the same window, so onProfileChange always finds a handler.
        mHandler = new Handler();
        ListenerHelper.getInstance().addProfileChangeListener(this);
        // The AVNO rows and card section are redrawn on every resume, so they reflect the account
        // each time the screen returns to the foreground.
        ProfileHelper.drawPersonalInfoAVNO(mApplication, mParentActivity, mViewAVNO,
                mViewAVNOUnderLine, mTvwAVNOLabel, mTvwAVNOValue, mTvwAVNORegister);
        drawAVNOIdentifyCard();
        // Delivers an update success that arrived after onSaveInstanceState, now that fragment
        // changes are allowed again; with no listener the fragment removes itself.
        if (isSaveInstanceState && isUpdateSuccess) {
            if (mListener != null) {
                mListener.onEditSuccess(true);
            } else
                finishFragment();
        }
        // Both flags reset so a stale success is never delivered twice.
        isUpdateSuccess = false;
        isSaveInstanceState = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks that state was saved; a fragment transaction committed with commit after this
        // point throws IllegalStateException, which is why setUserInfo defers its completion.
        isSaveInstanceState = true;
    }

    @Override
    public void onStop() {
        // Unregisters in onStop to mirror the onResume registration, so no profile callbacks
        // arrive once the handler is gone.
        mHandler = null;
        ListenerHelper.getInstance().removeProfileChangeListener(this);
        super.onStop();
    }

    /**
     * set listener for view
     */
    private void setListener() {
        setBackListener();
        setButtonContinueListener();
        setImgAvatarListener();
        setEditNameListener();
        setEditDateListener();
        setButtonImportFromFBListener();
        setRadioGenderListener();
        mTvwAVNORegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateActivityHelper.navigateToChangeAVNO(mApplication, mParentActivity, 1);
            }
        });
        setImageIdentifyCardListener();
    }

    /**
     * Delete icons remove a side on the server. Taps on an image or on its placeholder set
     * uploadOption to that side before opening the picker, so the result is routed to the right
     * card.
     */
    private void setImageIdentifyCardListener() {
        mImgDeleteFrontCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "delete front card");
                removeIdentifyCard(true);
            }
        });

        mImgDeleteBackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "delete back card");
                removeIdentifyCard(false);
            }
        });

        mImgImageFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadOption = 3;
                showPopupChangeAvatar();
            }
        });

        mImgImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadOption = 4;
                showPopupChangeAvatar();
            }
        });

        mHolderImgFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadOption = 3;
                showPopupChangeAvatar();
            }
        });

        mHolderImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadOption = 4;
                showPopupChangeAvatar();
            }
        });
    }

    /**
     * set button back
     */
    private void setBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    /**
     * Shows a loading dialog and asks AVNOHelper to delete the front or back card. On success the
     * stored link is cleared locally with "" and, 100 ms later, the placeholder replaces the
     * image. The post is skipped when mHandler is null because the fragment has stopped. On error
     * the server message is toasted.
     */
    private void removeIdentifyCard(final boolean isFront) {
        mParentActivity.showLoadingDialog("", R.string.loading);
        AVNOHelper.getInstance(mApplication).removeIdentifyCard(isFront, new AVNOHelper.RemoveIdentifyCardListener() {
            @Override
            public void onRemoveSuccess() {
                mParentActivity.hideLoadingDialog();
                if (isFront) {
                    mAccountBusiness.updateAVNOIdenfityCardFront("");
                    if (mHandler != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                visibleHolderFront(true);
                            }
                        }, 100);
                    }
                } else {
                    mAccountBusiness.updateAVNOIdenfityCardBack("");
                    if (mHandler != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                visibleHolderBack(true);
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onRemoveError(int error, String msg) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(msg);

            }
        });
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        Log.d(TAG, "onIconClickListener: " + menuId);
    }

    @Override
    public void onProfileChange() {
        // Redraws on the handler's thread; this callback only arrives between onResume and onStop,
        // when mHandler is non-null.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                drawProfile();
            }
        });
    }

    @Override
    public void onRequestFacebookChange(final String userName, final String birthDay, final int gender) {
        // Fills the form from imported Facebook values posted to the UI thread. A null or empty
        // name or birthday keeps the current text, and gender 0 selects female while any other
        // value selects male.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (userName != null && !userName.isEmpty()) {
                    // The name is HTML-decoded, and the cursor is then moved to its end.
                    mEdtName.setText(TextHelper.fromHtml(userName));
                    mEdtName.setSelection(mEdtName.getText().toString().length());
                }
                if (birthDay != null && !birthDay.isEmpty()) {
                    mEdtBirthday.setText(birthDay);
                }
                if (gender == 0) {
                    mRagGender.check(R.id.radio_sex_female);
                } else {
                    mRagGender.check(R.id.radio_sex_male);
                }
                Log.d(TAG, "onRequestFacebookChange name: " + userName + " birthday: " + birthDay + " gender: " + gender);
            }
        });
    }

    @Override
    public void onAvatarChange(String avatarURL) {

    }

    @Override
    public void onCoverChange(String coverPath) {
        Log.d(TAG, "onCoverChange=" + coverPath);
    }

    /**
     * Informational dialog with only a close button; the callback is a no-op because closing needs
     * no follow-up.
     */
    private void showDialogBanana() {
        ClickListener.IconListener callBack = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {

            }
        };

        String title = mRes.getString(R.string.note_title);
        String message = mRes.getString(R.string.close);
        String strText = mRes.getString(R.string.msg_note_banana);
        PopupHelper.getInstance().showDialogConfirm(mParentActivity,
                title,
                strText,
                message, null, callBack, null,
                -1);
    }

    /**
     * Fills the form from the current account and leaves it untouched when there is none. Gender 1
     * checks male and anything else checks female, mirroring the save mapping in
     * sendInfoToServerAndUpdateInfo.
     */
    private void drawProfile() {
        // info name, gender, birthday
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        if (account != null) {
            String name = account.getName();
            int gender = account.getGender();
            if (name != null && name.length() > 0) {
                mEdtName.setText(name);
                mEdtName.setSelection(mEdtName.getText().toString().length());
            } else {
                mEdtName.setText("");
            }
            if (gender == 1) {
                mRagGender.check(R.id.radio_sex_male);
            } else {
                mRagGender.check(R.id.radio_sex_female);
            }
            // Prefers the stored birthday string; failing that, a birthday in milliseconds other
            // than -1 is formatted and cached back into the account as a string. If neither exists
            // the field keeps its current text.
            if (!TextUtils.isEmpty(account.getBirthdayString())) {
                mEdtBirthday.setText(TimeHelper.getStringBirthday(account.getBirthdayString()));
            } else if (account.getBirthdayLong() != -1) {
                mEdtBirthday.setText(TimeHelper.formatTimeBirthday(account.getBirthdayLong()));
                account.setBirthdayString(TimeHelper.formatTimeBirthdayString(account.getBirthdayLong()));
            }
            //load image profile
            if (!TextUtils.isEmpty(account.getLastChangeAvatar())) {
                mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatarDefault, account, null);
            }
        }
    }

    /**
     * Chooses one of three states. With AVNO enabled and a number present, both card slots are
     * shown expanded. With the "upload.idcard.enable" config equal to "1" and a Vietnam account,
     * the section is collapsed behind an arrow until tapped. In every other case the section is
     * hidden. The visibility set first is overridden by the collapsed and hidden branches.
     */
    private void drawAVNOIdentifyCard() {
        ReengAccount mAccount = mAccountBusiness.getCurrentAccount();
        mViewAVNOIdentifyCard.setVisibility(View.VISIBLE);
        if (mAccount != null && mAccountBusiness.isAvnoEnable() && !TextUtils.isEmpty(mAccount.getAvnoNumber())) {
            llImgIDCard.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            String img = mAccountBusiness.getCurrentAccount().getAvnoICFront();
            String back = mAccountBusiness.getCurrentAccount().getAvnoICBack();
            Log.i(TAG, "img: " + img + " back: " + back);
            // An empty path shows the placeholder; otherwise the image is loaded from the
            // configured file domain plus the stored relative path, and the placeholder is made
            // invisible.
            if (!TextUtils.isEmpty(img)) {
                mHolderImgFront.setVisibility(View.INVISIBLE);
                Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).getConfigDomainFile()
                        + img).into(mImgImageFront);
            } else {
                mHolderImgFront.setVisibility(View.VISIBLE);
                infoLayout.requestLayout();
            }
            if (!TextUtils.isEmpty(back)) {
                mHolderImgBack.setVisibility(View.INVISIBLE);
                Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).getConfigDomainFile()
                        + back).into(mImgImageBack);
            } else {
                infoLayout.requestLayout();
                mHolderImgBack.setVisibility(View.VISIBLE);
            }
        } else if (("1").equals(mApplication.getConfigBusiness().getContentConfigByKey("upload.idcard.enable")) && mApplication.getReengAccountBusiness().isVietnam()) {
            // Keeps the expanded state across redraws once the user has opened it.
            if (isShowingIDCard) {
                ivArrow.setVisibility(View.GONE);
                mViewAVNOIdentifyCard.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.VISIBLE);
                mViewAVNOIdentifyCard.setVisibility(View.GONE);
            }
            icFront = mAccountBusiness.getCurrentAccount().getAvnoICFront();
            icBack = mAccountBusiness.getCurrentAccount().getAvnoICBack();
            Log.i(TAG, "img: " + icFront + " back: " + icBack);
            if (!TextUtils.isEmpty(icFront)) {
                mHolderImgFront.setVisibility(View.INVISIBLE);
                Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).getConfigDomainFile()
                        + icFront).into(mImgImageFront);
            } else {
                mHolderImgFront.setVisibility(View.VISIBLE);
                infoLayout.requestLayout();
                llImgIDCard.requestLayout();
            }
            if (!TextUtils.isEmpty(icBack)) {
                mHolderImgBack.setVisibility(View.INVISIBLE);
                Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).getConfigDomainFile()
                        + icBack).into(mImgImageBack);
            } else {
                mHolderImgBack.setVisibility(View.VISIBLE);
                infoLayout.requestLayout();
                llImgIDCard.requestLayout();
            }
            // The listener is replaced on each redraw and reads icFront and icBack when tapped.
            ivArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click already runs on the UI thread; runOnUiThread then executes the
                    // runnable immediately.
                    mParentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewAVNOIdentifyCard.setVisibility(View.VISIBLE);
                            llImgIDCard.setVisibility(View.VISIBLE);
                            isShowingIDCard = true;
                            ivArrow.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(icFront)) {
                                mHolderImgFront.setVisibility(View.INVISIBLE);
                            } else {
                                mHolderImgFront.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(icBack)) {
                                mHolderImgBack.setVisibility(View.INVISIBLE);
                            } else {
                                mHolderImgBack.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
        } else {
            mViewAVNOIdentifyCard.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * set image avatar
     */
    public void drawAvatar(String url) {
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        if (account != null) {
            mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatarDefault, account, url);
        }
    }

    /**
     * Prevents stacking dialogs, but only for the framework dialog stored in mDatePickerDialog;
     * the spinner dialog is not kept in a field.
     */
    private void setEditDateListener() {
        mEdtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatePickerDialog != null) {
                    if (mDatePickerDialog.isShowing()) {
                        return;
                    }
                }
                showDateDialog();
            }
        });
    }

    /**
     * Starts the picker at the birthday currently in the field; when it cannot be parsed (result
     * at or below 0) a fixed fallback timestamp is used instead.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        long birth = TimeHelper.convertBirthdayToTime(mEdtBirthday.getText().toString());
        if (birth <= 0) {
            calendar.setTimeInMillis(883644281000L);
        } else {
            calendar.setTimeInMillis(birth);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        Calendar cal = Calendar.getInstance();
        // Wraps the activity so the date dialog gets a Resources object whose getString survives
        // format mismatches. The wrapped Resources is built once per wrapper and reused.
        ContextWrapper contextWrapper = new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... args) throws NotFoundException {
                            try {
                                String s = super.getString(id, args);
                                return s;
                            } catch (IllegalFormatConversionException e) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
                                String template = super.getString(id);
                                // Retries with the offending conversion turned into %s: if a
                                // template contains "%d" but the argument is a String,
                                // getConversion returns 'd', so every "%d" becomes "%s", and the
                                // string is formatted again with the configuration locale.
                                template = template.replaceAll("%" + e.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, args);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };

        // API 18 and above use the spinner date picker library; older versions use the framework
        // DatePickerDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // With current year Y, selectable dates run from January 1 of Y−100 to December 31 of
            // Y−12, so users must be at least 12 by year.
            int min = cal.get(Calendar.YEAR) - 100;
            int max = cal.get(Calendar.YEAR) - 12;
            com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener dateSetListener = new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    onMyDateSet(year, monthOfYear, dayOfMonth);
                }
            };
            // Reset right before showing so onMyDateSet accepts one callback for this dialog.
            dateSet = false;
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(contextWrapper)
                    .callback(dateSetListener)
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(year, month, date)
                    .maxDate(max, 11, 31)
                    .minDate(min, 0, 1);
            builder.build().show();
        } else {
            // The older branch uses today's month and day minus 100 years as the minimum, and
            // December 31 of year minus 12 as the maximum.
            cal.add(Calendar.YEAR, -100);
            Calendar cal2 = Calendar.getInstance();
            cal2.add(Calendar.YEAR, -12);
            cal2.set(Calendar.MONTH, 11);
            cal2.set(Calendar.DATE, 31);
            mDatePickerDialog = new DatePickerDialog(
                    contextWrapper,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Dismisses explicitly before handling the result, then applies it
                            // through the same one-shot path as the spinner dialog.
                            mDatePickerDialog.dismiss();
                            onMyDateSet(year, monthOfYear, dayOfMonth);
                        }
                    },
                    year,
                    month,
                    date
            );
            android.widget.DatePicker datePicker = mDatePickerDialog.getDatePicker();
            datePicker.setMinDate(cal.getTimeInMillis());
            datePicker.setMaxDate(cal2.getTimeInMillis());
            dateSet = false;
            mDatePickerDialog.show();
        }
    }

    // only the first date callback after opening the dialog is handled
    private void onMyDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Only the first callback after opening is processed. It computes the age via TimeHelper:
        // above 90 shows the note dialog and leaves the field unchanged; otherwise it writes
        // d/M/yyyy without zero padding. For example, day 5, month index 2 and year Y become
        // "5/3/Y", because monthOfYear is 0-based. Calendar.set keeps the current time-of-day
        // fields.
        Log.d(TAG, "onDateSet");
        if (!dateSet) {
            dateSet = true;
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            int old = TimeHelper.getOldFromBirthday(calendar.getTimeInMillis());
            if (old > 90) {
                showDialogBanana();
            } else {
                mEdtBirthday.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }
    }

    private void setRadioGenderListener() {
        // Gender is not saved here; sendInfoToServerAndUpdateInfo reads the checked radio button
        // at save time.
        mRagGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                if (account != null) {
                    account.getLastChangeAvatar();
                }
            }
        });
    }

    /**
     * button continue listener
     */
    public void setButtonContinueListener() {
        // Validates before saving: the trimmed name must be non-empty and the birthday text must
        // parse to something other than -1. The name is checked first, so only one toast shows
        // when both fail.
        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mEdtName.getText().toString().trim();
                long birthday = TimeHelper.convertBirthdayToTime(mEdtBirthday.getText().toString());
                Log.d(TAG, "birthday: " + birthday);
                if (TextUtils.isEmpty(name) || birthday == -1) {
                    if (TextUtils.isEmpty(name)) {
                        mParentActivity.showToast
                                (mRes.getString(R.string.msg_validate_name), Toast.LENGTH_LONG);
                    } else if (birthday == -1) {
                        mParentActivity.showToast
                                (mRes.getString(R.string.msg_validate_birthday), Toast.LENGTH_LONG);
                    }
                } else {
                    sendInfoToServerAndUpdateInfo(name, birthday);
                }
            }
        });
    }

    public void setButtonDoneEnable(boolean isEnable) {
        mBtnFinish.setEnabled(isEnable);
    }

    public void setImgAvatarListener() {
        mFramAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 marks the picker result as the profile avatar rather than a card side.
                uploadOption = 0;
                showPopupChangeAvatar();
            }
        });
    }

    public void setEditNameListener() {
        mEdtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });

        // Clears focus, then shows the keyboard. Returning false lets the EditText still handle
        // the touch itself, including focus and cursor placement.
        mEdtName.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                mEdtName.clearFocus();
                InputMethodUtils.showSoftKeyboard(mParentActivity, mEdtName);
                return false;
            }
        });
    }

    public void setButtonImportFromFBListener() {
        mBtnFromFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success it stores the Facebook id on the current account, then broadcasts the
                // name, birthday and gender through ListenerHelper, which reaches
                // onRequestFacebookChange of registered listeners. It then downloads a 1000x1000
                // profile picture built from the user id. Any exception, such as a missing current
                // account, shows an error dialog instead.
                FacebookHelper helper = new FacebookHelper(mParentActivity);
                helper.getProfile(mParentActivity.getCallbackManager(), new FacebookHelper.OnFacebookListener() {
                    @Override
                    public void onGetInfoFinish(String userId, String nameFacebook, String birthday, int genderFacebook) {
                        try {
                            mApplication.getReengAccountBusiness().getCurrentAccount().setFacebookId(userId);
                            ListenerHelper.getInstance().onRequestFacebookChange(nameFacebook, birthday, genderFacebook);
                            String pathAvatar = String.format("https://graph.facebook.com/%s/picture?width=1000&height=1000", userId);
                            mApplication.getAvatarBusiness().downloadAndSaveAvatar(mApplication, mParentActivity, pathAvatar);
                            Log.d(TAG, "requestGetProfile fullName: " + nameFacebook + " userId: " + userId + " birthDay: " + birthday + " gender: " + genderFacebook + "=====:");
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            mParentActivity.showError(R.string.facebook_get_error, "");
                        }
                    }
                }, FacebookHelper.PendingAction.GET_USER_INFO);
            }
        });
    }

    /**
     * show popup change avatar
     */
    private void showPopupChangeAvatar() {

        // Two entries with ids 113 (camera) and 112 (gallery), matched in the switch below.
        // uploadOption is read at click time, so it is the value set by the tap that opened the
        // sheet.
        List<ItemContextMenu> list = new ArrayList<>();
        ItemContextMenu camera = new ItemContextMenu(mApplication,
                mRes.getString(R.string.camera), com.jalrolix.mocha.app.R.drawable.ic_bottom_camera, null, 113);
        ItemContextMenu gallery = new ItemContextMenu(mApplication,
                mRes.getString(R.string.select_from_gallery), com.jalrolix.mocha.app.R.drawable.ic_bottom_image, null, 112);
        list.add(camera);
        list.add(gallery);
        new BottomSheetMenu(mParentActivity, true)
                .setListItem(list).setListener(new BottomSheetListener() {
            @Override
            public void onItemClick(int itemId, Object item) {
                switch (itemId) {
                    case 112:
                        if (mListener != null) {
                            mListener.openGallery(uploadOption);
                        }
                        break;
                    case 113:
                        if (mListener != null) {
                            mListener.takeAPhoto(uploadOption);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Without a connection only an error dialog is shown. Otherwise the account is changed locally
     * first, so edits stay in memory even if the server request fails. A pending cropped avatar is
     * uploaded with its flag cleared first, so it is not sent twice. In the login flow goToHome
     * runs at once, without waiting for the server reply.
     */
    private void sendInfoToServerAndUpdateInfo(String name, long birthday) {
        String title = mRes.getString(R.string.error);
        if (NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showLoadingDialog("", R.string.processing);
            ReengAccount account = mAccountBusiness.getCurrentAccount();
            if (account != null) {
                int gender = 1;
                // Any state other than male checked, including no selection, saves gender 0.
                if (mRagGender.getCheckedRadioButtonId() != R.id.radio_sex_male) {
                    gender = 0;
                }
                account.setName(name);
                account.setGender(gender);
                // The birthday is kept both as milliseconds in a string and as the formatted
                // string drawProfile prefers.
                account.setBirthday(String.valueOf(birthday));
                account.setBirthdayString(TimeHelper.formatTimeBirthdayString(birthday));
                setUserInfo(account);
            } else {
                mParentActivity.hideLoadingDialog();
            }
            if (mParentActivity.isNeedUploadAvatar() && !TextUtils.isEmpty(mParentActivity.getFileCropTmp())) {
                mParentActivity.setNeedUploadAvatar(false);
                mAccountBusiness.processUploadAvatarTask(mParentActivity.getFileCropTmp(), true);
            }
            if (fromLoginActivity) {
                mListener.goToHome();
            }
        } else {
            mParentActivity.showError(mRes.getString(R.string.error_internet_disconnect), title);
        }
    }

    /**
     * Sends the account to the server. On success it hides loading, toasts, redraws the avatar and
     * posts an account event when the response has an avatar change. It then finishes in one of
     * three ways: deferred to onResume if state was saved, through the listener, or by removing
     * itself. On error it only hides loading and toasts.
     */
    private void setUserInfo(ReengAccount account) {
        ProfileRequestHelper.onResponseUserInfoListener listener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount reengAccount) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.update_info_ok);
                if (!TextUtils.isEmpty(reengAccount.getLastChangeAvatar())) {
                    mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatarDefault, reengAccount, null);
                    EventBus.getDefault().post(new SCAccountActivity.SCAccountEvent(2));
                }
                if (isSaveInstanceState) {
                    isUpdateSuccess = true;
                } else if (mListener != null) {
                    mListener.onEditSuccess(true);
                } else
                    finishFragment();
            }

            @Override
            public void onError(int error) {
                Log.d(TAG, "onError: " + error);
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.update_infor_fail);
            }
        };
        ProfileRequestHelper.getInstance(mApplication).setUserInfo(account, listener);
        mApplication.getPref().getString("SC_FULL_NAME", "");
    }

    /**
     * Uses commit, so it must only run while state is not saved; the isSaveInstanceState checks
     * guarantee that.
     */
    private void finishFragment() {
        mParentActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Type 3 uploads the front card and any other value the back. On success the returned link
     * gets "?t=" plus the current milliseconds, so each upload has a distinct URL that Glide
     * cannot serve from its cache; for example "a.jpg" becomes "a.jpg?t=" followed by the time.
     * That suffixed link is also what the account stores. Errors toast the message and hide the
     * progress.
     */
    public void uploadImageIdentifyCard(String path, int type) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mParentActivity.showToast(R.string.no_connectivity);
        } else {
            if (type == 3) {
                mProgressUpFront.setVisibility(View.VISIBLE);
                transferFileBusiness.uploadIdentityCard(path, true, new UploadIdentifyCardListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        String newLink = url + "?t=" + System.currentTimeMillis();
                        Log.i(TAG, "newlink: " + newLink);
                        mProgressUpFront.setVisibility(View.GONE);
                        visibleHolderFront(false);
                        Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).
                                getConfigDomainFile() + newLink).into(mImgImageFront);
                        mAccountBusiness.updateAVNOIdenfityCardFront(newLink);
                    }

                    @Override
                    public void onError(int code, String des) {
                        mParentActivity.showToast(des);
                        mProgressUpFront.setVisibility(View.GONE);
                    }
                });
            } else {
                mProgressUpBack.setVisibility(View.VISIBLE);
                transferFileBusiness.uploadIdentityCard(path, false, new UploadIdentifyCardListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        String newLink = url + "?t=" + System.currentTimeMillis();
                        Log.i(TAG, "newlink: " + newLink);
                        mProgressUpBack.setVisibility(View.GONE);
                        visibleHolderBack(false);
                        Glide.with(mApplication).load(UrlConfigHelper.getInstance(mApplication).
                                getConfigDomainFile() + newLink).into(mImgImageBack);
                        mAccountBusiness.updateAVNOIdenfityCardBack(newLink);
                    }

                    @Override
                    public void onError(int code, String des) {
                        mParentActivity.showToast(des);
                        mProgressUpBack.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Callback that TransferFileBusiness.uploadIdentityCard reports through; url is relative to
     * the configured file domain, which callers prepend.
     */
    public interface UploadIdentifyCardListener {
        void onUploadSuccess(String url);

        void onError(int code, String des);
    }

    /**
     * visible holder frame
     *
     * @param isVisible
     */
    private void visibleHolderBack(boolean isVisible) {
        // true shows the placeholder and hides the image and its delete icon; false does the
        // reverse. The placeholder goes INVISIBLE rather than GONE, so it keeps its layout space.
        if (isVisible) {
            mHolderImgBack.setVisibility(View.VISIBLE);
            mImgImageBack.setVisibility(View.GONE);
            mImgDeleteBackCard.setVisibility(View.GONE);
        } else {
            mHolderImgBack.setVisibility(View.INVISIBLE);
            mImgImageBack.setVisibility(View.VISIBLE);
            mImgDeleteBackCard.setVisibility(View.VISIBLE);
        }
        mImgDeleteBackCard.invalidate();
        mHolderImgBack.invalidate();
    }

    /**
     * Front-card counterpart of visibleHolderBack with the same true/false mapping.
     */
    private void visibleHolderFront(boolean isVisible) {
        if (isVisible) {
            mHolderImgFront.setVisibility(View.VISIBLE);
            mImgImageFront.setVisibility(View.GONE);
            mImgDeleteFrontCard.setVisibility(View.GONE);
        } else {
            mHolderImgFront.setVisibility(View.INVISIBLE);
            mImgImageFront.setVisibility(View.VISIBLE);
            mImgDeleteFrontCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows loading and fetches the account from the server. On response it draws the avatar from
     * the reply, then redraws the form and card section from the account business's current
     * account. On error it only hides the loading dialog.
     */
    public void getUserInfo(ReengAccount reengAccount) {
        mParentActivity.showLoadingDialog("", R.string.loading);
        ProfileRequestHelper.onResponseUserInfoListener listener = new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount response) {
                mParentActivity.hideLoadingDialog();
                mApplication.getAvatarBusiness().setMyAvatarFromGetUserInfo(mImgAvatar, mTvwAvatar, mTvwAvatarDefault, response);
                drawProfile();
                drawAVNOIdentifyCard();
            }

            @Override
            public void onError(int error) {
                mParentActivity.hideLoadingDialog();
            }
        };
        ProfileRequestHelper.getInstance(mApplication).getUserInfo(reengAccount, listener);
    }
}
