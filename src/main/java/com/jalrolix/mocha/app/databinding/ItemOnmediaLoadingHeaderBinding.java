/*
 * Binds the item_onmedia_loading_header layout to typed fields for its root LinearLayout and three
 * required children. Both inflate methods end in bind, which looks up each child by id. bind calls
 * the private constructor only when all three are found, so every public field is non-null in any
 * instance; otherwise it throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ItemOnmediaLoadingHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout refreshableListHeader;

    @NonNull
    public final ProgressLoading refreshableListProgress;

    @NonNull
    public final AppCompatTextView refreshableListText;

    private ItemOnmediaLoadingHeaderBinding(@NonNull LinearLayout rootView,
                                            @NonNull RelativeLayout refreshableListHeader,
                                            @NonNull ProgressLoading refreshableListProgress,
                                            @NonNull AppCompatTextView refreshableListText) {
        this.rootView = rootView;
        this.refreshableListHeader = refreshableListHeader;
        this.refreshableListProgress = refreshableListProgress;
        this.refreshableListText = refreshableListText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnmediaLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only lends layout params, then adds the root
     * itself when attachToParent is true. In that case parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemOnmediaLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_onmedia_loading_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnmediaLoadingHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error code below. id is set before each
        // lookup: if refreshable_list_header is found but refreshable_list_progress is not, id
        // still holds refreshable_list_progress when the message is built.
        missingId:
        {
            id = R.id.refreshable_list_header;
            RelativeLayout refreshableListHeader = ViewBindings.findChildViewById(rootView, R.id.refreshable_list_header);
            if (refreshableListHeader == null) {
                break missingId;
            }

            id = R.id.refreshable_list_progress;
            ProgressLoading refreshableListProgress = ViewBindings.findChildViewById(rootView, R.id.refreshable_list_progress);
            if (refreshableListProgress == null) {
                break missingId;
            }

            id = R.id.refreshable_list_text;
            AppCompatTextView refreshableListText = ViewBindings.findChildViewById(rootView, R.id.refreshable_list_text);
            if (refreshableListText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, even after all three lookups succeed.
            return new ItemOnmediaLoadingHeaderBinding((LinearLayout) rootView, refreshableListHeader,
                    refreshableListProgress, refreshableListText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
