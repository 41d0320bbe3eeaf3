/*
 * Lists StrangerMusic entries in a RecyclerView with two row kinds, chosen by each item's
 * getTypeObj. Type 2 gets a StrangerAroundHolder and any other value gets a StrangerMusicHolder.
 * Both kinds receive the interaction listener when they are created. Only music rows also get a
 * set of sizes on every bind. initLayoutParams computes those sizes once from a base height, and
 * the constructor reads the avatar size from a dimension resource. Around rows are bound with
 * their element alone.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.helper.LayoutHelper;
import com.jalrolix.mocha.holder.StrangerAroundHolder;
import com.jalrolix.mocha.holder.StrangerMusicHolder;
import com.jalrolix.mocha.listeners.StrangerMusicInteractionListener;

import java.util.ArrayList;

public class StrangerMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private int contentMargin;
    private int fraHeight;
    private int fraWidth;
    private int headphoneWidth;
    private int holderHeight;
    private StrangerMusicInteractionListener mListener;
    private ArrayList<StrangerMusic> mStrangerMusics;
    private int sizeAvatar;
    private int starHeight;
    private int starMargin;

    public StrangerMusicAdapter(Context context, ArrayList<StrangerMusic> arrayList, StrangerMusicInteractionListener strangerMusicInteractionListener) {
        this.mContext = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mStrangerMusics = arrayList;
        this.mListener = strangerMusicInteractionListener;
        // getDimension returns pixels as a float, and the cast drops the fraction.
        this.sizeAvatar = (int) this.mContext.getResources().getDimension(R.dimen.avatar_small_size);
        initLayoutParams();
    }

    /**
     * Replaces the list reference without notifying observers; a null list makes getItemCount
     * return 0.
     */
    public void setStrangerStrangers(ArrayList<StrangerMusic> arrayList) {
        this.mStrangerMusics = arrayList;
    }

    public Object getItem(int i) {
        return this.mStrangerMusics.get(i);
    }

    public int getItemCount() {
        ArrayList<StrangerMusic> arrayList = this.mStrangerMusics;
        return arrayList == null ? 0 : arrayList.size();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * The item's own type becomes the view type, which keeps the two holder kinds in separate
     * pools.
     */
    public int getItemViewType(int i) {
        return ((StrangerMusic) getItem(i)).getTypeObj();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 2 is singled out, so every other value, including unexpected ones, gets the
        // music layout.
        if (i == 2) {
            return new StrangerAroundHolder(this.inflater.inflate(R.layout.holder_stranger_arround, viewGroup, false), this.mContext, this.mListener);
        }
        return new StrangerMusicHolder(this.inflater.inflate(R.layout.holder_stranger_music, viewGroup, false), this.mContext, this.mListener);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Recomputes the same type RecyclerView used to create this holder, so each cast matches
        // the holder's class.
        if (getItemViewType(i) == 2) {
            ((StrangerAroundHolder) viewHolder).setElement(getItem(i));
            return;
        }
        StrangerMusicHolder strangerMusicHolder = (StrangerMusicHolder) viewHolder;
        strangerMusicHolder.setElement(getItem(i));
        // Sizes are reapplied on every bind, because a recycled holder has no record of the values
        // it last received.
        strangerMusicHolder.setLayoutParams(this.holderHeight, this.contentMargin, this.headphoneWidth, this.starHeight, this.fraHeight, this.fraWidth, this.starMargin, this.sizeAvatar);
    }

    // All holder dimensions are derived from the stranger music layout height
    public void initLayoutParams() {
        this.holderHeight = LayoutHelper.getHeightLayoutStrangerMusic(this.mContext.getResources());
        // Integer division throughout. With a base height of 100 this gives margin 12, headphone
        // width 12*16/10+100=119, star height 20, frame height 106, frame width 200 and star
        // margin 18. Multiplying before dividing matters here, since 12*(16/10) would give only
        // 12.
        this.contentMargin = this.holderHeight / 8;
        this.headphoneWidth = this.contentMargin * 16 / 10 + this.holderHeight;
        this.starHeight = this.holderHeight / 5;
        this.fraHeight = this.contentMargin / 2 + this.holderHeight;
        this.fraWidth = this.holderHeight * 2;
        this.starMargin = this.contentMargin * 3 / 2;
    }
}
