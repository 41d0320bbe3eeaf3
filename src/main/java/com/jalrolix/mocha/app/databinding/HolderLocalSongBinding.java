/*
 * Gives typed access to the holder_local_song layout, a RelativeLayout root with six required
 * children: an upload button, a file size text, an image, its LinearLayout wrapper, and singer and
 * title texts. Both inflate overloads end in bind, which looks the children up in a fixed order.
 * The first child not found stops the search, and its resource name is thrown in a
 * NullPointerException. Otherwise the constructor stores all seven views once, and the binding
 * keeps nothing else.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderLocalSongBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain android Button rather than an AppCompat widget, so the layout must declare a view
     * this field's type can hold.
     */
    @NonNull
    public final Button btnUpload;

    @NonNull
    public final AppCompatTextView fileSizeTv;

    @NonNull
    public final AppCompatImageView imageThumnail;

    /**
     * Found by its own id, separately from imageThumnail, so both the image and its wrapper must
     * exist.
     */
    @NonNull
    public final LinearLayout imageThumnailLl;

    @NonNull
    public final AppCompatTextView singer;

    @NonNull
    public final AppCompatTextView title;

    private HolderLocalSongBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
            @NonNull AppCompatTextView fileSizeTv, @NonNull AppCompatImageView imageThumnail,
            @NonNull LinearLayout imageThumnailLl, @NonNull AppCompatTextView singer,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.fileSizeTv = fileSizeTv;
        this.imageThumnail = imageThumnail;
        this.imageThumnailLl = imageThumnailLl;
        this.singer = singer;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLocalSongBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, giving a detached
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLocalSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the parent only supplies layout params, and the
        // flag below does the attach.
        View root = inflater.inflate(R.layout.holder_local_song, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLocalSongBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Searched first; if every child is missing, the error names btn_upload.
            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.file_size_tv;
            AppCompatTextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeTv == null) {
                break missingId;
            }

            // image_thumnail and image_thumnail_ll are separate ids, each checked on its own.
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

            // Last lookup; reaching the constructor means all six children were found.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new HolderLocalSongBinding((RelativeLayout) rootView, btnUpload, fileSizeTv,
                    imageThumnail, imageThumnailLl, singer, title);
        }
        // The resource name comes from the id of the lookup that broke out, e.g. a layout missing
        // only singer reports singer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
