/*
 * Wraps the view tree of the item_service_seflcare layout: a LinearLayoutCompat root holding an
 * AspectImageView and a text view. Both inflate overloads create the views and pass the root to
 * bind. bind finds each child by id and builds the holder, or throws if a child is absent. bind
 * can also be called directly on a view that was inflated elsewhere.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemServiceSeflcareBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView_;

    @NonNull
    public final AspectImageView imgIcon;

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemServiceSeflcareBinding(@NonNull LinearLayoutCompat rootView_,
                                       @NonNull AspectImageView imgIcon,
                                       @NonNull LinearLayoutCompat rootView,
                                       @NonNull AppCompatTextView tvTitle) {
        this.rootView_ = rootView_;
        this.imgIcon = imgIcon;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemServiceSeflcareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceSeflcareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping the attach flag false lets the inflater build layout params
        // from parent without adding the view, so the addView below runs at most once. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_service_seflcare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceSeflcareBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id always holds the last id looked up, so after a break the exception below names
            // the exact view that was absent.
            id = R.id.imgIcon;
            AspectImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a LinearLayoutCompat. It
            // runs after imgIcon is found but before tvTitle is checked.
            LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemServiceSeflcareBinding((LinearLayoutCompat) rootView, imgIcon, rootView_, tvTitle);
        }
        // getResourceName returns the full package:type/entry name, so a missing title yields a
        // message ending in ":id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
