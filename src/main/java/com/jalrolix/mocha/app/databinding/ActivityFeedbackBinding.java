/*
 * Binds the feedback screen's layout to typed view references. inflate builds the view tree from
 * activity_feedback and passes its root to bind. bind looks up five required child views by id and
 * wraps them, together with the NestedScrollView root, in an immutable holder. bind can also be
 * called directly on a tree that is already inflated. If any lookup finds nothing, construction
 * stops with a NullPointerException naming that id, so every public field of a returned instance
 * is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView btnSendFeedback;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recPhoto;

  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView btnSendFeedback, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recPhoto) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.recPhoto = recPhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root. Attaching happens
    // separately below, so bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.btn_send_feedback;
      RoundTextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rec_photo;
      RecyclerView recPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recPhoto == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // NestedScrollView; any other root type throws ClassCastException.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, btnSendFeedback, etContent,
          ivBack, llHeader, recPhoto);
    }
    // Example: if btn_send_feedback is found but et_content is not, id is R.id.et_content here.
    // The message then ends with that id's full resource name, and iv_back, ll_header and
    // rec_photo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
