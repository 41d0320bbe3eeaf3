/*
 * Holds the views of one item_mp_choose_cashin layout: an inner LinearLayout, an icon, a label and
 * a plain View, all under a LinearLayout root. inflate builds the tree and hands the root to bind.
 * bind resolves the four children in declaration order and constructs the holder. If a child is
 * unresolved, it throws with the first such id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMpChooseCashinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout agentLinearLayout;

    @NonNull
    public final ImageView imgAgentCash;

    /**
     * This is typed only as View, so any view class under line_view satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView txtAgentCash;

    private ItemMpChooseCashinBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout agentLinearLayout, @NonNull ImageView imgAgentCash,
            @NonNull View lineView, @NonNull TextView txtAgentCash) {
        this.rootView = rootView;
        this.agentLinearLayout = agentLinearLayout;
        this.imgAgentCash = imgAgentCash;
        this.lineView = lineView;
        this.txtAgentCash = txtAgentCash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMpChooseCashinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMpChooseCashinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root is returned rather than the parent. Attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mp_choose_cashin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMpChooseCashinBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in a fixed order and id is overwritten before each one, so the reported
            // id is the earliest missing one. If agent_linearLayout is absent, nothing else is
            // checked.
            id = R.id.agent_linearLayout;
            LinearLayout agentLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (agentLinearLayout == null) {
                break missingId;
            }

            id = R.id.img_agent_cash;
            ImageView imgAgentCash = ViewBindings.findChildViewById(rootView, id);
            if (imgAgentCash == null) {
                break missingId;
            }

            // If line_view is missing while the two earlier views exist, the break leaves id as
            // R.id.line_view and txt_agent_cash is never looked up.
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.txt_agent_cash;
            TextView txtAgentCash = ViewBindings.findChildViewById(rootView, id);
            if (txtAgentCash == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemMpChooseCashinBinding((LinearLayout) rootView, agentLinearLayout,
                    imgAgentCash, lineView, txtAgentCash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
