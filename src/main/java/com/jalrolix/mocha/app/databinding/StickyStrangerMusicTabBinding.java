/*
 * Binds the sticky music tab header to typed fields. These are a RoundLinearLayout filter with its
 * icon and text, a reload image, a first tab text, a last tab LinearLayout and a FrameLayout next
 * to it. Both inflate overloads inflate the layout and pass the root to bind. bind looks up seven
 * required children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The RelativeLayout root is exposed only through getRoot().
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class StickyStrangerMusicTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Container of the filter icon and text. All three are found independently under the root, not
     * through this container.
     */
    @NonNull
    public final RoundLinearLayout stickyStrangerFilter;

    @NonNull
    public final AppCompatImageView stickyStrangerFilterIcon;

    @NonNull
    public final AppCompatTextView stickyStrangerFilterText;

    @NonNull
    public final AppCompatImageView stickyStrangerReload;

    @NonNull
    public final AppCompatTextView stickyStrangerTabFirst;

    /**
     * The FrameLayout in stickyStrangerTabLastNew is resolved separately from the root, not looked
     * up inside this view.
     */
    @NonNull
    public final LinearLayout stickyStrangerTabLast;

    @NonNull
    public final FrameLayout stickyStrangerTabLastNew;

    private StickyStrangerMusicTabBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundLinearLayout stickyStrangerFilter,
            @NonNull AppCompatImageView stickyStrangerFilterIcon,
            @NonNull AppCompatTextView stickyStrangerFilterText,
            @NonNull AppCompatImageView stickyStrangerReload,
            @NonNull AppCompatTextView stickyStrangerTabFirst,
            @NonNull LinearLayout stickyStrangerTabLast,
            @NonNull FrameLayout stickyStrangerTabLastNew) {
        this.rootView = rootView;
        this.stickyStrangerFilter = stickyStrangerFilter;
        this.stickyStrangerFilterIcon = stickyStrangerFilterIcon;
        this.stickyStrangerFilterText = stickyStrangerFilterText;
        this.stickyStrangerReload = stickyStrangerReload;
        this.stickyStrangerTabFirst = stickyStrangerTabFirst;
        this.stickyStrangerTabLast = stickyStrangerTabLast;
        this.stickyStrangerTabLastNew = stickyStrangerTabLastNew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyStrangerMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickyStrangerMusicTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // while returning the RelativeLayout itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.sticky_stranger_music_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickyStrangerMusicTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order and the first null wins. If only sticky_stranger_reload and
        // sticky_stranger_tab_last are absent, id is left at sticky_stranger_reload and the later
        // views are never searched. Reordering these steps changes which id the error reports, not
        // whether binding fails.
        missingId: {
            id = R.id.sticky_stranger_filter;
            RoundLinearLayout stickyStrangerFilter = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerFilter == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_filter_icon;
            AppCompatImageView stickyStrangerFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerFilterIcon == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_filter_text;
            AppCompatTextView stickyStrangerFilterText = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerFilterText == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_reload;
            AppCompatImageView stickyStrangerReload = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerReload == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_tab_first;
            AppCompatTextView stickyStrangerTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerTabFirst == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_tab_last;
            LinearLayout stickyStrangerTabLast = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerTabLast == null) {
                break missingId;
            }

            id = R.id.sticky_stranger_tab_last_new;
            FrameLayout stickyStrangerTabLastNew = ViewBindings.findChildViewById(rootView, id);
            if (stickyStrangerTabLastNew == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new StickyStrangerMusicTabBinding((RelativeLayout) rootView, stickyStrangerFilter,
                    stickyStrangerFilterIcon, stickyStrangerFilterText, stickyStrangerReload,
                    stickyStrangerTabFirst, stickyStrangerTabLast, stickyStrangerTabLastNew);
        }
        // Runs only after a break, when id holds the failed lookup. getResourceName gives that
        // id's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
