/*
 * Binds the text editing controls layout, a LinearLayout root, to final LinearLayout fields for
 * its six controls. Inflation and binding follow one path: either inflate overload builds the tree
 * and calls bind, which resolves each id in turn and throws on the first that is not present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewEditorControlTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editorControlBold;

  @NonNull
  public final LinearLayout editorControlColor;

  @NonNull
  public final LinearLayout editorControlEdit;

  @NonNull
  public final LinearLayout editorControlFont;

  @NonNull
  public final LinearLayout editorControlItalic;

  @NonNull
  public final LinearLayout editorControlUnderline;

  private ViewEditorControlTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editorControlBold, @NonNull LinearLayout editorControlColor,
      @NonNull LinearLayout editorControlEdit, @NonNull LinearLayout editorControlFont,
      @NonNull LinearLayout editorControlItalic, @NonNull LinearLayout editorControlUnderline) {
    this.rootView = rootView;
    this.editorControlBold = editorControlBold;
    this.editorControlColor = editorControlColor;
    this.editorControlEdit = editorControlEdit;
    this.editorControlFont = editorControlFont;
    this.editorControlItalic = editorControlItalic;
    this.editorControlUnderline = editorControlUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorControlTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorControlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself; the
    // parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.view_editor_control_text, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorControlTextBinding bind(@NonNull View rootView) {
    // id keeps the first missing child's id when the block is left early.
    int id;
    // The block holds the success path; any break jumps past the return to the throw, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.editor_control_bold;
      // Lookups run in the order written and stop at the first null, so at most one missing id is
      // ever reported even if several are absent.
      LinearLayout editorControlBold = ViewBindings.findChildViewById(rootView, id);
      if (editorControlBold == null) {
        break missingId;
      }

      id = R.id.editor_control_color;
      LinearLayout editorControlColor = ViewBindings.findChildViewById(rootView, id);
      if (editorControlColor == null) {
        break missingId;
      }

      id = R.id.editor_control_edit;
      LinearLayout editorControlEdit = ViewBindings.findChildViewById(rootView, id);
      if (editorControlEdit == null) {
        break missingId;
      }

      id = R.id.editor_control_font;
      LinearLayout editorControlFont = ViewBindings.findChildViewById(rootView, id);
      if (editorControlFont == null) {
        break missingId;
      }

      id = R.id.editor_control_italic;
      LinearLayout editorControlItalic = ViewBindings.findChildViewById(rootView, id);
      if (editorControlItalic == null) {
        break missingId;
      }

      id = R.id.editor_control_underline;
      LinearLayout editorControlUnderline = ViewBindings.findChildViewById(rootView, id);
      if (editorControlUnderline == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a LinearLayout fails with
      // ClassCastException, after all six lookups have passed.
      return new ViewEditorControlTextBinding((LinearLayout) rootView, editorControlBold,
          editorControlColor, editorControlEdit, editorControlFont, editorControlItalic,
          editorControlUnderline);
    }
    // If bold and color are present but editor_control_edit is not, id equals
    // R.id.editor_control_edit and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
