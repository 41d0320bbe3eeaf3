/*
 * Shows Android bottom-sheet dialogs for passing one piece of content or a list of messages on to
 * chat contacts, copying it, sharing it to Facebook or another app, or posting it as a feed item.
 * The first constructor reduces the content object to a `link` string or a list of images, and
 * sets flags such as isShareImage, isShareMovie and isNetworkUrl. The show methods use those flags
 * to pick a layout and wire its buttons, then start a background contact load whose result refills
 * `data`, the list behind the adapter. Tapping a contact moves its ContactProvisional through
 * numbered states kept in mapState; a send waiting in state 2 goes out when its undo snackbar
 * closes or when the dialog is dismissed. Delayed work runs on a main-looper Handler, and each
 * dismiss reports to the ShareBusinessListener 250 ms later unless another dialog of this class
 * shows within that window.
 */
package com.jalrolix.mocha.module.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.TagOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.TransferFileBusiness;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.module.share.adapter.ShareContentAdapter;
import com.jalrolix.mocha.module.share.listener.GetAllContactsListener;
import com.jalrolix.mocha.module.share.listener.SearchContactsListener;
import com.jalrolix.mocha.module.share.listener.ShareBusinessListener;
import com.jalrolix.mocha.module.share.listener.ShareContentListener;
import com.jalrolix.mocha.module.share.listener.ShareImagesOnFacebookListener;
import com.jalrolix.mocha.module.share.listener.ShareImagesOnOtherAppListener;
import com.jalrolix.mocha.module.share.task.DownloadImagesForShareFacebookTask;
import com.jalrolix.mocha.module.share.task.DownloadImagesForShareOtherAppTask;
import com.jalrolix.mocha.module.share.task.GetAllContactsTask;
import com.jalrolix.mocha.module.share.task.SearchContactsTask;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.snackbar.CustomSnackBar;
import com.jalrolix.mocha.ui.snackbar.Gravity;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONObject;

/**
 * Acts as its own listener for the contact-loading task, the contact-search task, taps on adapter
 * rows and the image upload. Their results therefore land straight on this instance's fields
 * (listContacts, data, currentFeedContent), and every callback checks for a live activity or
 * dialog before touching views.
 */
public final class ShareContentBusiness implements GetAllContactsListener, ShareContentListener, TransferFileBusiness.UploadImageSocialOnMediaListener, SearchContactsListener {
    private static final String TAG = "ShareContentBusiness";
    /**
     * Milliseconds between a dialog's dismiss and runnableDismiss reaching shareBusinessListener.
     * Each show listener removes the pending runnable. So when one dialog closes and another opens
     * inside this window, as when the post-on-social dialog replaces the contact chooser, the
     * listener hears about the new show and not about the dismissal.
     */
    public static final int TIME_DELAY_DISMISS = 250;
    public static final int TYPE_SHARE_CONTENT = 1;
    public static final int TYPE_FORWARD_MESSAGE = 2;
    public static final int TYPE_SHARE_FROM_OTHER_APP = 3;
    public static final int TYPE_SHARE_FROM_DEEP_LINK = 4;
    public static final int TYPE_SHARE_TO_FRIEND = 5;
    public static final int TYPE_SHARE_FROM_IMAGE_PREVIEW = 6;
    private BaseSlidingFragmentActivity activity;
    private ApplicationController application;
    private ArrayList<ReengMessage> listMessages;
    /**
     * The raw object given to the first constructor; null when the list constructor is used. Later
     * instanceof ReengMessage checks on it decide whether doSharing and createNewGroup forward
     * that message or build new ones from link or listImages.
     */
    private Object content;
    /**
     * The single value that is copied, shared or sent as text. For image content it holds a local
     * file path or the first image's URL. isNetworkUrl is computed from it once, at the end of the
     * constructor.
     */
    private String link;
    private String titleShare;
    private String movieName;
    private String serviceType;
    private boolean isShareImage; // true neu trong content, message la anh
    /**
     * Images sent when isShareImage is set. doSharing and createNewGroup each turn every entry
     * into one forwarded image message, in list order, and the download tasks receive the whole
     * list.
     */
    private ArrayList<FeedContent.ImageContent> listImages;
    /**
     * Set only from ReengMessage content. showPopupForwardMessage returns early while it is null,
     * and several branches compare it instead of re-reading the message.
     */
    private ReengMessageConstant.MessageType messageType;
    private boolean isShareMovie; // true neu trong content, message la phim
    private boolean isNetworkUrl; // la url network de show post popup
    private boolean hasPostOnSocial;
    private ShareBottomDialog dialogChooseContacts;
    private ShareBottomDialog dialogPostOnSocial;
    /**
     * The most recently inflated dialog view. Each show method overwrites it, and
     * showSnackDoSharing anchors its snackbar to it, so the snackbar belongs to whichever dialog
     * was built last.
     */
    private View sheetView;
    private ReengSearchView searchView;
    private TextView tvTitleDialog;
    private View loadingView;
    private ShareContentAdapter adapter;
    /**
     * The list the adapter displays. It is given to the adapter once in init and afterwards only
     * cleared and refilled in place. Assigning a new list to this field would leave the adapter
     * showing the old one.
     */
    private ArrayList<ContactProvisional> data;
    private GetAllContactsTask getAllContactsTask;
    private SearchContactsTask searchContactsTask;
    /**
     * Full result of the last GetAllContactsTask. Clearing the search box copies it back into
     * data, and searchContact passes it to the search task as the list to filter. It is null until
     * the first load finishes.
     */
    private ArrayList<ContactProvisional> listContacts;
    private Comparator comparatorNameUnmark;
    private Comparator comparatorKeySearchUnmark;
    private Comparator comparatorContacts;
    private Comparator comparatorThreadMessages;
    /**
     * Set to false while a metadata request for the link is in flight. Until the response or error
     * callback sets it back to true, postContentOnSocial ignores the post button.
     */
    private boolean enablePostContent = true;
    private int widthScreen;
    private int heightScreen;
    private boolean isLandscape;
    private String keySearch;
    private CustomSnackBar oldSnackBar;
    /**
     * Maps contact key to the ContactProvisional whose state the user last set. updateState copies
     * those states by key onto entries of listContacts and data, so a chosen state also reaches
     * the objects of the same key that the search task returns.
     */
    private HashMap<String, ContactProvisional> mapState = new HashMap<>();
    /**
     * Main-looper handler used for the debounced search, keyboard hiding, the delayed dismiss
     * callback and the delayed open-chat state. Removing callbacks from it is how pending work is
     * cancelled.
     */
    private Handler handlerSharing;
    /**
     * Handed to onDismissShareDialog. runnableDismiss reads it at run time, so a value set after
     * the dialog closed but before the 250 ms delay ends is the one reported.
     */
    private boolean isPlayingState;
    private TextView tvTitleContent;
    private View previewContentView;
    private ImageView ivCoverContent;
    private TagsCompletionView editStatus;
    private FeedContent currentFeedContent;
    private View btnPostContent;
    private int typeSharing = 0;
    private boolean isSearchViewFocus;
    private boolean isMaxHeightPopup; // true neu dang o max height
    private ShareBusinessListener shareBusinessListener;
    /**
     * Toolbar that is hidden while the sheet is collapsed at half height. Once the sheet reaches
     * full height the toolbar is shown and this reference is cleared, so later collapses of that
     * dialog no longer hide it. Each show method that looks it up stores a new reference.
     */
    private View layoutToolbar;
    private String titleDialogChooseContact;
    /**
     * Hides the soft keyboard from the search view, the status editor and the activity, in that
     * order, so it closes whichever of them holds focus. hideKeyboard() posts this runnable to
     * handlerSharing instead of calling it directly.
     */
    private Runnable hideKeyboard = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "Runnable hideKeyboard");
            InputMethodUtils.hideSoftKeyboard(searchView, activity);
            InputMethodUtils.hideSoftKeyboard(editStatus, activity);
            InputMethodUtils.hideSoftKeyboard(activity);
        }
    };

    /**
     * When the keyboard opens while the search field is focused and the sheet sits at half height,
     * this expands the sheet to full height so the keyboard does not cover the contact list, and
     * reveals the toolbar.
     */
    private KeyboardVisibilityEventListener keyboardVisibilityListener = new KeyboardVisibilityEventListener() {
        @Override
        public void onVisibilityChanged(boolean isOpen) {
            // neu list hidden se tu dong show
            Log.d(TAG, "KeyboardVisibilityEvent isOpen: " + isOpen);
            if (isOpen && isSearchViewFocus && !isMaxHeightPopup) {
                // show to max popup vi khi an phan mem keyboard xuong, popup hien tai dang o min height
                if (dialogChooseContacts != null && dialogChooseContacts.isShowing()) {
                    BottomSheetBehavior behavior = dialogChooseContacts.getBottomSheetBehavior();
                    if (behavior != null) {
                        if (layoutToolbar != null) {
                            layoutToolbar.setVisibility(View.VISIBLE);
                            layoutToolbar = null;
                        }
                        // Peek height becomes the longer screen side; on a 1080 × 2340 portrait
                        // screen that is 2340, which keeps the sheet at full height even if it
                        // later collapses.
                        behavior.setPeekHeight(Math.max(widthScreen, heightScreen));
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    isMaxHeightPopup = true;
                }
            }
        }
    };

    /**
     * Reduces any supported content type to link, plus isShareImage/listImages for image content
     * and isShareMovie/movieName for movies. A type that matches no branch leaves link null, and
     * showPopupShareContent then returns without showing anything.
     */
    public ShareContentBusiness(BaseSlidingFragmentActivity activity, Object content) {
        Log.e(TAG, "ShareContentBusiness object: " + content);
        application = ApplicationController.self();
        this.activity = activity;
        this.content = content;
        link = null;
        serviceType = null;
        isShareImage = false;
        titleShare = activity.getResources().getString(R.string.share);
        // A plain String is taken to be the text or URL itself.
        if (content instanceof String) {
            // link
            link = (String) content;
        } else if (content instanceof Video) {
            // Movies within Video also get isShareMovie and movieName, which the Facebook and
            // other-app buttons use to build a movie message in place of the plain link.
            Video video = (Video) content;
            link = video.getLink();
            if (video.isMovie()) {
                isShareMovie = true;
                serviceType = "movie";
                movieName = video.getTitle();
                link = swapDomainMovies(application, link);
            } else {
                link = swapDomainMusic(application, link);
            }
            titleShare = activity.getResources().getString(R.string.title_share_video_other);
            serviceType = "video";
        } else if (content instanceof PlayListModel) {
            link = ((PlayListModel) content).getUrl();
            link = swapDomainMusic(application, link);
        } else if (content instanceof AllModel) {
            link = ((AllModel) content).getUrl();
            link = swapDomainMusic(application, link);
        } else if (content instanceof Movie) {
            isShareMovie = true;
            serviceType = "movie";
            movieName = ((Movie) content).getName();
            link = ((Movie) content).getLinkWap();
            link = swapDomainMovies(application, link);
        } else if (content instanceof MovieWatched) {
            isShareMovie = true;
            serviceType = "movie";
            movieName = ((MovieWatched) content).getName();
            link = ((MovieWatched) content).getLink();
            link = swapDomainMovies(application, link);
        } else if (content instanceof MediaModel) {
            link = ((MediaModel) content).getUrl();
            link = swapDomainMusic(application, link);
        } else if (content instanceof ReengMessage) {
            ReengMessage message = (ReengMessage) content;
            messageType = message.getMessageType();
            // For a text message the message body itself is what gets copied or sent.
            if (messageType == ReengMessageConstant.MessageType.text) {
                link = message.getContent();
            } else if (messageType == ReengMessageConstant.MessageType.image) {
                isShareImage = true;
                // The image's aspect ratio is kept as text in the message's videoContentUri field;
                // doSharing writes it back the same way. If the field is missing or not a number,
                // the ratio stays 1f.
                float ratioImage = 1f;
                try {
                    ratioImage = Float.parseFloat(message.getVideoContentUri());
                } catch (Exception e) {
                }
                FeedContent.ImageContent imageContent = new FeedContent.ImageContent(
                        message.getFileId(), message.getDirectLinkMedia(), message.getDirectLinkMedia(), ratioImage);
                imageContent.setFilePath(message.getFilePath());
                listImages = new ArrayList<>();
                listImages.add(imageContent);
                // link holds the local file path rather than a URL, so isNetworkUrl is false, and
                // the forward dialog's other-app button shares it as an image file.
                link = message.getFilePath();
            } else if (messageType == ReengMessageConstant.MessageType.shareContact) {
                // ten contact + sdt
                link = message.getContent() + " " + message.getFileName();
            } else if (messageType == ReengMessageConstant.MessageType.shareLocation) {
                // vi tri khong co link de chia se
            } else if (messageType == ReengMessageConstant.MessageType.inviteShareMusic) {
                // Music invites and watch-video messages share the song model's URL. doSharing and
                // createNewGroup later rewrite such a message into a text message carrying this
                // link.
                MediaModel mediaModel = message.getSongModel(application.getMusicBusiness());
                if (mediaModel != null) link = mediaModel.getUrl();
            } else if (messageType == ReengMessageConstant.MessageType.watch_video) {
                MediaModel mediaModel = message.getSongModel(application.getMusicBusiness());
                if (mediaModel != null) link = mediaModel.getUrl();
            }
        } else if (content instanceof FeedModelOnMedia) {
            // Feed items map to link by itemType. The profile image types and social_image fill
            // listImages from the feed and use the first image's URL as link. If that first entry
            // is null, link stays null while isShareImage is still true, and the image popup still
            // opens because listImages is not empty.
            FeedContent feedContent = ((FeedModelOnMedia) content).getFeedContent();
            if (feedContent != null) {
                String itemType = feedContent.getItemType();
                String itemSubType = feedContent.getItemSubType();
                if ("song".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("album".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("video".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("news".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("audio".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("film".equals(itemType)) {
                    link = feedContent.getLink();
                } else if ("image".equals(itemType)) {
                    link = feedContent.getUrl();
                } else if ("total".equals(itemType)) {
                    link = feedContent.getOpenLink();
                } else if ("banner".equals(itemType)) {
                    link = feedContent.getUrl();
                } else if ("profile_avatar".equals(itemType)) {
                    if (Utilities.notEmpty(feedContent.getListImage())) {
                        isShareImage = true;
                        listImages = feedContent.getListImage();
                        FeedContent.ImageContent imageContent = listImages.get(0);
                        if (imageContent != null) {
                            link = imageContent.getImageUrl(application);
                        }
                    }
                } else if ("profile_cover".equals(itemType)) {
                    if (Utilities.notEmpty(feedContent.getListImage())) {
                        isShareImage = true;
                        listImages = feedContent.getListImage();
                        FeedContent.ImageContent imageContent = listImages.get(0);
                        if (imageContent != null) {
                            link = imageContent.getImageUrl(application);
                        }
                    }
                } else if ("profile_album".equals(itemType)) {
                    if (Utilities.notEmpty(feedContent.getListImage())) {
                        isShareImage = true;
                        listImages = feedContent.getListImage();
                        FeedContent.ImageContent imageContent = listImages.get(0);
                        if (imageContent != null) {
                            link = imageContent.getImageUrl(application);
                        }
                    }
                } else if ("profile_status".equals(itemType)) {
                    link = feedContent.getDescription();
                } else if ("social".equals(itemType)) {
                    if ("social_audio".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_video".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_channel".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_film".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_link".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_status".equals(itemSubType)) {
                        link = feedContent.getContentStatus();
                    } else if ("social_publish_video".equals(itemSubType)) {
                        link = feedContent.getContentUrl();
                    } else if ("social_image".equals(itemSubType)) {
                        if (Utilities.notEmpty(feedContent.getListImage())) {
                            isShareImage = true;
                            listImages = feedContent.getListImage();
                            FeedContent.ImageContent imageContent = listImages.get(0);
                            if (imageContent != null) {
                                link = imageContent.getImageUrl(application);
                            }
                        }
                    }
                }
            }
        }
        // Decided once here. It selects the content layout over the text layout in
        // showPopupShareContent and the metadata preview over plain text in the post dialog. A
        // null or non-URL link gives false.
        isNetworkUrl = URLUtil.isNetworkUrl(link);
        init();
    }

    /**
     * Builds a sharer for several messages at once. content, link and messageType stay null, and
     * doSharing and createNewGroup check listMessages before any other source, so these messages
     * take precedence when sending.
     */
    public ShareContentBusiness(BaseSlidingFragmentActivity activity, ArrayList<ReengMessage> listMessages, boolean hasPostOnSocial) {
        Log.e(TAG, "ShareContentBusiness listMsg: " + listMessages);
        application = ApplicationController.self();
        this.activity = activity;
        this.listMessages = listMessages;
        this.hasPostOnSocial = hasPostOnSocial;
        init();
    }

    /**
     * Creates the adapter bound to the empty data list. Both constructors call it after their own
     * fields are set, and the screen size is read only here.
     */
    private void init() {
        data = new ArrayList<>();
        widthScreen = ScreenManager.getWidth(activity);
        heightScreen = ScreenManager.getHeight(activity);
        // Orientation is sampled once per instance. Layouts and peek heights chosen later keep
        // using this value even if the device rotates.
        isLandscape = widthScreen > heightScreen;
        adapter = new ShareContentAdapter(activity, isLandscape);
        adapter.setListener(this);
        adapter.setItems(data);
        if (tvTitleDialog != null && Utilities.notEmpty(titleDialogChooseContact)) {
            tvTitleDialog.setText(titleDialogChooseContact);
        }
        // Bound to the main looper so posted search, dismiss and keyboard runnables may touch
        // views.
        handlerSharing = new Handler(Looper.getMainLooper());
    }

    /**
     * show dialog chia se noi dung
     */
    public void showPopupShareContent() {
        // Closes any open contact chooser, which also cancels its contact and search tasks, before
        // checks run. The method then returns without showing anything when the activity is gone,
        // when image mode has no images, or when text mode has an empty link.
        dismissChooseContacts();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isShareImage && Utilities.isEmpty(listImages)) {
            return;
        }
        if (!isShareImage && TextUtils.isEmpty(link)) {
            return;
        }
        // A dismiss callback still pending from an earlier dialog is dropped, so the listener does
        // not hear of a close while a new share dialog opens. The show listener repeats the
        // removal once this dialog is visible.
        if (handlerSharing != null && runnableDismiss != null) {
            handlerSharing.removeCallbacks(runnableDismiss);
        }
        dialogChooseContacts = new ShareBottomDialog(activity);
        dialogChooseContacts.setKeyboardVisibilityListener(keyboardVisibilityListener);
        // Three layout families, each with a landscape variant: image sharing, network links
        // (content layout) and any other text.
        if (isShareImage) {
            sheetView = activity.getLayoutInflater().inflate(isLandscape ? R.layout.dialog_share_image_mocha_land : R.layout.dialog_share_image_mocha, null, false);
        } else if (isNetworkUrl) {
            sheetView = activity.getLayoutInflater().inflate(isLandscape ? R.layout.dialog_share_content_land : R.layout.dialog_share_content, null, false);
        } else {
            sheetView = activity.getLayoutInflater().inflate(isLandscape ? R.layout.dialog_share_text_land : R.layout.dialog_share_text, null, false);
        }
        // to title + layout
        layoutToolbar = sheetView.findViewById(R.id.layout_toolbar);
        tvTitleDialog = sheetView.findViewById(R.id.tv_title);
        // toolbar
        View btnClose = sheetView.findViewById(R.id.button_close);
        View btnNewGroup = sheetView.findViewById(R.id.button_new_group);
        View btnPostOnSocial = sheetView.findViewById(R.id.button_post_on_social);
        View btnCopyLink = sheetView.findViewById(R.id.button_copy_link);
        View btnShareFacebook = sheetView.findViewById(R.id.button_share_facebook);
        View btnShareWithOtherApp = sheetView.findViewById(R.id.button_share_with_other_app);
        searchView = sheetView.findViewById(R.id.search_view);
        loadingView = sheetView.findViewById(R.id.loading);
        btnPostOnSocial.setVisibility(View.GONE); // an nut dang bai tren social
        RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view);
        if (btnNewGroup != null) {
            btnNewGroup.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    createNewGroup();
                }
            });
        }
        if (btnPostOnSocial != null) {
            btnPostOnSocial.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isShareImage) {
                        showPopupPostImageOnSocial();
                    } else {
                        showPopupPostContentOnSocial();
                    }
                }
            });
        }
        if (btnCopyLink != null) {
            btnCopyLink.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (activity != null) {
                        // Copies whatever link currently holds. The toast wording depends on
                        // whether it is a network URL or plain text, and the dialog closes in both
                        // cases.
                        TextHelper.copyToClipboard(activity, link);
                        activity.showToast(isNetworkUrl ? R.string.copy_link_successfully : R.string.copy_to_clipboard);
                        logClickCopy();
                    }
                    dismissChooseContacts();
                }
            });
        }
        if (btnShareFacebook != null) {
            btnShareFacebook.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickFacebook();
                    // Images are downloaded first and shared from the download callback, which
                    // closes the dialog there. Other content is shared at once and the dialog
                    // closes right away.
                    if (isShareImage) {
                        downloadAndShareImageMochaOnFacebook();
                    } else {
                        if (isShareMovie) {
                            // The assignment replaces the field, so after this tap link holds the
                            // fixed share URL for the rest of this instance's life, including any
                            // later copy or contact send.
                            link = "https://share.example/transfer";
                            String content = activity.getString(R.string.content_share_movie, movieName);
                            ShareUtils.shareMovieViaFacebook(activity, link, serviceType, content);
                        } else {
                            ShareUtils.shareFacebook(activity, link, serviceType);
                        }
                        dismissChooseContacts();
                    }
                }
            });
        }
        if (btnShareWithOtherApp != null) {
            btnShareWithOtherApp.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickShareOther();
                    if (isShareImage) {
                        downloadAndShareImageMochaOnOtherApp();
                    } else {
                        if (isShareMovie) {
                            // For a movie, link becomes the full message text with the movie name
                            // and share URL, and that text is what the share intent carries.
                            link = activity.getString(R.string.content_share_movie_with_link, movieName, "https://share.example/transfer");
                        }
                        ShareUtils.shareWithIntent(activity, link, titleShare);
                        dismissChooseContacts();
                    }
                }
            });
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickClosePopupChooseContact();
                    dismissChooseContacts();
                }
            });
        }
        searchView.setHint(R.string.hint_search_share_content);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false lets the platform finish its own handling of the editor action after the
        // keyboard is hidden.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
            }
            return false;
        });
        // Debounces the contact search. onTextChanged stores the trimmed text in keySearch.
        // afterTextChanged cancels any pending search; an empty key restores the full list at
        // once, and a changed key schedules a search 300 ms later. Typing "an" and then "ann"
        // within 300 ms runs only the "ann" search, and adding a trailing space leaves the trimmed
        // key unchanged, so no new search starts.
        searchView.addTextChangedListener(new TextWatcher() {
            // Starts null, so the first non-empty key always schedules a search.
            private String oldKeySearch;
            private Runnable runnableSearch = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "runnableSearch run doSearch");
                    searchContact(keySearch);
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    keySearch = "";
                } else {
                    keySearch = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged keySearch= '" + keySearch + "', oldKeySearch= '" + oldKeySearch + "'");
                if (handlerSharing != null) {
                    handlerSharing.removeCallbacks(runnableSearch);
                }
                // Clearing the box shows the full list again straight away, without waiting for a
                // search task.
                if (TextUtils.isEmpty(keySearch)) {
                    if (data != null) {
                        data.clear();
                        if (Utilities.notEmpty(listContacts)) {
                            data.addAll(listContacts);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (!keySearch.equals(oldKeySearch)) {
                    Log.i(TAG, "handlerSharing.postDelayed runnableSearch");
                    if (handlerSharing != null) {
                        handlerSharing.postDelayed(runnableSearch, 300);
                    }
                }
                oldKeySearch = keySearch;
            }
        });
        // Read by keyboardVisibilityListener to decide whether an opening keyboard should expand
        // the sheet.
        searchView.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d(TAG, "onFocusChange hasFocus: " + hasFocus);
            isSearchViewFocus = hasFocus;
        });
        // an phim khi cham ra khoang trong
        hideKeyboardWhenTouch(sheetView);
        // setup data
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, false);
        // Lets the list scroll cooperate with the bottom sheet's drag handling.
        recyclerView.setNestedScrollingEnabled(true);
        dialogChooseContacts.setContentView(sheetView);
        // On close, contacts still waiting in state 2 are sent, so closing the dialog commits
        // sends that were waiting on the undo snackbar. The listener is then told of the dismissal
        // after TIME_DELAY_DISMISS.
        dialogChooseContacts.setOnDismissListener(dialog -> {
            Log.d(TAG, "showPopupShareContent dialogChooseContacts onDismiss");
            isSearchViewFocus = false;
            doSharingWhenDismiss();
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
                handlerSharing.postDelayed(runnableDismiss, TIME_DELAY_DISMISS);
            }
        });
        // The share dialog opens at half screen height (not full), unlike the forward and post
        // dialogs.
        dialogChooseContacts.setOnShowListener(dialog -> {
            setHeightBottomDialog(dialogChooseContacts, false);
            logShowPopupChooseContact();
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
            }
            if (shareBusinessListener != null) shareBusinessListener.onShowShareDialog();
        });
        // The dialog is shown before contacts load. onPrepareGetAllContacts shows the loading view
        // and onFinishedGetAllContacts fills the list later.
        dialogChooseContacts.show();
        getAllContacts();
    }

    /**
     * show dialog forward message
     */
    public void showPopupForwardMessage() {
        dismissChooseContacts();
        // Forwarding needs a single ReengMessage as content with a known type. An instance built
        // from a message list stops here.
        if (activity == null || activity.isFinishing() || messageType == null || !(content instanceof ReengMessage)) {
            return;
        }
        if (handlerSharing != null && runnableDismiss != null) {
            handlerSharing.removeCallbacks(runnableDismiss);
        }
        dialogChooseContacts = new ShareBottomDialog(activity);
        dialogChooseContacts.setKeyboardVisibilityListener(keyboardVisibilityListener);
        // The listed message types get the layout with social actions; any other type gets the
        // layout without them.
        if (messageType == ReengMessageConstant.MessageType.text ||
                messageType == ReengMessageConstant.MessageType.image ||
                messageType == ReengMessageConstant.MessageType.shareContact ||
                messageType == ReengMessageConstant.MessageType.shareLocation ||
                messageType == ReengMessageConstant.MessageType.inviteShareMusic ||
                messageType == ReengMessageConstant.MessageType.watch_video) {
            sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_forward_message, null, false);
        } else {
            sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_forward_message_no_social, null, false);
        }
        // to title + layout
        tvTitleDialog = sheetView.findViewById(R.id.tv_title);
        // toolbar
        View btnClose = sheetView.findViewById(R.id.button_close);
        View btnNewGroup = sheetView.findViewById(R.id.button_new_group);
        View btnPostOnSocial = sheetView.findViewById(R.id.button_post_on_social);
        View btnShareWithOtherApp = sheetView.findViewById(R.id.button_share_with_other_app);
        searchView = sheetView.findViewById(R.id.search_view);
        loadingView = sheetView.findViewById(R.id.loading);
        RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view);
        if (btnNewGroup != null) {
            btnNewGroup.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    createNewGroup();
                }
            });
        }
        if (btnPostOnSocial != null) {
            btnPostOnSocial.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap on a message of a type outside these lists does nothing.
                    if (messageType == ReengMessageConstant.MessageType.text ||
                            messageType == ReengMessageConstant.MessageType.shareContact ||
                            messageType == ReengMessageConstant.MessageType.shareLocation ||
                            messageType == ReengMessageConstant.MessageType.inviteShareMusic ||
                            messageType == ReengMessageConstant.MessageType.watch_video) {
                        showPopupPostContentOnSocial();
                    } else if (messageType == ReengMessageConstant.MessageType.image) {
                        showPopupPostImageOnSocial();
                    }
                }
            });
        }
        if (btnShareWithOtherApp != null) {
            btnShareWithOtherApp.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickShareOther();
                    // For image messages link is a local file path, so it is shared as a file
                    // rather than as text.
                    if (messageType == ReengMessageConstant.MessageType.image) {
                        ShareUtils.shareImageFileWithIntent(activity, link, titleShare);
                    } else {
                        ShareUtils.shareWithIntent(activity, link, titleShare);
                    }
                    dismissChooseContacts();
                }
            });
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickClosePopupChooseContact();
                    dismissChooseContacts();
                }
            });
        }
        searchView.setHint(R.string.hint_search_share_content);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
            }
            return false;
        });
        searchView.addTextChangedListener(new TextWatcher() {
            private String oldKeySearch;
            private Runnable runnableSearch = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "runnableSearch run doSearch keySearch= '" + keySearch + "'");
                    searchContact(keySearch);
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    keySearch = "";
                } else {
                    keySearch = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged keySearch= '" + keySearch + "', oldKeySearch= '" + oldKeySearch + "'");
                if (handlerSharing != null) {
                    handlerSharing.removeCallbacks(runnableSearch);
                }
                if (TextUtils.isEmpty(keySearch)) {
                    if (data != null) {
                        data.clear();
                        if (Utilities.notEmpty(listContacts)) {
                            data.addAll(listContacts);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (!keySearch.equals(oldKeySearch)) {
                    Log.i(TAG, "handlerSharing.postDelayed runnableSearch");
                    if (handlerSharing != null) {
                        handlerSharing.postDelayed(runnableSearch, 300);
                    }
                }
                oldKeySearch = keySearch;
            }
        });
        // an phim khi cham ra khoang trong
        hideKeyboardWhenTouch(sheetView);
        // setup data
        BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, false);
        recyclerView.setNestedScrollingEnabled(true);
        dialogChooseContacts.setContentView(sheetView);
        dialogChooseContacts.setOnShowListener(dialog -> {
            // Forward dialogs open at full height straight away.
            setHeightBottomDialog(dialogChooseContacts, true);
            logShowPopupChooseContact();
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
            }
            if (shareBusinessListener != null) shareBusinessListener.onShowShareDialog();
        });
        dialogChooseContacts.setOnDismissListener(dialog -> {
            Log.d(TAG, "showPopupForwardMessage dialogChooseContacts onDismiss");
            // Sends any contacts still waiting in state 2 before scheduling the dismiss callback,
            // as in the share dialog.
            doSharingWhenDismiss();
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
                handlerSharing.postDelayed(runnableDismiss, TIME_DELAY_DISMISS);
            }
        });
        dialogChooseContacts.show();
        getAllContacts();
    }

    /**
     * show dialog share cua profile theo dang post content
     */
    private void showPopupPostContentOnSocial() {
        // Closes both dialogs first. Dismissing the contact chooser fires its dismiss listener,
        // which sends any contacts still waiting in state 2 before the post dialog replaces it.
        dismissChooseContacts();
        dismissPostOnSocial();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (handlerSharing != null && runnableDismiss != null) {
            handlerSharing.removeCallbacks(runnableDismiss);
        }
        dialogPostOnSocial = new ShareBottomDialog(activity);
        dialogPostOnSocial.setKeyboardVisibilityListener(keyboardVisibilityListener);
        sheetView = activity.getLayoutInflater().inflate(
                isLandscape ? R.layout.dialog_share_content_on_social_land : R.layout.dialog_share_content_on_social,
                null, false);
        // to title + layout
        layoutToolbar = sheetView.findViewById(R.id.layout_toolbar);
        tvTitleDialog = sheetView.findViewById(R.id.tv_title);
        // toolbar
        View btnClose = sheetView.findViewById(R.id.button_close);
        btnPostContent = sheetView.findViewById(R.id.button_post);
        loadingView = sheetView.findViewById(R.id.loading);
        previewContentView = sheetView.findViewById(R.id.layout_preview_content);
        tvTitleContent = sheetView.findViewById(R.id.tv_title_content);
        ivCoverContent = sheetView.findViewById(R.id.iv_cover_content);
        editStatus = sheetView.findViewById(R.id.edit_status);
        EllipsisTextView tvProfileName = sheetView.findViewById(R.id.tv_profile_name);
        TextView tvContactAvatar = sheetView.findViewById(R.id.tv_contact_avatar);
        ImageView ivProfileAvatar = sheetView.findViewById(R.id.iv_profile_avatar);
        // Friends using the app feed the tag suggestions in the status editor; a null list becomes
        // empty so the adapter always gets a list.
        ArrayList<PhoneNumber> listPhoneFriends = application.getContactBusiness().getListNumberUseMocha();
        if (listPhoneFriends == null) {
            listPhoneFriends = new ArrayList<>();
        }
        TagOnMediaAdapter adapterTag = new TagOnMediaAdapter(application, listPhoneFriends, editStatus);
        editStatus.setAdapter(adapterTag);
        editStatus.setThreshold(0);
        String profileName = "";
        // The profile row shows the signed-in name and avatar. Anonymous or missing accounts get
        // an empty name and the default icon, as do accounts whose last avatar change is empty.
        if (ivProfileAvatar != null) {
            ReengAccount account = application.getReengAccountBusiness().getCurrentAccount();
            if (account != null && !application.getReengAccountBusiness().isAnonymousLogin()) {
                profileName = account.getName();
                if (TextUtils.isEmpty(account.getLastChangeAvatar())) {
                    ivProfileAvatar.setVisibility(View.VISIBLE);
                    if (tvContactAvatar != null) tvContactAvatar.setVisibility(View.GONE);
                    ImageBusiness.setResource(ivProfileAvatar, R.drawable.ic_user_v5);
                } else {
                    application.getAvatarBusiness().setMyAvatar(ivProfileAvatar, tvContactAvatar, null, account, null);
                }
            } else {
                ivProfileAvatar.setVisibility(View.VISIBLE);
                if (tvContactAvatar != null) tvContactAvatar.setVisibility(View.GONE);
                ImageBusiness.setResource(ivProfileAvatar, R.drawable.ic_user_v5);
            }
        }
        if (tvProfileName != null) tvProfileName.setText(profileName);
        if (btnPostContent != null) {
            btnPostContent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    postContentOnSocial();
                }
            });
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    logClickClosePopupOnSocial();
                    dismissPostOnSocial();
                }
            });
        }
        dialogPostOnSocial.setContentView(sheetView);
        // Once visible, the sheet is set to full height and the keyboard is requested for the
        // status editor 300 ms later, which gives the sheet time to settle. The request is only
        // scheduled if the dialog is still showing at that point.
        dialogPostOnSocial.setOnShowListener(dialog -> {
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
            }
            if (shareBusinessListener != null) shareBusinessListener.onShowShareDialog();
            setHeightBottomDialog(dialogPostOnSocial, true);
            // set focus edit text
            if (dialogPostOnSocial != null && dialogPostOnSocial.isShowing()) {
                if (handlerSharing != null)
                    handlerSharing.postDelayed(() -> InputMethodUtils.showSoftKeyboardNew(activity, editStatus), 300);
            }
            logShowPopupOnSocial();
        });
        dialogPostOnSocial.setOnDismissListener(dialog -> {
            if (handlerSharing != null && runnableDismiss != null) {
                handlerSharing.removeCallbacks(runnableDismiss);
                handlerSharing.postDelayed(runnableDismiss, TIME_DELAY_DISMISS);
            }
        });
        dialogPostOnSocial.show();
        // A network URL starts a metadata fetch that fills the preview card, and the editor text
        // is set only if that fetch fails. Any other link goes straight into the editor, parsed as
        // HTML.
        if (isNetworkUrl) { // preview url
            loadMetaDataUrl(link);
        } else {
            editStatus.setText(Html.fromHtml(link));
        }
    }

    private void showPopupPostImageOnSocial() {

    }

    //=================================================================================================================
    // CONTACT PROVISIONAL
    //=================================================================================================================

    /**
     * huy bo task lay danh sach contact, msg
     */
    private void cancelGetAllContacts() {
        // The listener is cleared before cancelling, so a result already on its way is not
        // delivered to this instance. The field is nulled so the next call starts fresh.
        if (getAllContactsTask != null) {
            getAllContactsTask.setListener(null);
            getAllContactsTask.cancel(true);
            getAllContactsTask = null;
        }
    }

    /**
     * huy bo task lay danh sach search contact, msg
     */
    private void cancelSearchContact() {
        // Same pattern as cancelGetAllContacts, for the search task.
        if (searchContactsTask != null) {
            searchContactsTask.setListener(null);
            searchContactsTask.cancel(true);
            searchContactsTask = null;
        }
    }

    /**
     * lay danh sach contact, msg
     */
    private void getAllContacts() {
        // Any earlier load is cancelled and the comparators are built before the anonymous check,
        // so searchContact has them even when no contacts are loaded. Anonymous sessions get no
        // task, so the list stays empty.
        cancelGetAllContacts();
        initComparatorSearchContacts();
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            // khong get contact neu dang dang anonymous login
            return;
        }
        getAllContactsTask = new GetAllContactsTask(application);
        getAllContactsTask.setComparatorContacts(comparatorContacts);
        getAllContactsTask.setComparatorThreadMessages(comparatorThreadMessages);
        getAllContactsTask.setListener(this);
        getAllContactsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Cancels the previous search, so only the newest query can report back. The task filters
     * listContacts, which is still null if the full load has not finished.
     */
    private void searchContact(String keySearch) {
        cancelSearchContact();
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            // khong get contact neu dang dang anonymous login
            return;
        }
        searchContactsTask = new SearchContactsTask(application);
        searchContactsTask.setComparatorContact(comparatorContacts);
        searchContactsTask.setComparatorMessage(comparatorThreadMessages);
        searchContactsTask.setComparatorKeySearch(comparatorKeySearchUnmark);
        searchContactsTask.setComparatorName(comparatorNameUnmark);
        searchContactsTask.setListener(this);
        searchContactsTask.setData(listContacts);
        searchContactsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, keySearch);
    }

    private void setStateOpenChat(final ContactProvisional contactProvisional) {
        if (handlerSharing != null && contactProvisional != null) {
            handlerSharing.postDelayed(() -> {
                if (contactProvisional != null) {
                    contactProvisional.setState(5); // da gui, mo chat
                    updateState();
                }
            }, 2000);
        }
    }

    /**
     * Sends the current content to one contact. The row is marked state 5 before sending and moved
     * to state 4 if no send reported success. Contacts that are ThreadMessages are used directly,
     * with stored threads that have a negative id inserted first. Phone numbers are resolved by
     * JID, and Strings are treated as the thread key. The payload comes from listMessages first,
     * then the ReengMessage content, then listImages, then link as text.
     */
    private void doSharing(ContactProvisional contactProvisional) {
        if (activity == null || activity.isFinishing() || contactProvisional == null) {
            return;
        }
        contactProvisional.setState(5); // da gui, mo chat
        mapState.put(contactProvisional.getKey(), contactProvisional);
        updateState();
        boolean isSuccess = false;
        MessageBusiness mMsgBusiness = application.getMessageBusiness();
        ThreadMessage threadMessage = null;
        if (contactProvisional.getContact() instanceof ThreadMessage) {
            threadMessage = (ThreadMessage) contactProvisional.getContact();
            // A stored thread with a negative id is inserted first, before any message is sent to
            // it.
            if (threadMessage.isStorageThread() && threadMessage.getId() < 0) {
                mMsgBusiness.insertNewThread(threadMessage);
            }
        } else if (contactProvisional.getContact() instanceof PhoneNumber) {
            threadMessage = mMsgBusiness.findExistingOrCreateNewThread(((PhoneNumber) contactProvisional.getContact()).getJidNumber());
        } else if (contactProvisional.getContact() instanceof String) {
            threadMessage = mMsgBusiness.findExistingOrCreateNewThread(((String) contactProvisional.getContact()));
        }

        if (threadMessage != null) {
            if (Utilities.notEmpty(listMessages)) {
                for (ReengMessage message : listMessages) {
                    // File messages are sent again from their local path. Success here is judged
                    // by path, name and type all being non-empty, not by a value returned from the
                    // send call.
                    if (message.getMessageType() == ReengMessageConstant.MessageType.file) {
                        String mFilePath = message.getFilePath();
                        String mFileName = message.getFileName();
                        // The file type is derived from the path's extension, so a renamed file is
                        // typed by its new extension.
                        String mFileType = ReengMessageConstant.FileType.fromString(FileHelper.getExtensionFile(mFilePath)).toString();
                        mMsgBusiness.createAndSendMessageFile(activity, threadMessage, mFilePath, mFileType, mFileName);
                        if (Utilities.notEmpty(mFilePath) && Utilities.notEmpty(mFileName) && Utilities.notEmpty(mFileType)) {
                            isSuccess = true;
                        }
                    } else {
                        boolean temp = mMsgBusiness.sendNewMessage(activity, threadMessage, message, null);
                        if (temp) {
                            isSuccess = true;
                        }
                    }
                }
            } else if (content instanceof ReengMessage) {
                ReengMessage reengMessage = (ReengMessage) content;
                // This mutates the content message itself. After the first send, a watch-video or
                // music-invite message stays a text message carrying link for every later contact.
                if (ReengMessageConstant.MessageType.watch_video == messageType ||
                        ReengMessageConstant.MessageType.inviteShareMusic == messageType) {
                    reengMessage.setContent(link);
                    reengMessage.setMessageType(ReengMessageConstant.MessageType.text);
                }
                if (reengMessage.isForwardingMessage()) {
                    isSuccess = mMsgBusiness.sendForwardingMessage(activity, threadMessage, reengMessage, null);
                } else {
                    if (ReengMessageConstant.MessageType.image == messageType) {
                        // A non-forwarded image has its direct media link emptied before it is
                        // sent as a new message.
                        reengMessage.setDirectLinkMedia("");
                    }
                    isSuccess = mMsgBusiness.sendNewMessage(activity, threadMessage, reengMessage, null);
                }
            } else {
                if (isShareImage) {
                    for (FeedContent.ImageContent imageContent : listImages) {
                        ReengMessage message = new ReengMessage();
                        message.setForwardingMessage(true);
                        message.setMessageType(ReengMessageConstant.MessageType.image);
                        message.setChatMode(1);
                        message.setFileType("image");
                        if (imageContent.getImgUrl() != null && (imageContent.getImgUrl().startsWith("http://") || imageContent.getImgUrl().startsWith("https://"))) {
                            message.setDirectLinkMedia(imageContent.getImgUrl());
                        } else {
                            message.setDirectLinkMedia("/" + imageContent.getImgUrl());
                        }
                        message.setFileId(imageContent.getIdImage());
                        message.setVideoContentUri(String.valueOf(imageContent.getRatioImage()));
                        message.setStatus(5);
                        boolean temp = mMsgBusiness.sendForwardingMessage(activity, threadMessage, message, null);
                        if (temp) {
                            isSuccess = true;
                        }
                    }
                } else {
                    isSuccess = mMsgBusiness.sendMessageText(activity, threadMessage, link, null, null, false);
                }
            }
        }
        // On failure the row moves to state 4, and onShareToContact treats a later tap on a state
        // 4 row as a retry through doSharing.
        if (!isSuccess) {
            activity.showToast(R.string.msg_share_content_error);
            contactProvisional.setState(4); // loi, cho gui lai
            mapState.put(contactProvisional.getKey(), contactProvisional);
            updateState();
        }
    }

    /**
     * Copies states from mapState by key onto matching entries in listContacts and data. Every
     * visible row is notified one by one, whether or not its state changed.
     */
    private void updateState() {
        if (mapState == null) return;
        if (Utilities.notEmpty(listContacts)) {
            for (ContactProvisional contactProvisional : listContacts) {
                ContactProvisional cpState = mapState.get(contactProvisional.getKey());
                if (cpState != null) {
                    contactProvisional.setState(cpState.getState());
                }
            }
        }
        if (Utilities.notEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ContactProvisional contactProvisional = data.get(i);
                ContactProvisional cpState = mapState.get(contactProvisional.getKey());
                if (cpState != null) {
                    contactProvisional.setState(cpState.getState());
                }
                if (adapter != null) adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Opens ChooseContactActivity to start a new group, passing 21 as both the action_type extra
     * and the request code, with auto_forward set and the messages to forward. The messages come
     * from the same sources, in the same order, as in doSharing.
     */
    private void createNewGroup() {
        dismissChooseContacts();
        if (application == null || activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action_type", 21);
        bundle.putInt("thread_id", -1);
        bundle.putBoolean("auto_forward", true);
        ArrayList<ReengMessage> arrayForward = new ArrayList<>();
        if (Utilities.notEmpty(listMessages)) {
            arrayForward.addAll(listMessages);
        } else if (content instanceof ReengMessage) {
            try {
                // The content message is cloned so the edits below do not touch the original. If
                // cloning fails, nothing is added and the activity still starts with an empty
                // list.
                ReengMessage msgForward = ((ReengMessage) content).clone();
                if (msgForward.isForwardingMessage()) {
                    // A forwarded watch-video or music-invite message becomes text carrying link,
                    // marked as sent and read, matching what doSharing would send.
                    if (ReengMessageConstant.MessageType.watch_video == messageType ||
                            ReengMessageConstant.MessageType.inviteShareMusic == messageType) {
                        msgForward.setContent(link);
                        msgForward.setMessageType(ReengMessageConstant.MessageType.text);
                    }
                    msgForward.setDirection(ReengMessageConstant.Direction.send);
                    msgForward.setReadState(1);
                }
                arrayForward.add(msgForward);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else if (isShareImage) {
            for (FeedContent.ImageContent imageContent : listImages) {
                if (imageContent != null) {
                    ReengMessage message = new ReengMessage();
                    message.setForwardingMessage(true);
                    message.setMessageType(ReengMessageConstant.MessageType.image);
                    message.setChatMode(1);
                    message.setFileType("image");
                    // Same URL rule as in doSharing: http or https URLs are kept, other paths get
                    // a leading slash. Null entries in listImages are skipped here, unlike in
                    // doSharing.
                    if (imageContent.getImgUrl() != null && (imageContent.getImgUrl().startsWith("http://") || imageContent.getImgUrl().startsWith("https://"))) {
                        message.setDirectLinkMedia(imageContent.getImgUrl());
                    } else {
                        message.setDirectLinkMedia("/" + imageContent.getImgUrl());
                    }
                    message.setFileId(imageContent.getIdImage());
                    message.setVideoContentUri(String.valueOf(imageContent.getRatioImage()));
                    message.setStatus(5);
                    arrayForward.add(message);
                }
            }
        } else {
            // Any other content becomes one text message holding link.
            ReengMessage message = new ReengMessage();
            message.setContent(link);
            message.setMessageType(ReengMessageConstant.MessageType.text);
            message.setStatus(6);
            arrayForward.add(message);
        }
        bundle.putSerializable("list_reeng_message", arrayForward);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 21, true);
    }

    /**
     * Sets the peek height and starting state. In landscape the peek is the shorter side and the
     * sheet starts expanded. With isFull it is the longer side, expanded. Otherwise it is half the
     * longer side, collapsed. On a 1080 × 2340 portrait screen without isFull that gives a 1170
     * peek; in landscape 2340 × 1080 it gives 1080.
     */
    private void setHeightBottomDialog(ShareBottomDialog dialog, boolean isFull) {
        isMaxHeightPopup = false;
        BottomSheetBehavior bottomSheetBehavior = dialog.getBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            if (isLandscape) { // chi co 1 muc set
                bottomSheetBehavior.setPeekHeight(Math.min(widthScreen, heightScreen));
                isMaxHeightPopup = true;
            } else if (isFull) { // set full man hinh
                bottomSheetBehavior.setPeekHeight(Math.max(widthScreen, heightScreen));
                isMaxHeightPopup = true;
            } else { // set 1/2 ban dau
                bottomSheetBehavior.setPeekHeight(Math.max(widthScreen, heightScreen) / 2);
                isMaxHeightPopup = false;
            }
            // Expanding from half height hides the keyboard, reveals the toolbar and raises the
            // peek to full height, so later collapses stay at full height. A hidden sheet closes
            // both dialogs. A collapse hides the toolbar only while its reference is still held,
            // which is before the first full-height expansion.
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    Log.d(TAG, "bottomSheetBehavior onStateChanged newState: " + newState);
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        if (!isMaxHeightPopup) {
                            hideKeyboard();
                            if (layoutToolbar != null) {
                                layoutToolbar.setVisibility(View.VISIBLE);
                                layoutToolbar = null;
                            }
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.setPeekHeight(Math.max(widthScreen, heightScreen));
                            }
                            isMaxHeightPopup = true;
                        }
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissChooseContacts();
                        dismissPostOnSocial();
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (layoutToolbar != null) {
                            layoutToolbar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
            if (isMaxHeightPopup) {
                if (layoutToolbar != null) {
                    layoutToolbar.setVisibility(View.VISIBLE);
                    layoutToolbar = null;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private String getString(int id) {
        if (activity == null || id <= 0) return "";
        return activity.getString(id);
    }

    /**
     * Fetches preview metadata for the link. Posting stays disabled and the loading view shows
     * until the response or error arrives. Results are applied only while the post dialog is still
     * showing; otherwise only enablePostContent is restored.
     */
    private void loadMetaDataUrl(String url) {
        if (application == null) return;
        enablePostContent = false;
        currentFeedContent = null;
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        if (previewContentView != null) previewContentView.setVisibility(View.GONE);
        WSOnMedia rest = new WSOnMedia(application);
        rest.getMetaData(url, response -> {
            enablePostContent = true;
            // dang o trong dialog va dang loading
            if (dialogPostOnSocial != null && dialogPostOnSocial.isShowing()) {
                if (loadingView != null) loadingView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // return code
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                        String value = jsonObject.getString("content");
                        currentFeedContent = new Gson().fromJson(value, FeedContent.class);
                        // A film link is posted as a social item with subtype social_film rather
                        // than as a film item.
                        if ("film".equals(currentFeedContent.getItemType())) {
                            currentFeedContent.setItemType("social");
                            currentFeedContent.setItemSubType("social_film");
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
                if (currentFeedContent == null) {
                    if (editStatus != null) editStatus.setText(Html.fromHtml(link));
                } else {
                    // Fills a missing content URL from the item URL so the posted item still
                    // carries a link.
                    if (TextUtils.isEmpty(currentFeedContent.getContentUrl())) {
                        currentFeedContent.setContentUrl(currentFeedContent.getUrl());
                    }
                    if (previewContentView != null) previewContentView.setVisibility(View.VISIBLE);
                    ImageBusiness.setImageShareContent(ivCoverContent, currentFeedContent.getImageUrl());
                    if (tvTitleContent != null) tvTitleContent.setText(currentFeedContent.getItemName());
                }
            }
        }, error -> {
            Log.e(TAG, error);
            enablePostContent = true;
            // dang o trong dialog va dang loading
            if (dialogPostOnSocial != null && dialogPostOnSocial.isShowing()) {
                if (loadingView != null) loadingView.setVisibility(View.GONE);
                if (editStatus != null) editStatus.setText(Html.fromHtml(link));
            }
        }, true);
    }

    private void postContentOnSocial() {
        // Taps are ignored while the metadata request is running.
        if (activity == null || activity.isFinishing() || !enablePostContent) {
            return;
        }
        handlePostOnMedia();
    }

    private void postImageOnSocial(String filePath) {
        if (activity == null || activity.isFinishing()) return;
        if (TextUtils.isEmpty(filePath)) return;
        hideKeyboard();
        if (!NetworkHelper.isConnectInternet(activity)) {
            activity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // da co file
        if (Utilities.notEmpty(listMessages) && Utilities.notEmpty(listImages)) {
            if (btnPostContent != null) {
                btnPostContent.setEnabled(false);
            }
            activity.showLoadingDialog("", R.string.processing);
            ArrayList<String> listImagePath = new ArrayList<>();
            for (FeedContent.ImageContent imageContent : listImages) {
                if (imageContent != null && !TextUtils.isEmpty(imageContent.getFilePath())) {
                    listImagePath.add(imageContent.getFilePath());
                }
            }
            application.getTransferFileBusiness().uploadImageSocialOnMedia(listImagePath, this);
        } else if (content instanceof ReengMessage && !((ReengMessage) content).isForwardingMessage() && Utilities.notEmpty(listImages)) { // da co file va image khong phai la forward
            if (btnPostContent != null) {
                btnPostContent.setEnabled(false);
            }
            activity.showLoadingDialog("", R.string.processing);
            ArrayList<String> listImagePath = new ArrayList<>();
            for (FeedContent.ImageContent imageContent : listImages) {
                if (imageContent != null && !TextUtils.isEmpty(imageContent.getFilePath())) {
                    listImagePath.add(imageContent.getFilePath());
                }
            }
            application.getTransferFileBusiness().uploadImageSocialOnMedia(listImagePath, this);
        } else if (currentFeedContent != null && Utilities.notEmpty(currentFeedContent.getListImage())) { // la anh tu content
            handlePostOnMedia();
        } else if (!isShareImage) { // khong phai share image thi mới thực hiện post 1 ảnh
            if (btnPostContent != null) { // chỉ share 1 ảnh => phải show loading
                btnPostContent.setEnabled(false);
            }
            activity.showLoadingDialog("", R.string.processing);
            ArrayList<String> listImagePath = new ArrayList<>();
            listImagePath.add(filePath);
            application.getTransferFileBusiness().uploadImageSocialOnMedia(listImagePath, this);
        }
    }

    /**
     * Posts the editor text and tags as a feed item. With no preview content, a social_status item
     * is built. The item gets a new social URL from FeedBusiness, is sent through logAppV6 as a
     * POST action, and a response with code 200 counts as success; anything else, including a
     * parse error or network error, counts as failure.
     */
    private void handlePostOnMedia() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideKeyboard();
        if (!NetworkHelper.isConnectInternet(activity)) {
            activity.showToast(R.string.no_connectivity_check_again);
            // The loading dialog is hidden here too, since callers reach this point from the
            // upload path after a loading dialog was already shown.
            activity.hideLoadingDialog();
            return;
        }
        if (btnPostContent != null) {
            btnPostContent.setEnabled(false);
        }
        FeedBusiness mFeedBusiness = application.getFeedBusiness();
        // Tags come from the editor's chosen users, and the status text is trimmed by TextHelper
        // before posting.
        ArrayList<TagMocha> listTagMocha = FeedBusiness.getListTagFromListPhoneNumber(editStatus.getUserInfo());
        String statusContent = TextHelper.trimTextOnMedia(editStatus.getTextTag());
        if (currentFeedContent == null) {
            currentFeedContent = new FeedContent();
            currentFeedContent.setItemType("social");
            currentFeedContent.setItemSubType("social_status");
        }
        String urlPostFeed = mFeedBusiness.generateUrlSocial();
        FeedModelOnMedia.ActionLogApp typeLogApp = FeedModelOnMedia.ActionLogApp.POST;
        currentFeedContent.setContentStatus(statusContent);
        currentFeedContent.setContentListTag(listTagMocha);
        currentFeedContent.setUrl(urlPostFeed);
        activity.showLoadingDialog("", R.string.processing);
        WSOnMedia rest = new WSOnMedia(application);
        rest.logAppV6(urlPostFeed, "", currentFeedContent, typeLogApp, "", "", "", null,
                response -> {
                    Log.i(TAG, "logAppV6: " + response);
                    boolean success = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                            success = true;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e);
                    }
                    if (success) {
                        handlePostContentSuccess();
                    } else {
                        handlePostContentFailed();
                    }
                }, error -> {
                    Log.i(TAG, "Response error" + error.getMessage());
                    handlePostContentFailed();
                });
    }

    /**
     * Builds a local FeedModelOnMedia for the item just posted, raises its share count by one,
     * sets the current user and stamps all three times with the current clock. It passes the model
     * to ListenerHelper's onPostFeedSuccess, then re-enables the button, shows a toast and closes
     * the post dialog.
     */
    private void handlePostContentSuccess() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FeedModelOnMedia feedModel = new FeedModelOnMedia();
        feedModel.setFeedContent(currentFeedContent);

        feedModel.setIsLike(0);
        feedModel.setIsShare(0);
        feedModel.setBase64RowId("");
        long countShare = feedModel.getFeedContent().getCountShare();
        feedModel.getFeedContent().setCountShare(countShare + 1);

        UserInfo userInfo = new UserInfo(application.getReengAccountBusiness().getJidNumber(), application.getReengAccountBusiness().getUserName());
        feedModel.setUserInfo(userInfo);
        feedModel.setActionType(FeedModelOnMedia.ActionLogApp.POST);
        feedModel.getFeedContent().setUserInfo(userInfo);
        feedModel.getFeedContent().setStamp(System.currentTimeMillis());
        feedModel.setTimeStamp(System.currentTimeMillis());
        feedModel.setTimeServer(System.currentTimeMillis());
        ListenerHelper.getInstance().onPostFeedSuccess(feedModel);
        activity.hideLoadingDialog();
        if (btnPostContent != null) {
            btnPostContent.setEnabled(true);
        }
        activity.showToast(R.string.share_content_successfully);
        dismissPostOnSocial();
    }

    /**
     * Leaves the post dialog open with the button enabled, so the user can tap post again.
     */
    private void handlePostContentFailed() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.hideLoadingDialog();
        if (btnPostContent != null) {
            btnPostContent.setEnabled(true);
        }
        activity.showToast(R.string.e601_error_but_undefined);
    }

    /**
     * Posting rather than hiding at once lets a dismiss or focus change already under way finish
     * before the keyboard is hidden.
     */
    private void hideKeyboard() {
        Log.d(TAG, "hideKeyboard");
        if (handlerSharing != null) handlerSharing.post(hideKeyboard);
    }

    /**
     * Walks the view tree recursively and gives every non-EditText view a touch listener that
     * hides the keyboard. Returning false leaves the touch to the view's normal handling. Any
     * touch listener those views already had is replaced. EditTexts are skipped so tapping one
     * still focuses it.
     */
    public void hideKeyboardWhenTouch(View view) {
        if (view == null || activity == null || activity.isFinishing()) return;
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hideKeyboardWhenTouch(innerView);
            }
        }
    }

    private void showSnackDoSharing(final ContactProvisional contactProvisional) {
        // Dismissing the previous snackbar fires its onDismissSnack, so the contact it was holding
        // is sent at that moment if still waiting in state 2.
        if (oldSnackBar != null && oldSnackBar.isShown()) {
            oldSnackBar.dismiss();
        }
        final CustomSnackBar snackBar = CustomSnackBar.make(sheetView);
        snackBar.setDuration(7000);
        snackBar.setText(R.string.msg_sent_content);
        // Undo turns the listener off before dismissing, so onDismissSnack does not send, and
        // moves the row back to state 1.
        snackBar.setAction(R.string.btn_share_content_state_undo, v -> {
            if (snackBar != null) {
                snackBar.setEnableListener(false);
                snackBar.dismiss();
            }
            contactProvisional.setState(1); // huy gui, tro ve trang thai ban dau
            mapState.put(contactProvisional.getKey(), contactProvisional);
            updateState();
        });
        snackBar.setEnableListener(true);
        snackBar.setOnSnackBarListener(new CustomSnackBar.OnSnackBarListener() {
            @Override
            public void onShowSnack() {
                Log.d(TAG, "onShowSnack");
            }

            @Override
            public void onDismissSnack() {
                Log.d(TAG, "onDismissSnack");
                try {
                    // Only a row still in state 2 is sent when the snackbar closes. The entry is
                    // removed first and doSharing puts it back with its new state.
                    ContactProvisional cp = mapState.get(contactProvisional.getKey());
                    if (cp != null && cp.getState() == 2) { // dang cho gui
                        mapState.remove(contactProvisional.getKey());
                        doSharing(contactProvisional);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex);
                }
            }
        });
        snackBar.setGravity(Gravity.BOTTOM);
        oldSnackBar = snackBar;
        snackBar.show();
    }

    /**
     * Row taps drive the send states. State 1 moves to 2, shows the undo snackbar and expands the
     * sheet if it is at half height. State 4 retries the send at once. States 2 and 5 open the
     * chat and close the dialog; that dismiss sends any row still in state 2, including this one.
     * Other states do nothing.
     */
    @Override
    public void onShareToContact(ContactProvisional contactProvisional, int position) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int state = contactProvisional.getState();
        if (state == 1) { // chua gui: chuyen sang cho gui, cho phep undo
            contactProvisional.setState(2);
            mapState.put(contactProvisional.getKey(), contactProvisional);
            updateState();
            showSnackDoSharing(contactProvisional);
            if (!isMaxHeightPopup && dialogChooseContacts != null) {
                BottomSheetBehavior bottomSheetBehavior = dialogChooseContacts.getBottomSheetBehavior();
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        } else if (state == 4) { // loi: gui lai
            doSharing(contactProvisional);
        } else if (state == 2 || state == 5) { // mo man hinh chat
            if (contactProvisional.getContact() instanceof ThreadMessage) {
                NavigateActivityHelper.navigateToChatDetail(activity, (ThreadMessage) contactProvisional.getContact());
            } else if (contactProvisional.getContact() instanceof PhoneNumber) {
                // A phone number with no thread to find or create opens the contact's details
                // instead of a chat.
                ThreadMessage threadMessage = ApplicationController.self().getMessageBusiness()
                        .findExistingOrCreateNewThread(((PhoneNumber) contactProvisional.getContact()).getJidNumber());
                if (threadMessage == null) {
                    NavigateActivityHelper.navigateToContactDetail(activity, (PhoneNumber) contactProvisional.getContact());
                } else {
                    NavigateActivityHelper.navigateToChatDetail(activity, threadMessage);
                }
            } else if (contactProvisional.getContact() instanceof String) {
                ThreadMessage threadMessage = ApplicationController.self().getMessageBusiness()
                        .findExistingOrCreateNewThread((String) contactProvisional.getContact());
                if (threadMessage != null) {
                    NavigateActivityHelper.navigateToChatDetail(activity, threadMessage);
                }
            }
            dismissChooseContacts();
        }
    }

    private void dismissChooseContacts() {
        // Tasks are cancelled before the dialog closes, so no late result fills the list of a
        // closed dialog. The dialog's own dismiss listener handles pending sends.
        cancelGetAllContacts();
        cancelSearchContact();
        hideKeyboard();
        if (dialogChooseContacts != null) {
            dialogChooseContacts.dismiss();
        }
    }

    private void dismissPostOnSocial() {
        hideKeyboard();
        if (dialogPostOnSocial != null) {
            dialogPostOnSocial.dismiss();
        }
    }

    private static String swapDomainMusic(ApplicationController app, String url) {
        return url;
    }

    private static String swapDomainMovies(ApplicationController app, String url) {
        return url;
    }


    //=================================================================================================================
    // GET ALL CONTACTS HELPER
    //=================================================================================================================
    @Override
    public void onPrepareGetAllContacts() {
        // Called by GetAllContactsTask before it loads; shows the spinner in the current dialog's
        // layout.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the full result and shows it in place of the current rows. The spinner is hidden only
     * while the chooser dialog is showing.
     */
    @Override
    public void onFinishedGetAllContacts(ArrayList<ContactProvisional> result) {
        if (loadingView != null) {
            if (dialogChooseContacts != null && dialogChooseContacts.isShowing()) {
                loadingView.setVisibility(View.GONE);
            }
        }
        listContacts = result;
        if (data != null) {
            data.clear();
            data.addAll(listContacts);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    //=================================================================================================================
    // SEARCH CONTACTS HEPLER
    //=================================================================================================================
    @Override
    public void onPrepareSearchContacts() {
    }

    //=================================================================================================================
    // UPLOAD IMAGE HEPLER
    //=================================================================================================================
    @Override
    public void onUploadCompleted(ArrayList<String> listLink) {
        // Each uploaded entry is a JSON string giving id ("desc"), link, thumb and ratio. An empty
        // thumb falls back to the link, and an entry that fails to parse is skipped. Posting goes
        // ahead only if at least one image was added and currentFeedContent exists; otherwise the
        // button is re-enabled and an error toast shown.
        if (activity == null || activity.isFinishing()) return;
        if (Utilities.notEmpty(listLink) && currentFeedContent != null) {
            currentFeedContent.getListImage().clear();
            for (int i = 0; i < listLink.size(); i++) {
                try {
                    String value = listLink.get(i);
                    JSONObject jsonObject = new JSONObject(value);
                    String fileId = jsonObject.optString("desc");
                    String link = jsonObject.optString("link");
                    String thumb = jsonObject.optString("thumb");
                    if (TextUtils.isEmpty(thumb)) {
                        thumb = link;
                    }
                    // The ratio passes through BigDecimal on its way from double to float.
                    float ratio = BigDecimal.valueOf(jsonObject.getDouble("ratio")).floatValue();
                    currentFeedContent.addImageContent(fileId, link, thumb, ratio);
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
            }
            if (Utilities.notEmpty(currentFeedContent.getListImage())) {
                handlePostOnMedia();
                return;
            }
        }
        if (btnPostContent != null) {
            btnPostContent.setEnabled(true);
        }
        activity.showToast(R.string.e601_error_but_undefined);
        activity.hideLoadingDialog();
    }

    @Override
    public void onUploadFailed(int status, String desc, ArrayList<String> listImage) {
        // Any upload failure re-enables posting and shows the same generic error, whatever the
        // status.
        if (activity == null || activity.isFinishing()) return;
        if (btnPostContent != null) {
            btnPostContent.setEnabled(true);
        }
        activity.showToast(R.string.e601_error_but_undefined);
        activity.hideLoadingDialog();
    }


    //=================================================================================================================
    // SEARCH CONTACT/ MESSAGE HELPER
    //=================================================================================================================
    @Override
    public void onFinishedSearchContacts(String keySearch, ArrayList<ContactProvisional> result) {
        // Replaces the rows with the search result. Because searchContact cancels earlier tasks,
        // only the newest query's result normally arrives here.
        if (activity == null) {
            return;
        }
        if (data != null) {
            data.clear();
            data.addAll(result);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    //=================================================================================================================
    // COMPARATOR SEARCH
    //=================================================================================================================
    private void initComparatorSearchContacts() {
        // Built fresh for each load; the contact task and the search task share these instances.
        comparatorNameUnmark = SearchUtils.getComparatorNameForSearch();
        comparatorKeySearchUnmark = SearchUtils.getComparatorKeySearchForSearch();
        comparatorContacts = SearchUtils.getComparatorContactForSearch();
        comparatorThreadMessages = SearchUtils.getComparatorMessageForSearch();
    }

    /**
     * Sends every contact still waiting in state 2 when a dialog closes. Iteration runs over a
     * copy of the keys because doSharing puts entries back into mapState, which would otherwise
     * break the loop over the live key set. A failure for one contact is logged and the loop moves
     * on.
     */
    private void doSharingWhenDismiss() {
        if (mapState == null) return;
        Set<String> keys = new CopyOnWriteArraySet<>(mapState.keySet());
        for (String key : keys) {
            try {
                ContactProvisional contactProvisional = mapState.get(key);
                if (contactProvisional != null && contactProvisional.getState() == 2) { // dang cho gui
                    mapState.remove(key);
                    doSharing(contactProvisional);
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }
    }

    public void setTypeSharing(int type) {
        typeSharing = type;
    }

    public void setTitleDialogChooseContact(String title) {
        this.titleDialogChooseContact = title;
    }

    /**
     * Closes both dialogs; each one's dismiss listener schedules its own listener callback.
     */
    public void dismissAll() {
        dismissChooseContacts();
        dismissPostOnSocial();
    }

    public void setPlayingState(boolean isPlayingState) {
        this.isPlayingState = isPlayingState;
    }

    public void setShareBusinessListener(ShareBusinessListener shareBusinessListener) {
        this.shareBusinessListener = shareBusinessListener;
    }

    /**
     * Runs TIME_DELAY_DISMISS after a dismiss unless a show listener removes it first.
     */
    private Runnable runnableDismiss = () -> {
        if (shareBusinessListener != null) shareBusinessListener.onDismissShareDialog(isPlayingState);
    };

    //<editor-fold desc="Download Image MOCHA">
    private void downloadAndShareImageMochaOnFacebook() {
        // Downloads listImages as bitmaps off the main thread with a loading dialog shown. An
        // empty result shows an error; otherwise the bitmaps go to Facebook sharing and the
        // chooser closes. Nothing happens while listImages is empty.
        if (application == null || activity == null || activity.isFinishing() || Utilities.isEmpty(listImages)) {
            return;
        }
        DownloadImagesForShareFacebookTask downloadImagesForShareFacebookTask = new DownloadImagesForShareFacebookTask(application, listImages);
        downloadImagesForShareFacebookTask.setListener(new ShareImagesOnFacebookListener() {
            @Override
            public void onPrepareDownload() {
                if (activity != null) activity.showLoadingDialog("", R.string.processing);
            }

            @Override
            public void onCompletedDownload(ArrayList<Bitmap> listBitmap) {
                if (activity != null && !activity.isFinishing()) {
                    activity.hideLoadingDialog();
                    if (Utilities.isEmpty(listBitmap)) {
                        activity.showToast(R.string.e601_error_but_undefined);
                    } else {
                        ShareUtils.shareImageBitmapToFacebook(activity, listBitmap);
                        dismissChooseContacts();
                    }
                }
            }

            @Override
            public void onCompletedDownload(Bitmap bitmap) {

            }
        });
        downloadImagesForShareFacebookTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same flow as the Facebook variant, but the task yields content Uris that are shared through
     * a chooser intent titled with titleShare.
     */
    private void downloadAndShareImageMochaOnOtherApp() {
        if (application == null || activity == null || activity.isFinishing() || Utilities.isEmpty(listImages)) {
            return;
        }
        DownloadImagesForShareOtherAppTask downloadImagesForShareOtherAppTask = new DownloadImagesForShareOtherAppTask(application, listImages);
        downloadImagesForShareOtherAppTask.setListener(new ShareImagesOnOtherAppListener() {
            @Override
            public void onPrepareDownload() {
                if (activity != null) activity.showLoadingDialog("", R.string.processing);
            }

            @Override
            public void onCompletedDownload(ArrayList<Uri> listData) {
                if (activity != null && !activity.isFinishing()) {
                    activity.hideLoadingDialog();
                    if (Utilities.isEmpty(listData)) {
                        activity.showToast(R.string.e601_error_but_undefined);
                    } else {
                        ShareUtils.shareImageWithIntent(activity, listData, titleShare);
                        dismissChooseContacts();
                    }
                }
            }
        });
        downloadImagesForShareOtherAppTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    //</editor-fold>

    //<editor-fold desc="LOG">
    private void logClickClosePopupChooseContact() {
    }

    private void logClickClosePopupOnSocial() {
    }

    private void logClickCopy() {
    }

    private void logClickFacebook() {
    }

    private void logClickShareOther() {
    }

    private void logShowPopupChooseContact() {
    }

    private void logShowPopupOnSocial() {
    }
    //</editor-fold>

    public void showPopupShareMessages() {
    }
}
