/*
 * Binds the success screen layout, R.layout.fragment_mp_gift_code_success, to a final object with
 * typed references to its LinearLayout root and six child views. Callers can inflate, which then
 * calls bind, or they can call bind on a view tree already inflated. bind resolves every child by
 * id before it constructs the object, so each field is non-null once an instance exists. A missing
 * child stops the binding with a NullPointerException that names the first absent id in lookup
 * order.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpGiftCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtMessage;

  private FragmentMpGiftCodeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView imgLogo, @NonNull ImageView imgSuccess,
      @NonNull RecyclerView rcvInfo, @NonNull TextView txtCongratulation,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.imgLogo = imgLogo;
    this.imgSuccess = imgSuccess;
    this.rcvInfo = rcvInfo;
    this.txtCongratulation = txtCongratulation;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpGiftCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpGiftCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the returned view as the layout's
    // root, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_mp_gift_code_success, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpGiftCodeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found.
    // Example: with rcv_info absent, btn_finish, img_logo and img_success resolve, id becomes
    // R.id.rcv_info, and the exception names it.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // R.id.img_logo is also looked up by the gift-code binding; each lookup is confined to the
      // rootView passed in, so the two screens never resolve each other's views.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.txt_congratulation;
      TextView txtCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulation == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; the root must also be a LinearLayout,
      // or this cast throws.
      return new FragmentMpGiftCodeSuccessBinding((LinearLayout) rootView, btnFinish, imgLogo,
          imgSuccess, rcvInfo, txtCongratulation, txtMessage);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
