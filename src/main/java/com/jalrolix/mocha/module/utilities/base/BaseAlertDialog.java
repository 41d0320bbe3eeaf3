/*
 * Base dialog that picks a width theme from Style, sets its layout from the subclass, binds it
 * with ButterKnife and then calls initViews. Subclasses call the optional AlertListener from their
 * buttons.
 */
package com.jalrolix.mocha.module.utilities.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.mytel.myid.R;

public abstract class BaseAlertDialog extends Dialog {
    public enum Style{
        WidthPercent90,
        WidthPercent75
    }

    public BaseAlertDialog(@NonNull Context context, Style style, boolean isCanceledOnTouchOutside) {
        // WidthPercent90 selects DialogSize90; any other value, including WidthPercent75, selects
        // DialogSize75.
        super(context, style == Style.WidthPercent90 ?
                R.style.DialogSize90
                : R.style.DialogSize75);

        // The flag is applied as setCancelable, which controls back-key cancelling.
        setCancelable(isCanceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());

        ButterKnife.bind(this);

        initViews();

    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected AlertListener listener;
    public BaseAlertDialog setOnAlertListener(AlertListener listener) {
        this.listener = listener;
        // Returns this, so the call can be chained after the constructor.
        return this;
    }
    public interface AlertListener{
        void onPositiveButtonClicked();
        void onNegativeButtonClicked();
    }
}
