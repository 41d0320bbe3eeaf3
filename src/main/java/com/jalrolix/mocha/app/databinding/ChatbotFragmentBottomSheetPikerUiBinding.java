/*
 * Holds typed references to the picker bottom sheet layout: a PickerUI widget and a progress bar
 * under a RelativeLayout root. The layout is either inflated here and then bound, or bound from a
 * root the caller already has. bind finds the picker first, then the progress bar, and fails on
 * the first one that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.chatbot.widget.picker.PickerUI;

public final class ChatbotFragmentBottomSheetPikerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the custom picker widget from the chatbot module; bind only locates it and sets
   * nothing on it.
   */
  @NonNull
  public final PickerUI pickerUi;

  @NonNull
  public final ProgressBar processBar;

  private ChatbotFragmentBottomSheetPikerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerUI pickerUi, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.pickerUi = pickerUi;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotFragmentBottomSheetPikerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotFragmentBottomSheetPikerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater gets false, the returned view is the layout root itself. Attaching,
    // when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chatbot_fragment_bottom_sheet_piker_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotFragmentBottomSheetPikerUiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when picker_ui is present but process_bar is missing,
    // the error names process_bar.
    missingId: {
      id = R.id.picker_ui;
      PickerUI pickerUi = ViewBindings.findChildViewById(rootView, id);
      if (pickerUi == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // once both children are found.
      return new ChatbotFragmentBottomSheetPikerUiBinding((RelativeLayout) rootView, pickerUi,
          processBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
