/*
 * Binds the fragment_login_welcome_input_v2 layout to typed references. Both inflate forms create
 * the view tree and pass its root to bind, which resolves every listed child by id and hands them,
 * with the root, to the private constructor. The resulting object holds only final references, so
 * it describes one inflated tree and must be rebuilt if that tree is replaced. A missing child
 * stops construction with a NullPointerException naming that id, so callers get either a complete
 * binding or none.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is non-null
 * afterwards because bind refuses to build when any lookup returns null.
 */
public final class FragmentLoginWelcomeInputV2Binding implements ViewBinding {
    /**
     * Top view of the tree that bind received. getRoot exposes it so the owning fragment can use
     * it as its view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final AppCompatImageView btnLoginFinger;

    @NonNull
    public final LinearLayout btnLoginGuest;

    @NonNull
    public final CheckBox cbTerm;

    @NonNull
    public final AppCompatEditText edtPhoneNumber;

    @NonNull
    public final AppCompatImageView icDelete;

    @NonNull
    public final AppCompatImageView iconApp;

    @NonNull
    public final AppCompatImageView ivChangeLanguage;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final LinearLayoutCompat layoutEnterPhone;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final Guideline mGuideLine;

    @NonNull
    public final RecyclerView rvItemLogin;

    @NonNull
    public final RecyclerView rvListPhone;

    @NonNull
    public final AppCompatTextView tvEnterPhone;

    @NonNull
    public final AppCompatTextView tvGuest;

    @NonNull
    public final AppCompatTextView tvOr;

    @NonNull
    public final AppCompatTextView tvTerm;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ConstraintLayout viewContent;

    @NonNull
    public final ConstraintLayout viewContinue;

    @NonNull
    public final View viewDivider;

    /**
     * Same object as rootView, obtained by casting in bind rather than by lookup, because the
     * child lookup there searches beneath the root and never matches the root itself.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Stores each reference unchanged. Argument order must match the single call in bind: many
     * parameters share a type, so a swapped pair would still compile but point fields at the wrong
     * views.
     */
    private FragmentLoginWelcomeInputV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView btnLoginFinger,
            @NonNull LinearLayout btnLoginGuest, @NonNull CheckBox cbTerm,
            @NonNull AppCompatEditText edtPhoneNumber, @NonNull AppCompatImageView icDelete,
            @NonNull AppCompatImageView iconApp, @NonNull AppCompatImageView ivChangeLanguage,
            @NonNull AppCompatImageView ivCover, @NonNull LinearLayoutCompat layoutEnterPhone,
            @NonNull LinearLayout linearLayout4, @NonNull Guideline mGuideLine,
            @NonNull RecyclerView rvItemLogin, @NonNull RecyclerView rvListPhone,
            @NonNull AppCompatTextView tvEnterPhone, @NonNull AppCompatTextView tvGuest,
            @NonNull AppCompatTextView tvOr, @NonNull AppCompatTextView tvTerm,
            @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewContent,
            @NonNull ConstraintLayout viewContinue, @NonNull View viewDivider,
            @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnLoginFinger = btnLoginFinger;
        this.btnLoginGuest = btnLoginGuest;
        this.cbTerm = cbTerm;
        this.edtPhoneNumber = edtPhoneNumber;
        this.icDelete = icDelete;
        this.iconApp = iconApp;
        this.ivChangeLanguage = ivChangeLanguage;
        this.ivCover = ivCover;
        this.layoutEnterPhone = layoutEnterPhone;
        this.linearLayout4 = linearLayout4;
        this.mGuideLine = mGuideLine;
        this.rvItemLogin = rvItemLogin;
        this.rvListPhone = rvListPhone;
        this.tvEnterPhone = tvEnterPhone;
        this.tvGuest = tvGuest;
        this.tvOr = tvOr;
        this.tvTerm = tvTerm;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
        this.viewContinue = viewContinue;
        this.viewDivider = viewDivider;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the inflated root gets no layout params from a container and is attached
     * nowhere until the caller adds it.
     */
    @NonNull
    public static FragmentLoginWelcomeInputV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginWelcomeInputV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always with attach false, so the parent only supplies layout
        // params. Attaching is done by hand below, because LayoutInflater returns the parent
        // instead of the inflated view when it attaches, and bind needs the layout's own top view.
        View root = inflater.inflate(R.layout.fragment_login_welcome_input_v2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a lookup fails the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree of this layout, such as a fragment's existing view. The
     * root must be a ConstraintLayout or the casts at the end throw ClassCastException. If the
     * root is not a ViewGroup at all, the first lookup finds nothing and btnContinue is reported.
     */
    @NonNull
    public static FragmentLoginWelcomeInputV2Binding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets any null lookup jump straight past the return to the error path,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.btnContinue;
            AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnLoginFinger;
            AppCompatImageView btnLoginFinger = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginFinger == null) {
                break missingId;
            }

            id = R.id.btnLoginGuest;
            LinearLayout btnLoginGuest = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginGuest == null) {
                break missingId;
            }

            id = R.id.cbTerm;
            CheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
            if (cbTerm == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.icDelete;
            AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            // Some layout ids use underscores while fields use camelCase (icon_app becomes
            // iconApp, iv_cover becomes ivCover), so search by the R.id name when renaming either
            // one.
            id = R.id.icon_app;
            AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
            if (iconApp == null) {
                break missingId;
            }

            id = R.id.ivChangeLanguage;
            AppCompatImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeLanguage == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layoutEnterPhone;
            LinearLayoutCompat layoutEnterPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterPhone == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.mGuideLine;
            Guideline mGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (mGuideLine == null) {
                break missingId;
            }

            id = R.id.rvItemLogin;
            RecyclerView rvItemLogin = ViewBindings.findChildViewById(rootView, id);
            if (rvItemLogin == null) {
                break missingId;
            }

            id = R.id.rvListPhone;
            RecyclerView rvListPhone = ViewBindings.findChildViewById(rootView, id);
            if (rvListPhone == null) {
                break missingId;
            }

            id = R.id.tvEnterPhone;
            AppCompatTextView tvEnterPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPhone == null) {
                break missingId;
            }

            id = R.id.tvGuest;
            AppCompatTextView tvGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvGuest == null) {
                break missingId;
            }

            id = R.id.tvOr;
            AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewContent;
            ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewContinue;
            ConstraintLayout viewContinue = ViewBindings.findChildViewById(rootView, id);
            if (viewContinue == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            // Reached only after all 22 lookups succeed. The same root object is passed twice,
            // once as rootView and once as viewRoot.
            return new FragmentLoginWelcomeInputV2Binding((ConstraintLayout) rootView, btnContinue,
                    btnLoginFinger, btnLoginGuest, cbTerm, edtPhoneNumber, icDelete, iconApp,
                    ivChangeLanguage, ivCover, layoutEnterPhone, linearLayout4, mGuideLine,
                    rvItemLogin, rvListPhone, tvEnterPhone, tvGuest, tvOr, tvTerm, tvTitle,
                    viewContent, viewContinue, viewDivider, viewRoot);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry.
        // For example, if only tvOr is absent, id already equals R.id.tvOr when the block exits,
        // so the message ends in id/tvOr.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull contract on bind, so callers
        // never need a null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
