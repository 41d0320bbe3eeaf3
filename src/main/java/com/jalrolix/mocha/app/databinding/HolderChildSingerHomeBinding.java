/*
 * Binds the holder_child_singer_home layout to typed fields. Both inflate methods pass the root to
 * bind, which requires three children (image as a RoundedImageView, layout_view_all, tvTitle) in
 * that order. bind throws on the first child that is missing and otherwise wraps them with the
 * root LinearLayout.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Every field is final and set only from bind after all lookups have succeeded, so no view on a
 * returned instance is null.
 */
public final class HolderChildSingerHomeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it. A root of another class fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final RelativeLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderChildSingerHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
            @NonNull RelativeLayout layoutViewAll, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.layoutViewAll = layoutViewAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChildSingerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChildSingerHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, so the new root is returned. The addView branch below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_child_singer_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderChildSingerHomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is written before each lookup, so the failing id survives a break. Because image
            // is checked first, it is the one reported when both image and tvTitle are absent.
            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all three lookups returned views.
            return new HolderChildSingerHomeBinding((LinearLayout) rootView, image, layoutViewAll, tvTitle);
        }
        // Resolves the failing id to its package:type/entry name, so a missing image yields a name
        // ending in id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
