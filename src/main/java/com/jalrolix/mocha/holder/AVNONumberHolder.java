package com.jalrolix.mocha.holder;

import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.avno.NumberAVNO;

/**
 * Row of the list of virtual numbers for sale: the number, its price text and a select button that
 * reports the row like a click on it.
 */
public class AVNONumberHolder extends BaseViewHolder {
    private static final String TAG = AVNONumberHolder.class.getSimpleName();

    private TextView mTvwNumber;
    private TextView mTvwPrice;
    private View mBtnSelect;

    public AVNONumberHolder(View itemView) {
        super(itemView);
        mTvwNumber = itemView.findViewById(R.id.tvw_number_avno);
        mTvwPrice = itemView.findViewById(R.id.tvw_avno_price);
        mBtnSelect = itemView.findViewById(R.id.tvw_select_number);
    }

    @Override
    public void setViewClick(final int position, final Object entry) {
        super.setViewClick(position, entry);
        mBtnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyclerClickListener != null) {
                    mRecyclerClickListener.onClick(view, position, entry);
                }
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        NumberAVNO number = (NumberAVNO) obj;
        mTvwNumber.setText(number.getNumber());
        mTvwPrice.setText(number.getAlert());
    }
}
