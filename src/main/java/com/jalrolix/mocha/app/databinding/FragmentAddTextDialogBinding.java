/*
 * Maps the fragment_add_text_dialog layout onto a RelativeLayout root and four required children:
 * a color picker list and its RelativeLayout container, a TextView and an EditText. inflate
 * produces the tree and calls bind. bind resolves each id in order and creates the binding only if
 * all are present; otherwise it throws, naming the first missing id. The nested RelativeLayout is
 * a separate view from the root, found by its own id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentAddTextDialogBinding implements ViewBinding {
    /**
     * The layout root, also a RelativeLayout but distinct from addTextColorPickerRelativeLayout,
     * which bind finds as a child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView addTextColorPickerRecyclerView;

    @NonNull
    public final RelativeLayout addTextColorPickerRelativeLayout;

    @NonNull
    public final TextView addTextDoneTv;

    @NonNull
    public final EditText addTextEditText;

    /**
     * Private constructor; bind is the only caller and passes only views it has already checked
     * for null.
     */
    private FragmentAddTextDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView addTextColorPickerRecyclerView,
            @NonNull RelativeLayout addTextColorPickerRelativeLayout,
            @NonNull TextView addTextDoneTv, @NonNull EditText addTextEditText) {
        this.rootView = rootView;
        this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
        this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
        this.addTextDoneTv = addTextDoneTv;
        this.addTextEditText = addTextEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is returned detached and without container layout params.
     */
    @NonNull
    public static FragmentAddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout params, and
        // addView below adds the root when the flag is set, so a true flag with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.fragment_add_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root, not the parent, so getRoot stays the inflated
        // RelativeLayout in both cases.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout holding all four ids; otherwise it throws
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static FragmentAddTextDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup so the code after this block knows which view failed.
        // The recycler view is checked first, so if it and the edit text are both missing, only
        // the recycler view's id appears in the message.
        missingId: {
            id = R.id.add_text_color_picker_recycler_view;
            RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_text_color_picker_relative_layout;
            // The nested container is looked up by id under rootView, so it must be a descendant,
            // not the root itself.
            RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRelativeLayout == null) {
                break missingId;
            }

            id = R.id.add_text_done_tv;
            TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextDoneTv == null) {
                break missingId;
            }

            id = R.id.add_text_edit_text;
            EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (addTextEditText == null) {
                break missingId;
            }

            // Reached only after every check passes, so all four fields are non-null.
            return new FragmentAddTextDialogBinding((RelativeLayout) rootView,
                    addTextColorPickerRecyclerView, addTextColorPickerRelativeLayout, addTextDoneTv,
                    addTextEditText);
        }
        // The resource name of the failing id goes into the NullPointerException so the missing
        // layout entry can be found by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
