/*
 * Lists the topics from a string array in a RecyclerView whose rows are plain TextViews built in
 * code. The chosen topic is tracked as an index in mSelected, which the adapter and the button
 * handler share. A row tap moves the selection, redraws the old and new rows and enables the
 * positive button, which then reads mTopics at that index. The topic array is only loaded in
 * onCreate, so the adapter and onClick depend on onCreate having run.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogPostConfideBinding;

/**
 * Dialog to open a confide room with strangers: the user picks one topic from the list
 * (R.array.stranger_confide_topics); the positive button, enabled once a topic is picked, hands
 * the topic text to the PositiveListener.
 */
public class DialogPostConfide extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogPostConfide.class.getSimpleName();

    private String mPositiveLabel;
    private String mNegativeLabel;
    private PositiveListener<String> mPositiveListener;
    private DialogPostConfideBinding mBinding;
    /**
     * Empty until onCreate loads the array, so the list shows no rows before that.
     */
    private String[] mTopics = new String[0];
    /**
     * A value of -1 means no topic is picked; otherwise it is an index into mTopics.
     */
    private int mSelected = -1;

    public DialogPostConfide(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    public DialogPostConfide setPositiveLabel(String positiveLabel) {
        this.mPositiveLabel = positiveLabel;
        return this;
    }

    public DialogPostConfide setNegativeLabel(String negativeLabel) {
        this.mNegativeLabel = negativeLabel;
        return this;
    }

    public DialogPostConfide setPositiveListener(PositiveListener<String> positiveListener) {
        this.mPositiveListener = positiveListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogPostConfideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTopics = getContext().getResources().getStringArray(R.array.stranger_confide_topics);
        mBinding.dialogButtonHelp.setVisibility(View.GONE);
        // Without a label the positive button keeps the layout's own text, whereas the negative
        // button is hidden.
        if (!TextUtils.isEmpty(mPositiveLabel)) {
            mBinding.dialogButtonPositive.setText(mPositiveLabel);
        }
        if (TextUtils.isEmpty(mNegativeLabel)) {
            mBinding.dialogButtonNegative.setVisibility(View.GONE);
        } else {
            mBinding.dialogButtonNegative.setText(mNegativeLabel);
        }
        // The positive button starts disabled and is only enabled by a row tap.
        mBinding.dialogButtonPositive.setEnabled(false);
        mBinding.dialogButtonPositive.setOnClickListener(this);
        mBinding.dialogButtonNegative.setOnClickListener(this);
        mBinding.dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.dialogRecyclerView.setAdapter(new TopicAdapter());
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.dialogButtonPositive) {
            // Guards the no-selection case, so mTopics is never indexed with -1.
            if (mSelected < 0) {
                return;
            }
            String topic = mTopics[mSelected];
            dismiss();
            if (mPositiveListener != null) {
                mPositiveListener.onPositive(topic);
            }
        } else if (v == mBinding.dialogButtonNegative) {
            dismiss();
        }
    }

    private class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // 12 dp is turned into pixels for the current screen: at a density of 2.0 this gives
            // 24 px of padding on each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(mTopics[position]);
            // Rows are recycled, so the selection state and colour are set on every bind, not only
            // on the tapped row.
            boolean selected = position == mSelected;
            textView.setSelected(selected);
            textView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.bg_mocha : R.color.black));
            textView.setOnClickListener(v -> {
                int old = mSelected;
                // The holder's adapter position is read at click time, because the position given
                // at bind time can be stale once other rows change.
                mSelected = holder.getBindingAdapterPosition();
                // Both the previous row and the new row are redrawn so that only one shows as
                // selected; on the first tap old is -1, so only the new row changes.
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(mSelected);
                mBinding.dialogButtonPositive.setEnabled(true);
            });
        }

        @Override
        public int getItemCount() {
            return mTopics.length;
        }
    }
}
