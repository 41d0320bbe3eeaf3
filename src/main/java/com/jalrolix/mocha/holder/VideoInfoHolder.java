/*
 * Binds one video's detail row: the title, an expandable description with clickable links, like
 * and save icons, like/comment/share/view counts, publish time and the channel block. Counts are
 * shortened on background threads by numberToShorten, which posts each result back through a
 * Handler to onNumberCompleted. That callback keeps a result only if its id still matches
 * currentVideo or currentChannel. Click handlers read and change currentVideo, then call
 * bindVideoAction again so the icons and counts show the new state. currentVideo and
 * currentChannel are set during binding, and every click handler and callback reads them.
 */
package com.jalrolix.mocha.holder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the NumberCallback that receives shortened counts, and as the read-more and link
 * listener of its own description view.
 */
public class VideoInfoHolder extends BaseAdapterV3.ViewHolder implements NumberCallback, LinkTextView.OnReadMoreListener, LinkTextView.OnLinkListener {

    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.root_channel_info)
    RelativeLayout rootChannelInfo;
    @BindView(R.id.reChannelInfo)
    RelativeLayout reChannelInfo;
    @BindView(R.id.ivChannel)
    CircleImageView ivChannel;
    @BindView(R.id.tvChannelName)
    TextView tvChannelName;
    @BindView(R.id.tvNumberSubscriptionsChannel)
    TextView tvNumberSubscriptionsChannel;
    @BindView(R.id.btn_subscribe_channel)
    SubscribeChannelLayout btnSubscribeChannel;
    @BindView(R.id.frVideo)
    FrameLayout frVideo;
    @BindView(R.id.frame_banner)
    LinearLayout frameBanner;
    @BindView(R.id.ll_subscription)
    FrameLayout llSubscription;
    @BindView(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    LinkTextView tvDescription;
    @BindView(R.id.tvSubscriptionsChannel)
    TextView tvSubscriptionsChannel;
    @BindView(R.id.tvNumberHear)
    TextView tvNumberHear;
    @BindView(R.id.tvNumberComment)
    TextView tvNumberComment;
    @BindView(R.id.tvNumberShare)
    TextView tvNumberShare;
    @BindView(R.id.llControllerHear)
    LinearLayout llControllerHear;
    @BindView(R.id.llControllerComment)
    LinearLayout llControllerComment;
    @BindView(R.id.llControllerShare)
    LinearLayout llControllerShare;
    @BindView(R.id.ivHear)
    ImageView ivHear;
    @BindView(R.id.ivSave)
    ImageView ivSave;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.iv_dot)
    View ivDot;
    @BindView(R.id.tvNumberSeen)
    TextView tvNumberSeen;
    @BindView(R.id.tv_time_publish)
    TextView tvTimePublish;
    @BindView(R.id.root_comment)
    LinearLayout rootComment;
    @BindView(R.id.hide)
    View hide;

    @BindView(R.id.ivComment)
    ImageView ivComment;

    @BindView(R.id.root_frame_banner)
    RelativeLayout rootFrameBanner;
    @BindView(R.id.tv_content_banner)
    TextView tvContentBanner;
    @BindView(R.id.btn_banner)
    RoundTextView btnBanner;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.dark)
    View dark;
    @BindView(R.id.frame_banner_conform)
    LinearLayout frameBannerConform;
    @BindView(R.id.tv_content_banner_conform)
    TextView tvContentBannerConform;
    @BindView(R.id.tv_btn_banner_conform)
    RoundTextView tvBtnBannerConform;
    @BindView(R.id.iv_icon_banner)
    ImageView ivIconBanner;
    @BindView(R.id.iv_icon_banner_conform)
    ImageView ivIconBannerConform;
    @BindView(R.id.frController)
    FrameLayout frController;
    /**
     * Used as the context for opening links, channel, comment and share screens and for the login
     * dialog.
     */
    private BaseSlidingFragmentActivity activity;
    /**
     * May stay null; each use checks it first.
     */
    private OnItemVideoClickedListener onItemVideoClickedListener;
    /**
     * Set only by bindVideo from the video's channel. onNumberCompleted checks its id, and a
     * channel click needs it to be non-null.
     */
    private Channel currentChannel;
    /**
     * Null when the bound item is not a Video. Every click handler and onNumberCompleted returns
     * early on null, so a non-video row ignores taps and late count results.
     */
    private Video currentVideo;

    /**
     * attachToRoot is false because the RecyclerView adds the item view to its parent itself.
     */
    public VideoInfoHolder(BaseSlidingFragmentActivity activity, LayoutInflater inflater, ViewGroup parent) {
        this(activity, inflater.inflate(R.layout.item_video_detail, parent, false));
    }

    /**
     * tvDescription is used right after super(itemView), so the view bindings must already be in
     * place when the base constructor returns.
     */
    public VideoInfoHolder(BaseSlidingFragmentActivity activity, View itemView) {
        super(itemView);
        tvDescription.setOnReadMoreListener(this);
        tvDescription.setOnLinkListener(this);
        this.activity = activity;
    }

    public void setOnItemVideoClickedListener(OnItemVideoClickedListener onItemVideoClickedListener) {
        this.onItemVideoClickedListener = onItemVideoClickedListener;
    }

    /**
     * Gives the caller the container where the video player view can be attached.
     */
    public ViewGroup getFrameVideo() {
        return frVideo;
    }

    @Override
    public void bindData(ArrayList<Object> items, int position, List<Object> payloads) {
        super.bindData(items, position, payloads);
    }

    @Override
    public void bindData(ArrayList<Object> items, int position) {
        super.bindData(items, position);
        Object object = items.get(position);
        if (object instanceof Video) {
            bindVideo(currentVideo = (Video) object);
        } else {
            currentVideo = null;
        }
    }

    @Override
    public void onNumberCompleted(TextView textView, String textViewId, String content) {
        if (currentVideo == null) return;
        if (Utilities.isEmpty(textViewId)) return;
        if (tvNumberSubscriptionsChannel == textView && currentChannel != null && Utilities.equals(textViewId, currentChannel.getId())) {
            tvNumberSubscriptionsChannel.setText(String.format(ApplicationController.self().getString(R.string.people_subscription), content));
        } else if (tvNumberHear == textView && Utilities.equals(textViewId, currentVideo.getId())) {
            tvNumberHear.setText(content);
        } else if (tvNumberComment == textView && Utilities.equals(textViewId, currentVideo.getId())) {
            tvNumberComment.setText(content);
        } else if (tvNumberShare == textView && Utilities.equals(textViewId, currentVideo.getId())) {
            tvNumberShare.setText(content);
        } else if (tvNumberSeen == textView && Utilities.equals(textViewId, currentVideo.getId())) {
            tvNumberSeen.setText(currentVideo.getTotalView() <= 1 ? String.format(ApplicationController.self().getString(R.string.view), content) : String.format(ApplicationController.self().getString(R.string.video_views), content));
        }
    }

    @Override
    public void onReadMore() {
        if (tvDescription != null && currentVideo != null) {
            currentVideo.setCollapse(false);
            tvDescription.asyncSetText(currentVideo.getDescription(), currentVideo.isCollapse());
        }
    }

    @Override
    public void onLink(String link, int type) {
        // 3: web url, 4: deep link
        if (type == 3) {
            // Types other than 3 and 4 are ignored.
            Utilities.openLink(activity, link);
        } else if (type == 4) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, link);
        }
    }

    /**
     * Height is screen width divided by the aspect ratio, truncated to int. Example: width 1080
     * with sizeScreen 16/9 (about 1.778) gives 607.
     */
    public void setSizeFrameVideo(double sizeScreen) {
        ViewGroup.LayoutParams params = frController.getLayoutParams();
        params.width = ScreenManager.getWidth(activity);
        params.height = (int) (params.width / sizeScreen);
        frController.setLayoutParams(params);
    }

    /**
     * Does nothing for a null video, a video with an empty id, or when views are not bound, so the
     * previous content stays on screen.
     */
    public void bindVideo(Video video) {
        if (video == null || Utilities.isEmpty(video.getId()) || tvDescription == null) return;
        // Both fields are set before any count is scheduled, so the callbacks can compare ids
        // against this video.
        this.currentChannel = video.getChannel();
        this.currentVideo = video;
        tvDescription.asyncSetText(video.getDescription(), video.isCollapse());
        tvTitle.setText(video.getTitle());
        bindVideoAction(video);
        bindChannel(video.getChannel());

        // The publish time is formatted even when it is not positive, but it is shown only when it
        // is above 0.
        String timePublish = TimeHelper.getPublishTime(activity, video.getPublishTime());
        if (video.getPublishTime() > 0) {
            tvTimePublish.setVisibility(View.VISIBLE);
            tvTimePublish.setText(timePublish);
            // The dot separates time from views. It appears only when both are visible;
            // tvNumberSeen's visibility is not changed here.
            if (tvNumberSeen.getVisibility() == View.VISIBLE) {
                ivDot.setVisibility(View.VISIBLE);
            } else {
                ivDot.setVisibility(View.GONE);
            }
        } else {
            tvTimePublish.setVisibility(View.GONE);
            ivDot.setVisibility(View.GONE);
        }
    }

    /**
     * Called again after like or save toggles, so the icons and counts follow the model's current
     * state.
     */
    public void bindVideoAction(Video video) {
        if (ivHear == null) return;
        int likeId = video.isLike() ? com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear_press : com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear;
        ivHear.setImageResource(likeId);
        int idSave = video.isSave() ? R.drawable.ic_tab_video_save_press : R.drawable.ic_tab_video_save;
        ivSave.setImageResource(idSave);
        // A new pool is created for each call and gets four tasks. shutdown() does not wait: the
        // queued tasks still run, and the threads end once they are done.
        ExecutorService threadPool = Executors.newFixedThreadPool(5);
        numberToShorten(tvNumberHear, video.getId(), video.getTotalLike(), threadPool, this);
        numberToShorten(tvNumberComment, video.getId(), video.getTotalComment(), threadPool, this);
        numberToShorten(tvNumberShare, video.getId(), video.getTotalShare(), threadPool, this);
        numberToShorten(tvNumberSeen, video.getId(), video.getTotalView(), threadPool, this);
        threadPool.shutdown();
    }

    public void hideSaveVideo() {
        ivSave.setVisibility(View.GONE);
    }


    /**
     * Hides the avatar for a null or empty URL. Visibility is written only when it differs, which
     * avoids needless layout passes.
     */
    public void bindComment(String urlImage) {
        if (ivUserAvatar == null) return;
        if (TextUtils.isEmpty(urlImage)) {
            if (ivUserAvatar.getVisibility() != View.GONE) {
                ivUserAvatar.setVisibility(View.GONE);
            }
        } else {
            if (ivUserAvatar.getVisibility() != View.VISIBLE) {
                ivUserAvatar.setVisibility(View.VISIBLE);
            }
            ImageManager.showImage(urlImage, ivUserAvatar);
        }
    }

    /**
     * Hides the whole channel block when there is no channel or its id is empty; otherwise it
     * fills the image, name, follower count and subscribe button.
     */
    public void bindChannel(Channel channel) {
        if (rootChannelInfo == null) return;
        if (channel == null || Utilities.isEmpty(channel.getId())) {
            if (rootChannelInfo.getVisibility() != View.GONE) {
                rootChannelInfo.setVisibility(View.GONE);
            }
        } else {
            if (rootChannelInfo.getVisibility() != View.VISIBLE) {
                rootChannelInfo.setVisibility(View.VISIBLE);
            }
            ImageManager.showImageCircleV2(channel.getUrlImage(), ivChannel);
            tvChannelName.setText(channel.getName());
            bindChannelNumSub(channel);
            bindChannelSub(channel);
        }
    }

    private void bindChannelSub(Channel channel) {
        if (btnSubscribeChannel == null) return;
        // The subscribe button draws its own state from the channel.
        btnSubscribeChannel.setChannel(channel);
    }

    /**
     * A follower count of 0 hides the line. Otherwise the shortened number comes back later
     * through onNumberCompleted, which wraps it in the people_subscription format. That happens
     * only if currentChannel still has this id and currentVideo is not null.
     */
    private void bindChannelNumSub(Channel channel) {
        if (tvNumberSubscriptionsChannel == null) return;
        if (channel.getNumfollow() == 0) {
            if (tvNumberSubscriptionsChannel.getVisibility() != View.GONE) {
                tvNumberSubscriptionsChannel.setVisibility(View.GONE);
            }
        } else {
            if (tvNumberSubscriptionsChannel.getVisibility() != View.VISIBLE) {
                tvNumberSubscriptionsChannel.setVisibility(View.VISIBLE);
            }
            ExecutorService threadPool = Executors.newFixedThreadPool(5);
            numberToShorten(tvNumberSubscriptionsChannel, channel.getId(), channel.getNumfollow(), threadPool, this);
            threadPool.shutdown();
        }
    }

    public void hideLine() {
        if (vLine == null) return;
        if (vLine.getVisibility() != View.GONE) {
            vLine.setVisibility(View.GONE);
        }
    }

    public void hideSpace() {
        if (space == null) return;
        if (space.getVisibility() != View.GONE) {
            space.setVisibility(View.GONE);
        }
    }

    public void hideDes() {
        if (tvDescription == null) return;
        if (tvDescription.getVisibility() != View.GONE) {
            tvDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The Handler is created on the calling thread, the binding thread, so each result is
     * delivered back there. Weak references keep queued tasks from holding the view or holder in
     * memory. They are checked once before the shortening work and again before delivery, and the
     * task is dropped if either has been cleared.
     */
    private static void numberToShorten(TextView textView, String textViewId, long number, Executor mBackgroundExecutor, NumberCallback callback) {
        Handler handler = new Handler();
        WeakReference<TextView> textViewRef = new WeakReference<>(textView);
        WeakReference<NumberCallback> numberCallbackRef = new WeakReference<>(callback);
        mBackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TextView v = textViewRef.get();
                NumberCallback c = numberCallbackRef.get();
                if (v == null || c == null) return;
                final String numberStr = Utilities.shortenLongNumber(number);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TextView vR = textViewRef.get();
                        NumberCallback cR = numberCallbackRef.get();
                        if (vR == null || cR == null) return;
                        cR.onNumberCompleted(vR, textViewId, numberStr);
                    }
                });
            }
        });
    }

    @OnClick({R.id.root_channel_info})
    public void onRootChannelInfoClicked() {
        if (currentChannel == null) {
            return;
        }
        ApplicationController.self().getApplicationComponent().providesUtils()
                .openChannelInfo(activity, currentChannel);
        if (onItemVideoClickedListener != null) {
            onItemVideoClickedListener.onBtnChannelClicked(currentChannel);
        }
    }

    @OnClick({R.id.llControllerHear})
    public void onLlControllerHearClicked() {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            if (currentVideo == null) {
                return;
            }
            currentVideo.setLike(!currentVideo.isLike());
            currentVideo.setTotalLike(currentVideo.isLike() ? currentVideo.getTotalLike() + 1 : currentVideo.getTotalLike() - 1);
            ApplicationController.self().getApplicationComponent().providerListenerUtils().notifyVideoLikeChangedData(currentVideo);
            bindVideoAction(currentVideo);
        }
    }

    @OnClick({R.id.llControllerComment})
    public void onLlControllerCommentClicked() {
        onRootCommentClicked();
    }

    @OnClick({R.id.llControllerShare})
    public void onLlControllerShareClicked() {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            if (currentVideo == null) {
                return;
            }
            ApplicationController.self().getApplicationComponent().providesUtils()
                    .openShareMenu(activity, currentVideo);
        }
    }

    @OnClick({R.id.ivSave})
    public void onIvSaveClicked() {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            if (currentVideo == null) {
                return;
            }
            currentVideo.setSave(!currentVideo.isSave());
            currentVideo.setTotalSave(currentVideo.isSave() ? currentVideo.getTotalSave() + 1 : currentVideo.getTotalSave() - 1);
            ApplicationController.self().getApplicationComponent().providerVideoApi()
                    .addOrRemoveSaveVideo(currentVideo);
            bindVideoAction(currentVideo);
        }
    }

    @OnClick({R.id.root_comment})
    public void onRootCommentClicked() {
        if (currentVideo == null) {
            return;
        }
        ApplicationController.self().getApplicationComponent().providesUtils()
                .openCommentVideo(activity, currentVideo);
        if (onItemVideoClickedListener != null) {
            onItemVideoClickedListener.onBtnCommentClicked(currentVideo);
        }
    }

    /**
     * Lets the owner react after this holder has already opened the channel or comment screen.
     */
    public interface OnItemVideoClickedListener {
        void onBtnChannelClicked(Channel channel);

        void onBtnCommentClicked(Video video);
    }
}
