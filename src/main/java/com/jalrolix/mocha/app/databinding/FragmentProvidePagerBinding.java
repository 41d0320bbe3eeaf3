/*
 * Connects the fragment_provide_pager layout to typed, non-null view fields so callers reach its
 * children without looking them up by id themselves. The inflate overloads build the view tree
 * from the layout and pass its root to bind. bind looks up each required child in a fixed order
 * and creates the binding only when every one is found. Otherwise it throws, naming the first
 * missing id. Instances hold no state beyond the final view references set once at construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * All fields are final and the constructor is private, so instances come only from bind, which
 * checks every reference before constructing one.
 */
public final class FragmentProvidePagerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than
     * a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field is non-null once built, because bind refuses to construct the binding
     * if any lookup fails.
     */
    @NonNull
    public final LinearLayoutCompat btnNext;

    @NonNull
    public final AppCompatImageView icChooseBack;

    @NonNull
    public final AppCompatImageView icChooseFront;

    @NonNull
    public final AppCompatImageView icTakeBack;

    @NonNull
    public final AppCompatImageView icTakeFront;

    @NonNull
    public final RoundedImageView imgBack;

    @NonNull
    public final RoundedImageView imgFront;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView tvBackSide;

    @NonNull
    public final AppCompatTextView tvDesProvidePicture;

    @NonNull
    public final AppCompatTextView tvFrontSide;

    @NonNull
    public final AppCompatTextView tvProvidePicture;

    @NonNull
    public final AppCompatTextView tvSampleBack;

    @NonNull
    public final AppCompatTextView tvSampleFront;

    @NonNull
    public final AppCompatTextView tvStateBack;

    @NonNull
    public final AppCompatTextView tvStateFront;

    @NonNull
    public final AppCompatTextView tvTypeOfPaper;

    @NonNull
    public final ConstraintLayout viewBack;

    @NonNull
    public final ConstraintLayout viewFront;

    /**
     * Parameters follow the same order as the field declarations and as the lookups in bind;
     * reordering them means updating the call at the end of bind to match.
     */
    private FragmentProvidePagerBinding(@NonNull NestedScrollView rootView,
        @NonNull LinearLayoutCompat btnNext, @NonNull AppCompatImageView icChooseBack,
        @NonNull AppCompatImageView icChooseFront, @NonNull AppCompatImageView icTakeBack,
        @NonNull AppCompatImageView icTakeFront, @NonNull RoundedImageView imgBack,
        @NonNull RoundedImageView imgFront, @NonNull AppCompatSpinner spinner,
        @NonNull AppCompatTextView tvBackSide, @NonNull AppCompatTextView tvDesProvidePicture,
        @NonNull AppCompatTextView tvFrontSide, @NonNull AppCompatTextView tvProvidePicture,
        @NonNull AppCompatTextView tvSampleBack, @NonNull AppCompatTextView tvSampleFront,
        @NonNull AppCompatTextView tvStateBack, @NonNull AppCompatTextView tvStateFront,
        @NonNull AppCompatTextView tvTypeOfPaper, @NonNull ConstraintLayout viewBack,
        @NonNull ConstraintLayout viewFront) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.icChooseBack = icChooseBack;
      this.icChooseFront = icChooseFront;
      this.icTakeBack = icTakeBack;
      this.icTakeFront = icTakeFront;
      this.imgBack = imgBack;
      this.imgFront = imgFront;
      this.spinner = spinner;
      this.tvBackSide = tvBackSide;
      this.tvDesProvidePicture = tvDesProvidePicture;
      this.tvFrontSide = tvFrontSide;
      this.tvProvidePicture = tvProvidePicture;
      this.tvSampleBack = tvSampleBack;
      this.tvSampleFront = tvSampleFront;
      this.tvStateBack = tvStateBack;
      this.tvStateFront = tvStateFront;
      this.tvTypeOfPaper = tvTypeOfPaper;
      this.viewBack = viewBack;
      this.viewFront = viewFront;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the scroll view without a
     * cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    /**
     * With a null parent, the layout params on the layout's root element are not resolved against
     * any parent, and the view is not attached.
     */
    @NonNull
    public static FragmentProvidePagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
     * directly to add the view.
     */
    @NonNull
    public static FragmentProvidePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The tree is always inflated unattached; attaching is done separately below so that bind
      // always receives the inflated layout root itself.
      View root = inflater.inflate(R.layout.fragment_provide_pager, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Both overloads end here, so inflating and binding an existing view follow the same lookup
      // and failure path.
      return bind(root);
    }

    /**
     * Throws a NullPointerException naming the id if a required child is missing. The cast before
     * construction throws a ClassCastException if rootView is not a NestedScrollView.
     */
    @NonNull
    public static FragmentProvidePagerBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      // The labeled block lets any failed lookup jump past construction to the error path without
      // repeating the error handling after each lookup.
      missingId: {
        // id always holds the most recently tried id. If imgBack were missing, id would equal
        // R.id.imgBack at the break, and the later lookups would be skipped.
        id = R.id.btnNext;
        // The result type is inferred from the variable, so a view with this id but of another
        // class fails with a ClassCastException here rather than a null.
        LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.icChooseBack;
        AppCompatImageView icChooseBack = ViewBindings.findChildViewById(rootView, id);
        if (icChooseBack == null) {
          break missingId;
        }

        id = R.id.icChooseFront;
        AppCompatImageView icChooseFront = ViewBindings.findChildViewById(rootView, id);
        if (icChooseFront == null) {
          break missingId;
        }

        id = R.id.icTakeBack;
        AppCompatImageView icTakeBack = ViewBindings.findChildViewById(rootView, id);
        if (icTakeBack == null) {
          break missingId;
        }

        id = R.id.icTakeFront;
        AppCompatImageView icTakeFront = ViewBindings.findChildViewById(rootView, id);
        if (icTakeFront == null) {
          break missingId;
        }

        id = R.id.imgBack;
        RoundedImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
          break missingId;
        }

        id = R.id.imgFront;
        RoundedImageView imgFront = ViewBindings.findChildViewById(rootView, id);
        if (imgFront == null) {
          break missingId;
        }

        // Lookups stop at the first failure, so only the earliest missing view in this order is
        // reported, even if several are absent.
        id = R.id.spinner;
        AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
          break missingId;
        }

        id = R.id.tvBackSide;
        AppCompatTextView tvBackSide = ViewBindings.findChildViewById(rootView, id);
        if (tvBackSide == null) {
          break missingId;
        }

        id = R.id.tvDesProvidePicture;
        AppCompatTextView tvDesProvidePicture = ViewBindings.findChildViewById(rootView, id);
        if (tvDesProvidePicture == null) {
          break missingId;
        }

        id = R.id.tvFrontSide;
        AppCompatTextView tvFrontSide = ViewBindings.findChildViewById(rootView, id);
        if (tvFrontSide == null) {
          break missingId;
        }

        id = R.id.tvProvidePicture;
        AppCompatTextView tvProvidePicture = ViewBindings.findChildViewById(rootView, id);
        if (tvProvidePicture == null) {
          break missingId;
        }

        id = R.id.tvSampleBack;
        AppCompatTextView tvSampleBack = ViewBindings.findChildViewById(rootView, id);
        if (tvSampleBack == null) {
          break missingId;
        }

        id = R.id.tvSampleFront;
        AppCompatTextView tvSampleFront = ViewBindings.findChildViewById(rootView, id);
        if (tvSampleFront == null) {
          break missingId;
        }

        id = R.id.tvStateBack;
        AppCompatTextView tvStateBack = ViewBindings.findChildViewById(rootView, id);
        if (tvStateBack == null) {
          break missingId;
        }

        id = R.id.tvStateFront;
        AppCompatTextView tvStateFront = ViewBindings.findChildViewById(rootView, id);
        if (tvStateFront == null) {
          break missingId;
        }

        id = R.id.tvTypeOfPaper;
        AppCompatTextView tvTypeOfPaper = ViewBindings.findChildViewById(rootView, id);
        if (tvTypeOfPaper == null) {
          break missingId;
        }

        // viewBack and viewFront are looked up last. A missing container is therefore reported
        // only after all the views checked before it were found.
        id = R.id.viewBack;
        ConstraintLayout viewBack = ViewBindings.findChildViewById(rootView, id);
        if (viewBack == null) {
          break missingId;
        }

        id = R.id.viewFront;
        ConstraintLayout viewFront = ViewBindings.findChildViewById(rootView, id);
        if (viewFront == null) {
          break missingId;
        }

        // Reached only when all nineteen lookups returned non-null.
        return new FragmentProvidePagerBinding((NestedScrollView) rootView, btnNext, icChooseBack,
            icChooseFront, icTakeBack, icTakeFront, imgBack, imgFront, spinner, tvBackSide,
            tvDesProvidePicture, tvFrontSide, tvProvidePicture, tvSampleBack, tvSampleFront,
            tvStateBack, tvStateFront, tvTypeOfPaper, viewBack, viewFront);
      }
      // Turns the numeric id into its resource name so the message is readable. This is only
      // reached after a break, so id names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception type matches the non-null guarantee the fields would otherwise break.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
