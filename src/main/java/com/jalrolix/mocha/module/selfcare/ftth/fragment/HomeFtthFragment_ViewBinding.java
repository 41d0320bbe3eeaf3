/*
 * Connects each view field of HomeFtthFragment to its view in the inflated layout, and clears
 * those fields again. The constructor looks up each id under source and assigns the result. unbind
 * sets the same ten fields and the stored target to null.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class HomeFtthFragment_ViewBinding implements Unbinder {
    private HomeFtthFragment target;

    @UiThread
    public HomeFtthFragment_ViewBinding(HomeFtthFragment target, View source) {
        this.target = target;

        // Utils.findRequiredView throws if the id is absent under source, and the quoted field
        // text appears in the error message.
        target.viewNotify = Utils.findRequiredView(source, R.id.iv_notify, "field 'viewNotify'");
        // The AsType variant also casts the found view to the given class, failing if the view is
        // of another type.
        target.rcvAddAccount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddAccount, "field 'rcvAddAccount'", RecyclerView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rcvContent'", RecyclerView.class);
        target.ivAvatarCustomer = Utils.findRequiredViewAsType(source, R.id.iv_avatar_customer, "field 'ivAvatarCustomer'", CircleImageView.class);
        target.tvNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_name_customer, "field 'tvNameCustomer'", AppCompatTextView.class);
        target.tvDescMember = Utils.findRequiredViewAsType(source, R.id.tv_desc_member, "field 'tvDescMember'", AppCompatTextView.class);
        target.tvChargePoint = Utils.findRequiredViewAsType(source, R.id.tv_charge_point, "field 'tvChargePoint'", AppCompatTextView.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", AppCompatTextView.class);
        target.layoutHeaderInfo = Utils.findRequiredView(source, R.id.layout_header_account, "field 'layoutHeaderInfo'");
        target.btnBack = Utils.findRequiredView(source, R.id.icBack, "field 'btnBack'");
    }

    @Override
    public void unbind() {
        HomeFtthFragment target = this.target;
        // The target is set to null right after this check, so a second unbind call throws here
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNotify = null;
        target.rcvAddAccount = null;
        target.rcvContent = null;
        target.ivAvatarCustomer = null;
        target.tvNameCustomer = null;
        target.tvDescMember = null;
        target.tvChargePoint = null;
        target.btnRegister = null;
        target.layoutHeaderInfo = null;
        target.btnBack = null;
    }
}
