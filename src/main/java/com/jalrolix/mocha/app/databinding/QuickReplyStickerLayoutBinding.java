/*
 * Inflates R.layout.quick_reply_sticker_layout, a RelativeLayout root, and exposes five
 * LinearLayout children as final fields. Both inflate overloads end in bind, which resolves the
 * children by ID in a fixed order and builds the binding only if all five exist. The first absent
 * ID stops bind with a NullPointerException whose message names it. A removed or renamed ID is
 * therefore caught when the binding is created, not later when a field is used.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class QuickReplyStickerLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The five public fields are children found under it, and none of them is
     * the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout quickReplyStickerLike;

    @NonNull
    public final LinearLayout quickReplyStickerNo;

    @NonNull
    public final LinearLayout quickReplyStickerOk;

    @NonNull
    public final LinearLayout quickReplyStickerSuggestLayout;

    @NonNull
    public final LinearLayout quickReplyStickerWhat;

    /**
     * Private, so instances come only from bind, after all five lookups have succeeded.
     */
    private QuickReplyStickerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout quickReplyStickerLike,
            @NonNull LinearLayout quickReplyStickerNo,
            @NonNull LinearLayout quickReplyStickerOk,
            @NonNull LinearLayout quickReplyStickerSuggestLayout,
            @NonNull LinearLayout quickReplyStickerWhat) {
        this.rootView = rootView;
        this.quickReplyStickerLike = quickReplyStickerLike;
        this.quickReplyStickerNo = quickReplyStickerNo;
        this.quickReplyStickerOk = quickReplyStickerOk;
        this.quickReplyStickerSuggestLayout = quickReplyStickerSuggestLayout;
        this.quickReplyStickerWhat = quickReplyStickerWhat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickReplyStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickReplyStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build LayoutParams. Attaching happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.quick_reply_sticker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickReplyStickerLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup stores its ID in id before searching, so after a break id names the missing
        // view. For example, if only quick_reply_sticker_ok is missing, the like and no lookups
        // pass and the message names quick_reply_sticker_ok.
        missingId: {
            id = R.id.quick_reply_sticker_like;
            LinearLayout quickReplyStickerLike = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyStickerLike == null) {
                break missingId;
            }

            id = R.id.quick_reply_sticker_no;
            LinearLayout quickReplyStickerNo = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyStickerNo == null) {
                break missingId;
            }

            id = R.id.quick_reply_sticker_ok;
            LinearLayout quickReplyStickerOk = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyStickerOk == null) {
                break missingId;
            }

            id = R.id.quick_reply_sticker_suggest_layout;
            LinearLayout quickReplyStickerSuggestLayout = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyStickerSuggestLayout == null) {
                break missingId;
            }

            id = R.id.quick_reply_sticker_what;
            LinearLayout quickReplyStickerWhat = ViewBindings.findChildViewById(rootView, id);
            if (quickReplyStickerWhat == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // lookups have passed.
            return new QuickReplyStickerLayoutBinding((RelativeLayout) rootView,
                    quickReplyStickerLike, quickReplyStickerNo, quickReplyStickerOk,
                    quickReplyStickerSuggestLayout, quickReplyStickerWhat);
        }
        // getResourceName turns the ID left by the break into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
