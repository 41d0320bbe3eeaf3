/*
 * Lists bot actions in a RecyclerView, one title row per action. The action list starts empty, and
 * setActionList replaces it, turning null into an empty list. Each bind passes the row's position
 * and action to the holder's click wiring, then sets the title text and selected state from the
 * action. A back action shows a fixed localized label instead of its own title.
 */
package com.jalrolix.mocha.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.bot.Action;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class OfficialActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = OfficialActionAdapter.class.getSimpleName();
    private ArrayList<Action> listData;
    private LayoutInflater inflater;
    private ApplicationController mApplication;
    private Resources mRes;
    private boolean isRequesting = false;

    private RecyclerClickListener mRecyclerClickListener;

    public OfficialActionAdapter(ApplicationController application) {
        this.mApplication = application;
        listData = new ArrayList<>();
        inflater = LayoutInflater.from(mApplication);
        mRes = application.getResources();
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh after replacing the list.
     */
    public void setActionList(ArrayList<Action> listData) {
        this.listData = listData == null ? new ArrayList<Action>() : listData;
    }

    public void setRequesting(boolean requesting) {
        isRequesting = requesting;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public Action getItem(int position) {
        return listData.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_official_action, parent, false);
        OfficialActionHolder holder = new OfficialActionHolder(view,mApplication);
        // The listener is passed at creation even when null, so it must be set before rows are
        // first created to reach them.
        holder.setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder");
        OfficialActionHolder holderChild = (OfficialActionHolder) holder;
        // Click wiring gets the position and action before setElement runs, so a click reports the
        // action currently bound to the row.
        holderChild.setViewClick(position,listData.get(position));
        holderChild.setElement(listData.get(position));
    }

    @Override
    public int getItemCount() {
        if (listData == null) {
            return 0;
        } else {
            return listData.size();
        }
    }

    private class OfficialActionHolder  extends BaseViewHolder {
        private final String TAG = OfficialActionHolder.class.getSimpleName();
        private TextView mTvwTitle;
        private ApplicationController mApplication;
        private Resources res;
        private Action mAction;

        public OfficialActionHolder(View itemView,ApplicationController mApplication) {
            super(itemView);
            this.mApplication = mApplication;
            res = mApplication.getResources();
            mTvwTitle = (TextView) itemView.findViewById(R.id.holder_oa_action_title);
        }

        @Override
        public void setElement(Object obj) {
            mAction = (Action) obj;
            // The action's selected flag drives the title view's selected state, so state-based
            // drawables in the layout can mark the chosen action.
            mTvwTitle.setSelected(mAction.isSelected());
            // Back actions show the fixed string resource rather than the action's own title.
            if(mAction.isActionBack()){
                mTvwTitle.setText(res.getString(R.string.official_action_back));
            }else{
                mTvwTitle.setText(mAction.getTitle());
            }
        }
    }
}
