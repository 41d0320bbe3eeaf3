/*
 * Fills the eight view fields of CallOutGlobalAdapter.ViewHolder from a row view by resource id
 * and clears them again on unbind. The constructor runs on the UI thread with the inflated row as
 * source. Each lookup is required, so a missing id or a view of the wrong type fails while the
 * holder is being built. unbind may be called once only.
 */
package com.jalrolix.mocha.adapter.avno;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class CallOutGlobalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CallOutGlobalAdapter.ViewHolder target;

    @UiThread
    public CallOutGlobalAdapter$ViewHolder_ViewBinding(CallOutGlobalAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        target.tvTitlePackage = Utils.findRequiredViewAsType(source, R.id.tvTitlePackage, "field 'tvTitlePackage'", TextView.class);
        target.ivPackage = Utils.findRequiredViewAsType(source, R.id.ivPackage, "field 'ivPackage'", ImageView.class);
        target.tvContentPackage = Utils.findRequiredViewAsType(source, R.id.tvContentPackage, "field 'tvContentPackage'", TextView.class);
        // The first and second button fields map to the ids tvAction and tvDeeplink, not to ids
        // named after the fields; the quoted text names the field in the error message.
        target.tvDeeplinkFirst = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvDeeplinkFirst'", RoundTextView.class);
        target.tvDeeplinkSecond = Utils.findRequiredViewAsType(source, R.id.tvDeeplink, "field 'tvDeeplinkSecond'", RoundTextView.class);
        target.tvIsActive = Utils.findRequiredViewAsType(source, R.id.tvIsActive, "field 'tvIsActive'", TextView.class);
        // The same naming holds for the containers: rlDeeplinkSecond is rlDeeplink and
        // rlDeeplinkFirst is rlAction.
        target.rlDeeplinkSecond = Utils.findRequiredViewAsType(source, R.id.rlDeeplink, "field 'rlDeeplinkSecond'", RelativeLayout.class);
        target.rlDeeplinkFirst = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlDeeplinkFirst'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CallOutGlobalAdapter.ViewHolder target = this.target;
        // Nulling target before the fields means a second unbind finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row views be released while the holder object
        // lives on.
        target.tvTitlePackage = null;
        target.ivPackage = null;
        target.tvContentPackage = null;
        target.tvDeeplinkFirst = null;
        target.tvDeeplinkSecond = null;
        target.tvIsActive = null;
        target.rlDeeplinkSecond = null;
        target.rlDeeplinkFirst = null;
    }
}
