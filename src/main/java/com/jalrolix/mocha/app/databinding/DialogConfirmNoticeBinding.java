/*
 * Maps six required views of the dialog_confirm_notice layout, whose root is a RelativeLayout, to
 * typed fields. inflate creates the layout and passes its root to bind, or bind is called on an
 * existing root. bind checks each ID in order and either builds the binding or throws with the
 * name of the first missing ID. The fields are final and fixed at construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout action;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    /**
     * The field name differs from its ID, button_close, so an error from bind names button_close,
     * not buttonClose.
     */
    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Called only from bind, once each of the six lookups has returned a view.
     */
    private DialogConfirmNoticeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout action, @NonNull Button btnNo, @NonNull Button btnYes,
            @NonNull AppCompatImageView buttonClose, @NonNull LinearLayout content,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.action = action;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.buttonClose = buttonClose;
        this.content = content;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to compute the root's layout params. addView runs only for
     * attachToParent true, which then needs a non-null parent.
     */
    @NonNull
    public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmNoticeBinding bind(@NonNull View rootView) {
        // Holds the ID currently searched, so after a break it names the failing view.
        int id;
        // Views are searched from action to tvContent. For example, if action, btnNo and btnYes
        // exist but button_close does not, the break leaves id as R.id.button_close, and content
        // and tvContent are not looked up.
        missingId: {
            id = R.id.action;
            RelativeLayout action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.btnNo;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.button_close;
            AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogConfirmNoticeBinding((RelativeLayout) rootView, action, btnNo, btnYes,
                    buttonClose, content, tvContent);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
