/*
 * Builds the typed view holder for the fragment_community_detail layout. inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up each required child by id, in a fixed
 * order. It wraps each included sub-layout in that sub-layout's own binding class and then calls
 * the private constructor. The result holds only final references, taken once at bind time, and
 * getRoot returns the CoordinatorLayout root. The first absent id stops the whole process with an
 * exception that names that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CusKeyboardWidget;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView btnScrollBottom;

  @NonNull
  public final FooterTypingManagerBinding chatDetailTypingManager;

  @NonNull
  public final ConnectivityStatusBarBinding connectivityStatusLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CusKeyboardWidget drawer;

  @NonNull
  public final LayoutBottomCommunity2Binding handle;

  @NonNull
  public final PopupChatDetailChatOptionBinding includeChatOption;

  @NonNull
  public final View includeMediaPreview;

  @NonNull
  public final View includeMusicPreview;

  @NonNull
  public final PopupChatDetailOfficialActionBinding includeOfficialAction;

  @NonNull
  public final PopupChatDetailVoiceMailBinding includeVoiceMail;

  @NonNull
  public final PopupChatDetailEmoticonsBinding includeVoiceSticker;

  @NonNull
  public final AbCommunityPostDetailBinding layoutHeader;

  @NonNull
  public final LayoutIntroCommunityDetailBinding layoutIntro;

  @NonNull
  public final RelativeLayout layoutJoinCommunity;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final CusRelativeLayout personChatDetailLayoutId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceRecycler;

  @NonNull
  public final RoundTextView tvJoinCommunity;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * each field is assigned once here and never changes.
   */
  private FragmentCommunityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView btnScrollBottom,
      @NonNull FooterTypingManagerBinding chatDetailTypingManager,
      @NonNull ConnectivityStatusBarBinding connectivityStatusLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CusKeyboardWidget drawer,
      @NonNull LayoutBottomCommunity2Binding handle,
      @NonNull PopupChatDetailChatOptionBinding includeChatOption,
      @NonNull View includeMediaPreview, @NonNull View includeMusicPreview,
      @NonNull PopupChatDetailOfficialActionBinding includeOfficialAction,
      @NonNull PopupChatDetailVoiceMailBinding includeVoiceMail,
      @NonNull PopupChatDetailEmoticonsBinding includeVoiceSticker,
      @NonNull AbCommunityPostDetailBinding layoutHeader,
      @NonNull LayoutIntroCommunityDetailBinding layoutIntro,
      @NonNull RelativeLayout layoutJoinCommunity, @NonNull LoadingViewSC loadingView,
      @NonNull CusRelativeLayout personChatDetailLayoutId, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceRecycler, @NonNull RoundTextView tvJoinCommunity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnScrollBottom = btnScrollBottom;
    this.chatDetailTypingManager = chatDetailTypingManager;
    this.connectivityStatusLayout = connectivityStatusLayout;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.handle = handle;
    this.includeChatOption = includeChatOption;
    this.includeMediaPreview = includeMediaPreview;
    this.includeMusicPreview = includeMusicPreview;
    this.includeOfficialAction = includeOfficialAction;
    this.includeVoiceMail = includeVoiceMail;
    this.includeVoiceSticker = includeVoiceSticker;
    this.layoutHeader = layoutHeader;
    this.layoutIntro = layoutIntro;
    this.layoutJoinCommunity = layoutJoinCommunity;
    this.loadingView = loadingView;
    this.personChatDetailLayoutId = personChatDetailLayoutId;
    this.recyclerView = recyclerView;
    this.spaceRecycler = spaceRecycler;
    this.tvJoinCommunity = tvJoinCommunity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element gets no layout params from a container; use the
    // three-argument form when the result will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent is passed only so the root's layout params are built
    // for it. Attaching by hand below means bind receives the inflated root and not the parent,
    // which inflate would return if it attached itself.
    View root = inflater.inflate(R.layout.fragment_community_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Each step stores the id before the lookup, so after a break the id still names the view that
    // was not found. For example, if appBar is found but btn_scroll_bottom is not, id equals
    // R.id.btn_scroll_bottom when the code below runs.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their subtrees, so an id set on
      // the root itself would not match.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_scroll_bottom;
      AppCompatImageView btnScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollBottom == null) {
        break missingId;
      }

      id = R.id.chat_detail_typing_manager;
      View chatDetailTypingManager = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailTypingManager == null) {
        break missingId;
      }
      // The view found by the include id is the root of the included layout, so its own bind runs
      // next. That nested bind does its own lookups and can throw for an id inside the include
      // before the rest of this method runs.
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

      // The root is cast, not searched for. A root of any other type throws ClassCastException
      // here, and none of the later lookups run.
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
      LayoutBottomCommunity2Binding binding_handle = LayoutBottomCommunity2Binding.bind(handle);

      id = R.id.include_chat_option;
      View includeChatOption = ViewBindings.findChildViewById(rootView, id);
      if (includeChatOption == null) {
        break missingId;
      }
      PopupChatDetailChatOptionBinding binding_includeChatOption = PopupChatDetailChatOptionBinding.bind(includeChatOption);

      // The two preview includes are only checked for presence; unlike the other includes, no
      // nested binding is built for them.
      id = R.id.include_media_preview;
      View includeMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (includeMediaPreview == null) {
        break missingId;
      }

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

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      AbCommunityPostDetailBinding binding_layoutHeader = AbCommunityPostDetailBinding.bind(layoutHeader);

      id = R.id.layout_intro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      LayoutIntroCommunityDetailBinding binding_layoutIntro = LayoutIntroCommunityDetailBinding.bind(layoutIntro);

      id = R.id.layout_join_community;
      RelativeLayout layoutJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinCommunity == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_layout_id;
      CusRelativeLayout personChatDetailLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailLayoutId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_recycler;
      Space spaceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecycler == null) {
        break missingId;
      }

      id = R.id.tv_join_community;
      RoundTextView tvJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCommunity == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast again for the rootView
      // argument, so rootView and coordinatorLayout are the same object.
      return new FragmentCommunityDetailBinding((CoordinatorLayout) rootView, appBar,
          btnScrollBottom, binding_chatDetailTypingManager, binding_connectivityStatusLayout,
          constraintLayout, content, coordinatorLayout, drawer, binding_handle,
          binding_includeChatOption, includeMediaPreview, includeMusicPreview,
          binding_includeOfficialAction, binding_includeVoiceMail, binding_includeVoiceSticker,
          binding_layoutHeader, binding_layoutIntro, layoutJoinCommunity, loadingView,
          personChatDetailLayoutId, recyclerView, spaceRecycler, tvJoinCommunity);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch a missing-view failure must catch NullPointerException, since that is the
    // type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
