/*
 * Supplies ViewPager pages that each show one subscriber account, reusing inflated views through a
 * ViewHolder kept in each view's tag. setDatas stores a copy of the account list, and getCount
 * reports either its size or Integer.MAX_VALUE when infinite looping is on. getView maps the pager
 * position back into the list through getPosition before binding. A number that passes
 * PhoneNumberHelper's check gets a balance card with colour-coded figures, and any other number
 * gets an add-account card. Every click is forwarded to the one listener set through
 * setOnClickListener, and each handler checks it for null first, so clicks before it is set do
 * nothing.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.module.keeng.base.RecyclingPagerAdapter;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

public class SCSubAccountAdapter extends RecyclingPagerAdapter {
    static final String TAG = "SCHomeInfoAdapter";
    /**
     * Only setDatas replaces this list, and nothing adds to or removes from it in place; it starts
     * empty, so getCount is 0 before any data arrives.
     */
    private List<SCSubListModel> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Off after construction; while on, positions run past the list size and getPosition folds
     * them back with a modulo.
     */
    private boolean isInfiniteLoop;
    /**
     * May stay null; every click handler in getView checks it before forwarding.
     */
    private AbsInterface.OnSCHomeListener onItemListener;

    public SCSubAccountAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isInfiniteLoop = false;
    }

    /**
     * Copies the elements into a new ArrayList so later changes to the caller's list do not alter
     * the pages; a null argument makes addAll throw. This method does not call
     * notifyDataSetChanged, so the pager is not refreshed here.
     */
    public void setDatas(List<SCSubListModel> datas) {
        ArrayList<SCSubListModel> list = new ArrayList<>();
        list.addAll(datas);
        this.datas = list;
    }

    /**
     * Folds a pager position into the list: with three accounts, position 7 gives 7 % 3 = 1.
     * Dividing by an empty list's size would throw ArithmeticException, which is why getView skips
     * this call when the list is empty.
     */
    private int getPosition(int position) {
        return isInfiniteLoop ? position % datas.size() : position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so after a data
        // change every page is destroyed and rebuilt through getView instead of keeping old
        // balances.
        return POSITION_NONE;
    }

    /**
     * An out-of-range position is logged and yields null, and getView then returns the page
     * without filling it; getView passes the wrapped position from getPosition unless the list is
     * empty.
     */
    public SCSubListModel getItem(int position) {
        try {
            return datas.get(position);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
            return null;
        }
    }

    /**
     * Integer.MAX_VALUE gives the pager a practically endless range while looping; getView maps
     * each of those positions back through getPosition.
     */
    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop() ? Integer.MAX_VALUE : datas.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        final ViewHolder holder;
        // A new page is inflated, its views are looked up once, and they are cached in a
        // ViewHolder stored as the view's tag. A recycled page reuses that holder, so each binding
        // below must reset every state it sets.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sc_sub_account, container, false);
            holder = new ViewHolder();
            holder.tvAccount = (TextView) convertView.findViewById(R.id.tvAccount);
            holder.tvPrepaid = (TextView) convertView.findViewById(R.id.tvPrepaid);
            holder.tvMainBalance = (TextView) convertView.findViewById(R.id.tvMainBalance);
            holder.tvPromotionData = (TextView) convertView.findViewById(R.id.tvPromotionData);
            holder.tvVoiceData = (TextView) convertView.findViewById(R.id.tvVoiceData);
            holder.tvVoiceBalance = (TextView) convertView.findViewById(R.id.tvVoiceBalance);
            holder.tvData = (TextView) convertView.findViewById(R.id.tvData);
            holder.tvMainBalanceUnit = (TextView) convertView.findViewById(R.id.tvMainBalanceUnit);
            holder.tvPromotionBalance = (TextView) convertView.findViewById(R.id.tvPromotionBalance);
            holder.tvDataBalance = (TextView) convertView.findViewById(R.id.tvDataBalance);
            holder.btnTopUp = (TextView) convertView.findViewById(R.id.btn_top_up);
            holder.layoutPhone = (RelativeLayout) convertView.findViewById(R.id.layout_phone);
            holder.layoutBalance = (RelativeLayout) convertView.findViewById(R.id.layout_balance);
            holder.layoutData = (LinearLayout) convertView.findViewById(R.id.layout_data);
            holder.layoutAddAccount = (LinearLayout) convertView.findViewById(R.id.layout_add_account);
            holder.btnAddAccount = (TextView) convertView.findViewById(R.id.btn_add_account);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With an empty list the raw position goes to getItem, which fails and returns null, so
        // the page is returned unbound.
        SCSubListModel model = getItem(datas.isEmpty() ? position : getPosition(position));
        if (model != null) {
            holder.tvAccount.setText(SCUtils.formatPhoneNumber(model.getIsdn()));
            // Captured as final so the root click handler below can pass this account to
            // onAccountClick.
            final SCSubListModel.OcsAccount ocsAccount = model.getOriginAccount();

            // The number check picks the card: a full balance card here and an add-account card in
            // the else branch. Visibilities and the phone background are set in both branches
            // because a recycled page may have shown the other card.
            if (PhoneNumberHelper.getInstant().isViettelNumber(model.getIsdn())) {

                holder.layoutPhone.setBackgroundResource(R.drawable.bg_sc_account);
                holder.tvPrepaid.setVisibility(View.VISIBLE);
                holder.layoutBalance.setVisibility(View.VISIBLE);
                holder.layoutData.setVisibility(View.VISIBLE);
                holder.layoutAddAccount.setVisibility(View.GONE);

                holder.tvPrepaid.setText(model.getSubType());
                holder.tvMainBalance.setText(SCUtils.numberFormat(ocsAccount.getBalance()));
                holder.tvPromotionData.setText(SCUtils.numberFormat(ocsAccount.getPromotion()));
                holder.tvVoiceData.setText(SCUtils.numberFormat(ocsAccount.getVoice()));
                holder.tvData.setText(SCUtils.numberFormat(ocsAccount.getData()));
                // The unit labels are fixed strings set on every bind rather than taken from the
                // model.
                holder.tvMainBalanceUnit.setText(" Ks");
                holder.tvPromotionBalance.setText(" MMK");
                holder.tvDataBalance.setText(" MB");

                // The main balance decides both colour and button action. A balance of 499 shows
                // in red with the top-up label and calls onTopupClick, while 500 or more shows in
                // black with the buy-pack label and calls onPackageListClick. The listener is
                // replaced on each bind, so the button follows the current balance.
                if (ocsAccount.getBalance() < 500) {
                    holder.btnTopUp.setText(context.getString(R.string.sc_home_top_up));

                    holder.tvMainBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                    holder.tvMainBalanceUnit.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));

                    holder.btnTopUp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemListener != null) {
                                onItemListener.onTopupClick();
                            }
                        }
                    });

                } else {
                    holder.btnTopUp.setText(context.getString(R.string.sc_home_buy_pack));

                    holder.tvMainBalance.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.tvMainBalanceUnit.setTextColor(ContextCompat.getColor(context, R.color.black));

                    holder.btnTopUp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemListener != null) {
                                onItemListener.onPackageListClick();
                            }
                        }
                    });
                }

                // Data, voice and promotion each turn red below their own threshold (200, 20 and
                // 500) and otherwise use sc_primary. Both colours are assigned explicitly so a
                // recycled page does not keep red from another account; for example, data of 199
                // is red and 200 is not.
                if (ocsAccount.getData() < 200) {
                    holder.tvData.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                    holder.tvDataBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                } else {
                    holder.tvData.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                    holder.tvDataBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                }

                if (ocsAccount.getVoice() < 20) {
                    holder.tvVoiceData.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                    holder.tvVoiceBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                } else {
                    holder.tvVoiceData.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                    holder.tvVoiceBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                }

                if (ocsAccount.getPromotion() < 500) {
                    holder.tvPromotionData.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                    holder.tvPromotionBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_color_home_red));
                } else {
                    holder.tvPromotionData.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                    holder.tvPromotionBalance.setTextColor(ContextCompat.getColor(context, R.color.sc_primary));
                }

                // Tapping anywhere on the balance card reports the account captured above.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onItemListener != null) {
                            onItemListener.onAccountClick(ocsAccount);
                        }

                    }
                });
            } else {

                // The add-account card shows the number returned by SCUtils.getPhoneNumber instead
                // of this model's ISDN.
                holder.tvAccount.setText(SCUtils.formatPhoneNumber(
                        SCUtils.getPhoneNumber()));

                holder.layoutPhone.setBackgroundResource(R.drawable.bg_sc_add_account);
                holder.tvPrepaid.setVisibility(View.GONE);
                holder.layoutBalance.setVisibility(View.GONE);
                holder.layoutData.setVisibility(View.GONE);
                holder.layoutAddAccount.setVisibility(View.VISIBLE);


                // The listeners on the root view and the top-up button from an earlier balance
                // card are cleared here so they do not stay on a recycled view.
                convertView.setOnClickListener(null);
                holder.btnTopUp.setOnClickListener(null);
                // Only this card wires the add button, which asks the listener to add a number.
                holder.btnAddAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemListener != null){
                            onItemListener.onAddNumber();
                        }
                    }
                });
            }

        }
        return convertView;
    }

    /**
     * Holds the views found once at inflation, so rebinding a recycled page needs no further
     * findViewById calls.
     */
    static class ViewHolder {
        public TextView tvAccount;
        public TextView tvPrepaid;
        public TextView tvMainBalance;
        public TextView tvPromotionData;
        public TextView tvVoiceData;
        public TextView tvVoiceBalance;
        public TextView tvData;
        public TextView tvMainBalanceUnit;
        public TextView tvPromotionBalance;
        public TextView tvDataBalance;
        public TextView btnTopUp;
        public RelativeLayout layoutPhone;
        public RelativeLayout layoutBalance;
        public LinearLayout layoutData;
        public LinearLayout layoutAddAccount;
        public TextView btnAddAccount;
    }

    public void setOnClickListener(AbsInterface.OnSCHomeListener listener) {
        this.onItemListener = listener;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the call can be chained after the constructor. It changes what getCount
     * reports, so it has to be set before the pager first asks for the count.
     */
    public SCSubAccountAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
