/*
 * Binds the footer_message_setting layout, a RelativeLayout root holding one required text view.
 * Both inflate methods feed bind, which throws if that text view is absent.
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

public final class FooterMessageSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView messageSettingShowFullMember;

  private FooterMessageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView messageSettingShowFullMember) {
    this.rootView = rootView;
    this.messageSettingShowFullMember = messageSettingShowFullMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_message_setting, parent, false);
    // The inflater is always called without attaching, so this addView is the only place the root
    // joins parent. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMessageSettingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports message_setting_show_full_member. The root is
    // then cast to RelativeLayout, which throws ClassCastException for other root types.
    missingId: {
      id = R.id.message_setting_show_full_member;
      AppCompatTextView messageSettingShowFullMember = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingShowFullMember == null) {
        break missingId;
      }

      return new FooterMessageSettingBinding((RelativeLayout) rootView, messageSettingShowFullMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
