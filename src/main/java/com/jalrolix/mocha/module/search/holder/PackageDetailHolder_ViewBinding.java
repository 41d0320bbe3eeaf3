/*
 * Attaches a PackageDetailHolder to its row layout. The image, name and description views are
 * required and are assigned to the holder. The root layout gets a debounced listener that calls
 * onClickItem. unbind reverses this once, nulling the fields and removing the listener from the
 * stored root view.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class PackageDetailHolder_ViewBinding implements Unbinder {
    private PackageDetailHolder target;
    private View view7f0a0b76;

    public PackageDetailHolder_ViewBinding(final PackageDetailHolder target, View source) {
        this.target = target;

        View view;
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imgView'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'txtName'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'txtDescription'", TextView.class);
        // The root is stored only in this class, because the holder has no field for it.
        view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickItem'");
        view7f0a0b76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
    }

    @Override
    public void unbind() {
        PackageDetailHolder target = this.target;
        // Throws if unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgView = null;
        target.txtName = null;
        target.txtDescription = null;

        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
