/*
 * Binds the item_header_system_notification layout: a LinearLayoutCompat root holding a view-all
 * button, a plain divider View, a RecyclerView and a title text view. inflate creates the tree and
 * passes it to bind. bind looks up the four children by ID and throws a NullPointerException
 * naming the first one that is missing. The RecyclerView is only located here; nothing in this
 * class sets its adapter or layout manager.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemHeaderSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnViewAll;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View lineDivide;

  @NonNull
  public final RecyclerView recyclerViewSystemNotify;

  @NonNull
  public final AppCompatTextView titleSystemNotification;

  private ItemHeaderSystemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnViewAll, @NonNull View lineDivide,
      @NonNull RecyclerView recyclerViewSystemNotify,
      @NonNull AppCompatTextView titleSystemNotification) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.lineDivide = lineDivide;
    this.recyclerViewSystemNotify = recyclerViewSystemNotify;
    this.titleSystemNotification = titleSystemNotification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is the separate addView step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_header_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run button, divider, list, then title. id holds the current ID so the throw below can
    // name whichever one was null.
    missingId: {
      id = R.id.btnViewAll;
      AppCompatButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.lineDivide;
      View lineDivide = ViewBindings.findChildViewById(rootView, id);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.recyclerViewSystemNotify;
      RecyclerView recyclerViewSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSystemNotify == null) {
        break missingId;
      }

      id = R.id.titleSystemNotification;
      AppCompatTextView titleSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleSystemNotification == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ItemHeaderSystemNotificationBinding((LinearLayoutCompat) rootView, btnViewAll,
          lineDivide, recyclerViewSystemNotify, titleSystemNotification);
    }
    // getResourceName yields a string of the form package:id/lineDivide when, for example, the
    // divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
