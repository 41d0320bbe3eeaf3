/*
 * Inflates the holder_contact_section layout and binds its LinearLayout root to two required
 * AppCompatTextView children, holderSectionDesc and holderSectionName. Both inflate overloads
 * route through bind, the sole caller of the private constructor. bind throws NullPointerException
 * naming the first child it cannot find.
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

public final class HolderContactSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderSectionDesc;

  @NonNull
  public final AppCompatTextView holderSectionName;

  private HolderContactSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderSectionDesc,
      @NonNull AppCompatTextView holderSectionName) {
    this.rootView = rootView;
    this.holderSectionDesc = holderSectionDesc;
    this.holderSectionName = holderSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's top view, then adds it to parent only
    // when asked. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_contact_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if both text views are absent the message names holder_section_desc.
      id = R.id.holder_section_desc;
      AppCompatTextView holderSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (holderSectionDesc == null) {
        break missingId;
      }

      id = R.id.holder_section_name;
      AppCompatTextView holderSectionName = ViewBindings.findChildViewById(rootView, id);
      if (holderSectionName == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a non-LinearLayout root throws
      // ClassCastException, not the missing-view message.
      return new HolderContactSectionBinding((LinearLayout) rootView, holderSectionDesc,
          holderSectionName);
    }
    // The resource name replaces the raw int ID in the message, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
