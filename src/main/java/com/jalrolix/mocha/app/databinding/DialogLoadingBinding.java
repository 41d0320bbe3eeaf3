/*
 * Binds four children of R.layout.dialog_loading, under a LinearLayout root, to typed fields.
 * Inflation goes through bind, which checks dialog_message, dialog_progress, dialog_title and
 * dialog_title_layout in that order. It builds the binding only when all four exist, and the first
 * missing id is named in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dialogMessage;

    @NonNull
    public final ProgressLoading dialogProgress;

    @NonNull
    public final AppCompatTextView dialogTitle;

    /**
     * A nested LinearLayout found by id, separate from the root LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout dialogTitleLayout;

    /**
     * Private; bind calls it only after all four lookups return non-null views.
     */
    private DialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView dialogMessage, @NonNull ProgressLoading dialogProgress,
            @NonNull AppCompatTextView dialogTitle, @NonNull LinearLayout dialogTitleLayout) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogProgress = dialogProgress;
        this.dialogTitle = dialogTitle;
        this.dialogTitleLayout = dialogTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the root is returned detached.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the root is added to it afterwards when
     * attachToParent is true, and that requires a non-null parent.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Ids are snake case and fields camel case, so R.id.dialog_message fills
            // dialogMessage.
            id = R.id.dialog_message;
            AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            // ProgressLoading is the required class under this id; another class fails the cast on
            // assignment.
            id = R.id.dialog_progress;
            ProgressLoading dialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (dialogProgress == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_title_layout;
            LinearLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleLayout == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, dialogMessage, dialogProgress,
                    dialogTitle, dialogTitleLayout);
        }
        // Reached after a break with id still set to the failed lookup, which getResourceName
        // turns into its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
