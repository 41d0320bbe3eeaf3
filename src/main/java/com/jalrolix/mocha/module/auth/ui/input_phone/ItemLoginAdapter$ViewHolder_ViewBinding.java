/*
 * Binds and releases the ivItem image view of an ItemLoginAdapter.ViewHolder. The constructor
 * finds the view by id under the given root and stores it in the holder. unbind clears the field
 * once, and a second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ItemLoginAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemLoginAdapter.ViewHolder target;

  public ItemLoginAdapter$ViewHolder_ViewBinding(ItemLoginAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ItemLoginAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
  }
}
