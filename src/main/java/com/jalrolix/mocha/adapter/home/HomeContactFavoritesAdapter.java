/*
 * Shows PhoneNumbers through a private FavoriteHolder that sets the name and asks the avatar
 * business for a picture at the small avatar size. Clicks go through BaseViewHolder to the
 * RecyclerClickListener. The listener reaches a holder at creation and again on every bind, and
 * each bind also passes the current position and item, so a click reports the row as it is shown
 * now. The data list is shared with the caller and may be null, which shows no rows.
 */
package com.jalrolix.mocha.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Horizontal strip of favourite or recent contacts: avatar and name; a click on one goes to the
 * recycler click listener.
 */
public class HomeContactFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HomeContactFavoritesAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<PhoneNumber> mData;
    private RecyclerClickListener mRecyclerClickListener;

    public HomeContactFavoritesAdapter(ApplicationController application, ArrayList<PhoneNumber> data) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mData = data;
    }

    public void setData(ArrayList<PhoneNumber> data) {
        this.mData = data;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    public PhoneNumber getItem(int position) {
        // Throws for an index outside the list; within this class it is called only with positions
        // the RecyclerView binds, which stay below getItemCount.
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavoriteHolder holder = new FavoriteHolder(mLayoutInflater.inflate(R.layout.holder_contact_favorite, parent, false));
        holder.setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteHolder favoriteHolder = (FavoriteHolder) holder;
        // Repeated on bind, so a listener set after rows were created still reaches them.
        favoriteHolder.setRecyclerClickListener(mRecyclerClickListener);
        // A reused holder would otherwise report the position and item of the row it showed
        // earlier.
        favoriteHolder.setViewClick(position, getItem(position));
        favoriteHolder.setElement(getItem(position));
    }

    private class FavoriteHolder extends BaseViewHolder {
        private final ImageView mImgAvatar;
        private final TextView mTvwAvatar;
        private final TextView mTvwName;
        private final int mSize;

        FavoriteHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.item_contact_view_avatar_circle);
            mTvwAvatar = itemView.findViewById(R.id.contact_avatar_text);
            mTvwName = itemView.findViewById(R.id.item_contact_view_name_text);
            // Computed once per holder and truncated to whole pixels by the cast, e.g. 40.5
            // becomes 40.
            mSize = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
        }

        @Override
        public void setElement(Object obj) {
            PhoneNumber phoneNumber = (PhoneNumber) obj;
            // TextView shows a null name as empty text, so a contact without a name leaves the
            // label blank.
            mTvwName.setText(phoneNumber.getName());
            mApplication.getAvatarBusiness().setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phoneNumber, mSize);
        }
    }
}
