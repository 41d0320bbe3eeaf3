/*
 * Backs a RecyclerView of auto-play video rows: each row inflates holder_auto_play_video into an
 * AutoPlayVideoHolder that receives the application and the click callback. Each bind hands the
 * holder its AutoPlayVideoModel and its adapter position. The callback is captured when a holder
 * is created, so setCallBack must run before rows are laid out for new holders to get it.
 * Recycling and window-detach events are forwarded to the holder's test method with the event's
 * name.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.AutoPlayVideoModel;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.onmedia.AutoPlayVideoHolder;

import java.util.ArrayList;

public class AutoPlayListVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<AutoPlayVideoModel> listDatas;
    private OnItemClickListener mCallBack;
    private ApplicationController mApplication;

    public AutoPlayListVideoAdapter(ApplicationController application, ArrayList<AutoPlayVideoModel> data) {
        this.mApplication = application;
        listDatas = data;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller has to trigger a
     * refresh for the new list to show.
     */
    public void setListData(ArrayList<AutoPlayVideoModel> listDatas) {
        this.listDatas = listDatas;
    }

    public void setCallBack(OnItemClickListener onFullScreenCallBack) {
        mCallBack = onFullScreenCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_auto_play_video, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return new AutoPlayVideoHolder(view, mApplication, mCallBack);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).setElement(getItem(position));
        ((AutoPlayVideoHolder) holder).setPosition(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be built before any data arrives.
        return listDatas == null ? 0 : listDatas.size();
    }

    private AutoPlayVideoModel getItem(int posiotion) {
        return listDatas.get(posiotion);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((AutoPlayVideoHolder) holder).test("onViewRecycled");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((AutoPlayVideoHolder) holder).test("onViewDetachedFromWindow");
    }

    /**
     * Implemented by the host and passed unchanged into each holder at creation; onCompleted
     * receives the row position.
     */
    public interface OnItemClickListener {
        void onFullScreen();

        boolean onCompleted(int pos);
    }
}
