/*
 * Connects ConnectMytelPayFlashSaleDialog to its layout. It stores tvContent and btnConnect in the
 * dialog and sends clicks on btn_connect and btn_close to the dialog's onClick through
 * DebouncingOnClickListener. unbind clears the fields and listeners and can run once per binding.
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

public class ConnectMytelPayFlashSaleDialog_ViewBinding implements Unbinder {
   private ConnectMytelPayFlashSaleDialog target;

   /**
    * Together with view7f0a022d, these references let unbind remove the listeners it set.
    */
   private View view7f0a0232;

   private View view7f0a022d;

   @UiThread
   public ConnectMytelPayFlashSaleDialog_ViewBinding(ConnectMytelPayFlashSaleDialog target) {
      // Uses the window's decor view, so it must run after the dialog's content view has been set.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ConnectMytelPayFlashSaleDialog_ViewBinding(final ConnectMytelPayFlashSaleDialog target, View source) {
      this.target = target;

      View view;
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
      view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onClick'");
      target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", AppCompatButton.class);
      view7f0a0232 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      // btn_close has no field in the dialog. It is looked up only so that its clicks reach
      // onClick.
      view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
      view7f0a022d = view;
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
      ConnectMytelPayFlashSaleDialog target = this.target;
      // A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvContent = null;
      target.btnConnect = null;

      view7f0a0232.setOnClickListener(null);
      view7f0a0232 = null;
      view7f0a022d.setOnClickListener(null);
      view7f0a022d = null;
   }
}
