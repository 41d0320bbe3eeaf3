/*
 * Binds the holder_ls_say_hi layout, with a LinearLayout root and six required children found by
 * ID. Both inflate overloads end in bind, which checks each child in order and builds the binding
 * only when none is missing. The first missing ID is named in a NullPointerException, and no
 * partial binding is returned. The fields are final and set once, so a binding always points at
 * one fixed view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.androidtagview.TagGroup;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class HolderLsSayHiBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRelativeLayout content;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Shares the CircleImageView class with ivAvatar, so only the IDs keep the two apart.
     */
    @NonNull
    public final CircleImageView ivThreadInfo;

    @NonNull
    public final TagGroup tagSayHi;

    @NonNull
    public final AppCompatTextView tvSayHi;

    @NonNull
    public final FrameLayout viewAvatar;

    /**
     * bind calls this only when all six lookups succeed.
     */
    private HolderLsSayHiBinding(@NonNull LinearLayout rootView, @NonNull RoundRelativeLayout content,
            @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivThreadInfo, @NonNull TagGroup tagSayHi,
            @NonNull AppCompatTextView tvSayHi, @NonNull FrameLayout viewAvatar) {
        this.rootView = rootView;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivThreadInfo = ivThreadInfo;
        this.tagSayHi = tagSayHi;
        this.tvSayHi = tvSayHi;
        this.viewAvatar = viewAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLsSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* XML attributes do not apply until a caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLsSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach false gives the root layout params from that
        // parent. The add is done by hand below, so attachToParent=true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.holder_ls_say_hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLsSayHiBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id unchanged. If content and ivAvatar resolve but
        // ivThreadInfo does not, the message names R.id.ivThreadInfo and tagSayHi is never looked
        // up.
        missingId: {
            id = R.id.content;
            RoundRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivThreadInfo;
            CircleImageView ivThreadInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivThreadInfo == null) {
                break missingId;
            }

            id = R.id.tagSayHi;
            // findChildViewById searches below rootView only. A view of a class other than
            // TagGroup under this ID throws ClassCastException, not the missing-view error.
            TagGroup tagSayHi = ViewBindings.findChildViewById(rootView, id);
            if (tagSayHi == null) {
                break missingId;
            }

            id = R.id.tvSayHi;
            AppCompatTextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
            if (tvSayHi == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so its XML element must be a LinearLayout.
            return new HolderLsSayHiBinding((LinearLayout) rootView, content, ivAvatar, ivThreadInfo, tagSayHi,
                    tvSayHi, viewAvatar);
        }
        // Only reached by a break, so id is the first ID with no matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
