/*
 * Assigns ContactV5Holder's view fields from a row layout and clears them again. The constructor
 * finds each view by id in source with Utils.findRequiredViewAsType. If a view is missing or of
 * another type, that call fails with the quoted field name in its message. unbind nulls every
 * field.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class ContactV5Holder_ViewBinding implements Unbinder {
    private ContactV5Holder target;

    public ContactV5Holder_ViewBinding(ContactV5Holder target, View source) {
        this.target = target;

        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", AppCompatTextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", EllipsisTextView.class);
        target.itemView = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'itemView'", RelativeLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.button_option, "field 'ivMore'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ContactV5Holder target = this.target;
        // unbind may run only once per binding; a second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAvatar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.itemView = null;
        target.ivMore = null;
    }
}
