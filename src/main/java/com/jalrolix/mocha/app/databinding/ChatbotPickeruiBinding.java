/*
 * Binds the chatbot picker layout, whose LinearLayout root holds a title, choose and close texts,
 * a hidden panel, two plain views and a PickerUIListView. inflate creates the layout and hands it
 * to bind. bind looks up seven children in a fixed order, one per ID, and returns a holder only if
 * each is found. A missing child stops it with a NullPointerException naming that child, so a
 * renamed or removed ID in the layout file shows up at bind time and not later, at first use.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.chatbot.widget.picker.PickerUIListView;

public final class ChatbotPickeruiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RelativeLayout hiddenPanel;

  /**
   * This is declared as a plain View, so any view type under picker_line_bottom is accepted; bind
   * checks only that it is present.
   */
  @NonNull
  public final View pickerLineBottom;

  /**
   * Like pickerLineBottom, it is bound as a plain View, and only its presence is checked.
   */
  @NonNull
  public final View pickerLineTop;

  @NonNull
  public final PickerUIListView pickerUiListview;

  @NonNull
  public final TextView titleTv;

  private ChatbotPickeruiBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseTv,
      @NonNull TextView closeTv, @NonNull RelativeLayout hiddenPanel,
      @NonNull View pickerLineBottom, @NonNull View pickerLineTop,
      @NonNull PickerUIListView pickerUiListview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chooseTv = chooseTv;
    this.closeTv = closeTv;
    this.hiddenPanel = hiddenPanel;
    this.pickerLineBottom = pickerLineBottom;
    this.pickerLineTop = pickerLineTop;
    this.pickerUiListview = pickerUiListview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotPickeruiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotPickeruiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the returned view is the layout root. When attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.chatbot_pickerui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotPickeruiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: choose_tv, close_tv, hidden_panel, picker_line_bottom,
    // picker_line_top, picker_ui_listview, title_tv. The first absent one stops the search, so
    // with both close_tv and title_tv missing, only close_tv is reported.
    missingId: {
      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.hidden_panel;
      RelativeLayout hiddenPanel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPanel == null) {
        break missingId;
      }

      id = R.id.picker_line_bottom;
      View pickerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (pickerLineBottom == null) {
        break missingId;
      }

      id = R.id.picker_line_top;
      View pickerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (pickerLineTop == null) {
        break missingId;
      }

      id = R.id.picker_ui_listview;
      PickerUIListView pickerUiListview = ViewBindings.findChildViewById(rootView, id);
      if (pickerUiListview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ChatbotPickeruiBinding((LinearLayout) rootView, chooseTv, closeTv, hiddenPanel,
          pickerLineBottom, pickerLineTop, pickerUiListview, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
