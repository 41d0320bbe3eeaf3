/*
 * Binds one poll option input row: it sets a numbered hint, reports every text change and remove
 * tap to ItemPollCreateListener with the row's position at bind time, and takes focus when created
 * for a focused adapter.
 */
package com.jalrolix.mocha.module.chat.poll.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.chat.poll.listener.ItemPollCreateListener;

public class PollCreateHolderV3 extends BaseAdapter.ViewHolder {
    AppCompatEditText edtOption;
    View btnRemove;
    private ItemPollCreateListener listener;
    private TextWatcher textWatcher;
    boolean isFocus = false;

    public PollCreateHolderV3(View itemView, ItemPollCreateListener listener, boolean isFocus) {
        super(itemView);
        this.edtOption = itemView.findViewById(R.id.edt_option);
        this.btnRemove = itemView.findViewById(R.id.iv_close);
        this.isFocus = isFocus;
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item,position);
        // Hints count from 1, so position 0 shows the hint built with 1.
        String textHint = ApplicationController.self().getString(R.string.hint_input_poll_option, position + 1);
        if (isFocus) {
            edtOption.requestFocus();
        }
        edtOption.setHint(textHint);
        // A recycled holder still carries the watcher from its last bind; removing it stops edits
        // being reported under that old position.
        if (textWatcher != null) {
            edtOption.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // position is the one captured at bind time, not a live adapter position.
                    listener.onAddOption(position, s.toString());
                }
            }
        };
        edtOption.addTextChangedListener(textWatcher);

        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher first, so the listener gets
                // onAddOption(position, "") before onClickRemoveOption(position).
                edtOption.setText("");
                edtOption.setHint(textHint);
                if (listener != null) {
                    listener.onClickRemoveOption(position);
                }
            }
        });
    }
}
