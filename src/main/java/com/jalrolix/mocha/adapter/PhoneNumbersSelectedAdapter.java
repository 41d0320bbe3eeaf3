/*
 * Backs a list widget with the chosen PhoneNumber entries, drawing each with its name, avatar and
 * a remove control. Removal is not done here: the control calls back into
 * ChooseMultiNumberFragment with the row position, and the fragment changes the list and
 * refreshes. The member list, when set, decides per row whether the control shows, by matching the
 * number's jid number.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.fragment.contact.ChooseMultiNumberFragment;

import java.util.ArrayList;

/**
 * Row of the numbers picked so far: avatar and name of each, with a remove button; numbers that
 * are already members of the thread have no remove button.
 */
public class PhoneNumbersSelectedAdapter extends BaseAdapter {
    private static final String TAG = PhoneNumbersSelectedAdapter.class.getSimpleName();

    private final Context mContext;
    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final ChooseMultiNumberFragment mFragment;
    /**
     * Avatar size in pixels, read once from a dimension resource and truncated to int.
     */
    private final int mSize;
    private ArrayList<PhoneNumber> mDatas;
    /**
     * Null means no row counts as a member, so every remove control shows.
     */
    private ArrayList<String> mMemberThread;

    public PhoneNumbersSelectedAdapter(Context context, ChooseMultiNumberFragment fragment, ArrayList<PhoneNumber> datas) {
        this.mContext = context;
        this.mApplication = (ApplicationController) context.getApplicationContext();
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mFragment = fragment;
        this.mDatas = datas;
        this.mSize = (int) context.getResources().getDimension(R.dimen.avatar_small_size);
    }

    public void setDatas(ArrayList<PhoneNumber> datas) {
        this.mDatas = datas;
    }

    public void setMemberThread(ArrayList<String> memberThread) {
        this.mMemberThread = memberThread;
    }

    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for a null list or an out-of-range index, unlike
        // getView, which reads the list directly.
        if (mDatas == null || position < 0 || position >= mDatas.size()) return null;
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_phone_numbers_selected, parent, false);
        }
        ImageView imgAvatar = convertView.findViewById(R.id.item_contact_view_avatar_circle);
        TextView tvAvatar = convertView.findViewById(R.id.contact_avatar_text);
        TextView tvName = convertView.findViewById(R.id.item_contact_view_name_text);
        View ivRemove = convertView.findViewById(R.id.ivRemove);
        // Read directly: getView is only asked for positions below getCount, which is 0 for a null
        // list.
        PhoneNumber phoneNumber = mDatas.get(position);
        tvName.setText(phoneNumber.getName());
        mApplication.getAvatarBusiness().setPhoneNumberAvatar(imgAvatar, tvAvatar, phoneNumber, mSize);
        // Membership is decided by matching the entry's jid number against the member list.
        boolean isMember = mMemberThread != null && mMemberThread.contains(phoneNumber.getJidNumber());
        // Visibility is set both ways so a reused row does not keep the previous row's state.
        ivRemove.setVisibility(isMember ? View.GONE : View.VISIBLE);
        // The fragment receives the position captured at bind time. After a removal, the rows must
        // be rebound so later rows report their new positions.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) mFragment.removePhoneNumberSelected(position);
            }
        });
        return convertView;
    }
}
