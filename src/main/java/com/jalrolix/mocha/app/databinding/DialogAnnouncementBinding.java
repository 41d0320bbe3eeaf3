/*
 * Inflates R.layout.dialog_announcement, whose root is a NestedScrollView, and keeps direct
 * references to the two LinearLayouts and the AnimatedRecyclerView inside it. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every required child before the
 * private constructor runs, so a binding exists only when all of its public fields are non-null.
 * Otherwise bind throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.jalrolix.mocha.app.R;

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final LinearLayout mainDialog;

  @NonNull
  public final AnimatedRecyclerView rcvAnnouncement;

  private DialogAnnouncementBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mainAnnouncement, @NonNull LinearLayout mainDialog,
      @NonNull AnimatedRecyclerView rcvAnnouncement) {
    this.rootView = rootView;
    this.mainAnnouncement = mainAnnouncement;
    this.mainDialog = mainDialog;
    this.rcvAnnouncement = rcvAnnouncement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for it. Attaching
    // happens separately below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.main_announcement;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      LinearLayout mainAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (mainAnnouncement == null) {
        break missingId;
      }

      id = R.id.main_dialog;
      LinearLayout mainDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainDialog == null) {
        break missingId;
      }

      id = R.id.rcvAnnouncement;
      AnimatedRecyclerView rcvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnnouncement == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView. Any other root type
      // throws ClassCastException here, even after every child lookup has succeeded.
      return new DialogAnnouncementBinding((NestedScrollView) rootView, mainAnnouncement,
          mainDialog, rcvAnnouncement);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
