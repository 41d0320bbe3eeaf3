/*
 * Gives typed access to the holder_item_text_hint layout, a RelativeLayout root with one required
 * title child. Both inflate overloads end in bind, which either returns a binding holding both
 * views or throws if title is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderItemTextHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference, set once in the constructor.
     */
    @NonNull
    public final AppCompatTextView title;

    private HolderItemTextHintBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTextHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, so the returned root
        // is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTextHintBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the parent only supplies layout params; the flag below
        // decides whether the root is added.
        View root = inflater.inflate(R.layout.holder_item_text_hint, parent, false);
        // A true flag with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemTextHintBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // With a single lookup, id can only hold R.id.title when the block is left by break.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new HolderItemTextHintBinding((RelativeLayout) rootView, title);
        }
        // Builds the error message from the id's resource name, which is title in every failing
        // case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
