/*
 * Binds the holder_sieuhai_item_next_video layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by ID and returns a
 * binding that holds them, or throws if one is absent. The root LinearLayout is reachable both
 * through getRoot and through the root field, which hold the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;

public final class HolderSieuhaiItemNextVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgVideoImage;

    /**
     * Same object as rootView: bind gets it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TagTextView tvVideoName;

    private HolderSieuhaiItemNextVideoBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView imgVideoImage, @NonNull LinearLayout root,
                                              @NonNull TagTextView tvVideoName) {
        this.rootView = rootView;
        this.imgVideoImage = imgVideoImage;
        this.root = root;
        this.tvVideoName = tvVideoName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSieuhaiItemNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSieuhaiItemNextVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater take layout parameters from parent. Attaching is
        // done separately below, so the value handed to bind is always this layout's own root and
        // never the parent.
        View root = inflater.inflate(R.layout.holder_sieuhai_item_next_video, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true. The one-argument overload
            // always passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSieuhaiItemNextVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id still holding the ID just searched for, so the
        // exception names the first missing child. For example, if img_video_image is found but
        // tv_video_name is not, the message carries tv_video_name's resource name.
        missingId: {
            id = R.id.img_video_image;
            AppCompatImageView imgVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoImage == null) {
                break missingId;
            }

            // A cast rather than a lookup: a root that is not a LinearLayout fails here with
            // ClassCastException, not with the missing-view exception.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_video_name;
            TagTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoName == null) {
                break missingId;
            }

            return new HolderSieuhaiItemNextVideoBinding((LinearLayout) rootView, imgVideoImage, root,
                    tvVideoName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
