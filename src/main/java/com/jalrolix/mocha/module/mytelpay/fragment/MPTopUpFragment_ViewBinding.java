/*
 * Wires the views of an MPTopUpFragment's layout into that fragment's fields, sends clicks from
 * eight views to the fragment's single onClick method, and undoes all of it in unbind. The
 * constructor looks up each required view by id under source and casts it to the field's declared
 * type. Each clickable view is also kept in a private View field so that unbind can later detach
 * its listener. unbind clears the target reference first, so it works only once and a second call
 * throws IllegalStateException.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPTopUpFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, and a null value means the
     * bindings are already cleared.
     */
    private MPTopUpFragment target;

    /**
     * Holds the note image view only so unbind can remove its click listener; each of the other
     * private View fields does the same for its own clickable view.
     */
    private View view7f0a0797;

    private View view7f0a049a;

    private View view7f0a17a6;

    private View view7f0a17a7;

    private View view7f0a17a8;

    private View view7f0a0266;

    private View view7f0a021d;

    private View view7f0a0234;

    public MPTopUpFragment_ViewBinding(final MPTopUpFragment target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id or if the view is not an EditText; the description string
        // is used in that error message.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // Views that are both a field and a click target are looked up once and then cast, so the
        // field and the listener use the same instance.
        view = Utils.findRequiredView(source, R.id.img_note_toast, "field 'imgNoteToast' and method 'onClick'");
        target.imgNoteToast = Utils.castView(view, R.id.img_note_toast, "field 'imgNoteToast'", ImageView.class);
        view7f0a0797 = view;
        // Every click listener here calls the same target.onClick(v), so the fragment must tell
        // the sources apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The amount EditText is a click source as well as a field, so a tap on it also reaches
        // onClick.
        view = Utils.findRequiredView(source, R.id.edt_amount_money, "field 'edtAmountMoney' and method 'onClick'");
        target.edtAmountMoney = Utils.castView(view, R.id.edt_amount_money, "field 'edtAmountMoney'", EditText.class);
        view7f0a049a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three preset money text views are bound in the same way and all reach onClick, told
        // apart only by their ids.
        view = Utils.findRequiredView(source, R.id.txt_money_num1, "field 'txtMoneyNum1' and method 'onClick'");
        target.txtMoneyNum1 = Utils.castView(view, R.id.txt_money_num1, "field 'txtMoneyNum1'", TextView.class);
        view7f0a17a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_money_num2, "field 'txtMoneyNum2' and method 'onClick'");
        target.txtMoneyNum2 = Utils.castView(view, R.id.txt_money_num2, "field 'txtMoneyNum2'", TextView.class);
        view7f0a17a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_money_num3, "field 'txtMoneyNum3' and method 'onClick'");
        target.txtMoneyNum3 = Utils.castView(view, R.id.txt_money_num3, "field 'txtMoneyNum3'", TextView.class);
        view7f0a17a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onClick'");
        target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
        view7f0a0266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are bound with no listener, so they have no private View field and
        // unbind only nulls them.
        target.txtNumBonusForYou = Utils.findRequiredViewAsType(source, R.id.txt_num_bonus_for_you, "field 'txtNumBonusForYou'", TextView.class);
        target.txtNumOtherBonus = Utils.findRequiredViewAsType(source, R.id.txt_num_other_bonus, "field 'txtNumOtherBonus'", TextView.class);
        target.viewMoney = Utils.findRequiredViewAsType(source, R.id.view_money, "field 'viewMoney'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        view7f0a021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.rcvOperator = Utils.findRequiredViewAsType(source, R.id.rcv_operator, "field 'rcvOperator'", RecyclerView.class);
        target.txtYourBonus = Utils.findRequiredViewAsType(source, R.id.txt_your_bonus, "field 'txtYourBonus'", TextView.class);
        target.txtOtherBonus = Utils.findRequiredViewAsType(source, R.id.txt_other_bonus, "field 'txtOtherBonus'", TextView.class);
        target.notePromotion = Utils.findRequiredViewAsType(source, R.id.note_promotion, "field 'notePromotion'", TextView.class);
        // btn_contact has a click listener but no field on the fragment; view7f0a0234 is the only
        // reference to it, so unbind can still clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onClick'");
        view7f0a0234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MPTopUpFragment target = this.target;
        // Guards against a second unbind, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to these views, so any fragment code that
        // uses them must not run after unbind.
        target.edtPhone = null;
        target.imgNoteToast = null;
        target.edtAmountMoney = null;
        target.txtMoneyNum1 = null;
        target.txtMoneyNum2 = null;
        target.txtMoneyNum3 = null;
        target.btnProceed = null;
        target.txtNumBonusForYou = null;
        target.txtNumOtherBonus = null;
        target.viewMoney = null;
        target.imgBack = null;
        target.btnBack = null;
        target.imgLogo = null;
        target.rcvOperator = null;
        target.txtYourBonus = null;
        target.txtOtherBonus = null;
        target.notePromotion = null;

        // Each anonymous listener captures target, so removing the listeners stops these views
        // from keeping a reference to the fragment.
        view7f0a0797.setOnClickListener(null);
        view7f0a0797 = null;
        view7f0a049a.setOnClickListener(null);
        view7f0a049a = null;
        view7f0a17a6.setOnClickListener(null);
        view7f0a17a6 = null;
        view7f0a17a7.setOnClickListener(null);
        view7f0a17a7 = null;
        view7f0a17a8.setOnClickListener(null);
        view7f0a17a8 = null;
        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
        view7f0a021d.setOnClickListener(null);
        view7f0a021d = null;
        view7f0a0234.setOnClickListener(null);
        view7f0a0234 = null;
    }
}
