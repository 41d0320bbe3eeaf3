/*
 * Binds the fragment_shake_history layout: a ConstraintLayout root with four AppCompatImageViews,
 * a RecyclerView, three AppCompatTextViews and a MagicTextView. Inflation by either overload ends
 * in bind, and bind can also wrap a tree built elsewhere. It searches for the nine children in
 * order and throws on the first one absent, so an instance only exists when all nine are there.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fanhl.magictextview.MagicTextView;
import com.jalrolix.mocha.app.R;

/**
 * Instances carry no state beyond the views found at bind time; nothing here reinflates or looks
 * views up again.
 */
public final class FragmentShakeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final RecyclerView rvPrize;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final MagicTextView tvHistory;

    @NonNull
    public final AppCompatTextView tvPrize;

    /**
     * Private so that the only caller is bind, which passes views it has already null-checked.
     */
    private FragmentShakeHistoryBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivBack,
                                        @NonNull AppCompatImageView ivBackground,
                                        @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivLogo,
                                        @NonNull RecyclerView rvPrize,
                                        @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvDate,
                                        @NonNull MagicTextView tvHistory, @NonNull AppCompatTextView tvPrize) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.rvPrize = rvPrize;
        this.tvBack = tvBack;
        this.tvDate = tvDate;
        this.tvHistory = tvHistory;
        this.tvPrize = tvPrize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller receives a detached
        // root and must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens through addView below.
        // Passing true with a null parent therefore fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_shake_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShakeHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups follow the field order and each sets id first, so the throw below always
            // names the earliest missing view. With rvPrize and tvDate both absent, rvPrize is
            // reported and tvDate is never searched.
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rvPrize;
            RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
            if (rvPrize == null) {
                break missingId;
            }

            id = R.id.tvBack;
            AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            MagicTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // When the eight checks above pass, a missing tvPrize is what id names at the break.
            id = R.id.tvPrize;
            AppCompatTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            // Cast to ConstraintLayout to match getRoot. A layout whose root has another type
            // throws a ClassCastException here.
            return new FragmentShakeHistoryBinding((ConstraintLayout) rootView, ivBack, ivBackground,
                    ivBg, ivLogo, rvPrize, tvBack, tvDate, tvHistory, tvPrize);
        }
        // Only reached by a break. The exception carries the missing view's full resource name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
