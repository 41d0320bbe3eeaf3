/*
 * Connects a HistorySearchHolder to its row view. It looks up the six views by id, stores them in
 * the holder's fields, and attaches debounced click listeners to the root and the delete button,
 * which call onClickItem and onClickDelete. unbind reverses this and can run only once; a second
 * call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class HistorySearchHolder_ViewBinding implements Unbinder {
    private HistorySearchHolder target;

    /**
     * The root and delete views are kept here so that unbind can detach their click listeners
     * after the holder's fields are nulled.
     */
    private View view7f0a0b76;

    private View view7f0a02a7;

    public HistorySearchHolder_ViewBinding(final HistorySearchHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        target.viewRoot = view;
        view7f0a0b76 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier one
        // is still being handled, so quick repeated taps yield one onClickItem call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_delete, "field 'btnDelete' and method 'onClickDelete'");
        // The delete button is first fetched as a plain View because the same view also gets a
        // click listener; castView then throws if it is not an AppCompatImageView.
        target.btnDelete = Utils.castView(view, R.id.button_delete, "field 'btnDelete'", AppCompatImageView.class);
        view7f0a02a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete();
            }
        });
    }

    @Override
    public void unbind() {
        HistorySearchHolder target = this.target;
        // A null target means unbind already ran, which makes this method one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.tvTitle = null;
        target.iconSearch = null;
        target.ivAvatar = null;
        target.tvAvatar = null;
        target.btnDelete = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // reference the holder.
        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
        view7f0a02a7.setOnClickListener(null);
        view7f0a02a7 = null;
    }
}
