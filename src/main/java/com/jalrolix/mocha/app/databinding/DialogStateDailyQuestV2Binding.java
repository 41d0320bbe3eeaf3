/*
 * Gives typed access to the four views of the dialog_state_daily_quest_v2 layout, whose root is a
 * CardView. Either inflate method inflates the layout and passes the root to bind. bind looks up
 * btnOk, icState, tvOptain and tvPoint in that order and throws on the first id not found. No
 * instance is ever built with a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogStateDailyQuestV2Binding implements ViewBinding {
  /**
   * The CardView at the top of the layout, the same object given to bind, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A RoundTextView rather than a Button; the layout must declare btnOk with this class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final AppCompatImageView icState;

  @NonNull
  public final AppCompatTextView tvOptain;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private DialogStateDailyQuestV2Binding(@NonNull CardView rootView, @NonNull RoundTextView btnOk,
      @NonNull AppCompatImageView icState, @NonNull AppCompatTextView tvOptain,
      @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icState = icState;
    this.tvOptain = tvOptain;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and its layout_* attributes unresolved
   * against any container.
   */
  @NonNull
  public static DialogStateDailyQuestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateDailyQuestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call, so the layout root is returned; attaching is done by
    // hand below when asked.
    View root = inflater.inflate(R.layout.dialog_state_daily_quest_v2, parent, false);
    // A null parent combined with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateDailyQuestV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after the block, skipping the constructor.
    missingId: {
      id = R.id.btnOk;
      // The generic lookup casts at this assignment, so a btnOk of an unrelated class throws
      // ClassCastException here.
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.icState;
      AppCompatImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.tvOptain;
      AppCompatTextView tvOptain = ViewBindings.findChildViewById(rootView, id);
      if (tvOptain == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Requires the root to be a CardView; another root class throws ClassCastException here.
      return new DialogStateDailyQuestV2Binding((CardView) rootView, btnOk, icState, tvOptain,
          tvPoint);
    }
    // Reports the first missing id in lookup order. With btnOk and icState present but tvOptain
    // absent, the third check breaks out, and tvOptain is named, even if tvPoint is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
