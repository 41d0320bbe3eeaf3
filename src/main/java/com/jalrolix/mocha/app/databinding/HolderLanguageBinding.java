/*
 * Gives typed access to the holder_language layout, a RelativeLayout root with a cb_language
 * RadioButton and a txt_language text view. The inflate overloads end in bind, which searches for
 * the two children in order and throws on the first one missing. layoutLanguage is not searched:
 * it is the root itself, so it and getRoot refer to the same view object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton cbLanguage;

    /**
     * Same object as rootView; changes made through this field, such as click handlers or
     * visibility, apply to the whole root.
     */
    @NonNull
    public final RelativeLayout layoutLanguage;

    @NonNull
    public final AppCompatTextView txtLanguage;

    private HolderLanguageBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton cbLanguage,
            @NonNull RelativeLayout layoutLanguage, @NonNull AppCompatTextView txtLanguage) {
        this.rootView = rootView;
        this.cbLanguage = cbLanguage;
        this.layoutLanguage = layoutLanguage;
        this.txtLanguage = txtLanguage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call; the flag below performs the attach so bind
        // still receives the layout root.
        View root = inflater.inflate(R.layout.holder_language, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLanguageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so if both children are missing the error names cb_language.
            id = R.id.cb_language;
            RadioButton cbLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cbLanguage == null) {
                break missingId;
            }

            // Taken from the root with a cast, not a lookup, so it cannot trigger the missing-view
            // path; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout layoutLanguage = (RelativeLayout) rootView;

            // Reached only after cb_language was found.
            id = R.id.txt_language;
            AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }

            return new HolderLanguageBinding((RelativeLayout) rootView, cbLanguage, layoutLanguage,
                    txtLanguage);
        }
        // Converts whichever id was last assigned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
