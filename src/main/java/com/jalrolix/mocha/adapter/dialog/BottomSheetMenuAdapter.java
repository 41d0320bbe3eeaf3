/*
 * Shows a list of ItemContextMenu entries as rows, each with an optional icon and a text label.
 * Mode flags pick one of two row layouts when holders are created, and pick the text color when
 * rows are bound. Each holder gets the click listener when it is created. Each bind gives the
 * holder's click setup the row's position and entry, then fills the row's views from that same
 * entry.
 */
package com.jalrolix.mocha.adapter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.CallHistoryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class BottomSheetMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CallHistoryAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructors replace this with the caller's list by reference, without copying it, so
     * later edits to that list show only after the RecyclerView is notified.
     */
    private ArrayList<ItemContextMenu> listItem = new ArrayList<>();
    private CallHistoryAdapter.HolderHistoryListener mHolderHistoryListener;
    private RecyclerClickListener mRecyclerClickListener;
    private boolean isMovieMode = false;
    private boolean isGroupMode = false;
    /**
     * Set only through the second constructor; it selects the alternative row layout and, with
     * isVideo, the entertainment text color.
     */
    private boolean isShort = false;
    private boolean isVideo = false;

    /**
     * When true, the plain row layout is used whatever the other mode flags say, but text colors
     * still follow isShort and isVideo.
     */
    private boolean isShare = false;

    public BottomSheetMenuAdapter(ApplicationController app, ArrayList<ItemContextMenu> list) {
        mApplication = app;
        mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = list;
    }

    public BottomSheetMenuAdapter(ApplicationController app, ArrayList<ItemContextMenu> list, boolean isShort) {
        mApplication = app;
        mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = list;
        this.isShort = isShort;
    }

    /**
     * Takes the inflater from ApplicationController.self() instead of a passed-in application, and
     * leaves mApplication unset.
     */
    public BottomSheetMenuAdapter(ArrayList<ItemContextMenu> list) {
        mLayoutInflater = (LayoutInflater) ApplicationController.self().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = list;
    }

    public boolean isMovieMode() {
        return isMovieMode;
    }

    public void setMovieMode(boolean isMovieMode) {
        this.isMovieMode = isMovieMode;
    }

    public void setGroupMode(boolean groupMode) {
        this.isGroupMode = groupMode;
    }
    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    public void setIsShare(boolean isShare){
        this.isShare = isShare;
    }

    /**
     * Affects only holders created after this call, because onCreateViewHolder copies the listener
     * into each new holder and nothing updates existing ones.
     */
    public void setRecyclerClickListener(RecyclerClickListener listener) {
        mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the row slot, not the entry in it.
        return position;
    }

    public Object getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        Log.d(TAG, "onCreateViewHolder");
        View v;
        // Flags are read only when a holder is created, so they should be set before the list is
        // first laid out. For example, isVideo true with isShare false inflates
        // holder_bottom_sheet_menu_mv, while isVideo true with isShare true inflates
        // holder_bottom_sheet_menu.
        if ((isMovieMode || isShort || isVideo) && !isShare) {
            v = mLayoutInflater.inflate(R.layout.holder_bottom_sheet_menu_mv, viewGroup, false);
        } else {
            v = mLayoutInflater.inflate(R.layout.holder_bottom_sheet_menu, viewGroup, false);
        }
        holder = new ViewHolder(mApplication, v, isMovieMode);
        ((BaseViewHolder) holder).setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        ((BaseViewHolder) holder).setViewClick(position, getItem(position));
        ((ViewHolder) holder).setElement(getItem(position));
    }

    private class ViewHolder extends BaseViewHolder {
        private Context mContext;
        private AppCompatImageView mImgIcon;
        private AppCompatTextView mTvwMessage;

        private ItemContextMenu mEntry;

        public ViewHolder(Context context, View convertView, boolean isMovieMode) {
            super(convertView);
            mContext = context;
            mImgIcon = convertView.findViewById(R.id.bottom_sheet_holder_icon);
            mTvwMessage = convertView.findViewById(R.id.bottom_sheet_holder_text);
        }

        @Override
        public void setElement(Object obj) {
            mEntry = (ItemContextMenu) obj;
            mTvwMessage.setText(mEntry.getText());
            // An image resource of -1 marks an entry without an icon. The icon view is then GONE
            // rather than INVISIBLE, so it takes no space in the row.
            if (mEntry.getImageRes() != -1) {
                mImgIcon.setVisibility(View.VISIBLE);
                mImgIcon.setImageResource(mEntry.getImageRes());
            } else {
                mImgIcon.setVisibility(View.GONE);
            }

            // Colors here are only set, never reset, and the flags apply to every row alike. When
            // isGroupMode and isShort or isVideo are all true, the later call wins and the
            // entertainment header color is used.
            if (isGroupMode) {
                android.util.Log.d(TAG, "setElement: 1231312");

                mTvwMessage.setTextColor(mTvwMessage.getContext().getResources().getColor(R.color.onmedia_text_title));
            }

            if (isShort || isVideo){
                mTvwMessage.setTextColor(mTvwMessage.getContext().getResources().getColor(R.color.v5_color_entertainment_header));

            }


        }
    }
}
