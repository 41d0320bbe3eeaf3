/*
 * RecyclerView that does not intercept touches landing on a child's nested hashtag row, so that
 * horizontal row handles its own scrolling while touches elsewhere go through the normal list
 * handling.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;

public class HelpCCRecyclerView extends RecyclerView {

    public HelpCCRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HelpCCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpCCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View v = findChildViewUnder(e.getX(), e.getY());
        if (v != null) {
            View rv = v.findViewById(R.id.recyclerViewHashTag);
            if (rv != null) {
                // Compares the touch's vertical offset from the child's top with the hashtag row's
                // span inside that child: a child at y 100 with the row at y 40 and height 30,
                // touched at y 150, gives an offset of 50, inside 40 to 70, so the touch is not
                // intercepted. Only the vertical span is checked.
                if (e.getY() - v.getY() > rv.getY() && e.getY() - v.getY() < rv.getHeight() + rv.getY()) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
