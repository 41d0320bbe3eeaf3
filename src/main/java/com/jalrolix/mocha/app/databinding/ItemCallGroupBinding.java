/*
 * Holds typed references for the item_call_group layout: a CardView root and fourteen named views.
 * These include a WebRTC SurfaceViewRenderer for video, two BlurView instances, avatar and
 * microphone images, and name text views. inflate builds the tree and passes it to bind. bind
 * takes viewParent straight from the root and finds the other thirteen by id, throwing a
 * NullPointerException that names the first id with no matching descendant. A binding therefore
 * exists only when every view was found. It holds nothing but these final references; the views
 * themselves belong to whatever hierarchy contains the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

import org.webrtc.SurfaceViewRenderer;

public final class ItemCallGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final BlurView ivBlur;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final RoundedImageView ivPersonAvatar;

  @NonNull
  public final BlurView ivPersonBlur;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Renderer surface for a WebRTC video track; the binding only exposes it, and any setup or
   * release of the renderer is up to the caller.
   */
  @NonNull
  public final SurfaceViewRenderer videoCall;

  @NonNull
  public final LinearLayout viewAvatarProfile;

  /**
   * A FrameLayout field that happens to be named viewGroup; it is distinct from the ViewGroup type
   * used by inflate's parent parameter.
   */
  @NonNull
  public final FrameLayout viewGroup;

  /**
   * Same object as rootView and getRoot(); no separate lookup is made for it.
   */
  @NonNull
  public final CardView viewParent;

  @NonNull
  public final FrameLayout viewPerson;

  /**
   * Takes the root and viewParent as separate arguments even though bind passes the same CardView
   * for both.
   */
  private ItemCallGroupBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull BlurView ivBlur,
      @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivPerson,
      @NonNull RoundedImageView ivPersonAvatar, @NonNull BlurView ivPersonBlur,
      @NonNull FrameLayout profileAvatarFrame, @NonNull AppCompatTextView tvMember,
      @NonNull AppCompatTextView tvUserName, @NonNull SurfaceViewRenderer videoCall,
      @NonNull LinearLayout viewAvatarProfile, @NonNull FrameLayout viewGroup,
      @NonNull CardView viewParent, @NonNull FrameLayout viewPerson) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.ivBlur = ivBlur;
    this.ivMic = ivMic;
    this.ivPerson = ivPerson;
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivPersonBlur = ivPersonBlur;
    this.profileAvatarFrame = profileAvatarFrame;
    this.tvMember = tvMember;
    this.tvUserName = tvUserName;
    this.videoCall = videoCall;
    this.viewAvatarProfile = viewAvatarProfile;
    this.viewGroup = viewGroup;
    this.viewParent = viewParent;
    this.viewPerson = viewPerson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is the CardView root and not the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_call_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout ids here mix snake_case and camelCase, and field names are their camelCase
      // forms: contact_avatar_text becomes contactAvatarText, and profile_avatar_frame becomes
      // profileAvatarFrame.
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      BlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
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

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvMember;
      AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoCall;
      SurfaceViewRenderer videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.viewAvatarProfile;
      LinearLayout viewAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarProfile == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      FrameLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // This sits in the lookup sequence but needs no search, because findChildViewById checks
      // only the root's children. A non-CardView root throws ClassCastException here, and id at
      // this point still holds viewGroup's id, which is harmless because no break can happen
      // before the next assignment.
      CardView viewParent = (CardView) rootView;

      // This is the last lookup, so viewPerson is reported only when all twelve earlier views were
      // found.
      id = R.id.viewPerson;
      FrameLayout viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; this cast cannot fail once the
      // viewParent cast above has succeeded.
      return new ItemCallGroupBinding((CardView) rootView, contactAvatarText, ivBlur, ivMic,
          ivPerson, ivPersonAvatar, ivPersonBlur, profileAvatarFrame, tvMember, tvUserName,
          videoCall, viewAvatarProfile, viewGroup, viewParent, viewPerson);
    }
    // getResourceName turns the int id left by the break into its full name, for example one
    // ending in id/ivMic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
