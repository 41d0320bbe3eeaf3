/*
 * Binds the item_mp_banner layout, whose only required child is the image view imvImage inside a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind returns the
 * holder once imvImage is found and otherwise throws naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMpBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imvImage;

    private ItemMpBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imvImage) {
        this.rootView = rootView;
        this.imvImage = imvImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMpBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since addView is called on it. Passing
     * parent to inflate only supplies layout params.
     */
    @NonNull
    public static ItemMpBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mp_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMpBannerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // With only one lookup, the only possible message is for imvImage.
            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout.
            return new ItemMpBannerBinding((RelativeLayout) rootView, imvImage);
        }
        // getResourceName turns the int id back into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
