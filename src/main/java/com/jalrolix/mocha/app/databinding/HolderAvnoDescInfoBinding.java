/*
 * Turns the holder_avno_desc_info layout, a LinearLayout root with a single text view, into a
 * typed field. inflate builds the layout and passes it to bind, which throws with the missing id's
 * name if that view is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAvnoDescInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvwDescInfoAvno;

  private HolderAvnoDescInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvwDescInfoAvno) {
    this.rootView = rootView;
    this.tvwDescInfoAvno = tvwDescInfoAvno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvnoDescInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached and
   * added afterwards, so bind gets the layout root.
   */
  @NonNull
  public static HolderAvnoDescInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_avno_desc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvnoDescInfoBinding bind(@NonNull View rootView) {
    // With only one lookup, id can hold nothing but R.id.tvw_desc_info_avno when the block is
    // left, so that is the only name the exception can carry.
    int id;
    missingId: {
      id = R.id.tvw_desc_info_avno;
      AppCompatTextView tvwDescInfoAvno = ViewBindings.findChildViewById(rootView, id);
      if (tvwDescInfoAvno == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new HolderAvnoDescInfoBinding((LinearLayout) rootView, tvwDescInfoAvno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
