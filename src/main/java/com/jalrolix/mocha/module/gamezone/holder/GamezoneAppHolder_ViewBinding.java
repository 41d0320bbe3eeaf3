/*
 * Connects a GamezoneAppHolder to its views. The constructor looks up six views by id in the
 * source view and assigns them to the holder's fields. Utils.findRequiredViewAsType fails with an
 * exception naming the field when a view is missing or has the wrong type. unbind clears those
 * fields and the stored target.
 */
package com.jalrolix.mocha.module.gamezone.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class GamezoneAppHolder_ViewBinding implements Unbinder {
    private GamezoneAppHolder target;

    public GamezoneAppHolder_ViewBinding(GamezoneAppHolder target, View source) {
        this.target = target;

        // The quoted field description is used only to build the error message when this lookup
        // fails.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
        target.ivMaintain = Utils.findRequiredViewAsType(source, R.id.ivMaintain, "field 'ivMaintain'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GamezoneAppHolder target = this.target;
        // target is cleared below, so a second unbind call throws here instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.ivMaintain = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.viewPager = null;
        target.llItem = null;
    }
}
