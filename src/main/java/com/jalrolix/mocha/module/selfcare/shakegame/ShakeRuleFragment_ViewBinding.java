/*
 * Binds the rules fragment's views from its layout into the fragment's fields, including the
 * WebView that shows the rule HTML. It forwards clicks on the back image, the back text and the
 * logo to onViewClicked through debouncing listeners. All lookups happen in the constructor and
 * throw if a required view is missing or has the wrong type. unbind clears the bindings and may
 * run only once.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ShakeRuleFragment_ViewBinding implements Unbinder {
  private ShakeRuleFragment target;

  /**
   * These fields keep the three clickable views so unbind can remove their listeners. ivLogo is
   * stored only here.
   */
  private View view7f0a087a;

  private View view7f0a08de;

  private View view7f0a1253;

  public ShakeRuleFragment_ViewBinding(final ShakeRuleFragment target, View source) {
    this.target = target;

    View view;
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvRule = Utils.findRequiredViewAsType(source, R.id.wvRule, "field 'wvRule'", WebView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    view7f0a1253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLogo is bound only for its click, but the layout must still contain it or binding fails.
    view = Utils.findRequiredView(source, R.id.ivLogo, "method 'onViewClicked'");
    view7f0a08de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShakeRuleFragment target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.ivBack = null;
    target.wvRule = null;
    target.ivBg = null;
    target.tvRule = null;
    target.tvBack = null;

    // Detaching the listeners drops the anonymous listeners that refer to the fragment.
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
    view7f0a1253.setOnClickListener(null);
    view7f0a1253 = null;
    view7f0a08de.setOnClickListener(null);
    view7f0a08de = null;
  }
}
