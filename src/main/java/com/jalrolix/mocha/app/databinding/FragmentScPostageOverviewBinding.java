/*
 * Ties the fragment_sc_postage_overview layout to typed references for its 27 required child
 * views, so callers reach each one through a field instead of looking it up. Callers either go
 * through one of the inflate overloads, which hand the new root to bind, or pass an
 * already-inflated root straight to bind. bind resolves every child by id in a fixed sequence and
 * runs the private constructor only after all of them are found. If any view is missing it throws
 * instead, so no partly filled binding ever exists. The root is kept as a RelativeLayout and
 * handed back by getRoot for the caller to place on screen.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScPostageOverviewBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts the view it was given to
     * RelativeLayout before storing it here, so a layout whose root is another type fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor from a lookup that bind has
     * already checked for null, so code holding a binding can use any of them without a null
     * check.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView imvCall;

    @NonNull
    public final AppCompatImageView imvData;

    @NonNull
    public final AppCompatImageView imvImage;

    @NonNull
    public final AppCompatImageView imvOther;

    @NonNull
    public final AppCompatImageView imvSMS;

    @NonNull
    public final AppCompatImageView imvService;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RelativeLayout layoutCall;

    @NonNull
    public final RelativeLayout layoutData;

    @NonNull
    public final RelativeLayout layoutOther;

    @NonNull
    public final RelativeLayout layoutService;

    @NonNull
    public final RelativeLayout layoutSms;

    @NonNull
    public final LoadingViewSC loadingView;

    @NonNull
    public final AppCompatTextView tvCall;

    @NonNull
    public final AppCompatTextView tvCallFee;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvDataFee;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvFeeAll;

    @NonNull
    public final AppCompatTextView tvOther;

    @NonNull
    public final AppCompatTextView tvOtherFee;

    @NonNull
    public final AppCompatTextView tvSMS;

    @NonNull
    public final AppCompatTextView tvSMSFee;

    @NonNull
    public final AppCompatTextView tvService;

    @NonNull
    public final AppCompatTextView tvServiceFee;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private so that bind is the only way to build an instance; it only stores the references and
     * does no checks of its own, relying on bind to have rejected every null.
     */
    private FragmentScPostageOverviewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imvCall,
            @NonNull AppCompatImageView imvData, @NonNull AppCompatImageView imvImage,
            @NonNull AppCompatImageView imvOther, @NonNull AppCompatImageView imvSMS,
            @NonNull AppCompatImageView imvService, @NonNull RelativeLayout layoutBack,
            @NonNull RelativeLayout layoutCall, @NonNull RelativeLayout layoutData,
            @NonNull RelativeLayout layoutOther, @NonNull RelativeLayout layoutService,
            @NonNull RelativeLayout layoutSms, @NonNull LoadingViewSC loadingView,
            @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvCallFee,
            @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDataFee,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFeeAll,
            @NonNull AppCompatTextView tvOther, @NonNull AppCompatTextView tvOtherFee,
            @NonNull AppCompatTextView tvSMS, @NonNull AppCompatTextView tvSMSFee,
            @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvServiceFee,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imvCall = imvCall;
        this.imvData = imvData;
        this.imvImage = imvImage;
        this.imvOther = imvOther;
        this.imvSMS = imvSMS;
        this.imvService = imvService;
        this.layoutBack = layoutBack;
        this.layoutCall = layoutCall;
        this.layoutData = layoutData;
        this.layoutOther = layoutOther;
        this.layoutService = layoutService;
        this.layoutSms = layoutSms;
        this.loadingView = loadingView;
        this.tvCall = tvCall;
        this.tvCallFee = tvCallFee;
        this.tvData = tvData;
        this.tvDataFee = tvDataFee;
        this.tvDate = tvDate;
        this.tvFeeAll = tvFeeAll;
        this.tvOther = tvOther;
        this.tvOtherFee = tvOtherFee;
        this.tvSMS = tvSMS;
        this.tvSMSFee = tvSMSFee;
        this.tvService = tvService;
        this.tvServiceFee = tvServiceFee;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent: the root gets no layout params from a
     * container and is left detached for the caller to add.
     */
    @NonNull
    public static FragmentScPostageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the new root is passed to its
     * addView; with a null parent and false this behaves like the one-argument overload.
     */
    @NonNull
    public static FragmentScPostageOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind needs; a non-null parent still lets the root's layout params be built for that
        // container, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_sc_postage_overview, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, after inflation has finished and
            // before bind runs.
            parent.addView(root);
        }
        // If bind throws here, a root already added to parent stays attached even though no
        // binding is returned.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, provided it contains every id looked up below and is
     * itself a RelativeLayout.
     */
    @NonNull
    public static FragmentScPostageOverviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // Each successful lookup falls through to the next; a break leaves the block early,
        // skipping the constructor call and landing on the exception code after the block.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches beneath rootView and yields null when nothing carries the
            // id; its generic result is cast to the declared type on assignment, so a view of an
            // incompatible class under this id throws ClassCastException rather than breaking out.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imvCall;
            AppCompatImageView imvCall = ViewBindings.findChildViewById(rootView, id);
            if (imvCall == null) {
                break missingId;
            }

            id = R.id.imvData;
            AppCompatImageView imvData = ViewBindings.findChildViewById(rootView, id);
            if (imvData == null) {
                break missingId;
            }

            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.imvOther;
            AppCompatImageView imvOther = ViewBindings.findChildViewById(rootView, id);
            if (imvOther == null) {
                break missingId;
            }

            id = R.id.imvSMS;
            AppCompatImageView imvSMS = ViewBindings.findChildViewById(rootView, id);
            if (imvSMS == null) {
                break missingId;
            }

            id = R.id.imvService;
            AppCompatImageView imvService = ViewBindings.findChildViewById(rootView, id);
            if (imvService == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_call;
            RelativeLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layout_data;
            RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_other;
            RelativeLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
            if (layoutOther == null) {
                break missingId;
            }

            id = R.id.layout_service;
            RelativeLayout layoutService = ViewBindings.findChildViewById(rootView, id);
            if (layoutService == null) {
                break missingId;
            }

            id = R.id.layout_sms;
            RelativeLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
            if (layoutSms == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tvCall;
            AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCallFee;
            AppCompatTextView tvCallFee = ViewBindings.findChildViewById(rootView, id);
            if (tvCallFee == null) {
                break missingId;
            }

            id = R.id.tvData;
            AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvDataFee;
            AppCompatTextView tvDataFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDataFee == null) {
                break missingId;
            }

            // When several views are absent, only the first in this sequence is reported: with
            // both tvDate and tvTitle missing, the break here fires first, id holds R.id.tvDate,
            // and tvTitle is never looked up.
            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFeeAll;
            AppCompatTextView tvFeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeAll == null) {
                break missingId;
            }

            id = R.id.tvOther;
            AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tvOtherFee;
            AppCompatTextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherFee == null) {
                break missingId;
            }

            id = R.id.tvSMS;
            AppCompatTextView tvSMS = ViewBindings.findChildViewById(rootView, id);
            if (tvSMS == null) {
                break missingId;
            }

            id = R.id.tvSMSFee;
            AppCompatTextView tvSMSFee = ViewBindings.findChildViewById(rootView, id);
            if (tvSMSFee == null) {
                break missingId;
            }

            id = R.id.tvService;
            AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tvServiceFee;
            AppCompatTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceFee == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned views; the RelativeLayout cast runs last,
            // so a missing child is reported before a wrong root type.
            return new FragmentScPostageOverviewBinding((RelativeLayout) rootView, btnBack,
                    imvCall, imvData, imvImage, imvOther, imvSMS, imvService, layoutBack,
                    layoutCall, layoutData, layoutOther, layoutService, layoutSms, loadingView,
                    tvCall, tvCallFee, tvData, tvDataFee, tvDate, tvFeeAll, tvOther, tvOtherFee,
                    tvSMS, tvSMSFee, tvService, tvServiceFee, tvTitle);
        }
        // Runs only after a break, with id holding the first unresolved id; getResourceName turns
        // it into a package:type/entry string such as "com.jalrolix.mocha.app:id/tvCallFee".
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message so the crash names the exact absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
