/*
 * Binds the recommended-phone row of the top-up screen: a LinearLayout root with a line view and a
 * phone TextView. inflate creates the layout and delegates to bind. bind looks up both children by
 * id and only builds the binding when both exist; otherwise it throws a NullPointerException
 * naming the first missing id. Callers then set the phone text and the line view through the final
 * fields.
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

import com.jalrolix.mocha.app.R;

public final class ItemTopupRecommendPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtPhone;

  private ItemTopupRecommendPhoneBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.line = line;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopupRecommendPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopupRecommendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is appended to it afterwards if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topup_recommend_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopupRecommendPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the error path with id left at the failing id; line is checked
    // before txt_phone, so if both are absent only line is reported.
    missingId: {
      id = R.id.line;
      // line is typed as plain View, so a view of any class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      // The lookup result is cast to TextView, so the view with id txt_phone must be a TextView or
      // a subclass, or a ClassCastException is thrown here instead of the missing-id error.
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new ItemTopupRecommendPhoneBinding((LinearLayout) rootView, line, txtPhone);
    }
    // The numeric id is turned into its package:id/name form so the exception text names the
    // missing view, for example ending in id/txt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
