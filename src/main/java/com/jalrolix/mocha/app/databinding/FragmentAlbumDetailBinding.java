/*
 * Maps the fragment_album_detail layout onto a binding whose root is a RelativeLayout. Unlike the
 * other children, layoutHeader is not looked up: bind takes the root view itself for it, so
 * getRoot and layoutHeader return the same object. The other seven views are found by id in a
 * fixed order, and the binding is built only when all exist; otherwise a NullPointerException
 * names the first missing id. Both inflate overloads end in bind, and all fields are final.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

public final class FragmentAlbumDetailBinding implements ViewBinding {
    /**
     * The same object as layoutHeader, because bind passes rootView for both constructor
     * arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Never null and never missing: it is the root view, so no lookup or "missing" message can
     * ever involve it.
     */
    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    /**
     * Only bind calls this, with the root passed twice, as rootView and as layoutHeader.
     */
    private FragmentAlbumDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutMain,
            @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTitleToolbar) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutMain = layoutMain;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach the detached root itself.
     */
    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching. parent only provides layout params, and
        // the explicit addView on the next lines attaches when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; the cast for layoutHeader happens before any lookup, so a
     * wrong root type fails at once with ClassCastException.
     */
    @NonNull
    public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout layoutHeader = (RelativeLayout) rootView;

        // Set before each lookup and read after the block, so a break leaves it naming the view
        // that was not found. layout_main is checked first, then loading_view, recycler_view,
        // refresh_view, toolbar, tv_count and tv_title_toolbar.
        int id;
        missingId: {
            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // recycler_view and refresh_view are resolved independently, and both must be found
            // somewhere below the root for the binding to succeed.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title_toolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; rootView is cast again and passed as
            // the root alongside the layoutHeader reference to the same view.
            return new FragmentAlbumDetailBinding((RelativeLayout) rootView, layoutHeader, layoutMain,
                    loadingView, recyclerView, refreshView, toolbar, tvCount, tvTitleToolbar);
        }
        // Resolves the id left by the failing step to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
