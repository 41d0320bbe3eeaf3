/*
 * Binds the holder_sliding_banner_music layout: a RelativeLayout root holding a page indicator, an
 * aspect-ratio container and a RecyclerView. Inflation creates the views from the layout resource.
 * bind then resolves all three children by ID and stores them with the root in a new binding.
 * Unlike several sibling bindings, none of the exposed child fields is the root itself; the root
 * is reachable only through getRoot().
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public final class HolderSlidingBannerMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up as a child, so it is a separate view from rootView.
     */
    @NonNull
    public final OverflowPagerIndicator indicatorTop;

    @NonNull
    public final AspectRatioView layoutBannerTop;

    /**
     * Found by ID in bind. Its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView recyclerTop;

    private HolderSlidingBannerMusicBinding(@NonNull RelativeLayout rootView,
                                            @NonNull OverflowPagerIndicator indicatorTop, @NonNull AspectRatioView layoutBannerTop,
                                            @NonNull RecyclerView recyclerTop) {
        this.rootView = rootView;
        this.indicatorTop = indicatorTop;
        this.layoutBannerTop = layoutBannerTop;
        this.recyclerTop = recyclerTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The root is kept only in this private field and reached through this method.
        return rootView;
    }

    @NonNull
    public static HolderSlidingBannerMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSlidingBannerMusicBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView below instead of by the inflater, so bind always
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.holder_sliding_banner_music, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent is not allowed here, since addView is called
            // on parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSlidingBannerMusicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go indicator_top, layout_banner_top, recycler_top. Each break leaves id at the
        // one that failed, so only the first absent view is reported even if several are missing.
        missingId: {
            id = R.id.indicator_top;
            OverflowPagerIndicator indicatorTop = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTop == null) {
                break missingId;
            }

            id = R.id.layout_banner_top;
            AspectRatioView layoutBannerTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerTop == null) {
                break missingId;
            }

            id = R.id.recycler_top;
            RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTop == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after all three children are found. A
            // root of another type raises ClassCastException rather than the missing-view
            // exception.
            return new HolderSlidingBannerMusicBinding((RelativeLayout) rootView, indicatorTop,
                    layoutBannerTop, recyclerTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
