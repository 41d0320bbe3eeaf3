/*
 * Turns app content (videos, songs, playlists, movies, news, media, community posts or a bare URL)
 * into share actions. openShareMenu pulls a URL and a few flags out of the object, builds menu
 * items with one of two builders, and shows a BottomSheetMenu whose listener maps the clicked item
 * id to a helper here: clipboard copy, posting to the in-app feed, the system chooser, Facebook, a
 * chat message or the list of people who shared. Every method is static and the class keeps no
 * fields, so each call depends only on the activity and arguments it receives. The image helpers
 * share URIs, a file exposed through FileProvider, or bitmaps handed to FacebookHelper.
 */
package com.jalrolix.mocha.common.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.ArrayList;

public class ShareUtils {
    /**
     * Builds one menu entry from a string resource and a drawable; idMenu is the value the
     * openShareMenu listeners switch on.
     */
    private static ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, int stringId,
                                                       int drawableId, int idMenu) {
        return new ItemContextMenu(activity, activity.getString(stringId), drawableId, null, idMenu);
    }

    /**
     * Item order is write-status (193, only when isShortcut), copy (102), people-share (636, only
     * when isShared), then more (635). openShareMenu passes isVideo as isShortcut, so only a Video
     * gets the write-status entry.
     */
    private static ArrayList<ItemContextMenu> providerContextMenus(BaseSlidingFragmentActivity activity, boolean isShared, boolean isShortcut) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        if (isShortcut) {
            list.add(providerContextMenu(activity, R.string.onmedia_write_status, com.jalrolix.mocha.app.R.drawable.ic_bottom_write_status_video, 193));
        }
        list.add(providerContextMenu(activity, R.string.copy, com.jalrolix.mocha.app.R.drawable.ic_share_copy, 102));
        if (isShared) {
            list.add(providerContextMenu(activity, R.string.onmedia_title_user_share, com.jalrolix.mocha.app.R.drawable.ic_people_share, 636));
        }
        list.add(providerContextMenu(activity, R.string.tab_video_more_option, R.drawable.ic_more_home, 635));
        return list;
    }

    /**
     * Order here is write-status (193, when isShare), more (635), then copy-link (102).
     * openShareMenu always passes true for isShare, so the short sheet shows all three entries.
     */
    private static ArrayList<ItemContextMenu> providerContextMenusShort(BaseSlidingFragmentActivity activity, boolean isShared, boolean isShare) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        if (isShare) {
            list.add(providerContextMenu(activity, R.string.onmedia_write_status, R.drawable.ic_share_option_myid, 193));
        }
        list.add(providerContextMenu(activity, R.string.tab_video_more_option, R.drawable.ic_share_option_more, 635));
        list.add(providerContextMenu(activity, R.string.short_popup_copylink, R.drawable.ic_share_option_copy, 102));
        return list;
    }


    /**
     * Converts the video to a feed model only to read its URL, then opens the like-or-share screen
     * for that URL.
     */
    public static void openPeopleShareContent(BaseSlidingFragmentActivity activity, Video video) {
        if (activity == null || video == null) {
            return;
        }
        FeedModelOnMedia feedModelOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
        // Without a URL there is nothing to open, so the call ends quietly.
        if (TextUtils.isEmpty(feedModelOnMedia.getFeedContent().getUrl())) {
            return;
        }
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(activity, feedModelOnMedia.getFeedContent().getUrl(), false);
    }


    /**
     * Sends content as plain text through the system chooser. An empty or null title falls back to
     * the generic share string; empty content or a null activity does nothing.
     */
    public static void shareWithIntent(BaseSlidingFragmentActivity activity, String content, String title) {
        if (activity == null || TextUtils.isEmpty(content)) {
            return;
        }
        String chooserTitle = TextUtils.isEmpty(title) ? activity.getResources().getString(R.string.share) : title;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Asks for the target activity to open as its own document task instead of stacking on
        // this one.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);
        activity.startActivity(shareIntent);
    }

    /**
     * Unlike shareWithIntent there is no null check, so the caller must pass a non-null activity
     * and video. The only value passed to the format is the video title.
     */
    private static void shareUrl(BaseSlidingFragmentActivity activity, Video video) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        String s = String.format(activity.getString(R.string.sc_content_share_video_fb), video.getTitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);

        Intent shareIntent = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.title_share_video_other));
        activity.startActivity(shareIntent);
    }

    /**
     * Picks the text template from the runtime type: MovieWatched, AllModel and Movie use the
     * video template, PlayListModel the music template. Any other type leaves the text empty and
     * the chooser still opens.
     */
    private static void shareUrl(BaseSlidingFragmentActivity activity, Object content) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Stays empty when no instanceof branch matches.
        String s = "";

        if (content instanceof MovieWatched) {
            MovieWatched movieHot = (MovieWatched) content;
            s = String.format(activity.getString(R.string.sc_content_share_video_fb), movieHot.getName());
        } else if (content instanceof AllModel) {
            AllModel kModel = (AllModel) content;
            s = String.format(activity.getString(R.string.sc_content_share_video_fb), kModel.getName());
        } else if (content instanceof Movie) {
            Movie movie = (Movie) content;
            s = String.format(activity.getString(R.string.sc_content_share_video_fb), movie.getName());
        } else if (content instanceof PlayListModel) {
            PlayListModel model = (PlayListModel) content;
            s = String.format(activity.getString(R.string.sc_content_share_music_fb), model.getName());
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, s);

        Intent shareIntent = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.title_share_video_other));
        activity.startActivity(shareIntent);
    }

    /**
     * Used for AllModel items of type 1, which the short menu sends here so they get the music
     * template instead of the video one.
     */
    private static void shareSongUrl(BaseSlidingFragmentActivity activity, AllModel kModel) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        String s = String.format(activity.getString(R.string.sc_content_share_music_fb), kModel.getName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);

        Intent shareIntent = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.title_share_video_other));
        activity.startActivity(shareIntent);
    }

    public static void shareFacebook(BaseSlidingFragmentActivity activity, String link, String quote) {
        if (activity == null || TextUtils.isEmpty(link)) return;
        // The marker is appended as is, so "video/12" becomes "video/12?ref=sharefb"; the
        // activity's callback manager is passed so the Facebook result can come back to it.
        link = link + "?ref=sharefb";
        FacebookHelper facebookHelper = new FacebookHelper(activity);
        facebookHelper.shareContentToFacebook(activity, activity.getCallbackManager(), link, null, null, null, quote);
    }

    public static void shareMovieViaFacebook(BaseSlidingFragmentActivity activity, String link, String quote, String hashTag) {
        if (activity == null || TextUtils.isEmpty(link)) return;
        // Same as shareFacebook, with a hashtag passed on as an extra argument.
        link = link + "?ref=sharefb";
        FacebookHelper facebookHelper = new FacebookHelper(activity);
        facebookHelper.shareContentToFacebook(activity, activity.getCallbackManager(), link, null, null, null, quote, hashTag);
    }

    /**
     * A video already flagged as shared only gets a toast. Otherwise the local state is updated
     * first (flag set, count 4 becomes 5), listeners are notified, and only then is the share sent
     * to the API, whose result is not checked here.
     */
    public static void shareVideo(BaseSlidingFragmentActivity activity, Video video) {
        if (activity == null || video == null) return;
        if (video.isShare()) {
            activity.showToast(R.string.onmedia_already_shared);
        } else {
            activity.showToast(R.string.onmedia_share_success);
            video.setShare(true);
            video.setTotalShare(video.getTotalShare() + 1);
            ListenerUtils listener = ApplicationController.self().getApplicationComponent().providerListenerUtils();
            VideoApi apiService = ApplicationController.self().getApplicationComponent().providerVideoApi();
            listener.notifyVideoShareChangedData(video);
            apiService.shareVideo(FeedModelOnMedia.convertVideoToFeedModelOnMedia(video));
        }
    }


    /**
     * Wraps the URL in a single text message (content is a newline followed by the URL, file path
     * is the URL itself) and opens contact selection with that one-element list.
     */
    public static void sendToFriend(BaseSlidingFragmentActivity activity, String urlShare) {
        if (activity == null || TextUtils.isEmpty(urlShare)) return;
        ReengMessage message = new ReengMessage();
        message.setFilePath(urlShare);
        message.setContent("\n" + urlShare);
        message.setMessageType(ReengMessageConstant.MessageType.text);
        ArrayList<ReengMessage> messages = new ArrayList<>();
        messages.add(message);
        NavigateActivityHelper.navigateToChooseContact(activity, 29,
                null, null, messages, true, true, -1, false);
    }

    /**
     * @param o a String, Video, PlayListModel, AllModel, Movie, NewsModel, MediaModel, CommunityModel
     *          or MovieWatched; anything else is ignored
     */
    public static void openShareMenu(BaseSlidingFragmentActivity activity, Object o, boolean isShort) {
        // A null activity or object shows no menu.
        if (activity == null || o == null) {
            return;
        }
        // Defaults used by a String and by every type that does not override them: no shared flag,
        // not a video, generic share title, no Facebook quote.
        String url = null;
        String name = activity.getResources().getString(R.string.share);
        boolean isShared = false, isVideo = false;
        String titleFB = null;
        // The first matching type sets the URL. Video and Movie also set isShared when their share
        // count is above zero, and only Video sets isVideo, the video chooser title and the quote
        // "video".
        if (o instanceof String) {
            url = (String) o;
        } else if (o instanceof Video) {
            Video video = ((Video) o);
            url = video.getLink();
            isShared = video.getTotalShare() > 0;
            isVideo = true;
            name = activity.getResources().getString(R.string.title_share_video_other);
            titleFB = "video";
        } else if (o instanceof PlayListModel) {
            PlayListModel songModel = (PlayListModel) o;
            url = songModel.getUrl();
            titleFB = null;
        } else if (o instanceof AllModel) {
            AllModel songModel = (AllModel) o;
            url = songModel.getUrl();
        } else if (o instanceof Movie) {
            Movie movie = (Movie) o;
            url = movie.getLinkWap();
            isShared = movie.getTotalShare() > 0;
            titleFB = null;
        } else if (o instanceof NewsModel) {
            NewsModel news = (NewsModel) o;
            url = news.getUrl();
        } else if (o instanceof MediaModel) {
            MediaModel media = (MediaModel) o;
            url = media.getUrl();
        } else if (o instanceof CommunityModel) {
            CommunityModel cm = (CommunityModel) o;
            url = cm.getUrl();
        } else if (o instanceof MovieWatched) {
            MovieWatched movie = (MovieWatched) o;
            url = movie.getLink();
        } else {
            // Unsupported types return before any menu is built.
            return;
        }
        // isShort selects the three-item sheet with its own per-type handling; otherwise the full
        // list from providerContextMenus is used.
        if (isShort) {
            // url, name and isShared are reassigned above, so final copies are needed for the
            // anonymous listener to capture them.
            final String finalUrl = url;
            final String finalName = name;
            final boolean finalIsShared = isShared;
            new BottomSheetMenu(activity, true, true).setListItem(providerContextMenusShort(activity, finalIsShared, true))
                    .setFullScreenVideo(true)
                    .setShareVideo(true)
                    .setListener(new BottomSheetListener() {
                        @Override
                        public void onItemClick(int id, Object entry) {
                            switch (id) {
                                case 102:
                                    TextHelper.copyToClipboard(activity, finalUrl);
                                    activity.showToast(R.string.copy_to_clipboard);
                                    break;
                                // Each type is converted to a feed model before posting:
                                // PlayListModel goes through AllModel, MovieWatched through Movie.
                                // For a String, NewsModel or CommunityModel no branch matches and
                                // the click does nothing.
                                case 193:
                                    // open write status on onmedia
                                    if (o instanceof Video) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia((Video) o);
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    } else if (o instanceof MediaModel) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMediaToFeedModelOnMedia((MediaModel) o);
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    } else if (o instanceof AllModel) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMediaToFeedModelOnMedia((AllModel) o);
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    } else if (o instanceof Movie) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMovieToFeedModelOnMedia((Movie) o);
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    } else if (o instanceof MovieWatched) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMovieToFeedModelOnMedia(MovieWatched.convertToMovie((MovieWatched)o));
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    } else if (o instanceof PlayListModel) {
                                        FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertMediaToFeedModelOnMedia(ConvertHelper.convertToAllModel((PlayListModel) o));
                                        new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                                "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                    }
                                    break;
                                // Videos, music and movies get a templated text. An AllModel of
                                // type 1 uses the song template; other AllModel types use the
                                // Object overload. Any remaining type shares the raw URL, for
                                // example a NewsModel URL under the generic share title.
                                case 635:
                                    if (o instanceof Video) {
                                        ShareUtils.shareUrl(activity, (Video) o);
                                    } else if (o instanceof AllModel) {
                                        AllModel kModel = ((AllModel) o);
                                        if (kModel.getType() == 1) {
                                            ShareUtils.shareSongUrl(activity, (AllModel) o);
                                        } else {
                                            ShareUtils.shareUrl(activity, o);
                                        }
                                    } else if (o instanceof MovieWatched || o instanceof Movie || o instanceof PlayListModel) {
                                        ShareUtils.shareUrl(activity, o);
                                    } else {
                                        ShareUtils.shareWithIntent(activity, finalUrl, finalName);
                                    }
                                    break;
                                // Only a Video has a people-share screen; this case is last in the
                                // switch, so no break is needed.
                                case 636:
                                    if (o instanceof Video) {
                                        openPeopleShareContent(activity, (Video) o);
                                    }
                            }
                        }
                    }).show();
        } else {
            // Separate final copies are needed because this listener also captures titleFB and
            // isVideo.
            final String finalUrl1 = url;
            final String finalName1 = name;
            final String finalTitleFB = titleFB;
            final boolean finalIsShared1 = isShared;
            final boolean finalIsVideo = isVideo;
            // Only a Video reaches this sheet with the write-status entry, because isVideo is
            // passed as the shortcut flag.
            new BottomSheetMenu(activity, true, false).setListItem(providerContextMenus(activity, finalIsShared1, finalIsVideo)).setFullScreenVideo(true).setListener(new BottomSheetListener() {
                @Override
                public void onItemClick(int id, Object entry) {
                    switch (id) {
                        case 102:
                            TextHelper.copyToClipboard(activity, finalUrl1);
                            activity.showToast(R.string.copy_to_clipboard);
                            break;
                        // Only a Video can be posted from this branch.
                        case 193:
                            if (o instanceof Video) {
                                FeedModelOnMedia feedOnMedia = FeedModelOnMedia.convertVideoToFeedModelOnMedia((Video) o);
                                new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feedOnMedia.getFeedContent(),
                                        "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                            }
                            break;
                        // Always sends the plain URL, titled with the video chooser string for a
                        // Video and the generic share string otherwise.
                        case 635:
                            ShareUtils.shareWithIntent(activity, finalUrl1, finalName1);
                            break;
                        // Sends the URL as a chat message to a contact picked on the next screen.
                        case 644:
                            ShareUtils.sendToFriend(activity, finalUrl1);
                            break;
                        // The quote is "video" for a Video and null for every other type.
                        case 153:
                            ShareUtils.shareFacebook(activity, finalUrl1, finalTitleFB);
                            break;
                        // Marks the video as shared and bumps its count through shareVideo.
                        case 634:
                            if (o instanceof Video) {
                                ShareUtils.shareVideo(activity, (Video) o);
                            }
                            break;
                        case 636:
                            if (o instanceof Video) {
                                openPeopleShareContent(activity, (Video) o);
                            }
                            break;

                    }
                }
            }).show();
        }
    }


    public static void shareMovie(BaseSlidingFragmentActivity activity, Object movie) {
        // Skips finishing activities so the popup is never attached to a window that is closing.
        if (activity == null || activity.isFinishing() || movie == null) return;
        ShareContentBusiness shareContentBusiness = new ShareContentBusiness(activity, movie);
        shareContentBusiness.setTypeSharing(1);
        shareContentBusiness.showPopupShareContent();
    }

    /**
     * Returns an empty string for a null model or empty URL. A URL that already holds the site
     * domain or "http:" is kept; anything else is treated as a relative path and gets the fixed
     * site prefix. Any "?alias=app" is then removed, so "tin/abc?alias=app" becomes the prefix
     * plus "tin/abc".
     */
    public static String getLinkShare(NewsModel newsModel) {
        String linkShare = "";
        if (newsModel != null && !TextUtils.isEmpty(newsModel.getUrl())) {
            if (newsModel.getUrl().contains("netnews.vn") || newsModel.getUrl().contains("http:"))
                linkShare = newsModel.getUrl();
            else linkShare = "http://netnews.vn/" + newsModel.getUrl();
            if (linkShare.contains("?alias=app")) {
                linkShare = linkShare.replace("?alias=app", "");
            }
        }
        return linkShare;
    }

    /**
     * Shares several content URIs as images; the read-grant flag lets the receiving app open them.
     * An empty or null list does nothing.
     */
    public static void shareImageWithIntent(BaseSlidingFragmentActivity activity, ArrayList<Uri> uris, String title) {
        if (activity == null || Utilities.isEmpty(uris)) {
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }

    public static void shareImageFileWithIntent(BaseSlidingFragmentActivity activity, String filePath, String title) {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // A missing path or a directory stops here, before FileProvider is asked for a URI.
        if (!file.isFile()) {
            return;
        }
        // The authority must match a provider declared for the app, and the file must sit under
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.mytel.myid.provider", file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }


    /**
     * Hands the bitmaps and the activity's callback manager to FacebookHelper; a null activity or
     * empty list does nothing.
     */
    public static void shareImageBitmapToFacebook(BaseSlidingFragmentActivity activity,
                                                  ArrayList<Bitmap> bitmaps) {
        if (activity == null || Utilities.isEmpty(bitmaps)) {
            return;
        }
        FacebookHelper facebookHelper = new FacebookHelper(activity);
        facebookHelper.shareImageBitmapToFacebook(activity,
                activity.getCallbackManager(), bitmaps);
    }
}
