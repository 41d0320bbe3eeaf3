/*
 * Connects RecallActivity's annotated fields to the views in its layout and routes clicks on the
 * back, cancel and call-back views to onViewClicked. The constructor looks up each id in the
 * source view and fails if one is missing. It also keeps the three clickable views so that unbind
 * can detach their listeners and clear every field.
 */
package com.jalrolix.mocha.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class RecallActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private RecallActivity target;

    /**
     * Clickable views kept so that unbind can remove their click listeners.
     */
    private View view2131361822;
    private View view2131366509;
    private View view2131366505;

    public RecallActivity_ViewBinding(RecallActivity target) {
        // Binds against the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public RecallActivity_ViewBinding(final RecallActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent from the layout, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.ab_back_btn, "field 'abBackBtn' and method 'onViewClicked'");
        target.abBackBtn = Utils.castView(view, R.id.ab_back_btn, "field 'abBackBtn'", ImageView.class);
        view2131361822 = view;
        // The debouncing listener drops rapid repeated taps before forwarding a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler only need a typed lookup, so no view reference is kept for
        // them.
        target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", EllipsisTextView.class);
        target.abMoreBtn = Utils.findRequiredViewAsType(source, R.id.ab_more_btn, "field 'abMoreBtn'", ImageView.class);
        target.ivCallAvatar = Utils.findRequiredViewAsType(source, R.id.ivCallAvatar, "field 'ivCallAvatar'", CircleImageView.class);
        target.tvCallName = Utils.findRequiredViewAsType(source, R.id.tvCallName, "field 'tvCallName'", TextView.class);
        target.tvCallLost = Utils.findRequiredViewAsType(source, R.id.tvCallLost, "field 'tvCallLost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", RoundTextView.class);
        view2131366509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCallBack, "field 'tvCallBack' and method 'onViewClicked'");
        target.tvCallBack = Utils.castView(view, R.id.tvCallBack, "field 'tvCallBack'", RoundTextView.class);
        view2131366505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecallActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.abBackBtn = null;
        target.abTitle = null;
        target.abMoreBtn = null;
        target.ivCallAvatar = null;
        target.tvCallName = null;
        target.tvCallLost = null;
        target.tvCancel = null;
        target.tvCallBack = null;

        // Listeners are removed so the views stop holding references to the activity.
        view2131361822.setOnClickListener(null);
        view2131361822 = null;
        view2131366509.setOnClickListener(null);
        view2131366509 = null;
        view2131366505.setOnClickListener(null);
        view2131366505 = null;
    }
}
