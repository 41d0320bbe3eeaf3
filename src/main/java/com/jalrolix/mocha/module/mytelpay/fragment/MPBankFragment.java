/*
 * Presents a bottom sheet in which the user picks one of three bank rows, each with instruction
 * pages in a ViewPager and tabs. initView runs from onCreateView after the base inflation; it
 * binds the views and starts the pager on MPBankPagerAdapter group 1. Clicking a row restyles all
 * three rows so only that row looks selected, and swaps in a new adapter for its group. The back
 * button dismisses the sheet. The ButterKnife binding made in initView is released in onDestroy.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.adapter.MPBankPagerAdapter;
import com.jalrolix.mocha.util.Log;

public class MPBankFragment extends MPBaseBottomSheetFragment {

    @BindView(R.id.viewpager_pay_branches)
    ViewPager viewPagerBank;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ln_cb_bank)
    LinearLayout lnCbBank;
    @BindView(R.id.ln_kbz_bank)
    LinearLayout lnKbzBank;
    @BindView(R.id.ln_aya_bank)
    LinearLayout lnAyaBank;
    @BindView(R.id.image_bank_cb)
    ImageView imageBankCb;
    @BindView(R.id.image_bank_kbz)
    ImageView imageBankKbz;
    @BindView(R.id.image_bank_aya)
    ImageView imageBankAya;
    @BindView(R.id.text_bank_cb)
    TextView textBankCb;
    @BindView(R.id.text_bank_kbz)
    TextView textBankKbz;
    @BindView(R.id.text_bank_aya)
    TextView textBankAya;
    /**
     * Each row click replaces this field with a new adapter instead of updating the current one.
     */
    MPBankPagerAdapter bankPagerAdapter;
    Unbinder unbinder;



    /**
     * A Fragment needs a public no-argument constructor so the system can recreate it; newInstance
     * simply calls this one.
     */
    public MPBankFragment() {
    }


    public static MPBankFragment newInstance() {
        return new MPBankFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initView(v);
        return v;
    }


    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Group 1 is the same group the ln_cb_bank case in onClick uses, so the sheet opens on
        // that row's pages.
        bankPagerAdapter = new MPBankPagerAdapter(getChildFragmentManager(), 1);
        viewPagerBank.setAdapter(bankPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages. The two listeners added
        // next tie page swipes and tab taps to each other.
        tabLayout.setupWithViewPager(viewPagerBank);
        viewPagerBank.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPagerBank));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran, and ButterKnife throws on a second unbind,
        // so the guard keeps this call safe to reach.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MPBankFragment", "===== onResume =====");
    }

    @Override
    public String getName() {
        return "MPBankFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay_choose_bank;
    }

    /**
     * Handles the back button and the three bank rows. Each row case sets the background, icon and
     * text colour of every row, not just the tapped one, so the previous selection is cleared
     * whichever row it was.
     */
    @OnClick({R.id.bt_back, R.id.ln_aya_bank, R.id.ln_cb_bank, R.id.ln_kbz_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                dismiss();
                break;
            case R.id.ln_kbz_bank:
                lnKbzBank.setBackgroundResource(R.drawable.bg_troke_white_ntp);
                lnCbBank.setBackground(null);
                imageBankCb.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_cb_off);
                // color_mp_7C7C7C marks unselected row text and colo_mp_4B4B4B marks the selected
                // row's text in all three cases.
                textBankCb.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                imageBankKbz.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_kbz_on);
                textBankKbz.setTextColor(getContext().getResources().getColor(R.color.colo_mp_4B4B4B));
                imageBankAya.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_aya_off);
                textBankAya.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                lnAyaBank.setBackground(null);
                // A fresh group 2 adapter replaces the pager content. The tabs follow because
                // setupWithViewPager listens for adapter changes.
                bankPagerAdapter = new MPBankPagerAdapter(getChildFragmentManager(), 2);
                viewPagerBank.setAdapter(bankPagerAdapter);
                break;
            case R.id.ln_cb_bank:
                lnCbBank.setBackgroundResource(R.drawable.bg_troke_white_ntp);
                lnKbzBank.setBackground(null);
                imageBankCb.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_cb_on);
                textBankCb.setTextColor(getContext().getResources().getColor(R.color.colo_mp_4B4B4B));
                imageBankKbz.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_kbz_off);
                textBankKbz.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                imageBankAya.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_aya_off);
                textBankAya.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                lnAyaBank.setBackground(null);
                // Group 1 matches the adapter initView starts with, so choosing this row restores
                // the opening content.
                bankPagerAdapter = new MPBankPagerAdapter(getChildFragmentManager(), 1);
                viewPagerBank.setAdapter(bankPagerAdapter);
                break;
            case R.id.ln_aya_bank:
                lnAyaBank.setBackgroundResource(R.drawable.bg_troke_white_ntp);
                lnCbBank.setBackground(null);
                imageBankCb.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_cb_off);
                textBankCb.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                imageBankAya.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_aya_on);
                textBankAya.setTextColor(getContext().getResources().getColor(R.color.colo_mp_4B4B4B));
                imageBankKbz.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_icon_kbz_off);
                textBankKbz.setTextColor(getContext().getResources().getColor(R.color.color_mp_7C7C7C));
                lnKbzBank.setBackground(null);

                // Group 3 belongs to ln_aya_bank, completing the mapping 1, 2 and 3 for the cb,
                // kbz and aya rows.
                bankPagerAdapter = new MPBankPagerAdapter(getChildFragmentManager(), 3);
                viewPagerBank.setAdapter(bankPagerAdapter);
                break;
        }
    }
}
