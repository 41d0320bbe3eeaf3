/*
 * Binds the dialog's four views from its window decor view, routes btnThank clicks to
 * QuestSuccessDialog.onClick through a debouncing listener, and on unbind clears the fields and
 * detaches that listener.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuestSuccessDialog_ViewBinding implements Unbinder {
    private QuestSuccessDialog target;

    private View btnThankView;

    @UiThread
    public QuestSuccessDialog_ViewBinding(QuestSuccessDialog target) {
        // This is the path ButterKnife.bind(dialog) takes, so setContentView must already have run
        // for the views to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestSuccessDialog_ViewBinding(final QuestSuccessDialog target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", AppCompatImageView.class);
        View view;
        // The view is looked up once as a plain View and then cast. The same reference serves as
        // the field value and as the click target that unbind detaches.
        view = Utils.findRequiredView(source, R.id.btnThank, "field 'btnThank' and method 'onClick'");
        target.btnThank = Utils.castView(view, R.id.btnThank, "field 'btnThank'", AppCompatTextView.class);
        btnThankView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.icSuccess = Utils.findRequiredView(source, R.id.icSuccess, "field 'icSuccess'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestSuccessDialog target = this.target;
        // The target is cleared next, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.imgTop = null;
        target.btnThank = null;
        target.icSuccess = null;

        // Detaching the listener removes the button's reference to the dialog.
        btnThankView.setOnClickListener(null);
        btnThankView = null;
    }
}
