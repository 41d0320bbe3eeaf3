/*
 * Holds typed references to the fourteen child views of the fragment_choose_number layout, whose
 * root is a RelativeLayout. They include a select-all image, a group-name EditText and its
 * TextInputLayout, an IndexableRecyclerView, a ProgressLoading indicator and a HorizontalListView.
 * The inflate overloads load the layout and pass its root to bind, and bind can also be called on
 * a view inflated elsewhere. bind resolves the ids one after another in a fixed order and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find, so no instance is built with a view missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.HorizontalListView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;

public final class FragmentChooseNumberBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView cbSelectAllContact;

    @NonNull
    public final AppCompatTextView chooseNumberBroadcastNote;

    @NonNull
    public final EditText edtInputGroupName;

    @NonNull
    public final IndexableRecyclerView fragmentChooseNumberListview;

    @NonNull
    public final ProgressLoading fragmentChooseNumberLoadingProgressbar;

    @NonNull
    public final AppCompatTextView fragmentChooseNumberNoteText;

    @NonNull
    public final RelativeLayout fragmentChooseNumberSizeLayout;

    @NonNull
    public final AppCompatTextView fragmentChooseNumberSizeText;

    @NonNull
    public final LinearLayout layoutPhoneChoose;

    @NonNull
    public final HorizontalListView listviewHorizonChooseNumber;

    @NonNull
    public final LinearLayout llBroadcastPrefixChange;

    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final AppCompatTextView tvNoteBroadcastPrefixChange;

    @NonNull
    public final TextInputLayout txtLayoutGroupName;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after every
     * lookup returned non-null. Each final field is assigned once here.
     */
    private FragmentChooseNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView cbSelectAllContact,
            @NonNull AppCompatTextView chooseNumberBroadcastNote, @NonNull EditText edtInputGroupName,
            @NonNull IndexableRecyclerView fragmentChooseNumberListview,
            @NonNull ProgressLoading fragmentChooseNumberLoadingProgressbar,
            @NonNull AppCompatTextView fragmentChooseNumberNoteText,
            @NonNull RelativeLayout fragmentChooseNumberSizeLayout,
            @NonNull AppCompatTextView fragmentChooseNumberSizeText,
            @NonNull LinearLayout layoutPhoneChoose,
            @NonNull HorizontalListView listviewHorizonChooseNumber,
            @NonNull LinearLayout llBroadcastPrefixChange, @NonNull LinearLayout llSelected,
            @NonNull AppCompatTextView tvNoteBroadcastPrefixChange,
            @NonNull TextInputLayout txtLayoutGroupName) {
        this.rootView = rootView;
        this.cbSelectAllContact = cbSelectAllContact;
        this.chooseNumberBroadcastNote = chooseNumberBroadcastNote;
        this.edtInputGroupName = edtInputGroupName;
        this.fragmentChooseNumberListview = fragmentChooseNumberListview;
        this.fragmentChooseNumberLoadingProgressbar = fragmentChooseNumberLoadingProgressbar;
        this.fragmentChooseNumberNoteText = fragmentChooseNumberNoteText;
        this.fragmentChooseNumberSizeLayout = fragmentChooseNumberSizeLayout;
        this.fragmentChooseNumberSizeText = fragmentChooseNumberSizeText;
        this.layoutPhoneChoose = layoutPhoneChoose;
        this.listviewHorizonChooseNumber = listviewHorizonChooseNumber;
        this.llBroadcastPrefixChange = llBroadcastPrefixChange;
        this.llSelected = llSelected;
        this.tvNoteBroadcastPrefixChange = tvNoteBroadcastPrefixChange;
        this.txtLayoutGroupName = txtLayoutGroupName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false creates the root without parent layout parameters and
        // leaves it detached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent is used only for layout
        // parameters, and attaching happens through addView below, so a true flag with a null
        // parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_choose_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path after it.
        // Execution cannot fall off the end of the block, because its last statement returns.
        missingId: {
            // id is assigned before each search and left unchanged on failure, so after a break it
            // names the view that was missing. Lookups stop at the first gap: if both
            // cbSelectAllContact and llSelected are absent, only cbSelectAllContact's id is
            // reported.
            id = R.id.cbSelectAllContact;
            AppCompatImageView cbSelectAllContact = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAllContact == null) {
                break missingId;
            }

            id = R.id.choose_number_broadcast_note;
            AppCompatTextView chooseNumberBroadcastNote = ViewBindings.findChildViewById(rootView, id);
            if (chooseNumberBroadcastNote == null) {
                break missingId;
            }

            id = R.id.edtInputGroupName;
            EditText edtInputGroupName = ViewBindings.findChildViewById(rootView, id);
            if (edtInputGroupName == null) {
                break missingId;
            }

            id = R.id.fragment_choose_number_listview;
            // The generic findChildViewById result is cast to the type of the variable it is
            // assigned to. A view with this id but of another class fails here with
            // ClassCastException rather than being reported as missing.
            IndexableRecyclerView fragmentChooseNumberListview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChooseNumberListview == null) {
                break missingId;
            }

            id = R.id.fragment_choose_number_loading_progressbar;
            ProgressLoading fragmentChooseNumberLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChooseNumberLoadingProgressbar == null) {
                break missingId;
            }

            id = R.id.fragment_choose_number_note_text;
            AppCompatTextView fragmentChooseNumberNoteText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChooseNumberNoteText == null) {
                break missingId;
            }

            id = R.id.fragment_choose_number_size_layout;
            RelativeLayout fragmentChooseNumberSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChooseNumberSizeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_choose_number_size_text;
            AppCompatTextView fragmentChooseNumberSizeText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChooseNumberSizeText == null) {
                break missingId;
            }

            id = R.id.layout_phone_choose;
            LinearLayout layoutPhoneChoose = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneChoose == null) {
                break missingId;
            }

            id = R.id.listview_horizon_choose_number;
            HorizontalListView listviewHorizonChooseNumber = ViewBindings.findChildViewById(rootView, id);
            if (listviewHorizonChooseNumber == null) {
                break missingId;
            }

            id = R.id.llBroadcastPrefixChange;
            LinearLayout llBroadcastPrefixChange = ViewBindings.findChildViewById(rootView, id);
            if (llBroadcastPrefixChange == null) {
                break missingId;
            }

            id = R.id.llSelected;
            LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.tvNoteBroadcastPrefixChange;
            AppCompatTextView tvNoteBroadcastPrefixChange = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteBroadcastPrefixChange == null) {
                break missingId;
            }

            id = R.id.txtLayoutGroupName;
            // This is the last lookup; reaching the return below means all fourteen views were
            // found.
            TextInputLayout txtLayoutGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutGroupName == null) {
                break missingId;
            }

            // rootView is cast only here, never checked earlier, so a root that is not a
            // RelativeLayout passes every lookup and then throws ClassCastException.
            return new FragmentChooseNumberBinding((RelativeLayout) rootView, cbSelectAllContact,
                    chooseNumberBroadcastNote, edtInputGroupName, fragmentChooseNumberListview,
                    fragmentChooseNumberLoadingProgressbar, fragmentChooseNumberNoteText,
                    fragmentChooseNumberSizeLayout, fragmentChooseNumberSizeText,
                    layoutPhoneChoose, listviewHorizonChooseNumber, llBroadcastPrefixChange,
                    llSelected, tvNoteBroadcastPrefixChange, txtLayoutGroupName);
        }
        // Only reached through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the view readably, and it throws
        // Resources.NotFoundException itself if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
