/*
 * Lists the SCNumberVerify entries of a MyID account in one of two modes, chosen by
 * setFromMyAccount. In account mode, rows hide the radio button, show the wallet icon for linked
 * numbers, and show connect for verified unlinked ones, which reports the row position through
 * onConnectMytelPay. Otherwise the rows form a single-choice list: a tap moves the selected index,
 * and getSelected returns that entry. In both modes, verify now appears for unverified numbers and
 * sends them to onVerifyNumber. setFromMyAccount and setListTopic do not notify the view, so a
 * notify call must follow if they are used after the list is shown.
 */
package com.jalrolix.mocha.module.selfcare.loginhelper.dialogselectphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemNumberVerifyBinding;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers of a MyID account. Each shows whether it is verified ("verify now" otherwise) and,
 * on the account screen (fromMyAccount), whether it is linked to the wallet ("connect"
 * otherwise). Outside the account screen a tap selects the number.
 */
public class SelectPhoneAdapter extends RecyclerView.Adapter<SelectPhoneAdapter.NumberHolder> {

    /** What the user asked for a number. */
    public interface VerifyNumberListener {
        void onVerifyNumber(SCNumberVerify number);

        void onCreateMytelPay(SCNumberVerify number);

        void onConnectMytelPay(int index);
    }

    private final Context mContext;
    private final ArrayList<SCNumberVerify> items = new ArrayList<>();
    private boolean fromMyAccount;
    /**
     * Index of the chosen row in items, with -1 meaning none; getSelected range-checks it, so an
     * index past the end of a shorter list returns null.
     */
    private int selected = -1;
    private VerifyNumberListener listener;

    public SelectPhoneAdapter(Context context, List<SCNumberVerify> list) {
        mContext = context;
        setListTopic(list);
    }

    public void setFromMyAccount(boolean fromMyAccount) {
        this.fromMyAccount = fromMyAccount;
    }

    public void setVerifyNumberListener(VerifyNumberListener listener) {
        this.listener = listener;
    }

    public void setListTopic(List<SCNumberVerify> list) {
        items.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it; null gives an empty list, and selected keeps its old value.
        if (list != null) items.addAll(list);
    }

    /** The selected number, or null. */
    public SCNumberVerify getSelected() {
        return selected >= 0 && selected < items.size() ? items.get(selected) : null;
    }

    @NonNull
    @Override
    public NumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumberHolder(ItemNumberVerifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NumberHolder holder, int position) {
        SCNumberVerify number = items.get(position);
        ItemNumberVerifyBinding b = holder.binding;
        b.tvNumber.setText(SCUtils.formatPhoneNumber(number.getMsisdn()));
        // Exactly one of the verified mark and verify now is visible, depending on isVerify.
        b.tvVerify.setVisibility(number.isVerify() ? View.VISIBLE : View.GONE);
        b.tvVerifyNow.setVisibility(number.isVerify() ? View.GONE : View.VISIBLE);
        // Click listeners are set on every bind because a holder is reused for other numbers; each
        // lambda captures the number bound at that time.
        b.tvVerifyNow.setOnClickListener(v -> {
            if (listener != null) listener.onVerifyNumber(number);
        });
        if (fromMyAccount) {
            b.rbNumber.setVisibility(View.GONE);
            b.imgMytelPay.setVisibility(number.isConnectMytelPay() ? View.VISIBLE : View.GONE);
            // Connect shows only for a number that is verified but not linked: a linked number
            // shows the icon without connect, and an unverified, unlinked number shows neither.
            b.tvConnect.setVisibility(number.isConnectMytelPay() || !number.isVerify() ? View.GONE : View.VISIBLE);
            b.tvConnect.setOnClickListener(v -> {
                if (listener != null) listener.onConnectMytelPay(holder.getAdapterPosition());
            });
            // Clearing the row listener stops a holder that was last bound in selection mode from
            // still changing the selection.
            holder.itemView.setOnClickListener(null);
        } else {
            b.rbNumber.setVisibility(View.VISIBLE);
            b.rbNumber.setSelected(position == selected);
            b.imgMytelPay.setVisibility(View.GONE);
            b.tvConnect.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                int old = selected;
                // Both the old and the new row are rebound so that both radio buttons redraw;
                // moving from row 2 to row 5 notifies 2, then 5, and the first tap notifies only
                // the new row.
                selected = holder.getAdapterPosition();
                if (old >= 0) notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class NumberHolder extends RecyclerView.ViewHolder {
        final ItemNumberVerifyBinding binding;

        NumberHolder(ItemNumberVerifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
