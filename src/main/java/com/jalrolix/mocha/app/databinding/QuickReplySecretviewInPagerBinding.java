/*
 * Inflates R.layout.quick_reply_secretview_in_pager, a LinearLayout root with one required text
 * view, and exposes that view as txtSecretview. inflate adds the root to the parent only on
 * request. bind then looks up txt_secretview and throws a NullPointerException with its resource
 * name if it is absent.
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

public final class QuickReplySecretviewInPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView txtSecretview;

    private QuickReplySecretviewInPagerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView txtSecretview) {
        this.rootView = rootView;
        this.txtSecretview = txtSecretview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickReplySecretviewInPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container LayoutParams until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickReplySecretviewInPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only. A true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.quick_reply_secretview_in_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickReplySecretviewInPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.txt_secretview;
            AppCompatTextView txtSecretview = ViewBindings.findChildViewById(rootView, id);
            if (txtSecretview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds, so a missing child
            // is reported before a wrong root type.
            return new QuickReplySecretviewInPagerBinding((LinearLayout) rootView, txtSecretview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
