/*
 * Binds a screen layout rooted in a LinearLayout to nineteen typed child references, covering
 * buttons, text fields, containers and a list. Both inflate overloads inflate
 * R.layout.activity_sc_voice_share and call bind, which looks up each child by ID in declaration
 * order. bind stops at the first ID it cannot find and throws, so a returned instance always holds
 * every view. The fields are final, so one instance belongs to exactly one inflated tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityScVoiceShareBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot, with the LinearLayout type that bind casts
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other public fields, this is assigned once and non-null for the lifetime of the
     * binding.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnBuyMore;

    @NonNull
    public final AppCompatTextView btnShareNow;

    @NonNull
    public final CardView cardBanner;

    /**
     * The two AppCompatEditText fields give callers direct access to the editable text of the
     * amount and phone-number inputs.
     */
    @NonNull
    public final AppCompatEditText edtAmount;

    @NonNull
    public final AppCompatEditText edtPhoneNumber;

    @NonNull
    public final AppCompatImageView imContact;

    @NonNull
    public final AppCompatImageView imValidatePhoneNumber;

    /**
     * Comes from the resource ID layout_back, converted to camel case; the other IDs here already
     * match their field names.
     */
    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final LinearLayout lnContent;

    @NonNull
    public final LinearLayout lnReceiverPhoneNumber;

    @NonNull
    public final LinearLayout lnShareable;

    @NonNull
    public final LinearLayout lnValidatePhoneNumber;

    @NonNull
    public final RecyclerView rvMinutes;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvReceiverLabel;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotalMinute;

    @NonNull
    public final AppCompatTextView tvValidatePhoneNumber;

    private ActivityScVoiceShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatTextView btnBuyMore, @NonNull AppCompatTextView btnShareNow,
            @NonNull CardView cardBanner, @NonNull AppCompatEditText edtAmount,
            @NonNull AppCompatEditText edtPhoneNumber, @NonNull AppCompatImageView imContact,
            @NonNull AppCompatImageView imValidatePhoneNumber, @NonNull RelativeLayout layoutBack,
            @NonNull LinearLayout lnContent, @NonNull LinearLayout lnReceiverPhoneNumber,
            @NonNull LinearLayout lnShareable, @NonNull LinearLayout lnValidatePhoneNumber, @NonNull RecyclerView rvMinutes,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvReceiverLabel,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalMinute,
            @NonNull AppCompatTextView tvValidatePhoneNumber) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBuyMore = btnBuyMore;
        this.btnShareNow = btnShareNow;
        this.cardBanner = cardBanner;
        this.edtAmount = edtAmount;
        this.edtPhoneNumber = edtPhoneNumber;
        this.imContact = imContact;
        this.imValidatePhoneNumber = imValidatePhoneNumber;
        this.layoutBack = layoutBack;
        this.lnContent = lnContent;
        this.lnReceiverPhoneNumber = lnReceiverPhoneNumber;
        this.lnShareable = lnShareable;
        this.lnValidatePhoneNumber = lnValidatePhoneNumber;
        this.rvMinutes = rvMinutes;
        this.tvDes = tvDes;
        this.tvReceiverLabel = tvReceiverLabel;
        this.tvTitle = tvTitle;
        this.tvTotalMinute = tvTotalMinute;
        this.tvValidatePhoneNumber = tvValidatePhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view given to bind, typed as LinearLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static ActivityScVoiceShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so any layout_* attributes on the root are
        // not resolved at inflate time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScVoiceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false on purpose: true would make inflate return the parent,
        // and bind would then look for children in the wrong tree. The parent still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_sc_voice_share, parent, false);
        if (attachToParent) {
            // Attaching is a separate step after inflation. With attachToParent true and a null
            // parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScVoiceShareBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the error path can read the ID of the lookup that
        // broke out.
        int id;
        // Every failed lookup jumps out of this block; a complete run leaves it only through the
        // return.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById looks among rootView's descendants and excludes the root itself,
            // so a root whose own ID matches would not satisfy the lookup.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBuyMore;
            AppCompatTextView btnBuyMore = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyMore == null) {
                break missingId;
            }

            id = R.id.btnShareNow;
            AppCompatTextView btnShareNow = ViewBindings.findChildViewById(rootView, id);
            if (btnShareNow == null) {
                break missingId;
            }

            id = R.id.cardBanner;
            CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardBanner == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.imContact;
            AppCompatImageView imContact = ViewBindings.findChildViewById(rootView, id);
            if (imContact == null) {
                break missingId;
            }

            id = R.id.imValidatePhoneNumber;
            AppCompatImageView imValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (imValidatePhoneNumber == null) {
                break missingId;
            }

            // Uses the resource ID layout_back while the field is named layoutBack. The error
            // message shows the resource name, so a missing view reads ":id/layout_back".
            id = R.id.layout_back;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.lnContent;
            LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
            if (lnContent == null) {
                break missingId;
            }

            id = R.id.lnReceiverPhoneNumber;
            LinearLayout lnReceiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (lnReceiverPhoneNumber == null) {
                break missingId;
            }

            id = R.id.lnShareable;
            LinearLayout lnShareable = ViewBindings.findChildViewById(rootView, id);
            if (lnShareable == null) {
                break missingId;
            }

            id = R.id.lnValidatePhoneNumber;
            LinearLayout lnValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (lnValidatePhoneNumber == null) {
                break missingId;
            }

            id = R.id.rvMinutes;
            RecyclerView rvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (rvMinutes == null) {
                break missingId;
            }

            id = R.id.tvDes;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvReceiverLabel;
            AppCompatTextView tvReceiverLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverLabel == null) {
                break missingId;
            }

            // Both bindings bind a view to tvTitle, but each class looks it up only in its own
            // tree, so the shared name causes no clash.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalMinute;
            AppCompatTextView tvTotalMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMinute == null) {
                break missingId;
            }

            id = R.id.tvValidatePhoneNumber;
            AppCompatTextView tvValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvValidatePhoneNumber == null) {
                break missingId;
            }

            // The root is cast here, after all child lookups, so a root that is not a LinearLayout
            // fails with ClassCastException only once every child is found.
            return new ActivityScVoiceShareBinding((LinearLayout) rootView, btnBack, btnBuyMore,
                    btnShareNow, cardBanner, edtAmount, edtPhoneNumber, imContact, imValidatePhoneNumber,
                    layoutBack, lnContent, lnReceiverPhoneNumber, lnShareable, lnValidatePhoneNumber,
                    rvMinutes, tvDes, tvReceiverLabel, tvTitle, tvTotalMinute, tvValidatePhoneNumber);
        }
        // Example: if edtAmount is missing, id still equals R.id.edtAmount when control reaches
        // here, and that resource name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is a NullPointerException, a missing required view surfaces as an unchecked
        // failure at the point of inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
