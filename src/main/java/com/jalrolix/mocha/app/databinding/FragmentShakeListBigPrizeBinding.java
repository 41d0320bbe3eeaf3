/*
 * Gives typed access to the views of the fragment_shake_list_big_prize layout, so callers need not
 * look them up by id themselves. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up the
 * twelve required child views in a fixed order and only builds a binding, through the private
 * constructor, once every lookup has succeeded. If any view is absent it throws a
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fanhl.magictextview.MagicTextView;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final and
 * set once, so a binding keeps pointing at the views it was built with.
 */
public final class FragmentShakeListBigPrizeBinding implements ViewBinding {

    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that class;
     * callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final PageIndicatorView indicator;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivYourBigPrize;

    @NonNull
    public final RoundLinearLayout llShare;

    @NonNull
    public final MagicTextView tvDetail;

    @NonNull
    public final LinearLayout tvMytelPay;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final ViewPager vpBigPrize;

    /**
     * Stores the references without checking them; that none is null rests on the checks in bind,
     * which is the only caller.
     */
    private FragmentShakeListBigPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
                                             @NonNull PageIndicatorView indicator, @NonNull AppCompatImageView ivBackground,
                                             @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
                                             @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivYourBigPrize,
                                             @NonNull RoundLinearLayout llShare, @NonNull MagicTextView tvDetail,
                                             @NonNull LinearLayout tvMytelPay, @NonNull AppCompatTextView tvShare,
                                             @NonNull ViewPager vpBigPrize) {
        this.rootView = rootView;
        this.g1 = g1;
        this.indicator = indicator;
        this.ivBackground = ivBackground;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivYourBigPrize = ivYourBigPrize;
        this.llShare = llShare;
        this.tvDetail = tvDetail;
        this.tvMytelPay = tvMytelPay;
        this.tvShare = tvShare;
        this.vpBigPrize = vpBigPrize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, whether or not inflate attached it to a
        // parent.
        return rootView;
    }

    @NonNull
    public static FragmentShakeListBigPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // detached, so the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShakeListBigPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build the root's layout params from parent
        // without attaching it; attaching is done on the next lines. If attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_shake_list_big_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so if a required view is missing the exception
        // is thrown with root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentShakeListBigPrizeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.g1;
            // findChildViewById returns null when no descendant has this id. The result type is
            // inferred from the variable, so a view with this id but a different class fails with
            // a ClassCastException here, not through the missing-id branch.
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported when several views are
            // missing: if both ivClose and tvShare are absent, the message names ivClose, because
            // the ivClose check breaks first.
            id = R.id.indicator;
            PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivYourBigPrize;
            AppCompatImageView ivYourBigPrize = ViewBindings.findChildViewById(rootView, id);
            if (ivYourBigPrize == null) {
                break missingId;
            }

            id = R.id.llShare;
            RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            MagicTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvMytelPay;
            LinearLayout tvMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (tvMytelPay == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.vpBigPrize;
            ViewPager vpBigPrize = ViewBindings.findChildViewById(rootView, id);
            if (vpBigPrize == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; it is reached only after all
            // twelve lookups succeed, so a root of another type fails with a ClassCastException
            // rather than the missing-view error.
            return new FragmentShakeListBigPrizeBinding((ConstraintLayout) rootView, g1, indicator, ivBackground,
                    ivBg, ivClose, ivLogo, ivYourBigPrize, llShare, tvDetail, tvMytelPay, tvShare, vpBigPrize);
        }
        // id still holds the value assigned just before the break, which is the failing view;
        // getResourceName turns it into the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
