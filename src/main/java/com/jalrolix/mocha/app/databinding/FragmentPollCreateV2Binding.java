/*
 * Binds the seven child views of the fragment_poll_create_v2 layout, rooted in a RelativeLayout,
 * to final public fields. The inflate overloads inflate that layout and delegate to bind, which
 * checks each id in turn and either builds the binding or throws, naming the first id it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FragmentPollCreateV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText etAdd;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llAddVote;

    /**
     * Only bound here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recOptions;

    @NonNull
    public final AppCompatTextView tvAdd;

    private FragmentPollCreateV2Binding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText etAdd,
            @NonNull AppCompatEditText etName,
            @NonNull CircleImageView ivAvatar,
            @NonNull AppCompatImageView ivClose,
            @NonNull LinearLayout llAddVote,
            @NonNull RecyclerView recOptions,
            @NonNull AppCompatTextView tvAdd) {
        this.rootView = rootView;
        this.etAdd = etAdd;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.llAddVote = llAddVote;
        this.recOptions = recOptions;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPollCreateV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPollCreateV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent; addView
        // then attaches it when asked, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_poll_create_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPollCreateV2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, reported below.
        int id;
        // Lookup order matters only when several views are missing, because the one checked first
        // is the one reported. With et_add present but et_name absent, the break leaves id at
        // R.id.et_name.
        missingId: {
            id = R.id.et_add;
            // The generic result is cast to the declared type on this assignment, so a view with
            // this id but another class throws ClassCastException rather than counting as missing.
            AppCompatEditText etAdd = ViewBindings.findChildViewById(rootView, id);
            if (etAdd == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_add_vote;
            LinearLayout llAddVote = ViewBindings.findChildViewById(rootView, id);
            if (llAddVote == null) {
                break missingId;
            }

            id = R.id.rec_options;
            RecyclerView recOptions = ViewBindings.findChildViewById(rootView, id);
            if (recOptions == null) {
                break missingId;
            }

            id = R.id.tv_add;
            // Last lookup; past this check all seven views are known to be non-null.
            AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // Casting to RelativeLayout assumes that root type for fragment_poll_create_v2; the
            // cast runs only after every child was found.
            return new FragmentPollCreateV2Binding((RelativeLayout) rootView, etAdd, etName, ivAvatar,
                    ivClose, llAddVote, recOptions, tvAdd);
        }
        // Only reached through a break; the id is turned into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
