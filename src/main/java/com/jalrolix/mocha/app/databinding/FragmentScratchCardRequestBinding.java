/*
 * Binds the eleven named views of the fragment_scratch_card_request layout to typed fields of one
 * object rooted at a ConstraintLayout. Among those views are a Button, an EditText, a Spinner, a
 * CardView and two ImageViews. Control runs from inflate to bind to the private constructor. bind
 * does every lookup and null check, and the constructor only stores what it is given. Every field
 * is final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentScratchCardRequestBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, which is the type that the cast in bind requires
   * the layout root to have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final EditText edtInputSerial;

  @NonNull
  public final ImageView icChooseImg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final Spinner spinnerCardValue;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSeeTutorial;

  @NonNull
  public final TextView tvSerialWrong;

  /**
   * Private so that all eleven views are known to be non-null before an instance exists; the
   * argument order matches the order of the lookups in bind.
   */
  private FragmentScratchCardRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequest, @NonNull CardView cvImg, @NonNull EditText edtInputSerial,
      @NonNull ImageView icChooseImg, @NonNull ImageView ivCard,
      @NonNull LoadingViewSC loadingView, @NonNull Spinner spinnerCardValue,
      @NonNull TextView tvContactNumber, @NonNull TextView tvCustomerName,
      @NonNull TextView tvSeeTutorial, @NonNull TextView tvSerialWrong) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.cvImg = cvImg;
    this.edtInputSerial = edtInputSerial;
    this.icChooseImg = icChooseImg;
    this.ivCard = ivCard;
    this.loadingView = loadingView;
    this.spinnerCardValue = spinnerCardValue;
    this.tvContactNumber = tvContactNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvSeeTutorial = tvSeeTutorial;
    this.tvSerialWrong = tvSerialWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and makes it return the inflated
    // root instead of parent, which is the view that bind needs.
    View root = inflater.inflate(R.layout.fragment_scratch_card_request, parent, false);
    // The attach is done by hand, so a true flag with a null parent fails on addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first null. id always holds the id of the
    // lookup just made, so the catch-all below can name it. Example: if btn_request and cv_img are
    // found but edt_input_serial is not, the exception names edt_input_serial, and the eight later
    // lookups are never made.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.edt_input_serial;
      EditText edtInputSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSerial == null) {
        break missingId;
      }

      id = R.id.ic_choose_img;
      ImageView icChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (icChooseImg == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spinner_card_value;
      Spinner spinnerCardValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_see_tutorial;
      TextView tvSeeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTutorial == null) {
        break missingId;
      }

      id = R.id.tv_serial_wrong;
      TextView tvSerialWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialWrong == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every id was found.
      return new FragmentScratchCardRequestBinding((ConstraintLayout) rootView, btnRequest, cvImg,
          edtInputSerial, icChooseImg, ivCard, loadingView, spinnerCardValue, tvContactNumber,
          tvCustomerName, tvSeeTutorial, tvSerialWrong);
    }
    // Reached only through a break. The integer id is turned into its resource name so that the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
