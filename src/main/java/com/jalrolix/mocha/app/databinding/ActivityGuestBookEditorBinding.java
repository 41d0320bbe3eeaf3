/*
 * Wraps the activity_guest_book_editor layout: the RelativeLayout root, three included sub-layouts
 * exposed as their own binding objects, and an AppCompatImageView, an AppCompatTextView and a
 * StickerView. bind walks the IDs in a fixed order; for each include it finds the child view, then
 * immediately binds it with the matching nested binding's bind, so that nested work runs before
 * later IDs here are checked. Only when all six children resolve does the private constructor run,
 * and the result keeps every nested binding together with the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.editor.sticker.StickerView;
import com.jalrolix.mocha.app.R;

public final class ActivityGuestBookEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Nested binding over the included action bar view; its own fields come from
   * ViewEditorActionbarBinding.bind.
   */
  @NonNull
  public final ViewEditorActionbarBinding editorActionBar;

  @NonNull
  public final ViewEditorControlParentBinding editorControlParent;

  @NonNull
  public final ViewEditorControlTextBinding editorControlText;

  @NonNull
  public final AppCompatImageView editorStickerBackground;

  @NonNull
  public final AppCompatTextView editorStickerPageNumber;

  @NonNull
  public final StickerView editorStickerView;

  private ActivityGuestBookEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ViewEditorActionbarBinding editorActionBar,
      @NonNull ViewEditorControlParentBinding editorControlParent,
      @NonNull ViewEditorControlTextBinding editorControlText,
      @NonNull AppCompatImageView editorStickerBackground,
      @NonNull AppCompatTextView editorStickerPageNumber, @NonNull StickerView editorStickerView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.editorActionBar = editorActionBar;
    this.editorControlParent = editorControlParent;
    this.editorControlText = editorControlText;
    this.editorStickerBackground = editorStickerBackground;
    this.editorStickerPageNumber = editorStickerPageNumber;
    this.editorStickerView = editorStickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestBookEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestBookEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_book_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestBookEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // activityMain needs no lookup: the root is cast and reused, so a root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout activityMain = (RelativeLayout) rootView;
      id = R.id.editor_action_bar;
      View editorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (editorActionBar == null) {
        break missingId;
      }
      // The nested bind runs straight away on the found view; any exception it raises propagates
      // from here, and the remaining IDs in this method are never tried.
      ViewEditorActionbarBinding binding_editorActionBar = ViewEditorActionbarBinding.bind(editorActionBar);

      id = R.id.editor_control_parent;
      View editorControlParent = ViewBindings.findChildViewById(rootView, id);
      if (editorControlParent == null) {
        break missingId;
      }
      ViewEditorControlParentBinding binding_editorControlParent = ViewEditorControlParentBinding.bind(editorControlParent);

      id = R.id.editor_control_text;
      View editorControlText = ViewBindings.findChildViewById(rootView, id);
      if (editorControlText == null) {
        break missingId;
      }
      ViewEditorControlTextBinding binding_editorControlText = ViewEditorControlTextBinding.bind(editorControlText);

      id = R.id.editor_sticker_background;
      AppCompatImageView editorStickerBackground = ViewBindings.findChildViewById(rootView, id);
      if (editorStickerBackground == null) {
        break missingId;
      }

      id = R.id.editor_sticker_page_number;
      AppCompatTextView editorStickerPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (editorStickerPageNumber == null) {
        break missingId;
      }

      id = R.id.editor_sticker_view;
      // StickerView is looked up last, so when both it and the page number are absent, the message
      // names editor_sticker_page_number, the first failure in this order.
      StickerView editorStickerView = ViewBindings.findChildViewById(rootView, id);
      if (editorStickerView == null) {
        break missingId;
      }

      return new ActivityGuestBookEditorBinding((RelativeLayout) rootView, activityMain,
          binding_editorActionBar, binding_editorControlParent, binding_editorControlText,
          editorStickerBackground, editorStickerPageNumber, editorStickerView);
    }
    // id is the ID that broke out of the block; getResourceName turns it into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
