/*
 * Binds the views of the dialog_keyboard layout to typed, final fields. The layout has a
 * LinearLayout root holding a text input, a table of keys and several action views. inflate
 * creates the tree and passes it to bind. bind looks up nineteen children by id, takes the root
 * itself for one more field, and constructs an instance only if every lookup succeeds. The first
 * missing view ends the bind with a NullPointerException naming its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.edittext.autofit.AutoFitEditText;

/**
 * A view binding for the {@code dialog_keyboard} layout.
 * Call {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance bound to a root view.
 */
public final class DialogKeyboardBinding implements ViewBinding {
  /**
   * The LinearLayout root, kept private and returned by getRoot(); it is the same object as
   * dialogKeyboardParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogKeyboardAddContact;

  @NonNull
  public final AppCompatTextView dialogKeyboardClose;

  @NonNull
  public final AutoFitEditText dialogKeyboardInputNumber;

  /**
   * Container for the key views below; each key is still bound as its own field, so callers attach
   * listeners key by key rather than through this table.
   */
  @NonNull
  public final TableLayout dialogKeyboardKeyLayout;

  /**
   * Ten digit fields, 0 through 9, are each looked up by a separate id; nothing here maps a digit
   * to its view, so a caller wanting that mapping must build it from these fields.
   */
  @NonNull
  public final AppCompatImageView dialogKeyboardNumber0;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber1;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber2;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber3;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber4;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber5;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber6;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber7;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber8;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumber9;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumberCall;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumberDelete;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumberPound;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumberStar;

  @NonNull
  public final AppCompatImageView dialogKeyboardNumberVideo;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so it and getRoot()
   * always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogKeyboardParent;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout uses for this id, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View layoutFakeStatusbar;

  /**
   * Private, so instances come only from bind, with every argument already found non-null; the
   * parameter order must match the argument order in bind's return statement, since many share the
   * type AppCompatImageView and a swap would still compile.
   */
  private DialogKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogKeyboardAddContact,
      @NonNull AppCompatTextView dialogKeyboardClose,
      @NonNull AutoFitEditText dialogKeyboardInputNumber,
      @NonNull TableLayout dialogKeyboardKeyLayout,
      @NonNull AppCompatImageView dialogKeyboardNumber0,
      @NonNull AppCompatImageView dialogKeyboardNumber1,
      @NonNull AppCompatImageView dialogKeyboardNumber2,
      @NonNull AppCompatImageView dialogKeyboardNumber3,
      @NonNull AppCompatImageView dialogKeyboardNumber4,
      @NonNull AppCompatImageView dialogKeyboardNumber5,
      @NonNull AppCompatImageView dialogKeyboardNumber6,
      @NonNull AppCompatImageView dialogKeyboardNumber7,
      @NonNull AppCompatImageView dialogKeyboardNumber8,
      @NonNull AppCompatImageView dialogKeyboardNumber9,
      @NonNull AppCompatImageView dialogKeyboardNumberCall,
      @NonNull AppCompatImageView dialogKeyboardNumberDelete,
      @NonNull AppCompatImageView dialogKeyboardNumberPound,
      @NonNull AppCompatImageView dialogKeyboardNumberStar,
      @NonNull AppCompatImageView dialogKeyboardNumberVideo,
      @NonNull LinearLayout dialogKeyboardParent, @NonNull View layoutFakeStatusbar) {
    this.rootView = rootView;
    this.dialogKeyboardAddContact = dialogKeyboardAddContact;
    this.dialogKeyboardClose = dialogKeyboardClose;
    this.dialogKeyboardInputNumber = dialogKeyboardInputNumber;
    this.dialogKeyboardKeyLayout = dialogKeyboardKeyLayout;
    this.dialogKeyboardNumber0 = dialogKeyboardNumber0;
    this.dialogKeyboardNumber1 = dialogKeyboardNumber1;
    this.dialogKeyboardNumber2 = dialogKeyboardNumber2;
    this.dialogKeyboardNumber3 = dialogKeyboardNumber3;
    this.dialogKeyboardNumber4 = dialogKeyboardNumber4;
    this.dialogKeyboardNumber5 = dialogKeyboardNumber5;
    this.dialogKeyboardNumber6 = dialogKeyboardNumber6;
    this.dialogKeyboardNumber7 = dialogKeyboardNumber7;
    this.dialogKeyboardNumber8 = dialogKeyboardNumber8;
    this.dialogKeyboardNumber9 = dialogKeyboardNumber9;
    this.dialogKeyboardNumberCall = dialogKeyboardNumberCall;
    this.dialogKeyboardNumberDelete = dialogKeyboardNumberDelete;
    this.dialogKeyboardNumberPound = dialogKeyboardNumberPound;
    this.dialogKeyboardNumberStar = dialogKeyboardNumberStar;
    this.dialogKeyboardNumberVideo = dialogKeyboardNumberVideo;
    this.dialogKeyboardParent = dialogKeyboardParent;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object stored in dialogKeyboardParent.
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied; use
    // the three-argument overload when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches manually if asked; this keeps the returned view the
    // layout root rather than the parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was absent.
    int id;
    // Any null lookup breaks out of this labeled block, skipping construction. For example, if the
    // lookups succeed up to dialog_keyboard_number_4 and dialog_keyboard_number_5 is missing, id
    // stays R.id.dialog_keyboard_number_5 and nothing later is looked up.
    missingId: {
      id = R.id.dialog_keyboard_add_contact;
      AppCompatTextView dialogKeyboardAddContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardAddContact == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_close;
      AppCompatTextView dialogKeyboardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardClose == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_input_number;
      AutoFitEditText dialogKeyboardInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardInputNumber == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_key_layout;
      TableLayout dialogKeyboardKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardKeyLayout == null) {
        break missingId;
      }

      // Digit keys are resolved in ascending order, 0 to 9, then call, delete, pound, star and
      // video, matching the field order.
      id = R.id.dialog_keyboard_number_0;
      AppCompatImageView dialogKeyboardNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber0 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_1;
      AppCompatImageView dialogKeyboardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber1 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_2;
      AppCompatImageView dialogKeyboardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber2 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_3;
      AppCompatImageView dialogKeyboardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber3 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_4;
      AppCompatImageView dialogKeyboardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber4 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_5;
      AppCompatImageView dialogKeyboardNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber5 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_6;
      AppCompatImageView dialogKeyboardNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber6 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_7;
      AppCompatImageView dialogKeyboardNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber7 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_8;
      AppCompatImageView dialogKeyboardNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber8 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_9;
      AppCompatImageView dialogKeyboardNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumber9 == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_call;
      AppCompatImageView dialogKeyboardNumberCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumberCall == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_delete;
      AppCompatImageView dialogKeyboardNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumberDelete == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_pound;
      AppCompatImageView dialogKeyboardNumberPound = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumberPound == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_star;
      AppCompatImageView dialogKeyboardNumberStar = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumberStar == null) {
        break missingId;
      }

      id = R.id.dialog_keyboard_number_video;
      AppCompatImageView dialogKeyboardNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyboardNumberVideo == null) {
        break missingId;
      }

      // The root is cast instead of searched for. This cast runs before the last lookup, so a
      // non-LinearLayout root throws ClassCastException here even if layout_fake_statusbar would
      // also be missing.
      LinearLayout dialogKeyboardParent = (LinearLayout) rootView;

      // Resolved after the root cast, so it is the only lookup whose failure is reported only for
      // a root that is a LinearLayout.
      id = R.id.layout_fake_statusbar;
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as dialogKeyboardParent, so
      // both fields point to the same view.
      return new DialogKeyboardBinding((LinearLayout) rootView, dialogKeyboardAddContact,
          dialogKeyboardClose, dialogKeyboardInputNumber, dialogKeyboardKeyLayout,
          dialogKeyboardNumber0, dialogKeyboardNumber1, dialogKeyboardNumber2,
          dialogKeyboardNumber3, dialogKeyboardNumber4, dialogKeyboardNumber5,
          dialogKeyboardNumber6, dialogKeyboardNumber7, dialogKeyboardNumber8,
          dialogKeyboardNumber9, dialogKeyboardNumberCall, dialogKeyboardNumberDelete,
          dialogKeyboardNumberPound, dialogKeyboardNumberStar, dialogKeyboardNumberVideo,
          dialogKeyboardParent, layoutFakeStatusbar);
    }
    // Only reachable through a break; converts the stored id into its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
