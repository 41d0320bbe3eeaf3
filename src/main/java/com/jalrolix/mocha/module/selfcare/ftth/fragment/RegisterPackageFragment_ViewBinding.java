/*
 * Connects each view field of RegisterPackageFragment to its view in the inflated layout, and
 * clears those fields again. The constructor looks up every id and casts it to the field's
 * declared type, failing with the quoted field name if a view is missing or has another type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class RegisterPackageFragment_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind. Once it is null, the bindings are cleared and a further unbind is
     * refused.
     */
    private RegisterPackageFragment target;

    public RegisterPackageFragment_ViewBinding(RegisterPackageFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        target.exListSummaryPackage = Utils.findRequiredViewAsType(source, R.id.ex_choose_package, "field 'exListSummaryPackage'", Spinner.class);
        target.tvBandwidth = Utils.findRequiredViewAsType(source, R.id.tvBandwidth, "field 'tvBandwidth'", AppCompatTextView.class);
        target.tvFeePerMonth = Utils.findRequiredViewAsType(source, R.id.tvFeePerMonth, "field 'tvFeePerMonth'", AppCompatTextView.class);
        target.tvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tvInstallationFee, "field 'tvInstallationFee'", AppCompatTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", RoundTextView.class);
        target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", AppCompatEditText.class);
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", AppCompatEditText.class);
        target.edtFullAddress = Utils.findRequiredViewAsType(source, R.id.edtFullAddress, "field 'edtFullAddress'", AppCompatEditText.class);
        target.spinnerListCity = Utils.findRequiredViewAsType(source, R.id.spinnerListCity, "field 'spinnerListCity'", Spinner.class);
        target.spinnerListTownship = Utils.findRequiredViewAsType(source, R.id.spinnerListTownship, "field 'spinnerListTownship'", Spinner.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", AppCompatEditText.class);
        target.spinnerPaymentPlan = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentPlan, "field 'spinnerPaymentPlan'", Spinner.class);
        target.edtNoteToUs = Utils.findRequiredViewAsType(source, R.id.edtNoteToUs, "field 'edtNoteToUs'", AppCompatEditText.class);
        target.cbAgreeTerm = Utils.findRequiredViewAsType(source, R.id.cb_agree_term, "field 'cbAgreeTerm'", AppCompatCheckBox.class);
        // The submit button's id (btnSubmitRequest) differs from its field name, so renaming
        // either side must keep this pairing.
        target.btnRequest = Utils.findRequiredViewAsType(source, R.id.btnSubmitRequest, "field 'btnRequest'", AppCompatTextView.class);
        target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        RegisterPackageFragment target = this.target;
        // A second call throws instead of silently doing nothing, which exposes a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is cleared, so the fragment holds no view
        // references after unbind. Its code then sees null for each of them.
        target.ivBack = null;
        target.exListSummaryPackage = null;
        target.tvBandwidth = null;
        target.tvFeePerMonth = null;
        target.tvInstallationFee = null;
        target.tvDescription = null;
        target.edtFullName = null;
        target.edtPhoneNumber = null;
        target.edtFullAddress = null;
        target.spinnerListCity = null;
        target.spinnerListTownship = null;
        target.edtEmail = null;
        target.spinnerPaymentPlan = null;
        target.edtNoteToUs = null;
        target.cbAgreeTerm = null;
        target.btnRequest = null;
        target.tvTermsAndConditions = null;

    }
}
