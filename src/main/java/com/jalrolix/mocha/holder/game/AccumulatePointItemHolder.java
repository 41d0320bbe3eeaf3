/*
 * Binds one row of the points list from an AccumulatePointItem and passes its button tap to an
 * AccumulatePagerAdapter.ItemListener. The constructor looks up the four child views and the icon
 * size once. setElement stores the entry, fills the views according to the item type and attaches
 * the click handler, and onClick reads that stored entry to choose the callback. The holder is
 * reused for other rows, so each bind has to reset the visibility of the button and icon, and a
 * tap acts on the entry from the latest setElement call.
 */
package com.jalrolix.mocha.holder.game;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.AccumulatePagerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.game.AccumulatePointItem;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;

public class AccumulatePointItemHolder extends BaseViewHolder
        implements View.OnClickListener {

    private Context mContext;
    private ApplicationController mApplication;
    private AccumulatePagerAdapter.ItemListener mListener;
    private AccumulatePointItem mEntry;

    // View
    private TextView mTvwTitle;
    private TextView mTvwDesc;
    private TextView mBtnAction;
    private ImageView mImgIcon;

    /**
     * Edge length in pixels of the icon load target, used for both width and height. getDimension
     * returns a float, which the cast truncates.
     */
    private int size;

    public AccumulatePointItemHolder(View itemView, Context context,
                                     AccumulatePagerAdapter.ItemListener listener) {
        super(itemView);
        this.mContext = context;
        mApplication = (ApplicationController) context.getApplicationContext();
        this.mListener = listener;

        mTvwTitle = itemView.findViewById(R.id.holder_accumulate_label);
        mTvwDesc = itemView.findViewById(R.id.holder_accumulate_desc);
        mBtnAction = itemView.findViewById(R.id.holder_accumulate_button);
        mImgIcon = itemView.findViewById(R.id.img_icon_accumulate);

        size = (int) mApplication.getResources().getDimension(R.dimen.size_image_intro_group);
    }

    @Override
    public void setElement(Object obj) {
        // The cast assumes the adapter passes only AccumulatePointItem objects; any other type
        // throws ClassCastException.
        mEntry = (AccumulatePointItem) obj;
        mTvwTitle.setText(mEntry.getTitle());
        // Each known case sets the button and icon visibility because a recycled holder may still
        // show them from an earlier row. An unknown type reaches default, which leaves everything
        // except the title as the previous row set it.
        switch (mEntry.getItemType()) {
            case 0: // mission
                mTvwDesc.setText(mEntry.getDesc());
                mBtnAction.setText(mEntry.getLabelButton());
                mBtnAction.setVisibility(View.VISIBLE);
                mImgIcon.setVisibility(View.VISIBLE);
                // With no icon URL the default drawable is shown, and any pending load for this
                // view is cancelled so an image requested for an earlier row cannot replace it
                // later.
                if (TextUtils.isEmpty(mEntry.getIcon())) {
                    mImgIcon.setImageResource(R.drawable.ic_accumulate_default);
                    mApplication.getUniversalImageLoader().cancelDisplayTask(mImgIcon);
                } else {
                    mApplication.getUniversalImageLoader().displayImage(mEntry.getIcon(),
                            new ImageViewAwareTargetSize(mImgIcon, size, size));
                }
                break;
            case 1: // exchange
                mTvwDesc.setText(mEntry.getDesc());
                mBtnAction.setText(mEntry.getLabelButton());
                mBtnAction.setVisibility(View.VISIBLE);
                mImgIcon.setVisibility(View.GONE);
                break;
            case 2: // exchange history
                // History rows reuse the description line for the creation date and hide the
                // button, so onClick never fires for them.
                mTvwDesc.setText(mEntry.getCreatedDate());
                mBtnAction.setVisibility(View.GONE);
                mImgIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // set listener
        setListener();
    }

    /**
     * Runs on every bind; setOnClickListener replaces the earlier handler, so repeated calls do
     * not stack.
     */
    private void setListener() {
        mBtnAction.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.holder_accumulate_button:
                // Taps are ignored when there is no listener. For type 0, only the exact string
                // INSTALLAPP goes to onInstallAppClick; every other mission type, including null,
                // goes to onDeepLinkClick because equals is called on the constant. Type 1 goes to
                // onExchangeClick, and any other type does nothing.
                if (mListener != null) {
                    if (mEntry.getItemType() == 0) {
                        if ("INSTALLAPP".equals(mEntry.getMissionType())) {
                            mListener.onInstallAppClick(mEntry);
                        } else {
                            mListener.onDeepLinkClick(mEntry);
                        }
                    } else if (mEntry.getItemType() == 1) {
                        mListener.onExchangeClick(mEntry);
                    }
                }
                break;
            default:
                break;
        }
    }
}
