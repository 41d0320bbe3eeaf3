/*
 * Binds the item_spinner_edit layout, whose root is itself a single AppCompatTextView. No child
 * lookup is done: bind casts the root and stores it both as rootView and as textView.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

/** @noinspection unused*/
public final class ItemSpinnerEditBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    private ItemSpinnerEditBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. Attaching is done by hand so that
        // bind receives the text view itself.
        View root = inflater.inflate(R.layout.item_spinner_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerEditBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at runtime, so a null view is
        // rejected here with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // textView is the same object as the root. A root of any other type fails here with
        // ClassCastException, and nothing else is checked.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new ItemSpinnerEditBinding((AppCompatTextView) rootView, textView);
    }
}
