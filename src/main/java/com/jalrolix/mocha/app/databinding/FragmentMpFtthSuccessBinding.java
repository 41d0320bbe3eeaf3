/*
 * Gives typed access to the four views of the fragment_mp_ftth_success layout under a LinearLayout
 * root, with a finish button but no back button. inflate builds the tree and passes it to bind.
 * bind looks up each view by id and builds the object only when every lookup succeeds, leaving all
 * fields fixed and non-null.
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

public final class FragmentMpFtthSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final ImageView imgLogo;

    /**
     * R.id constants are shared across the app, so rcv_info, also used by another layout, is
     * resolved here only against this layout's root.
     */
    @NonNull
    public final RecyclerView rcvInfo;

    @NonNull
    public final TextView txtMessage;

    private FragmentMpFtthSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
            @NonNull ImageView imgLogo, @NonNull RecyclerView rcvInfo,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.imgLogo = imgLogo;
        this.rcvInfo = rcvInfo;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMpFtthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpFtthSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mp_ftth_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMpFtthSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // btn_finish is checked first. If it is absent, none of the other three lookups runs,
            // and the message names btn_finish.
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

            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // Reached only with all four views found, and the cast requires a LinearLayout root.
            return new FragmentMpFtthSuccessBinding((LinearLayout) rootView, btnFinish, imgLogo,
                    rcvInfo, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
