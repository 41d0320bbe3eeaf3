/*
 * Shows a full-screen dialog that lists numbers changing from an old value to a new one, with an
 * optional title, an optional message shown as a header row above the list, and positive and
 * negative buttons. The caller chains setters and then shows the dialog. onCreate then reads those
 * values once: it sizes the list, wraps the row adapter in a header/footer adapter and wires both
 * buttons. Either button hands the stored entry to its listener and then dismisses. dismiss tells
 * the dismiss listener after the base dismiss has run.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.view.load_more.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class DialogChangePrefixNumber extends Dialog implements View.OnClickListener {
    private BaseSlidingFragmentActivity activity;
    private NegativeListener<Object> negativeListener;
    private PositiveListener<Object> positiveListener;
    private DismissListener dismissListener;

    private String msg;
    private String title;
    private Button mBtnNegative;
    private Button mBtnPositive;
    private Object mEntry;
    private PrefixChangeNumberAdapter adapter;
    private ArrayList<Object> listData;
    private TextView tvTitle;

    private RecyclerView rvNumber;
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;

    /**
     * The list is stored by reference and read by both adapters. findComponentViews calls size()
     * on it without a null check, so it must be non-null by onCreate.
     */
    public DialogChangePrefixNumber(BaseSlidingFragmentActivity activity, boolean cancerable, ArrayList<Object> list) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.listData = list;
        setCancelable(cancerable);
    }

    /**
     * The message is read only during onCreate, both to add the header row and to choose the list
     * height, so it must be set before the dialog is first shown.
     */
    public DialogChangePrefixNumber setMessage(String msg) {
        this.msg = msg;
        return this;
    }

    public DialogChangePrefixNumber setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogChangePrefixNumber setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public DialogChangePrefixNumber setPositiveListener(PositiveListener<Object> positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogChangePrefixNumber setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * The entry is not displayed. It is only passed back unchanged to whichever button listener
     * fires.
     */
    public DialogChangePrefixNumber setEntry(Object mEntry) {
        this.mEntry = mEntry;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_prefix_number);
        findComponentViews();
        drawDetail();
        setListener();
    }

    /**
     * The listener runs after the base dismiss, so it fires on every dismiss, including the one
     * that ends each button click.
     */
    @Override
    public void dismiss() {
        Log.d("DialogConfirm", "dismiss");
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog showing. Any click, even on an
     * id not listed here, ends by dismissing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirm_button_positive:
                if (positiveListener != null) {
                    positiveListener.onPositive(mEntry);
                }
                break;
            case R.id.dialog_confirm_button_negative:
                if (negativeListener != null) {
                    negativeListener.onNegative(mEntry);
                }
                break;
            default:
                break;
        }
        dismiss();
    }


    private void findComponentViews() {
        mBtnNegative = findViewById(R.id.dialog_confirm_button_negative);
        mBtnPositive = findViewById(R.id.dialog_confirm_button_positive);
        tvTitle = findViewById(R.id.dialog_confirm_label);

        rvNumber = findViewById(R.id.rvNumber);
        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout;
        // otherwise onCreate throws ClassCastException.
        ViewGroup.LayoutParams params = rvNumber.getLayoutParams();
        LinearLayout.LayoutParams paramsLl = (LinearLayout.LayoutParams) params;
        // More than two rows get a fixed height; for example, three numbers use the
        // width_button_send_gift dimension. Exactly one row with no message uses the smaller
        // margin_more_content_80 height. Zero or two rows, or one row with a message, keep the
        // height set in the layout.
        if (listData.size() > 2) {
            paramsLl.height = activity.getResources().getDimensionPixelOffset(R.dimen.width_button_send_gift);
            rvNumber.setLayoutParams(paramsLl);
            rvNumber.requestLayout();
        } else {
            if (listData.size() == 1 && TextUtils.isEmpty(msg)) {
                paramsLl.height = activity.getResources().getDimensionPixelOffset(R.dimen.margin_more_content_80);
                rvNumber.setLayoutParams(paramsLl);
                rvNumber.requestLayout();
            }
        }
        rvNumber.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    private void setListener() {
        mBtnPositive.setOnClickListener(this);
        mBtnNegative.setOnClickListener(this);
    }

    private void drawDetail() {
        adapter = new PrefixChangeNumberAdapter();
        // The wrapper lets the message TextView be added as a header above the number rows. The
        // header is added after setAdapter, because the wrapper must exist first.
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        rvNumber.setAdapter(wrapperAdapter);

        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(activity);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(ContextCompat.getColor(activity, R.color.text_ab_title));
            // getDimensionPixelSize already returns pixels, so the unit is COMPLEX_UNIT_PX to
            // avoid scaling the size a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.mocha_text_size_level_2));
            textView.setText(msg);
            wrapperAdapter.addHeaderView(textView);
        }
        // With no title, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }


    /**
     * Positions are used directly as indexes into listData, and the row count comes straight from
     * that list.
     */
    private class PrefixChangeNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View layout;
            layout = inflater.inflate(R.layout.holder_change_prefix_number, parent, false);
            return new ViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder holderItem = (ViewHolder) holder;
            // Only the final list entry is marked as last. For example, with three items, only
            // position 2 hides its divider.
            holderItem.setIslastItem(position == listData.size() - 1);
            holderItem.setElement(listData.get(position));
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows instead of throwing.
            return listData != null && !listData.isEmpty() ? listData.size() : 0;
        }
    }


    private class ViewHolder extends BaseViewHolder {
        private TextView tvName;
        private TextView tvOldNumb;
        private TextView tvNewNumb;
        private View divider;
        private boolean islastItem;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvOldNumb = v.findViewById(R.id.tvOldNumb);
            tvNewNumb = v.findViewById(R.id.tvNewNumb);
            divider = v.findViewById(R.id.viewDivider);
        }

        public void setIslastItem(boolean islastItem) {
            this.islastItem = islastItem;
        }

        @Override
        public void setElement(Object obj) {
            if (obj instanceof PhoneNumber){
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                tvName.setVisibility(View.VISIBLE);
                tvOldNumb.setVisibility(View.VISIBLE);
                tvNewNumb.setVisibility(View.VISIBLE);
                tvName.setText(phoneNumber.getName());
                tvOldNumb.setText(phoneNumber.getJidNumber());
                tvNewNumb.setText(phoneNumber.getNewNumber());
            } else if (obj instanceof NonContact){
                NonContact nonContact = (NonContact) obj;
                tvName.setVisibility(View.GONE);
                tvOldNumb.setVisibility(View.VISIBLE);
                tvNewNumb.setVisibility(View.VISIBLE);
                tvOldNumb.setText(nonContact.getJidNumber());
                tvNewNumb.setText(nonContact.getNewJidNumber());
            }
            // The divider is set in both directions because a recycled holder may previously have
            // shown the last row.
            if (islastItem){
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
