/*
 * Binds the single-child holder_spinner_region layout: its RelativeLayout root and the text view
 * spinner_content. inflate creates the views and bind looks up that one child, throwing if it is
 * absent. With just one lookup, bind checks it directly instead of through a labeled block.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderSpinnerRegionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView spinnerContent;

    private HolderSpinnerRegionBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatTextView spinnerContent) {
        this.rootView = rootView;
        this.spinnerContent = spinnerContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The unattached RelativeLayout unless inflate attached it to a parent.
        return rootView;
    }

    @NonNull
    public static HolderSpinnerRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSpinnerRegionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root. Attachment, when
        // requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_spinner_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSpinnerRegionBinding bind(@NonNull View rootView) {
        int id = R.id.spinner_content;
        AppCompatTextView spinnerContent = ViewBindings.findChildViewById(rootView, id);
        // The one possible failure point. The thrown message carries the resource name of
        // spinner_content.
        if (spinnerContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens only after the child is found. A non-RelativeLayout root throws
        // ClassCastException.
        return new HolderSpinnerRegionBinding((RelativeLayout) rootView, spinnerContent);
    }
}
