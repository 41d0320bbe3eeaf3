/*
 * Wires each view field of a call video holder to its view in an inflated item layout, and clears
 * those references again later. The constructor looks up every id in the source view and stores
 * the result on the holder. unbind drops the holder and nulls every field, and it may run only
 * once per binding.
 */
package com.jalrolix.mocha.call.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

import org.webrtc.SurfaceViewRenderer;

public class CallAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. A null here marks the binding as already cleared.
   */
  private CallAdapter.VideoHolder target;

  public CallAdapter$VideoHolder_ViewBinding(CallAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each required lookup throws, with a message naming the field, if the id is missing from the
    // layout or the view has another type. A layout change therefore fails when the holder is
    // built, not later as a null field.
    target.surfaceViewRenderer = Utils.findRequiredViewAsType(source, R.id.videoCall, "field 'surfaceViewRenderer'", SurfaceViewRenderer.class);
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.call_view_blur, "field 'ivGroupAvatar'", AppCompatImageView.class);
    // Only this lookup skips the type check, because the field is declared as a plain View.
    target.rlAvatarGroup = Utils.findRequiredView(source, R.id.rlAvatarGroupFull, "field 'rlAvatarGroup'");
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.ivBlur, "field 'ivBlur'", BlurView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", AppCompatTextView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", FrameLayout.class);
    target.viewPerson = Utils.findRequiredViewAsType(source, R.id.viewPerson, "field 'viewPerson'", FrameLayout.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.ivPerson, "field 'ivPerson'", AppCompatImageView.class);
    target.ivPersonBlur = Utils.findRequiredViewAsType(source, R.id.ivPersonBlur, "field 'ivPersonBlur'", BlurView.class);
    target.ivPersonAvatar = Utils.findRequiredViewAsType(source, R.id.ivPersonAvatar, "field 'ivPersonAvatar'", RoundedImageView.class);
    target.mTvwAvatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_text, "field 'mTvwAvatar'", AppCompatTextView.class);
    target.viewAvatarProfile = Utils.findRequiredViewAsType(source, R.id.viewAvatarProfile, "field 'viewAvatarProfile'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.ivMic, "field 'ivMic'", AppCompatImageView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.viewParent, "field 'viewParent'", CardView.class);
  }

  @Override
  public void unbind() {
    CallAdapter.VideoHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the holder keeps no references to the item layout's views.
    target.surfaceViewRenderer = null;
    target.ivGroupAvatar = null;
    target.rlAvatarGroup = null;
    target.ivBlur = null;
    target.tvMember = null;
    target.viewGroup = null;
    target.viewPerson = null;
    target.ivPerson = null;
    target.ivPersonBlur = null;
    target.ivPersonAvatar = null;
    target.mTvwAvatar = null;
    target.viewAvatarProfile = null;
    target.tvUserName = null;
    target.ivMic = null;
    target.viewParent = null;
  }
}
