/*
 * Binds the chat thread screen layout to typed fields so callers reach its views without repeated
 * id lookups. A caller gets an instance from either inflate overload, which inflates the layout
 * and hands the root to bind, or from bind directly with a root that is already inflated. bind
 * looks up each required child in a fixed order and wraps most included sub-layouts in their own
 * binding classes. It then either returns a fully populated instance or throws, naming the first
 * missing id. Every field is final and set once in the private constructor, so an instance never
 * changes after bind returns.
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

/**
 * Holds direct references to the views of one inflated layout. No field is null once an instance
 * exists, because bind throws instead of passing a null to the constructor.
 */
public final class FragmentThreadDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and handed out through getRoot so callers can
   * attach or return the whole screen.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Fields typed as another binding class wrap an included sub-layout; that layout's children are
   * reached through the nested binding, not through fields of this class.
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
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * and getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CusKeyboardWidget drawer;

  @NonNull
  public final PopupChatBarBinding handle;

  @NonNull
  public final PopupChatDetailChatOptionBinding includeChatOption;

  /**
   * Kept as a plain View with no nested binding, unlike most include fields, so this class gives
   * no typed access to its children.
   */
  @NonNull
  public final View includeMediaPreview;

  @NonNull
  public final PopupChatDetailMoreOptionBinding includeMoreOption;

  /**
   * Also a plain View, so its children are reached only through this view rather than through
   * typed fields here.
   */
  @NonNull
  public final View includeMusicPreview;

  @NonNull
  public final PopupChatDetailOfficialActionBinding includeOfficialAction;

  @NonNull
  public final PopupChatDetailVoiceMailBinding includeVoiceMail;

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
  public final AppCompatTextView tvNotContact;

  @NonNull
  public final ItemPinMessageBinding viewPinMessage;

  /**
   * Private, so bind is the only way to build an instance; it receives each view already checked
   * as non-null and each wrapped include already bound.
   */
  private FragmentThreadDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull PersonChatAlertStrangerBinding chatDetailAlertStranger,
      @NonNull FooterTypingManagerBinding chatDetailTypingManager,
      @NonNull ConnectivityStatusBarBinding connectivityStatusLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CusKeyboardWidget drawer,
      @NonNull PopupChatBarBinding handle,
      @NonNull PopupChatDetailChatOptionBinding includeChatOption,
      @NonNull View includeMediaPreview, @NonNull PopupChatDetailMoreOptionBinding includeMoreOption,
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
      @NonNull RoundTextView tvConversation, @NonNull AppCompatTextView tvNotContact,
      @NonNull ItemPinMessageBinding viewPinMessage) {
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
    this.tvNotContact = tvNotContact;
    this.viewPinMessage = viewPinMessage;
  }

  /**
   * Returns the root view that bind received, cast to CoordinatorLayout, giving callers the
   * layout's top-level container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the three-argument form takes a parent for that.
   */
  @NonNull
  public static FragmentThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_thread_detail, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent; with a null
    // parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Returns a new binding only if every required view is present. rootView must be the layout
   * root, since it is cast to CoordinatorLayout and the lookups search below it.
   */
  @NonNull
  public static FragmentThreadDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup yields null and the block is left, id still
      // names that view's resource; setting it after the lookup would report the previous view
      // instead.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views, null-checked, then wrapped, so a missing
      // include is reported under its own id here.
      id = R.id.chat_detail_alert_stranger;
      View chatDetailAlertStranger = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailAlertStranger == null) {
        break missingId;
      }
      // The nested bind runs at once, so the included layout's children are resolved during this
      // call, before later views here are checked.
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

      // Not looked up: the root is the coordinator itself, so it is cast directly. A root of any
      // other type fails here with ClassCastException rather than with the missing-view message.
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

      // Checks stop at the first null, so if several views are absent only the earliest in this
      // sequence is reported.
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

      id = R.id.tv_not_contact;
      AppCompatTextView tvNotContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContact == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every check in this block passed.
      id = R.id.view_pin_message;
      View viewPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPinMessage == null) {
        break missingId;
      }
      ItemPinMessageBinding binding_viewPinMessage = ItemPinMessageBinding.bind(viewPinMessage);

      // The root is cast again and also passed as coordinatorLayout, so both references point at
      // the same view.
      return new FragmentThreadDetailBinding((CoordinatorLayout) rootView, appBar,
          binding_chatDetailAlertStranger, binding_chatDetailTypingManager,
          binding_connectivityStatusLayout, constraintLayout, content, coordinatorLayout, drawer,
          binding_handle, binding_includeChatOption, includeMediaPreview, binding_includeMoreOption,
          includeMusicPreview, binding_includeOfficialAction, binding_includeVoiceMail,
          binding_includeVoiceSticker, layoutBackground, layoutBlock, binding_layoutBlockedMessage,
          binding_layoutHeader, binding_layoutJoinGroupMessage, layoutMoreMsgUnread,
          binding_layoutPermissionGroup, binding_layoutUnblockMessage, binding_layoutVideo,
          personChatDetailContent, personChatDetailLayoutId, tvBlockMessage, tvConversation,
          tvNotContact, binding_viewPinMessage);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:type/entry form,
    // so with chat_detail_alert_stranger absent the message ends in id/chat_detail_alert_stranger.
    // The local missingId can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the incomplete layout to the caller; nothing is returned, so no partly filled
    // binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
