/*
 * Inflates the ab_title_center layout and binds an AppCompatTextView, an AppCompatImageView and an
 * EllipsisTextView found below its RelativeLayout root. Creation goes from inflate to bind to the
 * private constructor. bind throws before construction if any of the three ids is absent.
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
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbTitleCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView abAgreeText;

    @NonNull
    public final AppCompatImageView abBackBtn;

    @NonNull
    public final EllipsisTextView abTitle;

    private AbTitleCenterBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView abAgreeText,
                                 @NonNull AppCompatImageView abBackBtn, @NonNull EllipsisTextView abTitle) {
        this.rootView = rootView;
        this.abAgreeText = abAgreeText;
        this.abBackBtn = abBackBtn;
        this.abTitle = abTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root with its concrete RelativeLayout type.
        return rootView;
    }

    @NonNull
    public static AbTitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbTitleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attach stays false so the new root, not the parent, reaches bind; attaching with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.ab_title_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbTitleCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // The id is stored before each search so that after a break it names the absent view.
            // If only ab_back_btn is missing, the text view passes and the message names
            // ab_back_btn.
            id = R.id.ab_agree_text;
            AppCompatTextView abAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (abAgreeText == null) {
                break missingId;
            }

            id = R.id.ab_back_btn;
            AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (abBackBtn == null) {
                break missingId;
            }

            id = R.id.ab_title;
            EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
            if (abTitle == null) {
                break missingId;
            }

            // All three views exist here; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new AbTitleCenterBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abTitle);
        }
        // getResourceName maps the numeric id to a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
