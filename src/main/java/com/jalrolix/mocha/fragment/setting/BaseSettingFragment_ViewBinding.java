/*
 * Binds BaseSettingFragment's toolbar fields from a root view and clears them in unbind. Every
 * view is treated as optional, so a layout without them leaves the fields null instead of raising
 * an error.
 */
package com.jalrolix.mocha.fragment.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mytel.myid.R;

public class BaseSettingFragment_ViewBinding implements Unbinder {
  private BaseSettingFragment target;

  private View backToolbarView;

  public BaseSettingFragment_ViewBinding(final BaseSettingFragment target, View source) {
    this.target = target;

    View view;
    // Plain findViewById may return null; the cast accepts it, and the click listener is attached
    // only when the icon exists.
    view = source.findViewById(R.id.icBackToolbar);
    target.icBackToolbar = Utils.castView(view, R.id.icBackToolbar, "field 'icBackToolbar'", AppCompatImageView.class);
    if (view != null) {
      backToolbarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Clicks go through the debouncing listener to the fragment's onClickView.
          target.onClickView(clicked);
        }
      });
    }
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitleToolbar, "field 'txtTitle'", AppCompatTextView.class);
    target.icOptionToolbar = Utils.findOptionalViewAsType(source, R.id.icOption, "field 'icOptionToolbar'", AppCompatImageView.class);
    target.tvContinue = Utils.findOptionalViewAsType(source, R.id.tv_continue, "field 'tvContinue'", AppCompatTextView.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    BaseSettingFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBackToolbar = null;
    target.txtTitle = null;
    target.icOptionToolbar = null;
    target.tvContinue = null;
    target.appBarLayout = null;

    // Only a listener that was actually attached is removed.
    if (backToolbarView != null) {
      backToolbarView.setOnClickListener(null);
      backToolbarView = null;
    }
  }
}
