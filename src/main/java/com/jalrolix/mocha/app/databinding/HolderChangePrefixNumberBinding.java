/*
 * Gives typed access to four child views of the holder_change_prefix_number layout. The inflate
 * methods inflate the layout and call bind, and bind also accepts an existing root. bind finds the
 * children by id in a fixed order, casts the root to LinearLayout and builds an instance whose
 * fields are never null. A missing child stops bind with a NullPointerException naming the first
 * id not found.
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

public final class HolderChangePrefixNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewNumb;

  @NonNull
  public final AppCompatTextView tvOldNumb;

  @NonNull
  public final LinearLayout viewDivider;

  private HolderChangePrefixNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNewNumb,
      @NonNull AppCompatTextView tvOldNumb, @NonNull LinearLayout viewDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNewNumb = tvNewNumb;
    this.tvOldNumb = tvOldNumb;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChangePrefixNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChangePrefixNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterward so
    // that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.holder_change_prefix_number, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChangePrefixNumberBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // On a failed lookup, the break leaves id set to the failed id, and the code after the block
    // turns it into an error.
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewNumb;
      AppCompatTextView tvNewNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNumb == null) {
        break missingId;
      }

      id = R.id.tvOldNumb;
      AppCompatTextView tvOldNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNumb == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      LinearLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new HolderChangePrefixNumberBinding((LinearLayout) rootView, tvName, tvNewNumb,
          tvOldNumb, viewDivider);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
