/*
 * Binds five views of MPTopUpSuccessFragment into its fields and sends clicks on btn_finish to the
 * fragment's onClick. unbind reverses this and throws if it is called a second time.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPTopUpSuccessFragment_ViewBinding implements Unbinder {
    private MPTopUpSuccessFragment target;

    /**
     * Finish button, kept so unbind can remove its click listener.
     */
    private View view7f0a0245;

    public MPTopUpSuccessFragment_ViewBinding(final MPTopUpSuccessFragment target, View source) {
        this.target = target;

        View view;
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        target.rcvInfo = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcvInfo'", RecyclerView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        // Looked up once, so the btnFinish field and the click listener share the same view.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        view7f0a0245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MPTopUpSuccessFragment target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.txtMessage = null;
        target.rcvInfo = null;
        target.txtAmount = null;
        target.btnFinish = null;

        // The listener captures the fragment, so it is removed to drop the view's reference to it.
        view7f0a0245.setOnClickListener(null);
        view7f0a0245 = null;
    }
}
