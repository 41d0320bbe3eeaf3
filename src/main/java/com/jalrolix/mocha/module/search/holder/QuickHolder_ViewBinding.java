/*
 * Assigns the three tile views of a QuickHolder by id and clears them again in unbind; no click
 * listener is attached. All lookups are optional, so a view missing from the layout leaves its
 * field null instead of throwing.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuickHolder_ViewBinding implements Unbinder {
    private QuickHolder target;

    public QuickHolder_ViewBinding(QuickHolder target, View source) {
        this.target = target;

        target.mainItem = Utils.findOptionalViewAsType(source, R.id.mainItem, "field 'mainItem'", LinearLayout.class);
        target.imgQuick = Utils.findOptionalViewAsType(source, R.id.imgQuick, "field 'imgQuick'", AppCompatImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        QuickHolder target = this.target;
        // unbind can run only once; a second call throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainItem = null;
        target.imgQuick = null;
        target.tvTitle = null;
    }
}
