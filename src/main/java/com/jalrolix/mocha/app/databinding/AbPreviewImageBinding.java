/*
 * Inflates the ab_preview_image layout and exposes six child views, two text views and four image
 * views, next to its LinearLayout root. Control runs from either inflate overload into bind, which
 * resolves every child by id in a fixed order and only then reaches the private constructor. A
 * missing child aborts with an exception instead of yielding a partly filled binding. Fields are
 * final, so a binding never changes after creation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class AbPreviewImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView abDownloadBtn;

    @NonNull
    public final AppCompatImageView abMoreBtn;

    @NonNull
    public final AppCompatImageView abPreviewImageBackBtn;

    @NonNull
    public final AppCompatTextView abPreviewImageCounter;

    @NonNull
    public final AppCompatImageView abPreviewImageRemoveBtn;

    @NonNull
    public final AppCompatTextView abPreviewImageTitle;

    /**
     * Private so that instances come only from bind, after each argument has been checked against
     * null.
     */
    private AbPreviewImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView abDownloadBtn,
                                  @NonNull AppCompatImageView abMoreBtn,
                                  @NonNull AppCompatImageView abPreviewImageBackBtn,
                                  @NonNull AppCompatTextView abPreviewImageCounter,
                                  @NonNull AppCompatImageView abPreviewImageRemoveBtn,
                                  @NonNull AppCompatTextView abPreviewImageTitle) {
        this.rootView = rootView;
        this.abDownloadBtn = abDownloadBtn;
        this.abMoreBtn = abMoreBtn;
        this.abPreviewImageBackBtn = abPreviewImageBackBtn;
        this.abPreviewImageCounter = abPreviewImageCounter;
        this.abPreviewImageRemoveBtn = abPreviewImageRemoveBtn;
        this.abPreviewImageTitle = abPreviewImageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root view, typed as LinearLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static AbPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller must add the root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The third argument is always false so the inflater returns the new root, not the parent;
        // attaching happens on the next lines instead. A true attachToParent needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ab_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbPreviewImageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // Lookups run in declaration order and stop at the first null, so only one missing id
            // is ever reported; with ab_more_btn absent, id still holds R.id.ab_more_btn at the
            // break.
            id = R.id.ab_download_btn;
            AppCompatImageView abDownloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (abDownloadBtn == null) {
                break missingId;
            }

            id = R.id.ab_more_btn;
            AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (abMoreBtn == null) {
                break missingId;
            }

            id = R.id.ab_preview_image_back_btn;
            AppCompatImageView abPreviewImageBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (abPreviewImageBackBtn == null) {
                break missingId;
            }

            id = R.id.ab_preview_image_counter;
            AppCompatTextView abPreviewImageCounter = ViewBindings.findChildViewById(rootView, id);
            if (abPreviewImageCounter == null) {
                break missingId;
            }

            id = R.id.ab_preview_image_remove_btn;
            AppCompatImageView abPreviewImageRemoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (abPreviewImageRemoveBtn == null) {
                break missingId;
            }

            id = R.id.ab_preview_image_title;
            AppCompatTextView abPreviewImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (abPreviewImageTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AbPreviewImageBinding((LinearLayout) rootView, abDownloadBtn, abMoreBtn,
                    abPreviewImageBackBtn, abPreviewImageCounter, abPreviewImageRemoveBtn, abPreviewImageTitle);
        }
        // The failing id is turned into its resource name so the message reads like
        // package:id/ab_more_btn rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
