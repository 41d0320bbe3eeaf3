package com.jalrolix.mocha.module.newdetails.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the page dots above the article pager in fragment_main_news_detail; the layout sizes
 * and places it, nothing in the app sets pages on it.
 */
public class PageIndicatorViewCustom extends View {
    private static final String TAG = "PageIndicatorViewCustom";

    public PageIndicatorViewCustom(Context context) {
        super(context);
    }

    public PageIndicatorViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
