/*
 * Gives typed access to the six views of the fragment_mp_ftth_bill layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * constructs the object only when none is missing, so every field is set once and never null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpFtthBillBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a RelativeLayout, unlike the ImageView imgBack. The btn_back view must therefore
     * be a RelativeLayout, or bind fails at the assignment with ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RecyclerView rcvInfo;

    @NonNull
    public final TextView txtTypePay;

    private FragmentMpFtthBillBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull Button btnProceed, @NonNull ImageView imgBack,
            @NonNull ImageView imgLogo, @NonNull RecyclerView rcvInfo,
            @NonNull TextView txtTypePay) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnProceed = btnProceed;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.rcvInfo = rcvInfo;
        this.txtTypePay = txtTypePay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpFtthBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpFtthBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, and parent only supplies
        // layout params. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mp_ftth_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMpFtthBillBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Lookups run in field order. With rcv_info absent, the four earlier lookups succeed,
            // id is left at R.id.rcv_info, txt_type_pay is never looked up, and the break goes
            // straight to the throw.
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

            id = R.id.rcv_info;
            RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcvInfo == null) {
                break missingId;
            }

            id = R.id.txt_type_pay;
            TextView txtTypePay = ViewBindings.findChildViewById(rootView, id);
            if (txtTypePay == null) {
                break missingId;
            }

            return new FragmentMpFtthBillBinding((LinearLayout) rootView, btnBack, btnProceed,
                    imgBack, imgLogo, rcvInfo, txtTypePay);
        }
        // The message names the first missing view by its resource name, for example ending in
        // id/rcv_info in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
