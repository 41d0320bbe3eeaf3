/*
 * Holds typed references to the five required children of the fragment_bank_layout_recycle layout:
 * a button, a RecyclerView and three text views under a NestedScrollView root. The inflate
 * overloads create the tree and pass it to bind, which checks each ID in turn. It builds the
 * instance only when all five exist and otherwise throws, naming the first missing one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentBankLayoutRecycleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnGo;

    @NonNull
    public final RecyclerView recycleBank;

    @NonNull
    public final TextView txtNotAvailable;

    @NonNull
    public final TextView txtNotConnectMtpAcc;

    @NonNull
    public final TextView txtNote;

    private FragmentBankLayoutRecycleBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnGo, @NonNull RecyclerView recycleBank,
            @NonNull TextView txtNotAvailable, @NonNull TextView txtNotConnectMtpAcc,
            @NonNull TextView txtNote) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.recycleBank = recycleBank;
        this.txtNotAvailable = txtNotAvailable;
        this.txtNotConnectMtpAcc = txtNotConnectMtpAcc;
        this.txtNote = txtNote;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankLayoutRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankLayoutRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching separately keeps the inflated
        // layout root, not the parent, as the value handed to bind.
        View root = inflater.inflate(R.layout.fragment_bank_layout_recycle, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankLayoutRecycleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its ID in id first, so a break leaves the failing ID for the
        // message. The order btn_go, recycle_bank, txt_not_available, txt_not_connect_mtp_acc,
        // txt_note decides which one is reported when several are missing.
        missingId: {
            id = R.id.btn_go;
            Button btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.recycle_bank;
            RecyclerView recycleBank = ViewBindings.findChildViewById(rootView, id);
            if (recycleBank == null) {
                break missingId;
            }

            id = R.id.txt_not_available;
            TextView txtNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtNotAvailable == null) {
                break missingId;
            }

            id = R.id.txt_not_connect_mtp_acc;
            TextView txtNotConnectMtpAcc = ViewBindings.findChildViewById(rootView, id);
            if (txtNotConnectMtpAcc == null) {
                break missingId;
            }

            id = R.id.txt_note;
            TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            // Unlike the children, the root is not checked by ID; a root of another type fails
            // this cast with a ClassCastException.
            return new FragmentBankLayoutRecycleBinding((NestedScrollView) rootView, btnGo,
                    recycleBank, txtNotAvailable, txtNotConnectMtpAcc, txtNote);
        }
        // Turns the numeric ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
