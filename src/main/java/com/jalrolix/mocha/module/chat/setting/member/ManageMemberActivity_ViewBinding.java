/*
 * Connects ManageMemberActivity's view fields and click handling to its layout, and undoes it. The
 * one-argument constructor searches the activity window's decor view. The other finds each field
 * by id in source. For the back, search and info buttons it also installs a listener that forwards
 * to the activity's onClick. unbind nulls every field, detaches those three listeners, and throws
 * if called a second time.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class ManageMemberActivity_ViewBinding implements Unbinder {
    private ManageMemberActivity target;

    /**
     * The three clickable views are kept here as well, so unbind can still remove their listeners
     * after it has nulled the activity's fields.
     */
    private View ivBackView;
    private View ivSearchView;
    private View ivInfoView;

    public ManageMemberActivity_ViewBinding(ManageMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManageMemberActivity_ViewBinding(final ManageMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView fail with the quoted description if the view is missing or
        // has the wrong type. The description names both the field and the onClick method that
        // need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackView = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores clicks that
        // arrive in quick succession. They then reach the activity's single onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onClick'");
        target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", AppCompatImageView.class);
        ivInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ManageMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.layoutBack = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layoutRoot = null;
        target.ivSearch = null;
        target.ivInfo = null;

        // Listeners are cleared so the views stop holding the activity through these anonymous
        // listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivInfoView.setOnClickListener(null);
        ivInfoView = null;
    }
}
