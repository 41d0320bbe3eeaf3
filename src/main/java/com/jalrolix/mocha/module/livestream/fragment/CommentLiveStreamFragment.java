/*
 * Comment bar fragment made by newInstance, which passes the video and config as Serializable
 * arguments. onCreate reads those arguments and takes Utils from the application component.
 * onCreateView binds the views, shows the title and like state, and hides the reply,
 * unread-message and spam-warning panels. One click handler serves every bound button. A like
 * changes the video locally, then goes to the video API and the listener utility. Share and send
 * go through Utils, and the remaining taps close a panel or hide the keyboard. onDestroyView
 * releases the ButterKnife binding.
 */
package com.jalrolix.mocha.module.livestream.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.livestream.model.ConfigLiveComment;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Comment bar under a live video: like and share the video, and write a comment, which opens
 * the comments of the video with the keyboard up.
 */
public class CommentLiveStreamFragment extends Fragment {
    private static final String TAG = "CommentLiveStreamFragment";
    private static final String VIDEO = "VIDEO";
    private static final String CONFIG = "CONFIG";

    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvAvatar)
    TextView tvAvatar;
    @BindView(R.id.viewAvatar)
    FrameLayout viewAvatar;
    @BindView(R.id.etComment)
    TagsCompletionView etComment;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.btnSend)
    ImageView btnSend;
    @BindView(R.id.layout_comment)
    View layoutComment;
    @BindView(R.id.viewComment)
    RoundRelativeLayout viewComment;
    @BindView(R.id.viewUnreadMsg)
    RoundLinearLayout viewUnreadMsg;
    @BindView(R.id.spaceFake)
    RelativeLayout spaceFake;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.layout_reply_comment)
    View layoutReplyComment;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewAvatarComment)
    View viewAvatarComment;
    @BindView(R.id.ivAvatarComment)
    CircleImageView ivAvatarComment;
    @BindView(R.id.tvAvatarComment)
    TextView tvAvatarComment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumberLike)
    TextView tvNumberLike;
    @BindView(R.id.ivLikeCmt)
    ImageView ivLikeCmt;
    @BindView(R.id.tvContent)
    TagTextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReply)
    TextView tvReply;
    @BindView(R.id.tvDot)
    TextView tvDot;
    @BindView(R.id.rvCommentLevel2)
    RecyclerView rvCommentLevel2;
    @BindView(R.id.layout_warning_spam)
    View viewWarningSpam;
    @BindView(R.id.tv_warning_spam)
    TextView tvMsgSpam;

    private Unbinder unbinder;
    private Video video;
    private ConfigLiveComment config;
    private Utils utils;

    /**
     * Arguments are kept by the fragment manager, so the video and config come back when the
     * fragment is recreated.
     */
    public static CommentLiveStreamFragment newInstance(Video video, ConfigLiveComment config) {
        CommentLiveStreamFragment fragment = new CommentLiveStreamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO, video);
        bundle.putSerializable(CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the video stays null, and onViewClicked then ignores every tap.
        if (getArguments() != null) {
            video = (Video) getArguments().getSerializable(VIDEO);
            config = (ConfigLiveComment) getArguments().getSerializable(CONFIG);
        }
        utils = ApplicationController.self().getApplicationComponent().providesUtils();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_livestream, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no video the title and like icon keep their layout defaults.
        if (video != null) {
            tvTitle.setText(video.getTitle());
            ivLike.setSelected(video.isLike());
        }
        // These panels start hidden; the unread badge and the reply panel are also hidden by their
        // own taps below.
        layoutReplyComment.setVisibility(View.GONE);
        viewUnreadMsg.setVisibility(View.GONE);
        viewWarningSpam.setVisibility(View.GONE);
        return view;
    }

    @OnClick({R.id.viewAvatar, R.id.ivLike, R.id.ivShare, R.id.btnSend, R.id.viewUnreadMsg, R.id.spaceFake,
            R.id.btnClose, R.id.viewAvatarComment})
    public void onViewClicked(View view) {
        // Every action needs a BaseSlidingFragmentActivity (login dialog, share menu, comment
        // screen) and a video; without both, the tap does nothing.
        if (!(getActivity() instanceof BaseSlidingFragmentActivity) || video == null) return;
        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
        int id = view.getId();
        if (id == R.id.ivLike) {
            // Anonymous users get the login dialog and the like state is left untouched.
            if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
                return;
            }
            // The like flag is flipped first, so the count follows the new state. Liked with 4
            // likes becomes 5; unliked from 0 stays 0 because of the max, never -1.
            video.setLike(!video.isLike());
            video.setTotalLike(video.isLike() ? video.getTotalLike() + 1 : Math.max(0, video.getTotalLike() - 1));
            // The icon and count change locally before the API call. The call's result is not
            // checked here.
            ivLike.setSelected(video.isLike());
            ApplicationController.self().getApplicationComponent().providerVideoApi().likeOrUnlikeVideo(video);
            // The changed video is passed on so listeners registered with the utility can update
            // their copies.
            ApplicationController.self().getApplicationComponent().providerListenerUtils().notifyVideoLikeChangedData(video);
        } else if (id == R.id.ivShare) {
            utils.openShareMenu(activity, video);
        } else if (id == R.id.btnSend) {
            if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
                return;
            }
            // The keyboard is hidden before the comment screen of the video is opened; anonymous
            // users stop at the login dialog instead.
            hideKeyboard();
            utils.openCommentVideo(activity, video, true);
        } else if (id == R.id.viewUnreadMsg) {
            viewUnreadMsg.setVisibility(View.GONE);
            // Jumps to the newest message: with 12 items it scrolls to position 11. With no
            // adapter or no items it only hides the badge.
            RecyclerView.Adapter<?> adapter = rvMessage.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                rvMessage.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else if (id == R.id.btnClose) {
            layoutReplyComment.setVisibility(View.GONE);
        } else {
            // The remaining ids (viewAvatar, spaceFake, viewAvatarComment) only hide the keyboard.
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        // etComment is null once the views are unbound, and getContext() is null when the fragment
        // is detached; either way there is no keyboard to hide.
        if (etComment == null || getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references when the view is destroyed while the fragment itself
        // lives on.
        if (unbinder != null) unbinder.unbind();
    }
}
