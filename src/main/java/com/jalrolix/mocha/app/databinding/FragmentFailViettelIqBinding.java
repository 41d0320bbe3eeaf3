/*
 * Binds the fragment_fail_viettel_iq layout: a RelativeLayout root plus one required
 * AppCompatImageView, ivClose. inflate creates the view and passes it to bind, which looks up
 * ivClose by id and throws when it is absent. Any instance that is returned therefore has both
 * fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentFailViettelIqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    private FragmentFailViettelIqBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFailViettelIqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFailViettelIqBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fail_viettel_iq, parent, false);
        // With attachToParent false the view stays detached for the caller to add; with true it is
        // added to parent right away, which needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFailViettelIqBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored before the lookup so the failure path after the block can name the
            // missing view.
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                return new FragmentFailViettelIqBinding((RelativeLayout) rootView, ivClose);
            }
            // Reached only when ivClose was not found, since the success path returns inside the
            // block. The label and the local String below share a name but live in separate
            // namespaces.
            break missingId;
        }
        // getResourceName turns the int id into its full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
