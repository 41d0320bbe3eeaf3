/*
 * Drives a RecyclerView list of video rows, each with a player frame sized from the video's aspect
 * ratio, plus loading and end footers. getItemViewType encodes the aspect ratio as the view type,
 * and VideoHolder decodes it again to size its frame, so rows of different shapes get separate
 * holders. A full bind goes through bindData and updateUi; a partial bind uses the Bundle built in
 * getChangePayload, whose keys select single update methods. Taps, link taps, read-more and
 * subscribe events on a row go to the adapter's item listener through OnItemVideoClickListener. A
 * bitmap cache filled in the constructor is shared by all holders for icon images.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.image.ImageLoader;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.model.tab_video.BannerVideo;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.model.VideoObject;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.utils.TypeUtils;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the video detail list: video items plus a loading footer and an end footer.
 */
public class VideoDetailAdapter extends BaseAdapter {

    /**
     * Bitmaps decoded once in the constructor, keyed by drawable resource id and shared by every
     * holder; showImageResource reads from it. sizeOf is not overridden, so LruCache counts one
     * unit per entry and the 1024*1024 limit acts as an entry count, well above the fifteen
     * entries put in.
     */
    private final LruCache<Integer, Bitmap> lruCache;
    /**
     * Avatar path of the current account, read once at construction.
     */
    private String avatarPath;

    /**
     * Ad state flags, all false until set; isAdsConform and isAdsShow are read and written through
     * the accessors below.
     */
    private boolean isAdsConform = false;
    private boolean isAdsCompleted = false;
    private boolean isAdsShow = false;

    /**
     * Needs a current account, because the avatar path is read through the application's account
     * business here. Each listed drawable is then decoded once into the cache, so later binds can
     * set a ready bitmap instead of decoding again.
     */
    public VideoDetailAdapter(BaseSlidingFragmentActivity activity) {
        super(activity);
        avatarPath = ((ApplicationController) activity.getApplication()).getReengAccountBusiness().getCurrentAccount().getAvatarPath();
        lruCache = new LruCache(1024 * 1024);
        Resources res = activity.getResources();
        lruCache.put(com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear_press, BitmapFactory.decodeResource(res, com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear_press));
        lruCache.put(com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear, BitmapFactory.decodeResource(res, com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear));
        lruCache.put(R.drawable.ic_tab_video_save_press, BitmapFactory.decodeResource(res, R.drawable.ic_tab_video_save_press));
        lruCache.put(R.drawable.ic_tab_video_save, BitmapFactory.decodeResource(res, R.drawable.ic_tab_video_save));

        lruCache.put(R.drawable.error, BitmapFactory.decodeResource(res, R.drawable.error));
        lruCache.put(R.drawable.error_2, BitmapFactory.decodeResource(res, R.drawable.error_2));
        lruCache.put(R.drawable.error_3, BitmapFactory.decodeResource(res, R.drawable.error_3));
        lruCache.put(R.drawable.error_4, BitmapFactory.decodeResource(res, R.drawable.error_4));
        lruCache.put(R.drawable.error_5, BitmapFactory.decodeResource(res, R.drawable.error_5));
        lruCache.put(R.drawable.error_6, BitmapFactory.decodeResource(res, R.drawable.error_6));
        lruCache.put(R.drawable.error_7, BitmapFactory.decodeResource(res, R.drawable.error_7));
        lruCache.put(R.drawable.error_8, BitmapFactory.decodeResource(res, R.drawable.error_8));
        lruCache.put(R.drawable.error_9, BitmapFactory.decodeResource(res, R.drawable.error_9));
        lruCache.put(R.drawable.error_10, BitmapFactory.decodeResource(res, R.drawable.error_10));
        lruCache.put(R.drawable.error_11, BitmapFactory.decodeResource(res, R.drawable.error_11));
    }

    public boolean isAdsConform() {
        return isAdsConform;
    }

    public void setAdsConform(boolean adsConform) {
        isAdsConform = adsConform;
    }

    public boolean isAdsShow() {
        return isAdsShow;
    }

    public void setAdsShow(boolean adsShow) {
        isAdsShow = adsShow;
    }

    /**
     * Video rows get a view type that TypeUtils derives from the video's aspect ratio, so rows of
     * different shapes never share a recycled holder. onCreateViewHolder passes that type into
     * VideoHolder, which maps it back to a ratio. Any other item takes the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        BaseAdapter.Clone item = itemObjects.get(position).getInfo();
        if (item instanceof VideoObject) {
            VideoObject videoObject = (VideoObject) item;
            return TypeUtils.getInstance().getType(videoObject.getVideo().getAspectRatio());
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1: loading footer, -2: end footer, anything else: video item of that aspect type
        switch (viewType) {
            case -1:
                View view = activity.getLayoutInflater().inflate(R.layout.layout_video_detail_loading, parent, false);
                return new LoadMoreHolder(view);
            // The end footer inflates the same loading layout; EndHolder makes its shimmer
            // invisible, so the row keeps its height but shows nothing.
            case -2:
                view = activity.getLayoutInflater().inflate(R.layout.layout_video_detail_loading, parent, false);
                return new EndHolder(view);
            default:
                view = activity.getLayoutInflater().inflate(R.layout.item_video_detail, parent, false);
                return new VideoHolder(view, viewType);
        }
    }

    /**
     * Compares only the fields a VideoHolder can refresh in place and records one boolean key for
     * each field that changed; the keys must match the ones read in the three-argument
     * onBindViewHolder. Example: if only the like text and the save flag differ, the bundle holds
     * like and save, and the holder updates just its like count and save icon. The text getters
     * are compared with equals on the old item, so they must not return null. When nothing
     * differs, null is returned instead of an empty bundle.
     */
    @Override
    protected Object getChangePayload(ItemObject oldItem, ItemObject newItem) {
        Bundle diffBundle = new Bundle();
        Clone clone1 = oldItem.getInfo();
        Clone clone2 = newItem.getInfo();
        if (clone1 instanceof VideoObject && clone2 instanceof VideoObject) {
            VideoObject videoObject1 = (VideoObject) clone1;
            VideoObject videoObject2 = (VideoObject) clone2;
            if (!videoObject1.getTextLike().equals(videoObject2.getTextLike())) {
                diffBundle.putBoolean("like", true);
            }

            if (!videoObject1.getTextComment().equals(videoObject2.getTextComment())) {
                diffBundle.putBoolean("comment", true);
            }

            if (!videoObject1.getTextShare().equals(videoObject2.getTextShare())) {
                diffBundle.putBoolean("share", true);
            }

            if (!videoObject1.getTextSubscription().equals(videoObject2.getTextSubscription())) {
                diffBundle.putBoolean("subscription", true);
            }

            if (videoObject1.getVideo().isSave() != videoObject2.getVideo().isSave()) {
                diffBundle.putBoolean("save", true);
            }

            // The play flag only drives the cover overlay, through updateUiHide.
            if (videoObject1.getVideo().isPlaying() != videoObject2.getVideo().isPlaying()) {
                diffBundle.putBoolean("play", true);
            }
        }
        if (diffBundle.isEmpty()) {
            return null;
        } else {
            return diffBundle;
        }
    }

    /**
     * Full bind: only a VideoHolder paired with a VideoObject item is filled; footer holders take
     * no data.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemObject item = itemObjects.get(position);
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            if (item.getInfo() instanceof VideoObject) {
                VideoObject videoObject = (VideoObject) item.getInfo();
                videoHolder.bindData(videoObject, position);
            }
        }
    }

    /**
     * With no payloads the base class handles the bind. Otherwise only the first payload is read,
     * and it must be a Bundle like the one getChangePayload builds, or the cast fails. Each key
     * that is set triggers only its matching update. For example, a bundle holding just comment
     * refreshes the comment count and leaves images and the description untouched.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle keyBundle = (Bundle) payloads.get(0);
            if (holder instanceof VideoHolder) {
                VideoHolder videoHolder = (VideoHolder) holder;
                if (keyBundle.getBoolean("like", false)) {
                    videoHolder.updateUiLike();
                }
                if (keyBundle.getBoolean("share", false)) {
                    videoHolder.updateUiShare();
                }
                if (keyBundle.getBoolean("comment", false)) {
                    videoHolder.updateUiComment();
                }
                if (keyBundle.getBoolean("save", false)) {
                    videoHolder.updateUiSave();
                }

                if (keyBundle.getBoolean("subscription", false)) {
                    videoHolder.updateUiSubscription();
                }

                if (keyBundle.getBoolean("play", false)) {
                    videoHolder.updateUiHide();
                }
            }
        }
    }

    /**
     * On finalization, recycles each cached bitmap that is not already recycled, then empties the
     * cache. Iterating over a snapshot keeps the loop off the live map.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (lruCache != null) {
            for (Integer integer : lruCache.snapshot().keySet()) {
                Bitmap bitmap = lruCache.get(integer);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            lruCache.evictAll();
        }
    }

    /**
     * One video row. It binds the channel header, player frame, title, description and action
     * counters, and it is the listener for its clickable children, so all taps arrive in onClick,
     * switched by view id. The annotated fields are filled by its view binding in the constructor;
     * the private fields after them hold the item from the last bindData call.
     */
    public class VideoHolder extends ViewHolder implements SubscribeChannelLayout.SubscribeChannelListener, LinkTextView.OnReadMoreListener, LinkTextView.OnLinkListener {
        @BindView(R.id.space)
        Space space;
        @BindView(R.id.tvSubscriptionsChannel)
        TextView tvSubscriptionsChannel;
        @BindView(R.id.ll_subscription)
        FrameLayout llSubscription;
        @BindView(R.id.ivChannel)
        CircleImageView ivChannel;
        @BindView(R.id.tvChannelName)
        TextView tvChannelName;
        @BindView(R.id.tvNumberSubscriptionsChannel)
        TextView tvNumberSubscriptionsChannel;
        @BindView(R.id.btn_subscribe_channel)
        SubscribeChannelLayout btnSubscribeChannel;
        @BindView(R.id.reChannelInfo)
        RelativeLayout reChannelInfo;
        @BindView(R.id.ivVideo)
        ImageView ivVideo;
        @BindView(R.id.frVideo)
        FrameLayout frVideo;
        @BindView(R.id.frController)
        FrameLayout frController;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNumberSeen)
        TextView tvNumberSeen;
        @BindView(R.id.tvDescription)
        LinkTextView tvDescription;
        @BindView(R.id.ivHear)
        ImageView ivHear;
        @BindView(R.id.tvNumberHear)
        TextView tvNumberHear;
        @BindView(R.id.llControllerHear)
        LinearLayout llControllerHear;
        @BindView(R.id.ivComment)
        ImageView ivComment;
        @BindView(R.id.tvNumberComment)
        TextView tvNumberComment;
        @BindView(R.id.llControllerComment)
        LinearLayout llControllerComment;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.tvNumberShare)
        TextView tvNumberShare;
        @BindView(R.id.llControllerShare)
        LinearLayout llControllerShare;
        @BindView(R.id.ivSave)
        ImageView ivSave;
        @BindView(R.id.tvNumberSave)
        TextView tvNumberSave;
        @BindView(R.id.llControllerSave)
        LinearLayout llControllerSave;
        @BindView(R.id.iv_user_avatar)
        CircleImageView ivUserAvatar;
        @BindView(R.id.root_comment)
        LinearLayout rootComment;
        @BindView(R.id.vLine)
        View vLine;
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.hide)
        View hide;
        @BindView(R.id.tv_time_publish)
        TextView tvTimePublish;
        @BindView(R.id.iv_dot)
        View ivDot;
        @BindView(R.id.ll_ads_container)
        LinearLayout llAdsContainer;
        @BindView(R.id.viewPromotion)
        View viewPromotion;
        @BindView(R.id.imgPromotion)
        AppCompatImageView imgPromotion;
        @BindView(R.id.txtPromotion)
        AppCompatTextView txtPromotion;

        /**
         * State set by bindData; the update methods and onClick read it, and onClick does nothing
         * until the item fields are set.
         */
        private Channel channel;
        private Video video;
        private VideoObject videoObject;
        private ImageLoader videoLoader;
        private ImageLoader channelLoader;

        private BannerVideo mBannerVideo;


        /**
         * Sizes the player frame to the full screen width, with height width / ratio capped at
         * screen height. For example, a 1080-wide screen with ratio 16/9 gives height 607, while
         * ratio 0.5 gives 2160, which a 1920-high screen cuts to 1920. The subscribe button and
         * subscription text start hidden.
         */
        public VideoHolder(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Double aspectRatio = TypeUtils.getInstance().getAspectRatio(type);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frController.getLayoutParams();
            params.width = ScreenManager.getWidth(activity);
            params.height = (int) (ScreenManager.getWidth(activity) / aspectRatio);
            if (params.height > ScreenManager.getHeight(activity)) {
                params.height = ScreenManager.getHeight(activity);
            }
            frController.setLayoutParams(params);
            btnSubscribeChannel.setVisibility(View.GONE);
            tvSubscriptionsChannel.setVisibility(View.GONE);
            btnSubscribeChannel.setSubscribeChannelListener(this);
            llControllerComment.setOnClickListener(this);
            llControllerShare.setOnClickListener(this);
            llControllerHear.setOnClickListener(this);
            llControllerSave.setOnClickListener(this);
            reChannelInfo.setOnClickListener(this);
            rootComment.setOnClickListener(this);
            ivSave.setOnClickListener(this);
            hide.setOnClickListener(this);
            tvDescription.setOnLinkListener(this);
            tvDescription.setOnClickListener(this);
            tvDescription.setOnReadMoreListener(this);

            viewPromotion.setOnClickListener(this);
        }

        /**
         * Builds a new banner on each call, taking its unit id from remote config, and shows it
         * only once it has loaded. onAdLoaded clears whatever the container held and adds this
         * banner, so after repeated calls only the most recently loaded banner remains. A failed
         * load leaves the container's old content in place.
         */
        public void showAd(BaseSlidingFragmentActivity activity) {

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            String topPosId = FirebaseRemoteConfig.getInstance().getString("ADS_BANNER_VIDEO_DETAIL_2");
            adView.setAdUnitId(topPosId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (llAdsContainer.getChildCount() > 0) {
                        llAdsContainer.removeAllViews();
                    }
                    llAdsContainer.addView(adView);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked();
                }
            });
            adView.loadAd(adRequest);
        }

        /**
         * Stores the item's video, channel and loaders, makes the action controls visible again
         * for a recycled view, fills the text rows, then calls updateUi for images, counters and
         * toggles.
         */
        void bindData(VideoObject videoObject, int position) {
            this.videoObject = videoObject;
            this.video = videoObject.getVideo();
            this.channel = video.getChannel();
            this.videoLoader = videoObject.getVideoLoader();
            this.channelLoader = videoObject.getChannelLoader();
            ivSave.setVisibility(View.VISIBLE);
            llControllerHear.setVisibility(View.VISIBLE);
            llControllerShare.setVisibility(View.VISIBLE);
            llControllerComment.setVisibility(View.VISIBLE);


            // Tags the player frame with a map holding the video under key 0 and the adapter
            // position under key 1, so any holder of the frame can read both back.
            HashMap<Integer, Object> map = new HashMap<>();
            map.put(0, video);
            map.put(1, position);
            frVideo.setTag(map);
            // The top spacer appears only above the first row.
            if (position == 0) {
                this.space.setVisibility(View.VISIBLE);
            } else {
                this.space.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(video.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(video.getTitle());
                tvTitle.setVisibility(View.VISIBLE);
            }

            tvDescription.asyncSetText(video.getDescription(), videoObject.isCollapse());

            if (!TextUtils.isEmpty(channel.getName())) {
                tvChannelName.setText(channel.getName());
            }

            // A view count of zero or less hides the counter instead of showing zero.
            if (video.getTotalView() <= 0) {
                tvNumberSeen.setVisibility(View.GONE);
            } else {
                tvNumberSeen.setVisibility(View.VISIBLE);
                tvNumberSeen.setText(videoObject.getTextView());
            }

            // The dot separator shows only when both the publish time and the view count are
            // visible. For example, 120 views with a set publish time gives count, dot, time; 0
            // views gives only the time, with no dot. A publish time of zero or less hides both
            // the time and the dot.
            String strTime = TimeHelper.getPublishTime(activity, video.getPublishTime());
            if (video.getPublishTime() > 0) {
                tvTimePublish.setVisibility(View.VISIBLE);
                tvTimePublish.setText(strTime);

                if (tvNumberSeen.getVisibility() == View.VISIBLE) {
                    ivDot.setVisibility(View.VISIBLE);
                } else {
                    ivDot.setVisibility(View.GONE);
                }
            } else {
                tvTimePublish.setVisibility(View.GONE);
                ivDot.setVisibility(View.GONE);
            }

            updateUi();
        }


        /**
         * Clears the item's update flag, then refreshes every part of the row; the payload path
         * calls the single update methods instead.
         */
        void updateUi() {
            videoObject.setUpdate(false);
            btnSubscribeChannel.setChannel(channel);
            updateUiHide();
            updateUiSubscription();
            updateUiComment();
            updateUiShare();
            updateUiImage();
            updateUiLike();
            updateUiSave();
            updateViewPromotion();
        }

        private void updateUiComment() {
            this.tvNumberComment.setText(videoObject.getTextComment());
        }

        private void updateUiShare() {
            this.tvNumberShare.setText(videoObject.getTextShare());
        }


        /**
         * Points the loaders held by the VideoObject at the cover image and the channel avatar.
         */
        private void updateUiImage() {
            this.videoLoader.into(this.ivVideo);
            this.channelLoader.into(ivChannel);
        }

        /**
         * The save icon follows the video's save flag through showImageResource; with no video,
         * only the count text changes.
         */
        private void updateUiSave() {
            tvNumberSave.setText(videoObject.getTextSave());
            ivSave.setVisibility(View.VISIBLE);

            if (lruCache == null) {
                return;
            }
            if (this.video != null) {
                if (this.video.isSave()) {
                    showImageResource(this.ivSave, R.drawable.ic_music_saved);
                } else {
                    showImageResource(this.ivSave, R.drawable.ic_music_save);
                }
            }
        }

        /**
         * Same pattern as save: the count text is always set, and the heart icon follows the like
         * flag.
         */
        private void updateUiLike() {
            this.tvNumberHear.setText(videoObject.getTextLike());
            if (lruCache == null) {
                return;
            }
            if (this.video != null) {
                if (video.isLike()) {
                    showImageResource(this.ivHear, R.drawable.ic_music_liked);
                } else {
                    showImageResource(this.ivHear, R.drawable.ic_music_like);
                }
            }
        }

        /**
         * The overlay over the player is invisible while the video plays and visible otherwise;
         * INVISIBLE keeps its space in the layout.
         */
        public void updateUiHide() {
            if (this.video != null) {
                if (video.isPlaying()) {
                    hide.setVisibility(View.INVISIBLE);
                } else {
                    hide.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Returns the frame that hosts the player, the one tagged in bindData.
         */
        public ViewGroup provideVideoFrame() {
            return frVideo;
        }

        public void updateUiImageVideo() {
        }

        public void updateUiImageChannel() {
        }


        /**
         * Refreshes the subscription UI first, then forwards the channel, but only when the item
         * listener is an OnItemVideoClickListener.
         */
        private void subChannel(Channel channel) {
            updateUiSubscription();
            if (onItemListener instanceof OnItemVideoClickListener) {
                OnItemVideoClickListener videoClickListener = (OnItemVideoClickListener) onItemListener;
                videoClickListener.onBtnSubscriptionClicked(channel);
            }
        }

        private void updateUiSubscription() {
        }

        /**
         * Uses the cached bitmap for the resource id when one is there; otherwise the view loads
         * the resource itself. For example, an id the constructor did not cache always takes the
         * setImageResource path.
         */
        private void showImageResource(ImageView imageView, int res) {
            if (lruCache == null) {
                return;
            }
            Bitmap bitmap = lruCache.get(res);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(res);
            }
        }

        /**
         * Fills the promotion title and image only when the video has a promotion with both a
         * title and a deep link, passing the same placeholder drawable for both fallback
         * arguments. Visibility is left to showPromotion and hidePromotion.
         */
        private void updateViewPromotion() {
            if (viewPromotion != null) {
                if (video != null && video.getVideoPromotion() != null &&
                        !Utilities.isEmpty(video.getVideoPromotion().getTitle()) && !Utilities.isEmpty(video.getVideoPromotion().getDeeplink())) {
                    this.txtPromotion.setText(video.getVideoPromotion().getTitle());
                    com.jalrolix.mocha.ui.glide.ImageLoader.setImage(imgPromotion, video.getVideoPromotion().getImage(), R.drawable.ic_promotion_video, R.drawable.ic_promotion_video);
                }
            }
        }

        /**
         * Fades out and hides the banner only while it is visible, so repeated calls do not
         * restart the animation.
         */
        public void hidePromotion() {
            if (viewPromotion != null) {
                if (viewPromotion.getVisibility() == View.VISIBLE) {
                    viewPromotion.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_video));
                    viewPromotion.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Acts only when the banner is GONE: it fades the banner in if the promotion data
         * qualifies and otherwise leaves it GONE. An INVISIBLE banner is left as it is.
         */
        public void showPromotion() {
            if (viewPromotion != null) {
                if (viewPromotion.getVisibility() == View.GONE) {
                    // Uses the same checks as updateViewPromotion, including the null
                    // checks on the video and its promotion.
                    if (video != null && video.getVideoPromotion() != null &&
                            !Utilities.isEmpty(video.getVideoPromotion().getTitle()) && !Utilities.isEmpty(video.getVideoPromotion().getDeeplink())) {
                        viewPromotion.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_video));
                        viewPromotion.setVisibility(View.VISIBLE);
                    } else {
                        viewPromotion.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Ignores taps until a listener is set and an item is bound. Each branch maps a view id to
         * one listener call; like, save and share first send anonymous users to the login dialog.
         */
        @Override
        public void onClick(View v) {
            if (onItemListener == null || video == null || channel == null || videoObject == null) {
                return;
            }

            OnItemVideoClickListener videoClickListener = null;
            if (onItemListener instanceof OnItemVideoClickListener) {
                videoClickListener = (OnItemVideoClickListener) onItemListener;
            }
            switch (v.getId()) {
                case R.id.tvDescription:
                    if (videoObject == null || tvDescription == null || video == null) {
                        return;
                    }
                    videoObject.setCollapse(false);
                    tvDescription.asyncSetText(video.getDescription(), videoObject.isCollapse());
                    break;
                case R.id.reChannelInfo:
                    if (videoClickListener != null) {
                        videoClickListener.onChannelInfoClicked(channel);
                    }
                    break;
                // The comment row opens comments with the keyboard flag true, while the comment
                // button uses the one-argument overload.
                case R.id.root_comment:
                    if (videoClickListener != null) {
                        videoClickListener.onBtnCommentClicked(video, true);
                    }
                    break;
                case R.id.ivSave:
                case R.id.llControllerSave:
                    if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                        activity.showDialogLogin();
                    } else {
                        // The save flag and total change locally before the listener call, so the
                        // icon and count update at once. For example, unsaved with total 10
                        // becomes saved with 11, and a second tap goes back to unsaved with 10.
                        video.setSave(!video.isSave());
                        video.setTotalSave(video.isSave() ? video.getTotalSave() + 1 : video.getTotalSave() - 1);
                        updateUiSave();
                        if (videoClickListener != null) {
                            videoClickListener.onBtnSaveClicked(video);
                        }
                    }
                    break;
                case R.id.llControllerHear:
                    if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                        activity.showDialogLogin();
                    } else {
                        // The like toggle follows the same pattern, e.g. unliked with 5 likes
                        // becomes liked with 6.
                        video.setLike(!video.isLike());
                        video.setTotalLike(video.isLike() ? video.getTotalLike() + 1 : video.getTotalLike() - 1);
                        updateUiLike();
                        if (videoClickListener != null) {
                            videoClickListener.onBtnLikeClicked(video);
                        }
                    }
                    break;
                case R.id.llControllerShare:
                    if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                        activity.showDialogLogin();
                    } else {
                        if (videoClickListener != null) {
                            videoClickListener.onBtnShareClicked(video);
                        }
                    }
                    break;
                case R.id.llControllerComment:
                    if (videoClickListener != null) {
                        videoClickListener.onBtnCommentClicked(video);
                    }
                    break;
                // A tap on the cover overlay hands the whole holder to the listener.
                case R.id.hide:
                    if (videoClickListener != null) {
                        videoClickListener.onItemClicked(this);
                    }
                    break;

                case R.id.viewPromotion:
                    if (videoClickListener != null) {
                        videoClickListener.onBtnPromotionClicked(video);
                    }
                    break;
                default:

                    break;
            }
        }

        @Override
        public void onLink(String url, int type) {
            if (videoObject == null || tvDescription == null || video == null) {
                return;
            }
            // 4: in-app deep link, 3: web link
            if (type == 4) {
                 DeepLinkHelper.getInstance().openSchemaLink(activity, url);
            } else if (type == 3) {
                Utilities.openLink(activity, url);
            }
        }

        /**
         * Expands the description by clearing the item's collapse flag and setting the text again.
         * The flag lives on the VideoObject, so a rebind of the same item keeps it expanded.
         */
        @Override
        public void onReadMore() {
            if (videoObject == null || tvDescription == null || video == null) {
                return;
            }
            videoObject.setCollapse(false);
            tvDescription.asyncSetText(video.getDescription(), videoObject.isCollapse());

        }

        /**
         * Opens the channel's Android package only when the event is for the channel bound to this
         * row.
         */
        @Override
        public void onOpenApp(Channel channel, boolean isOpen) {
            if (channel != null && channel.equals(this.channel)) {
                Utilities.openApp(activity, channel.getPackageAndroid());
            }
        }

        /**
         * Anonymous users get the login dialog; events for any channel other than the bound one
         * are dropped.
         */
        @Override
        public void onSub(Channel channel) {
            if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
            } else {
                if (channel == null || !channel.equals(this.channel)) {
                    return;
                }
                subChannel(channel);
            }
        }
    }

    /**
     * Loading footer; its shimmer stays as inflated.
     */
    class LoadMoreHolder extends FooterHolder {

        LoadMoreHolder(View itemView) {
            super(itemView);
        }
    }

    class EndHolder extends FooterHolder {

        /**
         * Hides the shimmer but keeps its space, so the end of the list keeps the footer's height.
         */
        EndHolder(View itemView) {
            super(itemView);
            this.rootFooter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Base for both footers. It looks up the shimmer frame in the loading layout, which both
     * footers inflate.
     */
    class FooterHolder extends ViewHolder {

        View rootFooter;

        FooterHolder(View itemView) {
            super(itemView);
            rootFooter = itemView.findViewById(R.id.videoShimmerFrameLayout);
        }

    }

    /**
     * Callbacks for the holder's taps. onClick and subChannel reach them only when the adapter's
     * item listener implements this interface; otherwise those taps are dropped.
     */
    public interface OnItemVideoClickListener extends OnItemListener {
        void onItemClicked(VideoHolder holder);

        void onBtnSubscriptionClicked(Channel channel);

        void onBtnShareClicked(Video video);

        void onBtnCommentClicked(Video video);

        void onBtnCommentClicked(Video video, boolean isKeyBoard);

        void onBtnLikeClicked(Video video);

        void onBtnSaveClicked(Video video);

        void onChannelInfoClicked(Channel channel);

        void onBtnPromotionClicked(Video video);
    }

}
