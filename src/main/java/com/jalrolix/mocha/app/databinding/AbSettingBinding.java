/*
 * Inflates the ab_setting layout and binds nine views: eight children found by id, plus abDetail,
 * which is the RelativeLayout root itself. Both inflate overloads end in bind, which walks the ids
 * in declaration order and only then calls the private constructor, so a returned binding has no
 * null field. The vDivider field is typed as plain View, so its check only needs some view with
 * that id.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class AbSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView abAgreeText;

    @NonNull
    public final AppCompatImageView abBackBtn;

    @NonNull
    public final AppCompatTextView abCancelText;

    /**
     * Same object as rootView; bind casts the root into both.
     */
    @NonNull
    public final RelativeLayout abDetail;

    @NonNull
    public final AppCompatImageView abMoreBtn;

    @NonNull
    public final AppCompatImageView abSearchBtn;

    @NonNull
    public final EllipsisTextView abTitle;

    @NonNull
    public final RoundTextView tvSave;

    @NonNull
    public final View vDivider;

    private AbSettingBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView abAgreeText,
                             @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abCancelText,
                             @NonNull RelativeLayout abDetail, @NonNull AppCompatImageView abMoreBtn,
                             @NonNull AppCompatImageView abSearchBtn, @NonNull EllipsisTextView abTitle,
                             @NonNull RoundTextView tvSave, @NonNull View vDivider) {
        this.rootView = rootView;
        this.abAgreeText = abAgreeText;
        this.abBackBtn = abBackBtn;
        this.abCancelText = abCancelText;
        this.abDetail = abDetail;
        this.abMoreBtn = abMoreBtn;
        this.abSearchBtn = abSearchBtn;
        this.abTitle = abTitle;
        this.tvSave = tvSave;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AbSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that passes no parent and skips attaching; the caller adds the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Attach false makes the inflater return the new root, which bind expects, while the
        // parent still supplies layout params. attachToParent true needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.ab_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // Each search first stores its id so the break reports the right one. With
            // ab_cancel_text missing, ab_agree_text and ab_back_btn pass, the break fires with
            // R.id.ab_cancel_text, and the remaining five ids go unchecked.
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

            id = R.id.ab_cancel_text;
            AppCompatTextView abCancelText = ViewBindings.findChildViewById(rootView, id);
            if (abCancelText == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, since findChildViewById only looks
            // below the root; a root of another class throws ClassCastException here, before the
            // later lookups.
            RelativeLayout abDetail = (RelativeLayout) rootView;

            id = R.id.ab_more_btn;
            AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (abMoreBtn == null) {
                break missingId;
            }

            id = R.id.ab_search_btn;
            AppCompatImageView abSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (abSearchBtn == null) {
                break missingId;
            }

            id = R.id.ab_title;
            EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.tvSave;
            RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.vDivider;
            // Typed as plain View, so any view with this id satisfies the check.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all eight searches succeeded.
            return new AbSettingBinding((RelativeLayout) rootView, abAgreeText, abBackBtn, abCancelText, abDetail,
                    abMoreBtn, abSearchBtn, abTitle, tvSave, vDivider);
        }
        // The id is turned into a name such as package:id/ab_cancel_text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
