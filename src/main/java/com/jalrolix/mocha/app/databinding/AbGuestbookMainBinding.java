/*
 * Binds the ab_guestbook_main layout, a bar with add, back and title views, to typed fields.
 * inflate creates the tree and hands its root to bind, which checks three children in order and
 * reuses the RelativeLayout root as abDetail. Any missing child stops the binding with a
 * NullPointerException naming that child's ID, so callers only ever get a binding whose fields are
 * all set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbGuestbookMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abAddAction;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbGuestbookMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abAddAction, @NonNull AppCompatImageView abBackBtn,
      @NonNull RelativeLayout abDetail, @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abAddAction = abAddAction;
    this.abBackBtn = abBackBtn;
    this.abDetail = abDetail;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbGuestbookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbGuestbookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the returned view is always the layout root;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.ab_guestbook_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbGuestbookMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // ab_add_action is checked first, so it is the ID reported when it and later views are all
      // missing.
      id = R.id.ab_add_action;
      AppCompatImageView abAddAction = ViewBindings.findChildViewById(rootView, id);
      if (abAddAction == null) {
        break missingId;
      }

      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // The root doubles as abDetail; the cast throws ClassCastException if the root isn't a
      // RelativeLayout, after ab_add_action and ab_back_btn have been found.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbGuestbookMainBinding((RelativeLayout) rootView, abAddAction, abBackBtn,
          abDetail, abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
