/*
 * Holds typed, final references to the four views of the dialog_select_date_history layout, whose
 * root is a CardView. inflate builds the layout and passes the root to bind. bind finds each child
 * in order and constructs the object only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSelectDateHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final LinearLayoutCompat layoutDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private DialogSelectDateHistoryBinding(@NonNull CardView rootView, @NonNull TextView btnSelect,
      @NonNull LinearLayoutCompat layoutDate, @NonNull TextView txtDate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.layoutDate = layoutDate;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the layout's root comes back. Attaching is done below by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_date_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Any null lookup breaks out here and skips the return, leading to the exception below.
    missingId: {
      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayoutCompat layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups succeed.
      return new DialogSelectDateHistoryBinding((CardView) rootView, btnSelect, layoutDate, txtDate,
          txtTitle);
    }
    // For example, with txt_date missing, id is R.id.txt_date and txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
