/*
 * Wires a phone-number row holder to its inflated view. The constructor looks up the required
 * phone text view and the root view, and sends debounced root clicks to the holder's
 * onViewClicked. unbind may run only once: it clears the holder's view field and the root's click
 * listener, and a second call throws.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCWalletAdapter$PhoneNumberHolder_ViewBinding implements Unbinder {
  private SCWalletAdapter.PhoneNumberHolder target;

  private View viewRoot;

  public SCWalletAdapter$PhoneNumberHolder_ViewBinding(final SCWalletAdapter.PhoneNumberHolder target, View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onViewClicked'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SCWalletAdapter.PhoneNumberHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
