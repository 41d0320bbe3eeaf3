/*
 * Inflates R.layout.popup_share_sieuhai, whose root must be a LinearLayout, and hands its views to
 * callers as final fields. Both inflate overloads inflate detached, add the root to the parent
 * only on request, and then call bind. bind resolves five child views by ID and reuses the root
 * for popupFragmentRoot. A missing child stops bind with a NullPointerException carrying that
 * view's resource name, so a binding is either complete or not created.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class PopupShareSieuhaiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReengSearchView popupFragmentEdittext;

    @NonNull
    public final Button popupFragmentNoButton;

    /**
     * Same object as rootView and getRoot(). bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout popupFragmentRoot;

    @NonNull
    public final AppCompatTextView popupFragmentTitle;

    @NonNull
    public final AppCompatTextView popupFragmentWarning;

    @NonNull
    public final Button popupFragmentYesButton;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private PopupShareSieuhaiBinding(@NonNull LinearLayout rootView,
            @NonNull ReengSearchView popupFragmentEdittext, @NonNull Button popupFragmentNoButton,
            @NonNull LinearLayout popupFragmentRoot, @NonNull AppCompatTextView popupFragmentTitle,
            @NonNull AppCompatTextView popupFragmentWarning,
            @NonNull Button popupFragmentYesButton) {
        this.rootView = rootView;
        this.popupFragmentEdittext = popupFragmentEdittext;
        this.popupFragmentNoButton = popupFragmentNoButton;
        this.popupFragmentRoot = popupFragmentRoot;
        this.popupFragmentTitle = popupFragmentTitle;
        this.popupFragmentWarning = popupFragmentWarning;
        this.popupFragmentYesButton = popupFragmentYesButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareSieuhaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareSieuhaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.popup_share_sieuhai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareSieuhaiBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in a fixed order and each sets id first, so the exception names the earliest
        // absent view even when several are absent.
        missingId: {
            id = R.id.popup_fragment_edittext;
            ReengSearchView popupFragmentEdittext = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentEdittext == null) {
                break missingId;
            }

            id = R.id.popup_fragment_no_button;
            Button popupFragmentNoButton = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentNoButton == null) {
                break missingId;
            }

            // This cast sits between lookups. If edittext or no_button is missing, the
            // NullPointerException comes first. If both exist but the root is not a LinearLayout,
            // a ClassCastException is thrown here, before the title lookup.
            LinearLayout popupFragmentRoot = (LinearLayout) rootView;

            id = R.id.popup_fragment_title;
            AppCompatTextView popupFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentTitle == null) {
                break missingId;
            }

            id = R.id.popup_fragment_warning;
            AppCompatTextView popupFragmentWarning = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentWarning == null) {
                break missingId;
            }

            id = R.id.popup_fragment_yes_button;
            Button popupFragmentYesButton = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentYesButton == null) {
                break missingId;
            }

            return new PopupShareSieuhaiBinding((LinearLayout) rootView, popupFragmentEdittext,
                    popupFragmentNoButton, popupFragmentRoot, popupFragmentTitle,
                    popupFragmentWarning, popupFragmentYesButton);
        }
        // getResourceName maps the ID saved just before the break to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
