/*
 * Wraps the create-chat layout, whose root is a RelativeLayout, and keeps typed references to its
 * header row, note text, custom ProgressLoading indicator and RecyclerView. Both inflate overloads
 * end in bind, which finds each child once by id and passes them to the private constructor, so
 * callers use these fields instead of repeated findViewById calls. Instances are created only
 * through the static methods, and each field is set once and never reassigned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentCreateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout createChatHeader;

  @NonNull
  public final AppCompatTextView createChatNoteText;

  @NonNull
  public final ProgressLoading createChatProgressbar;

  @NonNull
  public final RecyclerView createChatRecyclerview;

  /**
   * Private, so the only way in is bind, which has already checked that none of these arguments is
   * null.
   */
  private FragmentCreateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout createChatHeader, @NonNull AppCompatTextView createChatNoteText,
      @NonNull ProgressLoading createChatProgressbar,
      @NonNull RecyclerView createChatRecyclerview) {
    this.rootView = rootView;
    this.createChatHeader = createChatHeader;
    this.createChatNoteText = createChatNoteText;
    this.createChatProgressbar = createChatProgressbar;
    this.createChatRecyclerview = createChatRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given; the parent still supplies layout
    // params, and attaching is done by hand below. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing
    // view's id; if several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.create_chat_header;
      LinearLayout createChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (createChatHeader == null) {
        break missingId;
      }

      id = R.id.create_chat_note_text;
      AppCompatTextView createChatNoteText = ViewBindings.findChildViewById(rootView, id);
      if (createChatNoteText == null) {
        break missingId;
      }

      id = R.id.create_chat_progressbar;
      ProgressLoading createChatProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (createChatProgressbar == null) {
        break missingId;
      }

      id = R.id.create_chat_recyclerview;
      RecyclerView createChatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (createChatRecyclerview == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is handed a root that is not a
      // RelativeLayout.
      return new FragmentCreateChatBinding((RelativeLayout) rootView, createChatHeader,
          createChatNoteText, createChatProgressbar, createChatRecyclerview);
    }
    // getResourceName turns the int id into its package:type/name form so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
