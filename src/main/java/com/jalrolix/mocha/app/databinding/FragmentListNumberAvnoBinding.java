/*
 * Binds the fragment_list_number_avno layout's RelativeLayout root, a RecyclerView and one text
 * view into final fields. The inflate overloads create the view tree and call bind. bind looks up
 * both children by id, throws a NullPointerException naming the first one missing, and otherwise
 * builds the instance through the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentListNumberAvnoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewListNumberAvno;

  @NonNull
  public final AppCompatTextView tvwMochaSuggest;

  private FragmentListNumberAvnoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewListNumberAvno,
      @NonNull AppCompatTextView tvwMochaSuggest) {
    this.rootView = rootView;
    this.recyclerViewListNumberAvno = recyclerViewListNumberAvno;
    this.tvwMochaSuggest = tvwMochaSuggest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNumberAvnoBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNumberAvnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_number_avno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNumberAvnoBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the text view, so if both are missing, only the list's id is
    // reported.
    missingId: {
      id = R.id.recycler_view_list_number_avno;
      RecyclerView recyclerViewListNumberAvno = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListNumberAvno == null) {
        break missingId;
      }

      id = R.id.tvw_mocha_suggest;
      AppCompatTextView tvwMochaSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvwMochaSuggest == null) {
        break missingId;
      }

      // Unchecked cast; a root of another type throws ClassCastException.
      return new FragmentListNumberAvnoBinding((RelativeLayout) rootView,
          recyclerViewListNumberAvno, tvwMochaSuggest);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
