/*
 * Looks up the required views of a ListChannelDialog in a source view, stores them in the dialog's
 * fields and connects the clear-search and close buttons to the dialog's handlers. The constructor
 * does all the binding in one pass. unbind reverses it by nulling the same fields and removing
 * both click listeners, and each binding can be unbound only once.
 */
package com.jalrolix.mocha.module.public_chat.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public class ListChannelDialog_ViewBinding implements Unbinder {
    private ListChannelDialog target;

    /**
     * Kept only so that unbind can remove the click listener set in the constructor; ivCloseView
     * exists for the same reason.
     */
    private View imgClearView;
    private View ivCloseView;

    public ListChannelDialog_ViewBinding(ListChannelDialog target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the source layout or, for the typed
        // variant, if the view has another class, so a layout change fails at bind time.
        target.rvChannelPin = Utils.findRequiredViewAsType(source, R.id.rvChannelPin, "field 'rvChannelPin'", RecyclerView.class);
        target.rvChannelUnPin = Utils.findRequiredViewAsType(source, R.id.rvChannelUnPin, "field 'rvChannelUnPin'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
        target.txtNoPinned = Utils.findRequiredViewAsType(source, R.id.txtNoPinned, "field 'txtNoPinned'", AppCompatTextView.class);
        target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txtNoResult, "field 'txtNoResult'", AppCompatTextView.class);
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressLoading.class);
        target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
        target.txtPinned = Utils.findRequiredViewAsType(source, R.id.txtPinned, "field 'txtPinned'", AppCompatTextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        View view;
        // One lookup feeds both the imgClear field and its click handler, and the description
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onClearSearchClick'");
        target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", AppCompatImageView.class);
        imgClearView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearSearchClick();
            }
        });
        target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");

        // The close button is bound only to a method, so no field on the dialog receives it.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListChannelDialog target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChannelPin = null;
        target.rvChannelUnPin = null;
        target.edtSearch = null;
        target.txtNoPinned = null;
        target.txtNoResult = null;
        target.progressLoading = null;
        target.viewContent = null;
        target.txtPinned = null;
        target.viewLine = null;
        target.imgClear = null;
        target.viewRoot = null;

        // Removing the listeners drops the anonymous classes that capture target.
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
