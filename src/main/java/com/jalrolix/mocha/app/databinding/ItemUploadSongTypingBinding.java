/*
 * Binds the upload-song typing row: a RelativeLayout root holding one RelativeLayout header,
 * exposed as viewHeader. inflate creates the layout and passes it to bind. bind requires the
 * header child and throws a NullPointerException with its resource name if the layout lacks it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemUploadSongTypingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewHeader;

  private ItemUploadSongTypingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewHeader) {
    this.rootView = rootView;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadSongTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadSongTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the row is appended to it later, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_upload_song_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadSongTypingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup runs, so the error path can only ever report viewHeader.
    missingId: {
      id = R.id.viewHeader;
      // The result is cast to RelativeLayout, so the view with id viewHeader must be that class or
      // a subclass, or a ClassCastException is thrown here.
      RelativeLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast happens only after the header is found.
      return new ItemUploadSongTypingBinding((RelativeLayout) rootView, viewHeader);
    }
    // Resolves the id to its package:id/name form so the message names the missing header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
