/*
 * Connects ShareImageOnSocialHolder to its layout for ButterKnife: the constructor looks up
 * ivCover in the row view, and unbind releases it and rejects a second call.
 */
package com.jalrolix.mocha.module.share.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ShareImageOnSocialHolder_ViewBinding implements Unbinder {
    private ShareImageOnSocialHolder target;

    public ShareImageOnSocialHolder_ViewBinding(ShareImageOnSocialHolder target, View source) {
        this.target = target;

        // Optional lookup: if the layout lacks iv_cover, the field is set to null rather than
        // failing.
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareImageOnSocialHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
    }
}
