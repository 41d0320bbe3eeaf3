/*
 * Fills the three view fields of CallOutGlobalAdapter.ViewMoreHolder (image, title, description)
 * from a row view by resource id and clears them on unbind. Every lookup is required, so a missing
 * id or wrong view type fails at construction, and a second unbind throws IllegalStateException.
 */
package com.jalrolix.mocha.adapter.avno;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class CallOutGlobalAdapter$ViewMoreHolder_ViewBinding implements Unbinder {
    private CallOutGlobalAdapter.ViewMoreHolder target;

    @UiThread
    public CallOutGlobalAdapter$ViewMoreHolder_ViewBinding(CallOutGlobalAdapter.ViewMoreHolder target,
                                                           View source) {
        this.target = target;

        target.tvTitlePackage = Utils.findRequiredViewAsType(source, R.id.tvTitlePackage, "field 'tvTitlePackage'", TextView.class);
        target.ivPackage = Utils.findRequiredViewAsType(source, R.id.ivPackage, "field 'ivPackage'", ImageView.class);
        target.tvContentPackage = Utils.findRequiredViewAsType(source, R.id.tvContentPackage, "field 'tvContentPackage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CallOutGlobalAdapter.ViewMoreHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so a repeated unbind is detected by the null check above.
        this.target = null;

        target.tvTitlePackage = null;
        target.ivPackage = null;
        target.tvContentPackage = null;
    }
}
