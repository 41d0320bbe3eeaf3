/*
 * Binds the views of the item_list_results layout, whose root is a MaterialCardView holding a
 * LinearLayout and five TextViews. The inflate overloads build that layout and hand its root to
 * bind. bind looks up each child by id and stops at the first one that is absent. Otherwise it
 * builds one holder whose final public fields give callers direct access to those views without
 * further lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.mocha.app.R;

public final class ItemListResultsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView cardResultParent;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtOperatorNetwork;

  @NonNull
  public final TextView txtTimeDate;

  @NonNull
  public final TextView txtTypeNetwork;

  @NonNull
  public final TextView txtUpload;

  private ItemListResultsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardResultParent, @NonNull LinearLayout lnInfo,
      @NonNull TextView txtDownload, @NonNull TextView txtOperatorNetwork,
      @NonNull TextView txtTimeDate, @NonNull TextView txtTypeNetwork,
      @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.cardResultParent = cardResultParent;
    this.lnInfo = lnInfo;
    this.txtDownload = txtDownload;
    this.txtOperatorNetwork = txtOperatorNetwork;
    this.txtTimeDate = txtTimeDate;
    this.txtTypeNetwork = txtTypeNetwork;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params; attaching is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListResultsBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than with the missing-id error.
    MaterialCardView cardResultParent = (MaterialCardView) rootView;

    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the absent view; lookups
    // run in the written order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_operator_network;
      TextView txtOperatorNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorNetwork == null) {
        break missingId;
      }

      id = R.id.txt_time_date;
      TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDate == null) {
        break missingId;
      }

      id = R.id.txt_type_network;
      TextView txtTypeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeNetwork == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      return new ItemListResultsBinding((MaterialCardView) rootView, cardResultParent, lnInfo,
          txtDownload, txtOperatorNetwork, txtTimeDate, txtTypeNetwork, txtUpload);
    }
    // Reached only through a break; the message carries the resource name of the id rather than
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
