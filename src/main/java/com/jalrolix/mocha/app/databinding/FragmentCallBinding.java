/*
 * Inflates fragment_call, or wraps a view that is already inflated, and resolves six descendant
 * views by id, including a BlurView from the imported blurview library, into public fields. The
 * root must be a CoordinatorLayout; bind casts it twice, once for the private root and once for
 * the public viewRoot, so both refer to the same object. Any absent id makes bind throw a
 * NullPointerException naming it, and the casts throw ClassCastException for any other root type.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentCallBinding implements ViewBinding {
    /**
     * Returned by getRoot; always the same object as viewRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView contactNameCall;

    @NonNull
    public final Guideline guideline4;

    /**
     * Required like every other view here; its XML id is iv_blur, which differs in spelling from
     * the field name.
     */
    @NonNull
    public final BlurView ivBlur;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final ConstraintLayout viewCalling;

    /**
     * Public alias for the root view; bind does not search for it, because findChildViewById skips
     * the root and looks only below it, and instead reuses the cast root.
     */
    @NonNull
    public final CoordinatorLayout viewRoot;

    private FragmentCallBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView contactNameCall,
            @NonNull Guideline guideline4, @NonNull BlurView ivBlur, @NonNull AppCompatTextView tvGroupName,
            @NonNull AppCompatTextView tvStatus, @NonNull ConstraintLayout viewCalling,
            @NonNull CoordinatorLayout viewRoot) {
        this.rootView = rootView;
        this.contactNameCall = contactNameCall;
        this.guideline4 = guideline4;
        this.ivBlur = ivBlur;
        this.tvGroupName = tvGroupName;
        this.tvStatus = tvStatus;
        this.viewCalling = viewCalling;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached; the parent only supplies LayoutParams, and a non-null parent
        // is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set; for example, if iv_blur is missing,
        // contact_name_call and guideline4 were already found and the error names iv_blur, while
        // tvGroupName, tvStatus and viewCalling are never searched.
        missingId: {
            id = R.id.contact_name_call;
            TextView contactNameCall = ViewBindings.findChildViewById(rootView, id);
            if (contactNameCall == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.iv_blur;
            BlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.viewCalling;
            ConstraintLayout viewCalling = ViewBindings.findChildViewById(rootView, id);
            if (viewCalling == null) {
                break missingId;
            }

            // The root view itself doubles as viewRoot
            CoordinatorLayout viewRoot = (CoordinatorLayout) rootView;

            // The first argument and viewRoot are the same object, so getRoot() == viewRoot holds
            // for every instance.
            return new FragmentCallBinding((CoordinatorLayout) rootView, contactNameCall, guideline4, ivBlur,
                    tvGroupName, tvStatus, viewCalling, viewRoot);
        }
        // Reached only through a break, when id holds the resource id of the first view that was
        // not found; its full name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
