/*
 * Binds the holder_media_album layout to eight typed views under a LinearLayout root: seven are
 * children found by ID, and one, layoutMedia, is the root itself. The inflate overloads create the
 * tree and pass it to bind. bind runs the ID lookups in order and builds the binding only if all
 * seven succeed. The first missing ID is named in a NullPointerException.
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

public final class HolderMediaAlbumBinding implements ViewBinding {
    /**
     * Holds the same object as layoutMedia, because bind passes the cast root for both arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView buttonOption;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout layoutImage;

    /**
     * Not a separate child. It refers to the root view, so changes made through it also change
     * getRoot().
     */
    @NonNull
    public final LinearLayout layoutMedia;

    @NonNull
    public final AppCompatTextView listenNo;

    @NonNull
    public final AppCompatTextView position;

    @NonNull
    public final AppCompatTextView singer;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this. rootView and layoutMedia receive the same view.
     */
    private HolderMediaAlbumBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView buttonOption,
            @NonNull AppCompatImageView image, @NonNull RelativeLayout layoutImage,
            @NonNull LinearLayout layoutMedia, @NonNull AppCompatTextView listenNo,
            @NonNull AppCompatTextView position, @NonNull AppCompatTextView singer, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.buttonOption = buttonOption;
        this.image = image;
        this.layoutImage = layoutImage;
        this.layoutMedia = layoutMedia;
        this.listenNo = listenNo;
        this.position = position;
        this.singer = singer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderMediaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are ignored until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMediaAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, parent must be
        // non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.holder_media_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderMediaAlbumBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A null lookup exits this block with id still set to that ID. For example, if
        // button_option and image are found but layout_image is not, the message names
        // R.id.layout_image and the lookups from listen_no on are skipped.
        missingId: {
            id = R.id.button_option;
            // Each lookup searches only the views below rootView, and the declared type adds a
            // cast that throws ClassCastException on a class mismatch.
            AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
            if (buttonOption == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_image;
            RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            // layoutMedia is the root, which findChildViewById would not search, so it is cast
            // directly. id is left unchanged because this step has no null case to report.
            LinearLayout layoutMedia = (LinearLayout) rootView;

            id = R.id.listen_no;
            AppCompatTextView listenNo = ViewBindings.findChildViewById(rootView, id);
            if (listenNo == null) {
                break missingId;
            }

            id = R.id.position;
            AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.singer;
            AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
            if (singer == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed a second time as layoutMedia, which is why both fields point at
            // the same view.
            return new HolderMediaAlbumBinding((LinearLayout) rootView, buttonOption, image, layoutImage, layoutMedia,
                    listenNo, position, singer, title);
        }
        // Reached only through a break, so id holds the first child ID that had no view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
