/*
 * Declares the typed view fields of the fragment_plan data-binding layout and the static ways to
 * obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_plan, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass, such as FragmentPlanBindingImpl, which passes the views into the constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public abstract class FragmentPlanBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The views are stored
     * exactly as given, with no null check in this constructor.
     */
    protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubscirbe, AppCompatImageView icBack, DotsIndicator indicator, ProgressLoading progress, AppCompatTextView tvTitle, SwipeRefreshLayout viewRefresh, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscirbe = btnSubscirbe;
        this.icBack = icBack;
        this.indicator = indicator;
        this.progress = progress;
        this.tvTitle = tvTitle;
        this.viewRefresh = viewRefresh;
        this.vp = vp;
    }

    public final AppCompatButton btnSubscirbe;

    public final AppCompatImageView icBack;

    public final DotsIndicator indicator;

    public final ProgressLoading progress;

    public final AppCompatTextView tvTitle;

    /**
     * In FragmentPlanBindingImpl this field holds the layout's root view (slot 0), not a child
     * found by id.
     */
    public final SwipeRefreshLayout viewRefresh;

    public final ViewPager2 vp;

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form with the default component. root supplies
        // only layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached, the same as passing a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, null, false, component);
    }

    public static FragmentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding library which binding class to build for this view.
        // The cast expects that view to come from fragment_plan.
        return (FragmentPlanBinding)bind(component, view, R.layout.fragment_plan);
    }
}
