/*
 * Gives typed access to the five views of the fragment_mp_ftth_list_prepaid_pack layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each child by id
 * and constructs the object only if none is missing, so all fields are fixed and non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpFtthListPrepaidPackBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a RelativeLayout, separate from the ImageView imgBack. A btn_back view of another
     * class makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Only the RecyclerView itself is bound here. Nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rcvPack;

    private FragmentMpFtthListPrepaidPackBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull Button btnProceed, @NonNull ImageView imgBack,
            @NonNull ImageView imgLogo, @NonNull RecyclerView rcvPack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnProceed = btnProceed;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.rcvPack = rcvPack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpFtthListPrepaidPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpFtthListPrepaidPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root and parent only supplies
        // layout params. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_mp_ftth_list_prepaid_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMpFtthListPrepaidPackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. With rcv_pack absent, the
            // four earlier views are found and, since it is the last check, the message names
            // rcv_pack.
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.rcv_pack;
            RecyclerView rcvPack = ViewBindings.findChildViewById(rootView, id);
            if (rcvPack == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new FragmentMpFtthListPrepaidPackBinding((LinearLayout) rootView, btnBack,
                    btnProceed, imgBack, imgLogo, rcvPack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
