package com.jalrolix.mocha.module.selfcare.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount field: digits only, shown with thousands separators while typing; getMoney gives the
 * amount (0 when empty).
 */
public class MoneyInputEditText extends AppCompatEditText {
    private static final String TAG = MoneyInputEditText.class.getSimpleName();
    private static final long MAX_MONEY = 999999999999L;

    // Latin digits and comma whatever the app's language, so that getMoney reads back what is shown.
    private final DecimalFormat mFormat = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
    private boolean mFormatting;

    public MoneyInputEditText(Context context) {
        super(context);
        init();
    }

    public MoneyInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The number key listener would drop the separators that the formatting puts in.
        setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;
                mFormatting = true;
                String digits = s.toString().replaceAll("[^0-9]", "");
                String formatted = "";
                if (!digits.isEmpty()) {
                    long value = parse(digits);
                    formatted = mFormat.format(value);
                }
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                mFormatting = false;
            }
        });
    }

    private static long parse(String digits) {
        if (digits.length() > 12) {
            return MAX_MONEY;
        }
        return Long.parseLong(digits);
    }

    /** The typed amount without separators; 0 when nothing is typed. */
    public Long getMoney() {
        String digits = getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0L : parse(digits);
    }
}
