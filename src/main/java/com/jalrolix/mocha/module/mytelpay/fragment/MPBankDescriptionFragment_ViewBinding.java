/*
 * Binds the five views used by MPBankDescriptionFragment by id into its fields, and clears them
 * again on unbind. findRequiredViewAsType fails in the constructor when an id is missing from the
 * view or has a different type, so the layout and these lookups must change together.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPBankDescriptionFragment_ViewBinding implements Unbinder {
    private MPBankDescriptionFragment target;

    public MPBankDescriptionFragment_ViewBinding(MPBankDescriptionFragment target, View source) {
        this.target = target;

        target.recyclerBank = Utils.findRequiredViewAsType(source, R.id.recycle_bank, "field 'recyclerBank'", RecyclerView.class);
        target.txtNotConextAccount = Utils.findRequiredViewAsType(source, R.id.txt_not_connect_mtp_acc, "field 'txtNotConextAccount'", TextView.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
        target.txtNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_not_available, "field 'txtNotAvailable'", TextView.class);
    }

    @Override
    public void unbind() {
        MPBankDescriptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any second unbind hits the null check above and
        // throws.
        this.target = null;

        target.recyclerBank = null;
        target.txtNotConextAccount = null;
        target.btnGo = null;
        target.txtNote = null;
        target.txtNotAvailable = null;
    }
}
