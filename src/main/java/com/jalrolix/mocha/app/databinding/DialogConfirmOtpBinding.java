/*
 * Binds the views of the dialog_confirm_otp layout, whose root is a CardView, to typed fields.
 * inflate creates the layout and hands the root to bind. bind looks up seven required children in
 * order and throws, naming the first absent ID, if any lookup returns null. The eighth field,
 * viewBox, is not looked up but is the root itself, so it can never be the missing view. Instances
 * hold these views in final fields for the caller.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmOtpBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView7;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtOtp;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtResendOtp;

    /**
     * Refers to the same CardView as rootView and getRoot, since bind assigns the root to it
     * rather than searching for a child.
     */
    @NonNull
    public final CardView viewBox;

    /**
     * Private; bind is its only caller and supplies each argument only after finding or casting
     * it.
     */
    private DialogConfirmOtpBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatButton btnContinue,
            @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView imgClose,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView txtResendOtp, @NonNull CardView viewBox) {
        this.rootView = rootView;
        this.appCompatTextView7 = appCompatTextView7;
        this.btnContinue = btnContinue;
        this.edtOtp = edtOtp;
        this.imgClose = imgClose;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.txtResendOtp = txtResendOtp;
        this.viewBox = viewBox;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false lets the inflater set the root's layout params from
     * parent without adding it. The explicit addView then needs parent to be non-null.
     */
    @NonNull
    public static DialogConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOtpBinding bind(@NonNull View rootView) {
        // Declared before the block so the throw can read the ID from the lookup that broke out.
        int id;
        // For example, if appCompatTextView7, btnContinue and edtOtp are found but imgClose is
        // not, id ends as R.id.imgClose, and tvDesc, tvTitle and txtResendOtp are skipped.
        missingId: {
            id = R.id.appCompatTextView7;
            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView7 == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtOtp;
            AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtResendOtp;
            AppCompatTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtResendOtp == null) {
                break missingId;
            }

            // No lookup and no null check here: viewBox is the root cast to CardView, and a root
            // of another type fails with ClassCastException.
            CardView viewBox = (CardView) rootView;

            return new DialogConfirmOtpBinding((CardView) rootView, appCompatTextView7, btnContinue,
                    edtOtp, imgClose, tvDesc, tvTitle, txtResendOtp, viewBox);
        }
        // The NullPointerException carries the resource name of the first missing ID, not its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
