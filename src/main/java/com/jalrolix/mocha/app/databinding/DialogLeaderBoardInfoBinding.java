/*
 * Binds the children of R.layout.dialog_leader_board_info to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id, stops at the
 * first one not found, and only then calls the private constructor. A finished instance therefore
 * always holds a CardView root and six non-null children, and a layout missing one of them fails
 * at bind time rather than at first use.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogLeaderBoardInfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AppCompatImageView imgRetry;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final TextView txtInfo;

    /**
     * Private, so bind is its only caller and every argument has already passed a null check.
     */
    private DialogLeaderBoardInfoBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgClose,
            @NonNull AppCompatImageView imgRetry, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvNoData, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.imgClose = imgClose;
        this.imgRetry = imgRetry;
        this.progressBar = progressBar;
        this.tvNoData = tvNoData;
        this.txtInfo = txtInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no parent layout params and the caller
     * places it later.
     */
    @NonNull
    public static DialogLeaderBoardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only lends layout params, then adds the root by
     * hand when attachToParent is true; that case needs a non-null parent, or addView throws.
     */
    @NonNull
    public static DialogLeaderBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_leader_board_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must itself be a CardView, or the final cast throws ClassCastException
     * after all lookups have succeeded.
     */
    @NonNull
    public static DialogLeaderBoardInfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Lookups follow field order, so with imgClose and txtInfo both absent the error names
            // imgClose.
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgRetry;
            AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
            if (imgRetry == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.txtInfo;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            return new DialogLeaderBoardInfoBinding((CardView) rootView, constraintLayout5, imgClose,
                    imgRetry, progressBar, tvNoData, txtInfo);
        }
        // Reached only by a break, with id holding the failed lookup; getResourceName turns it
        // into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
