/*
 * Inflates fragment_bottom_properties_dialog, or wraps a view that is already inflated, and
 * resolves five descendant views by id: a RecyclerView, two SeekBars and two TextViews. Both
 * inflate overloads end in bind, which fails at once with a NullPointerException naming the first
 * absent id, so a returned binding always has all five fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentBottomPropertiesDialogBinding implements ViewBinding {
    /**
     * The ConstraintLayout at the top of the layout; bind's cast requires the passed view to be of
     * this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvColors;

    /**
     * sbOpacity and sbSize share the SeekBar type, so only their XML ids tell them apart; swapping
     * the ids in the layout would still bind without error.
     */
    @NonNull
    public final SeekBar sbOpacity;

    @NonNull
    public final SeekBar sbSize;

    /**
     * Plain platform TextView here, unlike the AppCompat text views used by the other bindings in
     * this package.
     */
    @NonNull
    public final TextView txtBrushSize;

    @NonNull
    public final TextView txtOpacity;

    private FragmentBottomPropertiesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvColors,
            @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize, @NonNull TextView txtBrushSize,
            @NonNull TextView txtOpacity) {
        this.rootView = rootView;
        this.rvColors = rvColors;
        this.sbOpacity = sbOpacity;
        this.sbSize = sbSize;
        this.txtBrushSize = txtBrushSize;
        this.txtOpacity = txtOpacity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the parent only supplies LayoutParams, and a non-null parent
        // is needed when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set; for example, if sbSize is missing,
        // rvColors and sbOpacity were found first, the error names sbSize, and txtBrushSize and
        // txtOpacity are never searched.
        missingId: {
            id = R.id.rvColors;
            RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.sbOpacity;
            SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
            if (sbOpacity == null) {
                break missingId;
            }

            id = R.id.sbSize;
            SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
            if (sbSize == null) {
                break missingId;
            }

            id = R.id.txtBrushSize;
            TextView txtBrushSize = ViewBindings.findChildViewById(rootView, id);
            if (txtBrushSize == null) {
                break missingId;
            }

            id = R.id.txtOpacity;
            TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
            if (txtOpacity == null) {
                break missingId;
            }

            return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, rvColors, sbOpacity, sbSize,
                    txtBrushSize, txtOpacity);
        }
        // getResourceName yields the full package:type/entry name of the missing id, so the
        // message shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
