/*
 * Panel with a title, a list of text choices and Choose / Close buttons. The selection lives in
 * the inner PickerUIListView, which records each tapped row. Choose reads that position back and
 * hands it, with its text, to the single registered listener. Close only notifies the listener and
 * leaves hiding the panel to it.
 */
package com.jalrolix.mocha.module.chatbot.widget.picker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mocha.app.databinding.ChatbotPickeruiBinding;

import java.util.List;

/**
 * Picker panel: a title, the list of choices and Choose / Close buttons. Choose reports the row
 * picked last to the listener.
 */
public class PickerUI extends LinearLayout {
    private static final String TAG = PickerUI.class.getSimpleName();

    private ChatbotPickeruiBinding mBinding;
    private PickerUIItemClickListener mListener;

    public PickerUI(Context context) {
        super(context);
        init();
    }

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflating with attach set to true makes the layout's views children of this
        // LinearLayout, so no further addView is needed.
        mBinding = ChatbotPickeruiBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.chooseTv.setText(android.R.string.ok);
        mBinding.closeTv.setText(android.R.string.cancel);
        mBinding.chooseTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = mBinding.pickerUiListview.getItemSelected();
                List<String> items = mBinding.pickerUiListview.getItems();
                // The selection starts at -1 and setItems does not reset it. The range check keeps
                // Choose silent until a row inside the current list is picked: with 3 items and
                // position 5, nothing is reported.
                if (mListener != null && pos >= 0 && pos < items.size()) {
                    mListener.onItemClickPickerUI(pos, items.get(pos));
                }
            }
        });
        mBinding.closeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClose();
            }
        });
    }

    public void setTitle(String title) {
        mBinding.titleTv.setText(title);
        // An empty or null title hides the title row instead of leaving a blank line.
        mBinding.titleTv.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setItems(List<String> items, int positionSelected) {
        // Items go in first because setItemSelected only scrolls to positions inside the current
        // list.
        mBinding.pickerUiListview.setItems(items);
        mBinding.pickerUiListview.setItemSelected(positionSelected);
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.mListener = listener;
    }

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int position, String value);

        void onClose();
    }
}
