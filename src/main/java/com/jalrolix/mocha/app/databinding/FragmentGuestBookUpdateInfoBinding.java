/*
 * Binds the fragment_guest_book_update_info layout, whose root is a ScrollView, to seven views: a
 * button, two editable text fields, two LinearLayout rows, a song text view and an image used as a
 * checkbox. inflate builds the tree from the resource and passes its root to bind. bind looks up
 * each view in a fixed order and builds the binding only when all seven exist. A missing view ends
 * bind with an exception naming it, so a returned binding never has a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * All fields are final and assigned once by the private constructor, so a binding never switches
 * to other view objects.
 */
public final class FragmentGuestBookUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button guestBookUpdateButton;

  @NonNull
  public final AppCompatEditText guestBookUpdateClass;

  @NonNull
  public final LinearLayout guestBookUpdateMusic;

  @NonNull
  public final AppCompatTextView guestBookUpdateMusicSong;

  @NonNull
  public final AppCompatEditText guestBookUpdateName;

  @NonNull
  public final LinearLayout guestBookUpdatePrivate;

  /**
   * An AppCompatImageView rather than a CheckBox, so it holds no checked state of its own;
   * whatever state it shows must be tracked outside this view.
   */
  @NonNull
  public final AppCompatImageView guestBookUpdatePrivateCheckbox;

  /**
   * Private and unchecked: only bind calls it, and only after every lookup has succeeded.
   */
  private FragmentGuestBookUpdateInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button guestBookUpdateButton, @NonNull AppCompatEditText guestBookUpdateClass,
      @NonNull LinearLayout guestBookUpdateMusic, @NonNull AppCompatTextView guestBookUpdateMusicSong,
      @NonNull AppCompatEditText guestBookUpdateName, @NonNull LinearLayout guestBookUpdatePrivate,
      @NonNull AppCompatImageView guestBookUpdatePrivateCheckbox) {
    this.rootView = rootView;
    this.guestBookUpdateButton = guestBookUpdateButton;
    this.guestBookUpdateClass = guestBookUpdateClass;
    this.guestBookUpdateMusic = guestBookUpdateMusic;
    this.guestBookUpdateMusicSong = guestBookUpdateMusicSong;
    this.guestBookUpdateName = guestBookUpdateName;
    this.guestBookUpdatePrivate = guestBookUpdatePrivate;
    this.guestBookUpdatePrivateCheckbox = guestBookUpdatePrivateCheckbox;
  }

  /**
   * Returns the root typed as ScrollView, the same type bind casts it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestBookUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestBookUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_guest_book_update_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestBookUpdateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow field order. For example, if guest_book_update_music_song is absent, the
    // button, the class field and the music row have been found, and the error names the song
    // view.
    missingId: {
      id = R.id.guest_book_update_button;
      Button guestBookUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdateButton == null) {
        break missingId;
      }

      id = R.id.guest_book_update_class;
      AppCompatEditText guestBookUpdateClass = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdateClass == null) {
        break missingId;
      }

      id = R.id.guest_book_update_music;
      LinearLayout guestBookUpdateMusic = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdateMusic == null) {
        break missingId;
      }

      id = R.id.guest_book_update_music_song;
      AppCompatTextView guestBookUpdateMusicSong = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdateMusicSong == null) {
        break missingId;
      }

      id = R.id.guest_book_update_name;
      AppCompatEditText guestBookUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdateName == null) {
        break missingId;
      }

      id = R.id.guest_book_update_private;
      LinearLayout guestBookUpdatePrivate = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdatePrivate == null) {
        break missingId;
      }

      id = R.id.guest_book_update_private_checkbox;
      AppCompatImageView guestBookUpdatePrivateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (guestBookUpdatePrivateCheckbox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView and throws ClassCastException
      // otherwise.
      return new FragmentGuestBookUpdateInfoBinding((ScrollView) rootView, guestBookUpdateButton,
          guestBookUpdateClass, guestBookUpdateMusic, guestBookUpdateMusicSong, guestBookUpdateName,
          guestBookUpdatePrivate, guestBookUpdatePrivateCheckbox);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
