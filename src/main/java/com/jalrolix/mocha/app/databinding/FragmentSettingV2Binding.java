/*
 * Holds typed references into the fragment_setting_v2 layout, whose root is a ScrollView
 * containing two ImageViews and the viewLogout and viewLogoutAnonymous ConstraintLayouts. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the four children in
 * a fixed order and throws on the first that is absent, so a built binding always has all four.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSettingV2Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ConstraintLayout viewLogout;

    @NonNull
    public final ConstraintLayout viewLogoutAnonymous;

    /**
     * Only bind calls this, after every lookup succeeded, so all four public fields are non-null
     * and final for the life of the binding.
     */
    private FragmentSettingV2Binding(@NonNull ScrollView rootView, @NonNull ImageView imageView10,
            @NonNull ImageView imageView11, @NonNull ConstraintLayout viewLogout,
            @NonNull ConstraintLayout viewLogoutAnonymous) {
        this.rootView = rootView;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.viewLogout = viewLogout;
        this.viewLogoutAnonymous = viewLogoutAnonymous;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach. With no parent, the root's layout_
        // attributes are not applied, since there is no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // If imageView10 and imageView11 resolve but viewLogout does not, id still holds
            // R.id.viewLogout when the break runs, and viewLogoutAnonymous is never looked up.
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.viewLogout;
            ConstraintLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
            if (viewLogout == null) {
                break missingId;
            }

            id = R.id.viewLogoutAnonymous;
            ConstraintLayout viewLogoutAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (viewLogoutAnonymous == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ScrollView, matching the type getRoot
            // returns.
            return new FragmentSettingV2Binding((ScrollView) rootView, imageView10, imageView11,
                    viewLogout, viewLogoutAnonymous);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
