/*
 * Holds typed, final references to the views of the fragment_public_chat layout, and static
 * factories that yield a binding either by inflating that layout or by binding a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_public_chat. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The protected constructor
 * passes the root and local field count to ViewDataBinding, then stores one view per field.
 * Nothing reassigns those fields afterwards, so callers read them directly once they hold a
 * binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusKeyboardWidget;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ProgressWheel;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract, so callers never construct it with new; they get an instance typed as this class from
 * one of the inflate or bind factories below, and from then on each field points at the same view
 * for the life of that binding.
 */
public abstract class FragmentPublicChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final LinearLayout abBackLayout;

  /**
   * Declared as plain View rather than a layout subclass, so only View methods are available
   * without a cast. A cast to a narrower type throws ClassCastException at runtime if the inflated
   * view is not of that type.
   */
  @NonNull
  public final View abMoreLl;

  @NonNull
  public final LinearLayout abProfileChatLayout;

  @NonNull
  public final AppCompatTextView abStatusText;

  @NonNull
  public final EllipsisTextView abTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager chatDetailEmoticonsPager;

  @NonNull
  public final AppCompatTextView connectivityStatus;

  @NonNull
  public final LinearLayout connectivityStatusLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CusKeyboardWidget drawer;

  @NonNull
  public final AppCompatImageView emoticonDelete;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints. Holding it here gives code
   * a handle to it, for example to read or change its position, alongside the visible views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout handle;

  @NonNull
  public final AppCompatImageView icEditMessage;

  @NonNull
  public final AppCompatImageView imgRoomStar;

  @NonNull
  public final RelativeLayout includeChatOption;

  /**
   * Typed as View, like includeMusicPreview below, while the neighbouring include fields are
   * RelativeLayout or ScrollView. Code that needs layout-specific methods on this one must cast
   * first.
   */
  @NonNull
  public final View includeMediaPreview;

  @NonNull
  public final ScrollView includeMoreOption;

  @NonNull
  public final View includeMusicPreview;

  @NonNull
  public final RelativeLayout includeOfficialAction;

  @NonNull
  public final RelativeLayout includeVoiceMail;

  @NonNull
  public final RelativeLayout includeVoiceSticker;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivArrowFunction;

  /**
   * BlurView comes from the eightbitlab blurview library imported above, not from the Android
   * framework. Its methods and setup are defined by that library.
   */
  @NonNull
  public final BlurView ivBlurMedia;

  @NonNull
  public final AppCompatImageView ivDeleteVoice;

  @NonNull
  public final AppCompatImageView ivDestruct;

  @NonNull
  public final AppCompatImageView ivEmojiInText;

  @NonNull
  public final AppCompatImageView ivEmojiInText2;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final AppCompatImageView ivOffNotify;

  @NonNull
  public final AppCompatImageView ivSendVoice;

  @NonNull
  public final LinearLayout layoutAbButton;

  @NonNull
  public final AppCompatImageView layoutBackground;

  @NonNull
  public final LinearLayout layoutDestruct;

  @NonNull
  public final LinearLayout layoutEdtChat;

  @NonNull
  public final RelativeLayout layoutEmoticonControl;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutMediaBuffer;

  @NonNull
  public final CardView layoutMoreMsgUnread;

  @NonNull
  public final FrameLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutQuickChat;

  @NonNull
  public final LinearLayout layoutReplyContent;

  @NonNull
  public final LinearLayout layoutSendContact;

  @NonNull
  public final LinearLayout layoutSendLocation;

  @NonNull
  public final SeekBar mediaBuffer;

  @NonNull
  public final AppCompatImageView mediaClose;

  @NonNull
  public final View mediaLeftView;

  @NonNull
  public final ProgressLoading mediaLoading;

  @NonNull
  public final AppCompatTextView mediaName;

  @NonNull
  public final AppCompatImageView mediaPlay;

  @NonNull
  public final RelativeLayout mediaPlayer;

  @NonNull
  public final AppCompatTextView mediaSinger;

  @NonNull
  public final RoundedImageView mediaThumb;

  @NonNull
  public final ImageButton messageMenuAddFriend;

  @NonNull
  public final ImageButton messageMenuAttach;

  @NonNull
  public final ImageButton messageMenuCall;

  /**
   * Typed as ImageView while the three preceding messageMenu fields are ImageButton. Code that
   * treats the four alike can only rely on the methods they share through ImageView.
   */
  @NonNull
  public final ImageView messageMenuVideoCall;

  @NonNull
  public final EllipsisTextView messageReplyContent;

  @NonNull
  public final EllipsisTextView messageReplyName;

  @NonNull
  public final RecyclerView officialActionRecycler;

  @NonNull
  public final Button officialActionRetry;

  /**
   * The layout binds both a ListView here and RecyclerView fields (officialActionRecycler and
   * recyclerView). These are separate widget classes with separate adapter types, so an adapter
   * written for one cannot be set on the other.
   */
  @NonNull
  public final ListView personChatDetailContent;

  @NonNull
  public final RelativeLayout personChatDetailFooterReply;

  @NonNull
  public final AppCompatImageView personChatDetailFooterReplyClear;

  @NonNull
  public final RelativeLayout personChatDetailFooterTool;

  @NonNull
  public final MultiLineEdittextTag personChatDetailInputText;

  @NonNull
  public final CusRelativeLayout personChatDetailLayoutId;

  @NonNull
  public final AppCompatImageView personChatDetailSendReengText;

  @NonNull
  public final AppCompatImageView personChatListFunction;

  @NonNull
  public final AppCompatImageView personChatOfficialAction;

  @NonNull
  public final AppCompatImageView personChatVoiceBtn;

  /**
   * progressLoading and progressLoading1 share the ProgressLoading type but are distinct fields
   * bound to distinct views. Changing one has no effect on the other.
   */
  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final ProgressLoading progressLoading1;

  @NonNull
  public final ProgressWheel progressVoicemail;

  @NonNull
  public final RelativeLayout progressVoicemailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView sendVoicemailNotice;

  @NonNull
  public final ImageButton stickerMore;

  @NonNull
  public final AppCompatTextView tvDeleteVoice;

  @NonNull
  public final AppCompatTextView tvJoinCall;

  @NonNull
  public final AppCompatTextView tvSendVoice;

  @NonNull
  public final AppCompatTextView tvTimeDestruct;

  @NonNull
  public final AppCompatTextView tvwVoicemailIntro;

  @NonNull
  public final RoundTextView txtNewSticker;

  /**
   * txtQuickChat1, txtQuickChat2 and txtQuickChat3 are three separate RoundTextView fields, not an
   * array. Code that handles them together must name each field in turn.
   */
  @NonNull
  public final RoundTextView txtQuickChat1;

  @NonNull
  public final RoundTextView txtQuickChat2;

  @NonNull
  public final RoundTextView txtQuickChat3;

  @NonNull
  public final LinearLayout viewCall;

  @NonNull
  public final RoundLinearLayout viewEmptyMessage;

  @NonNull
  public final View viewLineDestruct;

  @NonNull
  public final LinearLayout viewLoading;

  /**
   * viewNoData and viewTool are both ConstraintLayout containers, so any children placed in them
   * are positioned by constraints rather than by linear order.
   */
  @NonNull
  public final ConstraintLayout viewNoData;

  @NonNull
  public final ConstraintLayout viewTool;

  @NonNull
  public final AppCompatImageView voicemailSendMic;

  /**
   * Last field in the declaration order, which is also the last parameter of the constructor and
   * the last assignment in it.
   */
  @NonNull
  public final AppCompatTextView voicemailSendStopwatch;

  /**
   * The parameter order is a contract with whatever calls this constructor. Each view argument
   * must be passed in exactly this position. Two parameters of the same type that are swapped,
   * such as the many AppCompatImageView ones, would still compile but would leave those two fields
   * pointing at each other's views.
   */
  protected FragmentPublicChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView abBackBtn, LinearLayout abBackLayout, View abMoreLl,
      LinearLayout abProfileChatLayout, AppCompatTextView abStatusText, EllipsisTextView abTitle,
      AppBarLayout appBar, ViewPager chatDetailEmoticonsPager, AppCompatTextView connectivityStatus,
      LinearLayout connectivityStatusLayout, LinearLayout content, RelativeLayout controlLayout,
      LinearLayout coordinatorLayout, View divider, CusKeyboardWidget drawer,
      AppCompatImageView emoticonDelete, Guideline guideline1, Guideline guideline2,
      LinearLayout handle, AppCompatImageView icEditMessage, AppCompatImageView imgRoomStar,
      RelativeLayout includeChatOption, View includeMediaPreview, ScrollView includeMoreOption,
      View includeMusicPreview, RelativeLayout includeOfficialAction,
      RelativeLayout includeVoiceMail, RelativeLayout includeVoiceSticker,
      TabPageIndicator indicator, AppCompatImageView ivArrowFunction, BlurView ivBlurMedia,
      AppCompatImageView ivDeleteVoice, AppCompatImageView ivDestruct,
      AppCompatImageView ivEmojiInText, AppCompatImageView ivEmojiInText2,
      AppCompatImageView ivKeyboard, AppCompatImageView ivOffNotify, AppCompatImageView ivSendVoice,
      LinearLayout layoutAbButton, AppCompatImageView layoutBackground,
      LinearLayout layoutDestruct, LinearLayout layoutEdtChat,
      RelativeLayout layoutEmoticonControl, RelativeLayout layoutHeader,
      RelativeLayout layoutMediaBuffer, CardView layoutMoreMsgUnread, FrameLayout layoutPlay,
      LinearLayout layoutQuickChat, LinearLayout layoutReplyContent,
      LinearLayout layoutSendContact, LinearLayout layoutSendLocation, SeekBar mediaBuffer,
      AppCompatImageView mediaClose, View mediaLeftView, ProgressLoading mediaLoading,
      AppCompatTextView mediaName, AppCompatImageView mediaPlay, RelativeLayout mediaPlayer,
      AppCompatTextView mediaSinger, RoundedImageView mediaThumb, ImageButton messageMenuAddFriend,
      ImageButton messageMenuAttach, ImageButton messageMenuCall, ImageView messageMenuVideoCall,
      EllipsisTextView messageReplyContent, EllipsisTextView messageReplyName,
      RecyclerView officialActionRecycler, Button officialActionRetry,
      ListView personChatDetailContent, RelativeLayout personChatDetailFooterReply,
      AppCompatImageView personChatDetailFooterReplyClear,
      RelativeLayout personChatDetailFooterTool, MultiLineEdittextTag personChatDetailInputText,
      CusRelativeLayout personChatDetailLayoutId, AppCompatImageView personChatDetailSendReengText,
      AppCompatImageView personChatListFunction, AppCompatImageView personChatOfficialAction,
      AppCompatImageView personChatVoiceBtn, ProgressLoading progressLoading,
      ProgressLoading progressLoading1, ProgressWheel progressVoicemail,
      RelativeLayout progressVoicemailLayout, RecyclerView recyclerView,
      AppCompatImageView rightImage, AppCompatTextView sendVoicemailNotice,
      ImageButton stickerMore, AppCompatTextView tvDeleteVoice, AppCompatTextView tvJoinCall,
      AppCompatTextView tvSendVoice, AppCompatTextView tvTimeDestruct,
      AppCompatTextView tvwVoicemailIntro, RoundTextView txtNewSticker,
      RoundTextView txtQuickChat1, RoundTextView txtQuickChat2, RoundTextView txtQuickChat3,
      LinearLayout viewCall, RoundLinearLayout viewEmptyMessage, View viewLineDestruct,
      LinearLayout viewLoading, ConstraintLayout viewNoData, ConstraintLayout viewTool,
      AppCompatImageView voicemailSendMic, AppCompatTextView voicemailSendStopwatch) {
    // Must run first, as Java requires. It hands the binding component, the root view and the
    // count of observable local fields to ViewDataBinding, which keeps that root as the binding's
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    // From here every argument is copied into its same-named field. Because the fields are final,
    // a field added to the class needs both a new parameter and an assignment here, or the class
    // will not compile.
    this.abBackBtn = abBackBtn;
    this.abBackLayout = abBackLayout;
    this.abMoreLl = abMoreLl;
    this.abProfileChatLayout = abProfileChatLayout;
    this.abStatusText = abStatusText;
    this.abTitle = abTitle;
    this.appBar = appBar;
    this.chatDetailEmoticonsPager = chatDetailEmoticonsPager;
    this.connectivityStatus = connectivityStatus;
    this.connectivityStatusLayout = connectivityStatusLayout;
    this.content = content;
    this.controlLayout = controlLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.drawer = drawer;
    this.emoticonDelete = emoticonDelete;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.handle = handle;
    this.icEditMessage = icEditMessage;
    this.imgRoomStar = imgRoomStar;
    this.includeChatOption = includeChatOption;
    this.includeMediaPreview = includeMediaPreview;
    this.includeMoreOption = includeMoreOption;
    this.includeMusicPreview = includeMusicPreview;
    this.includeOfficialAction = includeOfficialAction;
    this.includeVoiceMail = includeVoiceMail;
    this.includeVoiceSticker = includeVoiceSticker;
    this.indicator = indicator;
    this.ivArrowFunction = ivArrowFunction;
    this.ivBlurMedia = ivBlurMedia;
    this.ivDeleteVoice = ivDeleteVoice;
    this.ivDestruct = ivDestruct;
    this.ivEmojiInText = ivEmojiInText;
    this.ivEmojiInText2 = ivEmojiInText2;
    this.ivKeyboard = ivKeyboard;
    this.ivOffNotify = ivOffNotify;
    this.ivSendVoice = ivSendVoice;
    this.layoutAbButton = layoutAbButton;
    this.layoutBackground = layoutBackground;
    this.layoutDestruct = layoutDestruct;
    this.layoutEdtChat = layoutEdtChat;
    this.layoutEmoticonControl = layoutEmoticonControl;
    this.layoutHeader = layoutHeader;
    this.layoutMediaBuffer = layoutMediaBuffer;
    this.layoutMoreMsgUnread = layoutMoreMsgUnread;
    this.layoutPlay = layoutPlay;
    this.layoutQuickChat = layoutQuickChat;
    this.layoutReplyContent = layoutReplyContent;
    this.layoutSendContact = layoutSendContact;
    this.layoutSendLocation = layoutSendLocation;
    this.mediaBuffer = mediaBuffer;
    this.mediaClose = mediaClose;
    this.mediaLeftView = mediaLeftView;
    this.mediaLoading = mediaLoading;
    this.mediaName = mediaName;
    this.mediaPlay = mediaPlay;
    this.mediaPlayer = mediaPlayer;
    this.mediaSinger = mediaSinger;
    this.mediaThumb = mediaThumb;
    this.messageMenuAddFriend = messageMenuAddFriend;
    this.messageMenuAttach = messageMenuAttach;
    this.messageMenuCall = messageMenuCall;
    this.messageMenuVideoCall = messageMenuVideoCall;
    this.messageReplyContent = messageReplyContent;
    this.messageReplyName = messageReplyName;
    this.officialActionRecycler = officialActionRecycler;
    this.officialActionRetry = officialActionRetry;
    this.personChatDetailContent = personChatDetailContent;
    this.personChatDetailFooterReply = personChatDetailFooterReply;
    this.personChatDetailFooterReplyClear = personChatDetailFooterReplyClear;
    this.personChatDetailFooterTool = personChatDetailFooterTool;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailLayoutId = personChatDetailLayoutId;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.personChatListFunction = personChatListFunction;
    this.personChatOfficialAction = personChatOfficialAction;
    this.personChatVoiceBtn = personChatVoiceBtn;
    this.progressLoading = progressLoading;
    this.progressLoading1 = progressLoading1;
    this.progressVoicemail = progressVoicemail;
    this.progressVoicemailLayout = progressVoicemailLayout;
    this.recyclerView = recyclerView;
    this.rightImage = rightImage;
    this.sendVoicemailNotice = sendVoicemailNotice;
    this.stickerMore = stickerMore;
    this.tvDeleteVoice = tvDeleteVoice;
    this.tvJoinCall = tvJoinCall;
    this.tvSendVoice = tvSendVoice;
    this.tvTimeDestruct = tvTimeDestruct;
    this.tvwVoicemailIntro = tvwVoicemailIntro;
    this.txtNewSticker = txtNewSticker;
    this.txtQuickChat1 = txtQuickChat1;
    this.txtQuickChat2 = txtQuickChat2;
    this.txtQuickChat3 = txtQuickChat3;
    this.viewCall = viewCall;
    this.viewEmptyMessage = viewEmptyMessage;
    this.viewLineDestruct = viewLineDestruct;
    this.viewLoading = viewLoading;
    this.viewNoData = viewNoData;
    this.viewTool = viewTool;
    this.voicemailSendMic = voicemailSendMic;
    // With this final assignment every declared view field has been set. No field is left at its
    // default null, which backs the @NonNull markings above.
    this.voicemailSendStopwatch = voicemailSendStopwatch;
  }

  /**
   * Main inflating factory for callers that have a parent. When attachToRoot is true the inflated
   * tree is added to root. When it is false, root (if given) only supplies layout parameters and
   * the caller attaches the view later, as fragments usually do in onCreateView.
   */
  @NonNull
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one. The result is
    // the same as the deprecated overload below with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_public_chat through the given inflater. The
    // explicit type argument makes the returned binding this class, so no cast is needed here.
    return ViewDataBinding.<FragmentPublicChatBinding>inflateInternal(inflater, R.layout.fragment_public_chat, root, attachToRoot, component);
  }

  /**
   * Parentless factory. The view is inflated with no root and not attached anywhere, so layout
   * parameters from a parent are not applied until the caller adds the view to one.
   */
  @NonNull
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated two-argument overload below, which
    // supplies the null root and false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the parentless factory that accepts an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes root as null and attachToRoot as false. Unlike the three-argument form, this path
    // never attaches the inflated tree, and never takes layout parameters from a parent.
    return ViewDataBinding.<FragmentPublicChatBinding>inflateInternal(inflater, R.layout.fragment_public_chat, null, false, component);
  }

  public static FragmentPublicChatBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated bind overload, mirroring how the
    // inflate overloads pair up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind variant with an explicit component, kept in parallel with the deprecated
   * inflate overloads.
   */
  @Deprecated
  public static FragmentPublicChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind is given the layout id R.layout.fragment_public_chat
    // together with the view. Its result is typed as ViewDataBinding, hence the cast to this class
    // before returning.
    return (FragmentPublicChatBinding)bind(component, view, R.layout.fragment_public_chat);
  }
}
