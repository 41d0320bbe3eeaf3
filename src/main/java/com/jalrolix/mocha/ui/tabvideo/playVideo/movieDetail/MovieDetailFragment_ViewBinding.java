/*
 * Looks up the views of the movie detail screen in the source layout and stores each one in a
 * field of the MovieDetailFragment. It also attaches click listeners to eleven of those views, and
 * all eleven forward to the fragment's onViewClicked. The constructor does every lookup at once,
 * so it must run after the layout is inflated. A missing id or a wrong view type throws before the
 * fragment can use any view. The eleven clickable views are also kept in fields of this object, so
 * unbind can detach their listeners and null every fragment field; unbind can be called only once.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release all of its
 * view references through one unbind call.
 */
public class MovieDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled here; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private MovieDetailFragment target;

    /**
     * Each of these eleven fields holds the same View object as the matching fragment field. They
     * are kept separately so unbind can still clear the click listener after the fragment field
     * has been set to null.
     */
    private View btnBannerView;
    private View tvBtnBannerConformView;
    private View reChannelInfoView;
    private View tvDescriptionView;
    private View llControllerHearView;
    private View llControllerCommentView;
    private View llControllerShareView;
    private View ivSaveView;
    private View rootCommentView;
    private View ivCloseView;
    private View tvReadMoreView;

    /**
     * The source is the root searched for every id. Each findRequiredView call throws an
     * IllegalStateException naming the quoted description if the id is absent, and the AsType
     * variant also throws when the view is not of the requested class.
     */
    public MovieDetailFragment_ViewBinding(final MovieDetailFragment target, View source) {
        this.target = target;

        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // Views bound with plain findRequiredView, such as dark, vLine, hide, ivDot and
        // viewLineAds, are stored as View with no cast, so any widget type is accepted at those
        // ids.
        target.dark = Utils.findRequiredView(source, R.id.dark, "field 'dark'");
        target.ivIconBanner = Utils.findRequiredViewAsType(source, R.id.iv_icon_banner, "field 'ivIconBanner'", ImageView.class);
        target.tvContentBanner = Utils.findRequiredViewAsType(source, R.id.tv_content_banner, "field 'tvContentBanner'", TextView.class);
        // The local view is reused for each clickable widget: it is looked up once, cast into the
        // fragment field, remembered in this object's field for unbind, and then given its
        // listener.
        View view;
        // The description names both the field and onViewClicked, so the error for a missing id
        // reports every binding that depends on that id.
        view = Utils.findRequiredView(source, R.id.btn_banner, "field 'btnBanner' and method 'onViewClicked'");
        // castView checks the view already found against RoundTextView and throws on any other
        // class, so the field, the saved reference and the listener are set only for a matching
        // widget.
        target.btnBanner = Utils.castView(view, R.id.btn_banner, "field 'btnBanner'", RoundTextView.class);
        btnBannerView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap calls onViewClicked once. The anonymous class captures the final target,
        // which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view passes itself as v, so onViewClicked has to tell the eleven
                // sources apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.frameBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frameBanner'", LinearLayout.class);
        target.ivIconBannerConform = Utils.findRequiredViewAsType(source, R.id.iv_icon_banner_conform, "field 'ivIconBannerConform'", ImageView.class);
        target.tvContentBannerConform = Utils.findRequiredViewAsType(source, R.id.tv_content_banner_conform, "field 'tvContentBannerConform'", TextView.class);
        // The confirm banner button has its own id but shares the same handler as btnBanner.
        view = Utils.findRequiredView(source, R.id.tv_btn_banner_conform, "field 'tvBtnBannerConform' and method 'onViewClicked'");
        target.tvBtnBannerConform = Utils.castView(view, R.id.tv_btn_banner_conform, "field 'tvBtnBannerConform'", RoundTextView.class);
        tvBtnBannerConformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.frameBannerConform = Utils.findRequiredViewAsType(source, R.id.frame_banner_conform, "field 'frameBannerConform'", LinearLayout.class);
        target.rootFrameBanner = Utils.findRequiredViewAsType(source, R.id.root_frame_banner, "field 'rootFrameBanner'", RelativeLayout.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        target.tvSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionsChannel, "field 'tvSubscriptionsChannel'", TextView.class);
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.ivChannel, "field 'ivChannel'", CircleImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        target.tvNumberSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvNumberSubscriptionsChannel, "field 'tvNumberSubscriptionsChannel'", TextView.class);
        // The whole channel info row is the click target; the avatar, name and count views bound
        // just before get no listener of their own.
        view = Utils.findRequiredView(source, R.id.reChannelInfo, "field 'reChannelInfo' and method 'onViewClicked'");
        target.reChannelInfo = Utils.castView(view, R.id.reChannelInfo, "field 'reChannelInfo'", RelativeLayout.class);
        reChannelInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
        target.frVideo = Utils.findRequiredViewAsType(source, R.id.frVideo, "field 'frVideo'", FrameLayout.class);
        target.frController = Utils.findRequiredViewAsType(source, R.id.frController, "field 'frController'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvNumberSeen = Utils.findRequiredViewAsType(source, R.id.tvNumberSeen, "field 'tvNumberSeen'", TextView.class);
        // The description is clickable as a whole, and its field is typed as LinkTextView, so the
        // layout must use that class at tvDescription or castView throws.
        view = Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onViewClicked'");
        target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", LinkTextView.class);
        tvDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHear = Utils.findRequiredViewAsType(source, R.id.ivHear, "field 'ivHear'", ImageView.class);
        target.tvNumberHear = Utils.findRequiredViewAsType(source, R.id.tvNumberHear, "field 'tvNumberHear'", TextView.class);
        // For the like, comment and share controls, only the LinearLayout field gets a listener;
        // the icon and count fields bound just before each one are not clickable here.
        view = Utils.findRequiredView(source, R.id.llControllerHear, "field 'llControllerHear' and method 'onViewClicked'");
        target.llControllerHear = Utils.castView(view, R.id.llControllerHear, "field 'llControllerHear'", LinearLayout.class);
        llControllerHearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
        target.tvNumberComment = Utils.findRequiredViewAsType(source, R.id.tvNumberComment, "field 'tvNumberComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llControllerComment, "field 'llControllerComment' and method 'onViewClicked'");
        target.llControllerComment = Utils.castView(view, R.id.llControllerComment, "field 'llControllerComment'", LinearLayout.class);
        llControllerCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.tvNumberShare = Utils.findRequiredViewAsType(source, R.id.tvNumberShare, "field 'tvNumberShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llControllerShare, "field 'llControllerShare' and method 'onViewClicked'");
        target.llControllerShare = Utils.castView(view, R.id.llControllerShare, "field 'llControllerShare'", LinearLayout.class);
        llControllerShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivSave is the only icon here that is given a listener itself rather than through a
        // container field.
        view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
        ivSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.root_comment, "field 'rootComment' and method 'onViewClicked'");
        target.rootComment = Utils.castView(view, R.id.root_comment, "field 'rootComment'", LinearLayout.class);
        rootCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.hide = Utils.findRequiredView(source, R.id.hide, "field 'hide'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // ivClose is clickable and, like every other target, reports to the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNotifySub = Utils.findRequiredViewAsType(source, R.id.tvNotifySub, "field 'tvNotifySub'", TextView.class);
        target.reHeader = Utils.findRequiredViewAsType(source, R.id.reHeader, "field 'reHeader'", RelativeLayout.class);
        // The field name differs from its id: subscribeChannelLayout is found under
        // btn_subscribe_channel, so renaming either side must keep this pairing.
        target.subscribeChannelLayout = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_channel, "field 'subscribeChannelLayout'", SubscribeChannelLayout.class);
        target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_subscription, "field 'llSubscription'", FrameLayout.class);
        // nestedScrollView only has to be a FrameLayout, so any FrameLayout subclass at that id
        // passes the type check.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", FrameLayout.class);
        // tvReadMore is the last clickable binding; every view bound after it gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_read_more, "field 'tvReadMore' and method 'onViewClicked'");
        target.tvReadMore = Utils.castView(view, R.id.tv_read_more, "field 'tvReadMore'", TextView.class);
        tvReadMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvListEpisodes = Utils.findRequiredViewAsType(source, R.id.tv_list_episodes, "field 'tvListEpisodes'", TextView.class);
        target.tvVideoRelated = Utils.findRequiredViewAsType(source, R.id.tv_video_related, "field 'tvVideoRelated'", TextView.class);
        target.recVideoRelated = Utils.findRequiredViewAsType(source, R.id.rec_video_related, "field 'recVideoRelated'", RecyclerView.class);
        target.tvYouCanLike = Utils.findRequiredViewAsType(source, R.id.tv_you_can_like, "field 'tvYouCanLike'", TextView.class);
        target.recYouCanLike = Utils.findRequiredViewAsType(source, R.id.rec_you_can_like, "field 'recYouCanLike'", RecyclerView.class);
        target.rootChannelInfo = Utils.findRequiredViewAsType(source, R.id.root_channel_info, "field 'rootChannelInfo'", RelativeLayout.class);
        target.tvListSuggest = Utils.findRequiredViewAsType(source, R.id.tv_list_suggest, "field 'tvListSuggest'", TextView.class);
        target.recSuggest = Utils.findRequiredViewAsType(source, R.id.rec_suggest, "field 'recSuggest'", RecyclerView.class);
        target.tvTimePublish = Utils.findRequiredViewAsType(source, R.id.tv_time_publish, "field 'tvTimePublish'", TextView.class);
        target.ivDot = Utils.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
        target.layout_ads = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layout_ads'", FrameLayout.class);
        // The constructor ends here, so any lookup that throws leaves the fragment with only the
        // fields assigned before it.
        target.viewLineAds = Utils.findRequiredView(source, R.id.viewLineAds, "field 'viewLineAds'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so this object already
        // counts as unbound while the fragment's views are being released; a second call finds
        // null and throws.
        MovieDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field set in the constructor is cleared, so the fragment stops
        // referencing the layout's views; reading any of them afterwards gives null.
        target.ivBackground = null;
        target.dark = null;
        target.ivIconBanner = null;
        target.tvContentBanner = null;
        target.btnBanner = null;
        target.frameBanner = null;
        target.ivIconBannerConform = null;
        target.tvContentBannerConform = null;
        target.tvBtnBannerConform = null;
        target.frameBannerConform = null;
        target.rootFrameBanner = null;
        target.space = null;
        target.tvSubscriptionsChannel = null;
        target.ivChannel = null;
        target.tvChannelName = null;
        target.tvNumberSubscriptionsChannel = null;
        target.reChannelInfo = null;
        target.ivVideo = null;
        target.frVideo = null;
        target.frController = null;
        target.tvTitle = null;
        target.tvNumberSeen = null;
        target.tvDescription = null;
        target.ivHear = null;
        target.tvNumberHear = null;
        target.llControllerHear = null;
        target.ivComment = null;
        target.tvNumberComment = null;
        target.llControllerComment = null;
        target.ivShare = null;
        target.tvNumberShare = null;
        target.llControllerShare = null;
        target.ivSave = null;
        target.ivUserAvatar = null;
        target.rootComment = null;
        target.vLine = null;
        target.main = null;
        target.hide = null;
        target.recyclerView = null;
        target.ivClose = null;
        target.tvNotifySub = null;
        target.reHeader = null;
        target.subscribeChannelLayout = null;
        target.llSubscription = null;
        target.nestedScrollView = null;
        target.tvReadMore = null;
        target.tvListEpisodes = null;
        target.tvVideoRelated = null;
        target.recVideoRelated = null;
        target.tvYouCanLike = null;
        target.recYouCanLike = null;
        target.rootChannelInfo = null;
        target.tvListSuggest = null;
        target.recSuggest = null;
        target.tvTimePublish = null;
        target.ivDot = null;
        target.layout_ads = null;
        target.viewLineAds = null;

        // Listeners are removed through the saved View fields because the fragment fields were
        // nulled above. Without this step, each view would keep a listener that still references
        // the fragment.
        btnBannerView.setOnClickListener(null);
        btnBannerView = null;
        tvBtnBannerConformView.setOnClickListener(null);
        tvBtnBannerConformView = null;
        reChannelInfoView.setOnClickListener(null);
        reChannelInfoView = null;
        tvDescriptionView.setOnClickListener(null);
        tvDescriptionView = null;
        llControllerHearView.setOnClickListener(null);
        llControllerHearView = null;
        llControllerCommentView.setOnClickListener(null);
        llControllerCommentView = null;
        llControllerShareView.setOnClickListener(null);
        llControllerShareView = null;
        ivSaveView.setOnClickListener(null);
        ivSaveView = null;
        rootCommentView.setOnClickListener(null);
        rootCommentView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvReadMoreView.setOnClickListener(null);
        tvReadMoreView = null;
    }
}
