/*
 * An image button that switches between two repeat states, 0 showing ic_re_all and 1 showing
 * ic_re_one, on each click or when the state is set from code.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.util.Log;

public class RepeartToggle extends ImageView {
	private int state = 0;

	public RepeartToggle(Context context) {
		super(context);
		state = 0;
		this.setImageResource(R.drawable.ic_re_all);
	}

	public RepeartToggle(Context context, AttributeSet attrs) {
		super(context, attrs);
		state = 0;
		this.setImageResource(R.drawable.ic_re_all);
	}

	public RepeartToggle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		state = 0;
		this.setImageResource(R.drawable.ic_re_all);
	}

	@Override
	public boolean performClick() {
		Log.d("performClick", "" + state);
		// The state flips before super.performClick, so click listeners already see the new value;
		// any value other than 1 flips to 1.
		if (state == 1) {
			state = 0;
			this.setImageResource(R.drawable.ic_re_all);
		} else {
			state = 1;
			this.setImageResource(R.drawable.ic_re_one);
		}
		return super.performClick();
	}

	private void changeBackground() {
		if (state == 1)
			this.setImageResource(R.drawable.ic_re_one);
		else
			this.setImageResource(R.drawable.ic_re_all);
	}

	public int getState() {
		return state;
	}

	/**
	 * Values other than 0 and 1 are stored as given but shown with the ic_re_all icon.
	 */
	public void setState(int state) {
		this.state = state;
		changeBackground();
	}
}
