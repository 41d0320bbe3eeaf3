/*
 * Base for settings screens hosted by SettingActivity. It lets the superclass build the root view,
 * binds the optional toolbar views with ButterKnife, then hands the root to the subclass's
 * initView. Toolbar fields may be null when a layout lacks them, so setTitle checks first, and the
 * back icon calls the activity's back handling.
 */
package com.jalrolix.mocha.fragment.setting;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public abstract class BaseSettingFragment extends BaseFragment {

    protected Unbinder unbinder;

    protected SettingActivity mParentActivity;
    @BindView(R.id.icBackToolbar)
    @Nullable
    protected AppCompatImageView icBackToolbar;

    @BindView(R.id.txtTitleToolbar)
    @Nullable
    protected AppCompatTextView txtTitle;

    @BindView(R.id.icOption)
    @Nullable
    protected AppCompatImageView icOptionToolbar;

    @BindView(R.id.tv_continue)
    @Nullable
    protected AppCompatTextView tvContinue;

    @BindView(R.id.appBar)
    @Nullable
    protected AppBarLayout appBarLayout;

    protected Resources resources;

    protected ApplicationController mApplication;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs before initView so subclasses can use the bound fields there; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    protected abstract void initView(View rootView);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With a host other than SettingActivity, mParentActivity and mApplication stay null,
        // while resources is still set.
        if (context instanceof SettingActivity) {
            this.mParentActivity = (SettingActivity) context;
            mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        }
        resources = getResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder keeps a second onDestroyView from unbinding again, which the
        // binding rejects with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setTitle(int resId) {
        if (txtTitle != null) {
            txtTitle.setText(resId);
        }
    }

    @Override
    public void setTitle(String title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    /**
     * Optional lets binding succeed in layouts without the back icon; the switch sends that icon's
     * click to the activity's back handling while the fragment is still attached.
     */
    @Optional
    @OnClick(R.id.icBackToolbar)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.icBackToolbar:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }
}
