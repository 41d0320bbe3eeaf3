/*
 * Shows a bottom sheet that lists four fixed steps, and its go button opens an external app found
 * by package name or, if that app is absent, the app's store page. onCreateView takes the view
 * from the base class, then initView binds the annotated fields and fills the list. The binding is
 * released in onDestroy. The back control dismisses the sheet.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPBankStepAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MPBankStep;

import java.util.ArrayList;
import java.util.List;

public class MPFindAgentFragment extends MPBaseBottomSheetFragment {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.bt_back)
    RelativeLayout btBack;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_choose_service)
    TextView txtChooseService;
    @BindView(R.id.recycle_bank)
    RecyclerView recycleBank;
    @BindView(R.id.btn_go)
    Button btnGo;
    /**
     * Holds the binding returned in initView. It stays null if initView never ran, which is why
     * onDestroy checks it.
     */
    Unbinder unbinder;
    /**
     * Built from the list getListStep returns, each time the view is created.
     */
    MPBankStepAdapter adapter;

    public static MPFindAgentFragment newInstance() {
        MPFindAgentFragment fragment = new MPFindAgentFragment();
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_find_agent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }
    /**
     * Binding has to come first. recycleBank is null until ButterKnife.bind assigns it, so setting
     * the layout manager or adapter before it would throw NullPointerException.
     */
    public void initView(View view)  {
        unbinder = ButterKnife.bind(this, view);
        adapter = new MPBankStepAdapter(getListStep());
        recycleBank.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleBank.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * List order is the display order in the vertical list. The first step carries 0 as its image
     * value, while the other three carry drawable ids from the app module's R class. The texts are
     * resolved with getString, so this needs the fragment to be attached.
     */
    private List<MPBankStep> getListStep() {
        List<MPBankStep> stepList = new ArrayList<>();
        stepList.add(new MPBankStep(0, getString(R.string.mp_find_agent_1)));
        stepList.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_find_agent_2, getString(R.string.mp_find_agent_2)));
        stepList.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_find_agent_3, getString(R.string.mp_find_agent_3)));
        stepList.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_find_agent_4, getString(R.string.mp_find_agent_4)));
        return stepList;
    }

    @OnClick({R.id.bt_back, R.id.btn_go})
    public void onClick(View view) {
        // One handler serves both annotated ids. Any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.bt_back:
                dismiss();
                break;
            case R.id.btn_go:
                openAppMytelPay();
                break;
        }
    }

    private void openAppMytelPay() {
        String packageApp = "com.mytelpay.eu";
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, and that null selects the store fallback below.
        Intent exists = mActivity.getPackageManager().getLaunchIntentForPackage(packageApp);
        Intent intent;
        if (exists != null) {
            intent = exists;
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The market scheme only resolves where a store app is installed; with none,
            // startActivity throws ActivityNotFoundException, which is caught so the tap does nothing.
            intent.setData(Uri.parse("market://details?id=" + packageApp));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the store page on this device.
            }
        }
    }

    @Override
    public String getName() {
        // The simple class name, the same kind of value the other fragments here pass to
        // transactionFragment as the fragment name.
        return MPFindAgentFragment.class.getSimpleName();
    }
}
