/*
 * Wraps a layout whose root is itself a CheckedTextView, so there are no children to look up. The
 * root and text1 are the same object, each cast from the passed view. A root of another type fails
 * with ClassCastException in bind.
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

public final class ItemMultipleChoiceQualityBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private ItemMultipleChoiceQualityBinding(@NonNull CheckedTextView rootView,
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
    public static ItemMultipleChoiceQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleChoiceQualityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiple_choice_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleChoiceQualityBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not checked at run time, and casting null succeeds. Without
        // this check, null would be stored in both fields; here it is rejected with the parameter
        // name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ItemMultipleChoiceQualityBinding((CheckedTextView) rootView, text1);
    }
}
