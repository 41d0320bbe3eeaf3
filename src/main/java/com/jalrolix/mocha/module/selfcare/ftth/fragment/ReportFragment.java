/*
 * Binds a type spinner, a detail text field and two buttons from the issue report layout to
 * fields, and returns the view. Nothing here sets listeners, loads data or reads those fields.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class ReportFragment extends BaseFragment {

    @BindView(R.id.spinnerType)
    Spinner spinnerType;

    @BindView(R.id.edtInputDetail)
    AppCompatEditText edtInputDetail;

    @BindView(R.id.btnReport)
    View btnReport;

    @BindView(R.id.btnCallHelper)
    View btnCallHelper;

    public ReportFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView and fills the four annotated
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public String getName() {
        // The returned name differs from the class name.
        return "ReportFTTHFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_issue_report;
    }
}
