/*
 * Binds the item_kbz_bank layout, exposing an ImageView, two TextViews and a plain divider view
 * under a ConstraintLayout root. Each inflate overload hands its new tree to bind. bind finds the
 * four children in order, throws on the first that is missing, and otherwise builds the binding
 * from the root and all four views. Once built, the fields never change.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemKbzBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImage1;

  @NonNull
  public final TextView txtGoToKbzBanking;

  @NonNull
  public final TextView txtPosition;

  /**
   * Typed only as View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemKbzBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgImage1,
      @NonNull TextView txtGoToKbzBanking, @NonNull TextView txtPosition, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgImage1 = imgImage1;
    this.txtGoToKbzBanking = txtGoToKbzBanking;
    this.txtPosition = txtPosition;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbzBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbzBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kbz_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbzBankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and keeps id as the failing lookup's id.
    // For example, if only view_line is absent, the first three lookups pass and the error names
    // view_line.
    missingId: {
      id = R.id.img_image_1;
      ImageView imgImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgImage1 == null) {
        break missingId;
      }

      id = R.id.txt_go_to_kbz_banking;
      TextView txtGoToKbzBanking = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToKbzBanking == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups pass.
      return new ItemKbzBankBinding((ConstraintLayout) rootView, imgImage1, txtGoToKbzBanking,
          txtPosition, viewLine);
    }
    // getResourceName maps id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
