/*
 * Lists the user's vouchers and renders each one by status: expired, consumed, or any other
 * status, which is treated as ready to use. The holder stores the last bound voucher in a field,
 * so the "use" button listener, set once in the constructor, acts on whatever voucher is currently
 * bound. A usable digital voucher shows its code and a copy action. Other vouchers, and taps
 * anywhere on the row, open the voucher detail screen. setListModel swaps the list without
 * notifying.
 */
package com.jalrolix.mocha.module.selfcare.adapter.voucher;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class MyVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Voucher> listModel;
    private LayoutInflater inflater;
    private BaseSlidingFragmentActivity mActivity;

    public MyVoucherAdapter(BaseSlidingFragmentActivity activity, ArrayList<Voucher> listModel) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        this.listModel = listModel;
    }

    /**
     * Only swaps the reference, so the caller must call a notify method afterwards.
     */
    public void setListModel(ArrayList<Voucher> listModel) {
        this.listModel = listModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_my_voucher, viewGroup, false);
        MyVoucherViewHolder myVoucherViewHolder = new MyVoucherViewHolder(view);
        return myVoucherViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyVoucherViewHolder) holder).setElement(listModel.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        if (listModel != null && listModel.size() != 0) {
            return listModel.size();
        }
        return 0;
    }

    private class MyVoucherViewHolder extends BaseViewHolder {
        private View itemView;
        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvUseNow;
        private RoundTextView tvTimeRemain;
        private TextView tvCode;
        private TextView tvTimeConsume;
        /**
         * Written on each bind and read by the constructor's button listener when a click happens.
         */
        private Voucher voucher;

        public MyVoucherViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvUseNow = itemView.findViewById(R.id.tvUseNow);
            tvTimeRemain = itemView.findViewById(R.id.tvTimeRemain);
            tvTimeConsume = itemView.findViewById(R.id.tvTimeConsume);
            tvCode = itemView.findViewById(R.id.tvCode);
            // The listener is set once per holder rather than per bind, so it must read the
            // voucher field instead of capturing a voucher.
            tvUseNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-digital voucher opens the detail screen. A digital one copies its code
                    // to the clipboard and confirms with a toast.
                    if (!voucher.isDigitalVoucher()) {
                        SCVoucherActivity.startActivityForVoucherDetail(voucher, true, mActivity, false);
                    } else {
                        TextHelper.copyToClipboard(getItemView().getContext(), voucher.getCode());
                        ToastUtils.makeText(getItemView().getContext(), R.string.copy_code_success);
                    }
                }
            });
        }

        @Override
        public void setElement(Object element) {
            // This local and the field refer to the same voucher. The row-click listener below
            // captures the local variable.
            final Voucher voucher = (Voucher) element;
            this.voucher = voucher;
            tvTitle.setText(voucher.getTitle());
            // The colour resource is both the loading placeholder and the error fallback. It is
            // also shown directly when the voucher has no image URL.
            if (!TextUtils.isEmpty(voucher.getImgBg())) {
                Glide.with(mActivity).load(voucher.getImgBg()).apply(new RequestOptions().placeholder(R.color.onmedia_bg_button).error(R.color.onmedia_bg_button)).into(ivLogo);
            } else {
                Glide.with(mActivity).load(R.color.onmedia_bg_button).into(ivLogo);
            }
            // The literal comes first in equals, so a null status matches neither check and falls
            // into the usable branch. The status text has to match these literals exactly as
            // written.
            if ("EXPERIED".equals(voucher.getStatus())) {
                tvCode.setVisibility(View.GONE);
                tvUseNow.setVisibility(View.GONE);
                tvTimeConsume.setVisibility(View.GONE);
                // Both the normal and the pressed colour are grey, so the expired badge gives no
                // press feedback.
                tvTimeRemain.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.gray), ContextCompat.getColor(mActivity, R.color.gray));
                tvTimeRemain.setVisibility(View.VISIBLE);
                // The remaining-time text is computed only once and then cached on the voucher, so
                // later binds reuse the stored string instead of recomputing it from getValidTo.
                if (TextUtils.isEmpty(voucher.getTimeRemain())) {
                    voucher.setTimeRemain(TimeHelper.convertTimeRemainVoucher(mActivity, voucher.getValidTo()));
                }
                tvTimeRemain.setText(voucher.getTimeRemain());
            } else if ("CONSUMED".equals(voucher.getStatus())) {
                // INVISIBLE keeps the badge's space in the layout, whereas GONE, used for the
                // other views, removes it.
                tvTimeRemain.setVisibility(View.INVISIBLE);
                tvUseNow.setVisibility(View.GONE);
                tvTimeConsume.setVisibility(View.VISIBLE);
                // The format string's placeholder is filled with the consume time as formatted by
                // TimeHelper.
                tvTimeConsume.setText(String.format(mActivity.getResources().getString(R.string.sc_voucher_consumed_time),
                        TimeHelper.formatBirthDayMytel(voucher.getConsumeTime())));
                tvCode.setVisibility(View.GONE);
            } else {
                //Ready to consume
                tvTimeConsume.setVisibility(View.GONE);
                // Every visibility, text and colour is set here because the holder may be reused
                // from an expired or consumed row that changed them.
                tvUseNow.setVisibility(View.VISIBLE);
                tvTimeRemain.setVisibility(View.VISIBLE);
                // The text is reset to the plain "use" label on every bind because the digital
                // case below replaces it with the copy label.
                tvUseNow.setText(mActivity.getResources().getString(R.string.sc_voucher_use));
                tvUseNow.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                tvTimeRemain.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.yellow), ContextCompat.getColor(mActivity, R.color.yellow));
                if (TextUtils.isEmpty(voucher.getTimeRemain())) {
                    voucher.setTimeRemain(TimeHelper.convertTimeRemainVoucher(mActivity, voucher.getValidTo()));
                }
                tvTimeRemain.setText(voucher.getTimeRemain());
                // A non-digital voucher in this branch hides tvCode itself, since a recycled
                // view may still show the code from a digital voucher.
                if (voucher.isDigitalVoucher()) {
                    tvCode.setVisibility(View.VISIBLE);
                    tvCode.setText(voucher.getCode());
                    tvUseNow.setText(R.string.copy_now);
                } else {
                    tvCode.setVisibility(View.GONE);
                }
            }
            // A tap on the whole row always opens the detail screen, even for a digital voucher
            // whose button copies the code instead.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SCVoucherActivity.startActivityForVoucherDetail(voucher, true, mActivity, false);
                }
            });
        }
    }
}
