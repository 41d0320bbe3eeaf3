/*
 * Connects a ChannelDetailFragment to the views of its inflated layout, and later disconnects it.
 * The constructor finds each required id under the source view, casts it to the field's declared
 * type and stores it on the target. For the five clickable views it also keeps the view here and
 * installs a debouncing click listener that calls the matching target method. unbind nulls every
 * target field and then detaches those five listeners through the views saved here, because the
 * target's fields are already cleared by then.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public class ChannelDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its marker that the bindings are
     * already cleared.
     */
    private ChannelDetailFragment target;

    /**
     * Each of these five fields holds a view that got a click listener, kept so unbind can remove
     * the listener after the matching target field has been set to null.
     */
    private View viewIvBack;

    private View viewIvUpload;

    private View viewEmptyRetryButton;

    private View viewIvChannelEditor;

    private View viewIvShare;

    /**
     * Every id must exist under source with a compatible class; if a lookup or cast fails, the
     * ButterKnife helper throws an exception whose message includes the quoted description, such
     * as field 'ivBack', which identifies the failing binding.
     */
    public ChannelDetailFragment_ViewBinding(final ChannelDetailFragment target,
            View source) {
        this.target = target;

        View view;
        // Clickable views are fetched once as a plain View and then cast, so the same object ends
        // up in the target field, in viewIvBack and as the owner of the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops any further click that arrives before the previous one has
        // been released on the main thread, so a fast double tap on back calls onIvBackClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvBackClicked();
            }
        });
        // Views without a click handler use the combined find-and-cast helper and are not kept
        // here, since unbind only needs to null their target field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onIvUploadClicked'");
        target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        viewIvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvUploadClicked();
            }
        });
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ProgressLoading.class);
        target.frameLoading = Utils.findRequiredViewAsType(source, R.id.frame_loading, "field 'frameLoading'", LinearLayout.class);
        target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
        target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
        // The retry control is bound as an ImageView despite its name; its click calls
        // onEmptyRetryButtonClicked on the target.
        view = Utils.findRequiredView(source, R.id.empty_retry_button, "field 'emptyRetryButton' and method 'onEmptyRetryButtonClicked'");
        target.emptyRetryButton = Utils.castView(view, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
        viewEmptyRetryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmptyRetryButtonClicked();
            }
        });
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
        target.ivChannelCover = Utils.findRequiredViewAsType(source, R.id.iv_channel_cover, "field 'ivChannelCover'", ImageView.class);
        target.ivChannelAvatar = Utils.findRequiredViewAsType(source, R.id.iv_channel_avatar, "field 'ivChannelAvatar'", CircleImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_channel_editor, "field 'ivChannelEditor' and method 'onIvChannelEditorClicked'");
        target.ivChannelEditor = Utils.castView(view, R.id.iv_channel_editor, "field 'ivChannelEditor'", ImageView.class);
        viewIvChannelEditor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvChannelEditorClicked();
            }
        });
        target.btnChannelSubscription = Utils.findRequiredViewAsType(source, R.id.btn_channel_subscription, "field 'btnChannelSubscription'", SubscribeChannelLayout.class);
        target.tvNumberSubscriptions = Utils.findRequiredViewAsType(source, R.id.tv_number_subscriptions, "field 'tvNumberSubscriptions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onIvShareClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvShareClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local first lets the method clear this.target before nulling the
        // fields, so a second call fails at the guard instead of repeating the work.
        ChannelDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivUpload = null;
        target.llHeader = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.content = null;
        target.loadingView = null;
        target.frameLoading = null;
        target.emptyProgress = null;
        target.emptyText = null;
        target.emptyRetryText1 = null;
        target.emptyRetryText2 = null;
        target.emptyRetryButton = null;
        target.emptyLayout = null;
        target.frameEmpty = null;
        target.ivChannelCover = null;
        target.ivChannelAvatar = null;
        target.tvChannelName = null;
        target.ivChannelEditor = null;
        target.btnChannelSubscription = null;
        target.tvNumberSubscriptions = null;
        target.ivShare = null;

        // Listeners are removed through the saved views because the target fields are already null
        // here; this also means the views stop holding the anonymous listeners that capture
        // target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvUpload.setOnClickListener(null);
        viewIvUpload = null;
        viewEmptyRetryButton.setOnClickListener(null);
        viewEmptyRetryButton = null;
        viewIvChannelEditor.setOnClickListener(null);
        viewIvChannelEditor = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}
