/*
 * Wraps the activity_call_video layout in typed, final references to its views. Either inflate
 * overload parses the layout, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up each required child by id in a fixed order, then builds the holder through the
 * private constructor. If any view is not found, bind throws a NullPointerException that names
 * that view's resource id, so callers get either a complete binding or an exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityCallVideoBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to FrameLayout, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  /**
   * A WebRTC SurfaceViewRenderer found by id like the other views; this class only holds it and
   * never configures it.
   */
  @NonNull
  public final SurfaceViewRenderer fullscreenVideoView;

  @NonNull
  public final FrameLayout hudFragmentContainer;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final RoundedImageView ivPersonAvatar;

  @NonNull
  public final BlurView ivPersonBlur;

  @NonNull
  public final RecyclerView mView;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Found by no lookup: bind stores the root view itself here, so viewParent and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final FrameLayout viewPerson;

  @NonNull
  public final LinearLayoutCompat viewState;

  /**
   * Private, so every instance comes from bind after all fifteen references are in hand; each
   * field is final and set exactly once.
   */
  private ActivityCallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout callFragmentContainer, @NonNull AppCompatTextView contactAvatarText,
      @NonNull SurfaceViewRenderer fullscreenVideoView,
      @NonNull FrameLayout hudFragmentContainer, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivPerson, @NonNull RoundedImageView ivPersonAvatar,
      @NonNull BlurView ivPersonBlur, @NonNull RecyclerView mView,
      @NonNull FrameLayout profileAvatarFrame, @NonNull AppCompatTextView tvUserName,
      @NonNull FrameLayout viewParent, @NonNull FrameLayout viewPerson,
      @NonNull LinearLayoutCompat viewState) {
    this.rootView = rootView;
    this.callFragmentContainer = callFragmentContainer;
    this.contactAvatarText = contactAvatarText;
    this.fullscreenVideoView = fullscreenVideoView;
    this.hudFragmentContainer = hudFragmentContainer;
    this.ivMic = ivMic;
    this.ivPerson = ivPerson;
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivPersonBlur = ivPersonBlur;
    this.mView = mView;
    this.profileAvatarFrame = profileAvatarFrame;
    this.tvUserName = tvUserName;
    this.viewParent = viewParent;
    this.viewPerson = viewPerson;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; attaching is done separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Lookups run in field order and stop at the first null, and id always holds the id last
    // tried, so it names the view that is missing. For example, if every view through
    // ivPersonAvatar is found but ivPersonBlur is not, the break leaves id at R.id.ivPersonBlur
    // and later views are never searched.
    missingId: {
      id = R.id.call_fragment_container;
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.fullscreen_video_view;
      SurfaceViewRenderer fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.hud_fragment_container;
      FrameLayout hudFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (hudFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPersonAvatar;
      RoundedImageView ivPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonAvatar == null) {
        break missingId;
      }

      id = R.id.ivPersonBlur;
      BlurView ivPersonBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBlur == null) {
        break missingId;
      }

      id = R.id.mView;
      RecyclerView mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Taken from the root, not found among its children; this cast and the one passed to the
      // constructor throw ClassCastException if the root is not a FrameLayout.
      FrameLayout viewParent = (FrameLayout) rootView;

      id = R.id.viewPerson;
      FrameLayout viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      id = R.id.viewState;
      LinearLayoutCompat viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      return new ActivityCallVideoBinding((FrameLayout) rootView, callFragmentContainer,
          contactAvatarText, fullscreenVideoView, hudFragmentContainer, ivMic, ivPerson,
          ivPersonAvatar, ivPersonBlur, mView, profileAvatarFrame, tvUserName, viewParent,
          viewPerson, viewState);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name, so the
    // message shows the readable id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
