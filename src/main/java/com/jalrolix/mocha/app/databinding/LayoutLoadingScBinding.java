/*
 * Binds layout_loading_sc, whose RelativeLayout root holds twelve views exposed as final fields,
 * among them text views, image views, a FrameLayout and a ProgressBar. inflate creates the tree
 * and forwards it to bind, which runs eleven child lookups in a fixed order and takes layoutMain
 * from the root itself. The first lookup that returns null breaks out of the labelled block while
 * id still holds that view's id, and that id becomes the exception message. The holder is built
 * only after every lookup succeeds, so none of its fields is ever null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutLoadingScBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnRetry;

    @NonNull
    public final RelativeLayout emptyLayoutSc;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final AppCompatImageView iconEmpty;

    /**
     * layoutMain is the same object as rootView; bind assigns it from a cast of the root, not from
     * a child lookup.
     */
    @NonNull
    public final RelativeLayout layoutMain;

    @NonNull
    public final AppCompatTextView loadingEmpty;

    @NonNull
    public final LinearLayout loadingErrorLayout;

    @NonNull
    public final AppCompatTextView loadingerror;

    @NonNull
    public final AppCompatTextView loadingerrorSubtext;

    @NonNull
    public final FrameLayout progressBarLayout;

    @NonNull
    public final ProgressBar progressWheel;

    @NonNull
    public final AppCompatTextView tvDescEmpty;

    /**
     * The constructor is private, so bind is the only way to obtain an instance, and every
     * argument it receives has already passed a null check.
     */
    private LayoutLoadingScBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnRetry, @NonNull RelativeLayout emptyLayoutSc,
            @NonNull CircleImageView icon, @NonNull AppCompatImageView iconEmpty,
            @NonNull RelativeLayout layoutMain, @NonNull AppCompatTextView loadingEmpty,
            @NonNull LinearLayout loadingErrorLayout, @NonNull AppCompatTextView loadingerror,
            @NonNull AppCompatTextView loadingerrorSubtext,
            @NonNull FrameLayout progressBarLayout, @NonNull ProgressBar progressWheel,
            @NonNull AppCompatTextView tvDescEmpty) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.emptyLayoutSc = emptyLayoutSc;
        this.icon = icon;
        this.iconEmpty = iconEmpty;
        this.layoutMain = layoutMain;
        this.loadingEmpty = loadingEmpty;
        this.loadingErrorLayout = loadingErrorLayout;
        this.loadingerror = loadingerror;
        this.loadingerrorSubtext = loadingerrorSubtext;
        this.progressBarLayout = progressBarLayout;
        this.progressWheel = progressWheel;
        this.tvDescEmpty = tvDescEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingScBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingScBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the branch below, which runs
        // only for a true attachToParent and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_loading_sc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingScBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: with icon
            // and tv_desc_empty both absent, the chain stops at icon and never looks up the later
            // view.
            id = R.id.btn_retry;
            AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.empty_layout_sc;
            RelativeLayout emptyLayoutSc = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutSc == null) {
                break missingId;
            }

            id = R.id.icon;
            CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_empty;
            AppCompatImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
            if (iconEmpty == null) {
                break missingId;
            }

            // The root is reused because findChildViewById only searches beneath the root's
            // children. The cast comes after four lookups, so a root that is not a RelativeLayout
            // surfaces as ClassCastException only once those four children are found; otherwise
            // the missing-view exception wins.
            RelativeLayout layoutMain = (RelativeLayout) rootView;

            id = R.id.loading_empty;
            AppCompatTextView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmpty == null) {
                break missingId;
            }

            id = R.id.loading_error_layout;
            LinearLayout loadingErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorLayout == null) {
                break missingId;
            }

            id = R.id.loadingerror;
            AppCompatTextView loadingerror = ViewBindings.findChildViewById(rootView, id);
            if (loadingerror == null) {
                break missingId;
            }

            id = R.id.loadingerror_subtext;
            AppCompatTextView loadingerrorSubtext = ViewBindings.findChildViewById(rootView, id);
            if (loadingerrorSubtext == null) {
                break missingId;
            }

            id = R.id.progress_bar_layout;
            FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.tv_desc_empty;
            AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDescEmpty == null) {
                break missingId;
            }

            // Reaching this line means all eleven lookups returned non-null. The root is cast
            // again for rootView, giving the same instance already stored as layoutMain.
            return new LayoutLoadingScBinding((RelativeLayout) rootView, btnRetry, emptyLayoutSc,
                    icon, iconEmpty, layoutMain, loadingEmpty, loadingErrorLayout, loadingerror,
                    loadingerrorSubtext, progressBarLayout, progressWheel, tvDescEmpty);
        }
        // id still holds the value assigned just before the break; if only progress_wheel is
        // absent, the first nine lookups pass and the message names progress_wheel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
