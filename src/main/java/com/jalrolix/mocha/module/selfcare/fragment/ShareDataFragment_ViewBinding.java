/*
 * Connects ShareDataFragment's annotated fields and its click handler to views in the inflated
 * layout. The constructor finds each required view by id, stores it in the matching field, and
 * routes clicks on the share button, contact icon and back icon to onClickView through debouncing
 * listeners. It also keeps those three views so that unbind can detach their listeners. unbind
 * clears the fields and listeners and can succeed only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ShareDataFragment_ViewBinding implements Unbinder {
    private ShareDataFragment target;

    /**
     * These views are held only so that unbind can remove their click listeners.
     */
    private View btnShareDataView;
    private View icContactView;
    private View icBackView;

    public ShareDataFragment_ViewBinding(ShareDataFragment fragment, View source) {
        this.target = fragment;
        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnShareData, "field 'btnShareData' and method 'onClickView'");
        fragment.btnShareData = view;
        btnShareDataView = view;
        // A DebouncingOnClickListener suppresses rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onClickView(clicked);
            }
        });

        // findRequiredViewAsType also casts the view to the given class, so a view of another type
        // in the layout fails here.
        fragment.edtPhoneReceiver = Utils.findRequiredViewAsType(source, R.id.edtPhoneReceiver, "field 'edtPhoneReceiver'", AppCompatEditText.class);
        fragment.edtDatAmount = Utils.findRequiredViewAsType(source, R.id.edtDataAmount, "field 'edtDatAmount'", AppCompatEditText.class);
        fragment.rgAmount = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rgAmount'", RadioGroup.class);
        fragment.tvDataAvailable = Utils.findRequiredViewAsType(source, R.id.tvDataAvailable, "field 'tvDataAvailable'", AppCompatTextView.class);
        fragment.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        fragment.rd50 = Utils.findRequiredViewAsType(source, R.id.rd50, "field 'rd50'", AppCompatRadioButton.class);
        fragment.rd300 = Utils.findRequiredViewAsType(source, R.id.rd300, "field 'rd300'", AppCompatRadioButton.class);
        fragment.rd500 = Utils.findRequiredViewAsType(source, R.id.rd500, "field 'rd500'", AppCompatRadioButton.class);
        fragment.rd1000 = Utils.findRequiredViewAsType(source, R.id.rd1000, "field 'rd1000'", AppCompatRadioButton.class);
        fragment.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        fragment.ivValidatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_validate_phone_number, "field 'ivValidatePhoneNumber'", AppCompatImageView.class);
        fragment.tvValidatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_validate_phone_number, "field 'tvValidatePhoneNumber'", AppCompatTextView.class);
        fragment.btnBuyMore = Utils.findRequiredViewAsType(source, R.id.btn_buy_more, "field 'btnBuyMore'", AppCompatTextView.class);
        fragment.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
        
        // The contact and back icons get no field in the fragment, only a click listener that goes
        // to onClickView.
        view = Utils.findRequiredView(source, R.id.icContact, "method 'onClickView'");
        icContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.icBack, "method 'onClickView'");
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDataFragment fragment = target;
        // A second unbind finds target null and throws.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null marks this binding as cleared before the fields are released.
        this.target = null;
        fragment.btnShareData = null;
        fragment.edtPhoneReceiver = null;
        fragment.edtDatAmount = null;
        fragment.rgAmount = null;
        fragment.tvDataAvailable = null;
        fragment.layoutLoading = null;
        fragment.rd50 = null;
        fragment.rd300 = null;
        fragment.rd500 = null;
        fragment.rd1000 = null;
        fragment.nestedScrollView = null;
        fragment.ivValidatePhoneNumber = null;
        fragment.tvValidatePhoneNumber = null;
        fragment.btnBuyMore = null;
        fragment.tvDescription = null;

        // The click listeners are removed so the views no longer hold a reference to the fragment.
        btnShareDataView.setOnClickListener(null);
        btnShareDataView = null;
        icContactView.setOnClickListener(null);
        icContactView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
