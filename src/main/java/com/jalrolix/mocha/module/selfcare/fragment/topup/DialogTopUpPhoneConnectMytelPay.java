/*
 * Shows a list of accounts in a popup. The constructor stores the list, inflates the popup layout
 * and gives the list to a new PhoneConnectMytelPayAdapter on the layout's RecyclerView. Callers
 * then attach a click listener through setContentFilterSelectedListener, which forwards it to the
 * adapter. The adapter reports only the tapped position, so the caller maps it back to the list it
 * passed in.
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

class DialogTopUpPhoneConnectMytelPay extends PopupWindow {
    private List<SCMytelPayAccount> accountMytelPays;
    private PhoneConnectMytelPayAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;

    public DialogTopUpPhoneConnectMytelPay(Context context, List<SCMytelPayAccount> listPhoneNumber) {
        super(context);
        this.context = context;
        this.accountMytelPays = listPhoneNumber;
        setupView();
    }

    /**
     * Works at any time after construction, because the constructor always runs setupView, which
     * creates the adapter.
     */
    public void setContentFilterSelectedListener(PhoneConnectMytelPayAdapter.OnItemClickListener listener) {
        this.adapter.setOnItemClickListener(listener);
    }

    private void setupView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so any layout params on the layout's root element are
        // ignored.
        View v = inflater.inflate(R.layout.popup_list_mytel_pay_connected_phone, null);
        recyclerView = v.findViewById(R.id.rcv_phone);
        adapter = new PhoneConnectMytelPayAdapter(context, accountMytelPays);
        // No layout manager is set in code, so rows appear only if the inflated layout declares
        // one.
        recyclerView.setAdapter(adapter);

        setContentView(v);
    }
}
