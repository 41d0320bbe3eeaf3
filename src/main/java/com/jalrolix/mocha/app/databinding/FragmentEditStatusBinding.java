/*
 * Binds the status-editing layout, a RelativeLayout root with an EmoEditText for the content, a
 * counter text view, an emoticon image inside its own RelativeLayout, and an update Button. All
 * five children are exposed as final fields. inflate creates the tree and passes it to bind, which
 * looks up the five ids in order. The binding is built only when every one is found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EmoEditText;

public final class FragmentEditStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * EmoEditText comes from the app's ui package. The binding only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final EmoEditText editStatusContent;

    @NonNull
    public final AppCompatTextView editStatusCounter;

    @NonNull
    public final AppCompatImageView editStatusEmoticonImg;

    @NonNull
    public final RelativeLayout editStatusEmoticonLl;

    /**
     * The update control is typed as a plain Button, so a view of an unrelated class under
     * edit_status_update would fail the assignment rather than bind.
     */
    @NonNull
    public final Button editStatusUpdate;

    private FragmentEditStatusBinding(@NonNull RelativeLayout rootView,
                                      @NonNull EmoEditText editStatusContent,
                                      @NonNull AppCompatTextView editStatusCounter,
                                      @NonNull AppCompatImageView editStatusEmoticonImg,
                                      @NonNull RelativeLayout editStatusEmoticonLl,
                                      @NonNull Button editStatusUpdate) {
        this.rootView = rootView;
        this.editStatusContent = editStatusContent;
        this.editStatusCounter = editStatusCounter;
        this.editStatusEmoticonImg = editStatusEmoticonImg;
        this.editStatusEmoticonLl = editStatusEmoticonLl;
        this.editStatusUpdate = editStatusUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The root
        // is attached solely by addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_edit_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditStatusBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The lookup order sets which id appears in the error when more than one is missing.
            // For example, with both edit_status_content and edit_status_update absent, only
            // edit_status_content is reported.
            id = R.id.edit_status_content;
            EmoEditText editStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (editStatusContent == null) {
                break missingId;
            }

            id = R.id.edit_status_counter;
            AppCompatTextView editStatusCounter = ViewBindings.findChildViewById(rootView, id);
            if (editStatusCounter == null) {
                break missingId;
            }

            id = R.id.edit_status_emoticon_img;
            AppCompatImageView editStatusEmoticonImg = ViewBindings.findChildViewById(rootView, id);
            if (editStatusEmoticonImg == null) {
                break missingId;
            }

            // The emoticon container and its image are looked up separately from the root, so the
            // image is required even if its container is found, and the other way round.
            id = R.id.edit_status_emoticon_ll;
            RelativeLayout editStatusEmoticonLl = ViewBindings.findChildViewById(rootView, id);
            if (editStatusEmoticonLl == null) {
                break missingId;
            }

            id = R.id.edit_status_update;
            Button editStatusUpdate = ViewBindings.findChildViewById(rootView, id);
            if (editStatusUpdate == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed. The remaining arguments
            // follow the constructor's parameter order, one per lookup above.
            return new FragmentEditStatusBinding((RelativeLayout) rootView, editStatusContent,
                    editStatusCounter, editStatusEmoticonImg, editStatusEmoticonLl, editStatusUpdate);
        }
        // Reaching this line means some lookup returned null. id still holds that lookup's id,
        // which getResourceName converts into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
