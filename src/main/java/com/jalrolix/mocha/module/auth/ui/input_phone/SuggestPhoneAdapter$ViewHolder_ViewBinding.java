/*
 * Binds and releases the tvPhone text view of a SuggestPhoneAdapter.ViewHolder. The constructor
 * finds the view by id under the given root and stores it in the holder. unbind clears the field
 * once, and a second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SuggestPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestPhoneAdapter.ViewHolder target;

  public SuggestPhoneAdapter$ViewHolder_ViewBinding(SuggestPhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SuggestPhoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
  }
}
