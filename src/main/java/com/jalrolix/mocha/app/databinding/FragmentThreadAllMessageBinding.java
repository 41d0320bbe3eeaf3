/*
 * Binds the fragment_thread_all_message layout. Its RelativeLayout root holds a RecyclerView for
 * the message list, a ProgressLoading indicator, an empty-list note, a share row with an image and
 * text, and two included sub-layouts. inflate builds the tree and calls bind. bind looks up all
 * eight required children by ID, wraps the two include roots in their own FooterThreadListBinding
 * and ViewThreadListEmptyBinding, and fails on the first absent ID. The result holds final
 * references, so callers reach nested views through the two included bindings rather than by new
 * lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentThreadAllMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgShareToOnmedia;

    @NonNull
    public final LinearLayout layoutShareOnmedia;

    /**
     * Binding of the included footer. Its child views are fields of this object, not of the outer
     * binding.
     */
    @NonNull
    public final FooterThreadListBinding messageListFooterAction;

    @NonNull
    public final ProgressLoading messageListLoadingProgressbar;

    @NonNull
    public final AppCompatTextView messageListNoteEmpty;

    @NonNull
    public final RecyclerView messageListRecycleview;

    /**
     * Binding of the included empty-state layout, reached the same way as the footer.
     */
    @NonNull
    public final ViewThreadListEmptyBinding noMessageLayout;

    @NonNull
    public final AppCompatTextView tvwShareToOnmedia;

    /**
     * Private, so instances exist only through bind, which passes only non-null views and
     * already-built nested bindings.
     */
    private FragmentThreadAllMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgShareToOnmedia,
            @NonNull LinearLayout layoutShareOnmedia,
            @NonNull FooterThreadListBinding messageListFooterAction,
            @NonNull ProgressLoading messageListLoadingProgressbar,
            @NonNull AppCompatTextView messageListNoteEmpty,
            @NonNull RecyclerView messageListRecycleview,
            @NonNull ViewThreadListEmptyBinding noMessageLayout,
            @NonNull AppCompatTextView tvwShareToOnmedia) {
        this.rootView = rootView;
        this.imgShareToOnmedia = imgShareToOnmedia;
        this.layoutShareOnmedia = layoutShareOnmedia;
        this.messageListFooterAction = messageListFooterAction;
        this.messageListLoadingProgressbar = messageListLoadingProgressbar;
        this.messageListNoteEmpty = messageListNoteEmpty;
        this.messageListRecycleview = messageListRecycleview;
        this.noMessageLayout = noMessageLayout;
        this.tvwShareToOnmedia = tvwShareToOnmedia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThreadAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreadAllMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching is left to addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_thread_all_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThreadAllMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the lookup in progress, so a break out of this block leaves
        // the first missing one for the message below.
        missingId: {
            id = R.id.img_share_to_onmedia;
            AppCompatImageView imgShareToOnmedia = ViewBindings.findChildViewById(rootView, id);
            if (imgShareToOnmedia == null) {
                break missingId;
            }

            id = R.id.layout_share_onmedia;
            LinearLayout layoutShareOnmedia = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareOnmedia == null) {
                break missingId;
            }

            id = R.id.message_list_footer_action;
            View messageListFooterAction = ViewBindings.findChildViewById(rootView, id);
            if (messageListFooterAction == null) {
                break missingId;
            }
            // The include root is wrapped as soon as it is found, before later lookups run. The
            // outer binding keeps only the wrapper, not the raw view.
            FooterThreadListBinding binding_messageListFooterAction = FooterThreadListBinding.bind(messageListFooterAction);

            id = R.id.message_list_loading_progressbar;
            ProgressLoading messageListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (messageListLoadingProgressbar == null) {
                break missingId;
            }

            id = R.id.message_list_note_empty;
            AppCompatTextView messageListNoteEmpty = ViewBindings.findChildViewById(rootView, id);
            if (messageListNoteEmpty == null) {
                break missingId;
            }

            id = R.id.message_list_recycleview;
            RecyclerView messageListRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (messageListRecycleview == null) {
                break missingId;
            }

            id = R.id.no_message_layout;
            View noMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (noMessageLayout == null) {
                break missingId;
            }
            // Same wrapping for the empty-state include; only the resulting binding is passed on
            // to the constructor.
            ViewThreadListEmptyBinding binding_noMessageLayout = ViewThreadListEmptyBinding.bind(noMessageLayout);

            id = R.id.tvw_share_to_onmedia;
            AppCompatTextView tvwShareToOnmedia = ViewBindings.findChildViewById(rootView, id);
            if (tvwShareToOnmedia == null) {
                break missingId;
            }

            // Casting fixes the root type to RelativeLayout. Any other root type fails here with
            // ClassCastException.
            return new FragmentThreadAllMessageBinding((RelativeLayout) rootView, imgShareToOnmedia,
                    layoutShareOnmedia, binding_messageListFooterAction,
                    messageListLoadingProgressbar, messageListNoteEmpty, messageListRecycleview,
                    binding_noMessageLayout, tvwShareToOnmedia);
        }
        // Converts the failing ID to its package:id/name resource name and reports it in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
