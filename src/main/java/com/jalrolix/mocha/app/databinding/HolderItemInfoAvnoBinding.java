/*
 * Gives typed access to the views of the holder_item_info_avno layout, whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind. bind finds four child views by id,
 * in field order, and keeps them in final fields. The first missing child aborts with a
 * NullPointerException naming its id.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderItemInfoAvnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnDeeplink;

  @NonNull
  public final AppCompatTextView tvDescInfo;

  @NonNull
  public final AppCompatTextView tvTitleInfo;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerInfo;

  /**
   * Private, so instances exist only through bind, once all four children are found.
   */
  private HolderItemInfoAvnoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnDeeplink, @NonNull AppCompatTextView tvDescInfo,
      @NonNull AppCompatTextView tvTitleInfo, @NonNull View viewDividerInfo) {
    this.rootView = rootView;
    this.btnDeeplink = btnDeeplink;
    this.tvDescInfo = tvDescInfo;
    this.tvTitleInfo = tvTitleInfo;
    this.viewDividerInfo = viewDividerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemInfoAvnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemInfoAvnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only gives layout params, and addView
    // is called by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_item_info_avno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemInfoAvnoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that is missing. For
    // example, if tvDescInfo is absent, the break happens with id at R.id.tvDescInfo, and
    // tvTitleInfo is never checked.
    missingId: {
      id = R.id.btnDeeplink;
      RoundTextView btnDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (btnDeeplink == null) {
        break missingId;
      }

      id = R.id.tvDescInfo;
      AppCompatTextView tvDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      AppCompatTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.view_divider_info;
      View viewDividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This happens only after all
      // four children were found.
      return new HolderItemInfoAvnoBinding((LinearLayout) rootView, btnDeeplink, tvDescInfo,
          tvTitleInfo, viewDividerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
