/*
 * Base for tabbed home fragments. On attach it caches the hosting sliding activity, the
 * application and the resources. On view creation it inflates the subclass layout, binds views
 * with ButterKnife, gives each tab of the subclass's TabLayout a custom title-and-badge view, and
 * then calls the subclass hook. Three flags track view readiness, user visibility and data
 * loading, so subclasses can put off loading until the page is both created and shown. When the
 * selected tab changes, the title size animates between two dimension resources, and its color and
 * weight switch.
 */
package com.jalrolix.mocha.module.movie;

import android.animation.ValueAnimator;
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
    /**
     * Uses the runtime subclass's simple name, so log lines show the concrete fragment rather than
     * this base class.
     */
    protected String TAG = getClass().getSimpleName();

    protected BaseSlidingFragmentActivity activity;
    protected ApplicationController app;
    protected View viewParent;
    protected Resources res;

    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

    /**
     * Subclass hook called at the end of onCreateView, after binding and tab setup, so bound
     * fields and custom tab views already exist when it runs.
     */
    public abstract void onCreateView();

    public abstract int getResIdView();

    /**
     * A resolved color int, not a resource id; it is passed straight to setTextColor for the
     * selected tab title.
     */
    public abstract int getColor();

    /**
     * May return null, in which case initTablayout and updateBadge do nothing.
     */
    public abstract TabLayout getTabLayout();

    /**
     * Set in onCreateView and released in onDestroyView, once for each view lifecycle.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity or this cast throws; app and res are read
        // here so they are ready before onCreateView runs.
        activity = (BaseSlidingFragmentActivity) getActivity();
        this.app = (ApplicationController) activity.getApplication();
        this.res = activity.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewParent = inflater.inflate(getResIdView(), container, false);
        unbinder = ButterKnife.bind(this, viewParent);
        // Reset on every view creation, so a recreated view does not count as ready until
        // onActivityCreated sets it again.
        isViewInitiated = false;
        initTablayout();
        onCreateView();
        // Logs how many milliseconds inflation, binding, tab setup and the subclass hook took
        // together.
        Log.d(TAG, "[perform] onCreateView: " + (System.currentTimeMillis() - start));
        return viewParent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment no longer holds the destroyed views.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // Stores the pager's visibility hint for the lazy-load checks below.
        isVisibleToUser = isFragmentVisible;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
    }

    /**
     * True only when the page is shown, its view is ready and data is not yet loaded; for example,
     * visible, ready and already loaded gives false, so the first load is not repeated.
     */
    public boolean canLazyLoad() {
        return isVisibleToUser && isViewInitiated && !isDataInitiated;
    }

    /**
     * Same check without the data flag, for pages that reload each time they are shown.
     */
    public boolean canLazyLoadWithoutDataInit() {
        return isVisibleToUser && isViewInitiated;
    }

    // update badge
    public void updateBadge(int pos, String text) {
        if (getTabLayout() == null) return;
        TabLayout.Tab tabAt = getTabLayout().getTabAt(pos);
        if (tabAt != null) {
            View view = tabAt.getCustomView();
            if (view != null) {
                TextView tvBadge = view.findViewById(R.id.tvBadge);
                if (tvBadge != null) {
                    if (TextUtils.isEmpty(text)) {
                        tvBadge.setVisibility(View.GONE);
                    } else {
                        tvBadge.setVisibility(View.VISIBLE);
                        tvBadge.setText(text);
                    }
                }
            }
        }
    }

    private void initTablayout() {
        if (getTabLayout() == null) return;

        for (int i = 0; i < getTabLayout().getTabCount(); i++) {
            TabLayout.Tab tabAt = getTabLayout().getTabAt(i);

            if (tabAt != null) {
                // Every tab gets its own inflated title-and-badge view, which replaces the default
                // tab look.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_tablayout, null);
                tabAt.setCustomView(view);

                TextView txtTitle = view.findViewById(R.id.tvTitle);
                txtTitle.setText(tabAt.getText());
                TextView txtBadge = view.findViewById(R.id.tvBadge);

                // Index 0 is given the selected style here because the listener added below only
                // reacts to later selection changes.
                if (i == 0) {
                    txtTitle.setTextColor(getColor());
                    txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
                    // Pixel size from the same dimension the selection animation ends on, so the
                    // first tab matches a tab selected later.
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_selected));
                    txtBadge.setText("99+");
                } else {
                    txtBadge.setText("8");
                }
            }
        }

        // Registered after the custom views are set, so each callback can find tvTitle inside
        // tab.getCustomView().
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                    @Override
                                                    public void onTabSelected(TabLayout.Tab tab) {
                                                        View customView = tab.getCustomView();
                                                        if (customView != null) {
                                                            TextView tv = customView.findViewById(R.id.tvTitle);
                                                            if (tv != null) {
                                                                onTextSelected(tv);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onTabUnselected(TabLayout.Tab tab) {
                                                        View customView = tab.getCustomView();
                                                        if (customView != null) {
                                                            TextView tv = customView.findViewById(R.id.tvTitle);
                                                            if (tv != null) {
                                                                onTextUnSelected(tv);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onTabReselected(TabLayout.Tab tab) {

                                                    }
                                                }
        );
    }

    /**
     * Animates the title from the unselected size to the selected size over 100 ms, while the
     * color and bold face switch at once rather than animating.
     */
    private void onTextSelected(final TextView textViewSelected) {
        final float textSizeSelected = getResources().getDimension(R.dimen.text_selected);

        float textSizeUnSelected = getResources().getDimension(R.dimen.text_unselected);

        // Always starts from the unselected size, whatever size the view currently has.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(textSizeUnSelected, textSizeSelected);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float tx = (float) animation.getAnimatedValue();
                textViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, tx);
            }
        });
        valueAnimator.start();

        textViewSelected.setTextColor(getColor());
        textViewSelected.setTypeface(textViewSelected.getTypeface(), Typeface.BOLD);
    }

    private void onTextUnSelected(final TextView textViewUnselected) {
        float textSizeSelected = getResources().getDimension(R.dimen.text_selected);

        float textSizeUnSelected = getResources().getDimension(R.dimen.text_unselected);

        // Mirror of onTextSelected, going from the selected size down to the unselected size over
        // 100 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(textSizeSelected, textSizeUnSelected);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float tx = (float) animation.getAnimatedValue();
                textViewUnselected.setTextSize(TypedValue.COMPLEX_UNIT_PX, tx);
            }
        });

        valueAnimator.start();

        textViewUnselected.setTextColor(ContextCompat.getColor(activity, R.color.v5_tablayout_unselected));
        // A null typeface with NORMAL resets to the default family, so it does not keep the
        // current typeface the way the selected style does.
        textViewUnselected.setTypeface(null, Typeface.NORMAL);
    }
}
