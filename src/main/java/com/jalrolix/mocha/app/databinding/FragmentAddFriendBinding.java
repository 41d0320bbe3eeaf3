/*
 * Maps the fragment_add_friend layout to a LinearLayout root and four required child views,
 * including two separate RecyclerViews. inflate creates the tree and passes it to bind. bind
 * checks the ids one at a time and constructs the binding only when none are missing; otherwise it
 * throws, naming the first id it failed to find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentAddFriendBinding implements ViewBinding {
    /**
     * Returned by getRoot; the type is LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressLoading emptyProgress;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    /**
     * Reachable only from bind, so each field is known to be non-null when it is assigned.
     */
    private FragmentAddFriendBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressLoading emptyProgress, @NonNull LinearLayout llDefault,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSearch) {
        this.rootView = rootView;
        this.emptyProgress = emptyProgress;
        this.llDefault = llDefault;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the caller must attach getRoot itself if needed.
     */
    @NonNull
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is fixed at false; parent only shapes the root's
        // layout params, and attaching happens on the next lines when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all four ids, or this throws ClassCastException
     * or NullPointerException respectively.
     */
    @NonNull
    public static FragmentAddFriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because the id is set before each lookup, breaking out leaves it naming the failed view.
        // The order is empty_progress, llDefault, recycler_view, recycler_view_search, so only the
        // first absent one is reported.
        missingId: {
            id = R.id.empty_progress;
            ProgressLoading emptyProgress = ViewBindings.findChildViewById(rootView, id);
            if (emptyProgress == null) {
                break missingId;
            }

            id = R.id.llDefault;
            LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // recycler_view_search is a distinct id from recycler_view, so the layout must contain
            // both lists for binding to succeed.
            id = R.id.recycler_view_search;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            return new FragmentAddFriendBinding((LinearLayout) rootView, emptyProgress, llDefault,
                    recyclerView, recyclerViewSearch);
        }
        // The numeric id is resolved back to its resource name so the exception message identifies
        // which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
