/*
 * Holds typed references to nine child views of one item_sc_leader_board row: three Guidelines,
 * the imgRank image and five text views, under a ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind. bind fetches each child by ID in a fixed order and constructs
 * the binding only once all nine are found. The first lookup that returns null stops the chain,
 * and its ID becomes the exception message.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScLeaderBoardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final ImageView imgRank;

    public final TextView txtDataMB;

    public final TextView txtMainKs;

    public final TextView txtRank;

    public final TextView txtRankCustom;

    public final TextView txtUser;

    private ItemScLeaderBoardBinding(ConstraintLayout rootView, Guideline guideline1,
                                     Guideline guideline2, Guideline guideline3, ImageView imgRank,
                                     TextView txtDataMB, TextView txtMainKs, TextView txtRank,
                                     TextView txtRankCustom, TextView txtUser) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgRank = imgRank;
        this.txtDataMB = txtDataMB;
        this.txtMainKs = txtMainKs;
        this.txtRank = txtRank;
        this.txtRankCustom = txtRankCustom;
        this.txtUser = txtUser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static ItemScLeaderBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout parameters for that
     * parent without attaching. The view is added only when attachToParent is true, which then
     * requires parent to be non-null.
     */
    public static ItemScLeaderBoardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sc_leader_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required: a null from any lookup leaves the nested ifs and exits the labelled
     * block, so control reaches the throw instead of the constructor.
     */
    public static ItemScLeaderBoardBinding bind(View rootView) {
        // Reassigned before each lookup, so on failure it holds the first missing ID. For example,
        // if the guidelines and imgRank are found but txtDataMB is not, the message names
        // txtDataMB and the later views are never looked up.
        int id;
        missingId:
        {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
            if (guideline1 != null) {
                id = R.id.guideline2;
                Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
                if (guideline2 != null) {
                    id = R.id.guideline3;
                    Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
                    if (guideline3 != null) {
                        id = R.id.imgRank;
                        ImageView imgRank = ViewBindings.findChildViewById(rootView, R.id.imgRank);
                        if (imgRank != null) {
                            id = R.id.txtDataMB;
                            TextView txtDataMB = ViewBindings.findChildViewById(rootView, R.id.txtDataMB);
                            if (txtDataMB != null) {
                                id = R.id.txtMainKs;
                                TextView txtMainKs = ViewBindings.findChildViewById(rootView, R.id.txtMainKs);
                                if (txtMainKs != null) {
                                    id = R.id.txtRank;
                                    TextView txtRank = ViewBindings.findChildViewById(rootView, R.id.txtRank);
                                    if (txtRank != null) {
                                        id = R.id.txtRankCustom;
                                        TextView txtRankCustom = ViewBindings.findChildViewById(rootView, R.id.txtRankCustom);
                                        if (txtRankCustom != null) {
                                            id = R.id.txtUser;
                                            TextView txtUser = ViewBindings.findChildViewById(rootView, R.id.txtUser);
                                            if (txtUser != null) {
                                                return new ItemScLeaderBoardBinding((ConstraintLayout) rootView, guideline1, guideline2, guideline3, imgRank, txtDataMB, txtMainKs, txtRank, txtRankCustom, txtUser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name, which reads more clearly in the
        // message than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
