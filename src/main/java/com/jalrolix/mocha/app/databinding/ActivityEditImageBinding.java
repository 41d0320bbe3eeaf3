/*
 * Binds the activity_edit_image layout, whose root is a ConstraintLayout, to typed fields for its
 * guidelines, tool icons, photo editor view, filter list and undo text. inflate builds the tree
 * and hands the root to bind. bind looks the children up by id in field order and calls the
 * private constructor only when all are found. The root is held twice: rootView_ backs getRoot,
 * and the public rootView field refers to the same object, taken by casting the root rather than
 * by an id lookup. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBrush;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Typed as AppCompatTextView, not as an image view like the other iv fields. bind assigns it
   * with this type, so a different view type under iv_send fails there with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivSend;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Same object as the binding root; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final AppCompatTextView tvUndo;

  /**
   * Parameter order matters: rootView_ comes first and rootView twelfth, and bind passes the same
   * view to both.
   */
  private ActivityEditImageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivBrush, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivEraser,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatTextView ivSend,
      @NonNull AppCompatImageView ivText, @NonNull PhotoEditorView photoEditorView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFilterView,
      @NonNull AppCompatTextView tvUndo) {
    this.rootView_ = rootView_;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBrush = ivBrush;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivEraser = ivEraser;
    this.ivFilter = ivFilter;
    this.ivSend = ivSend;
    this.ivText = ivText;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvFilterView = rvFilterView;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below, once, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The only normal exit from this labeled block is the return; every failed lookup breaks to
    // the throw that follows it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_brush;
      AppCompatImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatTextView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_text;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root itself becomes the rootView field, with no id or null check. The cast fails with
      // a ClassCastException if the layout root is not a ConstraintLayout, before rvFilterView and
      // tvUndo are looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      AppCompatTextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // The root is cast again for rootView_, so both root arguments are the same reference as
      // rootLayout.
      return new ActivityEditImageBinding((ConstraintLayout) rootView, guideline, guideline2, ivBrush,
          ivClose, ivDownload, ivEraser, ivFilter, ivSend, ivText, photoEditorView, rootLayout,
          rvFilterView, tvUndo);
    }
    // Example: a layout without tv_undo passes the eleven earlier lookups and leaves id at
    // R.id.tv_undo. The message then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
