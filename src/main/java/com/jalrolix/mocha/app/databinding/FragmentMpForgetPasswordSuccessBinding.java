/*
 * Gives typed access to the views of the fragment_mp_forget_password_success layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind, and bind
 * can also be called on a tree that already exists. bind looks up all nine required children by id
 * and only then calls the private constructor, so a finished object never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpForgetPasswordSuccessBinding implements ViewBinding {
    /**
     * Backs getRoot. It is filled by casting the view given to bind, so a layout whose root is not
     * a LinearLayout fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field, this is set once in the constructor and is non-null, because
     * bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtMytelpay;

    @NonNull
    public final TextView txtMytelpayAccount;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ConstraintLayout viewMain;

    private FragmentMpForgetPasswordSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnBack, @NonNull Button btnStart, @NonNull ImageView imgLogo,
            @NonNull ImageView imgSuccess, @NonNull TextView txtContent,
            @NonNull TextView txtMytelpay, @NonNull TextView txtMytelpayAccount,
            @NonNull TextView txtTitle, @NonNull ConstraintLayout viewMain) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.imgLogo = imgLogo;
        this.imgSuccess = imgSuccess;
        this.txtContent = txtContent;
        this.txtMytelpay = txtMytelpay;
        this.txtMytelpayAccount = txtMytelpayAccount;
        this.txtTitle = txtTitle;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpForgetPasswordSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpForgetPasswordSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can give the root matching layout params.
        // attachToRoot stays false so inflate returns the layout root itself rather than parent,
        // and the attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_mp_forget_password_success, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a required view is missing, the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMpForgetPasswordSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_back;
            // findChildViewById is generic in its result, so the declared type acts as the cast. A
            // view with this id but of another class fails with ClassCastException rather than
            // returning null.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Checks run in field order and stop at the first gap. With btn_start absent, btn_back
            // is found, id becomes R.id.btn_start, and the seven later lookups are skipped.
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_mytelpay;
            TextView txtMytelpay = ViewBindings.findChildViewById(rootView, id);
            if (txtMytelpay == null) {
                break missingId;
            }

            id = R.id.txt_mytelpay_account;
            TextView txtMytelpayAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtMytelpayAccount == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_main;
            ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
            if (viewMain == null) {
                break missingId;
            }

            return new FragmentMpForgetPasswordSuccessBinding((LinearLayout) rootView, btnBack,
                    btnStart, imgLogo, imgSuccess, txtContent, txtMytelpay, txtMytelpayAccount,
                    txtTitle, viewMain);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so for the
        // trace above the message ends in id/btn_start. Only the first missing view is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
