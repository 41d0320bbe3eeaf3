/*
 * Wraps the item_mp_operator layout: a logo ImageView and a bonus TextView under a RelativeLayout
 * root. inflate builds the views and passes the root to bind. bind finds img_logo, then txt_bonus,
 * and constructs the holder, or throws a NullPointerException naming whichever was missing first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMpOperatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView txtBonus;

    private ItemMpOperatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull TextView txtBonus) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.txtBonus = txtBonus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMpOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMpOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root. Attaching happens separately
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mp_operator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMpOperatorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // If both ids are missing, the message names img_logo, because the block is left at
            // the first null.
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txt_bonus;
            TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtBonus == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemMpOperatorBinding((RelativeLayout) rootView, imgLogo, txtBonus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
