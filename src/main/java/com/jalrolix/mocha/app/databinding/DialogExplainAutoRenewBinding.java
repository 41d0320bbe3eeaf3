/*
 * Binds the dialog_explain_auto_renew layout, a ConstraintLayout root with a close icon, two
 * SwitchButton widgets and two description text views. The inflate overloads create the tree and
 * hand its root to bind. bind resolves the five children by id in order and throws on the first
 * one missing, so a returned binding always has every field set. The root is exposed twice,
 * through getRoot and through viewExplain.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;

public final class DialogExplainAutoRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCloseExplain;

  @NonNull
  public final SwitchButton switchOffExplain;

  @NonNull
  public final SwitchButton switchOnExplain;

  @NonNull
  public final AppCompatTextView tvDescriptionRenewOff;

  @NonNull
  public final AppCompatTextView tvDescriptionRenewOn;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewExplain;

  private DialogExplainAutoRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCloseExplain, @NonNull SwitchButton switchOffExplain,
      @NonNull SwitchButton switchOnExplain, @NonNull AppCompatTextView tvDescriptionRenewOff,
      @NonNull AppCompatTextView tvDescriptionRenewOn, @NonNull ConstraintLayout viewExplain) {
    this.rootView = rootView;
    this.icCloseExplain = icCloseExplain;
    this.switchOffExplain = switchOffExplain;
    this.switchOnExplain = switchOnExplain;
    this.tvDescriptionRenewOff = tvDescriptionRenewOff;
    this.tvDescriptionRenewOn = tvDescriptionRenewOn;
    this.viewExplain = viewExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the step below, so bind receives the inflated root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_explain_auto_renew, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainAutoRenewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Child ids are searched under rootView; a missing one breaks out of the block with id still
      // naming it.
      id = R.id.icCloseExplain;
      AppCompatImageView icCloseExplain = ViewBindings.findChildViewById(rootView, id);
      if (icCloseExplain == null) {
        break missingId;
      }

      id = R.id.switchOffExplain;
      SwitchButton switchOffExplain = ViewBindings.findChildViewById(rootView, id);
      if (switchOffExplain == null) {
        break missingId;
      }

      id = R.id.switchOnExplain;
      SwitchButton switchOnExplain = ViewBindings.findChildViewById(rootView, id);
      if (switchOnExplain == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRenewOff;
      AppCompatTextView tvDescriptionRenewOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRenewOff == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRenewOn;
      AppCompatTextView tvDescriptionRenewOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRenewOn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; the cast fails with ClassCastException if bind is
      // given a view that is not a ConstraintLayout.
      ConstraintLayout viewExplain = (ConstraintLayout) rootView;

      return new DialogExplainAutoRenewBinding((ConstraintLayout) rootView, icCloseExplain,
          switchOffExplain, switchOnExplain, tvDescriptionRenewOff, tvDescriptionRenewOn,
          viewExplain);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
