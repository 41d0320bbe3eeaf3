/*
 * Binds the fragment_search_message_details layout, whose root is a CusRelativeLayout, and exposes
 * four child views plus the root as typed fields. inflate inflates the layout and defers to bind.
 * bind looks up the children in order, stops at the first missing one and throws; otherwise it
 * builds the binding. personChatDetailLayoutId is not looked up: it holds the root itself, so it
 * and getRoot return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusRelativeLayout;

public final class FragmentSearchMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final CusRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView layoutBackground;

  @NonNull
  public final LinearLayout messageDetailDescriptionLayout;

  @NonNull
  public final ListView personChatDetailContent;

  /**
   * Set from the root cast in bind, so it refers to the same view that getRoot returns.
   */
  @NonNull
  public final CusRelativeLayout personChatDetailLayoutId;

  @NonNull
  public final AppCompatTextView tvMessageDescription;

  private FragmentSearchMessageDetailsBinding(@NonNull CusRelativeLayout rootView,
      @NonNull AppCompatImageView layoutBackground,
      @NonNull LinearLayout messageDetailDescriptionLayout,
      @NonNull ListView personChatDetailContent,
      @NonNull CusRelativeLayout personChatDetailLayoutId,
      @NonNull AppCompatTextView tvMessageDescription) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.messageDetailDescriptionLayout = messageDetailDescriptionLayout;
    this.personChatDetailContent = personChatDetailContent;
    this.personChatDetailLayoutId = personChatDetailLayoutId;
    this.tvMessageDescription = tvMessageDescription;
  }

  @Override
  @NonNull
  public CusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. Any attaching happens through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMessageDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view. The order
    // layout_background, message_detail_description_layout, person_chat_detail_content,
    // tv_message_description decides which one is reported when several are absent.
    missingId: {
      id = R.id.layout_background;
      AppCompatImageView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.message_detail_description_layout;
      LinearLayout messageDetailDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_content;
      ListView personChatDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailContent == null) {
        break missingId;
      }

      // No lookup here: the root view itself is used. It can never be missing, but a root of
      // another type throws ClassCastException at this cast.
      CusRelativeLayout personChatDetailLayoutId2 = (CusRelativeLayout) rootView;

      id = R.id.tv_message_description;
      AppCompatTextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      return new FragmentSearchMessageDetailsBinding((CusRelativeLayout) rootView,
          layoutBackground, messageDetailDescriptionLayout, personChatDetailContent,
          personChatDetailLayoutId2, tvMessageDescription);
    }
    // Reached only by a break; converts the remembered ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
