/*
 * Binds a layout with a LinearLayout root holding an image delete button, a GridView, a nested
 * LinearLayout, a ScrollView, a Button, an image view and three text views. Each inflate overload
 * creates the tree and passes it to bind. bind resolves the nine child views by id in a fixed
 * order and fails on the first missing one, so a returned binding has every field set. The fields
 * are final, so the binding refers to one view tree for its whole life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class EmoticonsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDeleteEmoticon;

  @NonNull
  public final GridView emoticonsGrid;

  /**
   * Found by id below the root, so it is a nested LinearLayout distinct from the private root even
   * though both share a type.
   */
  @NonNull
  public final LinearLayout layoutEmoticonGrid;

  @NonNull
  public final AppCompatTextView moreStickerAmount;

  @NonNull
  public final AppCompatImageView moreStickerAvatar;

  /**
   * The assignment in bind casts whatever view carries this id to ScrollView; a view of another
   * class under that id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ScrollView moreStickerDownload;

  @NonNull
  public final Button moreStickerDownloadButton;

  @NonNull
  public final AppCompatTextView moreStickerName;

  @NonNull
  public final AppCompatTextView textNoteEmpty;

  private EmoticonsGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDeleteEmoticon, @NonNull GridView emoticonsGrid,
      @NonNull LinearLayout layoutEmoticonGrid, @NonNull AppCompatTextView moreStickerAmount,
      @NonNull AppCompatImageView moreStickerAvatar, @NonNull ScrollView moreStickerDownload,
      @NonNull Button moreStickerDownloadButton, @NonNull AppCompatTextView moreStickerName,
      @NonNull AppCompatTextView textNoteEmpty) {
    this.rootView = rootView;
    this.btnDeleteEmoticon = btnDeleteEmoticon;
    this.emoticonsGrid = emoticonsGrid;
    this.layoutEmoticonGrid = layoutEmoticonGrid;
    this.moreStickerAmount = moreStickerAmount;
    this.moreStickerAvatar = moreStickerAvatar;
    this.moreStickerDownload = moreStickerDownload;
    this.moreStickerDownloadButton = moreStickerDownloadButton;
    this.moreStickerName = moreStickerName;
    this.textNoteEmpty = textNoteEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, nothing is attached and the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater derive layout params
    // without adding the view; the following branch adds it only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.emoticons_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonsGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids here use underscore names while fields are camelCase, for example
    // R.id.more_sticker_download_button feeds moreStickerDownloadButton; each field is tied to the
    // view whose id is spelled here.
    missingId: {
      id = R.id.btn_delete_emoticon;
      ImageButton btnDeleteEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEmoticon == null) {
        break missingId;
      }

      id = R.id.emoticons_grid;
      GridView emoticonsGrid = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsGrid == null) {
        break missingId;
      }

      id = R.id.layout_emoticon_grid;
      LinearLayout layoutEmoticonGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoticonGrid == null) {
        break missingId;
      }

      id = R.id.more_sticker_amount;
      AppCompatTextView moreStickerAmount = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerAmount == null) {
        break missingId;
      }

      id = R.id.more_sticker_avatar;
      AppCompatImageView moreStickerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerAvatar == null) {
        break missingId;
      }

      id = R.id.more_sticker_download;
      ScrollView moreStickerDownload = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerDownload == null) {
        break missingId;
      }

      id = R.id.more_sticker_download_button;
      Button moreStickerDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerDownloadButton == null) {
        break missingId;
      }

      id = R.id.more_sticker_name;
      AppCompatTextView moreStickerName = ViewBindings.findChildViewById(rootView, id);
      if (moreStickerName == null) {
        break missingId;
      }

      id = R.id.text_note_empty;
      AppCompatTextView textNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textNoteEmpty == null) {
        break missingId;
      }

      return new EmoticonsGridBinding((LinearLayout) rootView, btnDeleteEmoticon, emoticonsGrid,
          layoutEmoticonGrid, moreStickerAmount, moreStickerAvatar, moreStickerDownload,
          moreStickerDownloadButton, moreStickerName, textNoteEmpty);
    }
    // Reached only by a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
