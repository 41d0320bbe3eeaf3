/*
 * Gives typed access to the item_detail_account layout: a ConstraintLayout root with five
 * TextViews and a ProgressBar. Callers get an instance from one of the inflate overloads, which
 * inflate without attaching, optionally add the root to the parent, and then call bind. bind may
 * also be called directly on a view inflated from the same layout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemDetailAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView expireTime;

  /**
   * bind assigns the lookup result to a ProgressBar local, so a view with this id of another class
   * makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView type;

  private ItemDetailAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceName, @NonNull TextView expire, @NonNull TextView expireTime,
      @NonNull ProgressBar progressBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceName = balanceName;
    this.expire = expire;
    this.expireTime = expireTime;
    this.progressBar = progressBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAccountBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order balance, balance_name, expire, expire_time, progressBar,
    // type. The first null result breaks out with id still set, so the message names that child
    // and the later ones are never searched.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_name;
      TextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast is the last check and fails with
      // ClassCastException for a root other than ConstraintLayout.
      return new ItemDetailAccountBinding((ConstraintLayout) rootView, balance, balanceName, expire,
          expireTime, progressBar, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
