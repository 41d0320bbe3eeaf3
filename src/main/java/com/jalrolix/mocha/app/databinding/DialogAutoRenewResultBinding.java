/*
 * Inflates R.layout.dialog_auto_renew_result, a RelativeLayout holding a RoundTextView button, a
 * SwitchButton and two text views. Both inflate overloads create the tree and pass it to bind.
 * bind resolves all four children by id before the private constructor runs, so each public field
 * is non-null once a binding exists. A missing child makes bind throw instead of returning a
 * binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogAutoRenewResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final SwitchButton switchAutoRenew;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAutoRenewResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnOk, @NonNull SwitchButton switchAutoRenew,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.switchAutoRenew = switchAutoRenew;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoRenewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoRenewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater only takes layout params from the parent.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_auto_renew_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRenewResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnOk;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The variable's type adds a cast to SwitchButton. A different widget declared under this id
      // fails at the assignment with ClassCastException.
      id = R.id.switchAutoRenew;
      SwitchButton switchAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Another root type throws
      // ClassCastException.
      return new DialogAutoRenewResultBinding((RelativeLayout) rootView, btnOk, switchAutoRenew,
          tvDes, tvTitle);
    }
    // The message uses getResourceName, which gives the full package:id/name form. For example, if
    // tvDes is missing, the name ends in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
