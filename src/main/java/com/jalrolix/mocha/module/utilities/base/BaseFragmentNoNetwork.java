/*
 * Base fragment that inflates a subclass layout, binds it with ButterKnife and runs initViews and
 * then initActions once the view exists. It keeps a reference to its host when the host is a
 * BaseActivity, and its navigation helpers forward to that activity. If the host is not one, those
 * helpers do nothing. EventBus registration is opt-in and is undone in onDestroy.
 */
package com.jalrolix.mocha.module.utilities.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentNoNetwork extends Fragment {
    private BaseActivity baseActivity;
    protected BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // baseActivity stays null for any other host, and every helper that checks getBaseActivity
        // then becomes a no-op.
        if(context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A click listener makes the root clickable, so touches on it are consumed instead of
        // reaching fragments stacked beneath by pushFragment. onThisViewClicked is empty by
        // default.
        view.setOnClickListener(view1 -> onThisViewClicked());
        initViews();
        initActions();
    }

    public abstract void initViews();

    public abstract void initActions();

    public void onThisViewClicked(){

    }

    protected void registerEvents() {
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public <T> void normalStartActivity(Class<T> activity) {
        // requireContext throws if the fragment is not attached.
        Intent intent = new Intent(requireContext(), activity);
        startActivity(intent);
    }

    public void pushFragment(BaseFragmentNoNetwork fragment) {
        if (getBaseActivity() != null)
            baseActivity.pushFragment(fragment);
    }

    public void pushFragment(int viewId, BaseFragmentNoNetwork fragment) {
        if (getBaseActivity() != null)
            baseActivity.pushFragment(viewId, fragment);
    }

    public void pushFragmentSlideTop(int viewId, BaseFragmentNoNetwork fragment) {
        if (getBaseActivity() != null)
            baseActivity.pushFragmentSlideTop(viewId, fragment);
    }

    public void setViewIdBack(int viewId) {
        // This can run only after onCreateView, because getView is null before that. It also
        // assumes the id exists in this fragment's layout.
        getView().findViewById(viewId).setOnClickListener(view -> onBackPress());
    }

    public void backToTag(String fragmentTag) {
        if (getBaseActivity() != null)
            baseActivity.backToTag(fragmentTag);
    }

    public void popBackStack() {
        if (getBaseActivity() != null)
            baseActivity.popBackStack();
    }

    public void onBackPress() {
        // This forwards to the activity's back handling, which pops the fragment back stack if it
        // holds any entries.
        if (getBaseActivity() != null)
            baseActivity.onBackPressed();
    }
    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
