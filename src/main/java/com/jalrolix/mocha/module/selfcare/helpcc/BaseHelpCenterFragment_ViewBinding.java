package com.jalrolix.mocha.module.selfcare.helpcc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * ButterKnife binding of the help centre base screen, which binds no views of its own; the
 * screens' bindings extend it.
 */
public class BaseHelpCenterFragment_ViewBinding implements Unbinder {
  private BaseHelpCenterFragment target;

  @UiThread
  public BaseHelpCenterFragment_ViewBinding(BaseHelpCenterFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
