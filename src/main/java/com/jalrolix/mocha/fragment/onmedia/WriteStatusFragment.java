/*
 * Lets the user write a feed post: status text with tagged contacts, plus either a set of picked
 * images or one link preview (news, video, movie, audio or channel), as a new post or as an edit
 * of an existing feed item. The newInstance factories store arguments that getActionWriteStatus
 * reads once the views exist, and it then shows a preview, opens the image picker or asks for a
 * link. The field currentFeedContent is the shared state: the preview builders, the picker
 * callback, the metadata lookup, the clear button and image removal all replace or drop it, and
 * handlePostOnMedia sends whatever it holds. Image posts upload their files first and post from
 * onUploadCompleted; a server code of 200 leads to handlePostSuccess, which publishes the item and
 * finishes the activity.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.adapter.ListImageOnMediaAdapter;
import com.jalrolix.mocha.adapter.TagOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.TransferFileBusiness;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.ChannelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.video.Video;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.keeng.event.ShareEvent;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogEditText;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callback interfaces: picked files arrive from the host activity, which
 * registers this fragment in onAttach, upload results arrive from TransferFileBusiness, and the
 * image strip adapter reports removals through onRemoveImage.
 */
public class WriteStatusFragment extends Fragment implements FilePickerListener, TransferFileBusiness.UploadImageSocialOnMediaListener, ListImageOnMediaAdapter.OnListImageChange {
    private final static String TAG = "WriteStatusFragment";
    private static final String ADD_PREFIX = "://";
    private static final String PREFIX_HTTP = "http";
    private OnMediaActivityNew mActivity;
    private ApplicationController mApp;
    private Resources mRes;
    /**
     * Read from the "action_type" argument. When there is no feed content, 1 starts the image flow
     * and 2 starts the link flow; any other value leaves the screen blank for plain text.
     */
    private int actionWriteStatus;
    private ImageView mImgBack, mImgClearItemPreview;
    private EllipsisTextView mTvwAbTitle, mTvwAbPost;
    private CircleImageView mImgAvatar;
    private ProgressLoading mProgressLoadItem;
    private TextView mTvwAvatar, mTvwName;
    private TagsCompletionView mEdtStatus;
    private View viewAttachImage, viewAttachLink;
    private View itemNews, itemVideo, itemMovie, itemAudio, itemChannel;
    /**
     * Non-null only when an existing feed item is being edited. It makes handlePostOnMedia reuse
     * that item's url and row id and send EDIT instead of POST.
     */
    private FeedModelOnMedia currentFeedEdit;
    private FeedBusiness mFeedBusiness;
    private Handler mHandler;
    /**
     * The attachment being composed. Null means a plain text status; handlePostOnMedia then
     * creates a social_status content.
     */
    private FeedContent currentFeedContent;
    /**
     * Mirrors the enabled state of the post button so setEnablePost can skip repeated calls. It
     * starts true so the first setEnablePost(false) in setActionBar takes effect. canBackPress
     * also reads it to decide whether to ask before leaving.
     */
    private boolean enabledPost = true;
    /**
     * Switched off after the first URL is detected in typed or pasted text, so later edits do not
     * fetch metadata again. Nothing in this class sets it back to true.
     */
    private boolean enableAutoDetect = true;
    private RecyclerView itemListImage;
    private ListImageOnMediaAdapter adapter;
    private WSOnMedia wsOnMedia;
    private TagOnMediaAdapter adapterUserTag;
    /**
     * Overwritten from the "list_image" argument in getActionWriteStatus, so it can become null
     * when that argument is absent.
     */
    private ArrayList<String> listImg = new ArrayList<>();

    public WriteStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment for sharing existing content or a link. The url goes under "data" and
     * the content under "content_data"; optCurr picks the flow used when the content is null.
     */
    public static WriteStatusFragment newInstance(int optionCurr, String data, FeedContent feedContent) {
        WriteStatusFragment fragment = new WriteStatusFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", optionCurr);
        args.putString("data", data);
        args.putSerializable("content_data", feedContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens in image mode (action 1) with these file paths already selected, so no picker is
     * launched at start.
     */
    public static WriteStatusFragment newInstance(ArrayList<String> data) {
        WriteStatusFragment fragment = new WriteStatusFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", 1);
        args.putStringArrayList("list_image", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment for editing. The stored feed model's content takes priority over any
     * other argument in getActionWriteStatus.
     */
    public static WriteStatusFragment newInstance(int optEdit, FeedModelOnMedia feedModelOnMedia) {
        WriteStatusFragment fragment = new WriteStatusFragment();
        Bundle args = new Bundle();
        args.putInt("action_type", optEdit);
        args.putSerializable("feeds_data", feedModelOnMedia);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The context is cast to OnMediaActivityNew, so hosting this fragment in any other
        // Activity throws ClassCastException. The Handler is created here on the calling thread
        // and is later used for delayed start-up actions.
        if (context instanceof Activity) {
            mActivity = (OnMediaActivityNew) context;
            mApp = (ApplicationController) mActivity.getApplication();
            mRes = mApp.getResources();
            wsOnMedia = new WSOnMedia(mApp);
            mFeedBusiness = mApp.getFeedBusiness();
            mActivity.setFilePickerListener(this);
            mHandler = new Handler();
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. setActionBar must run before setListener because mImgBack and
        // mTvwAbPost come from the toolbar it inflates. findComponentViews must run before
        // getActionWriteStatus because the preview and picker paths change those views.
        View view = inflater.inflate(R.layout.fragment_onmedia_write_status, container, false);
        setActionBar(inflater);
        findComponentViews(view, inflater, container);
        initDataView(savedInstanceState);
        setListener();
        getActionWriteStatus();
        return view;
    }

    private void initDataView(Bundle savedInstanceState) {

    }

    /**
     * Chooses the starting state. Content from an edited feed wins over "content_data". Known
     * content types get a preview, and unknown types leave nothing attached. With no content,
     * action 1 shows images or opens the picker, and action 2 fetches the given url or opens the
     * link dialog.
     */
    private void getActionWriteStatus() {
        String url = "";
        FeedContent feedContent = null;
        if (getArguments() != null) {
            actionWriteStatus = getArguments().getInt("action_type");
            url = getArguments().getString("data");
            feedContent = (FeedContent) getArguments().getSerializable("content_data");
            currentFeedEdit = (FeedModelOnMedia) getArguments().getSerializable("feeds_data");
            listImg = getArguments().getStringArrayList("list_image");
            Log.i(TAG, "url: " + url);
        }

        // When editing, the edited item's content replaces any "content_data" argument.
        if (currentFeedEdit != null) {
            feedContent = currentFeedEdit.getFeedContent();
        }

        if (feedContent != null) {
            String itemType = feedContent.getItemType();
            String itemSubType = feedContent.getItemSubType();
            String contentUrl;
            // The preview uses contentUrl when it is set and otherwise falls back to the plain
            // url.
            if (TextUtils.isEmpty(feedContent.getContentUrl())) {
                contentUrl = feedContent.getUrl();
            } else {
                contentUrl = feedContent.getContentUrl();
            }
            // Every branch clones the content so that resetting the like, comment and share
            // counters does not change the caller's object. If cloning fails, the same object is
            // used and is changed in place. The counters start at zero because the result is a new
            // share.
            if (itemType.equals("news") || (itemType.equals("social") && itemSubType.equals("social_link"))) {
                try {
                    currentFeedContent = feedContent.clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                    currentFeedContent = feedContent;
                }
                currentFeedContent.setContentUrl(contentUrl);
                currentFeedContent.setCountLike(0);
                currentFeedContent.setCountComment(0);
                currentFeedContent.setCountShare(0);
                showPreviewFeedNews();
            } else if (OnMediaHelper.isFeedViewVideo(feedContent)) {
                try {
                    currentFeedContent = feedContent.clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                    currentFeedContent = feedContent;
                }
                currentFeedContent.setContentUrl(contentUrl);
                currentFeedContent.setCountLike(0);
                currentFeedContent.setCountComment(0);
                currentFeedContent.setCountShare(0);
                showPreviewFeedVideo();
            } else if (OnMediaHelper.isFeedViewMovie(feedContent)) {
                try {
                    currentFeedContent = feedContent.clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                    currentFeedContent = feedContent;
                }
                currentFeedContent.setContentUrl(contentUrl);
                currentFeedContent.setCountLike(0);
                currentFeedContent.setCountComment(0);
                currentFeedContent.setCountShare(0);
                showPreviewFeedMovie();
            } else if (OnMediaHelper.isFeedViewAudio(feedContent)) {
                try {
                    currentFeedContent = feedContent.clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                    currentFeedContent = feedContent;
                }
                currentFeedContent.setContentUrl(contentUrl);
                currentFeedContent.setCountLike(0);
                currentFeedContent.setCountComment(0);
                currentFeedContent.setCountShare(0);
                showPreviewFeedAudio();
            } else if (OnMediaHelper.isFeedViewChannel(feedContent)) {
                try {
                    currentFeedContent = feedContent.clone();
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                    currentFeedContent = feedContent;
                }
                currentFeedContent.setContentUrl(contentUrl);
                currentFeedContent.setCountLike(0);
                currentFeedContent.setCountComment(0);
                currentFeedContent.setCountShare(0);
                showPreviewFeedChannel();
            } else {
                // Unrecognised content types are only logged. currentFeedContent stays null, so
                // posting sends a plain text status.
                if (!TextUtils.isEmpty(contentUrl)) {
                    Log.d(TAG, "contentUrl: " + contentUrl);
                }
            }
        } else if (actionWriteStatus == 1) {
            // Preselected paths go straight into the image strip.
            if (listImg != null && !listImg.isEmpty()) {
                transferPickedPhoto(listImg);
            } else {
                // Opens the picker with nothing preselected, deferred 400 ms through mHandler
                // instead of running inside onCreateView. The result comes back through
                // transferPickedPhoto or transferPickedMedia.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.dispatchPickPictureIntent(new ArrayList<String>());
                    }
                }, 400L);
            }
        } else if (actionWriteStatus == 2) {
            // An empty url falls back to the dialog prefilled from the clipboard. Otherwise the
            // url is checked and its metadata fetched at once.
            if (TextUtils.isEmpty(url)) {
                //lay text tu clipboard
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAttachLink();
                    }
                }, 400L);
            } else {
                checkUrlAndGetMetaData(url);
            }
        }
    }

    /**
     * Relies on mApp having been set in onAttach. Binds the preview views, sets up the horizontal
     * image strip and connects the contact tag adapter to the status field.
     */
    private void findComponentViews(View view, LayoutInflater inflater, ViewGroup container) {
        mImgAvatar = (CircleImageView) view.findViewById(R.id.img_onmedia_avatar);
        mTvwAvatar = (TextView) view.findViewById(R.id.tvw_onmedia_avatar);
        mTvwName = (TextView) view.findViewById(R.id.tvw_my_name);
        mEdtStatus = (TagsCompletionView) view.findViewById(R.id.edt_write_status);
        itemNews = view.findViewById(R.id.view_feed_news);
        itemVideo = view.findViewById(R.id.view_feed_video);
        itemMovie = view.findViewById(R.id.view_feed_movie);
        itemAudio = view.findViewById(R.id.view_feed_audio);
        itemChannel = view.findViewById(R.id.view_feed_channel);
        itemListImage = (RecyclerView) view.findViewById(R.id.recycler_view_list_img);
        itemListImage.setLayoutManager(new LinearLayoutManager(mApp, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ListImageOnMediaAdapter(mApp, this);
        itemListImage.setAdapter(adapter);
        mProgressLoadItem = (ProgressLoading) view.findViewById(R.id.progress_load_item);
        mImgClearItemPreview = (ImageView) view.findViewById(R.id.img_clear_item);
        viewAttachImage = view.findViewById(R.id.view_attach_image);
        viewAttachLink = view.findViewById(R.id.view_attach_link);

        // A null contact list is replaced by an empty one, so the tag adapter always gets a list.
        ArrayList<PhoneNumber> listAdapter = mApp.getContactBusiness().getListNumberUseMocha();
        if (listAdapter == null) {
            listAdapter = new ArrayList<>();
        }
        adapterUserTag = new TagOnMediaAdapter(mApp, listAdapter, mEdtStatus);
        mEdtStatus.setAdapter(adapterUserTag);

        //set vi tri goi y
        mEdtStatus.setThreshold(0);

        // Shows the current account's avatar and user name above the editor.
        AvatarBusiness avatarBusiness = mApp.getAvatarBusiness();
        avatarBusiness.setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatar
                , mApp.getReengAccountBusiness().getCurrentAccount(), null);
        mTvwName.setText(mApp.getReengAccountBusiness().getUserName());
    }

    private void setListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        // Passes the images already in the strip so the picker can preselect them. The result
        // replaces the whole strip through transferPickedPhoto.
        viewAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "size image: " + adapter.getItemCount());
                mActivity.dispatchPickPictureIntent(adapter.getListImg());
            }
        });

        viewAttachLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAttachLink();
            }
        });

        // Image posts upload first. Disabling the button here stops repeated uploads until
        // onUploadCompleted or onUploadFailed runs. All other content goes straight to
        // handlePostOnMedia.
        mTvwAbPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabledPost) {
                    return;
                }
                if (currentFeedContent != null && currentFeedContent.getItemSubType().equals("social_image")) {
                    mActivity.showLoadingDialog("", R.string.text_uploading);
                    mApp.getTransferFileBusiness().uploadImageSocialOnMedia(adapter.getListImg(), WriteStatusFragment.this);
                    setEnablePost(false);
                } else {
                    handlePostOnMedia();
                }
            }
        });

        // Hides every preview and drops the attachment. The post button stays enabled only if
        // non-blank text remains.
        mImgClearItemPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgClearItemPreview.setVisibility(View.GONE);
                itemListImage.setVisibility(View.GONE);
                itemVideo.setVisibility(View.GONE);
                itemNews.setVisibility(View.GONE);
                itemMovie.setVisibility(View.GONE);
                itemAudio.setVisibility(View.GONE);
                itemChannel.setVisibility(View.GONE);
                currentFeedContent = null;
                if (!validPostStatus()) {
                    setEnablePost(false);
                }
            }
        });


        mEdtStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posting is allowed when the text is non-blank or something is attached. URL
                // detection runs only in this branch and only while enableAutoDetect is true.
                if (validPostStatus() || currentFeedContent != null) {
                    setEnablePost(true);
                    if (enableAutoDetect) {
                        checkTextToGetMetadata(s.toString());
                    }
                } else {
                    setEnablePost(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A paste triggers a lookup only when the whole field is a single web URL. Mixed text is
        // left to the space check in checkTextToGetMetadata.
        mEdtStatus.setTextMenuSelect(new TagsCompletionView.TextMenuSelect() {
            @Override
            public void onMenuPaste() {
                Log.i(TAG, "onMenuPaste: " + mEdtStatus.getText().toString());
                if (enableAutoDetect && mEdtStatus.getText() != null) {
                    String string = mEdtStatus.getText().toString();
                    if (!TextUtils.isEmpty(string) && Patterns.WEB_URL.matcher(string).matches()) {
                        enableAutoDetect = false;
                        handleGetMetaData(string);
                    }
                }
            }
        });
    }

    /**
     * Runs only when the text ends with a space, so a URL is looked up after the user has finished
     * typing it. Example: "see example.com " splits into "see" and "example.com"; the second
     * matches Patterns.WEB_URL, so detection turns off and metadata is fetched. Only the first
     * matching word is used.
     */
    private void checkTextToGetMetadata(String text) {
        if (text.endsWith(" ")) {
            try {
                String[] stringParts = text.split("\\s+");
                if (stringParts.length > 0) {
                    for (String stringPart : stringParts) {
                        if (Patterns.WEB_URL.matcher(stringPart).matches()) {
                            enableAutoDetect = false;
                            handleGetMetaData(stringPart);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    private void handleAttachLink() {
        //lay text tu clipboard
        String urlClipboard = TextHelper.getTextFromClipboard(mApp);
        urlClipboard = urlClipboard.trim();
        Log.i(TAG, "urlClipboard: " + urlClipboard);
        if (!urlClipboard.startsWith(PREFIX_HTTP)) {
            urlClipboard = PREFIX_HTTP + ADD_PREFIX + urlClipboard;
        }
        if (!Patterns.WEB_URL.matcher(urlClipboard).matches()) {
            urlClipboard = "";
        }
        DialogEditText dialogEditText = new DialogEditText(mActivity, true);
        dialogEditText.setCheckEnable(false);
        dialogEditText.setLabel(mRes.getString(R.string.title_enter_url));
        dialogEditText.setTextHint(mRes.getString(R.string.hint_enter_url));
        dialogEditText.setNegativeLabel(mRes.getString(R.string.cancel));
        dialogEditText.setPositiveLabel(mRes.getString(R.string.ok));
        dialogEditText.setOldContent(urlClipboard);
        dialogEditText.setMaxLength(-1);
        dialogEditText.setPositiveListener(new PositiveListener<String>() {
            @Override
            public void onPositive(String result) {
                Log.i(TAG, "url: " + result);
                checkUrlAndGetMetaData(result);
            }
        }).setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The dialog is shown only while the activity is still alive.
        if (mActivity != null && !mActivity.isFinishing()) {
            dialogEditText.show();
        }
    }

    private void checkUrlAndGetMetaData(String result) {
        if (!result.startsWith(PREFIX_HTTP)) {
            result = PREFIX_HTTP + ADD_PREFIX + result;
        }
        if (URLUtil.isValidUrl(result)) {
            //check xong no valid link f get metadata tu server ve
            handleGetMetaData(result);
        } else {
            mActivity.showToast(R.string.onmedia_invalid_url);
        }
    }

    /**
     * Builds the final content and sends it. Both new posts and edits go through here, including
     * image posts after their upload finishes. Without a connection it shows a toast and returns
     * before any content is changed.
     */
    private void handlePostOnMedia() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftKeyboard(mActivity);
            }
        });

        if (!NetworkHelper.isConnectInternet(mActivity)) {
            mActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }

        Log.i(TAG, "send text: " + mEdtStatus.getText().toString());
        // Tags come from the users picked in the field, and the text sent is the field's tagged
        // text after TextHelper trimming.
        ArrayList<TagMocha> listTags = FeedBusiness.getListTagFromListPhoneNumber(mEdtStatus.getUserInfo());
        String textToServer = TextHelper.trimTextOnMedia(mEdtStatus.getTextTag());

        // With no attachment, the post becomes a plain social_status content.
        if (currentFeedContent == null) {
            currentFeedContent = new FeedContent();
            currentFeedContent.setItemType("social");
            currentFeedContent.setItemSubType("social_status");
        }

        String url;
        FeedModelOnMedia.ActionLogApp action;
        String rowId;
        // An edit keeps the original item's url and row id. A new post gets a generated url and an
        // empty row id.
        if (currentFeedEdit != null) {
            url = currentFeedEdit.getFeedContent().getUrl();
            action = FeedModelOnMedia.ActionLogApp.EDIT;
            rowId = currentFeedEdit.getBase64RowId();
        } else {
            url = mFeedBusiness.generateUrlSocial();
            action = FeedModelOnMedia.ActionLogApp.POST;
            rowId = "";
        }

        currentFeedContent.setContentStatus(textToServer);
        currentFeedContent.setContentListTag(listTags);
        currentFeedContent.setUrl(url);
        // The edited model takes the new content so handlePostSuccess can publish that same
        // object.
        if (currentFeedEdit != null) {
            currentFeedEdit.setFeedContent(currentFeedContent);
        }

        Log.i(TAG, "text after getRaw: " + textToServer);
        // Only the view is disabled here; enabledPost is not changed. Both are set back to true
        // when the response or the error arrives.
        mTvwAbPost.setEnabled(false);
        mActivity.showLoadingDialog("", R.string.loading);
        wsOnMedia.logAppV6(url, "", currentFeedContent, action, "", rowId, "", null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "handlePostOnMedia: onresponse: " + response);
                mActivity.hideLoadingDialog();
                mTvwAbPost.setEnabled(true);
                enabledPost = true;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success requires a JSON body with code 200. Any other code, a missing code
                    // or an unparseable body shows the generic error toast and keeps the screen
                    // open.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            handlePostSuccess();
                        } else {
                            //error
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    } else {
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception", e);
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "Response error" + error.getMessage());
                mActivity.hideLoadingDialog();
                mTvwAbPost.setEnabled(true);
                enabledPost = true;
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    /**
     * Builds the model to publish. For a new post, it makes a fresh model owned by the current
     * account, adds one to the share count and stamps the content time. Example: content whose
     * counters were zeroed in getActionWriteStatus is published with 1 share. For an edit, it
     * reuses currentFeedEdit. Both are stamped with the current time and broadcast through
     * ListenerHelper, and the activity then finishes.
     */
    private void handlePostSuccess() {
        FeedModelOnMedia itemFeed;
        // The edit branch also needs a non-empty url. If the url is empty, even an edited item is
        // published as a new post.
        if (currentFeedEdit == null || currentFeedContent == null || TextUtils.isEmpty(currentFeedContent.getUrl())) {
            itemFeed = new FeedModelOnMedia();
            itemFeed.setFeedContent(currentFeedContent);
            itemFeed.setIsLike(0);
            itemFeed.setIsShare(0);
            itemFeed.setBase64RowId("");
            long totalShare = itemFeed.getFeedContent().getCountShare();
            itemFeed.getFeedContent().setCountShare(totalShare + 1);
            UserInfo userInfo = new UserInfo(mApp.getReengAccountBusiness().getJidNumber(), mApp.getReengAccountBusiness().getUserName());
            itemFeed.setUserInfo(userInfo);
            itemFeed.setActionType(FeedModelOnMedia.ActionLogApp.POST);
            itemFeed.getFeedContent().setUserInfo(userInfo);
            itemFeed.getFeedContent().setStamp(System.currentTimeMillis());
        } else {
            // Drops the cached entry that has the same url from the feed list before the edited
            // model is broadcast.
            FeedModelOnMedia oldFeedModel = mFeedBusiness.getFeedModelFromUrl(currentFeedContent.getUrl());
            if (oldFeedModel != null) {
                mFeedBusiness.getListFeed().remove(oldFeedModel);
            }

            itemFeed = currentFeedEdit;
            itemFeed.setActionType(FeedModelOnMedia.ActionLogApp.EDIT);
        }
        itemFeed.setTimeStamp(System.currentTimeMillis());
        itemFeed.setTimeServer(System.currentTimeMillis());

        ListenerHelper.getInstance().onPostFeedSuccess(itemFeed);

        FeedContent feedContent = itemFeed.getFeedContent();

        // An analytics event is logged only for video shares.
        if (feedContent != null && feedContent.getItemSubType().equals("social_video")) {
            Map<String, Object> data = new HashMap<>();
            data.put("video_share_platform", "myid");
            InsiderUtils.logEvent(ApplicationController.self(), "video_share", data);
        }
        // Posts a ShareEvent carrying the shared content url through EventHelper before the
        // activity closes.
        EventHelper.getDefault().postSticky(new ShareEvent(feedContent.getContentUrl()));
        mActivity.finish();
    }

    /**
     * Inflates the toolbar into the host activity and reuses its skip button as the bold "post"
     * action. The button starts disabled until text or an attachment exists.
     */
    public void setActionBar(LayoutInflater mInflater) {
        View viewToolBar = mInflater.inflate(R.layout.ab_personal_info, null);
        mActivity.setCustomViewToolBar(viewToolBar);
        mActivity.getToolBarView().setVisibility(View.VISIBLE);
        View view = mActivity.getToolBarView();
        mImgBack = (ImageView) view.findViewById(R.id.ab_back_btn);
        mTvwAbTitle = (EllipsisTextView) view.findViewById(R.id.ab_title);
        mTvwAbTitle.setText(mRes.getString(R.string.share));
        mTvwAbPost = (EllipsisTextView) view.findViewById(R.id.ab_skip);
        mTvwAbPost.setTextColor(ContextCompat.getColorStateList(mApp, R.color.text_color_purple));
        mTvwAbPost.setTypeface(mTvwAbPost.getTypeface(), Typeface.BOLD);
        mTvwAbPost.setText(mRes.getString(R.string.post_cap));
        setEnablePost(false);
    }

    /**
     * Does nothing when the requested state matches enabledPost, and otherwise updates the field
     * and the button together. The direct setEnabled call in handlePostOnMedia bypasses this
     * method, so the two can briefly differ.
     */
    private void setEnablePost(boolean enable) {
        if (enable && enabledPost) {
            return;
        }
        if (!enable && !enabledPost) {
            return;
        }
        enabledPost = enable;
        mTvwAbPost.setEnabled(enable);
    }

    /**
     * Shows the spinner and asks the server for the link's metadata. The "code" field is read as a
     * string and parsed, and only 200 with a "content" field is used. That JSON is mapped with
     * Gson to a FeedContent whose url becomes its contentUrl. The helper checks pick video, movie,
     * audio or channel, and news is the default. Any other response only hides the spinner and
     * keeps the previous attachment.
     */
    private void handleGetMetaData(String content) {
        mProgressLoadItem.setVisibility(View.VISIBLE);
        wsOnMedia.getMetaData(content, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "getMetaDataFromServer: " + response);
                mProgressLoadItem.setVisibility(View.GONE);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.has("code") && Integer.parseInt(jsonObject.getString("code")) == 200) {
                        if (jsonObject.has("content")) {
                            String contentJson = jsonObject.getString("content");
                            Log.i(TAG, "content: " + contentJson);
                            Gson gson = new Gson();
                            FeedContent feedContent = gson.fromJson(contentJson, FeedContent.class);
                            if (feedContent != null) {
                                Log.i(TAG, "feedcontent: ok");
                                feedContent.getItemType();
                                currentFeedContent = feedContent;
                                currentFeedContent.setContentUrl(feedContent.getUrl());
                                if (OnMediaHelper.isFeedViewVideo(currentFeedContent)) {
                                    showPreviewFeedVideo();
                                } else if (OnMediaHelper.isFeedViewMovie(currentFeedContent)) {
                                    showPreviewFeedMovie();
                                } else if (OnMediaHelper.isFeedViewAudio(currentFeedContent)) {
                                    showPreviewFeedAudio();
                                } else if (OnMediaHelper.isFeedViewChannel(currentFeedContent)) {
                                    showPreviewFeedChannel();
                                } else {
                                    showPreviewFeedNews();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "getMetaDataFromServer parse error", ex);
                    mProgressLoadItem.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                mProgressLoadItem.setVisibility(View.GONE);
            }
        }, true);
    }

    /**
     * Returns true to let the back press go ahead when posting is disabled. Otherwise it shows a
     * discard confirmation and returns false; confirming finishes the activity directly.
     */
    public boolean canBackPress() {
        Log.i(TAG, "canBackPress");
        if (enabledPost) {
            new DialogConfirm(mActivity, true).setLabel(null)
                    .setMessage(mRes.getString(R.string.onmedia_alert_save_content))
                    .setNegativeLabel(mRes.getString(R.string.cancel))
                    .setPositiveLabel(mRes.getString(R.string.ok))
                    .setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            mActivity.finish();
                        }
                    }).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Picker callbacks for content types this screen does not attach have empty bodies.
     */
    @Override
    public void transferSelectedContact(String phone, String email) {
    }

    /**
     * Reduces picked media to their file paths and reuses the photo path.
     */
    @Override
    public void transferPickedMedia(ArrayList<ImageInfo> medias) {
        ArrayList<String> listPathFiles = new ArrayList<>();
        for (ImageInfo item : medias) {
            listPathFiles.add(item.getImagePath());
        }
        transferPickedPhoto(listPathFiles);
    }

    /**
     * Replaces the whole strip with these paths and starts a new social_image content, dropping
     * any link preview. The clear button stays hidden; single images are removed through the
     * strip, which reports back through onRemoveImage.
     */
    @Override
    public void transferPickedPhoto(ArrayList<String> listPathFiles) {
        Log.i(TAG, "size file: " + listPathFiles.size());
        mImgClearItemPreview.setVisibility(View.GONE);
        itemListImage.setVisibility(View.VISIBLE);
        itemNews.setVisibility(View.GONE);
        itemVideo.setVisibility(View.GONE);
        itemMovie.setVisibility(View.GONE);
        itemAudio.setVisibility(View.GONE);
        itemChannel.setVisibility(View.GONE);

        adapter.setListImg(listPathFiles);
        adapter.notifyDataSetChanged();

        currentFeedContent = new FeedContent();
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_image");
        setEnablePost(true);
    }

    @Override
    public void transferTakenPhoto(String pathPhoto) {
    }

    @Override
    public void transferPickedFile(String pathFile, String displayFileName, String mimeType) {
    }

    @Override
    public void transferSelectedDocument(DocumentClass documentClass) {
    }

    @Override
    public void transferSelectListContact(ArrayList<PhoneNumber> members) {
    }

    @Override
    public void transferShareLocation(String title, String address, String lat_lng) {
    }

    @Override
    public void transferTakenVideo1(String originalFilePath, String outputFilePath, int duration, int levelReso) {

    }

    @Override
    public void transferTakenVideo1(String originalFilePath, String outputFilePath, int duration, int levelReso, Video video) {
    }

    @Override
    public void sendVideo(String originalFilePath, String filePath, int duration, int levelReso) {
    }

    /**
     * Each upload result is a JSON string with desc, link, thumb and ratio. An empty thumb falls
     * back to link, and the ratio is converted to float through BigDecimal. An entry that fails to
     * parse is skipped. Example: of three results, one without "ratio" makes getDouble throw, so
     * two images are added and posted. A null or empty list returns immediately.
     */
    @Override
    public void onUploadCompleted(ArrayList<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Log.i(TAG, "response upload: " + list.size());
        for (int i = 0; i < list.size(); i++) {
            try {
                String result = list.get(i);
                JSONObject jsonObject = new JSONObject(result);
                String desc = jsonObject.optString("desc");
                String link = jsonObject.optString("link");
                String thumb = jsonObject.optString("thumb");
                if (TextUtils.isEmpty(thumb)) {
                    thumb = link;
                }
                float ratio = BigDecimal.valueOf(jsonObject.getDouble("ratio")).floatValue();
                currentFeedContent.addImageContent(desc, link, thumb, ratio);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
        // The post goes out only if at least one image was added. Otherwise loading ends, posting
        // is re-enabled and the generic error is shown.
        if (!currentFeedContent.getListImage().isEmpty()) {
            handlePostOnMedia();
        } else {
            mActivity.hideLoadingDialog();
            setEnablePost(true);
            mActivity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Ends loading and re-enables posting so the user can try again. The error is only logged.
     */
    @Override
    public void onUploadFailed(int feedcontentType, String message, ArrayList<String> errorPath) {
        Log.e(TAG, "onUploadFailed: " + feedcontentType + " " + message);
        mActivity.hideLoadingDialog();
        setEnablePost(true);
    }

    /**
     * When the last image is removed, the image content is dropped. Posting then stays enabled
     * only if non-blank text remains.
     */
    @Override
    public void onRemoveImage() {
        if (adapter.getListImg() == null || adapter.getListImg().isEmpty()) {
            currentFeedContent = null;
            if (!validPostStatus()) {
                setEnablePost(false);
            }
        }
    }

    /**
     * True only for text with at least one non-whitespace character. Example: "   " trims to ""
     * and returns false.
     */
    private boolean validPostStatus() {
        String textStatus = mEdtStatus.getText().toString();
        if (!TextUtils.isEmpty(textStatus)) {
            textStatus = textStatus.trim();
        }
        return !TextUtils.isEmpty(textStatus);
    }

    /**
     * Every link preview is sent as social/social_link, whatever type the source had. An empty
     * title falls back to the site name. Like the other preview builders, it shows only its own
     * view, hides the image strip, shows the clear button and enables posting even without text.
     */
    private void showPreviewFeedNews() {
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_link");
        itemNews.setVisibility(View.VISIBLE);
        itemVideo.setVisibility(View.GONE);
        itemMovie.setVisibility(View.GONE);
        itemAudio.setVisibility(View.GONE);
        itemChannel.setVisibility(View.GONE);
        itemListImage.setVisibility(View.GONE);
        mImgClearItemPreview.setVisibility(View.VISIBLE);

        ImageView img = itemNews.findViewById(R.id.iv_cover_news);
        TextView txtTitle = itemNews.findViewById(R.id.tv_title_news);
        TextView channelName = itemNews.findViewById(R.id.tv_site_news);

        String imageUrl = currentFeedContent.getImageUrl();
        String itemName = currentFeedContent.getItemName();
        String site = currentFeedContent.getSite();
        if (TextUtils.isEmpty(itemName)) {
            itemName = site;
        }
        txtTitle.setMaxLines(mRes.getInteger(R.integer.max_line_title_onmedia));
        int width = mRes.getDimensionPixelOffset(R.dimen.width_thumb_news);
        int height = mRes.getDimensionPixelOffset(R.dimen.height_thumb_news);
        ImageLoaderManager.getInstance(mActivity).setImageFeeds(img, imageUrl, width, height);

        txtTitle.setText(itemName);
        channelName.setText(site);
        setEnablePost(true);
    }

    /**
     * The thumbnail is sized at 16:9 from the screen width using integer division. Example: a
     * width of 1080 gives 1080 * 9 / 16 = 607. The content is retyped as social_video.
     */
    private void showPreviewFeedVideo() {
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_video");
        itemNews.setVisibility(View.GONE);
        itemVideo.setVisibility(View.VISIBLE);
        itemMovie.setVisibility(View.GONE);
        itemAudio.setVisibility(View.GONE);
        itemChannel.setVisibility(View.GONE);
        itemListImage.setVisibility(View.GONE);
        mImgClearItemPreview.setVisibility(View.VISIBLE);

        ImageView imgThumb = itemVideo.findViewById(R.id.iv_cover_video);

        int widthScreen = ScreenManager.getWidth(mActivity);
        int height = widthScreen * 9 / 16;
        ImageLoaderManager.getInstance(mActivity).setImageFeeds(imgThumb, currentFeedContent.getImageUrl(), widthScreen, height);

        TextView txtTitle = itemVideo.findViewById(R.id.tv_title_video);
        txtTitle.setText(currentFeedContent.getItemName());
        setEnablePost(true);
    }

    /**
     * Uses the same 16:9 cover sizing as the video preview, adds a poster image and retypes the
     * content as social_film.
     */
    private void showPreviewFeedMovie() {
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_film");
        itemNews.setVisibility(View.GONE);
        itemVideo.setVisibility(View.GONE);
        itemMovie.setVisibility(View.VISIBLE);
        itemAudio.setVisibility(View.GONE);
        itemChannel.setVisibility(View.GONE);
        itemListImage.setVisibility(View.GONE);
        mImgClearItemPreview.setVisibility(View.VISIBLE);

        ImageView imgThumb = itemMovie.findViewById(R.id.iv_cover_movie);

        int widthScreen = ScreenManager.getWidth(mActivity);
        int height = widthScreen * 9 / 16;
        ImageLoaderManager.getInstance(mActivity).setImageFeeds(imgThumb, currentFeedContent.getImageUrl(), widthScreen, height);

        TextView txtTitle = itemMovie.findViewById(R.id.tv_title_movie);
        txtTitle.setText(currentFeedContent.getItemName());

        ImageView posterMovie = itemMovie.findViewById(R.id.iv_poster_movie);
        ImageBusiness.setPosterMovie(currentFeedContent.getPosterUrl(), posterMovie);
        setEnablePost(true);
    }

    /**
     * The same image url fills both a blurred background and a square song icon sized by
     * size_thumb_song. The content is retyped as social_audio.
     */
    private void showPreviewFeedAudio() {
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_audio");
        itemNews.setVisibility(View.GONE);
        itemVideo.setVisibility(View.GONE);
        itemMovie.setVisibility(View.GONE);
        itemAudio.setVisibility(View.VISIBLE);
        itemChannel.setVisibility(View.GONE);
        itemListImage.setVisibility(View.GONE);
        mImgClearItemPreview.setVisibility(View.VISIBLE);

        ImageView imgThumb = itemAudio.findViewById(R.id.iv_cover_audio);
        ImageBusiness.setImageBlur(imgThumb, currentFeedContent.getImageUrl());

        TextView txtTitle = itemAudio.findViewById(R.id.tv_title_audio);
        txtTitle.setText(currentFeedContent.getItemName());

        ImageView avatarImage = itemAudio.findViewById(R.id.iv_avatar_audio);
        int widthIcon = mRes.getDimensionPixelSize(R.dimen.size_thumb_song);
        int heightIcon = mRes.getDimensionPixelSize(R.dimen.size_thumb_song);
        ImageLoaderManager.getInstance(mActivity).setImageFeedsSong(avatarImage, currentFeedContent.getImageUrl(), widthIcon, heightIcon);
        setEnablePost(true);
    }

    /**
     * Retypes the content as social_channel. Channel details are filled only when a channel is
     * present. A follower count of zero or less is made INVISIBLE, so it keeps its space; larger
     * counts are shortened by Utilities.shortenLongNumber. Posting is enabled even when the
     * channel is null.
     */
    private void showPreviewFeedChannel() {
        currentFeedContent.setItemType("social");
        currentFeedContent.setItemSubType("social_channel");
        itemNews.setVisibility(View.GONE);
        itemVideo.setVisibility(View.GONE);
        itemMovie.setVisibility(View.GONE);
        itemAudio.setVisibility(View.GONE);
        itemChannel.setVisibility(View.VISIBLE);
        itemListImage.setVisibility(View.GONE);
        mImgClearItemPreview.setVisibility(View.VISIBLE);

        ChannelOnMedia channel = currentFeedContent.getChannel();
        if (channel != null) {
            TextView txtTitleChannel = itemChannel.findViewById(R.id.tv_title_channel);
            txtTitleChannel.setText(channel.getName());
            TextView txtNumberFollow = itemChannel.findViewById(R.id.tv_number_follow_channel);
            if (channel.getNumFollow() <= 0) {
                txtNumberFollow.setVisibility(View.INVISIBLE);
                txtNumberFollow.setText("");
            } else {
                txtNumberFollow.setVisibility(View.VISIBLE);
                txtNumberFollow.setText(String.format(getString(R.string.people_subscription),
                        Utilities.shortenLongNumber(channel.getNumFollow())));
            }

            ImageView ivAvatarChannel = itemChannel.findViewById(R.id.iv_avatar_channel);
            ImageBusiness.setAvatarChannelOnFeed(ivAvatarChannel, channel.getAvatarUrl());
            ImageView ivCoverChannel = itemChannel.findViewById(R.id.iv_cover_channel);
            ImageBusiness.setCoverChannelOnFeed(ivCoverChannel, channel.getCoverUrl());
        }
        setEnablePost(true);
    }
}
