/*
 * Opens the video, movie, channel and category screens, shows the comment sheet, share sheet and
 * confirm dialogs, and caches the user's channel and the category list. The constructor reads the
 * screen size, a Glide request manager and the channel image pixel size once; the getters and the
 * two inner preload providers read those fields. The three detail openers hand a feed model to
 * EventOnMediaHelper.handleClickMediaItem and start VideoPlayerActivity only when its callback
 * reports type 135. The share sheet is built by providerContextMenus, and its clicks are sent to
 * private share helpers. The channel is stored through SharedPrefs, and the categories are stored
 * as Gson JSON in package-named preferences.
 */
package com.jalrolix.mocha.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieKind;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.video.dialog.DialogCommentVideo;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.tabMovie.category.CategoryActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo.UploadVideoActivity;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.ChannelDetailActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UtilsImpl implements Utils {

    private ApplicationController application;
    private ScreenUtils screenUtils;
    /**
     * Assigned only in the constructor, so they keep the screen size read at construction time.
     */
    private int widthScreen, heightScreen, imageChannelSizeMedium;

    private ListenerUtils listenerUtils;
    private VideoApi videoApi;
    /**
     * Bound to the application context, so requests made through it follow the app's lifecycle
     * rather than any single activity's.
     */
    private RequestManager glide;

    public UtilsImpl(ApplicationController application, ScreenUtils screenUtils, ListenerUtils listenerUtils, VideoApi videoApi) {
        this.application = application;
        this.listenerUtils = listenerUtils;
        this.screenUtils = screenUtils;
        this.videoApi = videoApi;
        this.glide = Glide.with(application);
        widthScreen = screenUtils.getScreenWidth();
        heightScreen = screenUtils.getScreenHeight();
        // Pixel size of the square box that channel images are resized to when preloaded.
        imageChannelSizeMedium = application.getResources().getDimensionPixelSize(R.dimen.tab_video_image_channel_size_medium);
    }

    @Override
    public void openVideoDetail(BaseSlidingFragmentActivity activity, Video video) {
        EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
        // The video is first wrapped as a FeedModelOnMedia, because the helper works only on feed
        // models; the helper decides what the click does and reports back through the listener.
        eventOnMediaHelper.handleClickMediaItem(FeedModelOnMedia.convertVideoToFeedModelOnMedia(video), null, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object object, int type) {
                // 135: leave the listen-together popup
                if (type == 135) {
                    // click video, pass to player
                    EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
                    // The popup is left before the player starts; object must be a
                    // FeedModelOnMedia or the cast throws.
                    eventOnMediaHelper.handleClickPopupExitListenTogether((FeedModelOnMedia) object, null);
                    VideoPlayerActivity.start(application, video, "", true);
                }
            }
        });
    }

    @Override
    public void openMovieDetail(BaseSlidingFragmentActivity activity, Movie movie) {
        // A Movie goes through Movie.movie2Video and then to a feed model only to satisfy
        // handleClickMediaItem; the player below still receives the original Movie.
        FeedModelOnMedia feedModel = FeedModelOnMedia.convertVideoToFeedModelOnMedia(Movie.movie2Video(movie));
        EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
        eventOnMediaHelper.handleClickMediaItem(feedModel, null, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object object, int type) {
                if (type == 135) {
                    // click movie, pass to player
                    EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
                    eventOnMediaHelper.handleClickPopupExitListenTogether((FeedModelOnMedia) object, null);
                    VideoPlayerActivity.start(activity, movie, "", true);
                }
            }
        });

    }

    @Override
    public void openVideoDetail(BaseSlidingFragmentActivity activity, FeedModelOnMedia feedModelOnMedia) {
        EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
        eventOnMediaHelper.handleClickMediaItem(feedModelOnMedia, null, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object object, int type) {
                if (type == 135) {
                    // click video, pass to player
                    EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
                    eventOnMediaHelper.handleClickPopupExitListenTogether((FeedModelOnMedia) object, null);
                    // The player gets a Video rebuilt from the outer feedModelOnMedia's content,
                    // not from the object passed to the callback.
                    VideoPlayerActivity.start(activity, Video.convertFeedContentToVideo(feedModelOnMedia.getFeedContent()), "", true);
                }
            }
        });

    }

    @Override
    public void openCommentVideo(BaseSlidingFragmentActivity activity, Video video) {
        // Same dialog as the overload below, with false fixed as the last argument; the video link
        // and the converted feed model identify what is commented on.
        DialogCommentVideo dialog = new DialogCommentVideo(video.getLink(),false,"",0,"", FeedModelOnMedia.convertVideoToFeedModelOnMedia(video), 4, true, false,false);
        dialog.show(activity.getSupportFragmentManager(), "DialogCommentVideo");
    }

    @Override
    public void openCommentVideo(BaseSlidingFragmentActivity activity, Video video, boolean isFocusComment) {
        // isFocusComment is passed through as the dialog's last argument, which is the only
        // difference from the overload above.
        DialogCommentVideo dialog = new DialogCommentVideo(video.getLink(),false,"",0,"", FeedModelOnMedia.convertVideoToFeedModelOnMedia(video), 4, true, false,isFocusComment);
        dialog.show(activity.getSupportFragmentManager(), "DialogCommentVideo");
    }

    @Override
    public void openShareMenu(BaseSlidingFragmentActivity activity, Video video) {
        // The menu list is rebuilt on every call, so each sheet gets fresh ItemContextMenu
        // objects.
        ArrayList<ItemContextMenu> listMenu = providerContextMenus(activity);
        BottomSheetMenu share = new BottomSheetMenu(activity, true, true);
        share.setListItem(listMenu).setFullScreenVideo(true).setShareVideo(true);
        share.setListener(new BottomSheetListener() {
            @Override
            public void onItemClick(int menuId, Object object) {
                // Ids 193, 635 and 102 are the ones providerContextMenus assigns to the
                // write-status, more-option and copy-link items, so a click lands in the matching
                // case.
                switch (menuId) {
                    case 102:
                        // Copies the raw video link, then confirms with a toast.
                        TextHelper.copyToClipboard(activity, video.getLink());
                        activity.showToast(R.string.copy_to_clipboard);
                        break;
                    case 193:
                        FeedModelOnMedia feedModelOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
                        EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
                        // Opens the post-on-media screen with the video's feed content and empty
                        // text arguments, marked as coming from onmedia.
                        eventOnMediaHelper.navigateToPostOnMedia(activity, feedModelOnMedia.getFeedContent(), "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                        break;
                    case 634:
                        shareVideo(activity, video);
                        break;
                    case 153:
                        shareFacebook(activity, video);
                        break;
                    case 635:
                        shareUrl(activity, video);
                        break;
                    case 636:
                        openPeopleShareContent(activity, video);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @Override
    public void openChannelInfo(BaseSlidingFragmentActivity activity, Channel channel) {
        ChannelDetailActivity.start(activity, channel);
    }

    @Override
    public void openShortVideoDetail(BaseSlidingFragmentActivity activity, Video video) {
        HomeEntertainmentActivity.getCallingIntent(activity, video);
    }

    @Override
    public void openDetailCategoryFilm(BaseSlidingFragmentActivity activity, MovieKind movieKind) {
        CategoryActivity.start(activity, movieKind);
    }

    @Override
    public RequestManager getGlide() {
        return glide;
    }

    @Override
    public int getHeightScreen() {
        return heightScreen;
    }

    @Override
    public int getWidthScreen() {
        return widthScreen;
    }

    @Override
    public void openChannels(BaseSlidingFragmentActivity activity, ArrayList<Channel> channels, String title) {
        ChannelsActivity.start(activity, channels, title);
    }

    @Override
    public void openCreateChannel(BaseSlidingFragmentActivity activity) {
        CreateChannelActivity.start(activity);
    }

    @Override
    public void openConfigUnSubscription(BaseSlidingFragmentActivity activity, OnConfigUnSubscriptionListener onConfigUnSubscriptionListener) {
        // The negative button carries the unsubscribe label and is the only button that triggers
        // the callback; the positive button shows the "no" label.
        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setLabel(activity.getString(R.string.unSubscriptionConfigTitle));
        dialogConfirm.setMessage(activity.getString(R.string.unSubscriptionConfigMessage));
        dialogConfirm.setNegativeLabel(activity.getString(R.string.unSubscriptionUpperCase));
        dialogConfirm.setPositiveLabel(activity.getString(R.string.noUpperCase));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                // With a null listener the dialog still shows, and pressing the negative button
                // just closes it.
                if (onConfigUnSubscriptionListener != null) {
                    onConfigUnSubscriptionListener.onConfigUnSubscription();
                }
            }
        });
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {

            }
        });
        dialogConfirm.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        dialogConfirm.show();
    }

    @Override
    public void openConfigRemove(BaseSlidingFragmentActivity activity, OnConfigRemoveVideoListener onConfigRemoveVideoListener) {
        // Same layout as openConfigUnSubscription: the negative button holds the remove label and
        // runs the callback, and the positive "no" button does nothing more.
        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setLabel(activity.getString(R.string.notification));
        dialogConfirm.setMessage(activity.getString(R.string.removeVideoMessage));
        dialogConfirm.setNegativeLabel(activity.getString(R.string.unRemoveVideoUpperCase));
        dialogConfirm.setPositiveLabel(activity.getString(R.string.noUpperCase));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                if (onConfigRemoveVideoListener != null) {
                    onConfigRemoveVideoListener.onConfigRemoveVideo();
                }
            }
        });
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {

            }
        });
        dialogConfirm.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        dialogConfirm.show();
    }

    @Override
    public void saveChannelInfo(Channel channel) {
        // Stored under the same key that getChannelInfo reads, so a later save replaces the
        // earlier channel.
        SharedPrefs.getInstance().put("CACHE_MY_CHANNEL_INFO", channel);
    }

    @Override
    public Channel getChannelInfo() {
        return SharedPrefs.getInstance().get("CACHE_MY_CHANNEL_INFO", Channel.class);
    }

    @Override
    public void saveCategories(ArrayList<Category> categories) {
        // Preferences file named after the package, private to the app; getCategories reads the
        // same file and key.
        SharedPreferences preferences = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String jsonChannels = new Gson().toJson(categories);
        editor.putString("Category", jsonChannels);
        // apply() writes to disk in the background, but later reads in this process already see
        // the new value.
        editor.apply();
    }

    @Override
    public ArrayList<Category> getCategories() {
        SharedPreferences preferences = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        // When nothing has been saved, or the stored JSON parses to null, the null check below
        // turns the result into an empty list, so callers never receive null.
        String jsonChannels = preferences.getString("Category", "");
        ArrayList<Category> categories = new Gson().fromJson(jsonChannels,
                new TypeToken<ArrayList<Category>>() {
                }.getType());
        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;
    }

    @Override
    public void openUploadVideo(BaseSlidingFragmentActivity activity) {
        UploadVideoActivity.start(activity);
    }

    /**
     * Opens the like-or-share list for the video's feed URL; nothing happens when that URL is null
     * or empty.
     */
    private void openPeopleShareContent(BaseSlidingFragmentActivity activity, Video video) {
        FeedModelOnMedia feedModelOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
        if (!TextUtils.isEmpty(feedModelOnMedia.getFeedContent().getUrl()))
            NavigateActivityHelper.navigateToOnMediaLikeOrShare(activity, feedModelOnMedia.getFeedContent().getUrl(), false);
    }

    private void shareVideo(BaseSlidingFragmentActivity activity, Video video) {
        // A video already flagged as shared gets only a toast, so one Video object is counted
        // once.
        if (video.isShare()) {
            activity.showToast(R.string.onmedia_already_shared);
        } else {
            activity.showToast(R.string.onmedia_share_success);
            // The flag and count change before the request is sent, so the UI updates at once: a
            // total of 4 becomes 5, and listeners are notified with the updated object.
            video.setShare(true);
            video.setTotalShare(video.getTotalShare() + 1);
            //update ui
            listenerUtils.notifyVideoShareChangedData(video);
            FeedModelOnMedia feedModelOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
            // The API receives a feed model built after the flag and count were updated, so it
            // carries the new values.
            videoApi.shareVideo(feedModelOnMedia);
        }
    }

    private void shareFacebook(BaseSlidingFragmentActivity activity, Video video) {
        // The link comes from a fixed string resource rather than from the video; only the quote
        // includes the video's title.
        String linkShare = activity.getString(R.string.sc_link_share_fb);
        String quote = String.format(activity.getString(R.string.sc_content_share_video_fb), video.getTitle());
        FacebookHelper facebookHelper = new FacebookHelper(activity);
        // The activity's callback manager is passed so the Facebook share result can be delivered
        // back to this activity.
        facebookHelper.shareContentToFacebook(activity, activity.getCallbackManager(), linkShare, null, null, null, "video", quote);
    }

    private void shareUrl(BaseSlidingFragmentActivity activity, Video entry) {
        // Plain-text send intent shown through a system chooser; the text is the same
        // title-formatted sentence used as the Facebook quote.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as its own document task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        String text = String.format(activity.getString(R.string.sc_content_share_video_fb), entry.getTitle());
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.title_share_video_other)));
    }

    private ArrayList<ItemContextMenu> providerContextMenus(BaseSlidingFragmentActivity activity) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        // The order in which items are added is the order they appear in the sheet; each item's id
        // is what onItemClick switches on.
        listMenu.add(providerContextMenu(activity, R.string.onmedia_write_status, R.drawable.ic_share_option_myid, 193));
        listMenu.add(providerContextMenu(activity, R.string.tab_video_more_option, R.drawable.ic_share_option_more, 635));
        listMenu.add(providerContextMenu(activity, R.string.short_popup_copylink, R.drawable.ic_share_option_copy, 102));
        return listMenu;
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, int menuItem, int drawable, int id) {
        // Labels are resolved from string resources through the activity; the fourth argument is
        // null for every item built here.
        ItemContextMenu contextMenu = new ItemContextMenu(activity,
                activity.getString(menuItem), drawable, null, id);
        return contextMenu;
    }

    /**
     * Glide preload source for channel images, keyed by list position over the list given at
     * construction.
     */
    private class ImageChannelPreloadModelProvider implements ListPreloader.PreloadModelProvider<Video> {

        private List<Video> videos;

        ImageChannelPreloadModelProvider(List<Video> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public List<Video> getPreloadItems(int position) {
            // A position past the end yields null instead of throwing, so list positions beyond
            // the data are tolerated.
            Video video = position >= videos.size() ? null : videos.get(position);
            // A video without an id is skipped; an empty list tells Glide there is nothing to
            // preload at that position.
            if (video == null || video.getId() == null || video.getId().isEmpty()) {
                return Collections.emptyList();
            }
            return Collections.singletonList(video);
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull Video video) {
            // Requires video.getChannel() to be non-null; the image is cropped to a square
            // imageChannelSizeMedium box, and the resized result is what goes to the disk cache.
            return Glide.with(application)
                    .load(video.getChannel().getUrlImage())
                    .apply(new RequestOptions()
                            .override(imageChannelSizeMedium, imageChannelSizeMedium)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE));
        }
    }

    /**
     * Same position handling as the channel provider, but preloads the video's own thumbnail.
     */
    private class ImageVideoPreloadModelProvider implements ListPreloader.PreloadModelProvider<Video> {

        private List<Video> videos;

        ImageVideoPreloadModelProvider(List<Video> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public List<Video> getPreloadItems(int position) {
            Video video = position >= videos.size() ? null : videos.get(position);
            if (video == null || video.getId() == null || video.getId().isEmpty()) {
                return Collections.emptyList();
            }
            return Collections.singletonList(video);
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull Video item) {
            // The thumbnail is sized to the full screen width at 16:9 using integer division; a
            // width of 1080 gives 1080 * 9 / 16 = 607 pixels high.
            return Glide.with(application)
                    .load(item.getImagePath())
                    .apply(new RequestOptions()
                            .override(widthScreen, widthScreen * 9 / 16)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE));
        }
    }
}
