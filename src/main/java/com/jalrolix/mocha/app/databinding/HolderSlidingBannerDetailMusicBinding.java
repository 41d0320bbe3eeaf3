/*
 * Gives typed access to the views of the holder_sliding_banner_detail_music layout: a play icon, a
 * cover image, and a title and description text. The path is fixed: inflate creates the tree from
 * the layout resource, optionally attaches it to a parent, and passes its root to bind. bind
 * resolves four children by ID in a set order and casts the root for the fifth field. bind either
 * returns a fully populated binding or throws naming the first ID it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderSlidingBannerDetailMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView iconPlay;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * Not a separate view: it is the same RelativeLayout as rootView, assigned by cast in bind.
     */
    @NonNull
    public final RelativeLayout rootItemSlidingBannerMusic;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderSlidingBannerDetailMusicBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull AppCompatImageView iconPlay, @NonNull AppCompatImageView ivCover,
                                                  @NonNull RelativeLayout rootItemSlidingBannerMusic,
                                                  @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.iconPlay = iconPlay;
        this.ivCover = ivCover;
        this.rootItemSlidingBannerMusic = rootItemSlidingBannerMusic;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the inflated RelativeLayout root. It is attached to a parent only if inflate was
        // told to attach it.
        return rootView;
    }

    @NonNull
    public static HolderSlidingBannerDetailMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters from a container; the caller supplies them when
        // adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSlidingBannerDetailMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true, the addView call
        // below does so, and parent must then be non-null.
        View root = inflater.inflate(R.layout.holder_sliding_banner_detail_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSlidingBannerDetailMusicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Search order is icon_play, iv_cover, tv_des, tv_title. If both tv_des and tv_title are
        // missing, the message names tv_des, since the block is left at the first failure with id
        // set to it.
        missingId: {
            id = R.id.icon_play;
            AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Placed between the lookups, this cast fails with ClassCastException if the root is
            // not a RelativeLayout. That check happens only after icon_play and iv_cover have been
            // found.
            RelativeLayout rootItemSlidingBannerMusic = (RelativeLayout) rootView;

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HolderSlidingBannerDetailMusicBinding((RelativeLayout) rootView, iconPlay, ivCover,
                    rootItemSlidingBannerMusic, tvDes, tvTitle);
        }
        // id here is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
