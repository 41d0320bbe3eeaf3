/*
 * Binds a view pager, a tab layout and a login button from a root view into a LoginOptionFragment,
 * and clears them again on unbind. No click listeners are attached, so unbind only nulls the three
 * fields; calling it a second time throws IllegalStateException.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class LoginOptionFragment_ViewBinding implements Unbinder {
  private LoginOptionFragment target;

  public LoginOptionFragment_ViewBinding(LoginOptionFragment target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or has the wrong type, so the layout must contain all
    // three.
    target.viewPagerOptionLogin = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPagerOptionLogin'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    LoginOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerOptionLogin = null;
    target.tabLayout = null;
    target.btnLogin = null;
  }
}
