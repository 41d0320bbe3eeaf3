/*
 * Holds direct references to the views of the activity_mocha_call layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated tree to bind. Both paths end in bind, which looks up
 * every required child by resource ID in a fixed order and hands them to the private constructor.
 * Construction is all-or-nothing: if any lookup returns null, no binding is created and a
 * NullPointerException naming the first absent ID is thrown. The finished object cannot change and
 * exposes the tree's root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.LoadingTextView;
import com.jalrolix.mocha.ui.RippleActionCall;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot. Every field
 * is final and set once by the constructor, so a binding keeps pointing at the tree it was built
 * from; a fresh tree needs a new inflate or bind call.
 */
public final class ActivityMochaCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public viewRoot field,
   * because bind passes the root view cast to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final View bgScaleMode;

  @NonNull
  public final RippleActionCall callAnswer;

  @NonNull
  public final AppCompatImageView callAnswerAudio2Video;

  @NonNull
  public final LinearLayout callAnswerAudio2VideoLayout;

  @NonNull
  public final AppCompatImageView callAnswerIcon;

  @NonNull
  public final LinearLayout callAnswerLayout;

  @NonNull
  public final RoundedImageView callAvatarImage;

  @NonNull
  public final AppCompatTextView callAvatarText;

  @NonNull
  public final LinearLayout callChatLayout;

  @NonNull
  public final LinearLayout callControlLayout;

  @NonNull
  public final AppCompatTextView callDuration;

  /**
   * Unlike the other fields, this holds a nested binding built from the included status bar view,
   * so that view's own children are reached through this object rather than directly.
   */
  @NonNull
  public final ViewFakeStatusBarBinding callFakeStatusBar;

  @NonNull
  public final CardView callHeaderLayout;

  @NonNull
  public final RelativeLayout callNameAvatarLayout;

  @NonNull
  public final LinearLayout callOnlyAudioLayout;

  @NonNull
  public final CardView callOutHeaderLayout;

  @NonNull
  public final LoadingTextView callOutLabel;

  @NonNull
  public final AppCompatTextView callOutState;

  @NonNull
  public final RippleActionCall callReject;

  @NonNull
  public final AppCompatImageView callRejectAudio2Video;

  @NonNull
  public final CardView callRenderLocal;

  @NonNull
  public final FrameLayout callRenderRemote;

  @NonNull
  public final LoadingTextView callStateNetwork;

  @NonNull
  public final LoadingTextView callStateText;

  @NonNull
  public final AppCompatTextView callStrangerLabel;

  @NonNull
  public final EllipsisTextView callUserName;

  @NonNull
  public final AppCompatTextView callUserNumber;

  @NonNull
  public final AppCompatImageView callViewAlpha;

  @NonNull
  public final View callViewBlack;

  @NonNull
  public final AppCompatImageView callViewBlur;

  @NonNull
  public final AppCompatImageView icEndCall;

  @NonNull
  public final AppCompatImageView icSwitchCamera;

  @NonNull
  public final AppCompatImageView icViewModeLocal;

  @NonNull
  public final AppCompatImageView imgBlurMyAvatar;

  @NonNull
  public final AppCompatImageView ivCallReject;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivSpeaker;

  @NonNull
  public final AppCompatImageView ivToggleCamera;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llE2eCall;

  @NonNull
  public final AppCompatTextView tvEndCall;

  @NonNull
  public final AppCompatTextView tvMute;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final LinearLayoutCompat viewCamera;

  @NonNull
  public final LinearLayoutCompat viewControl;

  @NonNull
  public final LinearLayoutCompat viewEndCall;

  @NonNull
  public final View viewLineAds;

  @NonNull
  public final LinearLayoutCompat viewMute;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final LinearLayoutCompat viewSpeaker;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type, such as the long run
   * of AppCompatImageView parameters, so a swapped pair would still compile while wiring fields to
   * the wrong views.
   */
  private ActivityMochaCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull View bgScaleMode,
      @NonNull RippleActionCall callAnswer, @NonNull AppCompatImageView callAnswerAudio2Video,
      @NonNull LinearLayout callAnswerAudio2VideoLayout, @NonNull AppCompatImageView callAnswerIcon,
      @NonNull LinearLayout callAnswerLayout, @NonNull RoundedImageView callAvatarImage,
      @NonNull AppCompatTextView callAvatarText, @NonNull LinearLayout callChatLayout,
      @NonNull LinearLayout callControlLayout, @NonNull AppCompatTextView callDuration,
      @NonNull ViewFakeStatusBarBinding callFakeStatusBar, @NonNull CardView callHeaderLayout,
      @NonNull RelativeLayout callNameAvatarLayout, @NonNull LinearLayout callOnlyAudioLayout,
      @NonNull CardView callOutHeaderLayout, @NonNull LoadingTextView callOutLabel,
      @NonNull AppCompatTextView callOutState, @NonNull RippleActionCall callReject,
      @NonNull AppCompatImageView callRejectAudio2Video, @NonNull CardView callRenderLocal,
      @NonNull FrameLayout callRenderRemote, @NonNull LoadingTextView callStateNetwork,
      @NonNull LoadingTextView callStateText, @NonNull AppCompatTextView callStrangerLabel,
      @NonNull EllipsisTextView callUserName, @NonNull AppCompatTextView callUserNumber,
      @NonNull AppCompatImageView callViewAlpha, @NonNull View callViewBlack,
      @NonNull AppCompatImageView callViewBlur, @NonNull AppCompatImageView icEndCall,
      @NonNull AppCompatImageView icSwitchCamera, @NonNull AppCompatImageView icViewModeLocal,
      @NonNull AppCompatImageView imgBlurMyAvatar, @NonNull AppCompatImageView ivCallReject,
      @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView ivSpeaker,
      @NonNull AppCompatImageView ivToggleCamera, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout llE2eCall, @NonNull AppCompatTextView tvEndCall,
      @NonNull AppCompatTextView tvMute, @NonNull AppCompatTextView tvSpeaker,
      @NonNull LinearLayoutCompat viewCamera, @NonNull LinearLayoutCompat viewControl,
      @NonNull LinearLayoutCompat viewEndCall, @NonNull View viewLineAds,
      @NonNull LinearLayoutCompat viewMute, @NonNull RelativeLayout viewRoot,
      @NonNull LinearLayoutCompat viewSpeaker) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind, which
    // returns before reaching the constructor if any view is missing.
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.bgScaleMode = bgScaleMode;
    this.callAnswer = callAnswer;
    this.callAnswerAudio2Video = callAnswerAudio2Video;
    this.callAnswerAudio2VideoLayout = callAnswerAudio2VideoLayout;
    this.callAnswerIcon = callAnswerIcon;
    this.callAnswerLayout = callAnswerLayout;
    this.callAvatarImage = callAvatarImage;
    this.callAvatarText = callAvatarText;
    this.callChatLayout = callChatLayout;
    this.callControlLayout = callControlLayout;
    this.callDuration = callDuration;
    this.callFakeStatusBar = callFakeStatusBar;
    this.callHeaderLayout = callHeaderLayout;
    this.callNameAvatarLayout = callNameAvatarLayout;
    this.callOnlyAudioLayout = callOnlyAudioLayout;
    this.callOutHeaderLayout = callOutHeaderLayout;
    this.callOutLabel = callOutLabel;
    this.callOutState = callOutState;
    this.callReject = callReject;
    this.callRejectAudio2Video = callRejectAudio2Video;
    this.callRenderLocal = callRenderLocal;
    this.callRenderRemote = callRenderRemote;
    this.callStateNetwork = callStateNetwork;
    this.callStateText = callStateText;
    this.callStrangerLabel = callStrangerLabel;
    this.callUserName = callUserName;
    this.callUserNumber = callUserNumber;
    this.callViewAlpha = callViewAlpha;
    this.callViewBlack = callViewBlack;
    this.callViewBlur = callViewBlur;
    this.icEndCall = icEndCall;
    this.icSwitchCamera = icSwitchCamera;
    this.icViewModeLocal = icViewModeLocal;
    this.imgBlurMyAvatar = imgBlurMyAvatar;
    this.ivCallReject = ivCallReject;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.ivToggleCamera = ivToggleCamera;
    this.layoutAds = layoutAds;
    this.llE2eCall = llE2eCall;
    this.tvEndCall = tvEndCall;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
    this.viewCamera = viewCamera;
    this.viewControl = viewControl;
    this.viewEndCall = viewEndCall;
    this.viewLineAds = viewLineAds;
    this.viewMute = viewMute;
    this.viewRoot = viewRoot;
    this.viewSpeaker = viewSpeaker;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it is the same as inflate(inflater, null, false). The
   * root stays detached, and its layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityMochaCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The attachToParent flag is applied here rather
   * than by LayoutInflater. When it is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityMochaCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are generated from it. Attachment
    // is forced to false so that inflate returns the layout's own root rather than the parent,
    // since bind must search from that root.
    View root = inflater.inflate(R.layout.activity_mocha_call, parent, false);
    // Adding the view after inflation attaches it just as the inflater would, while root keeps
    // pointing at the inflated layout and not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, bind throws here. When attachToParent was true, the root
    // has already been added to the parent by that point.
    return bind(root);
  }

  /**
   * Wraps a view tree that has already been inflated. rootView must be a RelativeLayout that has
   * every required ID among its descendants. A missing ID fails with NullPointerException. A view
   * found under an ID but of another class fails with ClassCastException at its assignment,
   * because findChildViewById returns its generic type without a check.
   */
  @NonNull
  public static ActivityMochaCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave with break missingId and fall through to the
    // single error path after the block. The success path returns from inside the block. id is
    // updated before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      // Every lookup below follows this pattern. A null result means the ID was not found under
      // rootView, and all remaining lookups are skipped.
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.bgScaleMode;
      View bgScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (bgScaleMode == null) {
        break missingId;
      }

      // The fixed order decides which ID gets reported. For example, if appCompatTextView2 and
      // bgScaleMode are found but call_answer is not, id equals R.id.call_answer when the block is
      // left. Only that ID appears in the exception, even if later IDs are also absent.
      id = R.id.call_answer;
      RippleActionCall callAnswer = ViewBindings.findChildViewById(rootView, id);
      if (callAnswer == null) {
        break missingId;
      }

      id = R.id.call_answer_audio_2_video;
      AppCompatImageView callAnswerAudio2Video = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerAudio2Video == null) {
        break missingId;
      }

      id = R.id.call_answer_audio_2_video_layout;
      LinearLayout callAnswerAudio2VideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerAudio2VideoLayout == null) {
        break missingId;
      }

      id = R.id.call_answer_icon;
      AppCompatImageView callAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerIcon == null) {
        break missingId;
      }

      id = R.id.call_answer_layout;
      LinearLayout callAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerLayout == null) {
        break missingId;
      }

      id = R.id.call_avatar_image;
      RoundedImageView callAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (callAvatarImage == null) {
        break missingId;
      }

      id = R.id.call_avatar_text;
      AppCompatTextView callAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (callAvatarText == null) {
        break missingId;
      }

      id = R.id.call_chat_layout;
      LinearLayout callChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (callChatLayout == null) {
        break missingId;
      }

      id = R.id.call_control_layout;
      LinearLayout callControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (callControlLayout == null) {
        break missingId;
      }

      id = R.id.call_duration;
      AppCompatTextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      // The included status bar is first found as a plain View, so if it is absent it is reported
      // like any other missing ID.
      id = R.id.call_fake_status_bar;
      View callFakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (callFakeStatusBar == null) {
        break missingId;
      }
      // The view is wrapped in its own binding only after it has been found. The constructor
      // receives this binding object, not the raw view.
      ViewFakeStatusBarBinding binding_callFakeStatusBar = ViewFakeStatusBarBinding.bind(callFakeStatusBar);

      id = R.id.call_header_layout;
      CardView callHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (callHeaderLayout == null) {
        break missingId;
      }

      id = R.id.call_name_avatar_layout;
      RelativeLayout callNameAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (callNameAvatarLayout == null) {
        break missingId;
      }

      id = R.id.call_only_audio_layout;
      LinearLayout callOnlyAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (callOnlyAudioLayout == null) {
        break missingId;
      }

      id = R.id.call_out_header_layout;
      CardView callOutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (callOutHeaderLayout == null) {
        break missingId;
      }

      id = R.id.call_out_label;
      LoadingTextView callOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (callOutLabel == null) {
        break missingId;
      }

      id = R.id.call_out_state;
      AppCompatTextView callOutState = ViewBindings.findChildViewById(rootView, id);
      if (callOutState == null) {
        break missingId;
      }

      id = R.id.call_reject;
      RippleActionCall callReject = ViewBindings.findChildViewById(rootView, id);
      if (callReject == null) {
        break missingId;
      }

      id = R.id.call_reject_audio_2_video;
      AppCompatImageView callRejectAudio2Video = ViewBindings.findChildViewById(rootView, id);
      if (callRejectAudio2Video == null) {
        break missingId;
      }

      // The local and remote render containers have different declared types, CardView and
      // FrameLayout. If either class changes in the layout, the type here and the matching field
      // type must change with it, or the assignment fails with ClassCastException.
      id = R.id.call_render_local;
      CardView callRenderLocal = ViewBindings.findChildViewById(rootView, id);
      if (callRenderLocal == null) {
        break missingId;
      }

      id = R.id.call_render_remote;
      FrameLayout callRenderRemote = ViewBindings.findChildViewById(rootView, id);
      if (callRenderRemote == null) {
        break missingId;
      }

      id = R.id.call_state_network;
      LoadingTextView callStateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (callStateNetwork == null) {
        break missingId;
      }

      id = R.id.call_state_text;
      LoadingTextView callStateText = ViewBindings.findChildViewById(rootView, id);
      if (callStateText == null) {
        break missingId;
      }

      id = R.id.call_stranger_label;
      AppCompatTextView callStrangerLabel = ViewBindings.findChildViewById(rootView, id);
      if (callStrangerLabel == null) {
        break missingId;
      }

      // The declared custom type, EllipsisTextView, decides the cast. The layout must therefore
      // use that class, or a subclass of it, under call_user_name.
      id = R.id.call_user_name;
      EllipsisTextView callUserName = ViewBindings.findChildViewById(rootView, id);
      if (callUserName == null) {
        break missingId;
      }

      id = R.id.call_user_number;
      AppCompatTextView callUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (callUserNumber == null) {
        break missingId;
      }

      id = R.id.call_view_alpha;
      AppCompatImageView callViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (callViewAlpha == null) {
        break missingId;
      }

      id = R.id.call_view_black;
      View callViewBlack = ViewBindings.findChildViewById(rootView, id);
      if (callViewBlack == null) {
        break missingId;
      }

      id = R.id.call_view_blur;
      AppCompatImageView callViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (callViewBlur == null) {
        break missingId;
      }

      id = R.id.icEndCall;
      AppCompatImageView icEndCall = ViewBindings.findChildViewById(rootView, id);
      if (icEndCall == null) {
        break missingId;
      }

      id = R.id.icSwitchCamera;
      AppCompatImageView icSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (icSwitchCamera == null) {
        break missingId;
      }

      id = R.id.icViewModeLocal;
      AppCompatImageView icViewModeLocal = ViewBindings.findChildViewById(rootView, id);
      if (icViewModeLocal == null) {
        break missingId;
      }

      id = R.id.imgBlurMyAvatar;
      AppCompatImageView imgBlurMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurMyAvatar == null) {
        break missingId;
      }

      id = R.id.ivCallReject;
      AppCompatImageView ivCallReject = ViewBindings.findChildViewById(rootView, id);
      if (ivCallReject == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      AppCompatImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivToggleCamera;
      AppCompatImageView ivToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCamera == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llE2eCall;
      LinearLayout llE2eCall = ViewBindings.findChildViewById(rootView, id);
      if (llE2eCall == null) {
        break missingId;
      }

      id = R.id.tvEndCall;
      AppCompatTextView tvEndCall = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCall == null) {
        break missingId;
      }

      id = R.id.tvMute;
      AppCompatTextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      AppCompatTextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      LinearLayoutCompat viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewControl;
      LinearLayoutCompat viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.viewEndCall;
      LinearLayoutCompat viewEndCall = ViewBindings.findChildViewById(rootView, id);
      if (viewEndCall == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      id = R.id.viewMute;
      LinearLayoutCompat viewMute = ViewBindings.findChildViewById(rootView, id);
      if (viewMute == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for by ID, because it is the view
      // passed in rather than one of its descendants. A rootView that is not a RelativeLayout
      // throws ClassCastException here, after all the earlier lookups have already run.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.viewSpeaker;
      LinearLayoutCompat viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // private rootView field, so rootView and viewRoot end up as the same object. The arguments
      // must follow the constructor's parameter order.
      return new ActivityMochaCallBinding((RelativeLayout) rootView, appCompatTextView2, bgScaleMode,
          callAnswer, callAnswerAudio2Video, callAnswerAudio2VideoLayout, callAnswerIcon,
          callAnswerLayout, callAvatarImage, callAvatarText, callChatLayout, callControlLayout,
          callDuration, binding_callFakeStatusBar, callHeaderLayout, callNameAvatarLayout,
          callOnlyAudioLayout, callOutHeaderLayout, callOutLabel, callOutState, callReject,
          callRejectAudio2Video, callRenderLocal, callRenderRemote, callStateNetwork, callStateText,
          callStrangerLabel, callUserName, callUserNumber, callViewAlpha, callViewBlack,
          callViewBlur, icEndCall, icSwitchCamera, icViewModeLocal, imgBlurMyAvatar, ivCallReject,
          ivMute, ivSpeaker, ivToggleCamera, layoutAds, llE2eCall, tvEndCall, tvMute, tvSpeaker,
          viewCamera, viewControl, viewEndCall, viewLineAds, viewMute, viewRoot, viewSpeaker);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name, of
    // the form package:id/entry, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
