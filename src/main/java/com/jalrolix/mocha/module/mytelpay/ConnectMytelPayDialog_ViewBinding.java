/*
 * Wires ConnectMytelPayDialog to its layout. It finds each bound view under a root view, stores
 * the view in the dialog's field, and sends clicks on tvOpenApp and btn to the dialog's onClick
 * through DebouncingOnClickListener. unbind clears the fields and listeners and can run once per
 * binding.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ConnectMytelPayDialog_ViewBinding implements Unbinder {
   private ConnectMytelPayDialog target;

   /**
    * Kept alongside view7f0a016b so that unbind can remove the click listeners it set.
    */
   private View view7f0a13c2;

   private View view7f0a016b;

   @UiThread
   public ConnectMytelPayDialog_ViewBinding(ConnectMytelPayDialog target) {
      // The default root is the window's decor view, so it only finds views after setContentView
      // has run.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ConnectMytelPayDialog_ViewBinding(final ConnectMytelPayDialog target, View source) {
      this.target = target;

      View view;
      // A required lookup fails with an error naming the quoted field if the id is missing or has
      // the wrong type.
      target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tvTopUpDiscount, "field 'tvTopUp'", AppCompatTextView.class);
      target.tvDataCashback = Utils.findRequiredViewAsType(source, R.id.tvDataPackCashBack, "field 'tvDataCashback'", AppCompatTextView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
      // One lookup serves both the field and the click handler, and the description names both for
      // error reporting.
      view = Utils.findRequiredView(source, R.id.tvOpenApp, "field 'tvOpenApp' and method 'onClick'");
      target.tvOpenApp = Utils.castView(view, R.id.tvOpenApp, "field 'tvOpenApp'", AppCompatTextView.class);
      view7f0a13c2 = view;
      // The debouncing listener passes clicks on to onClick. Both views share that single method,
      // which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn, "field 'btnConnect' and method 'onClick'");
      target.btnConnect = Utils.castView(view, R.id.btn, "field 'btnConnect'", AppCompatButton.class);
      view7f0a016b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ConnectMytelPayDialog target = this.target;
      // Because target is nulled on the first call, a second unbind throws instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvTopUp = null;
      target.tvDataCashback = null;
      target.tvContent = null;
      target.tvOpenApp = null;
      target.btnConnect = null;

      // The listeners are detached so that the views no longer hold references to the dialog.
      view7f0a13c2.setOnClickListener(null);
      view7f0a13c2 = null;
      view7f0a016b.setOnClickListener(null);
      view7f0a016b = null;
   }
}
