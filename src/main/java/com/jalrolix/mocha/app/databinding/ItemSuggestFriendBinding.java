/*
 * Binds item_suggest_friend: a RelativeLayout root with an add-friend Button, a CircleImageView
 * avatar, a FrameLayout avatar container and an AppCompatTextView. Every instance is created
 * through bind, which checks the four ids one after another. bind builds the immutable holder only
 * when all four exist, and the first absent id goes into the text of a NullPointerException. Each
 * lookup result is assigned to its declared type, so the view types in the layout must match the
 * field types.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/** @noinspection unused*/
public final class ItemSuggestFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddFriend;

    /**
     * This uses the app's own CircleImageView type. The view with img_onmedia_avatar in the layout
     * must be of that type, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView imgOnmediaAvatar;

    @NonNull
    public final FrameLayout layoutAvatar;

    @NonNull
    public final AppCompatTextView tvwOnmediaAvatar;

    private ItemSuggestFriendBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddFriend, @NonNull CircleImageView imgOnmediaAvatar,
            @NonNull FrameLayout layoutAvatar, @NonNull AppCompatTextView tvwOnmediaAvatar) {
        this.rootView = rootView;
        this.btnAddFriend = btnAddFriend;
        this.imgOnmediaAvatar = imgOnmediaAvatar;
        this.layoutAvatar = layoutAvatar;
        this.tvwOnmediaAvatar = tvwOnmediaAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is set to false so the inflater returns the item root. Attaching afterwards
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_suggest_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each id is searched for under rootView on its own, so how these views are nested inside
        // one another does not affect the lookups. Checks run in the order btn_add_friend,
        // img_onmedia_avatar, layout_avatar, tvw_onmedia_avatar.
        missingId: {
            id = R.id.btn_add_friend;
            Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFriend == null) {
                break missingId;
            }

            id = R.id.img_onmedia_avatar;
            CircleImageView imgOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgOnmediaAvatar == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.tvw_onmedia_avatar;
            AppCompatTextView tvwOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvwOnmediaAvatar == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout.
            return new ItemSuggestFriendBinding((RelativeLayout) rootView, btnAddFriend,
                    imgOnmediaAvatar, layoutAvatar, tvwOnmediaAvatar);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
