/*
 * Finds every view the comment fragment uses inside the inflated layout `source` by resource id
 * and stores each one in a field of `target`. It also registers one debounced click listener on
 * each of eight views, and every listener forwards to the single `target.onViewClicked`
 * dispatcher. The clickable views are also kept in private fields so `unbind` can detach their
 * listeners after the fragment's fields are cleared. The constructor is meant to run once after
 * the layout is inflated, and `unbind` once when that view goes away; a second `unbind` throws.
 */
package com.jalrolix.mocha.module.livestream.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public class CommentLiveStreamFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until `unbind`; null means the bindings are already cleared.
     */
    private CommentLiveStreamFragment target;

    /**
     * Each `...Ref` field is the same view instance that got a click listener. They are kept apart
     * from `target`'s fields because `unbind` nulls those fields first and still needs these views
     * to remove the listeners.
     */
    private View viewAvatarRef;
    private View ivLikeRef;
    private View ivShareRef;
    private View btnSendRef;
    private View viewUnreadMsgRef;
    private View spaceFakeRef;
    private View btnCloseRef;
    private View viewAvatarCommentRef;

    /**
     * `source` must be the inflated root that contains every id below. A missing id makes
     * `findRequiredView` throw IllegalStateException, and its message includes the quoted
     * description. A view of the wrong class makes `castView` throw. A failure part-way leaves the
     * earlier fields already set.
     */
    public CommentLiveStreamFragment_ViewBinding(CommentLiveStreamFragment target, View source) {
        this.target = target;

        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", TextView.class);
        View view;
        // The view is looked up once untyped so the same instance can be cast into the field and
        // also kept for listener registration. The description names both the field and the method
        // so a lookup error points at both.
        view = Utils.findRequiredView(source, R.id.viewAvatar, "field 'viewAvatar' and method 'onViewClicked'");
        target.viewAvatar = Utils.castView(view, R.id.viewAvatar, "field 'viewAvatar'", FrameLayout.class);
        viewAvatarRef = view;
        // `DebouncingOnClickListener` suppresses repeated clicks that arrive in quick succession,
        // so a rapid double tap reaches `onViewClicked` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call the same `onViewClicked`, which has to tell the sources
                // apart from `clickedView`, e.g. by its id.
                target.onViewClicked(clickedView);
            }
        });
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", TagsCompletionView.class);
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
        ivLikeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", ImageView.class);
        btnSendRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // `layoutComment` is stored as a plain View with no cast, so its layout element may be of
        // any view class.
        target.layoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
        target.viewComment = Utils.findRequiredViewAsType(source, R.id.viewComment, "field 'viewComment'", RoundRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.viewUnreadMsg, "field 'viewUnreadMsg' and method 'onViewClicked'");
        target.viewUnreadMsg = Utils.castView(view, R.id.viewUnreadMsg, "field 'viewUnreadMsg'", RoundLinearLayout.class);
        viewUnreadMsgRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.spaceFake, "field 'spaceFake' and method 'onViewClicked'");
        target.spaceFake = Utils.castView(view, R.id.spaceFake, "field 'spaceFake'", RelativeLayout.class);
        spaceFakeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // `rootView` and `layoutReplyComment` are also bound as plain Views; only the fields typed
        // more narrowly go through `findRequiredViewAsType`.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.layoutReplyComment = Utils.findRequiredView(source, R.id.layout_reply_comment, "field 'layoutReplyComment'");
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
        btnCloseRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // This is the only clickable view bound without `castView`, since its field takes any
        // View.
        view = Utils.findRequiredView(source, R.id.viewAvatarComment, "field 'viewAvatarComment' and method 'onViewClicked'");
        target.viewAvatarComment = view;
        viewAvatarCommentRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivAvatarComment = Utils.findRequiredViewAsType(source, R.id.ivAvatarComment, "field 'ivAvatarComment'", CircleImageView.class);
        target.tvAvatarComment = Utils.findRequiredViewAsType(source, R.id.tvAvatarComment, "field 'tvAvatarComment'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNumberLike = Utils.findRequiredViewAsType(source, R.id.tvNumberLike, "field 'tvNumberLike'", TextView.class);
        target.ivLikeCmt = Utils.findRequiredViewAsType(source, R.id.ivLikeCmt, "field 'ivLikeCmt'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TagTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
        target.rvCommentLevel2 = Utils.findRequiredViewAsType(source, R.id.rvCommentLevel2, "field 'rvCommentLevel2'", RecyclerView.class);
        // The resource id and the field name differ here: `layout_warning_spam` fills
        // `viewWarningSpam`, and `tv_warning_spam` below fills `tvMsgSpam`.
        target.viewWarningSpam = Utils.findRequiredView(source, R.id.layout_warning_spam, "field 'viewWarningSpam'");
        target.tvMsgSpam = Utils.findRequiredViewAsType(source, R.id.tv_warning_spam, "field 'tvMsgSpam'", TextView.class);
    }

    @Override
    public void unbind() {
        // `target` is copied to a local and the field is cleared before any other work, so a
        // repeated call hits the null check and throws.
        CommentLiveStreamFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the fragment's references to the views, so the fragment
        // no longer keeps that view tree reachable.
        target.rvMessage = null;
        target.ivAvatar = null;
        target.tvAvatar = null;
        target.viewAvatar = null;
        target.etComment = null;
        target.ivLike = null;
        target.ivShare = null;
        target.btnSend = null;
        target.layoutComment = null;
        target.viewComment = null;
        target.viewUnreadMsg = null;
        target.spaceFake = null;
        target.rootView = null;
        target.layoutReplyComment = null;
        target.btnClose = null;
        target.tvTitle = null;
        target.viewAvatarComment = null;
        target.ivAvatarComment = null;
        target.tvAvatarComment = null;
        target.tvName = null;
        target.tvNumberLike = null;
        target.ivLikeCmt = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvReply = null;
        target.tvDot = null;
        target.rvCommentLevel2 = null;
        target.viewWarningSpam = null;
        target.tvMsgSpam = null;

        // Clearing each listener matters because the anonymous listeners capture `target`, so the
        // views would otherwise keep the fragment reachable. These calls assume the constructor
        // completed, because a ref left null would throw NullPointerException here.
        viewAvatarRef.setOnClickListener(null);
        viewAvatarRef = null;
        ivLikeRef.setOnClickListener(null);
        ivLikeRef = null;
        ivShareRef.setOnClickListener(null);
        ivShareRef = null;
        btnSendRef.setOnClickListener(null);
        btnSendRef = null;
        viewUnreadMsgRef.setOnClickListener(null);
        viewUnreadMsgRef = null;
        spaceFakeRef.setOnClickListener(null);
        spaceFakeRef = null;
        btnCloseRef.setOnClickListener(null);
        btnCloseRef = null;
        viewAvatarCommentRef.setOnClickListener(null);
        viewAvatarCommentRef = null;
    }
}
