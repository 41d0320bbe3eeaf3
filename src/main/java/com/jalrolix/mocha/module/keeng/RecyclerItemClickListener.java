/*
 * Passes RecyclerView touch events to its listener without consuming them. Up and cancel actions
 * call onCancel, while any other action reports the child view under the touch point and its
 * adapter position through onTouchItem. The listener can be given at construction or later through
 * setListener; while it is null, events are ignored.
 */
package com.jalrolix.mocha.module.keeng;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Reports touches on RecyclerView items and the end or cancellation of a touch.
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private static final String TAG = "RecyclerItemClickListener";

    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onTouchItem(View parentView, View itemView, int position);
        void onCancel();
    }

    GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context) {
        this(context, null);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // getAction keeps pointer-index bits, so multi-touch actions such as ACTION_POINTER_UP
        // never equal these values and go to the else branch.
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mListener != null) {
                mListener.onCancel();
            }
        } else {
            // Touches over empty space find no child and report nothing.
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            if (childView != null && mListener != null) {
                // The reported position can be RecyclerView.NO_POSITION when the child has no
                // known adapter position.
                mListener.onTouchItem(view, childView, view.getChildAdapterPosition(childView));
            }
        }
        // Returning false never intercepts, so the RecyclerView and its children still scroll and
        // click normally, and onTouchEvent below is not called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
