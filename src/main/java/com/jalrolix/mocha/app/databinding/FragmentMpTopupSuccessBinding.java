/*
 * Binds the fragment_mp_topup_success layout, exposing five views as typed fields. Each inflate
 * overload builds the tree and hands its root to bind. bind looks up the five ids in order and
 * returns a binding only when all of them are found. Otherwise it throws with the resource name of
 * the first one that is missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpTopupSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RecyclerView rcvInfo;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtMessage;

    /**
     * Private; bind is the sole caller and reaches it only after all five lookups have returned
     * non-null views.
     */
    private FragmentMpTopupSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
            @NonNull ImageView imgLogo, @NonNull RecyclerView rcvInfo, @NonNull TextView txtAmount,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.imgLogo = imgLogo;
        this.rcvInfo = rcvInfo;
        this.txtAmount = txtAmount;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpTopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout attributes are not applied as layout params and the
        // root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpTopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching, when requested, is done
        // by the addView call just below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mp_topup_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the root's descendants. A root that is not a LinearLayout fails at the cast
     * only after all five views were found.
     */
    @NonNull
    public static FragmentMpTopupSuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it on the failing view. Example:
            // if btn_finish and img_logo resolve but rcv_info does not, id ends as R.id.rcv_info,
            // and txt_amount and txt_message are skipped.
            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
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

            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            return new FragmentMpTopupSuccessBinding((LinearLayout) rootView, btnFinish, imgLogo, rcvInfo,
                    txtAmount, txtMessage);
        }
        // Converts the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
