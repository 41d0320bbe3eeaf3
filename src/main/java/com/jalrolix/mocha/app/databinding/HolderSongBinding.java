/*
 * Binds the holder_song layout to typed fields: a thumbnail image and its LinearLayout wrapper,
 * singer and title texts, and a rounded text view. The inflate overloads produce the view tree
 * from the layout resource and delegate to bind. bind finds every child by ID before building the
 * binding, so each field of a returned object refers to a view found in that tree. A single absent
 * child aborts binding with an exception naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderSongBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageThumnail;

    /**
     * Found by ID like the other children, so it is a view below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout imageThumnailLl;

    @NonNull
    public final AppCompatTextView singer;

    /**
     * A required view like the rest: a layout without song_monopoly cannot be bound.
     */
    @NonNull
    public final RoundTextView songMonopoly;

    @NonNull
    public final AppCompatTextView title;

    private HolderSongBinding(@NonNull RelativeLayout rootView,
                              @NonNull AppCompatImageView imageThumnail, @NonNull LinearLayout imageThumnailLl,
                              @NonNull AppCompatTextView singer, @NonNull RoundTextView songMonopoly,
                              @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.imageThumnail = imageThumnail;
        this.imageThumnailLl = imageThumnailLl;
        this.singer = singer;
        this.songMonopoly = songMonopoly;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The RelativeLayout root. It has no parent unless inflate was asked to attach it.
        return rootView;
    }

    @NonNull
    public static HolderSongBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSongBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so its return value is this layout's root. Attaching
        // happens afterwards only on request.
        View root = inflater.inflate(R.layout.holder_song, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSongBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Five lookups run in the order image_thumnail, image_thumnail_ll, singer, song_monopoly,
        // title. The first one to return null breaks out with id still set to it. For example, a
        // layout lacking singer and title is reported as missing singer.
        missingId: {
            id = R.id.image_thumnail;
            AppCompatImageView imageThumnail = ViewBindings.findChildViewById(rootView, id);
            if (imageThumnail == null) {
                break missingId;
            }

            id = R.id.image_thumnail_ll;
            LinearLayout imageThumnailLl = ViewBindings.findChildViewById(rootView, id);
            if (imageThumnailLl == null) {
                break missingId;
            }

            id = R.id.singer;
            AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
            if (singer == null) {
                break missingId;
            }

            id = R.id.song_monopoly;
            RoundTextView songMonopoly = ViewBindings.findChildViewById(rootView, id);
            if (songMonopoly == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only once every lookup has succeeded. A root that is not a
            // RelativeLayout throws ClassCastException.
            return new HolderSongBinding((RelativeLayout) rootView, imageThumnail, imageThumnailLl,
                    singer, songMonopoly, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the failed ID, so it reads as the
        // layout's view name instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
