/*
 * Shows the members of a group call in a RecyclerView, one row per PhoneNumber. setData replaces
 * the whole list and redraws everything. onMove and swipe change the list in place and post
 * narrower notifications; they match the ItemTouchListener methods that a touch helper calls. Each
 * row holder reads its member from the adapter's list by position and draws the name, avatar,
 * section header, invite label and mic icon. It passes clicks to the listener given through
 * setListener.
 */
package com.jalrolix.mocha.call.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {
    /**
     * The adapter owns this copy of the members. Binding, moving and removing all index into it by
     * position.
     */
    private ArrayList<PhoneNumber> listMembers = new ArrayList<>();
    private MemberAdapter.OnItemClickListener listener;
    private Activity activity;

    public MemberAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(MemberAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(PhoneNumber member);
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = activity.getLayoutInflater().inflate(R.layout.item_member_call, parent, false);
        return new MemberHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberAdapter.MemberHolder holder, int position) {
        holder.updateData(position);
    }

    @Override
    public int getItemCount() {
        return listMembers.size();
    }

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * are not seen. A null argument makes addAll throw.
     */
    public void setData(List<PhoneNumber> data) {
        listMembers.clear();
        listMembers.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Moves one item by swapping it with each neighbour in turn, so the items in between shift by
     * one. Example: moving from 1 to 3 on [a,b,c,d], swapping 1 and 2 gives [a,c,b,d], and
     * swapping 2 and 3 gives [a,c,d,b].
     */
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(listMembers, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(listMembers, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes the row at position and tells the view to animate its removal. Later rows shift down
     * by one position.
     */
    public void swipe(int position, int direction) {
        listMembers.remove(position);
        notifyItemRemoved(position);
    }

    public class MemberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvHeader)
        AppCompatTextView tvHeader;
        @BindView(R.id.ivAvatar)
        RoundedImageView ivAvatar;
        @BindView(R.id.tvUserName)
        AppCompatTextView tvUserName;
        @BindView(R.id.ivMic)
        AppCompatImageView ivMic;
        @BindView(R.id.tvInvite)
        AppCompatTextView tvInvite;
        @BindView(R.id.tv_avatar)
        AppCompatTextView tvAvatar;

        private PhoneNumber member;

        MemberHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Taps on the whole row and taps on the invite label both go to onClick below.
            view.setOnClickListener(this);
            if (tvInvite != null) {
                tvInvite.setOnClickListener(this);
            }
        }

        void updateData(int position) {
            // Keeps the bound member so that onClick reports this row's member, even if positions
            // have changed since binding.
            member = listMembers.get(position);

            String contactName = TextHelper.getNamePhoneNumber(ApplicationController.self(), member.getJidNumber());
            tvUserName.setText(contactName);

            int sizeAvatar = (int) ApplicationController.self().getResources().getDimension(R.dimen.avatar_small_size);
            ApplicationController.self().getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, member, sizeAvatar);


            // A header shows on the first row and on each row whose isInCall differs from the row
            // above. Example: with in-call flags [true, true, false], rows 0 and 2 get headers and
            // row 1 gets none. Row 0 always gets the participating text; a later section start
            // gets the not-participating text.
            if (position == 0) {
                tvHeader.setVisibility(View.VISIBLE);
                tvHeader.setText(activity.getString(R.string.call_group_participating));
            } else {
                if (position > 0 && member.isInCall() != listMembers.get(position - 1).isInCall()) {
                    tvHeader.setVisibility(View.VISIBLE);
                    tvHeader.setText(activity.getString(R.string.call_group_not_participate));

                } else {
                    tvHeader.setVisibility(View.GONE);
                }
            }

            // The invite label appears only for members who are not in the call.
            if (member.isInCall()) {
                tvInvite.setVisibility(View.GONE);
            } else {
                tvInvite.setVisibility(View.VISIBLE);
                tvInvite.setText(R.string.invite);
            }

            updateMicState(member);
        }

        /**
         * Sets the mic icon from isEnableAudio for members in the call. For other members the icon
         * is left as it was.
         */
        public void updateMicState(PhoneNumber member) {
            if (member.isInCall()) {
                if (member.isEnableAudio()) {
                    ivMic.setImageResource(R.drawable.ic_call_group_mic_member);
                } else {
                    ivMic.setImageResource(R.drawable.ic_call_group_mic_member_off);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when no listener is set. With a listener, the label changes to the
            // invited text after the member is reported, whether the row or the label was tapped.
            if (null != listener) {
                listener.onItemClicked(member);
                tvInvite.setText(itemView.getContext().getString(R.string.call_group_invited));
            }
        }
    }
}
