/*
 * Binds the editor control bar layout, a LinearLayout root, to final fields for its LinearLayout
 * controls and the undo and redo images. The inflate overloads create the tree and pass its root
 * to bind. bind checks eight child ids in a fixed order and returns a binding only when all of
 * them resolve; otherwise it throws, naming the first one not found. The fields are read-only
 * references, so callers can change the views themselves but can never swap one out.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewEditorControlParentBinding implements ViewBinding {
  /**
   * Same object handed to bind; getRoot returns it so callers can place the control bar in their
   * own hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editorControlAddImage;

  @NonNull
  public final LinearLayout editorControlAddSticker;

  @NonNull
  public final LinearLayout editorControlAddText;

  @NonNull
  public final LinearLayout editorControlChangeTheme;

  @NonNull
  public final LinearLayout editorControlRedo;

  @NonNull
  public final AppCompatImageView editorControlRedoImage;

  @NonNull
  public final LinearLayout editorControlUndo;

  @NonNull
  public final AppCompatImageView editorControlUndoImage;

  private ViewEditorControlParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editorControlAddImage, @NonNull LinearLayout editorControlAddSticker,
      @NonNull LinearLayout editorControlAddText, @NonNull LinearLayout editorControlChangeTheme,
      @NonNull LinearLayout editorControlRedo, @NonNull AppCompatImageView editorControlRedoImage,
      @NonNull LinearLayout editorControlUndo, @NonNull AppCompatImageView editorControlUndoImage) {
    this.rootView = rootView;
    this.editorControlAddImage = editorControlAddImage;
    this.editorControlAddSticker = editorControlAddSticker;
    this.editorControlAddText = editorControlAddText;
    this.editorControlChangeTheme = editorControlChangeTheme;
    this.editorControlRedo = editorControlRedo;
    this.editorControlRedoImage = editorControlRedoImage;
    this.editorControlUndo = editorControlUndo;
    this.editorControlUndoImage = editorControlUndoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorControlParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorControlParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the inflated root that
    // bind needs; attaching happens just below instead.
    View root = inflater.inflate(R.layout.view_editor_control_parent, parent, false);
    // With attachToParent true, parent has to be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorControlParentBinding bind(@NonNull View rootView) {
    // id keeps the first missing child's id when the block is left early.
    int id;
    // Leaving this block early is the only way to reach the throw below; a full set of lookups
    // returns from within it.
    missingId: {
      id = R.id.editor_control_add_image;
      // Looks below the root for this id; null means no descendant carries it, and the block is
      // left before any later id is tried.
      LinearLayout editorControlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (editorControlAddImage == null) {
        break missingId;
      }

      id = R.id.editor_control_add_sticker;
      LinearLayout editorControlAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (editorControlAddSticker == null) {
        break missingId;
      }

      id = R.id.editor_control_add_text;
      LinearLayout editorControlAddText = ViewBindings.findChildViewById(rootView, id);
      if (editorControlAddText == null) {
        break missingId;
      }

      id = R.id.editor_control_change_theme;
      LinearLayout editorControlChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (editorControlChangeTheme == null) {
        break missingId;
      }

      id = R.id.editor_control_redo;
      LinearLayout editorControlRedo = ViewBindings.findChildViewById(rootView, id);
      if (editorControlRedo == null) {
        break missingId;
      }

      // The search is by id only, so nesting under the root is not checked; a view with this id of
      // a type other than AppCompatImageView fails with ClassCastException at this assignment.
      id = R.id.editor_control_redo_image;
      AppCompatImageView editorControlRedoImage = ViewBindings.findChildViewById(rootView, id);
      if (editorControlRedoImage == null) {
        break missingId;
      }

      id = R.id.editor_control_undo;
      LinearLayout editorControlUndo = ViewBindings.findChildViewById(rootView, id);
      if (editorControlUndo == null) {
        break missingId;
      }

      id = R.id.editor_control_undo_image;
      AppCompatImageView editorControlUndoImage = ViewBindings.findChildViewById(rootView, id);
      if (editorControlUndoImage == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout rather than looked up by id.
      return new ViewEditorControlParentBinding((LinearLayout) rootView, editorControlAddImage,
          editorControlAddSticker, editorControlAddText, editorControlChangeTheme, editorControlRedo,
          editorControlRedoImage, editorControlUndo, editorControlUndoImage);
    }
    // For a missing editor_control_undo, six lookups succeed first, id holds
    // R.id.editor_control_undo, and getResourceName supplies its full
    // package:id/editor_control_undo name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
