/*
 * Inflates R.layout.popup_top_up_recommend_phone_number, a CardView root holding one RecyclerView,
 * and wraps both in a binding. inflate always inflates detached, adds the root to the parent only
 * when asked, and then calls bind. bind fails with a NullPointerException naming rcv_phone if that
 * child is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupTopUpRecommendPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Found under the root by R.id.rcv_phone, and never null once the binding exists.
     */
    @NonNull
    public final RecyclerView rcvPhone;

    private PopupTopUpRecommendPhoneNumberBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rcvPhone) {
        this.rootView = rootView;
        this.rcvPhone = rcvPhone;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTopUpRecommendPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTopUpRecommendPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build LayoutParams. A true attachToParent needs it non-null
        // for addView.
        View root = inflater.inflate(R.layout.popup_top_up_recommend_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTopUpRecommendPhoneNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.rcv_phone;
            RecyclerView rcvPhone = ViewBindings.findChildViewById(rootView, id);
            if (rcvPhone == null) {
                break missingId;
            }

            // The root is cast to CardView, so any other root type throws ClassCastException even
            // when rcv_phone is found.
            return new PopupTopUpRecommendPhoneNumberBinding((CardView) rootView, rcvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
