/*
 * Wraps the gift-code screen layout, R.layout.fragment_mp_gift_code, in an object that holds
 * typed, non-null references to its LinearLayout root and ten named child views. Both inflate
 * overloads lead into bind, and bind looks up each child by id in a fixed order before it calls
 * the private constructor, so no instance exists with a view missing. The first id that is not
 * found ends the lookup with a NullPointerException that names that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpGiftCodeBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout because that is what this layout puts under btn_back; other bindings
   * type the same id differently, and a view of another class would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView btnShowHistory;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout listHistoryTitle;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView txtWrongCode;

  private FragmentMpGiftCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull Button btnEnter, @NonNull ImageView btnShowHistory,
      @NonNull EditText edtCode, @NonNull ImageView imgBack, @NonNull ImageView imgHistory,
      @NonNull ImageView imgLogo, @NonNull LinearLayout listHistoryTitle,
      @NonNull RecyclerView rcvHistory, @NonNull TextView txtWrongCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.btnShowHistory = btnShowHistory;
    this.edtCode = edtCode;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.imgLogo = imgLogo;
    this.listHistoryTitle = listHistoryTitle;
    this.rcvHistory = rcvHistory;
    this.txtWrongCode = txtWrongCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent,
    // which the inflater returns when it attaches; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mp_gift_code, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpGiftCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left as is on break, so after the block it holds exactly
    // the id that failed. Example: if edt_code is absent, the first three lookups succeed, id
    // becomes R.id.edt_code, the fourth returns null, and control jumps to the error path below.
    missingId: {
      id = R.id.btn_back;
      // The result type comes from the assignment, so a view of the wrong class with this id
      // throws ClassCastException instead of taking the null path.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_show_history;
      ImageView btnShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHistory == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.list_history_title;
      LinearLayout listHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.txt_wrong_code;
      TextView txtWrongCode = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast comes last, so a missing child is
      // reported before a wrong root type.
      return new FragmentMpGiftCodeBinding((LinearLayout) rootView, btnBack, btnEnter,
          btnShowHistory, edtCode, imgBack, imgHistory, imgLogo, listHistoryTitle, rcvHistory,
          txtWrongCode);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // ends in something like id/edt_code rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
