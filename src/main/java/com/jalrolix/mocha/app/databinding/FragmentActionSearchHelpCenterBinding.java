/*
 * Turns the fragment_action_search_help_center layout into an object that holds its
 * CoordinatorLayout root and six required child views. The inflate overloads create the tree and
 * delegate to bind. bind resolves each view by id and builds an instance only after all six are
 * found; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. Fields are final, so the held references never change after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentActionSearchHelpCenterBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, typed as CoordinatorLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView icSearch;

    @NonNull
    public final LinearLayoutCompat layoutSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Only bind calls this, after checking each view for null, so a direct call with nulls is
     * ruled out.
     */
    private FragmentActionSearchHelpCenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView icBack,
            @NonNull AppCompatImageView icSearch, @NonNull LinearLayoutCompat layoutSearch,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.icBack = icBack;
        this.icSearch = icSearch;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no container layout
     * params.
     */
    @NonNull
    public static FragmentActionSearchHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails inside addView, so callers that attach must
     * supply the container.
     */
    @NonNull
    public static FragmentActionSearchHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here whatever the caller asked for. Manual attaching below keeps root
        // pointing at the layout root, while parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_action_search_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the layout root even when it was attached, so getRoot never
        // returns the parent.
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException
     * if any of the six ids cannot be found beneath it.
     */
    @NonNull
    public static FragmentActionSearchHelpCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten just before each lookup, so when a check breaks out, the code after
        // this block reads the exact id that failed; edtSearch is tested first and tvToolbarTitle
        // last.
        missingId: {
            id = R.id.edtSearch;
            AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.icSearch;
            AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayoutCompat layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Runs only if no check broke out, so all six views exist and can be stored as
            // non-null fields.
            return new FragmentActionSearchHelpCenterBinding((CoordinatorLayout) rootView, edtSearch,
                    icBack, icSearch, layoutSearch, recyclerView, tvToolbarTitle);
        }
        // The resource name, such as one ending in "id/edtSearch", makes the failure traceable to
        // the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
