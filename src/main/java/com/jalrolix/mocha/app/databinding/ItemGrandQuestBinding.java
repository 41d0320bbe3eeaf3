/*
 * Binds the item_grand_quest layout to typed fields. The root is a RelativeLayout holding two
 * AppCompatImageViews, a nested RelativeLayout, a ProgressBar and three AppCompatTextViews. Both
 * inflate overloads delegate to bind. bind looks up the seven child ids in field order and throws
 * naming the first one it cannot find. The root itself is exposed twice, through getRoot and
 * through llMain.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemGrandQuestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RelativeLayout layoutAction;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView tvAction;

    @NonNull
    public final AppCompatTextView tvRequire;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, after each lookup has succeeded, so all nine stored references are
     * non-null. rootView and llMain are the same object.
     */
    private ItemGrandQuestBinding(@NonNull RelativeLayout rootView,
                                  @NonNull AppCompatImageView ivAction,
                                  @NonNull AppCompatImageView ivIcon,
                                  @NonNull RelativeLayout layoutAction,
                                  @NonNull RelativeLayout llMain,
                                  @NonNull ProgressBar progress, @NonNull AppCompatTextView tvAction,
                                  @NonNull AppCompatTextView tvRequire,
                                  @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivIcon = ivIcon;
        this.layoutAction = layoutAction;
        this.llMain = llMain;
        this.progress = progress;
        this.tvAction = tvAction;
        this.tvRequire = tvRequire;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrandQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so it stays
        // detached until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrandQuestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the explicit addView below does that only when
        // attachToParent is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_grand_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrandQuestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is overwritten before each lookup. After a break it holds the id of the view that was
        // not found, which the code after the block reports.
        missingId:
        {
            id = R.id.ivAction;
            AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutAction;
            // A nested RelativeLayout inside the root, distinct from llMain. It is found by id
            // like the other children.
            RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            // Not looked up by id. llMain is the root cast to RelativeLayout, so it can never be
            // missing, and a root of another type fails here with ClassCastException.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.progress;
            // Declared as ProgressBar, so a view with this id of an unrelated type fails with
            // ClassCastException at assignment instead of reaching the missing-id message.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvAction;
            AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvRequire;
            AppCompatTextView tvRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvRequire == null) {
                break missingId;
            }

            // Last lookup, so tvTitle is reported only when the six earlier ids were all found.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here, matching llMain, so the binding holds the same
            // root in both places.
            return new ItemGrandQuestBinding((RelativeLayout) rootView, ivAction, ivIcon,
                    layoutAction, llMain, progress, tvAction, tvRequire, tvTitle);
        }
        // Converts id into its full resource name in package:type/entry form. A missing tvRequire,
        // for example, gives a message ending in id/tvRequire.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
