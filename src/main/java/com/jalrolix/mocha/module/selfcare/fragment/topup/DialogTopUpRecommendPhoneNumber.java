/*
 * Shows a list of accounts in a popup. The constructor stores the list, inflates the popup layout
 * and hands the list to a new TopUpRecommendPhoneAdapter on the layout's RecyclerView.
 * setContentFilterSelectedListener passes a click listener on to that adapter, which exists as
 * soon as the constructor returns.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.SCMytelPayAccount;

import java.util.List;

class DialogTopUpRecommendPhoneNumber extends PopupWindow {
    private List<SCMytelPayAccount> accountMytelPays;
    private TopUpRecommendPhoneAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;

    public DialogTopUpRecommendPhoneNumber(Context context, List<SCMytelPayAccount> listPhoneNumber) {
        super(context);
        this.context = context;
        this.accountMytelPays = listPhoneNumber;
        setupView();
    }

    public void setContentFilterSelectedListener(TopUpRecommendPhoneAdapter.OnItemClickListener listener) {
        this.adapter.setOnItemClickListener(listener);
    }

    private void setupView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so any layout params on the layout's root element are
        // ignored.
        View v = inflater.inflate(R.layout.popup_top_up_recommend_phone_number, null);
        recyclerView = v.findViewById(R.id.rcv_phone);
        adapter = new TopUpRecommendPhoneAdapter(context, accountMytelPays);
        // No layout manager is set in code, so the list depends on the inflated layout declaring
        // one.
        recyclerView.setAdapter(adapter);

        setContentView(v);
    }
}
