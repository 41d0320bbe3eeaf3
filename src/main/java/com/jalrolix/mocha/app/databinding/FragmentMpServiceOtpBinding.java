/*
 * Binds the fragment_mp_service_otp layout and exposes sixteen of its views as typed final fields,
 * so callers do not need their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind is also the entry point for a tree that was inflated elsewhere. bind
 * resolves each id in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find. There is no partial result, and the only state is the fields set
 * once in the constructor.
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
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public final class FragmentMpServiceOtpBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same view that was passed to bind; getRoot hands it back so
     * callers can attach or return it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final TextView btnResendOtp;

    @NonNull
    public final PinEntryEditText edtOtp;

    @NonNull
    public final PinEntryEditText edtPin;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgSeePin;

    @NonNull
    public final LinearLayout layoutResendOtp;

    @NonNull
    public final RecyclerView rcvInfo;

    @NonNull
    public final TextView txtConfirmPin;

    @NonNull
    public final TextView txtDidNotReceiveOtp;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtOtp;

    @NonNull
    public final TextView txtWrongOtp;

    @NonNull
    public final TextView txtWrongPin;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all
     * sixteen lookups succeed; no field of a constructed binding is ever null.
     */
    private FragmentMpServiceOtpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull Button btnProceed, @NonNull TextView btnResendOtp, @NonNull PinEntryEditText edtOtp,
            @NonNull PinEntryEditText edtPin, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
            @NonNull ImageView imgSeePin, @NonNull LinearLayout layoutResendOtp, @NonNull RecyclerView rcvInfo,
            @NonNull TextView txtConfirmPin, @NonNull TextView txtDidNotReceiveOtp, @NonNull TextView txtMessage,
            @NonNull TextView txtOtp, @NonNull TextView txtWrongOtp, @NonNull TextView txtWrongPin) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnProceed = btnProceed;
        this.btnResendOtp = btnResendOtp;
        this.edtOtp = edtOtp;
        this.edtPin = edtPin;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.imgSeePin = imgSeePin;
        this.layoutResendOtp = layoutResendOtp;
        this.rcvInfo = rcvInfo;
        this.txtConfirmPin = txtConfirmPin;
        this.txtDidNotReceiveOtp = txtDidNotReceiveOtp;
        this.txtMessage = txtMessage;
        this.txtOtp = txtOtp;
        this.txtWrongOtp = txtWrongOtp;
        this.txtWrongPin = txtWrongPin;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout; bind has already cast the
     * root to that type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not turned into
     * layout params, and the root stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentMpServiceOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpServiceOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root; attachToRoot
        // is always false here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_mp_service_otp, parent, false);
        // Attaching happens after inflation but before bind, so a true flag needs a non-null
        // parent; the root then becomes that parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants hold the required ids, not only one from the inflate
     * methods; the lookups search the root's descendants, not the root itself.
     */
    @NonNull
    public static FragmentMpServiceOtpBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup, so when a break leaves the block, id still
            // holds the one that failed. Example: if btn_back and btn_proceed resolve but
            // btn_resend_otp does not, the block exits with id equal to R.id.btn_resend_otp, and
            // the remaining thirteen views are never searched.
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

            id = R.id.btn_resend_otp;
            TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnResendOtp == null) {
                break missingId;
            }

            id = R.id.edt_otp;
            // The result is assigned to a PinEntryEditText variable, so a view that has this id
            // but a different class fails here with ClassCastException rather than with the
            // missing-view exception below.
            PinEntryEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp == null) {
                break missingId;
            }

            id = R.id.edt_pin;
            PinEntryEditText edtPin = ViewBindings.findChildViewById(rootView, id);
            if (edtPin == null) {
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

            id = R.id.img_see_pin;
            ImageView imgSeePin = ViewBindings.findChildViewById(rootView, id);
            if (imgSeePin == null) {
                break missingId;
            }

            id = R.id.layout_resend_otp;
            LinearLayout layoutResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (layoutResendOtp == null) {
                break missingId;
            }

            id = R.id.rcv_info;
            RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcvInfo == null) {
                break missingId;
            }

            id = R.id.txt_confirm_pin;
            TextView txtConfirmPin = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmPin == null) {
                break missingId;
            }

            id = R.id.txt_did_not_receive_otp;
            TextView txtDidNotReceiveOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtDidNotReceiveOtp == null) {
                break missingId;
            }

            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txt_otp;
            TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtOtp == null) {
                break missingId;
            }

            id = R.id.txt_wrong_otp;
            TextView txtWrongOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtWrongOtp == null) {
                break missingId;
            }

            id = R.id.txt_wrong_pin;
            TextView txtWrongPin = ViewBindings.findChildViewById(rootView, id);
            if (txtWrongPin == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new FragmentMpServiceOtpBinding((LinearLayout) rootView, btnBack, btnProceed, btnResendOtp,
                    edtOtp, edtPin, imgBack, imgLogo, imgSeePin, layoutResendOtp, rcvInfo, txtConfirmPin,
                    txtDidNotReceiveOtp, txtMessage, txtOtp, txtWrongOtp, txtWrongPin);
        }
        // Converts the numeric id into its full package:type/entry resource name, so the message
        // names the view, for example ending in id/txt_wrong_pin when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
