/*
 * Gives typed access to the single message text of the holder_stranger_topic layout. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the text by id, casts the
 * root to a LinearLayout and wraps both in a final binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderStrangerTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderStrangerTopicMessage;

  private HolderStrangerTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderStrangerTopicMessage) {
    this.rootView = rootView;
    this.holderStrangerTopicMessage = holderStrangerTopicMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStrangerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStrangerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.holder_stranger_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStrangerTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the only id that can be reported is holder_stranger_topic_message.
    missingId: {
      id = R.id.holder_stranger_topic_message;
      AppCompatTextView holderStrangerTopicMessage = ViewBindings.findChildViewById(rootView, id);
      if (holderStrangerTopicMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new HolderStrangerTopicBinding((LinearLayout) rootView, holderStrangerTopicMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
