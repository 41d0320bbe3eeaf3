/*
 * Inflates fragment_block_list, or wraps a view that is already inflated, and resolves four
 * descendant views by id into public fields: a RelativeLayout, a RecyclerView, a text view and an
 * image view. The inflate overloads defer to bind, which stops at the first missing id and throws
 * a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentBlockListBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found under the XML id block_button, not a Button subclass, so only
     * ViewGroup methods are available on it without a cast.
     */
    @NonNull
    public final RelativeLayout blockButton;

    @NonNull
    public final RecyclerView fragmentBlockListview;

    @NonNull
    public final AppCompatTextView fragmentBlockNoteText;

    @NonNull
    public final AppCompatImageView imgAddBlock;

    private FragmentBlockListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout blockButton,
            @NonNull RecyclerView fragmentBlockListview, @NonNull AppCompatTextView fragmentBlockNoteText,
            @NonNull AppCompatImageView imgAddBlock) {
        this.rootView = rootView;
        this.blockButton = blockButton;
        this.fragmentBlockListview = fragmentBlockListview;
        this.fragmentBlockNoteText = fragmentBlockNoteText;
        this.imgAddBlock = imgAddBlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached; the parent only provides LayoutParams, and attaching is done
        // manually when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_block_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view's resource id; for example, if fragment_block_listview is absent, block_button was
        // already found and the error names fragment_block_listview.
        missingId: {
            id = R.id.block_button;
            RelativeLayout blockButton = ViewBindings.findChildViewById(rootView, id);
            if (blockButton == null) {
                break missingId;
            }

            id = R.id.fragment_block_listview;
            RecyclerView fragmentBlockListview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBlockListview == null) {
                break missingId;
            }

            id = R.id.fragment_block_note_text;
            AppCompatTextView fragmentBlockNoteText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBlockNoteText == null) {
                break missingId;
            }

            id = R.id.img_add_block;
            AppCompatImageView imgAddBlock = ViewBindings.findChildViewById(rootView, id);
            if (imgAddBlock == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of whatever view is passed to
            // bind, otherwise ClassCastException follows the successful lookups.
            return new FragmentBlockListBinding((RelativeLayout) rootView, blockButton, fragmentBlockListview,
                    fragmentBlockNoteText, imgAddBlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
