/*
 * Binds one item_sc_package row: a LinearLayout root with the btnBuy text view, a CircleImageView
 * and the tvName and tvDescription text views. After inflate has built the tree, bind looks up
 * btnBuy, imvImage, tvDescription and tvName in order. It builds the binding only when all four
 * are found. The root is also exposed as layoutRoot, and a missing child is reported by its
 * resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemScPackageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView btnBuy;

    /**
     * The lookup result is assigned to this type, so a view of another class under imvImage fails
     * with ClassCastException.
     */
    public final CircleImageView imvImage;

    /**
     * Assigned from the root itself in bind, so it is the same LinearLayout as rootView.
     */
    public final LinearLayout layoutRoot;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvName;

    private ItemScPackageBinding(LinearLayout rootView, AppCompatTextView btnBuy,
                                 CircleImageView imvImage, LinearLayout layoutRoot,
                                 AppCompatTextView tvDescription, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.imvImage = imvImage;
        this.layoutRoot = layoutRoot;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemScPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using the parent for layout parameters. When attachToParent is true the
     * root is then added, which requires a non-null parent.
     */
    public static ItemScPackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sc_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScPackageBinding bind(View rootView) {
        // Reassigned before each lookup. If btnBuy and imvImage are found but tvDescription is
        // not, the message names tvDescription and tvName is skipped.
        int id;
        missingId:
        {
            id = R.id.btnBuy;
            AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, R.id.btnBuy);
            if (btnBuy != null) {
                id = R.id.imvImage;
                CircleImageView imvImage = ViewBindings.findChildViewById(rootView, R.id.imvImage);
                if (imvImage != null) {
                    LinearLayout layoutRoot = (LinearLayout) rootView;

                    id = R.id.tvDescription;
                    AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                    if (tvDescription != null) {
                        id = R.id.tvName;
                        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            return new ItemScPackageBinding((LinearLayout) rootView, btnBuy, imvImage, layoutRoot, tvDescription, tvName);
                        }
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
