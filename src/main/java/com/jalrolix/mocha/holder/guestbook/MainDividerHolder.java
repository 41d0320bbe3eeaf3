/*
 * Binds a text row used as a section divider in the guest-book staggered grid and stretches it
 * across the full screen width.
 */
package com.jalrolix.mocha.holder.guestbook;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class MainDividerHolder extends BaseViewHolder {
    private Context mContext;
    private ApplicationController mApplication;

    private String entry;

    private TextView mTvwDivider;

    private int screenWidth;

    public MainDividerHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        mApplication = (ApplicationController) mContext.getApplicationContext();

        mTvwDivider = itemView.findViewById(R.id.guest_book_divider);

        screenWidth = mApplication.getWidthPixels();
        // The width is set to the screen width once; the inflated view must already carry layout
        // params.
        itemView.getLayoutParams().width = screenWidth;
    }

    @Override
    public void setElement(Object obj) {
        // Full-span params make the divider occupy every column of the staggered grid. The cast
        // requires a StaggeredGridLayoutManager and throws ClassCastException for any other layout
        // manager. The span is set on each bind, on the params the view holds at that moment.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) getItemView().getLayoutParams();
        layoutParams.setFullSpan(true);

        // The bound object is the divider text itself.
        this.entry = (String) obj;
        mTvwDivider.setText(entry);
    }
}
