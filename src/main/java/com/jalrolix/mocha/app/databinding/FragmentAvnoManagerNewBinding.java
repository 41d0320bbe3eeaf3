/*
 * Holds typed references to the views of the fragment_avno_manager_new layout, whose root is a
 * NestedScrollView, so callers need no repeated findViewById calls. Either inflate overload builds
 * the view tree and hands it to bind, which looks up eighteen required child views by ID and then
 * builds the instance. Code that already has an inflated tree can call bind directly. The instance
 * keeps no state other than these view references, each assigned once in the private constructor.
 * A tree lacking any required ID makes bind throw, so a partly filled binding is never returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentAvnoManagerNewBinding implements ViewBinding {
    /**
     * Private root kept for getRoot; the same object is also exposed publicly as viewParent.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout frameAvatar;

    @NonNull
    public final AspectImageView imgFirstImage;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llInfoPackage;

    @NonNull
    public final LinearLayout llInfoUser;

    @NonNull
    public final LinearLayout llPackage;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RecyclerView rvInfoPackage;

    @NonNull
    public final RecyclerView rvPackage;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final AppCompatTextView tvAccountBalance;

    @NonNull
    public final RoundTextView tvActive;

    @NonNull
    public final AppCompatTextView tvAvatarName;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumberAVNO;

    @NonNull
    public final RoundTextView tvTopUp;

    @NonNull
    public final View viewDividerPayAs;

    @NonNull
    public final View viewDividerPlan;

    /**
     * Not a separate child: bind fills it with the root itself, so viewParent and getRoot() always
     * refer to the same view.
     */
    @NonNull
    public final NestedScrollView viewParent;

    /**
     * Private so that instances come only through bind, which has already checked that every child
     * argument is non-null.
     */
    private FragmentAvnoManagerNewBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout frameAvatar, @NonNull AspectImageView imgFirstImage,
            @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llInfoPackage,
            @NonNull LinearLayout llInfoUser, @NonNull LinearLayout llPackage,
            @NonNull LinearLayout llPrice, @NonNull RecyclerView rvInfoPackage,
            @NonNull RecyclerView rvPackage, @NonNull RecyclerView rvPrice,
            @NonNull AppCompatTextView tvAccountBalance, @NonNull RoundTextView tvActive,
            @NonNull AppCompatTextView tvAvatarName, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNumberAVNO, @NonNull RoundTextView tvTopUp,
            @NonNull View viewDividerPayAs, @NonNull View viewDividerPlan,
            @NonNull NestedScrollView viewParent) {
        this.rootView = rootView;
        this.frameAvatar = frameAvatar;
        this.imgFirstImage = imgFirstImage;
        this.ivAvatar = ivAvatar;
        this.llInfoPackage = llInfoPackage;
        this.llInfoUser = llInfoUser;
        this.llPackage = llPackage;
        this.llPrice = llPrice;
        this.rvInfoPackage = rvInfoPackage;
        this.rvPackage = rvPackage;
        this.rvPrice = rvPrice;
        this.tvAccountBalance = tvAccountBalance;
        this.tvActive = tvActive;
        this.tvAvatarName = tvAvatarName;
        this.tvName = tvName;
        this.tvNumberAVNO = tvNumberAVNO;
        this.tvTopUp = tvTopUp;
        this.viewDividerPayAs = viewDividerPayAs;
        this.viewDividerPlan = viewDividerPlan;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static FragmentAvnoManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvnoManagerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only to build the root's layout params.
        // Attaching is done separately below so that bind always receives the layout root itself
        // rather than the parent, which inflate would return if it attached.
        View root = inflater.inflate(R.layout.fragment_avno_manager_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // line throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvnoManagerNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below and skips the
        // constructor, so a binding is never built with a null field.
        missingId: {
            // id is set before every lookup so that after a break it still holds the ID that
            // failed. Lookups run in this fixed order, so if both ivAvatar and tvName are missing,
            // the error names ivAvatar, the earlier one.
            id = R.id.frameAvatar;
            // findChildViewById searches below rootView and returns null when no view carries the
            // ID. Its generic result is cast to the assigned type, so a view of another class
            // under this ID fails with a ClassCastException here rather than with the missing-ID
            // error.
            FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
            if (frameAvatar == null) {
                break missingId;
            }

            id = R.id.img_first_image;
            AspectImageView imgFirstImage = ViewBindings.findChildViewById(rootView, id);
            if (imgFirstImage == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llInfoPackage;
            LinearLayout llInfoPackage = ViewBindings.findChildViewById(rootView, id);
            if (llInfoPackage == null) {
                break missingId;
            }

            id = R.id.llInfoUser;
            LinearLayout llInfoUser = ViewBindings.findChildViewById(rootView, id);
            if (llInfoUser == null) {
                break missingId;
            }

            id = R.id.llPackage;
            LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
            if (llPackage == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.rvInfoPackage;
            RecyclerView rvInfoPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvInfoPackage == null) {
                break missingId;
            }

            id = R.id.rvPackage;
            RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvPackage == null) {
                break missingId;
            }

            id = R.id.rvPrice;
            RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.tvAccountBalance;
            AppCompatTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvActive;
            RoundTextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tvAvatarName;
            AppCompatTextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarName == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumberAVNO;
            AppCompatTextView tvNumberAVNO = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberAVNO == null) {
                break missingId;
            }

            id = R.id.tvTopUp;
            RoundTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUp == null) {
                break missingId;
            }

            id = R.id.viewDividerPayAs;
            View viewDividerPayAs = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerPayAs == null) {
                break missingId;
            }

            id = R.id.viewDividerPlan;
            View viewDividerPlan = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerPlan == null) {
                break missingId;
            }

            // The root is taken by cast rather than looked up, so a root that is not a
            // NestedScrollView throws ClassCastException instead of the missing-view error.
            NestedScrollView viewParent = (NestedScrollView) rootView;

            // Argument order must match the constructor's parameter order; viewParent receives the
            // same root that is passed first.
            return new FragmentAvnoManagerNewBinding((NestedScrollView) rootView, frameAvatar,
                    imgFirstImage, ivAvatar, llInfoPackage, llInfoUser, llPackage, llPrice,
                    rvInfoPackage, rvPackage, rvPrice, tvAccountBalance, tvActive, tvAvatarName,
                    tvName, tvNumberAVNO, tvTopUp, viewDividerPayAs, viewDividerPlan, viewParent);
        }
        // Reached only after a break from the block above; converts the numeric ID into its
        // resource name, in the form package:id/entry, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
