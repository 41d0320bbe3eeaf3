/*
 * Provides typed access to the fragment_shake_home layout, a ConstraintLayout root holding sixteen
 * required children: a Guideline, eight AppCompatImageViews, a RoundLinearLayout, a RoundTextView
 * and five AppCompatTextViews. Both inflate overloads create the tree and pass its root to bind,
 * and bind can also be used directly on an existing tree. bind looks the children up one at a time
 * in declaration order and abandons the whole binding on the first that is missing, reporting that
 * id by name. A returned binding therefore always holds all sixteen views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Every public field is final and assigned once from bind's results, so code that holds this
 * binding can read the views without null checks.
 */
public final class FragmentShakeHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivHistory;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivLuckyPoint;

    @NonNull
    public final AppCompatImageView ivRanking;

    @NonNull
    public final AppCompatImageView ivRule;

    @NonNull
    public final AppCompatImageView ivShake;

    @NonNull
    public final RoundLinearLayout llShare;

    @NonNull
    public final AppCompatTextView tvHistory;

    @NonNull
    public final RoundTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvRanking;

    @NonNull
    public final AppCompatTextView tvRule;

    @NonNull
    public final AppCompatTextView tvShare;

    /**
     * Argument order must match the order in which bind passes its locals. Thirteen of the
     * parameters share the AppCompatImageView or AppCompatTextView type, so a swap would still
     * compile and quietly give fields the wrong views.
     */
    private FragmentShakeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
                                     @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
                                     @NonNull AppCompatImageView ivHistory,
                                     @NonNull AppCompatImageView ivLogo,
                                     @NonNull AppCompatImageView ivLuckyPoint,
                                     @NonNull AppCompatImageView ivRanking,
                                     @NonNull AppCompatImageView ivRule,
                                     @NonNull AppCompatImageView ivShake,
                                     @NonNull RoundLinearLayout llShare,
                                     @NonNull AppCompatTextView tvHistory, @NonNull RoundTextView tvInvite,
                                     @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvRanking,
                                     @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.g1 = g1;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivHistory = ivHistory;
        this.ivLogo = ivLogo;
        this.ivLuckyPoint = ivLuckyPoint;
        this.ivRanking = ivRanking;
        this.ivRule = ivRule;
        this.ivShake = ivShake;
        this.llShare = llShare;
        this.tvHistory = tvHistory;
        this.tvInvite = tvInvite;
        this.tvPoint = tvPoint;
        this.tvRanking = tvRanking;
        this.tvRule = tvRule;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShakeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root: there is no parent, so the root's layout_ attributes are
        // not turned into layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShakeHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call, so the inflater returns the layout root itself
        // instead of parent. When attachToParent is true the root is added by hand, which needs a
        // non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_shake_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShakeHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The first lookup. id is reassigned before each search, so at any break it names the
            // view that just came back null.
            id = R.id.g1;
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivLuckyPoint;
            AppCompatImageView ivLuckyPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyPoint == null) {
                break missingId;
            }

            id = R.id.ivRanking;
            AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivRanking == null) {
                break missingId;
            }

            id = R.id.ivRule;
            AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            // Ninth of sixteen checks. If ivShake is absent, the eight views before it were found,
            // the seven after it are never searched, and the message names ivShake even if tvShare
            // is missing too.
            id = R.id.ivShake;
            AppCompatImageView ivShake = ViewBindings.findChildViewById(rootView, id);
            if (ivShake == null) {
                break missingId;
            }

            // findChildViewById returns whatever view has this id, cast to the declared type at
            // assignment. A view with id llShare that is not a RoundLinearLayout throws a
            // ClassCastException instead of taking the missing-view path.
            id = R.id.llShare;
            RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvRanking;
            AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tvRule;
            AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The last lookup, so a message naming tvShare means the other fifteen children were
            // all present.
            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast requires the layout root
            // to be a ConstraintLayout, or a ClassCastException is thrown here.
            return new FragmentShakeHomeBinding((ConstraintLayout) rootView, g1, ivBack, ivBg,
                    ivHistory, ivLogo, ivLuckyPoint, ivRanking, ivRule, ivShake, llShare, tvHistory,
                    tvInvite, tvPoint, tvRanking, tvRule, tvShare);
        }
        // Entered only through break missingId. getResourceName converts the failing id into its
        // package:id/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
