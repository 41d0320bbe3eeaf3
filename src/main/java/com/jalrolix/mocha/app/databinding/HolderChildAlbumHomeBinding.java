/*
 * Binds the holder_child_album_home layout to typed fields. Both inflate methods funnel into bind,
 * which finds four required children (image, layout_view_all, tvContent, tvTitle) in that order.
 * bind throws on the first child that is missing and otherwise wraps the root LinearLayout
 * together with them.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * All fields are final and set only through bind, so a returned instance has every view present.
 */
public final class HolderChildAlbumHomeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class. A root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderChildAlbumHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
            @NonNull RelativeLayout layoutViewAll, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.layoutViewAll = layoutViewAll;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChildAlbumHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the root detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChildAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned value is the new root. When parent is
        // given, it still supplies layout params, and the branch below attaches by hand, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.holder_child_album_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderChildAlbumHomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // Assigning id before each lookup keeps the missing id available after a break. If
            // both image and tvTitle are absent, image is the one reported, because it is checked
            // first.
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

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views.
            return new HolderChildAlbumHomeBinding((LinearLayout) rootView, image, layoutViewAll, tvContent, tvTitle);
        }
        // A missing tvContent yields a resource name ending in id/tvContent, appended to the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
