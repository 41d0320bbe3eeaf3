/*
 * Binds the fragment_take_image_ekyc layout. Its ConstraintLayout root holds an androidx.camera
 * PreviewView, a MaterialCardView, capture and next controls, a back icon, an image view and four
 * text views. inflate builds the tree and delegates to bind. bind finds each of the ten required
 * children by ID and stops at the first missing one with a NullPointerException naming it;
 * otherwise it passes them all to the private constructor. Every field is final, so the binding
 * always points at the views of the tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.mocha.app.R;

public final class FragmentTakeImageEkycBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCapture;

    /**
     * The layout declares this control as a LinearLayoutCompat, so it is bound with that type
     * rather than as a button.
     */
    @NonNull
    public final LinearLayoutCompat btnNext;

    @NonNull
    public final MaterialCardView cardViewPreview;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView imgView;

    /**
     * A PreviewView from androidx.camera, which a camera preview use case can render frames into.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView tvDesTakeImage;

    @NonNull
    public final AppCompatTextView tvFontBack;

    @NonNull
    public final AppCompatTextView tvSample;

    @NonNull
    public final AppCompatTextView tvTakeAgain;

    /**
     * Only bind calls this private constructor, after checking that no argument is null.
     */
    private FragmentTakeImageEkycBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCapture, @NonNull LinearLayoutCompat btnNext,
            @NonNull MaterialCardView cardViewPreview, @NonNull AppCompatImageView icBack,
            @NonNull AppCompatImageView imgView, @NonNull PreviewView previewView,
            @NonNull AppCompatTextView tvDesTakeImage, @NonNull AppCompatTextView tvFontBack,
            @NonNull AppCompatTextView tvSample, @NonNull AppCompatTextView tvTakeAgain) {
        this.rootView = rootView;
        this.btnCapture = btnCapture;
        this.btnNext = btnNext;
        this.cardViewPreview = cardViewPreview;
        this.icBack = icBack;
        this.imgView = imgView;
        this.previewView = previewView;
        this.tvDesTakeImage = tvDesTakeImage;
        this.tvFontBack = tvFontBack;
        this.tvSample = tvSample;
        this.tvTakeAgain = tvTakeAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTakeImageEkycBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller must attach getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTakeImageEkycBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params at this step. addView attaches the root
        // when asked, so parent may not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_take_image_ekyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTakeImageEkycBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned just before each lookup, and breaking on a null result leaves the failing
        // ID in id for the report below. For example, if tvSample is absent, the lookups for
        // btnCapture through tvFontBack succeed, id holds R.id.tvSample, and tvTakeAgain is never
        // searched.
        missingId: {
            id = R.id.btnCapture;
            AppCompatImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btnNext;
            LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cardViewPreview;
            MaterialCardView cardViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPreview == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.imgView;
            AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tvDesTakeImage;
            AppCompatTextView tvDesTakeImage = ViewBindings.findChildViewById(rootView, id);
            if (tvDesTakeImage == null) {
                break missingId;
            }

            id = R.id.tvFontBack;
            AppCompatTextView tvFontBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFontBack == null) {
                break missingId;
            }

            id = R.id.tvSample;
            AppCompatTextView tvSample = ViewBindings.findChildViewById(rootView, id);
            if (tvSample == null) {
                break missingId;
            }

            id = R.id.tvTakeAgain;
            AppCompatTextView tvTakeAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeAgain == null) {
                break missingId;
            }

            // The cast fixes the root type. A layout whose root is not a ConstraintLayout fails
            // here with ClassCastException.
            return new FragmentTakeImageEkycBinding((ConstraintLayout) rootView, btnCapture,
                    btnNext, cardViewPreview, icBack, imgView, previewView, tvDesTakeImage,
                    tvFontBack, tvSample, tvTakeAgain);
        }
        // getResourceName gives the package:id/name form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
