/*
 * Turns the fragment_accumulate layout into an object whose public fields hold its eight required
 * child views, each typed as the layout declares it. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and, only when every one is
 * found, passes them all to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field. Every field is final and set once, so an instance keeps the same views for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengViewPager;

public final class FragmentAccumulateBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout accumulateContent;

    @NonNull
    public final LinearLayout accumulateHeader;

    @NonNull
    public final AppCompatTextView accumulateHeaderCount;

    @NonNull
    public final AppCompatTextView accumulateHeaderTitle;

    @NonNull
    public final ProgressLoading accumulateLoading;

    @NonNull
    public final AppCompatTextView accumulateNote;

    @NonNull
    public final ReengViewPager accumulatePager;

    @NonNull
    public final TabLayout accumulateTabs;

    /**
     * Private so that bind is the only way to create an instance, which means every argument has
     * already passed its null check.
     */
    private FragmentAccumulateBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accumulateContent, @NonNull LinearLayout accumulateHeader,
            @NonNull AppCompatTextView accumulateHeaderCount,
            @NonNull AppCompatTextView accumulateHeaderTitle,
            @NonNull ProgressLoading accumulateLoading, @NonNull AppCompatTextView accumulateNote,
            @NonNull ReengViewPager accumulatePager, @NonNull TabLayout accumulateTabs) {
        this.rootView = rootView;
        this.accumulateContent = accumulateContent;
        this.accumulateHeader = accumulateHeader;
        this.accumulateHeaderCount = accumulateHeaderCount;
        this.accumulateHeaderTitle = accumulateHeaderTitle;
        this.accumulateLoading = accumulateLoading;
        this.accumulateNote = accumulateNote;
        this.accumulatePager = accumulatePager;
        this.accumulateTabs = accumulateTabs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a root with no parent: the inflater generates no container layout params for
     * it and nothing attaches it.
     */
    @NonNull
    public static FragmentAccumulateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentAccumulateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root gets
        // layout params for that container. Attaching is then done by hand, so root is the
        // layout's own root view rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_accumulate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown while
        // the inflated root is already inside parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; any other type fails with ClassCastException at the final
     * cast, and only after all eight lookups have succeeded.
     */
    @NonNull
    public static FragmentAccumulateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in the shared variable before the lookup, so a break out of this
        // block leaves id naming the view that was not found. Because the checks run in this
        // order, when several views are missing only the first one is reported, for example
        // accumulate_content ahead of accumulate_tabs.
        missingId: {
            id = R.id.accumulate_content;
            // findChildViewById searches below rootView; a null result means the inflated layout
            // has no view with this id.
            LinearLayout accumulateContent = ViewBindings.findChildViewById(rootView, id);
            if (accumulateContent == null) {
                break missingId;
            }

            id = R.id.accumulate_header;
            LinearLayout accumulateHeader = ViewBindings.findChildViewById(rootView, id);
            if (accumulateHeader == null) {
                break missingId;
            }

            id = R.id.accumulate_header_count;
            AppCompatTextView accumulateHeaderCount = ViewBindings.findChildViewById(rootView, id);
            if (accumulateHeaderCount == null) {
                break missingId;
            }

            id = R.id.accumulate_header_title;
            AppCompatTextView accumulateHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (accumulateHeaderTitle == null) {
                break missingId;
            }

            id = R.id.accumulate_loading;
            ProgressLoading accumulateLoading = ViewBindings.findChildViewById(rootView, id);
            if (accumulateLoading == null) {
                break missingId;
            }

            id = R.id.accumulate_note;
            AppCompatTextView accumulateNote = ViewBindings.findChildViewById(rootView, id);
            if (accumulateNote == null) {
                break missingId;
            }

            id = R.id.accumulate_pager;
            ReengViewPager accumulatePager = ViewBindings.findChildViewById(rootView, id);
            if (accumulatePager == null) {
                break missingId;
            }

            id = R.id.accumulate_tabs;
            TabLayout accumulateTabs = ViewBindings.findChildViewById(rootView, id);
            if (accumulateTabs == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views, so every constructor argument is
            // non-null.
            return new FragmentAccumulateBinding((RelativeLayout) rootView, accumulateContent,
                    accumulateHeader, accumulateHeaderCount, accumulateHeaderTitle, accumulateLoading,
                    accumulateNote, accumulatePager, accumulateTabs);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // names the view as it appears in the layout source rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
