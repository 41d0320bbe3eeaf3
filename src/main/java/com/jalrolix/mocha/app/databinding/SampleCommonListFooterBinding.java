/*
 * Binds the list footer layout, whose LinearLayout root holds the end, loading and notInternet
 * panels, to typed fields. Both inflate overloads funnel into bind, which resolves every required
 * child and throws a NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class SampleCommonListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout end;

    @NonNull
    public final RelativeLayout loading;

    /**
     * Same object as the root. bind casts the root instead of searching for it, so this view can
     * never be reported as missing.
     */
    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final RelativeLayout notInternet;

    private SampleCommonListFooterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout end,
            @NonNull RelativeLayout loading, @NonNull LinearLayout loadingView,
            @NonNull RelativeLayout notInternet) {
        this.rootView = rootView;
        this.end = end;
        this.loading = loading;
        this.loadingView = loadingView;
        this.notInternet = notInternet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SampleCommonListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleCommonListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the root gets layout params suited to it. The addView below
        // does the attaching, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.sample_common_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleCommonListFooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of the block with id still set to the view it was looking
        // for. For example, if end and loading are found but notInternet is not, the message names
        // the notInternet resource.
        missingId: {
            id = R.id.end;
            RelativeLayout end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.loading;
            RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            LinearLayout loadingView = (LinearLayout) rootView;

            id = R.id.notInternet;
            RelativeLayout notInternet = ViewBindings.findChildViewById(rootView, id);
            if (notInternet == null) {
                break missingId;
            }

            return new SampleCommonListFooterBinding((LinearLayout) rootView, end, loading, loadingView,
                    notInternet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
