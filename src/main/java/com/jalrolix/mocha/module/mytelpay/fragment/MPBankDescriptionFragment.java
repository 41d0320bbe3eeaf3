/*
 * Shows a numbered list of instructions for one bank payment route, chosen by the int argument
 * TYPE_BANK_DETAIL given to newInstance. onCreateView lets the base fragment inflate the view and
 * then calls initView. initView binds the views, fills listData from one of the private step
 * builders, decides which helper texts and which action button appear, and hands listData to
 * MPBankStepAdapter on a vertical RecyclerView. The action button opens a full-screen in-app web
 * page. A tappable span in the not-connected message switches to a longer step list and repoints
 * the button, reusing the same listData and adapter.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.activity.WebViewNewActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPBankStepAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MPBankStep;

import java.util.ArrayList;
import java.util.List;

public class MPBankDescriptionFragment extends MPBaseFragment {

    @BindView(R.id.recycle_bank)
    RecyclerView recyclerBank;
    @BindView(R.id.txt_not_connect_mtp_acc)
    TextView txtNotConextAccount;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.txt_not_available)
    TextView txtNotAvailable;
    Unbinder unbinder;
    /**
     * listData is the single list the adapter is built from; every later change clears and refills
     * it in place rather than replacing it.
     */
    MPBankStepAdapter adapter;
    List<MPBankStep> listData = new ArrayList<>();

    /**
     * Puts typeBank under TYPE_BANK_DETAIL in the arguments bundle, which is kept when the
     * fragment is recreated; initView reads it back with the same key. Values 1 to 8 select a
     * route.
     */
    public static MPBankDescriptionFragment newInstance(int typeBank) {
        MPBankDescriptionFragment fragment = new MPBankDescriptionFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE_BANK_DETAIL", typeBank);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getResIdView() {
        return R.layout.fragment_bank_layout_recycle;
    }

    @Override
    public String getName() {
        return "MPBankListFragment";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView binds against the view returned here, so it must run after super.onCreateView
        // has inflated the layout.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initView(v);
        return v;
    }


    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Both helper texts start hidden; only cases 3, 4 and 7 show txtNote and only case 6 shows
        // txtNotAvailable.
        txtNote.setVisibility(View.GONE);
        txtNotAvailable.setVisibility(View.GONE);
        // With no arguments, the list stays empty and the button gets no listener here. The button
        // and the not-connected text keep the visibility the layout gives them.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, which matches no case, so the list stays
            // empty.
            int typeBank = getArguments().getInt("TYPE_BANK_DETAIL");
            // listData is a field that outlives the view, so clearing it first keeps steps from
            // doubling if initView runs again on the same instance.
            listData.clear();
            // Cases 2, 5 and 8 add the three branch steps and label the button mp_find_branches.
            // Cases 3, 4 and 7 show the note and hide the button. Case 6 adds no steps and shows
            // only the not-available text. Case 1 alone shows the not-connected text next to the
            // button.
            switch (typeBank) {
                case 1: // CB pay
                    listData.addAll(listBankCb());
                    btnGo.setText(getString(R.string.mp_go_cb_pay));
                    txtNotConextAccount.setVisibility(View.VISIBLE);
                    btnGo.setVisibility(View.VISIBLE);
                    break;
                case 2: // CB branches
                    listData.addAll(listBankCbBranches());
                    btnGo.setText(R.string.mp_find_branches);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.VISIBLE);
                    break;
                case 3: // KBZ i-banking
                    listData.addAll(listBankKbzIbank());
                    txtNote.setVisibility(View.VISIBLE);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.GONE);
                    break;
                case 4: // KBZ m-banking
                    listData.addAll(listBankKbzMbank());
                    txtNote.setVisibility(View.VISIBLE);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.GONE);
                    break;
                case 5: // KBZ branches
                    listData.addAll(listBankKbzBranches());
                    btnGo.setText(R.string.mp_find_branches);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.VISIBLE);
                    break;
                case 6: // AYA i-banking, not available
                    txtNotAvailable.setVisibility(View.VISIBLE);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.GONE);
                    break;
                case 7: // AYA m-banking
                    listData.addAll(listBankAyaMbank());
                    txtNote.setVisibility(View.VISIBLE);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.GONE);
                    break;
                case 8: // AYA branches
                    listData.addAll(listBankAyaBranches());
                    btnGo.setText(R.string.mp_find_branches);
                    txtNotConextAccount.setVisibility(View.GONE);
                    btnGo.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener is set for every typeBank, but only 1, 2, 5 and 8 add a data extra. The
            // other handled cases hide the button. The lambda captures typeBank, so each click
            // uses the value read when the view was built.
            btnGo.setOnClickListener((en) -> {
                Intent intent = new Intent(getActivity(), WebViewNewActivity.class);
                intent.putExtra("webview_fullscreen", true);
                intent.putExtra("webview_close", "2");
                switch (typeBank) {
                    case 1:
                        intent.putExtra("data", "http://onelink.to/cbpayapp");
                        break;
                    case 2:
                        intent.putExtra("data", "https://www.cbbank.com.mm/en/locations");
                        break;
                    case 5:
                        intent.putExtra("data", "https://www.kbzbank.com/en/ways-to-bank/branch/");
                        break;
                    case 8:
                        intent.putExtra("data", "https://www.ayabank.com/en_US/contact/branches/");
                        break;
                }
                startActivity(intent);
            });
        }
        // The adapter is created even when listData is empty, so the RecyclerView always has an
        // adapter and layout manager once initView ends.
        adapter = new MPBankStepAdapter(listData);
        recyclerBank.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerBank.setAdapter(adapter);

        // The not-connected message is styled for every typeBank, even while it is hidden, so the
        // link works whenever the text is shown.
        CharSequence text = getText(R.string.mp_not_connect_mpaccount);
        SpannableString ss = new SpannableString(text);
        // start and end mark the first occurrence of mp_click_here inside
        // mp_not_connect_mpaccount. For example, a 10-character link text found at index 25 gives
        // the range 25 to 35. The message must contain the link text: otherwise indexOf returns -1
        // and setSpan rejects the negative start.
        int start = text.toString().indexOf(getString(R.string.mp_click_here));
        int end = text.toString().indexOf(getString(R.string.mp_click_here)) + (getString(R.string.mp_click_here).length());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, start, end, 0);
        // Tapping the link hides the message, replaces the steps with listBankCbTwo and relabels
        // the button. The button's new listener replaces the old one and opens WebViewActivity
        // instead of WebViewNewActivity, without the webview_close extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                txtNotConextAccount.setVisibility(View.GONE);
                listData.clear();
                listData.addAll(listBankCbTwo());
                // Changing listData does not redraw the RecyclerView by itself;
                // notifyDataSetChanged makes the adapter rebind every row so the new steps appear.
                adapter.notifyDataSetChanged();
                btnGo.setText(getString(R.string.mp_go_to_mbanking));
                btnGo.setOnClickListener((en) -> {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("webview_fullscreen", true);
                    startActivity(intent);
                });
            }
        };
        // The clickable and blue spans share the underline's range, so the tappable area matches
        // the styled text.
        ss.setSpan(clickableSpan, start, end, 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
        ss.setSpan(foregroundColorSpan, start, end, 0);
        txtNotConextAccount.setText(ss);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the span
        // would be drawn but onClick would never fire.
        txtNotConextAccount.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Each builder returns a new list of MPBankStep entries, an image resource id and a text, in
     * display order; some steps pass 0 instead of a drawable id. The three branch builders produce
     * the same three texts.
     */
    private List<MPBankStep> listBankAyaBranches() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_goto_near_branches_bank)));
        list.add(new MPBankStep(0, getString(R.string.mp_ask_bank_staff_to_mtpay)));
        list.add(new MPBankStep(0, getString(R.string.mp_give_requid_infomation_complee)));
        return list;
    }

    private List<MPBankStep> listBankAyaMbank() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_open_aya_bank)));
        // Drawables here come from com.jalrolix.mocha.app.R while the texts come from the imported
        // R class, so each referenced id must exist in its own package.
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_aya_1, getString(R.string.mp_bill_paynem_aya)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_aya_2, getString(R.string.mp_fill_up_aya)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_acount_aya)));
        list.add(new MPBankStep(0, getString(R.string.mp_all_the_click_buton)));
        return list;
    }

    private List<MPBankStep> listBankKbzBranches() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_goto_near_branches_bank)));
        list.add(new MPBankStep(0, getString(R.string.mp_ask_bank_staff_to_mtpay)));
        list.add(new MPBankStep(0, getString(R.string.mp_give_requid_infomation_complee)));
        return list;
    }

    private List<MPBankStep> listBankKbzMbank() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_open_kbz_mbanking)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_quick_pay, getString(R.string.mp_choose_quick_pay)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_fillup, getString(R.string.mp_search_mytel_pay)));
        list.add(new MPBankStep(0, getString(R.string.mp_filltherequid)));
        return list;
    }

    /**
     * Unlike most builders, this one takes its drawables from the imported R class.
     */
    private List<MPBankStep> listBankKbzIbank() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(R.drawable.ic_kbz_im1, getString(R.string.mp_go_to_kbz_banking)));
        list.add(new MPBankStep(0, getString(R.string.mp_goto_payment)));
        list.add(new MPBankStep(R.drawable.ic_mp_bill_payment, getString(R.string.mp_choose_quick_pay)));
        list.add(new MPBankStep(0, getString(R.string.mp_fillrequired_info)));
        return list;
    }

    private List<MPBankStep> listBankCbBranches() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_goto_near_branches_bank)));
        list.add(new MPBankStep(0, getString(R.string.mp_ask_bank_staff_to_mtpay)));
        list.add(new MPBankStep(0, getString(R.string.mp_give_requid_infomation_complee)));
        return list;
    }

    /**
     * Builds the nine steps shown after the not-connected link is tapped. Three linking steps come
     * first, then the four texts of listBankCb with other drawables, then two closing steps.
     */
    private List<MPBankStep> listBankCbTwo() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_open_mtp_agent_app)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_bank1, getString(R.string.mp_click_link_with_bank)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_cb_bank_acc_and_click)));
        list.add(new MPBankStep(0, getString(R.string.mp_open_cb_pay_app)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_bank2, getString(R.string.mp_choose_pay_bill_menu)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_banks_3, getString(R.string.mp_select_info)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_required_info_to_continue)));
        list.add(new MPBankStep(0, getString(R.string.mp_check_phone_numver)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_the_opt_to_continue_cashin)));
        return list;
    }

    private List<MPBankStep> listBankCb() {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_open_cb_pay_app)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_pay_bill, getString(R.string.mp_choose_pay_bill_menu)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_select_infoma, getString(R.string.mp_select_info)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_required_info_to_continue)));
        return list;
    }

    private List<MPBankStep> listBankCb(MPBankStep step) {
        List<MPBankStep> list = new ArrayList<>();
        list.add(new MPBankStep(0, getString(R.string.mp_open_cb_pay_app)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_pay_bill, getString(R.string.mp_choose_pay_bill_menu)));
        list.add(new MPBankStep(com.jalrolix.mocha.app.R.drawable.ic_select_infoma, getString(R.string.mp_select_info)));
        list.add(new MPBankStep(0, getString(R.string.mp_fill_required_info_to_continue)));
        return list;
    }

}
