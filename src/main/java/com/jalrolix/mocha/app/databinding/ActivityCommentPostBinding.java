/*
 * Gives the comment and chat post screen one holder for its app bar, message list, input drawer,
 * popups and status banners. inflate creates the tree from the layout and passes it to bind, which
 * looks up each required child by id in a fixed order. For ids that point at included sub-layouts,
 * bind immediately calls that sub-layout's own bind, so the result nests one binding per such
 * include. A missing view aborts the whole build, either through this class's error or through an
 * exception from a nested bind. The root CoordinatorLayout is stored twice, as rootView and
 * coordinatorLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusKeyboardWidget;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityCommentPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding, built by PersonChatAlertStrangerBinding.bind from the view with id
   * chat_detail_alert_stranger; the raw view itself is not kept as a field.
   */
  @NonNull
  public final PersonChatAlertStrangerBinding chatDetailAlertStranger;

  @NonNull
  public final FooterTypingManagerBinding chatDetailTypingManager;

  @NonNull
  public final ConnectivityStatusBarBinding connectivityStatusLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Not a looked-up child: bind casts the root into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CusKeyboardWidget drawer;

  /**
   * Despite its name, this holds a PopupChatBarBinding, bound from the view with id handle, and
   * not a plain view.
   */
  @NonNull
  public final PopupChatBarBinding handle;

  @NonNull
  public final PopupChatDetailChatOptionBinding includeChatOption;

  /**
   * Kept as a plain View, unlike most include_ ids in this layout, because bind wraps no binding
   * around include_media_preview; callers must find its children themselves.
   */
  @NonNull
  public final View includeMediaPreview;

  @NonNull
  public final PopupChatDetailMoreOptionBinding includeMoreOption;

  /**
   * Like includeMediaPreview, this is stored as a bare View with no nested binding.
   */
  @NonNull
  public final View includeMusicPreview;

  @NonNull
  public final PopupChatDetailOfficialActionBinding includeOfficialAction;

  @NonNull
  public final PopupChatDetailVoiceMailBinding includeVoiceMail;

  /**
   * Bound from the view with id include_voice_sticker, but typed as the emoticons popup binding,
   * so the field name and id differ from the binding class.
   */
  @NonNull
  public final PopupChatDetailEmoticonsBinding includeVoiceSticker;

  @NonNull
  public final AppCompatImageView layoutBackground;

  @NonNull
  public final RelativeLayout layoutBlock;

  @NonNull
  public final ViewBlockedMessageBinding layoutBlockedMessage;

  @NonNull
  public final AbMessageDetailBinding layoutHeader;

  @NonNull
  public final ViewJoinGroupMessageBinding layoutJoinGroupMessage;

  @NonNull
  public final CardView layoutMoreMsgUnread;

  @NonNull
  public final ViewPermissionGroupBinding layoutPermissionGroup;

  @NonNull
  public final ViewUnblockMessageBinding layoutUnblockMessage;

  @NonNull
  public final ItemVideoviewThreadChatBinding layoutVideo;

  @NonNull
  public final ListView personChatDetailContent;

  @NonNull
  public final CusRelativeLayout personChatDetailLayoutId;

  @NonNull
  public final RoundTextView tvBlockMessage;

  @NonNull
  public final RoundTextView tvConversation;

  @NonNull
  public final AppCompatTextView tvEmptyComment;

  @NonNull
  public final AppCompatTextView tvNotContact;

  @NonNull
  public final ItemPinMessageBinding viewPinMessage;

  /**
   * Private, so only bind creates instances, and it does so only after every argument has been
   * found. As a result, no field is null once an instance exists.
   */
  private ActivityCommentPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull PersonChatAlertStrangerBinding chatDetailAlertStranger,
      @NonNull FooterTypingManagerBinding chatDetailTypingManager,
      @NonNull ConnectivityStatusBarBinding connectivityStatusLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CusKeyboardWidget drawer,
      @NonNull PopupChatBarBinding handle,
      @NonNull PopupChatDetailChatOptionBinding includeChatOption,
      @NonNull View includeMediaPreview,
      @NonNull PopupChatDetailMoreOptionBinding includeMoreOption,
      @NonNull View includeMusicPreview,
      @NonNull PopupChatDetailOfficialActionBinding includeOfficialAction,
      @NonNull PopupChatDetailVoiceMailBinding includeVoiceMail,
      @NonNull PopupChatDetailEmoticonsBinding includeVoiceSticker,
      @NonNull AppCompatImageView layoutBackground, @NonNull RelativeLayout layoutBlock,
      @NonNull ViewBlockedMessageBinding layoutBlockedMessage,
      @NonNull AbMessageDetailBinding layoutHeader,
      @NonNull ViewJoinGroupMessageBinding layoutJoinGroupMessage,
      @NonNull CardView layoutMoreMsgUnread,
      @NonNull ViewPermissionGroupBinding layoutPermissionGroup,
      @NonNull ViewUnblockMessageBinding layoutUnblockMessage,
      @NonNull ItemVideoviewThreadChatBinding layoutVideo, @NonNull ListView personChatDetailContent,
      @NonNull CusRelativeLayout personChatDetailLayoutId, @NonNull RoundTextView tvBlockMessage,
      @NonNull RoundTextView tvConversation, @NonNull AppCompatTextView tvEmptyComment,
      @NonNull AppCompatTextView tvNotContact, @NonNull ItemPinMessageBinding viewPinMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chatDetailAlertStranger = chatDetailAlertStranger;
    this.chatDetailTypingManager = chatDetailTypingManager;
    this.connectivityStatusLayout = connectivityStatusLayout;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.handle = handle;
    this.includeChatOption = includeChatOption;
    this.includeMediaPreview = includeMediaPreview;
    this.includeMoreOption = includeMoreOption;
    this.includeMusicPreview = includeMusicPreview;
    this.includeOfficialAction = includeOfficialAction;
    this.includeVoiceMail = includeVoiceMail;
    this.includeVoiceSticker = includeVoiceSticker;
    this.layoutBackground = layoutBackground;
    this.layoutBlock = layoutBlock;
    this.layoutBlockedMessage = layoutBlockedMessage;
    this.layoutHeader = layoutHeader;
    this.layoutJoinGroupMessage = layoutJoinGroupMessage;
    this.layoutMoreMsgUnread = layoutMoreMsgUnread;
    this.layoutPermissionGroup = layoutPermissionGroup;
    this.layoutUnblockMessage = layoutUnblockMessage;
    this.layoutVideo = layoutVideo;
    this.personChatDetailContent = personChatDetailContent;
    this.personChatDetailLayoutId = personChatDetailLayoutId;
    this.tvBlockMessage = tvBlockMessage;
    this.tvConversation = tvConversation;
    this.tvEmptyComment = tvEmptyComment;
    this.tvNotContact = tvNotContact;
    this.viewPinMessage = viewPinMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller usually passes getRoot to setContentView
   * or adds it elsewhere.
   */
  @NonNull
  public static ActivityCommentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params without attaching; addView
    // below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chat_detail_alert_stranger;
      // Fetched as a plain View because only the wrapping binding is stored, not the view itself.
      View chatDetailAlertStranger = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailAlertStranger == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A child missing inside the alert sub-layout
      // therefore throws from that binding, and no later id here is checked.
      PersonChatAlertStrangerBinding binding_chatDetailAlertStranger = PersonChatAlertStrangerBinding.bind(chatDetailAlertStranger);

      id = R.id.chat_detail_typing_manager;
      View chatDetailTypingManager = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailTypingManager == null) {
        break missingId;
      }
      FooterTypingManagerBinding binding_chatDetailTypingManager = FooterTypingManagerBinding.bind(chatDetailTypingManager);

      id = R.id.connectivity_status_layout;
      View connectivityStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectivityStatusLayout == null) {
        break missingId;
      }
      ConnectivityStatusBarBinding binding_connectivityStatusLayout = ConnectivityStatusBarBinding.bind(connectivityStatusLayout);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not reassigned; a non-Coordinator root throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.drawer;
      CusKeyboardWidget drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }
      PopupChatBarBinding binding_handle = PopupChatBarBinding.bind(handle);

      id = R.id.include_chat_option;
      View includeChatOption = ViewBindings.findChildViewById(rootView, id);
      if (includeChatOption == null) {
        break missingId;
      }
      PopupChatDetailChatOptionBinding binding_includeChatOption = PopupChatDetailChatOptionBinding.bind(includeChatOption);

      // Only checked for presence; no binding is built for it, so it goes into the holder as a raw
      // View.
      id = R.id.include_media_preview;
      View includeMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (includeMediaPreview == null) {
        break missingId;
      }

      id = R.id.include_more_option;
      View includeMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (includeMoreOption == null) {
        break missingId;
      }
      PopupChatDetailMoreOptionBinding binding_includeMoreOption = PopupChatDetailMoreOptionBinding.bind(includeMoreOption);

      // Same as include_media_preview: a presence check with no nested bind.
      id = R.id.include_music_preview;
      View includeMusicPreview = ViewBindings.findChildViewById(rootView, id);
      if (includeMusicPreview == null) {
        break missingId;
      }

      id = R.id.include_official_action;
      View includeOfficialAction = ViewBindings.findChildViewById(rootView, id);
      if (includeOfficialAction == null) {
        break missingId;
      }
      PopupChatDetailOfficialActionBinding binding_includeOfficialAction = PopupChatDetailOfficialActionBinding.bind(includeOfficialAction);

      id = R.id.include_voice_mail;
      View includeVoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceMail == null) {
        break missingId;
      }
      PopupChatDetailVoiceMailBinding binding_includeVoiceMail = PopupChatDetailVoiceMailBinding.bind(includeVoiceMail);

      id = R.id.include_voice_sticker;
      View includeVoiceSticker = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceSticker == null) {
        break missingId;
      }
      PopupChatDetailEmoticonsBinding binding_includeVoiceSticker = PopupChatDetailEmoticonsBinding.bind(includeVoiceSticker);

      id = R.id.layout_background;
      AppCompatImageView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_block;
      RelativeLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layout_blocked_message;
      View layoutBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockedMessage == null) {
        break missingId;
      }
      ViewBlockedMessageBinding binding_layoutBlockedMessage = ViewBlockedMessageBinding.bind(layoutBlockedMessage);

      // The header comes from a separate layout, and its AbMessageDetailBinding owns the lookups
      // inside it, so changes to that layout affect this bind through the nested call.
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      AbMessageDetailBinding binding_layoutHeader = AbMessageDetailBinding.bind(layoutHeader);

      id = R.id.layout_join_group_message;
      View layoutJoinGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinGroupMessage == null) {
        break missingId;
      }
      ViewJoinGroupMessageBinding binding_layoutJoinGroupMessage = ViewJoinGroupMessageBinding.bind(layoutJoinGroupMessage);

      id = R.id.layout_more_msg_unread;
      CardView layoutMoreMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreMsgUnread == null) {
        break missingId;
      }

      id = R.id.layout_permission_group;
      View layoutPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionGroup == null) {
        break missingId;
      }
      ViewPermissionGroupBinding binding_layoutPermissionGroup = ViewPermissionGroupBinding.bind(layoutPermissionGroup);

      id = R.id.layout_unblock_message;
      View layoutUnblockMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnblockMessage == null) {
        break missingId;
      }
      ViewUnblockMessageBinding binding_layoutUnblockMessage = ViewUnblockMessageBinding.bind(layoutUnblockMessage);

      // Example of ordering: if the layout lacked layout_video, every earlier lookup and nested
      // bind would already have run, and the error would name layout_video.
      id = R.id.layout_video;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      ItemVideoviewThreadChatBinding binding_layoutVideo = ItemVideoviewThreadChatBinding.bind(layoutVideo);

      id = R.id.person_chat_detail_content;
      ListView personChatDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailContent == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_layout_id;
      CusRelativeLayout personChatDetailLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailLayoutId == null) {
        break missingId;
      }

      id = R.id.tv_block_message;
      RoundTextView tvBlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockMessage == null) {
        break missingId;
      }

      id = R.id.tv_conversation;
      RoundTextView tvConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tvEmptyComment;
      AppCompatTextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_not_contact;
      AppCompatTextView tvNotContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContact == null) {
        break missingId;
      }

      // Last required view. Only once it and its ItemPinMessageBinding succeed can the holder be
      // built.
      id = R.id.view_pin_message;
      View viewPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPinMessage == null) {
        break missingId;
      }
      ItemPinMessageBinding binding_viewPinMessage = ItemPinMessageBinding.bind(viewPinMessage);

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as tvBlockMessage and tvConversation, or tvEmptyComment and tvNotContact, so swapping
      // them still compiles but sends callers to the wrong view.
      return new ActivityCommentPostBinding((CoordinatorLayout) rootView, appBar,
          binding_chatDetailAlertStranger, binding_chatDetailTypingManager,
          binding_connectivityStatusLayout, constraintLayout, content, coordinatorLayout, drawer,
          binding_handle, binding_includeChatOption, includeMediaPreview, binding_includeMoreOption,
          includeMusicPreview, binding_includeOfficialAction, binding_includeVoiceMail,
          binding_includeVoiceSticker, layoutBackground, layoutBlock,
          binding_layoutBlockedMessage, binding_layoutHeader, binding_layoutJoinGroupMessage,
          layoutMoreMsgUnread, binding_layoutPermissionGroup, binding_layoutUnblockMessage,
          binding_layoutVideo, personChatDetailContent, personChatDetailLayoutId, tvBlockMessage,
          tvConversation, tvEmptyComment, tvNotContact, binding_viewPinMessage);
    }
    // Reached only through a break. The name comes from the id set in the step that failed, and it
    // is attached to a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
