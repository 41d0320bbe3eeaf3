/*
 * Gives typed access to the fragment_transfer_money screen, a ScrollView holding a button, an
 * editable amount field and five text views. inflate builds the tree and calls bind; bind resolves
 * each of the seven children by id, stopping at the first that is absent and throwing with its
 * resource name, and otherwise constructs the holder, whose fields are all final and non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentTransferMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTransferMoney;

  @NonNull
  public final AppCompatEditText moneyAmountContent;

  @NonNull
  public final AppCompatTextView moneyAmountText;

  @NonNull
  public final AppCompatTextView moneyUnitVnd;

  @NonNull
  public final AppCompatTextView textNoteEnterMoney;

  @NonNull
  public final AppCompatTextView textNoteEnterMoney2;

  @NonNull
  public final AppCompatTextView textView2;

  private FragmentTransferMoneyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnTransferMoney, @NonNull AppCompatEditText moneyAmountContent,
      @NonNull AppCompatTextView moneyAmountText, @NonNull AppCompatTextView moneyUnitVnd,
      @NonNull AppCompatTextView textNoteEnterMoney,
      @NonNull AppCompatTextView textNoteEnterMoney2, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.btnTransferMoney = btnTransferMoney;
    this.moneyAmountContent = moneyAmountContent;
    this.moneyAmountText = moneyAmountText;
    this.moneyUnitVnd = moneyUnitVnd;
    this.textNoteEnterMoney = textNoteEnterMoney;
    this.textNoteEnterMoney2 = textNoteEnterMoney2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attachment follows only when asked,
    // so the value returned refers to the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the failed
      // view; e.g. missing money_unit_vnd stops the block after three successful lookups and the
      // message names money_unit_vnd.
      id = R.id.btn_transfer_money;
      Button btnTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferMoney == null) {
        break missingId;
      }

      id = R.id.money_amount_content;
      // findChildViewById's generic result is cast on assignment, so a view of another class under
      // this id fails with ClassCastException, not the missing-id error.
      AppCompatEditText moneyAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountContent == null) {
        break missingId;
      }

      id = R.id.money_amount_text;
      AppCompatTextView moneyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountText == null) {
        break missingId;
      }

      id = R.id.money_unit_vnd;
      AppCompatTextView moneyUnitVnd = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitVnd == null) {
        break missingId;
      }

      id = R.id.text_note_enter_money;
      AppCompatTextView textNoteEnterMoney = ViewBindings.findChildViewById(rootView, id);
      if (textNoteEnterMoney == null) {
        break missingId;
      }

      id = R.id.text_note_enter_money_2;
      AppCompatTextView textNoteEnterMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (textNoteEnterMoney2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentTransferMoneyBinding((ScrollView) rootView, btnTransferMoney,
          moneyAmountContent, moneyAmountText, moneyUnitVnd, textNoteEnterMoney, textNoteEnterMoney2,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type for any missing view, so callers cannot tell
    // which one failed without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
