/*
 * Resolves the six views of FeaturePinAppHolder (the grid, the three mode buttons and the two
 * bars) and clears them on unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FeaturePinAppHolder_ViewBinding implements Unbinder {
    private FeaturePinAppHolder target;

    public FeaturePinAppHolder_ViewBinding(FeaturePinAppHolder target, View source) {
        this.target = target;

        // All six are required; a missing id or a view of the wrong class, such as llSave not
        // being a ConstraintLayout, stops binding with an exception.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", AppCompatTextView.class);
        target.btnDiscard = Utils.findRequiredViewAsType(source, R.id.btnDiscard, "field 'btnDiscard'", AppCompatTextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatTextView.class);
        target.llPin = Utils.findRequiredViewAsType(source, R.id.llPin, "field 'llPin'", RelativeLayout.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.llSave, "field 'llSave'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and then nulls the field, so a repeated unbind throws "Bindings
        // already cleared" instead of nulling the fields a second time.
        FeaturePinAppHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so its views cannot be used until a new
        // binding sets them again.
        target.recyclerView = null;
        target.btnEdit = null;
        target.btnDiscard = null;
        target.btnSave = null;
        target.llPin = null;
        target.llSave = null;
    }
}
