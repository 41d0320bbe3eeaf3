/*
 * Gives typed access to the twenty-six required views of the fragment_shake_main_game layout, with
 * a ConstraintLayout as its root. Both inflate overloads inflate that layout and pass its root to
 * bind, which can also wrap a view that is already inflated. bind checks each required view in a
 * fixed order and calls the private constructor only when all of them were found. The first
 * missing one ends the lookups and is reported in a NullPointerException carrying its resource
 * name, so a binding never holds a null reference and the caller gets either a complete set of
 * views or an exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * No public constructor exists, so every instance comes from bind; the fields are final, so the
 * views a binding refers to never change after it is built.
 */
public final class FragmentShakeMainGameBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackground;

    /**
     * Declared as a plain ImageView, unlike the other images, so bind accepts any ImageView here,
     * an AppCompatImageView included.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final AppCompatImageView ivBigGift;

    /**
     * ivFly1 to ivFly5 are separate required fields; none of them is optional, so the layout must
     * contain all five for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivFly1;

    @NonNull
    public final AppCompatImageView ivFly2;

    @NonNull
    public final AppCompatImageView ivFly3;

    @NonNull
    public final AppCompatImageView ivFly4;

    @NonNull
    public final AppCompatImageView ivFly5;

    /**
     * The same holds for ivGif1 to ivGif7: each of the seven is looked up and checked on its own.
     */
    @NonNull
    public final AppCompatImageView ivGif1;

    @NonNull
    public final AppCompatImageView ivGif2;

    @NonNull
    public final AppCompatImageView ivGif3;

    @NonNull
    public final AppCompatImageView ivGif4;

    @NonNull
    public final AppCompatImageView ivGif5;

    @NonNull
    public final AppCompatImageView ivGif6;

    @NonNull
    public final AppCompatImageView ivGif7;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivPrize;

    @NonNull
    public final RoundLinearLayout llShare;

    @NonNull
    public final AppCompatTextView tvDesPrize;

    @NonNull
    public final RoundTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvShakeMore;

    @NonNull
    public final AppCompatTextView tvShare;

    /**
     * A second ConstraintLayout, distinct from the root; it is found by its own id, while the root
     * comes from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout viewMainPrize;

    @NonNull
    public final RelativeLayout viewMainShake;

    /**
     * Assigns the arguments as given without checks; bind has already rejected any null before it
     * calls this.
     */
    private FragmentShakeMainGameBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
                                         @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
                                         @NonNull ImageView ivBg, @NonNull AppCompatImageView ivBigGift,
                                         @NonNull AppCompatImageView ivFly1, @NonNull AppCompatImageView ivFly2,
                                         @NonNull AppCompatImageView ivFly3, @NonNull AppCompatImageView ivFly4,
                                         @NonNull AppCompatImageView ivFly5, @NonNull AppCompatImageView ivGif1,
                                         @NonNull AppCompatImageView ivGif2, @NonNull AppCompatImageView ivGif3,
                                         @NonNull AppCompatImageView ivGif4, @NonNull AppCompatImageView ivGif5,
                                         @NonNull AppCompatImageView ivGif6, @NonNull AppCompatImageView ivGif7,
                                         @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivPrize,
                                         @NonNull RoundLinearLayout llShare, @NonNull AppCompatTextView tvDesPrize,
                                         @NonNull RoundTextView tvInvite, @NonNull AppCompatTextView tvShakeMore,
                                         @NonNull AppCompatTextView tvShare, @NonNull ConstraintLayout viewMainPrize,
                                         @NonNull RelativeLayout viewMainShake) {
        this.rootView = rootView;
        this.g1 = g1;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBg = ivBg;
        this.ivBigGift = ivBigGift;
        this.ivFly1 = ivFly1;
        this.ivFly2 = ivFly2;
        this.ivFly3 = ivFly3;
        this.ivFly4 = ivFly4;
        this.ivFly5 = ivFly5;
        this.ivGif1 = ivGif1;
        this.ivGif2 = ivGif2;
        this.ivGif3 = ivGif3;
        this.ivGif4 = ivGif4;
        this.ivGif5 = ivGif5;
        this.ivGif6 = ivGif6;
        this.ivGif7 = ivGif7;
        this.ivLogo = ivLogo;
        this.ivPrize = ivPrize;
        this.llShare = llShare;
        this.tvDesPrize = tvDesPrize;
        this.tvInvite = tvInvite;
        this.tvShakeMore = tvShakeMore;
        this.tvShare = tvShare;
        this.viewMainPrize = viewMainPrize;
        this.viewMainShake = viewMainShake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view given to bind, attached to a parent or not depending on how the
        // binding was made.
        return rootView;
    }

    @NonNull
    public static FragmentShakeMainGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach, so the root is
        // returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShakeMainGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater gets parent only so it can build matching layout params for the root; the
        // false flag keeps it from attaching, which happens below when attachToParent is set. A
        // true flag with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_shake_main_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a layout missing a required view still ends up
        // added to parent before bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentShakeMainGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.g1;
            // findChildViewById gives null when no descendant carries the id, which sends control
            // out of the labelled block with id naming this view. The target type comes from the
            // local variable, so a view found with a different class throws a ClassCastException
            // instead.
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBg;
            // Typed as ImageView to match the field, so a view of any ImageView subclass with this
            // id passes.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBigGift;
            AppCompatImageView ivBigGift = ViewBindings.findChildViewById(rootView, id);
            if (ivBigGift == null) {
                break missingId;
            }

            // These five lookups run one after another; if ivFly2 and ivFly4 were both absent,
            // only ivFly2 would be reported, because the first failing check ends the block.
            id = R.id.ivFly1;
            AppCompatImageView ivFly1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFly1 == null) {
                break missingId;
            }

            id = R.id.ivFly2;
            AppCompatImageView ivFly2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFly2 == null) {
                break missingId;
            }

            id = R.id.ivFly3;
            AppCompatImageView ivFly3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFly3 == null) {
                break missingId;
            }

            id = R.id.ivFly4;
            AppCompatImageView ivFly4 = ViewBindings.findChildViewById(rootView, id);
            if (ivFly4 == null) {
                break missingId;
            }

            id = R.id.ivFly5;
            AppCompatImageView ivFly5 = ViewBindings.findChildViewById(rootView, id);
            if (ivFly5 == null) {
                break missingId;
            }

            // The seven ivGif checks follow the same rule; the first absent one in the series, for
            // example ivGif3 before ivGif6, is the one named.
            id = R.id.ivGif1;
            AppCompatImageView ivGif1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif1 == null) {
                break missingId;
            }

            id = R.id.ivGif2;
            AppCompatImageView ivGif2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif2 == null) {
                break missingId;
            }

            id = R.id.ivGif3;
            AppCompatImageView ivGif3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif3 == null) {
                break missingId;
            }

            id = R.id.ivGif4;
            AppCompatImageView ivGif4 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif4 == null) {
                break missingId;
            }

            id = R.id.ivGif5;
            AppCompatImageView ivGif5 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif5 == null) {
                break missingId;
            }

            id = R.id.ivGif6;
            AppCompatImageView ivGif6 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif6 == null) {
                break missingId;
            }

            id = R.id.ivGif7;
            AppCompatImageView ivGif7 = ViewBindings.findChildViewById(rootView, id);
            if (ivGif7 == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPrize;
            AppCompatImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
            if (ivPrize == null) {
                break missingId;
            }

            id = R.id.llShare;
            RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tvDesPrize;
            AppCompatTextView tvDesPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvDesPrize == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            // This lookup expects a RoundTextView; a plain text view with this id would fail with
            // a ClassCastException, not with the missing-view message.
            RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvShakeMore;
            AppCompatTextView tvShakeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShakeMore == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.viewMainPrize;
            // A ConstraintLayout nested in the root, looked up like any other child view; the root
            // itself is not found through this call.
            ConstraintLayout viewMainPrize = ViewBindings.findChildViewById(rootView, id);
            if (viewMainPrize == null) {
                break missingId;
            }

            id = R.id.viewMainShake;
            RelativeLayout viewMainShake = ViewBindings.findChildViewById(rootView, id);
            if (viewMainShake == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned views. The root must also be a
            // ConstraintLayout, or the cast throws a ClassCastException after every child was
            // already found.
            return new FragmentShakeMainGameBinding((ConstraintLayout) rootView, g1, ivBack, ivBackground, ivBg,
                    ivBigGift, ivFly1, ivFly2, ivFly3, ivFly4, ivFly5, ivGif1, ivGif2, ivGif3, ivGif4, ivGif5,
                    ivGif6, ivGif7, ivLogo, ivPrize, llShare, tvDesPrize, tvInvite, tvShakeMore, tvShare,
                    viewMainPrize, viewMainShake);
        }
        // After a break, id holds the last id assigned, which is the missing view's;
        // getResourceName turns it into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
