/*
 * Inflates or binds the holder_suggest_voice_sticker layout and exposes its views as typed final
 * fields, so callers can reach them without repeated findViewById calls. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. It looks up each child by
 * ID in a fixed order and either returns a complete binding or throws. The root view must be a
 * RelativeLayout, and it is held twice: as rootView, which getRoot returns, and as the public
 * messageDetailContentLayout field. An instance keeps no other state and does not change after
 * construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderSuggestVoiceStickerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * same object as messageDetailContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final AspectImageView imgCover;

  @NonNull
  public final AppCompatImageView imgStickerItem1;

  @NonNull
  public final AppCompatImageView imgStickerItem2;

  @NonNull
  public final AppCompatImageView imgStickerItem3;

  @NonNull
  public final LinearLayout layoutSendSticker;

  @NonNull
  public final RelativeLayout layoutSticker1;

  @NonNull
  public final RelativeLayout layoutSticker2;

  @NonNull
  public final RelativeLayout layoutSticker3;

  @NonNull
  public final FrameLayout layoutThreadAvatar;

  /**
   * This field is not found by ID: bind casts the root view into it, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout messageDetailContentLayout;

  @NonNull
  public final CircleImageView threadAvatar;

  @NonNull
  public final EllipsisTextView tvwContent;

  @NonNull
  public final AppCompatTextView txtTouchToPreview1;

  @NonNull
  public final AppCompatTextView txtTouchToPreview2;

  @NonNull
  public final AppCompatTextView txtTouchToPreview3;

  /**
   * The constructor is private, so every instance comes from bind after all sixteen ID lookups
   * have succeeded; it only stores the references and checks none of them.
   */
  private HolderSuggestVoiceStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull CardView cvContent,
      @NonNull AspectImageView imgCover, @NonNull AppCompatImageView imgStickerItem1,
      @NonNull AppCompatImageView imgStickerItem2, @NonNull AppCompatImageView imgStickerItem3,
      @NonNull LinearLayout layoutSendSticker, @NonNull RelativeLayout layoutSticker1,
      @NonNull RelativeLayout layoutSticker2, @NonNull RelativeLayout layoutSticker3,
      @NonNull FrameLayout layoutThreadAvatar, @NonNull RelativeLayout messageDetailContentLayout,
      @NonNull CircleImageView threadAvatar, @NonNull EllipsisTextView tvwContent,
      @NonNull AppCompatTextView txtTouchToPreview1, @NonNull AppCompatTextView txtTouchToPreview2,
      @NonNull AppCompatTextView txtTouchToPreview3) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.cvContent = cvContent;
    this.imgCover = imgCover;
    this.imgStickerItem1 = imgStickerItem1;
    this.imgStickerItem2 = imgStickerItem2;
    this.imgStickerItem3 = imgStickerItem3;
    this.layoutSendSticker = layoutSendSticker;
    this.layoutSticker1 = layoutSticker1;
    this.layoutSticker2 = layoutSticker2;
    this.layoutSticker3 = layoutSticker3;
    this.layoutThreadAvatar = layoutThreadAvatar;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.threadAvatar = threadAvatar;
    this.tvwContent = tvwContent;
    this.txtTouchToPreview1 = txtTouchToPreview1;
    this.txtTouchToPreview2 = txtTouchToPreview2;
    this.txtTouchToPreview3 = txtTouchToPreview3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestVoiceStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes of the root element get no parent to build
    // LayoutParams from, and nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestVoiceStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams for the root.
    // Attaching is done separately below so that bind receives this layout's root and not the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.holder_suggest_voice_sticker, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestVoiceStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first ID
    // that was not found, and every later lookup is skipped. For example, if img_cover is absent,
    // the checks for contact_avatar_text and cv_content pass, id becomes R.id.img_cover, and the
    // break jumps straight to the exception.
    missingId: {
      id = R.id.contact_avatar_text;
      // The generic result is cast to the declared local type, so a view of an unrelated class
      // under this ID fails here with ClassCastException rather than at the null check.
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AspectImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_sticker_item_1;
      AppCompatImageView imgStickerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerItem1 == null) {
        break missingId;
      }

      id = R.id.img_sticker_item_2;
      AppCompatImageView imgStickerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerItem2 == null) {
        break missingId;
      }

      id = R.id.img_sticker_item_3;
      AppCompatImageView imgStickerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerItem3 == null) {
        break missingId;
      }

      id = R.id.layout_send_sticker;
      LinearLayout layoutSendSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSticker == null) {
        break missingId;
      }

      id = R.id.layout_sticker_1;
      RelativeLayout layoutSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker1 == null) {
        break missingId;
      }

      id = R.id.layout_sticker_2;
      RelativeLayout layoutSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker2 == null) {
        break missingId;
      }

      id = R.id.layout_sticker_3;
      RelativeLayout layoutSticker3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker3 == null) {
        break missingId;
      }

      id = R.id.layout_thread_avatar;
      FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreadAvatar == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up, which is why messageDetailContentLayout and
      // rootView refer to the same object.
      RelativeLayout messageDetailContentLayout = (RelativeLayout) rootView;

      id = R.id.thread_avatar;
      CircleImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (threadAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_content;
      EllipsisTextView tvwContent = ViewBindings.findChildViewById(rootView, id);
      if (tvwContent == null) {
        break missingId;
      }

      id = R.id.txt_touch_to_preview_1;
      AppCompatTextView txtTouchToPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchToPreview1 == null) {
        break missingId;
      }

      id = R.id.txt_touch_to_preview_2;
      AppCompatTextView txtTouchToPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchToPreview2 == null) {
        break missingId;
      }

      id = R.id.txt_touch_to_preview_3;
      AppCompatTextView txtTouchToPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchToPreview3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, as the @NonNull
      // fields require.
      return new HolderSuggestVoiceStickerBinding((RelativeLayout) rootView, contactAvatarText,
          cvContent, imgCover, imgStickerItem1, imgStickerItem2, imgStickerItem3, layoutSendSticker,
          layoutSticker1, layoutSticker2, layoutSticker3, layoutThreadAvatar,
          messageDetailContentLayout, threadAvatar, tvwContent, txtTouchToPreview1,
          txtTouchToPreview2, txtTouchToPreview3);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name, so the message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. Callers that want to survive a layout mismatch have to catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
