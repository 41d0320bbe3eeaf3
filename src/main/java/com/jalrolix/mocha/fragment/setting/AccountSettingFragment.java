/*
 * Shows the account section of the settings activity, with backup, change-number and
 * deactivate-account rows. onAttach stores the host activity, application and its
 * OnFragmentSettingListener. onCreateView binds the rows with ButterKnife, sets their visibility
 * and puts a titled toolbar with a back button on the host. Row clicks go through one ButterKnife
 * handler that either calls the listener, opens a deep link or asks for confirmation before
 * deactivating.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.contact.ContactManager;

public class AccountSettingFragment extends Fragment {
    private final static String TAG = AccountSettingFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private SettingActivity mParentActivity;
    private SettingFragment.OnFragmentSettingListener mListener;
    Unbinder unbinder;
    @BindView(R.id.setting_backup)
    RelativeLayout settingBackup;
    @BindView(R.id.setting_change_number)
    RelativeLayout settingChangeNumber;
    @BindView(R.id.setting_deactive_account)
    RelativeLayout settingDeactiveAccount;

    public static AccountSettingFragment newInstance() {
        AccountSettingFragment mFragment = new AccountSettingFragment();
        return mFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host other than SettingActivity fails on this cast, before the try, with a plain
        // ClassCastException.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mParentActivity.getResources();
        try {
            mListener = (SettingFragment.OnFragmentSettingListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_account_setting, container, false);
        // Binding fills the @BindView fields and registers the @OnClick handler; the unbinder kept
        // here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        settingBackup.setVisibility(View.VISIBLE);
        // Change number appears only when the account business enables it, while backup is always
        // shown.
        if (mApplication.getReengAccountBusiness().isEnableChangeNumber() == true) {
            settingChangeNumber.setVisibility(View.VISIBLE);
        } else {
            settingChangeNumber.setVisibility(View.GONE);
        }

        View v = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(v);
        View actionBarView = mParentActivity.getToolBarView();
        EllipsisTextView mTvwTitle = (EllipsisTextView) actionBarView.findViewById(R.id.ab_title);
        ImageView mImgBack = (ImageView) actionBarView.findViewById(R.id.ab_back_btn);
        ImageView mImgMore = (ImageView) actionBarView.findViewById(R.id.ab_more_btn);

        // The toolbar's more button is hidden on this screen.
        mImgMore.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.title_account));
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.setting_backup, R.id.setting_change_number, R.id.setting_deactive_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_backup:
                // Backup navigation depends on the host listener; without one the click does
                // nothing.
                if (mListener != null)
                    mListener.navigateToBackup();
                break;
            case R.id.setting_change_number:
                // Change number opens through an in-app deep link instead of a fragment of this
                // activity.
                DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mytel://changenumber");
                break;
            case R.id.setting_deactive_account:
                showDeactiveAccountPopup(mParentActivity);
                break;
        }
    }

    /**
     * Asks for confirmation first; only the positive button tells the host to deactivate and then
     * deletes the accounts through ContactManager.
     */
    public void showDeactiveAccountPopup(final SettingActivity activity) {
        Resources res = activity.getResources();
        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setLabel(res.getString(R.string.warning));
        dialogConfirm.setMessage(res.getString(R.string.msg_deactive_account));
        dialogConfirm.setNegativeLabel(res.getString(R.string.cancel));
        dialogConfirm.setPositiveLabel(res.getString(R.string.ok));
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                if (mListener != null) {
                    mListener.deactiveAccount();
                }
                // runOnUiThread runs the deletion at once when already on the main thread and
                // otherwise posts it there.
                mParentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ContactManager(mApplication).deleteALLAccount();
                    }
                });
            }
        });
        dialogConfirm.show();
    }
}
