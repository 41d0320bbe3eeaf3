/*
 * Recycler adapter that lists the individual calls of one call-history entry, with a single row
 * layout per CallHistoryDetail. The inner holder formats each row from the entry: the hour of the
 * call, a status label chosen by call state, a status colour, and a duration that appears only for
 * calls that were connected. The list is held by reference and replaced with setListData, which
 * does not refresh the view on its own.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.call.CallHistoryDetail;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class CallHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    private ArrayList<CallHistoryDetail> listItem;

    public CallHistoryDetailAdapter(ApplicationController app, ArrayList<CallHistoryDetail> listData) {
        mApplication = app;
        this.mLayoutInflater = (LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = listData;
    }

    /**
     * Replaces the reference without notifying observers; the caller must trigger the refresh.
     */
    public void setListData(ArrayList<CallHistoryDetail> listData) {
        this.listItem = listData;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    /**
     * Returns Object so that it fits BaseViewHolder.setElement, which takes an untyped element.
     */
    public Object getItem(int position) {
        return listItem.get(position);
    }

    /**
     * There is only one view type, so viewType is ignored. The application object serves as the
     * holder's Context for resources and colours.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.holder_call_history_detail, parent, false);
        CallHistoryDetailHolder viewHolder = new CallHistoryDetailHolder(view, mApplication);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallHistoryDetailHolder viewHolder = (CallHistoryDetailHolder) holder;
        viewHolder.setElement(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rebuilds every view on each setElement, so a recycled row keeps none of its previous text,
     * colour or visibility.
     */
    private class CallHistoryDetailHolder extends BaseViewHolder {

        private TextView mTvwHours;
        private TextView mTvwStatus;
        private TextView mTvwDuration;
        private CallHistoryDetail mEntry;
        private Context mContext;

        public CallHistoryDetailHolder(View view, Context mContext) {
            super(view);
            this.mContext = mContext;
            mTvwHours = (TextView) view.findViewById(R.id.holder_call_history_detail_hours);
            mTvwStatus = (TextView) view.findViewById(R.id.holder_call_history_detail_status);
            mTvwDuration = (TextView) view.findViewById(R.id.holder_call_history_detail_duration);
        }

        /**
         * Expects a CallHistoryDetail; any other object fails at the cast.
         */
        @Override
        public void setElement(final Object obj) {
            CallHistoryDetail item = (CallHistoryDetail) obj;
            mEntry = item;

            String hours = TimeHelper.getHourOfMessage(mEntry.getCallTime());
            mTvwHours.setText(hours);

            Resources res = mContext.getResources();
            String status;

            // call states: 2 out, 3 missed, 4 cancelled, 5 busy, anything else incoming
            if (mEntry.getCallState() == 5) {
                status = res.getString(R.string.call_state_busy);
            } else if (mEntry.getCallState() == 4) {
                status = res.getString(R.string.call_state_cancelled_call);
            } else if (mEntry.getCallState() == 3) {
                status = res.getString(R.string.call_state_miss_call);
            } else if (mEntry.getCallState() == 2) {
                status = res.getString(R.string.call_state_out_call);
            } else {
                status = res.getString(R.string.call_state_in_call);
            }
            mTvwStatus.setText(status);
            // Colour uses call state first and call type second. A missed call (state 3) is always
            // red. Otherwise call type 2 gets the callout colour and every other type gets the
            // default colour, so a busy call of type 2 shows the callout colour.
            if (mEntry.getCallState() == 3) {
                mTvwStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else if (mEntry.getCallType() == 2) {
                mTvwStatus.setTextColor(ContextCompat.getColor(mContext, R.color.bg_callout));
            } else {
                mTvwStatus.setTextColor(ContextCompat.getColor(mContext, R.color.bg_mocha));
            }

            // Busy, cancelled and missed calls hide the duration with INVISIBLE, not GONE, so the
            // row keeps its width and the columns stay aligned. All other states show the
            // duration, converted from seconds by secondsToTimer; for example, state 2 with
            // duration 75 shows the timer text for 75 seconds.
            if (mEntry.getCallState() == 5 ||
                    mEntry.getCallState() == 4 ||
                    mEntry.getCallState() == 3) {
                mTvwDuration.setVisibility(View.INVISIBLE);
            } else {
                mTvwDuration.setVisibility(View.VISIBLE);
                mTvwDuration.setText(Utilities.secondsToTimer(mEntry.getDuration()));
            }
        }
    }
}
