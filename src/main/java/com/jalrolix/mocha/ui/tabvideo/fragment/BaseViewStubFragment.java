/*
 * Delays a fragment's real layout. onCreateView returns a holder view whose ViewStub is set to
 * getViewStubLayoutResource(). inflateViewStub inflates it once both the user-visible hint and the
 * resumed state are true, whichever of onCreateView, onResume or setUserVisibleHint sees that
 * first. Subclasses build their views in onCreateViewAfterViewStubInflated and receive the state
 * saved for onCreateView. onDestroyView clears the stub and flags, so a new view inflates again.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.mytel.myid.R;

/**
 * Fragment whose real layout is inflated late: the view starts as an empty stub, and the layout
 * of getViewStubLayoutResource() is inflated the first time the fragment is resumed while visible
 * to the user (a page of a ViewPager becomes visible only when it is selected).
 */
public abstract class BaseViewStubFragment extends BaseFragment {
    private ViewStub mViewStub;
    private Bundle mSavedInstanceState;
    private boolean mHasInflated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewstub, container, false);
        mViewStub = view.findViewById(R.id.fragmentViewStub);
        mViewStub.setLayoutResource(getViewStubLayoutResource());
        // Kept for the subclass, which builds its views later than this call.
        mSavedInstanceState = savedInstanceState;
        mHasInflated = false;
        // Covers a view rebuilt while the fragment is already resumed and visible.
        if (getUserVisibleHint() && isResumed()) {
            inflateViewStub();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            inflateViewStub();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isResumed()) {
            inflateViewStub();
        }
    }

    private void inflateViewStub() {
        // mHasInflated limits inflation to once per view. A null stub means no view exists yet,
        // such as when the hint is set before onCreateView.
        if (mHasInflated || mViewStub == null) {
            return;
        }
        mHasInflated = true;
        View inflatedView = mViewStub.inflate();
        isViewInitiated = true;
        onCreateViewAfterViewStubInflated(inflatedView, mSavedInstanceState);
    }

    public boolean hasInflated() {
        return mHasInflated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewStub = null;
        mHasInflated = false;
        isViewInitiated = false;
    }

    protected abstract void onCreateViewAfterViewStubInflated(View inflatedView, Bundle savedInstanceState);

    @LayoutRes
    protected abstract int getViewStubLayoutResource();
}
