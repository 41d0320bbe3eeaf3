/*
 * Binds the views of the fragment_home_v4 layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the layout and then call bind, and a caller that
 * already has an inflated root can pass it to bind directly. bind resolves each required child by
 * ID in a fixed order and stops with an exception at the first one absent. Otherwise it hands
 * every view to the private constructor, and the object afterwards only holds those references and
 * exposes the root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, which only bind calls. Any
 * instance therefore holds all fifteen views non-null.
 */
public final class FragmentHomeV4Binding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout, because bind passes the cast root for both.
   * Refresh state set through either reference is shared.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final AppCompatTextView emptyRetryText1;

  @NonNull
  public final AppCompatTextView emptyRetryText2;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView icMyID;

  @NonNull
  public final AppCompatImageView icNotify;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewNewNotify;

  /**
   * Stores references only and does no checks, because bind has already stopped on any null lookup
   * before reaching here.
   */
  private FragmentHomeV4Binding(@NonNull SwipeRefreshLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar emptyProgress,
      @NonNull AppCompatTextView emptyRetryText1, @NonNull AppCompatTextView emptyRetryText2,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatImageView icMyID,
      @NonNull AppCompatImageView icNotify, @NonNull AppCompatImageView icSearch,
      @NonNull AppCompatImageView icSetting, @NonNull ConstraintLayout motionLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View viewNewNotify) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.emptyLayout = emptyLayout;
    this.emptyProgress = emptyProgress;
    this.emptyRetryText1 = emptyRetryText1;
    this.emptyRetryText2 = emptyRetryText2;
    this.emptyText = emptyText;
    this.icMyID = icMyID;
    this.icNotify = icNotify;
    this.icSearch = icSearch;
    this.icSetting = icSetting;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewNewNotify = viewNewNotify;
  }

  /**
   * Narrows the plain View of the ViewBinding contract to SwipeRefreshLayout, so callers get the
   * refresh API without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when a parent is given, because attaching through inflate would
    // return the parent instead of the layout's root. The parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_v4, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV4Binding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and the block is left, id still names
    // the view that was missing.
    int id;
    // Leaving this labeled block skips the constructor and falls through to the error path. The
    // first missing view ends the scan, so views after it are never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_progress;
      ProgressBar emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.empty_retry_text1;
      AppCompatTextView emptyRetryText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText1 == null) {
        break missingId;
      }

      id = R.id.empty_retry_text2;
      AppCompatTextView emptyRetryText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText2 == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.icMyID;
      AppCompatImageView icMyID = ViewBindings.findChildViewById(rootView, id);
      if (icMyID == null) {
        break missingId;
      }

      id = R.id.icNotify;
      AppCompatImageView icNotify = ViewBindings.findChildViewById(rootView, id);
      if (icNotify == null) {
        break missingId;
      }

      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.icSetting;
      AppCompatImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookups search the root's children, so the root is cast rather than searched for. A
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewNewNotify;
      View viewNewNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewNewNotify == null) {
        break missingId;
      }

      return new FragmentHomeV4Binding((SwipeRefreshLayout) rootView, avatar, emptyLayout,
          emptyProgress, emptyRetryText1, emptyRetryText2, emptyText, icMyID, icNotify, icSearch,
          icSetting, motionLayout, recyclerView, swipeRefreshLayout, viewNewNotify);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/avatar when avatar
    // is absent, so the message names the layout entry. An ID unknown to the resources makes this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
