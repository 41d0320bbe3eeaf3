/*
 * Binds the popup_intro layout, a RelativeLayout root with a close icon, a title, a
 * LoopingViewPager with its PageIndicatorView, a RoundRelativeLayout container and two
 * RoundTextView buttons, btnDeeplink and btnDeeplinkNext. Instances come only from bind, reached
 * directly or through either inflate overload. bind succeeds only when all seven views are found
 * under the root, so every field is non-null. The root has no public field of its own and is
 * reachable only through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class PopupIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnDeeplink;

  @NonNull
  public final RoundTextView btnDeeplinkNext;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundRelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LoopingViewPager vpContent;

  private PopupIntroBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView btnDeeplink,
      @NonNull RoundTextView btnDeeplinkNext, @NonNull PageIndicatorView indicator,
      @NonNull AppCompatImageView ivClose, @NonNull RoundRelativeLayout rlContent,
      @NonNull AppCompatTextView tvTitle, @NonNull LoopingViewPager vpContent) {
    this.rootView = rootView;
    this.btnDeeplink = btnDeeplink;
    this.btnDeeplinkNext = btnDeeplinkNext;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_intro, parent, false);
    // Attachment is done here rather than by inflate, so root is always the inflated layout;
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that
      // failed. Views are checked in this order, and the first one missing is the one reported.
      id = R.id.btnDeeplink;
      RoundTextView btnDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (btnDeeplink == null) {
        break missingId;
      }

      id = R.id.btnDeeplinkNext;
      RoundTextView btnDeeplinkNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDeeplinkNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RoundRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      LoopingViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new PopupIntroBinding((RelativeLayout) rootView, btnDeeplink, btnDeeplinkNext,
          indicator, ivClose, rlContent, tvTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
