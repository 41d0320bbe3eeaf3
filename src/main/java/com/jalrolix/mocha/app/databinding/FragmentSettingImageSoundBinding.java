/*
 * Binds the views of the fragment_setting_image_sound layout to typed public fields, so callers
 * can reach them without their own findViewById calls. Both inflate overloads inflate the layout
 * and then pass its root to bind. bind looks up fourteen child views by id in a fixed order, then
 * passes them and the root, cast to ScrollView, to the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming the missing id, so a binding
 * object exists only when every field is filled. The fields are final, so they keep pointing at
 * the views found during bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentSettingImageSoundBinding implements ViewBinding {
  /**
   * This is the same object bind received, now typed as ScrollView, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds a view found under the root by its layout id during bind, and none is
   * null once construction succeeds.
   */
  @NonNull
  public final AppCompatTextView autoPlayText;

  @NonNull
  public final AppCompatTextView playMusicText;

  @NonNull
  public final RelativeLayout settingAutoPlaySticker;

  @NonNull
  public final ToggleButton settingAutoPlayStickerToggle;

  @NonNull
  public final RelativeLayout settingImageQuality;

  @NonNull
  public final ToggleButton settingImageQualityToggle;

  @NonNull
  public final RelativeLayout settingPlaymusicInRoom;

  @NonNull
  public final ToggleButton settingPlaymusicInRoomToggle;

  @NonNull
  public final RelativeLayout settingSelectSound;

  @NonNull
  public final AppCompatTextView settingSelectSoundDesc;

  @NonNull
  public final RelativeLayout settingShowMedia;

  @NonNull
  public final ToggleButton settingShowMediaToggle;

  @NonNull
  public final RelativeLayout settingSystemSound;

  @NonNull
  public final ToggleButton settingSystemSoundToggle;

  /**
   * Only stores its arguments, since the lookups and null checks happen in bind. Parameter order
   * must match the argument list in bind, because adjacent parameters share a type and a swap
   * would still compile.
   */
  private FragmentSettingImageSoundBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView autoPlayText, @NonNull AppCompatTextView playMusicText,
      @NonNull RelativeLayout settingAutoPlaySticker,
      @NonNull ToggleButton settingAutoPlayStickerToggle,
      @NonNull RelativeLayout settingImageQuality, @NonNull ToggleButton settingImageQualityToggle,
      @NonNull RelativeLayout settingPlaymusicInRoom,
      @NonNull ToggleButton settingPlaymusicInRoomToggle,
      @NonNull RelativeLayout settingSelectSound,
      @NonNull AppCompatTextView settingSelectSoundDesc,
      @NonNull RelativeLayout settingShowMedia, @NonNull ToggleButton settingShowMediaToggle,
      @NonNull RelativeLayout settingSystemSound,
      @NonNull ToggleButton settingSystemSoundToggle) {
    this.rootView = rootView;
    this.autoPlayText = autoPlayText;
    this.playMusicText = playMusicText;
    this.settingAutoPlaySticker = settingAutoPlaySticker;
    this.settingAutoPlayStickerToggle = settingAutoPlayStickerToggle;
    this.settingImageQuality = settingImageQuality;
    this.settingImageQualityToggle = settingImageQualityToggle;
    this.settingPlaymusicInRoom = settingPlaymusicInRoom;
    this.settingPlaymusicInRoomToggle = settingPlaymusicInRoomToggle;
    this.settingSelectSound = settingSelectSound;
    this.settingSelectSoundDesc = settingSelectSoundDesc;
    this.settingShowMedia = settingShowMedia;
    this.settingShowMediaToggle = settingShowMediaToggle;
    this.settingSystemSound = settingSystemSound;
    this.settingSystemSoundToggle = settingSystemSoundToggle;
  }

  /**
   * The return type is ScrollView rather than View, a covariant override of ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSettingImageSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingImageSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. The call therefore returns the layout root rather than
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_image_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast at construction throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentSettingImageSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. Any null lookup breaks out to the throw
    // below with id still set to the failed id, and only a full pass reaches the return inside.
    missingId: {
      // Lookups stop at the first miss. For example, if auto_play_text is found but
      // play_music_text is not, the break happens with id equal to R.id.play_music_text, so the
      // message names that id and the later ids are never checked.
      id = R.id.auto_play_text;
      AppCompatTextView autoPlayText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayText == null) {
        break missingId;
      }

      id = R.id.play_music_text;
      AppCompatTextView playMusicText = ViewBindings.findChildViewById(rootView, id);
      if (playMusicText == null) {
        break missingId;
      }

      id = R.id.setting_auto_play_sticker;
      RelativeLayout settingAutoPlaySticker = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoPlaySticker == null) {
        break missingId;
      }

      id = R.id.setting_auto_play_sticker_toggle;
      ToggleButton settingAutoPlayStickerToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoPlayStickerToggle == null) {
        break missingId;
      }

      id = R.id.setting_image_quality;
      RelativeLayout settingImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (settingImageQuality == null) {
        break missingId;
      }

      id = R.id.setting_image_quality_toggle;
      ToggleButton settingImageQualityToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingImageQualityToggle == null) {
        break missingId;
      }

      id = R.id.setting_playmusic_in_room;
      RelativeLayout settingPlaymusicInRoom = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaymusicInRoom == null) {
        break missingId;
      }

      id = R.id.setting_playmusic_in_room_toggle;
      ToggleButton settingPlaymusicInRoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaymusicInRoomToggle == null) {
        break missingId;
      }

      id = R.id.setting_select_sound;
      RelativeLayout settingSelectSound = ViewBindings.findChildViewById(rootView, id);
      if (settingSelectSound == null) {
        break missingId;
      }

      id = R.id.setting_select_sound_desc;
      AppCompatTextView settingSelectSoundDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingSelectSoundDesc == null) {
        break missingId;
      }

      id = R.id.setting_show_media;
      RelativeLayout settingShowMedia = ViewBindings.findChildViewById(rootView, id);
      if (settingShowMedia == null) {
        break missingId;
      }

      id = R.id.setting_show_media_toggle;
      ToggleButton settingShowMediaToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingShowMediaToggle == null) {
        break missingId;
      }

      id = R.id.setting_system_sound;
      RelativeLayout settingSystemSound = ViewBindings.findChildViewById(rootView, id);
      if (settingSystemSound == null) {
        break missingId;
      }

      id = R.id.setting_system_sound_toggle;
      ToggleButton settingSystemSoundToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingSystemSoundToggle == null) {
        break missingId;
      }

      // The ScrollView cast is not checked in advance, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentSettingImageSoundBinding((ScrollView) rootView, autoPlayText, playMusicText,
          settingAutoPlaySticker, settingAutoPlayStickerToggle, settingImageQuality,
          settingImageQualityToggle, settingPlaymusicInRoom, settingPlaymusicInRoomToggle,
          settingSelectSound, settingSelectSoundDesc, settingShowMedia, settingShowMediaToggle,
          settingSystemSound, settingSystemSoundToggle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
