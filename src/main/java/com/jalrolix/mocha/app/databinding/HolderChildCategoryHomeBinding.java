/*
 * Binds the holder_child_category_home layout, whose root is a RelativeLayout, to typed fields.
 * Both inflate paths end in bind. bind looks up three required children in order (image,
 * layout_view_all, tvTitle) and throws naming the first one that is absent.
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

/**
 * A returned instance holds all three views, since the private constructor is called only after
 * each lookup has succeeded.
 */
public final class HolderChildCategoryHomeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind. Any other root class fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderChildCategoryHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView image,
            @NonNull RelativeLayout layoutViewAll, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.layoutViewAll = layoutViewAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChildCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root stays detached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChildCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the new root is returned instead of the parent. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.holder_child_category_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderChildCategoryHomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the missing id in it. With image and
            // tvTitle both missing, image is reported because it is checked first.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_view_all;
            RelativeLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAll == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups found their views.
            return new HolderChildCategoryHomeBinding((RelativeLayout) rootView, image, layoutViewAll, tvTitle);
        }
        // A missing layout_view_all yields a resource name ending in id/layout_view_all, appended
        // to the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
