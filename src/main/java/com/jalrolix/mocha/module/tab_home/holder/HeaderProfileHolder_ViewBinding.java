/*
 * Connects HeaderProfileHolder to its layout through ButterKnife. The constructor looks up each
 * @BindView field by id and attaches a DebouncingOnClickListener to the six clickable areas, each
 * calling the holder's onViewClicked. The clickable views are also kept in private fields here, so
 * unbind() can detach their listeners after clearing the holder's fields. The findRequired lookups
 * throw when an id is missing or a view has another type, so a layout lacking any of these ids
 * fails at construction.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class HeaderProfileHolder_ViewBinding implements Unbinder {
    private HeaderProfileHolder target;

    /**
     * Clickable views, kept so unbind() can remove exactly the listeners attached here.
     */
    private View viewSearchClick;
    private View viewNotifyClick;
    private View viewProfileAvatarClick;
    private View viewLoginClick;
    private View viewDailyClick;
    private View viewIpccClick;

    public HeaderProfileHolder_ViewBinding(final HeaderProfileHolder target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance is stored both in the holder's field
        // and in the matching Click field.
        View view;
        target.tvAvatarDefault = Utils.findRequiredViewAsType(source, R.id.tv_avatar_default, "field 'tvAvatarDefault'", TextView.class);
        target.tvContactAvatar = Utils.findRequiredViewAsType(source, R.id.tv_contact_avatar, "field 'tvContactAvatar'", TextView.class);
        target.ivProfileAvatar = Utils.findRequiredViewAsType(source, R.id.iv_profile_avatar, "field 'ivProfileAvatar'", CircleImageView.class);
        target.tvNumberNotify = Utils.findRequiredViewAsType(source, R.id.tv_number_notify, "field 'tvNumberNotify'", TextView.class);
        target.viewNumberNotify = Utils.findRequiredView(source, R.id.layout_number_notify, "field 'viewNumberNotify'");
        // The description strings only feed ButterKnife's error message when a lookup fails.
        view = Utils.findRequiredView(source, R.id.layout_search, "field 'viewSearch' and method 'onViewClicked'");
        target.viewSearch = view;
        viewSearchClick = view;
        // The debouncing listener swallows clicks that come too soon after an accepted one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_notify, "field 'viewNotify' and method 'onViewClicked'");
        target.viewNotify = view;
        viewNotifyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.layout_profile_avatar, "field 'viewProfileAvatar' and method 'onViewClicked'");
        // castView checks the already found view against RelativeLayout, while the listener stays
        // on the uncast view.
        target.viewProfileAvatar = Utils.castView(view, R.id.layout_profile_avatar, "field 'viewProfileAvatar'", RelativeLayout.class);
        viewProfileAvatarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'viewLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        // Same pattern as the avatar area: the login view is cast for the field and keeps the
        // listener.
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", LinearLayout.class);
        viewLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_daily, "field 'layoutDaily' and method 'onViewClicked'");
        target.layoutDaily = view;
        viewDailyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewNewDaily = Utils.findRequiredView(source, R.id.icNewDaily, "field 'viewNewDaily'");
        target.icMyID = Utils.findRequiredView(source, R.id.icMyID, "field 'icMyID'");

        // Only a click handler is bound for layout_ipcc; the holder has no field for this view.
        view = Utils.findRequiredView(source, R.id.layout_ipcc, "method 'onViewClicked'");
        viewIpccClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HeaderProfileHolder target = this.target;
        // Same single-use guard as the other bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Holder fields are cleared first; afterwards only the holder code that null-checks a view
        // (viewNotify, viewNumberNotify) keeps working.
        target.tvAvatarDefault = null;
        target.tvContactAvatar = null;
        target.ivProfileAvatar = null;
        target.tvNumberNotify = null;
        target.viewNumberNotify = null;
        target.viewSearch = null;
        target.viewNotify = null;
        target.tvWelcome = null;
        target.viewProfileAvatar = null;
        target.viewLogin = null;
        target.btnLogin = null;
        target.layoutDaily = null;
        target.viewNewDaily = null;
        target.icMyID = null;

        // Removing each listener drops the views' references to the holder through target, then
        // the stored view is released.
        viewSearchClick.setOnClickListener(null);
        viewSearchClick = null;
        viewNotifyClick.setOnClickListener(null);
        viewNotifyClick = null;
        viewProfileAvatarClick.setOnClickListener(null);
        viewProfileAvatarClick = null;
        viewLoginClick.setOnClickListener(null);
        viewLoginClick = null;
        viewDailyClick.setOnClickListener(null);
        viewDailyClick = null;
        viewIpccClick.setOnClickListener(null);
        viewIpccClick = null;
    }
}
