/*
 * Shows a group's members in a vertical RecyclerView through GroupMemberAdapter. The member list,
 * admin flag and total count come from arguments that newInstance writes and onCreateView reads.
 * For non-admins, a "+N" label shows how many members are not in the list. Two private helpers
 * open ContactDetailActivity with a detail type code. One is for numbers not saved as contacts,
 * which it stores first if missing. The other is for strangers.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.v5.home.fragment.BaseHomeFragment;

import java.util.ArrayList;

public class TabGroupMemberFragment extends BaseHomeFragment {
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    public static final String LIST_MEMBER = "listMember";
    public static final String IS_ADMIN = "isAdmin";
    public static final String TOTAL_MEMBER = "totalMember";
    private ApplicationController mApp;
    private boolean isAdmin;
    private int totalMember;
    private ArrayList<Owner> listMember;

    @BindView(R.id.rcv_member)
    RecyclerView rcvMember;
    @BindView(R.id.tv_total_member)
    AppCompatTextView tvTotalMember;

    /**
     * Owner must be Serializable, or writing the bundle fails when the fragment's state is saved.
     */
    public static TabGroupMemberFragment newInstance(ArrayList<Owner> listMember, boolean isAdmin, int totalMember) {
        TabGroupMemberFragment fragment = new TabGroupMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST_MEMBER, listMember);
        bundle.putBoolean(IS_ADMIN, isAdmin);
        bundle.putInt(TOTAL_MEMBER, totalMember);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This fragment gives its base class no tab layout and a color of 0.
     */
    @Override
    public TabLayout getTabLayout() {
        return null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_tab_group_chat_member;
    }

    @Override
    public int getColor() {
        return 0;
    }


    @Override
    public void onCreateView() {
        mApp = ApplicationController.self();
        // With no arguments, nothing is set up and the list stays empty.
        if (getArguments() != null) {
            isAdmin = getArguments().getBoolean(IS_ADMIN);
            totalMember = getArguments().getInt(TOTAL_MEMBER);
            // The list must not be null, since its size is read below.
            listMember = (ArrayList<Owner>) getArguments().getSerializable(LIST_MEMBER);
            GroupMemberAdapter adapter = new GroupMemberAdapter(activity, isAdmin);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity,
                    RecyclerView.VERTICAL,
                    false);
            BaseAdapter.setupVerticalRecyclerView(activity,
                    rcvMember,
                    layoutManager,
                    adapter,
                    true,
                    3);
            // The items are set only after the adapter is attached, and notifyDataSetChanged makes
            // the list draw them.
            adapter.setItems(listMember);
            adapter.notifyDataSetChanged();
            adapter.setListener(new GroupMemberAdapter.MembersListener() {
                        @Override
                        public void onMemberClick(Owner member, int position) {
                        }
                    }
            );
            // Example for a non-admin: totalMember 25 with 20 listed members gives "+5" in
            // number_member_group. A total of 20 or less hides the label. Admins never see it.
            if (!isAdmin) {
                if (totalMember > listMember.size()) {
                    tvTotalMember.setVisibility(View.VISIBLE);
                    tvTotalMember.setText(getString(R.string.number_member_group, "+" + (totalMember - listMember.size())));
                } else {
                    tvTotalMember.setVisibility(View.GONE);
                }
            } else {
                tvTotalMember.setVisibility(View.GONE);
            }
        }
    }

    private void navigateToNonContactDetailActivity(String phoneNumber) {
        // A number that is not yet stored as a non-contact is inserted first, with the number
        // passed for both constructor arguments, so the detail screen can find it.
        if (mApp.getContactBusiness().getExistNonContact(phoneNumber) == null) {
            PhoneNumber nonContactNumber = new PhoneNumber(phoneNumber, phoneNumber);
            mApp.getContactBusiness().insertNonContact(nonContactNumber, false);
        }
        // Fragment.startActivity starts the activity through the host activity, even though the
        // intent is built with the application context.
        Intent intentThread = new Intent(mApp, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        // Type 1 together with "number" is what the detail screen gets for a non-contact.
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number", phoneNumber);
        intentThread.putExtras(bundle);
        startActivity(intentThread);
    }

    private void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String phoneNumber, String name) {
        Intent intentThread = new Intent(mApp, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        // A known stranger record gives type 3 with its friend name, number and avatar URL.
        // Without one, type 4 uses the name and number passed in, and lc_avatar is "1".
        if (strangerPhoneNumber != null) {
            bundle.putInt("CONTACT_DETAIL_TYPE", 3);
            bundle.putString("name", strangerPhoneNumber.getFriendName());
            bundle.putString("STRANGER_PHONE_NUMBER", strangerPhoneNumber
                    .getPhoneNumber());
            bundle.putString("lc_avatar",
                    strangerPhoneNumber.getFriendAvatarUrl());
        } else {
            bundle.putInt("CONTACT_DETAIL_TYPE", 4);
            bundle.putString("name", name);
            bundle.putString("STRANGER_PHONE_NUMBER", phoneNumber);
            bundle.putString("lc_avatar", "1");
        }
        intentThread.putExtras(bundle);
        startActivity(intentThread);
    }


}
