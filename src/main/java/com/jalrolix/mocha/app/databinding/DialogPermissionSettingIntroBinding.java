/*
 * Holds typed references to the views of the permission-setting intro dialog layout, so callers
 * use fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up eleven required children by id and passes them, with the root, to the
 * private constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class DialogPermissionSettingIntroBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot; it is typed as the
   * LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRequestPermissionLayout;

  @NonNull
  public final EllipsisTextView btnUnderstoodPermission;

  @NonNull
  public final EllipsisTextView dialogPermissionSettingsHeader;

  @NonNull
  public final View dividerViewChoose;

  @NonNull
  public final View dividerViewList;

  @NonNull
  public final LinearLayout headerPermissionLayout;

  @NonNull
  public final CircleImageView itemPermissionImage;

  @NonNull
  public final EllipsisTextView permissionChooseSubtitle;

  @NonNull
  public final AppCompatTextView permissionChooseTitle;

  @NonNull
  public final LinearLayout permissionDescriptionLayout;

  @NonNull
  public final ListView permissionSettingListview;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * the references it is given.
   */
  private DialogPermissionSettingIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRequestPermissionLayout,
      @NonNull EllipsisTextView btnUnderstoodPermission,
      @NonNull EllipsisTextView dialogPermissionSettingsHeader, @NonNull View dividerViewChoose,
      @NonNull View dividerViewList, @NonNull LinearLayout headerPermissionLayout,
      @NonNull CircleImageView itemPermissionImage, @NonNull EllipsisTextView permissionChooseSubtitle,
      @NonNull AppCompatTextView permissionChooseTitle,
      @NonNull LinearLayout permissionDescriptionLayout,
      @NonNull ListView permissionSettingListview) {
    this.rootView = rootView;
    this.btnRequestPermissionLayout = btnRequestPermissionLayout;
    this.btnUnderstoodPermission = btnUnderstoodPermission;
    this.dialogPermissionSettingsHeader = dialogPermissionSettingsHeader;
    this.dividerViewChoose = dividerViewChoose;
    this.dividerViewList = dividerViewList;
    this.headerPermissionLayout = headerPermissionLayout;
    this.itemPermissionImage = itemPermissionImage;
    this.permissionChooseSubtitle = permissionChooseSubtitle;
    this.permissionChooseTitle = permissionChooseTitle;
    this.permissionDescriptionLayout = permissionDescriptionLayout;
    this.permissionSettingListview = permissionSettingListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSettingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and the
    // root stays detached, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSettingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_permission_setting_intro, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails
    // here with a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSettingIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a goto: each lookup assigns id first, so any break leaves id
    // holding the view that was not found, and leaving the block that way reaches the throw below.
    missingId: {
      id = R.id.btn_request_permission_layout;
      LinearLayout btnRequestPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPermissionLayout == null) {
        break missingId;
      }

      id = R.id.btn_understood_permission;
      EllipsisTextView btnUnderstoodPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstoodPermission == null) {
        break missingId;
      }

      id = R.id.dialog_permission_settings_header;
      EllipsisTextView dialogPermissionSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionSettingsHeader == null) {
        break missingId;
      }

      id = R.id.divider_view_choose;
      View dividerViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewChoose == null) {
        break missingId;
      }

      id = R.id.divider_view_list;
      View dividerViewList = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewList == null) {
        break missingId;
      }

      id = R.id.header_permission_layout;
      LinearLayout headerPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPermissionLayout == null) {
        break missingId;
      }

      id = R.id.item_permission_image;
      CircleImageView itemPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionImage == null) {
        break missingId;
      }

      id = R.id.permission_choose_subtitle;
      EllipsisTextView permissionChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.permission_choose_title;
      AppCompatTextView permissionChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionChooseTitle == null) {
        break missingId;
      }

      id = R.id.permission_description_layout;
      LinearLayout permissionDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.permission_setting_listview;
      ListView permissionSettingListview = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingListview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new DialogPermissionSettingIntroBinding((LinearLayout) rootView,
          btnRequestPermissionLayout, btnUnderstoodPermission, dialogPermissionSettingsHeader,
          dividerViewChoose, dividerViewList, headerPermissionLayout, itemPermissionImage,
          permissionChooseSubtitle, permissionChooseTitle, permissionDescriptionLayout,
          permissionSettingListview);
    }
    // Turns the numeric id into its full package:type/name resource name, so a missing
    // item_permission_image is reported by name rather than as an integer; only the first missing
    // id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
