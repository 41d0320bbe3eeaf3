/*
 * Holds typed references to the views of the fragment_channel_info layout: a LinearLayout root,
 * three LinearLayout rows and three AppCompatTextView labels. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and stops at the first one that is
 * absent. It calls the private constructor only after every lookup succeeds, so a returned
 * instance has all six public fields set. getRoot hands back the same view that bind received.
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

public final class FragmentChannelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChannelCreateDate;

  @NonNull
  public final LinearLayout llChannelInfo;

  @NonNull
  public final LinearLayout llChannelNumberVideo;

  @NonNull
  public final AppCompatTextView tvChannelCreateDate;

  @NonNull
  public final AppCompatTextView tvChannelInfo;

  @NonNull
  public final AppCompatTextView tvChannelNumberVideo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private FragmentChannelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChannelCreateDate, @NonNull LinearLayout llChannelInfo,
      @NonNull LinearLayout llChannelNumberVideo, @NonNull AppCompatTextView tvChannelCreateDate,
      @NonNull AppCompatTextView tvChannelInfo, @NonNull AppCompatTextView tvChannelNumberVideo) {
    this.rootView = rootView;
    this.llChannelCreateDate = llChannelCreateDate;
    this.llChannelInfo = llChannelInfo;
    this.llChannelNumberVideo = llChannelNumberVideo;
    this.tvChannelCreateDate = tvChannelCreateDate;
    this.tvChannelInfo = tvChannelInfo;
    this.tvChannelNumberVideo = tvChannelNumberVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size the root with the parent's layout
    // params without attaching it. attachToParent true needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChannelInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves in
    // id the first id that failed. The code after the block turns that id into the error.
    missingId: {
      id = R.id.ll_channel_create_date;
      LinearLayout llChannelCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (llChannelCreateDate == null) {
        break missingId;
      }

      id = R.id.ll_channel_info;
      LinearLayout llChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChannelInfo == null) {
        break missingId;
      }

      id = R.id.ll_channel_number_video;
      LinearLayout llChannelNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (llChannelNumberVideo == null) {
        break missingId;
      }

      id = R.id.tv_channel_create_date;
      AppCompatTextView tvChannelCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_channel_info;
      AppCompatTextView tvChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelInfo == null) {
        break missingId;
      }

      id = R.id.tv_channel_number_video;
      AppCompatTextView tvChannelNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumberVideo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root view itself to be
      // a LinearLayout, or a ClassCastException follows even though every child was found.
      return new FragmentChannelInfoBinding((LinearLayout) rootView, llChannelCreateDate,
          llChannelInfo, llChannelNumberVideo, tvChannelCreateDate, tvChannelInfo,
          tvChannelNumberVideo);
    }
    // Example: if ll_channel_info is absent, id holds R.id.ll_channel_info and the three later
    // lookups never run. getResourceName gives a name of the form package:id/ll_channel_info, so
    // the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
