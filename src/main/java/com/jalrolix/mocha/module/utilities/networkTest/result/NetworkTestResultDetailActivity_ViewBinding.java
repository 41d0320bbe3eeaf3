/*
 * Connects NetworkTestResultDetailActivity's annotated fields and click handler to real views. The
 * constructor looks up the three views and the back image inside a source view, which is the
 * window's decor view by default, and unbind reverses this. Each required lookup throws if the id
 * is missing or the view has another type, and the message names the field. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.utilities.networkTest.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

public class NetworkTestResultDetailActivity_ViewBinding implements Unbinder {
    private NetworkTestResultDetailActivity target;

    /**
     * Keeps the back image so that unbind can detach the click listener it installed.
     */
    private View view7f0a0749;

    public NetworkTestResultDetailActivity_ViewBinding(NetworkTestResultDetailActivity target) {
        // Searching the decor view covers the whole window content, so setContentView must already
        // have run, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkTestResultDetailActivity_ViewBinding(final NetworkTestResultDetailActivity target,
                                                       View source) {
        this.target = target;

        View view;
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_test, "field 'txtDateTime'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.testingResult = Utils.findRequiredViewAsType(source, R.id.testingResult, "field 'testingResult'", TestingResultView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view7f0a0749 = view;
        // The debouncing listener ignores a quick repeated click, so a double tap does not reach
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NetworkTestResultDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the null check above.
        this.target = null;

        target.txtDateTime = null;
        target.txtAddress = null;
        target.testingResult = null;

        view7f0a0749.setOnClickListener(null);
        view7f0a0749 = null;
    }
}
