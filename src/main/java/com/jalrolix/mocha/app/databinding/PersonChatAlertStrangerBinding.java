/*
 * Binds the person_chat_alert_stranger layout, a LinearLayout root with two LinearLayout children
 * and one text label. The inflate overloads funnel into bind, which checks the three required
 * children by id. A missing child makes bind throw a NullPointerException that names the first
 * absent id; otherwise it wraps the views in a holder whose getRoot returns the root.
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

public final class PersonChatAlertStrangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBarAlertStrangerBlock;

  @NonNull
  public final AppCompatTextView chatBarAlertStrangerBlockLabel;

  @NonNull
  public final LinearLayout chatBarAlertStrangerChat;

  private PersonChatAlertStrangerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBarAlertStrangerBlock,
      @NonNull AppCompatTextView chatBarAlertStrangerBlockLabel,
      @NonNull LinearLayout chatBarAlertStrangerChat) {
    this.rootView = rootView;
    this.chatBarAlertStrangerBlock = chatBarAlertStrangerBlock;
    this.chatBarAlertStrangerBlockLabel = chatBarAlertStrangerBlockLabel;
    this.chatBarAlertStrangerChat = chatBarAlertStrangerChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonChatAlertStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonChatAlertStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true it is added to parent
    // afterwards, so the returned binding still wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.person_chat_alert_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonChatAlertStrangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is block, block label, chat. The id variable holds the id currently being
    // searched, so a break reports that view.
    missingId: {
      id = R.id.chat_bar_alert_stranger_block;
      LinearLayout chatBarAlertStrangerBlock = ViewBindings.findChildViewById(rootView, id);
      if (chatBarAlertStrangerBlock == null) {
        break missingId;
      }

      id = R.id.chat_bar_alert_stranger_block_label;
      AppCompatTextView chatBarAlertStrangerBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatBarAlertStrangerBlockLabel == null) {
        break missingId;
      }

      id = R.id.chat_bar_alert_stranger_chat;
      LinearLayout chatBarAlertStrangerChat = ViewBindings.findChildViewById(rootView, id);
      if (chatBarAlertStrangerChat == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above, so a root of another type throws
      // ClassCastException instead.
      return new PersonChatAlertStrangerBinding((LinearLayout) rootView, chatBarAlertStrangerBlock,
          chatBarAlertStrangerBlockLabel, chatBarAlertStrangerChat);
    }
    // getResourceName turns the numeric id into its package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
