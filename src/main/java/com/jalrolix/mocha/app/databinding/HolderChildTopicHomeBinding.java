/*
 * Binds the holder_child_topic_home layout, whose root is an AspectRatioView, to typed fields.
 * Both inflate methods hand the root to bind. bind requires image and then tvTitle, and throws
 * naming the first of them that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

/**
 * Both view fields are final and set only after bind has found them, so a returned instance has
 * neither one null.
 */
public final class HolderChildTopicHomeBinding implements ViewBinding {
    /**
     * Typed as AspectRatioView because bind casts the root to that class. A root of another class
     * fails with ClassCastException.
     */
    @NonNull
    private final AspectRatioView rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderChildTopicHomeBinding(@NonNull AspectRatioView rootView, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public AspectRatioView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderChildTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderChildTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the new root comes back instead of the parent. When
        // attachToParent is true, parent must not be null for the addView below.
        View root = inflater.inflate(R.layout.holder_child_topic_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderChildTopicHomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, reported below.
        int id;
        missingId: {
            // Setting id ahead of each lookup keeps the failing id after a break. If both views
            // are missing, image is reported because it is checked first.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups returned views.
            return new HolderChildTopicHomeBinding((AspectRatioView) rootView, image, tvTitle);
        }
        // A missing tvTitle yields a resource name ending in id/tvTitle, which is appended to the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
