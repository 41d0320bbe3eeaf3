/*
 * Shows one poll option with its title, vote count and a checkbox; checking reports onClickVote
 * with the new state, and tapping the title or the count reports onClickDetail. Holders are marked
 * non-recyclable, so each row keeps its own views and listeners rather than being rebound for
 * another item.
 */
package com.jalrolix.mocha.module.chat.poll.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.module.chat.poll.listener.OnClickPollDetailListener;

public class PollDetailHolderV3 extends BaseAdapter.ViewHolder {
    CheckBox cbSelect;
    AppCompatTextView tvName;
    AppCompatTextView tvTotal;

    OnClickPollDetailListener listener;
    private boolean disableVote = false;

    public PollDetailHolderV3(View itemView, boolean disableVote, OnClickPollDetailListener listener) {
        super(itemView);
        // With recycling off, a holder is not reused for another position once it leaves the
        // screen.
        setIsRecyclable(false);
        cbSelect = itemView.findViewById(R.id.cb_option);
        tvName = itemView.findViewById(R.id.tv_poll_name);
        tvTotal = itemView.findViewById(R.id.tv_num_vote);
        this.listener = listener;
        this.disableVote = disableVote;
    }

    @Override
    public void bindData(Object o, int position) {
        super.bindData(o, position);
        if (o instanceof PollItem) {
            PollItem item = (PollItem) o;
            String strName = item.getTitle();
            tvName.setText(strName);

            // Concatenation with an empty string turns the total into its decimal text.
            String strNum = item.getTotalVoted() + "";
            tvTotal.setText(strNum);
            // When voting is disabled the box still shows the item's saved selection but cannot be
            // toggled by the user.
            cbSelect.setEnabled(!disableVote);
            // Checked state is restored before this bind's listener is attached, so restoring it
            // does not go out as a new vote from this listener.
            cbSelect.setChecked(item.isSelected());
            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (listener != null) {
                        listener.onClickVote(item, b);
                    }
                }
            });

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickDetail(item);
                    }
                }
            });
            tvTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickDetail(item);
                    }
                }
            });
        }
    }
}
