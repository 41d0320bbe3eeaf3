/*
 * Wraps the holder_event_message layout: a RelativeLayout root holding two AppCompatTextViews.
 * inflate creates the tree and optionally adds it to a parent. bind then looks up both text views
 * by ID and builds the holder. If either one is missing, bind ends in an exception naming its ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderEventMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView eventMessageName;

  @NonNull
  public final AppCompatTextView eventMessageTime;

  private HolderEventMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView eventMessageName, @NonNull AppCompatTextView eventMessageTime) {
    this.rootView = rootView;
    this.eventMessageName = eventMessageName;
    this.eventMessageTime = eventMessageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_event_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run name first, then time. The labeled block is left early on the first null,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.event_message_name;
      AppCompatTextView eventMessageName = ViewBindings.findChildViewById(rootView, id);
      if (eventMessageName == null) {
        break missingId;
      }

      id = R.id.event_message_time;
      AppCompatTextView eventMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (eventMessageTime == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new HolderEventMessageBinding((RelativeLayout) rootView, eventMessageName,
          eventMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, when only
    // event_message_time is absent, the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
