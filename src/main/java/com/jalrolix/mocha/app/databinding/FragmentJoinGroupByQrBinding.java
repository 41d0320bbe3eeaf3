/*
 * Gives typed access to the views of the fragment_join_group_by_qr layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id and only then calls the private constructor, so a returned binding
 * always has every field set. Callers take the tree from getRoot and use the public fields to fill
 * or react to the child views. Beyond those view references it keeps no state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentJoinGroupByQrBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
     * LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final RecyclerView rcvMember;

    @NonNull
    public final RoundTextView tvBack;

    @NonNull
    public final RoundTextView tvJoinGroup;

    @NonNull
    public final AppCompatTextView tvMess;

    @NonNull
    public final AppCompatTextView tvNameGroup;

    @NonNull
    public final AppCompatTextView tvNumberGroup;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance; bind passes in only views it has
     * already checked for null, which is what backs the NonNull marks on the fields.
     */
    private FragmentJoinGroupByQrBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAvatar,
            @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout layoutToolbar,
            @NonNull RecyclerView rcvMember, @NonNull RoundTextView tvBack, @NonNull RoundTextView tvJoinGroup,
            @NonNull AppCompatTextView tvMess, @NonNull AppCompatTextView tvNameGroup,
            @NonNull AppCompatTextView tvNumberGroup, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.layoutToolbar = layoutToolbar;
        this.rcvMember = rcvMember;
        this.tvBack = tvBack;
        this.tvJoinGroup = tvJoinGroup;
        this.tvMess = tvMess;
        this.tvNameGroup = tvNameGroup;
        this.tvNumberGroup = tvNumberGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJoinGroupByQrBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve layout parameters that the root declares for
        // a parent, and the new tree is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJoinGroupByQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent; parent only supplies the root's layout parameters, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_join_group_by_qr, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call fails with a
            // NullPointerException before any child is looked up.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJoinGroupByQrBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it names exactly the view that was
            // not found; lookups run in this fixed order and stop at the first miss.
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.rcv_member;
            RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
            if (rcvMember == null) {
                break missingId;
            }

            id = R.id.tv_back;
            RoundTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_join_group;
            RoundTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinGroup == null) {
                break missingId;
            }

            id = R.id.tv_mess;
            AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
            if (tvMess == null) {
                break missingId;
            }

            id = R.id.tv_name_group;
            AppCompatTextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvNameGroup == null) {
                break missingId;
            }

            id = R.id.tv_number_group;
            AppCompatTextView tvNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberGroup == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; it runs only after every child
            // was found, so a wrong root type shows up as a ClassCastException, not the
            // missing-view error.
            return new FragmentJoinGroupByQrBinding((LinearLayout) rootView, ivAvatar, ivBack, layoutToolbar,
                    rcvMember, tvBack, tvJoinGroup, tvMess, tvNameGroup, tvNumberGroup, tvTitle);
        }
        // Example: if iv_avatar is found but iv_back is not, the break leaves id at R.id.iv_back
        // and getResourceName gives a name of the form package:id/iv_back, which ends the message;
        // the label and this local can share the name missingId because Java keeps labels apart
        // from variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
