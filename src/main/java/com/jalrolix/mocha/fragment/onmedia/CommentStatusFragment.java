/*
 * Shows the comments for one url and lets the user add a comment or like it. Arguments from the
 * factories are read in onCreateView, which builds the list and starts loadComments. The result
 * comes back through the GetListComment callbacks, which refill the shared mComments list in
 * place. The send and like buttons go through sendAction, and a successful comment triggers
 * loadComments again so the list matches the server. The adapter's holder callbacks route replies,
 * likes and avatar or like-list taps back into this fragment.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.onmedia.CommentOnMediaAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.listeners.OnMediaCommentHolderListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.restful.WSOnMedia;

import java.util.ArrayList;

/**
 * The comments of a post or link (its url), newest last, with an input to add one and a like
 * button for the post. Who liked a comment or the post can be seen from it.
 */
public class CommentStatusFragment extends Fragment implements OnMediaInterfaceListener.GetListComment,
        OnMediaCommentHolderListener {
    /**
     * Also used as the request tag passed to getListComment.
     */
    private static final String TAG = CommentStatusFragment.class.getSimpleName();
    /**
     * Bundle keys written by create and read back in onCreateView; the two must stay in step.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_ROW_ID = "row_id";
    private static final String ARG_FEED_TYPE = "feed_type";
    private static final String ARG_FEED = "feed";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_SHOW_KEYBOARD = "show_keyboard";

    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApplication;
    private String mUrl;
    private String mRowId;
    private FeedModelOnMedia mFeed;
    private FeedContent mFeedContent;
    private boolean isShowKeyboard;
    /**
     * The adapter is built on this same instance, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private final ArrayList<FeedAction> mComments = new ArrayList<>();
    private CommentOnMediaAdapter mAdapter;
    private EditText mEdtComment;
    private View mProgress;
    private View mLayoutNotFound;
    private RecyclerView mRecyclerView;

    /**
     * Every public factory ends here. The feed and content travel as Serializable values, so they
     * must stay serializable for the arguments to survive a fragment rebuild.
     */
    private static CommentStatusFragment create(String url, String rowId, int feedType, FeedModelOnMedia feed,
                                                FeedContent content, boolean showKeyboard) {
        CommentStatusFragment fragment = new CommentStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_ROW_ID, rowId);
        args.putInt(ARG_FEED_TYPE, feedType);
        args.putSerializable(ARG_FEED, feed);
        args.putSerializable(ARG_CONTENT, content);
        args.putBoolean(ARG_SHOW_KEYBOARD, showKeyboard);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommentStatusFragment newInstance(String url, boolean isPreview, String rowId, int feedType,
                                                    String typeContent, FeedModelOnMedia feed, int feedFrom,
                                                    boolean isGetDetail, boolean cannotCopy, boolean isAlbum,
                                                    boolean isShowKeyboard) {
        // The content is taken from the feed when one is given, and a null feed gives null content
        // rather than a NullPointerException.
        return create(url, rowId, feedType, feed, feed == null ? null : feed.getFeedContent(), isShowKeyboard);
    }

    public static CommentStatusFragment newInstance(String url, boolean isPreview, String rowId, int feedType,
                                                    String typeContent, boolean isGetDetail, boolean cannotCopy) {
        // No feed or content is passed and the keyboard stays unfocused, so comments load only if
        // url is non-empty.
        return create(url, rowId, feedType, null, null, false);
    }

    public static CommentStatusFragment newInstance(String url, boolean isPreview, String rowId, int feedType,
                                                    String typeContent, FeedContent feedContent, int feedFrom,
                                                    boolean isGetDetail, boolean cannotCopy) {
        return create(url, rowId, feedType, null, feedContent, false);
    }

    public static CommentStatusFragment newInstance(String url, boolean canCopy) {
        // Only the url is kept: the row id is null, the feed type is 0 and there is no content, so
        // logged actions carry a null row id.
        return create(url, null, 0, null, null, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a BaseSlidingFragmentActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApplication = ApplicationController.self();
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString(ARG_URL);
            mRowId = args.getString(ARG_ROW_ID);
            mFeed = (FeedModelOnMedia) args.getSerializable(ARG_FEED);
            mFeedContent = (FeedContent) args.getSerializable(ARG_CONTENT);
            isShowKeyboard = args.getBoolean(ARG_SHOW_KEYBOARD);
        }
        // When no url was passed, the content's url is used, so a caller can pass either one.
        if (TextUtils.isEmpty(mUrl) && mFeedContent != null) mUrl = mFeedContent.getUrl();
        // The screen has its own header, as the replies screen does.
        if (mActivity.getToolBarView() != null) mActivity.getToolBarView().setVisibility(View.GONE);
        View view = inflater.inflate(R.layout.fragment_onmedia_comment_status, container, false);
        mRecyclerView = view.findViewById(R.id.list_comment_onmedia);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // This fragment is passed as the holder listener, which is how the reply, like and avatar
        // callbacks below are reached.
        mAdapter = new CommentOnMediaAdapter(mApplication, mComments, this, null, null);
        mRecyclerView.setAdapter(mAdapter);
        mProgress = view.findViewById(R.id.progress_comment);
        mLayoutNotFound = view.findViewById(R.id.ll_content_not_found);
        mEdtComment = view.findViewById(R.id.person_chat_detail_input_text);
        ((TextView) view.findViewById(R.id.ab_title)).setText(R.string.feed_comment_on);
        view.findViewById(R.id.ab_close).setOnClickListener(v -> mActivity.onBackPressed());
        view.findViewById(R.id.person_chat_detail_send_reeng_text).setOnClickListener(v -> sendComment());
        view.findViewById(R.id.img_like_content).setOnClickListener(v -> sendAction(FeedModelOnMedia.ActionLogApp.LIKE, ""));
        if (isShowKeyboard) mEdtComment.requestFocus();
        // Called after every view field is assigned, because loadComments and its callbacks touch
        // mProgress and mLayoutNotFound.
        loadComments();
        return view;
    }

    private void loadComments() {
        // Without a url there is nothing to ask for, so no request is made, the spinner stays
        // hidden and "not found" is shown.
        if (TextUtils.isEmpty(mUrl)) {
            mLayoutNotFound.setVisibility(View.VISIBLE);
            return;
        }
        mProgress.setVisibility(View.VISIBLE);
        new WSOnMedia(mApplication).getListComment(mUrl, "", this, TAG, true);
    }

    @Override
    public void onGetListCommentSuccess(ArrayList<FeedAction> actions, ArrayList<UserInfo> names, FeedAction headerMode, long longTime) {
        // A null adapter means the views were never created, so the callback is dropped rather
        // than touching null views.
        if (mAdapter == null) return;
        mProgress.setVisibility(View.GONE);
        // The server list replaces the local one entirely. With 5 comments the list scrolls to
        // position 4, the newest. A null list leaves it empty with no scroll, and "not found" is
        // still hidden.
        mComments.clear();
        if (actions != null) mComments.addAll(actions);
        mAdapter.notifyDataSetChanged();
        mLayoutNotFound.setVisibility(View.GONE);
        if (!mComments.isEmpty()) mRecyclerView.scrollToPosition(mComments.size() - 1);
    }

    @Override
    public void onGetListCommentError(int code, String des) {
        if (mAdapter == null) return;
        mProgress.setVisibility(View.GONE);
        // Comments loaded earlier stay on screen after a failed reload; "not found" appears only
        // when there is nothing to show.
        if (mComments.isEmpty()) mLayoutNotFound.setVisibility(View.VISIBLE);
    }

    private void sendComment() {
        // Trimmed so that input made only of whitespace sends nothing.
        String text = mEdtComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // The box is cleared before the request, so on failure the text is gone and only the error
        // toast is shown.
        mEdtComment.setText("");
        sendAction(FeedModelOnMedia.ActionLogApp.COMMENT, text);
    }

    private void sendAction(FeedModelOnMedia.ActionLogApp action, String content) {
        // Both comments and likes are keyed by url, so without one nothing is sent.
        if (TextUtils.isEmpty(mUrl)) return;
        new WSOnMedia(mApplication).logActionApp(mUrl, "", mFeedContent, action, content, mRowId, "",
                FeedModelOnMedia.ActionFrom.onmedia, new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String response) {
                        // Only a comment refreshes the list; a successful like changes nothing on
                        // screen.
                        if (action == FeedModelOnMedia.ActionLogApp.COMMENT) loadComments();
                    }

                    @Override
                    public void onError(String error) {
                        if (mActivity != null) mActivity.showToast(R.string.e601_error_but_undefined);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A comment written on another screen (the replies) shows here too.
     */
    public void notifyDataListComment(FeedAction feedAction) {
        // Appends at the end, which fits the newest-last order loadComments produces, and updates
        // just that one row.
        if (feedAction == null || mAdapter == null) return;
        mComments.add(feedAction);
        mAdapter.notifyItemInserted(mComments.size() - 1);
        mLayoutNotFound.setVisibility(View.GONE);
    }

    @Override
    public void onLongClickItem(FeedAction feedAction) {
    }

    @Override
    public void onClickReply(FeedAction feedAction, int position, boolean focusEditText) {
        // Replaces any draft with "@Name " and puts the cursor after it. Focus is requested even
        // when the comment has no user.
        if (feedAction != null && feedAction.getUserInfo() != null) {
            mEdtComment.setText("@" + feedAction.getUserInfo().getName() + " ");
            mEdtComment.setSelection(mEdtComment.getText().length());
        }
        mEdtComment.requestFocus();
    }

    @Override
    public void onClickLike(FeedAction feedAction, int position) {
        // A comment whose getIsLike() is 1 sends UNLIKE and any other value sends LIKE. The action
        // is logged against mUrl with empty content.
        sendAction(feedAction.getIsLike() == 1 ? FeedModelOnMedia.ActionLogApp.UNLIKE
                : FeedModelOnMedia.ActionLogApp.LIKE, "");
    }

    @Override
    public void onAvatarClick(UserInfo userInfo) {
        new EventOnMediaHelper(mActivity).processUserClick(userInfo);
    }

    @Override
    public void onClickListLike(FeedAction feedAction) {
        // Opens the like list for mUrl, whichever comment was tapped.
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(mActivity, mUrl, false);
    }
}
