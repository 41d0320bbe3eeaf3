/*
 * Looks up the root view and the content container of the disabled-comment fragment by id when
 * constructed, and `unbind` clears both fields; calling `unbind` again throws
 * IllegalStateException.
 */
package com.jalrolix.mocha.module.livestream.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DisableCommentLiveStreamFragment_ViewBinding implements Unbinder {
    private DisableCommentLiveStreamFragment target;

    public DisableCommentLiveStreamFragment_ViewBinding(DisableCommentLiveStreamFragment target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        // The `layout_content` id fills the `viewContent` field. If either id is missing,
        // `findRequiredView` throws IllegalStateException.
        target.viewContent = Utils.findRequiredView(source, R.id.layout_content, "field 'viewContent'");
    }

    @Override
    public void unbind() {
        // The same clear-then-null order as the comment binding makes a second `unbind` fail fast.
        DisableCommentLiveStreamFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.viewContent = null;
    }
}
