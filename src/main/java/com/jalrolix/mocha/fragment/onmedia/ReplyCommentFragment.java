/*
 * Shows one parent comment and its replies, pages further replies in from the server, and lets the
 * user post a reply or like a comment. There are two ways in: with a feed, where the parent
 * comment comes from the host OnMediaActivityNew or a parent DialogCommentVideo, or with URLs
 * only, where the parent arrives with the first page. onAttach caches services, onCreate reads the
 * arguments and may place the parent in datas, and onCreateView builds the views, starts the first
 * load and wires the listeners. The shared state is datas (parent at index 0, replies after it),
 * the isLoading/isNoMoreComment paging flags and listCommentPosting, which holds replies that are
 * posted but not yet confirmed.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.adapter.TagOnMediaAdapter;
import com.jalrolix.mocha.adapter.onmedia.CommentOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.module.video.dialog.DialogCommentVideo;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.tokenautocomplete.FilteredArrayAdapter;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The fragment is its own tag-click, comment-holder and recycler-click listener, and is passed in
 * all three roles to CommentOnMediaAdapter.
 */
public class ReplyCommentFragment extends Fragment implements TagMocha.OnClickTag, OnMediaCommentHolderListener, RecyclerClickListener {
    public String TAG = "ReplyCommentFragment";

    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    private ContactBusiness mContactBusiness;
    private FeedBusiness mFeedBusiness;
    private Handler mHandler;
    private ImageButton mSend;
    private ProgressLoading mProgressBar;
    private TagOnMediaAdapter adapterUserTag;
    private TagsCompletionView mEditText;
    private View mFooterView, mLayoutProgress;
    private TextView viewFeed;
    private WSOnMedia rest;
    private EventOnMediaHelper eventOnMediaHelper;
    /**
     * Row id of the original post in URL mode; the "back to original post" link opens it.
     */
    private String rowid;
    /**
     * Backing list shared with mAdapter: parent comment first, then replies in load order, with
     * new local replies inserted at index 1.
     */
    private ArrayList<FeedAction> datas = new ArrayList<>();
    private CommentOnMediaAdapter mAdapter;
    private RecyclerView mRecyclerViewComment;
    private FeedModelOnMedia mFeed;
    /**
     * True while a getListComment request is in flight, so the scroll listener does not start a
     * second page load.
     */
    private boolean isLoading;
    /**
     * Scratch values rewritten on every downward scroll and used only for the end-of-list check.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Set when a page comes back empty, which stops further paging until a later page returns
     * items.
     */
    private boolean isNoMoreComment;
    private String textTag;
    /**
     * The comment being replied to. It comes from the host in onCreate, or from the server on the
     * first URL-mode load; posting needs it.
     */
    private FeedAction commentParent;
    /**
     * Sub-comment URL; when it is non-empty the fragment runs in URL mode and the first load uses
     * it.
     */
    private String urlComment;
    /**
     * Parent post URL, used as the FeedContent URL for likes and replies when both URLs are
     * present.
     */
    private String urlParent;
    private boolean needShowKeyboard;
    /**
     * One-shot guard for tag clicks, so a second click does not open a second profile screen
     * before onResume resets it.
     */
    private boolean enableClickTag = true;
    /**
     * didClickLike and lastComment tell onDetach whether the host comment list must be refreshed.
     */
    public boolean didClickLike = false;
    public FeedAction lastComment;
    /**
     * Parent comment row id. It is empty until the parent is known, and it is the URL for later
     * pages and the parent id sent with likes and replies.
     */
    private String base64RowIdCmtParrent = "";
    /**
     * Optimistic replies keyed by their local id, until the server response supplies their real
     * row id.
     */
    private HashMap<String, FeedAction> listCommentPosting = new HashMap<>();

    public ReplyCommentFragment() {
    }

    /**
     * Feed mode: no url_sub_comment is stored, so urlComment stays empty and onCreate may seed
     * datas with the parent. The keyboard flag is stored as a serialized Boolean and read back
     * with getBoolean.
     */
    public static ReplyCommentFragment newInstance(FeedModelOnMedia feed, boolean needShowKeyboard) {
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("feeds_data", feed);
        args.putSerializable("need_show_keyboard", needShowKeyboard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * URL mode: no feeds_data is stored, so mFeed is null and the parent comment is taken from the
     * first server page.
     */
    public static ReplyCommentFragment newInstance(String url, String urlSubComment, String rowid) {
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", url);
        args.putSerializable("url_sub_comment", urlSubComment);
        args.putSerializable("row_id", rowid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mActivity is set only for BaseSlidingFragmentActivity hosts; the other services are fetched
     * for any Activity host.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            if (context instanceof BaseSlidingFragmentActivity) {
                mActivity = (BaseSlidingFragmentActivity) context;
            }
            mApplication = (ApplicationController) context.getApplicationContext();
            mRes = mApplication.getResources();
            rest = new WSOnMedia(mApplication);
            mHandler = new Handler();
            mFeedBusiness = mApplication.getFeedBusiness();
            mContactBusiness = mApplication.getContactBusiness();
            eventOnMediaHelper = new EventOnMediaHelper(mActivity);
        }
        // Calls super only after the caches are filled, since onCreate and onCreateView read them.
        super.onAttach(context);
    }

    /**
     * Hides the host toolbar because this layout has its own title bar with a close button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity != null && mActivity.getToolBarView() != null) {
            mActivity.getToolBarView().setVisibility(View.GONE);
        }
        if (getArguments() != null) {
            // Picks the parent comment from whichever container holds this fragment, before the
            // arguments are read.
            if (mActivity instanceof OnMediaActivityNew) {
                commentParent = ((OnMediaActivityNew) mActivity).getFeedAction();
            } else {
                Fragment fragment = getParentFragment();
                if (fragment instanceof DialogCommentVideo) {
                    commentParent = ((DialogCommentVideo) fragment).getCurrentFeedAction();
                }

            }
            mFeed = (FeedModelOnMedia) getArguments().getSerializable("feeds_data");
            urlComment = getArguments().getString("url_sub_comment");
            urlParent = getArguments().getString("data");
            rowid = getArguments().getString("row_id");
            needShowKeyboard = getArguments().getBoolean("need_show_keyboard");
            // Only in feed mode is the parent placed in datas now; in URL mode this waits for the
            // first successful load.
            if (commentParent != null && mFeed != null && TextUtils.isEmpty(urlComment)) {
                base64RowIdCmtParrent = commentParent.getBase64RowId();
                datas.add(commentParent);
            }
        } else {
            // Without arguments there is nothing to show, so the fragment closes and shows an
            // error toast.
            clickBackPressed();
            if (mActivity != null) {
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        }
    }

    /**
     * Refreshes the host list if a like was sent or a reply was posted; lastComment may still be
     * null when only a like happened.
     */
    @Override
    public void onDetach() {
        if (didClickLike || lastComment != null) {
            if (mActivity instanceof OnMediaActivityNew) {
                ((OnMediaActivityNew) mActivity).notifyAdapterListComment(lastComment);
            }
        }
        super.onDetach();
    }

    /**
     * Re-enables tag clicks on return, for example after the profile screen opened by OnClickUser
     * closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        enableClickTag = true;
        Log.i(TAG, "enableClickTag: " + enableClickTag);
    }

    @Override
    public void onStop() {
        // Hides the keyboard on the UI thread as the fragment stops.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftKeyboard(mActivity);
            }
        });
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onmedia_comment_status, container, false);
        setActionBar(rootView, inflater);
        findComponentViews(rootView, inflater, container);
        initDataView(savedInstanceState);
        // With neither a parent comment nor a sub-comment URL there is nothing to request, so the
        // progress views are hidden and an error is shown.
        if (commentParent == null && TextUtils.isEmpty(urlComment)) {
            mProgressBar.setVisibility(View.GONE);
            mLayoutProgress.setVisibility(View.GONE);
            mActivity.showToast(R.string.e601_error_but_undefined);
        } else {
            String url;
            // First-page source: in feed mode the parent's row id, in URL mode urlComment. An
            // empty lastRowId marks the first page.
            if (TextUtils.isEmpty(urlComment)) {
                url = base64RowIdCmtParrent;
            } else {
                url = urlComment;
            }
            loadComment(url, "");
        }
        setListener();
        return rootView;
    }

    private void findComponentViews(View rootView, LayoutInflater inflater, ViewGroup container) {
        mProgressBar = rootView.findViewById(R.id.progress_comment);
        mProgressBar.setVisibility(View.GONE);
        mRecyclerViewComment = rootView.findViewById(R.id.list_comment_onmedia);
        // The layout manager is cast back to LinearLayoutManager in the scroll listener and in
        // addStatus.
        mRecyclerViewComment.setLayoutManager(new LinearLayoutManager(mApplication));
        mSend = rootView.findViewById(R.id.person_chat_detail_send_reeng_text);
        mSend.setVisibility(View.VISIBLE);
        ImageView imgLike = rootView.findViewById(R.id.img_like_content);
        imgLike.setVisibility(View.GONE);
        ImageView imgLikeAb = rootView.findViewById(R.id.img_like_content_ab);
        imgLikeAb.setVisibility(View.GONE);
        ImageView imgOverFlow = rootView.findViewById(R.id.img_over_flow);
        imgOverFlow.setVisibility(View.GONE);
        TextView abTitle = rootView.findViewById(R.id.ab_title);
        abTitle.setText(mRes.getString(R.string.title_reply_comment));
        abTitle.setTextColor(ContextCompat.getColor(mApplication, R.color.text_ab_title));
        abTitle.setTextSize(17f);
        abTitle.setTypeface(abTitle.getTypeface(), Typeface.BOLD);
        abTitle.setOnClickListener(null);
        ImageView btnClose = rootView.findViewById(R.id.ab_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBackPressed();
            }
        });
        mEditText = rootView.findViewById(R.id.person_chat_detail_input_text);
        mEditText.setHint(R.string.onmedia_hint_enter_comment);
        // A null contact list becomes an empty list, so the tag adapter always gets a list.
        ArrayList<PhoneNumber> numberArray = mApplication.getContactBusiness().getListNumberUseMocha();
        if (numberArray == null) {
            numberArray = new ArrayList<>();
        }
        adapterUserTag = new TagOnMediaAdapter(mApplication, numberArray, mEditText);
        mEditText.setAdapter(adapterUserTag);
        // Delayed by 100 ms so the input field is laid out before the keyboard is requested.
        if (needShowKeyboard) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.showSoftKeyboard(mActivity, mEditText);
                    mEditText.requestFocus();
                }
            }, 100);
        }
        // A threshold of 0 lets tag suggestions appear without typing any character first.
        mEditText.setThreshold(0);
        adapterUserTag.setListener(new FilteredArrayAdapter.OnChangeItem() {
            @Override
            public void onChangeItem(int size) {
                Log.i(TAG, "onChangeItem: " + size);
                // More than two suggestions cap the dropdown at a fixed height; for example, 3
                // items use max_height_drop_down_tag, while 2 items wrap their content.
                if (size > 2) {
                    int heightSize = mRes.getDimensionPixelOffset(R.dimen.max_height_drop_down_tag);
                    mEditText.setDropDownHeight(heightSize);
                } else {
                    mEditText.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        // Footer row showing the load-more spinner; its "no comment" text stays hidden here.
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLayoutProgress = mFooterView.findViewById(R.id.load_more_layout);
        TextView tvFooter = mFooterView.findViewById(R.id.layout_no_comment);
        tvFooter.setVisibility(View.GONE);

        mAdapter = new CommentOnMediaAdapter(mApplication, datas, this, this, this);
        mAdapter.setReplyFragment(true);
        // mAdapter is wrapped so the footer sits below the last reply; the layout manager
        // therefore counts the footer as an item.
        HeaderAndFooterRecyclerViewAdapter adapterWrapper = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        adapterWrapper.addFooterView(mFooterView);
        mRecyclerViewComment.setAdapter(adapterWrapper);
        viewFeed = rootView.findViewById(R.id.view_feed);
        viewFeed.setText(Html.fromHtml(mRes.getString(R.string.back_to_original_post)));
    }

    private void initDataView(Bundle savedInstanceState) {
    }

    private void setActionBar(View rootView, LayoutInflater inflater) {
    }

    /**
     * Wires paging on scroll, keyboard hiding on touch, the send button, the send-button tint and
     * the link back to the original post.
     */
    private void setListener() {
        mRecyclerViewComment.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can reach the end of the list, so upward scrolls skip the
                // check.
                if (dy > 0) //check for scroll down
                {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewComment.getLayoutManager();
                    if (layoutManager != null) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                        // Loads when the last row is visible. For example, 5 visible rows starting
                        // at position 10 with 15 items gives 5 + 10 >= 15, so the next page loads
                        // unless one is already loading or paging has stopped.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!isLoading && !isNoMoreComment) {
                                Log.i(TAG, "needToLoad");
                                onLoadMore();
                            }
                        }
                    } else {
                        Log.e(TAG, "null layoutManager");
                    }
                }
            }
        });
        InputMethodUtils.hideKeyboardWhenTouch(mRecyclerViewComment, mActivity);
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous users are asked to log in instead of posting.
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    mActivity.showDialogLogin();
                } else {
                    sendCommentStatus();
                }
            }
        });
        // The send icon starts gray; the text watcher below turns it to the accent color while the
        // input is not empty.
        mSend.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mSend.setColorFilter(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                } else {
                    mSend.setColorFilter(ContextCompat.getColor(mActivity, R.color.gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens OnMediaActivityNew with fragment type 9 in preview mode for the stored
                // post row id.
                Intent intent = new Intent(mActivity, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 9);
                intent.putExtra("show_preview", true);
                intent.putExtra("row_id", rowid);
                mActivity.startActivity(intent, true);
            }
        });
    }

    /**
     * Later pages always use the parent's row id as the URL, with the last row id as the cursor,
     * in both modes.
     */
    private void onLoadMore() {
        if (!isNoMoreComment) {
            Log.i(TAG, "loaddata onLoadMore " + getLastRowId());
            loadComment(base64RowIdCmtParrent, getLastRowId());
        } else {
            Log.i(TAG, "loaddata onLoadMore nomorefeed");
            mLayoutProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Cursor for the next page is the row id of the last item in datas; an empty list gives "",
     * the first-page marker.
     */
    private String getLastRowId() {
        if (datas == null || datas.isEmpty()) {
            return "";
        }
        return datas.get(datas.size() - 1).getBase64RowId();
    }

    /**
     * enableClickTag works as a toggle: a click while it is enabled disables it and opens the
     * profile, and a click while it is disabled only re-enables it.
     */
    @Override
    public void OnClickUser(String msisdn, String name) {
        Log.i(TAG, "enableClickTag: " + enableClickTag);
        if (enableClickTag) {
            if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                mActivity.showDialogLogin();
            } else {
                enableClickTag = false;
                Log.i(TAG, "msisdn: " + msisdn);
                // Builds a minimal user from the tag's number and name, with user type 0 and state
                // 1, for the profile helper.
                UserInfo user = new UserInfo();
                user.setMsisdn(msisdn);
                user.setName(name);
                user.setUser_type(0);
                user.setStateMocha(1);
                eventOnMediaHelper.processUserClick(user);
            }
        } else {
            enableClickTag = true;
        }
    }

    @Override
    public void onAvatarClick(UserInfo userInfo) {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            mActivity.showDialogLogin();
        } else if (userInfo != null) {
            eventOnMediaHelper.processUserClick(userInfo);
        }
    }

    @Override
    public void onClickReply(FeedAction comment, int position, boolean isFromComment) {
        handleReplyComment(comment);
    }


    //reply comment
    private void handleReplyComment(final FeedAction commentReply) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfo replyUser = commentReply.getUserInfo();
                // An author who is not in the contacts is turned into a temporary PhoneNumber
                // using their msisdn and name, so the tag view can still show them.
                PhoneNumber number = mContactBusiness.getPhoneNumberFromNumber(replyUser.getMsisdn());
                if (number == null) {
                    number = new PhoneNumber();
                    number.setJidNumber(replyUser.getMsisdn());
                    number.setName(replyUser.getName());
                    number.setNameUnicode(replyUser.getName());
                    number.setNickName(replyUser.getName());
                }
                mEditText.resetObject();
                mEditText.setSelectedObject(number);
                mEditText.addObject(number);
            }
        });
        // The keyboard and cursor step runs 100 ms later, after the token has been added, so the
        // text length includes the new tag.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(mActivity, mEditText);
                int textLength = mEditText.getText().toString().length();
                Log.i(TAG, "selection: " + textLength);
                mEditText.setSelection(textLength);
                mEditText.requestFocus();
            }
        }, 100);
    }

    /**
     * Sends a like or unlike for one comment; the row is redrawn first, and server errors only
     * show toasts without reverting the row.
     */
    @Override
    public void onClickLike(final FeedAction commentLike, final int position) {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            mActivity.showDialogLogin();
        } else {
            final FeedModelOnMedia.ActionLogApp logApp;
            // An isLike value of 1 is reported as LIKE; any other value as UNLIKE.
            if (commentLike.getIsLike() == 1) {
                logApp = FeedModelOnMedia.ActionLogApp.LIKE;
            } else {
                logApp = FeedModelOnMedia.ActionLogApp.UNLIKE;
            }
            didClickLike = true;
            mAdapter.notifyItemChanged(position);
            FeedContent feedContent = null;
            // URL mode builds a bare FeedContent with the parent post URL; feed mode works on a
            // clone() of the feed content so the action fields are not set on mFeed's own content.
            if (!TextUtils.isEmpty(urlParent) && !TextUtils.isEmpty(urlComment)) {
                feedContent = new FeedContent();
                feedContent.setUrl(urlParent);
            } else {
                try {
                    feedContent = mFeed.getFeedContent().clone();
                } catch (Exception e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                }
                // A failed clone leaves feedContent null, so the like is not sent and an error
                // toast is shown.
                if (feedContent == null) {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                    return;
                }
            }
            feedContent.setContentAction("COMMENT");
            rest.logAppV6(feedContent.getUrl(), base64RowIdCmtParrent, feedContent,
                    logApp, "", commentLike.getBase64RowId(), "", null, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.i(TAG, "actionLike: onresponse: " + response);
                            try {
                                JSONObject objResponse = new JSONObject(response);
                                if (objResponse.has("code")) {
                                    int code = objResponse.getInt("code");
                                    // Code 200 is silent, 201 shows the server's desc text, and
                                    // any other code, a missing code or unparseable JSON shows a
                                    // generic error.
                                    switch (code) {
                                        case 200:
                                            break;
                                        case 201:
                                            String desc = objResponse.optString("desc");
                                            mActivity.showToast(desc);
                                            break;
                                        default:
                                            mActivity.showToast(R.string.e601_error_but_undefined);
                                            break;
                                    }
                                } else {
                                    mActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Exception", e);
                                mActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    });
        }
    }

    @Override
    public void onClickListLike(FeedAction feedAction) {
        // Opens the list of likers only when the comment has at least one like.
        if (feedAction.getNumberLike() > 0) {
            NavigateActivityHelper.navigateToOnMediaLikeOrShare(mActivity, feedAction.getBase64RowId(), true);
        }
    }

    /**
     * Requests one page of replies from url, starting after lastRowId ("" for the first page), and
     * hands the result to loadCommentDone.
     */
    private void loadComment(final String url, final String lastRowId) {
        // A known parent with zero replies means there is nothing to fetch; this also stops
        // load-more requests.
        if (commentParent != null && commentParent.getNumberCmt() == 0) {
            mProgressBar.setVisibility(View.GONE);
            mLayoutProgress.setVisibility(View.GONE);
            return;
        }
        if (mActivity != null) {
            if (!NetworkHelper.isConnectInternet(mActivity)) {
                mActivity.showToast(R.string.no_connectivity_check_again);
                mProgressBar.setVisibility(View.GONE);
                mLayoutProgress.setVisibility(View.GONE);
                return;
            } else {
                // Set before the request so the scroll listener cannot start a second page load
                // meanwhile. It is cleared when the request returns.
                isLoading = true;
                mLayoutProgress.setVisibility(View.VISIBLE);
                // On the first page only the footer spinner is shown; the top progress bar is
                // hidden.
                if (TextUtils.isEmpty(lastRowId)) {
                    mProgressBar.setVisibility(View.GONE);
                }
                Log.i(TAG, "loadComment fragment comment: " + this.toString() + " | " + Integer.toHexString(System.identityHashCode(this)));
                rest.getListComment(url, lastRowId, new OnMediaInterfaceListener.GetListComment() {
                    @Override
                    public void onGetListCommentSuccess(ArrayList<FeedAction> listComment, ArrayList<UserInfo> listUserLike, FeedAction parentComment, long rightCmtTime) {
                        isLoading = false;
                        // URL mode, first page: the server's parent comment becomes commentParent,
                        // its row id drives later paging and posting, it takes index 0 of datas,
                        // and the back-to-post link is shown.
                        if (TextUtils.isEmpty(lastRowId) && !TextUtils.isEmpty(urlComment) && parentComment != null) {
                            commentParent = parentComment;
                            base64RowIdCmtParrent = parentComment.getBase64RowId();
                            datas.add(commentParent);
                            viewFeed.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setVisibility(View.GONE);
                        mLayoutProgress.setVisibility(View.GONE);
                        loadCommentDone(listComment, lastRowId);
                    }

                    @Override
                    public void onGetListCommentError(int errorCode, String message) {
                        // On error only the flags and spinners are reset; isNoMoreComment keeps
                        // its value, so another downward scroll can retry.
                        isLoading = false;
                        mProgressBar.setVisibility(View.GONE);
                        mLayoutProgress.setVisibility(View.GONE);
                    }
                }, Integer.toHexString(System.identityHashCode(this)), true);
            }
        }

    }

    /**
     * An empty or null page stops paging. Otherwise the replies are appended after the items
     * already in datas and the adapter refresh is posted to the handler.
     */
    private void loadCommentDone(ArrayList<FeedAction> listComment, String lastRowId) {
        mLayoutProgress.setVisibility(View.GONE);
        if (listComment == null || listComment.isEmpty()) {
            Log.i(TAG, "nomore feed");
            isNoMoreComment = true;
        } else {
            isNoMoreComment = false;
            datas.addAll(listComment);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.setDatas(datas);
                    mAdapter.notifyDataSetChanged();
                }
            });
            Log.i(TAG, "load data done: " + datas.size());
        }
    }

    /**
     * Posts a reply optimistically: it is inserted locally first, then sent with a local id that
     * the server response uses to attach the real row id.
     */
    private void sendCommentStatus() {
        String content = mEditText.getText().toString();
        // Whitespace-only input such as "   " trims to empty and is dropped without a message.
        if (content.length() == 0 || TextUtils.isEmpty(content.trim())) {
            return;
        } else {
            if (!NetworkHelper.isConnectInternet(mActivity)) {
                mActivity.showToast(R.string.no_connectivity_check_again);
                return;
            }
            // Replies need the parent comment at index 0; in URL mode it arrives with the first load.
            if (commentParent == null || datas.isEmpty()) {
                mActivity.showToast(R.string.e601_error_but_undefined);
                return;
            }
            Log.i(TAG, "send text: " + mEditText.getText().toString());
            // Tags come from the tokens selected in the input; contentRaw is the tagged text,
            // trimmed for OnMedia.
            ArrayList<TagMocha> listTag = FeedBusiness.getListTagFromListPhoneNumber(mEditText.getUserInfo());
            textTag = FeedBusiness.getTextTag(listTag);
            String contentRaw = TextHelper.trimTextOnMedia(mEditText.getTextTag());
            // A reply flagged as spam against the current list and the user's own number is
            // refused, and the input is left as typed.
            if (mFeedBusiness.checkSpamReplyComment(contentRaw, datas, mApplication.getReengAccountBusiness().getJidNumber())) {
                mActivity.showToast(R.string.comment_onmedia_fail);
                return;
            }
            // The input is cleared only after the checks pass, just before the reply is added
            // locally.
            mEditText.resetObject();
            Log.i(TAG, "text after getRaw: " + contentRaw);
            // Local id is the MD5 of the user's number joined with the current time in
            // milliseconds; it keys listCommentPosting and is sent as idCmtLocal.
            String idComment = EncryptUtil.encryptMD5(mApplication.getReengAccountBusiness().getJidNumber() + String.valueOf(System.currentTimeMillis()));
            addStatus(contentRaw, listTag, idComment);
            FeedContent feedContent = null;
            if (!TextUtils.isEmpty(urlParent) && !TextUtils.isEmpty(urlComment)) {
                feedContent = new FeedContent();
                feedContent.setUrl(urlParent);
            } else {
                try {
                    feedContent = mFeed.getFeedContent().clone();
                } catch (Exception e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                }
                if (feedContent == null) {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                    return;
                }
            }
            // The reply is logged as a COMMENT action against the parent comment's row id, with
            // the text and the tag string.
            feedContent.setContentAction("COMMENT");
            feedContent.setIdCmtLocal(idComment);
            final String finalContentRaw = contentRaw;
            rest.logAppV6(feedContent.getUrl(),
                    base64RowIdCmtParrent, feedContent, FeedModelOnMedia.ActionLogApp.COMMENT, finalContentRaw, "", textTag,
                    null, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.i(TAG, "actionComment: onresponse: " + response);
                            mProgressBar.setVisibility(View.GONE);
                            try {
                                JSONObject objResponse = new JSONObject(response);
                                if (objResponse.has("code")) {
                                    int code = objResponse.getInt("code");
                                    switch (code) {
                                        case 200:
                                            // The server returns the new row id and echoes the
                                            // local id; both go to updateComment so the optimistic
                                            // reply is matched.
                                            String base64RowId = objResponse.optString("base64RowID");
                                            String id_cmt_local = objResponse.optString("id_cmt_local");
                                            if (updateComment(id_cmt_local, base64RowId)) {
                                                Log.i(TAG, "find comment success");
                                                mAdapter.notifyDataSetChanged();
                                            } else {
                                                Log.e(TAG, "cant find comment");
                                            }
                                            break;
                                        // Code 201 shows the server's desc text; any other code or
                                        // a bad response shows the generic "comment not success"
                                        // message.
                                        case 201:
                                            String desc = objResponse.optString("desc");
                                            mActivity.showToast(desc);
                                            break;
                                        default:
                                            mActivity.showToast(R.string.comment_not_success);
                                            break;
                                    }
                                } else {
                                    mActivity.showToast(R.string.comment_not_success);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Exception", e);
                                mActivity.showToast(R.string.comment_not_success);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            Log.i(TAG, "Response error" + volleyError.getMessage());
                            mProgressBar.setVisibility(View.GONE);
                            mActivity.showToast(R.string.comment_not_success);
                        }
                    });
        }

    }

    /**
     * Builds the local reply with the user's number as the name and the current time for both
     * timestamps, then inserts it right below the parent.
     */
    private void addStatus(String text, ArrayList<TagMocha> listTag, String idCommentLocal) {
        String myName = mApplication.getReengAccountBusiness().getJidNumber();
        FeedAction comment = new FeedAction(myName, text
                , System.currentTimeMillis(), System.currentTimeMillis());
        comment.setReplyCmt(true);
        comment.setIdCmtLocal(idCommentLocal);
        if (!listTag.isEmpty()) {
            comment.setListTag(listTag);
        }
        // Index 1 keeps the parent at the top and puts the newest reply first.
        datas.add(1, comment);
        addComment(comment);
        // Increments the parent's reply count at once, so the zero-reply early exit in loadComment
        // no longer applies.
        commentParent.setNumberCmt(commentParent.getNumberCmt() + 1);
        // Remembered so onDetach can pass the new reply to the host list.
        lastComment = comment;
        mAdapter.notifyDataSetChanged();
        // Scrolls to the top after layout so the parent and the new reply are in view.
        mRecyclerViewComment.post(new Runnable() {
            @Override
            public void run() {
                ((LinearLayoutManager) mRecyclerViewComment.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        });
    }

    /**
     * Keyed by the local id; a repeated id replaces the earlier entry.
     */
    private void addComment(FeedAction comment) {
        listCommentPosting.put(comment.getIdCmtLocal(), comment);
    }

    /**
     * Gives a pending reply its server row id, clears its local id and removes it from the pending
     * map. An id_cmt_local missing from the response reads as "" through optString and returns
     * false.
     */
    private boolean updateComment(String idComment, String base64RowId) {
        if (listCommentPosting.containsKey(idComment)) {
            FeedAction comment = listCommentPosting.get(idComment);
            comment.setBase64RowId(base64RowId);
            comment.setIdCmtLocal("");
            listCommentPosting.remove(idComment);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLongClickItem(FeedAction feedAction) {

    }

    @Override
    public void onClick(View v, int type, Object object) {

    }

    @Override
    public void onLongClick(View view, int type, Object object) {

    }

    /**
     * Closes the screen through whichever container holds the fragment: the host
     * OnMediaActivityNew, a parent DialogCommentVideo, or any other attached activity.
     */
    private void clickBackPressed() {
        if (mActivity instanceof OnMediaActivityNew) {
            mActivity.onBackPressed();
        } else {
            Fragment fragment = getParentFragment();
            if (fragment instanceof DialogCommentVideo) {
                ((DialogCommentVideo) fragment).onBackPressed();
            } else if (mActivity != null) {
                mActivity.onBackPressed();
            }
        }
    }

    /**
     * Also hides the keyboard when the view is torn down, not only in onStop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    /**
     * Asks the input method manager to toggle the soft input, only while an activity is attached.
     */
    private void hideKeyboard() {
        if (mActivity != null) {
            ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

}
