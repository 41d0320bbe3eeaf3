/*
 * Binds the fragment_mp_topup layout, exposing eighteen of its views as typed final fields. The
 * inflate overloads build the tree and then pass its root to bind, which can also wrap a tree
 * inflated by other means. bind looks up every id in declaration order and stops at the first one
 * it cannot find, throwing with that view's resource name. The result is therefore all or nothing.
 * A returned binding holds every view, and nothing is cached beyond the fields assigned once.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMpTopupBinding implements ViewBinding {
    /**
     * The view handed to bind, kept so getRoot can return the whole tree and not just one of its
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final ImageView btnContact;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final EditText edtAmountMoney;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgNoteToast;

    @NonNull
    public final TextView notePromotion;

    @NonNull
    public final RecyclerView rcvOperator;

    @NonNull
    public final TextView txtMoneyNum1;

    @NonNull
    public final TextView txtMoneyNum2;

    @NonNull
    public final TextView txtMoneyNum3;

    @NonNull
    public final TextView txtNumBonusForYou;

    @NonNull
    public final TextView txtNumOtherBonus;

    @NonNull
    public final TextView txtOtherBonus;

    @NonNull
    public final TextView txtYourBonus;

    @NonNull
    public final LinearLayout viewMoney;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what backs
     * the NonNull marks on the fields.
     */
    private FragmentMpTopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull ImageView btnContact, @NonNull Button btnProceed, @NonNull EditText edtAmountMoney,
            @NonNull EditText edtPhone, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
            @NonNull ImageView imgNoteToast, @NonNull TextView notePromotion, @NonNull RecyclerView rcvOperator,
            @NonNull TextView txtMoneyNum1, @NonNull TextView txtMoneyNum2, @NonNull TextView txtMoneyNum3,
            @NonNull TextView txtNumBonusForYou, @NonNull TextView txtNumOtherBonus,
            @NonNull TextView txtOtherBonus, @NonNull TextView txtYourBonus, @NonNull LinearLayout viewMoney) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContact = btnContact;
        this.btnProceed = btnProceed;
        this.edtAmountMoney = edtAmountMoney;
        this.edtPhone = edtPhone;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.imgNoteToast = imgNoteToast;
        this.notePromotion = notePromotion;
        this.rcvOperator = rcvOperator;
        this.txtMoneyNum1 = txtMoneyNum1;
        this.txtMoneyNum2 = txtMoneyNum2;
        this.txtMoneyNum3 = txtMoneyNum3;
        this.txtNumBonusForYou = txtNumBonusForYou;
        this.txtNumOtherBonus = txtNumOtherBonus;
        this.txtOtherBonus = txtOtherBonus;
        this.txtYourBonus = txtYourBonus;
        this.viewMoney = viewMoney;
    }

    /**
     * Returns LinearLayout rather than View; this matches the cast that bind applies to the root
     * before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching, so the caller must
     * add getRoot to a container itself.
     */
    @NonNull
    public static FragmentMpTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMpTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater a parent while passing false for attachToRoot still lets it derive
        // layout params for the root from that parent's type.
        View root = inflater.inflate(R.layout.fragment_mp_topup, parent, false);
        // With attachToParent true, parent must be non-null; addView without an index appends the
        // root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups begin below rootView, so each id must belong to a descendant. Because R.id values
     * are shared app-wide, an id is only unique within the tree being searched.
     */
    @NonNull
    public static FragmentMpTopupBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set ahead of each lookup so that a break leaves the failing id behind.
            // Example: if btn_back, btn_contact and btn_proceed are found but edt_amount_money is
            // not, id ends as R.id.edt_amount_money, and the last fourteen views are not looked
            // up.
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_contact;
            // btnContact and the other ImageView fields are typed only as ImageView, and btnBack
            // only as RelativeLayout, so callers get those classes' methods regardless of the
            // field names.
            ImageView btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edt_amount_money;
            // Assigning to an EditText variable inserts a cast, so a view found under this id but
            // of another class throws ClassCastException here rather than reaching the
            // missing-view path.
            EditText edtAmountMoney = ViewBindings.findChildViewById(rootView, id);
            if (edtAmountMoney == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_note_toast;
            ImageView imgNoteToast = ViewBindings.findChildViewById(rootView, id);
            if (imgNoteToast == null) {
                break missingId;
            }

            id = R.id.note_promotion;
            TextView notePromotion = ViewBindings.findChildViewById(rootView, id);
            if (notePromotion == null) {
                break missingId;
            }

            id = R.id.rcv_operator;
            RecyclerView rcvOperator = ViewBindings.findChildViewById(rootView, id);
            if (rcvOperator == null) {
                break missingId;
            }

            // The three money text views are looked up one by one, like every other view; any one
            // of them missing stops the chain at its own id.
            id = R.id.txt_money_num1;
            TextView txtMoneyNum1 = ViewBindings.findChildViewById(rootView, id);
            if (txtMoneyNum1 == null) {
                break missingId;
            }

            id = R.id.txt_money_num2;
            TextView txtMoneyNum2 = ViewBindings.findChildViewById(rootView, id);
            if (txtMoneyNum2 == null) {
                break missingId;
            }

            id = R.id.txt_money_num3;
            TextView txtMoneyNum3 = ViewBindings.findChildViewById(rootView, id);
            if (txtMoneyNum3 == null) {
                break missingId;
            }

            id = R.id.txt_num_bonus_for_you;
            TextView txtNumBonusForYou = ViewBindings.findChildViewById(rootView, id);
            if (txtNumBonusForYou == null) {
                break missingId;
            }

            id = R.id.txt_num_other_bonus;
            TextView txtNumOtherBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtNumOtherBonus == null) {
                break missingId;
            }

            id = R.id.txt_other_bonus;
            TextView txtOtherBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherBonus == null) {
                break missingId;
            }

            id = R.id.txt_your_bonus;
            TextView txtYourBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtYourBonus == null) {
                break missingId;
            }

            id = R.id.view_money;
            LinearLayout viewMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewMoney == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the cast to LinearLayout throws
            // ClassCastException if the root passed in is some other view type.
            return new FragmentMpTopupBinding((LinearLayout) rootView, btnBack, btnContact, btnProceed,
                    edtAmountMoney, edtPhone, imgBack, imgLogo, imgNoteToast, notePromotion, rcvOperator,
                    txtMoneyNum1, txtMoneyNum2, txtMoneyNum3, txtNumBonusForYou, txtNumOtherBonus,
                    txtOtherBonus, txtYourBonus, viewMoney);
        }
        // Resolves the id to its package:type/entry name so the message names the missing view,
        // for example ending in id/view_money if only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
