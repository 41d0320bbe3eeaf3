/*
 * Looks up the video-room views in the activity's view hierarchy, stores them in fields of
 * VideoRoomActivity, and sends clicks on six of those views to the activity's onShowControl. The
 * constructor does all the lookups and listener wiring in one pass, keeping a reference to each
 * clickable view. unbind reverses this once: it clears the activity's fields and removes the
 * listeners, and any later unbind call throws.
 */
package com.jalrolix.mocha.call;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

import org.webrtc.SurfaceViewRenderer;

public class VideoRoomActivity_ViewBinding implements Unbinder {
  private VideoRoomActivity target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can detach that
   * listener later.
   */
  private View fullscreenViewBound;

  private View recyclerViewBound;

  private View callContainerViewBound;

  private View viewPersonBound;

  private View viewParentBound;

  private View hudContainerBound;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content must
   * already be set, or the required lookups fail.
   */
  public VideoRoomActivity_ViewBinding(VideoRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRoomActivity_ViewBinding(final VideoRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method so the
    // failure message says what was expected.
    view = Utils.findRequiredView(source, R.id.fullscreen_video_view, "field 'surfaceViewRendererFull' and method 'onShowControl'");
    // castView throws if the found view is not a SurfaceViewRenderer, so a layout type change
    // shows up here at bind time.
    target.surfaceViewRendererFull = Utils.castView(view, R.id.fullscreen_video_view, "field 'surfaceViewRendererFull'", SurfaceViewRenderer.class);
    fullscreenViewBound = view;
    // The debouncing listener drops rapid repeat taps, so quick double taps do not call
    // onShowControl twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.mView, "field 'mView' and method 'onShowControl'");
    target.mView = Utils.castView(view, R.id.mView, "field 'mView'", RecyclerView.class);
    recyclerViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_fragment_container, "field 'callContainer' and method 'onShowControl'");
    target.callContainer = Utils.castView(view, R.id.call_fragment_container, "field 'callContainer'", FrameLayout.class);
    callContainerViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPerson, "field 'viewPerson' and method 'onShowControl'");
    target.viewPerson = Utils.castView(view, R.id.viewPerson, "field 'viewPerson'", FrameLayout.class);
    viewPersonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
    // These views only fill fields and get no listener, so the binding keeps no reference to them.
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.ivPerson, "field 'ivPerson'", AppCompatImageView.class);
    target.ivPersonBlur = Utils.findRequiredViewAsType(source, R.id.ivPersonBlur, "field 'ivPersonBlur'", BlurView.class);
    target.ivPersonAvatar = Utils.findRequiredViewAsType(source, R.id.ivPersonAvatar, "field 'ivPersonAvatar'", RoundedImageView.class);
    target.mTvwAvatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_text, "field 'mTvwAvatar'", AppCompatTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.ivMic, "field 'ivMic'", AppCompatImageView.class);
    target.viewState = Utils.findRequiredView(source, R.id.viewState, "field 'viewState'");
    // viewParent and the HUD container are not stored on the activity; they are only click targets
    // for onShowControl.
    view = Utils.findRequiredView(source, R.id.viewParent, "method 'onShowControl'");
    viewParentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.hud_fragment_container, "method 'onShowControl'");
    hudContainerBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowControl();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind finds
    // null and throws instead of running twice.
    VideoRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views after unbinding.
    target.surfaceViewRendererFull = null;
    target.mView = null;
    target.callContainer = null;
    target.viewPerson = null;
    target.ivPerson = null;
    target.ivPersonBlur = null;
    target.ivPersonAvatar = null;
    target.mTvwAvatar = null;
    target.tvUserName = null;
    target.ivMic = null;
    target.viewState = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from the
    // view.
    fullscreenViewBound.setOnClickListener(null);
    fullscreenViewBound = null;
    recyclerViewBound.setOnClickListener(null);
    recyclerViewBound = null;
    callContainerViewBound.setOnClickListener(null);
    callContainerViewBound = null;
    viewPersonBound.setOnClickListener(null);
    viewPersonBound = null;
    viewParentBound.setOnClickListener(null);
    viewParentBound = null;
    hudContainerBound.setOnClickListener(null);
    hudContainerBound = null;
  }
}
