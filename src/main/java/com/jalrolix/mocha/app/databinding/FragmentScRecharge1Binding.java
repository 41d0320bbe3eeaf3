/*
 * Ties the fragment_sc_recharge1 layout to typed references for its 11 required children: two
 * EditTexts, a CircleImageView, two AppCompatImageViews, five AppCompatTextViews and a
 * RelativeLayout. inflate creates the layout without attaching it, appends it to parent when
 * asked, then calls bind. bind resolves each id in a fixed sequence and builds the binding only
 * once every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the root RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FragmentScRecharge1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnContact;

    @NonNull
    public final CircleImageView btnQRScan;

    /**
     * Typed as AppCompatTextView; bind assigns the view found under R.id.btnSubmit here, so that
     * view must be an AppCompatTextView or a subclass of it.
     */
    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final EditText edtCard;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final AppCompatTextView tvCard;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    @NonNull
    public final AppCompatTextView tvQR;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance and every argument is already known to
     * be non-null.
     */
    private FragmentScRecharge1Binding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnContact,
            @NonNull CircleImageView btnQRScan, @NonNull AppCompatTextView btnSubmit,
            @NonNull EditText edtCard, @NonNull EditText edtPhoneNumber,
            @NonNull RelativeLayout layoutBack, @NonNull AppCompatTextView tvCard,
            @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvQR,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContact = btnContact;
        this.btnQRScan = btnQRScan;
        this.btnSubmit = btnSubmit;
        this.edtCard = edtCard;
        this.edtPhoneNumber = edtPhoneNumber;
        this.layoutBack = layoutBack;
        this.tvCard = tvCard;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvQR = tvQR;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScRecharge1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScRecharge1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root itself; a non-null parent only
        // supplies layout params before the manual addView below.
        View root = inflater.inflate(R.layout.fragment_sc_recharge1, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it; if bind
        // then throws, the root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScRecharge1Binding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // A break skips the constructor call and lands on the error code after the block; with
        // both tvCard and tvQR missing, the break at tvCard fires first and only that id is named.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnContact;
            AppCompatImageView btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btnQRScan;
            CircleImageView btnQRScan = ViewBindings.findChildViewById(rootView, id);
            if (btnQRScan == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtCard;
            // A view under this id that is not an EditText throws ClassCastException at this
            // assignment rather than taking the break.
            EditText edtCard = ViewBindings.findChildViewById(rootView, id);
            if (edtCard == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.tvCard;
            AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvQR;
            AppCompatTextView tvQR = ViewBindings.findChildViewById(rootView, id);
            if (tvQR == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all 11 lookups succeed, so a missing
            // child is reported before a wrong root type.
            return new FragmentScRecharge1Binding((RelativeLayout) rootView, btnBack, btnContact,
                    btnQRScan, btnSubmit, edtCard, edtPhoneNumber, layoutBack, tvCard, tvPhoneNumber,
                    tvQR, tvTitle);
        }
        // Names the first missing id, for example "com.jalrolix.mocha.app:id/tvQR", to make a
        // layout mismatch easy to locate.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the first unresolved id is appended, so the crash message points at
        // the exact absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
