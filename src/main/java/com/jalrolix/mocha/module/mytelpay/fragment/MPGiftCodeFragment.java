/*
 * Sends a typed gift code with the wallet number stored under "MP_NUMBER" and the name under
 * "MP_NAME". On success it opens MPGiftCodeSuccessFragment with the code and the server message. A
 * rejected code shows inline error text, while a missing response or a network error shows an
 * error dialog. The history list is hidden until toggled and is fetched each time it is shown;
 * after a successful redemption it is refetched only if already open. Both calls treat errorCode 0
 * or 200 as success.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.GiftHistory;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift code of the wallet: the user types a code and it is redeemed to the linked wallet; the
 * history button shows the codes redeemed before.
 */
public class MPGiftCodeFragment extends MPBaseBottomSheetFragment {

    private EditText edtCode;
    /**
     * Hidden as INVISIBLE rather than GONE, so showing it does not move the views below.
     */
    private TextView txtWrongCode;
    private View listHistoryTitle;
    private RecyclerView rcvHistory;
    /**
     * The adapter's backing list, replaced whole by getHistory.
     */
    private final List<GiftHistory> histories = new ArrayList<>();
    private HistoryAdapter adapter;
    private WSMPRestful restful;

    public static MPGiftCodeFragment newInstance() {
        return new MPGiftCodeFragment();
    }

    @Override
    public String getName() {
        return "MPGiftCodeFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_gift_code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        restful = new WSMPRestful(mActivity);
        edtCode = view.findViewById(R.id.edt_code);
        txtWrongCode = view.findViewById(R.id.txt_wrong_code);
        listHistoryTitle = view.findViewById(R.id.list_history_title);
        rcvHistory = view.findViewById(R.id.rcv_history);
        rcvHistory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new HistoryAdapter();
        rcvHistory.setAdapter(adapter);
        // The screen starts with the error hidden and the history collapsed. toggleHistory reads
        // rcvHistory's visibility to decide whether history is open.
        txtWrongCode.setVisibility(View.INVISIBLE);
        listHistoryTitle.setVisibility(View.GONE);
        rcvHistory.setVisibility(View.GONE);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_enter).setOnClickListener(v -> validateCode());
        view.findViewById(R.id.btn_show_history).setOnClickListener(v -> toggleHistory());
        return view;
    }

    private String getMsisdn() {
        return mApp.getPref().getString("MP_NUMBER", "");
    }

    private void validateCode() {
        String code = edtCode.getText().toString().trim();
        // Input is trimmed, so an empty or blank code such as "  " is rejected locally without any
        // request.
        if (TextUtils.isEmpty(code)) {
            txtWrongCode.setVisibility(View.VISIBLE);
            return;
        }
        // The error is hidden before sending, so an old message does not stay up while the request
        // runs.
        txtWrongCode.setVisibility(View.INVISIBLE);
        showLoading();
        String name = mApp.getPref().getString("MP_NAME", "");
        restful.validateGIftCode(getMsisdn(), name, code, data -> {
            hideLoading();
            // There are three outcomes: code 0 or 200 is success; any other code in a response
            // shows the inline error; no response shows the dialog.
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                // The field is cleared only on success, so a wrong code stays in place for
                // editing.
                edtCode.setText("");
                MPGiftCodeSuccessFragment fragment = MPGiftCodeSuccessFragment.newInstance(code, data.getMessage());
                fragment.show(mActivity.getSupportFragmentManager(), fragment.getName());
                // History is reloaded here only while it is open; a closed list is fetched anyway
                // the next time it is shown.
                if (rcvHistory.getVisibility() == View.VISIBLE) {
                    getHistory();
                }
            } else if (data != null) {
                txtWrongCode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getMessage())) {
                    // If the message is empty, the text view keeps what it showed before, either
                    // the layout's text or an earlier server message.
                    txtWrongCode.setText(data.getMessage());
                }
            } else {
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
        });
    }

    private void toggleHistory() {
        // The list's current visibility decides the action: a GONE list becomes visible and
        // triggers a fetch, and a VISIBLE list becomes GONE with no request.
        boolean show = rcvHistory.getVisibility() != View.VISIBLE;
        rcvHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        listHistoryTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            getHistory();
        }
    }

    private void getHistory() {
        // No loading indicator is shown and failures are ignored; after any non-success the list
        // keeps its previous contents.
        restful.getListGiftHistory(getMsisdn(), data -> {
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200) && data.getData() != null) {
                histories.clear();
                histories.addAll(data.getData());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, error -> {
        });
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {
        @NonNull
        @Override
        public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_code_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
            GiftHistory item = histories.get(position);
            // Row numbers are 1-based, so position 0 shows "1".
            holder.txtNo.setText(String.valueOf(position + 1));
            holder.txtCode.setText(item.getGiftCode());
            holder.txtTime.setText(item.getTranTime());
            // A null amount shows empty text.
            holder.txtAmount.setText(item.getLuckyMoney() != null ? SCUtils.numberFormatMoney(item.getLuckyMoney()) + " Ks" : "");
            // The separator line is hidden only on the last row. With three items, rows 0 and 1
            // show it and row 2 does not.
            holder.line.setVisibility(position == histories.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return histories.size();
        }
    }

    private static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView txtNo;
        final TextView txtCode;
        final TextView txtTime;
        final TextView txtAmount;
        final View line;

        HistoryHolder(View itemView) {
            super(itemView);
            txtNo = itemView.findViewById(R.id.txt_no);
            txtCode = itemView.findViewById(R.id.txt_code);
            txtTime = itemView.findViewById(R.id.txt_time);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            line = itemView.findViewById(R.id.line);
        }
    }
}
