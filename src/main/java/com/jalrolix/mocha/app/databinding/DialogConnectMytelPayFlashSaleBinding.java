/*
 * Connects the views of its flash-sale dialog layout, a CardView root with a close image, a
 * connect button, an icon and a content text, to typed final fields. The inflate overloads inflate
 * the layout and pass its root to bind, which finds the four children in field order and returns a
 * fully populated instance, or otherwise throws, naming the first child it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConnectMytelPayFlashSaleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView beside it, so the matching lookup in
   * bind uses the same plain type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatImageView icMytelPay;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogConnectMytelPayFlashSaleBinding(@NonNull CardView rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnConnect,
      @NonNull AppCompatImageView icMytelPay, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.icMytelPay = icMytelPay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step rather than to the inflater; calling with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_connect_mytel_pay_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectMytelPayFlashSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If btn_close is absent the break happens at once with id equal to R.id.btn_close, and none
    // of the other three ids is looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.icMytelPay;
      AppCompatImageView icMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (icMytelPay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the unchecked cast throws
      // ClassCastException if the root is not a CardView.
      return new DialogConnectMytelPayFlashSaleBinding((CardView) rootView, btnClose, btnConnect,
          icMytelPay, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
