/*
 * Wraps the item_single_choice_quality layout, whose root is itself a CheckedTextView with no
 * children. The inflate overloads create it and pass it to bind. bind casts the root and stores it
 * twice: once as the root and once as text1.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemSingleChoiceQualityBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    /**
     * Both arguments are the same object when called from bind, so text1 and getRoot() refer to
     * one view.
     */
    private ItemSingleChoiceQualityBinding(@NonNull CheckedTextView rootView,
                                           @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleChoiceQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleChoiceQualityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_single_choice_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSingleChoiceQualityBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; a null root is the only failure
        // reported by message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a CheckedTextView.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ItemSingleChoiceQualityBinding((CheckedTextView) rootView, text1);
    }
}
