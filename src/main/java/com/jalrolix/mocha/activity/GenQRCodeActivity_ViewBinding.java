/*
 * Wires GenQRCodeActivity's annotated views and click handlers the way ButterKnife's generated
 * bindings do. The constructor looks up each view by ID, assigns it to the activity's field and
 * attaches debouncing click listeners that call onBackClick and shareQrCode. unbind undoes all of
 * this. The one-argument constructor searches the window's decor view.
 */
package com.jalrolix.mocha.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class GenQRCodeActivity_ViewBinding implements Unbinder {
    private GenQRCodeActivity target;

    private View backButtonView;

    private View shareButtonView;

    public GenQRCodeActivity_ViewBinding(GenQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GenQRCodeActivity_ViewBinding(final GenQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mMyQrCode = Utils.findRequiredViewAsType(source, R.id.my_qr_code, "field 'mMyQrCode'", ImageView.class);
        // findRequiredView throws if the ID is absent; the description string only feeds that
        // error message.
        view = Utils.findRequiredView(source, R.id.ab_back_btn, "field 'mBack' and method 'onBackClick'");
        target.mBack = Utils.castView(view, R.id.ab_back_btn, "field 'mBack'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_qr, "field 'mBtnShareQr' and method 'shareQrCode'");
        target.mBtnShareQr = Utils.castView(view, R.id.btn_share_qr, "field 'mBtnShareQr'", Button.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareQrCode();
            }
        });
    }

    @Override
    public void unbind() {
        GenQRCodeActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyQrCode = null;
        target.mBack = null;
        target.mBtnShareQr = null;

        // Removing the listeners drops the views' references back to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
