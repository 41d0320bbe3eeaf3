/*
 * Base class for home-screen fragments. onAttach caches the host activity (cast to
 * BaseSlidingFragmentActivity), the application singleton and the resources. onCreateView then
 * inflates the subclass layout, binds views with ButterKnife, restyles the subclass's tab layout
 * with custom tab views, and only then calls the subclass's no-argument onCreateView hook. On tab
 * selection changes the title size is animated between two dimensions and its colour and weight
 * are switched. setUserVisibleHint and onActivityCreated set flags that canLazyLoad and
 * canLazyLoadWithoutDataInit read; this class only reads isDataInitiated and never assigns it.
 */
package com.jalrolix.mocha.v5.home.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

public abstract class BaseHomeFragment extends Fragment {
    @SuppressLint("StaticFieldLeak")
    protected BaseSlidingFragmentActivity activity;
    protected ApplicationController app;
    protected Resources res;
    protected View viewParent;
    /**
     * Holds the runtime subclass's simple name, so log lines name the concrete fragment.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Mirrors the last value passed to setUserVisibleHint and stays false until that is called.
     */
    protected boolean isVisibleToUser;
    /**
     * determines whether all the dependent views have been initiated
     */
    protected boolean isViewInitiated;
    protected boolean isDataInitiated;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public abstract int getResIdView();

    /**
     * May return null, in which case tab setup and updateBadge do nothing; it is called after
     * binding, so a bound field is already set.
     */
    public abstract TabLayout getTabLayout();

    /**
     * Subclass hook run last in onCreateView, once viewParent is inflated, views are bound and the
     * tabs are styled.
     */
    public abstract void onCreateView();

    /**
     * Must be a colour value rather than a resource id, because it goes straight to setTextColor
     * for the selected title.
     */
    public abstract int getColor();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = ApplicationController.self();
        res = activity.getResources();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        long benBeginTime = System.currentTimeMillis();
        viewParent = inflater.inflate(getResIdView(), container, false);
        unbinder = ButterKnife.bind(this, viewParent);
        // Reset for each new view so the lazy-load checks stay false until onActivityCreated runs
        // again.
        isViewInitiated = false;
        initTablayout();
        onCreateView();

        Log.d(TAG, "[perform] onCreateView: " + (System.currentTimeMillis() - benBeginTime) + " fragment = " + getClass().getSimpleName());
        return viewParent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here on, canLazyLoad can return true once the fragment is also visible.
        isViewInitiated = true;
    }

    /**
     * Does nothing silently if there is no tab layout, pos is out of range, or the tab has no
     * custom view or tvBadge; updateBadge(1, "5") shows "5" on the second tab and updateBadge(1,
     * "") hides it.
     */
    public void updateBadge(int pos, String content) {
        if (getTabLayout() == null) return;
        TabLayout.Tab tab = getTabLayout().getTabAt(pos);
        if (tab != null) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                TextView badgeTextView = tabView.findViewById(R.id.tvBadge);
                if (badgeTextView != null) {
                    if (TextUtils.isEmpty(content)) {
                        badgeTextView.setVisibility(View.GONE);
                    } else {
                        badgeTextView.setVisibility(View.VISIBLE);
                        badgeTextView.setText(content);
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTablayout() {
        if (getTabLayout() == null) return;
        for (int i = 0; i < getTabLayout().getTabCount(); i++) {
            TabLayout.Tab tab = getTabLayout().getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(activity).inflate(R.layout.item_tablayout, null);
                tab.setCustomView(tabView);
                TextView txtTitle = tabView.findViewById(R.id.tvTitle);
                txtTitle.setText(tab.getText());
                TextView tvBadge = tabView.findViewById(R.id.tvBadge);
                // The listener is registered only after this loop, so the first tab never gets an
                // onTabSelected call for its initial state and is given the selected style
                // directly.
                if (i == 0) {
                    txtTitle.setTextColor(getColor());
                    txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_selected));
                    // Initial badge text: "99+" on the first tab and "8" on every other tab, until
                    // updateBadge changes it.
                    tvBadge.setText("99+");
                } else {
                    tvBadge.setText("8");
                }
            }
        }
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView txtTitle = view.findViewById(R.id.tvTitle);
                    if (txtTitle != null) {
                        onTextSelected(txtTitle);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView txtTitle = view.findViewById(R.id.tvTitle);
                    if (txtTitle != null) {
                        onTextUnSelected(txtTitle);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * getDimension returns pixels, so sizes are set in COMPLEX_UNIT_PX; the size moves from the
     * unselected to the selected dimension over 100 ms, while colour and bold apply at once.
     */
    private void onTextSelected(TextView textViewSelected) {
        final float font18sp = getResources().getDimension(R.dimen.text_selected);
        final float font16sp = getResources().getDimension(R.dimen.text_unselected);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(font16sp, font18sp);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                textViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
            }
        });
        valueAnimator.start();
        textViewSelected.setTextColor(getColor());
        // Passing the current typeface keeps its font family and only adds bold.
        textViewSelected.setTypeface(textViewSelected.getTypeface(), Typeface.BOLD);
    }

    private void onTextUnSelected(TextView textViewUnselected) {
        final float font18sp = getResources().getDimension(R.dimen.text_selected);
        final float font16sp = getResources().getDimension(R.dimen.text_unselected);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(font18sp, font16sp);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                textViewUnselected.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
            }
        });
        valueAnimator.start();
        textViewUnselected.setTextColor(ContextCompat.getColor(activity, R.color.v5_tablayout_unselected));
        // A null typeface resets to the default family, unlike onTextSelected, which keeps the
        // current one.
        textViewUnselected.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * With visible and view initiated both true this returns true until isDataInitiated becomes
     * true, then false.
     */
    public boolean canLazyLoad() {
        return isVisibleToUser && isViewInitiated && !isDataInitiated;
    }

    /**
     * Ignores isDataInitiated, so it stays true on every visible, initiated state.
     */
    public boolean canLazyLoadWithoutDataInit() {
        return isVisibleToUser && isViewInitiated;
    }
}
