/*
 * Shows one row per day of a daily reward streak and forwards claim button taps with the day and
 * its adapter position. The look of a row depends on the day's type: type 1 is the claimable day,
 * drawn with images from the shared InfoDailyQuestModel, while other types show a state icon, and
 * type 2 also shows a countdown that the owner fills in through setTime. setDailyQuestModel must
 * be called before any type 1 row is bound, since that bind reads the model without a null check.
 */
package com.jalrolix.mocha.module.daily_quest.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.daily_quest.model.InfoDailyQuestModel;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class SCDailyQuestAdapter extends BaseAdapter<SCDailyQuestAdapter.DailyQuestViewHolder> {
    /**
     * Replaced as a whole by submitList, which does not notify the list; getItemCount gives 0
     * unless Utilities.notEmpty accepts it.
     */
    ArrayList<InfoDailyQuestModel.DayList> data = new ArrayList<>();
    private OnClickClaimDailyQuestListener listener;
    /**
     * Source of the claim button and current-day background images for type 1 rows.
     */
    private InfoDailyQuestModel dailyQuestModel;

    public SCDailyQuestAdapter(Activity activity) {
        super(activity);
    }

    public void submitList(ArrayList<InfoDailyQuestModel.DayList> data) {
        this.data = data;
    }

    public void setListener(OnClickClaimDailyQuestListener listener) {
        this.listener = listener;
    }

    public InfoDailyQuestModel getDailyQuestModel() {
        return dailyQuestModel;
    }

    public void setDailyQuestModel(InfoDailyQuestModel dailyQuestModel) {
        this.dailyQuestModel = dailyQuestModel;
    }

    @NonNull
    @Override
    public DailyQuestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent passed, the layout_ attributes on the item's root view are not applied
        // when it is inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_quest, null);
        return new DailyQuestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyQuestViewHolder holder, int position) {
        InfoDailyQuestModel.DayList data = this.data.get(position);
        holder.setElement(data);
    }

    @Override
    public int getItemCount() {
        return Utilities.notEmpty(data) ? data.size() : 0;
    }

    public ArrayList<InfoDailyQuestModel.DayList> getData() {
        return data;
    }

    public interface OnClickClaimDailyQuestListener {
        /**
         * pos is the holder's adapter position at tap time.
         */
        void onClickClaim(InfoDailyQuestModel.DayList data, int pos);
    }

    public class DailyQuestViewHolder extends BaseViewHolder {
        private AppCompatTextView tvDay;
        private AppCompatImageView icState;
        private AppCompatTextView tvData;
        private AppCompatImageView imgButtonClaim;
        private AppCompatImageView imgBackground;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvPoint;
        /**
         * The day last bound here, read by the click handler when the button is tapped.
         */
        InfoDailyQuestModel.DayList data;

        public DailyQuestViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
            icState = itemView.findViewById(R.id.icState);
            tvTime = itemView.findViewById(R.id.tvTimeRemain);
            imgButtonClaim = itemView.findViewById(R.id.imgButtonClaim);
            imgBackground = itemView.findViewById(R.id.imgBackground);
            imgButtonClaim.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound to a position.
                    listener.onClickClaim(data, getAdapterPosition());
                }
            });
        }

        @Override
        public void setElement(Object element) {
            data = (InfoDailyQuestModel.DayList) element;
            tvDay.setText(mContext.getString(R.string.day_dq, data.getDay()));
            // Only type 2 shows the countdown line, whose text comes from setTime.
            if (data.type == 2) {
                tvTime.setVisibility(View.VISIBLE);
            } else {
                // Clears any countdown left by a recycled row; an invisible view still takes up
                // its layout space.
                tvTime.setText("\n");
                tvTime.setVisibility(View.INVISIBLE);
            }
            if (data.type == 1) {
                icState.setVisibility(View.INVISIBLE);
                // Visibility is restored here, since a recycled holder may have last bound a
                // non-current day that hid the claim button.
                imgButtonClaim.setVisibility(View.VISIBLE);
                // The button stays visible once claimed but no longer accepts taps.
                imgButtonClaim.setEnabled(!data.isClaim());
                imgBackground.setVisibility(View.VISIBLE);
                // The images come from the shared model rather than the day, with bundled
                // drawables shown if a load fails.
                Glide.with(mContext).asBitmap().error(R.drawable.bg_daily_quest_current).load(dailyQuestModel.getImgDailyReward()).into(imgBackground);
                Glide.with(mContext).asBitmap().error(R.drawable.bg_btn_claim_state).load(dailyQuestModel.getImgButtonClaim()).into(imgButtonClaim);
                getItemView().setBackgroundResource(R.color.transparent);
            } else {
                imgBackground.setVisibility(View.VISIBLE);
                icState.setVisibility(View.VISIBLE);
                // Kept invisible rather than gone, so the button's space stays reserved on
                // non-claimable days.
                imgButtonClaim.setVisibility(View.INVISIBLE);
                Glide.with(mContext).asBitmap().error(R.drawable.bg_daily_quest_claimed).load(data.getBackgroundUrl()).into(imgBackground);
                // Type picks the fallback icon: 0 the claimed icon, 2 the next-box icon, any other
                // type the waiting-box icon.
                if (data.type == 0) {
                    Glide.with(mContext).asBitmap().error(R.drawable.ic_claimed_dq).load(data.getImageUrl()).into(icState);
                } else if (data.type == 2) {
                    Glide.with(mContext).asBitmap().error(R.drawable.ic_box_question_next).load(data.getImageUrl()).into(icState);
                } else {
                    Glide.with(mContext).asBitmap().error(R.drawable.ic_box_question_waiting).load(data.getImageUrl()).into(icState);
                }
            }
        }


        /**
         * Fills the countdown text of this row; it is only visible on type 2 rows.
         */
        public void setTime(String time) {
            tvTime.setText(mContext.getString(R.string.claim_after, time));
        }
    }
}
