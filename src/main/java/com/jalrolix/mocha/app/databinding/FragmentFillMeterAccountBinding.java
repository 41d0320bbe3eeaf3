/*
 * Binds the fragment_fill_meter_account layout. It holds a CoordinatorLayout root and seven
 * children: an AppBarLayout, a RoundTextView button, an AppCompatEditText, a back image view, a
 * ConstraintLayout and two text views. Both inflate overloads route to bind, which resolves the
 * children in a fixed order and builds the binding only when every one is found. On the first
 * missing child it stops and throws a NullPointerException naming that id, so callers never
 * receive a partly filled binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentFillMeterAccountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RoundTextView btnContinue;

    @NonNull
    public final AppCompatEditText edtMeter;

    @NonNull
    public final AppCompatImageView icBack;

    /**
     * The cast in bind expects a ConstraintLayout under the nestedScrollView id, so the layout
     * must use that class there, or binding fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout nestedScrollView;

    @NonNull
    public final AppCompatTextView tvTitleFill;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    private FragmentFillMeterAccountBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull AppBarLayout appBarLayout,
                                            @NonNull RoundTextView btnContinue,
                                            @NonNull AppCompatEditText edtMeter,
                                            @NonNull AppCompatImageView icBack,
                                            @NonNull ConstraintLayout nestedScrollView,
                                            @NonNull AppCompatTextView tvTitleFill,
                                            @NonNull AppCompatTextView tvTitleToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnContinue = btnContinue;
        this.edtMeter = edtMeter;
        this.icBack = icBack;
        this.nestedScrollView = nestedScrollView;
        this.tvTitleFill = tvTitleFill;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFillMeterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillMeterAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view joins parent on the next line when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fill_meter_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFillMeterAccountBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after the labelled block exits, it is the id of
        // the first view that was not found.
        int id;
        missingId:
        {
            // Lookups run in the order appBarLayout, btnContinue, edtMeter, icBack,
            // nestedScrollView, tvTitleFill, tvTitleToolbar, and stop at the first null. For
            // example, if edtMeter and icBack were both absent, id would still hold R.id.edtMeter
            // and only edtMeter would be named.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.btnContinue;
                RoundTextView btnContinue = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnContinue != null) {
                    id = R.id.edtMeter;
                    AppCompatEditText edtMeter = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtMeter != null) {
                        id = R.id.icBack;
                        AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icBack != null) {
                            id = R.id.nestedScrollView;
                            // Each cast assumes the view under that id has the declared class; a
                            // different class throws ClassCastException rather than the
                            // missing-view exception.
                            ConstraintLayout nestedScrollView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = R.id.tvTitleFill;
                                AppCompatTextView tvTitleFill = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitleFill != null) {
                                    id = R.id.tvTitleToolbar;
                                    AppCompatTextView tvTitleToolbar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitleToolbar != null) {
                                        // Every lookup succeeded, so the root itself, cast to
                                        // CoordinatorLayout, becomes the binding root.
                                        return new FragmentFillMeterAccountBinding((CoordinatorLayout) rootView, appBarLayout,
                                                btnContinue, edtMeter, icBack, nestedScrollView, tvTitleFill,
                                                tvTitleToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only when some lookup returned null, since the one success path
            // returns above.
            break missingId;
        }
        // The message carries the package:id/entry name of the first id not found, for example
        // tvTitleFill if that lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
