/*
 * Binds a TestChallengeView's list, card, expand icon and summary row to the children with
 * matching ids, and makes taps on the icon call onChangeType. Unbind clears all of it.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class TestChallengeView_ViewBinding implements Unbinder {
    private TestChallengeView target;

    private View imExpand;

    public TestChallengeView_ViewBinding(TestChallengeView target) {
        // The view is its own search root, because its layout is inflated into itself.
        this(target, target);
    }

    public TestChallengeView_ViewBinding(TestChallengeView target, View source) {
        this.target = target;

        View view;
        target.rvTestingChallenge = Utils.findRequiredViewAsType(source, R.id.rvTestingChallenge, "field 'rvTestingChallenge'", RecyclerView.class);
        target.cardChallengeParent = Utils.findRequiredViewAsType(source, R.id.cardChallengeParent, "field 'cardChallengeParent'", CardView.class);
        // The icon is found as a plain view first because it is both a field and a click target.
        // The cast then checks that it is an ImageView, and the raw reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.imExpand, "field 'imExpand' and method 'onChangeType'");
        target.imExpand = Utils.castView(view, R.id.imExpand, "field 'imExpand'", ImageView.class);
        imExpand = view;
        // Debouncing ignores further taps until the main thread re-enables clicks, so a burst of
        // taps toggles the card only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeType();
            }
        });
        target.itemChallengeView = Utils.findRequiredViewAsType(source, R.id.itemChallengeView, "field 'itemChallengeView'", ItemChallengeView.class);
    }

    @Override
    public void unbind() {
        TestChallengeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTestingChallenge = null;
        target.cardChallengeParent = null;
        target.imExpand = null;
        target.itemChallengeView = null;

        // Removing the listener means a tap after unbind cannot reach the cleared target.
        imExpand.setOnClickListener(null);
        imExpand = null;
    }
}
