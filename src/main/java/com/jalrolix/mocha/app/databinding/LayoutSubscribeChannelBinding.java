/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and
 * exposes its single text view. Unlike a detached inflate, inflate adds the layout's content to
 * parent and then binds against parent itself, so getRoot returns that parent rather than a new
 * root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutSubscribeChannelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvSubscriptionsChannel;

  private LayoutSubscribeChannelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvSubscriptionsChannel) {
    this.rootView = rootView;
    this.tvSubscriptionsChannel = tvSubscriptionsChannel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // binding must search parent, which also becomes the stored root.
    inflater.inflate(R.layout.layout_subscribe_channel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscribeChannelBinding bind(@NonNull View rootView) {
    // Look up the required child; leave the block if it is missing.
    int id;
    missingId: {
      id = R.id.tv_subscriptions_channel;
      AppCompatTextView tvSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsChannel == null) {
        break missingId;
      }

      return new LayoutSubscribeChannelBinding(rootView, tvSubscriptionsChannel);
    }
    // Only reached when the lookup above fails; id still holds R.id.tv_subscriptions_channel, and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
