/*
 * Shows a two-column grid of offered packages handed in by the caller. newInstance stores a copy
 * of the list in the arguments Bundle. onCreateView takes the view from the base class, and
 * initView then reads the list back, builds the adapter and grid, and gives the list to the
 * adapter. Tapping a package opens a gift confirmation or a detail dialog, and the auto-renew
 * controls open their own dialogs.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageItemAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;

import java.util.ArrayList;
import java.util.List;

public class SCHomeJustForYouFragment extends BaseFragment {

    private RecyclerView rcvJustForYouPack;

    private List<SCPackage> jfyData = new ArrayList<>();
    private SCMyPackageItemAdapter jfyAdapter;

    /**
     * The list is copied into a new ArrayList so it can be stored as a Serializable, and later
     * structural edits to the caller's list do not reach the Bundle. A null list stays null.
     */
    public static SCHomeJustForYouFragment newInstance(List<SCPackage> data) {
        Bundle args = new Bundle();
        // The list is kept in the arguments Bundle, so a fragment the system recreates shows it
        // again.
        args.putSerializable("DATA", data == null ? null : new ArrayList<>(data));
        SCHomeJustForYouFragment fragment = new SCHomeJustForYouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_home_j4u;
    }

    @Override
    public String getName() {
        return "SCHomeJustForYouFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView needs the view returned by the base class, since it finds the RecyclerView
        // inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View v) {
        rcvJustForYouPack = v.findViewById(R.id.rcv_fju_pack);
        // This assumes the fragment was built by newInstance. The unchecked cast returns whatever
        // was stored, null included, and that value goes to the adapter unchanged.
        jfyData = (List<SCPackage>) getArguments().getSerializable("DATA");

        // This must run after the RecyclerView lookup above, because it configures that view. It
        // must also run before setItemsList, which uses the adapter it creates.
        initJustForYouPackages();

        jfyAdapter.setItemsList(jfyData);
        jfyAdapter.notifyDataSetChanged();
    }

    private void initJustForYouPackages() {
        jfyAdapter = new SCMyPackageItemAdapter(new AbsInterface.OnPackageHeaderListener() {
            @Override
            public void onPackageClick(SCPackage scPackage, int type, String otp) {
                // Type 1 opens the gift confirmation dialog. Every other value opens the detail
                // dialog, which also receives the otp string from the adapter.
                if (type == 1) {
                    new GiftConfirmationDialogV2(getActivity(), scPackage).show();
                } else {
                    new PackageDetailDialogV2(getActivity(), scPackage, otp).show();
                }
            }

            @Override
            public void onRenewExplainClick() {
                ExplainAutoRenewDialog dialog = new ExplainAutoRenewDialog(getActivity());
                dialog.show();
            }

            @Override
            public void onHeaderClick(SCRecommentPackage scRecommentPackage) {

            }

            @Override
            public void onSwitch(boolean isOn) {
                // The new switch state goes straight to the notice dialog; nothing here changes
                // the package itself.
                AutoRenewNotifyDialog dialog = new AutoRenewNotifyDialog(getActivity(), isOn);
                dialog.show();
            }
        }, 1, 7, "503");

        // The grid manager and spacing are set up only while the RecyclerView has no decorations.
        // The divider added at the end of this method raises the count to at least one, so a
        // repeat call on the same view skips this block.
        if (rcvJustForYouPack.getItemDecorationCount() <= 0) {
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(mActivity, 2);
            rcvJustForYouPack.setLayoutManager(layoutManager);

            int spanCount = 2;
            // The margin_8 dimension is converted to whole pixels for the current screen density.
            int spacing = mActivity.getResources().getDimensionPixelOffset(R.dimen.margin_8);
            boolean includeEdge = true;
            rcvJustForYouPack.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        }

        rcvJustForYouPack.setAdapter(jfyAdapter);
        // A fixed size lets RecyclerView skip relaying itself out when its items change. Disabling
        // nested scrolling leaves the scrolling to an enclosing scroll container.
        rcvJustForYouPack.setHasFixedSize(true);
        rcvJustForYouPack.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(getContext(), R.drawable.divider_default);
        rcvJustForYouPack.addItemDecoration(dividerItemDecoration);
    }
}
