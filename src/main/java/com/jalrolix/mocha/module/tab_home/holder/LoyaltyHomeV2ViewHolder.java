/*
 * Builds the home tab's account card for a RecyclerView. It shows the loyalty points and rank, the
 * selected number with its main, voice and data balances, a horizontal strip of the other numbers,
 * and a one-item strip holding an add button. bindData stores an AccountHomeModel that the outer
 * holder and every inner NumberViewHolder share and change. Tapping a number in the strip swaps it
 * with currentSelect inside listModelShow, then updates the header and balances through setPoint.
 * Tapping the card, the point area or the add item starts another activity.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;
import com.jalrolix.mocha.module.tab_home.model.NumberConvert;
import com.jalrolix.mocha.module.tab_home.ui.OverlapItemDecoration;
import com.jalrolix.mocha.module.tab_home.utils.ConvertHelper;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;

public class LoyaltyHomeV2ViewHolder extends BaseAdapter.ViewHolder {
    private AppCompatTextView tvPoint, tvNumber, tvBalance, tvUnitBalance, tvVoice, tvUnitVoice, tvData, tvUniteData;
    private RecyclerView rvNumber;
    private AppCompatTextView tvNotMytel;
    private AppCompatImageView icRank, icBalance, icVoice, icData, icExpand;
    private LoyaltyHomeHolder.AccountHomeClickListener accountHomeClickListener;
    /**
     * Held weakly so the holder does not keep the activity reachable. NumberViewHolder reads it
     * with get() for fonts and for starting the add-number screen.
     */
    private WeakReference<BaseSlidingFragmentActivity> wrActivity;
    private BaseAdapter<BaseAdapter.ViewHolder, SCLoyaltyBalanceModel> adapterNumber;

    private RecyclerView rvAdd;

    private View viewBindNumber;
    /**
     * Set on each bindData and changed in place by NumberViewHolder clicks. Its currentSelect is
     * the number shown in tvNumber, and a click removes that model from listModelShow.
     */
    private AccountHomeModel accountHomeModel;

    public LoyaltyHomeV2ViewHolder(View itemView, BaseSlidingFragmentActivity activity, LoyaltyHomeHolder.AccountHomeClickListener listener) {
        super(itemView);

        wrActivity = new WeakReference<>(activity);

        tvPoint = itemView.findViewById(R.id.tvPoint);
        tvNumber = itemView.findViewById(R.id.tvNumber);
        tvBalance = itemView.findViewById(R.id.tvBalance);
        tvUnitBalance = itemView.findViewById(R.id.tvUnitBalance);
        tvVoice = itemView.findViewById(R.id.tvVoice);
        tvUnitVoice = itemView.findViewById(R.id.tvUnitVoice);
        tvData = itemView.findViewById(R.id.tvData);
        tvUniteData = itemView.findViewById(R.id.tvDataUnit);
        rvNumber = itemView.findViewById(R.id.rvNumber);
        tvNotMytel = itemView.findViewById(R.id.tvNotMytel);

        icRank = itemView.findViewById(R.id.icRank);
        tvUnitBalance = itemView.findViewById(R.id.tvUnitBalance);
        tvUnitVoice = itemView.findViewById(R.id.tvUnitVoice);
        tvUniteData = itemView.findViewById(R.id.tvUnitData);

        icBalance = itemView.findViewById(R.id.icBalance);
        icVoice = itemView.findViewById(R.id.icVoice);
        icData = itemView.findViewById(R.id.icData);
        icExpand = itemView.findViewById(R.id.icExpand);

        rvAdd = itemView.findViewById(R.id.rvAdd);
        rvNumber.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Its items are the listModelShow list passed in bindData. There is a single view type, so
        // every entry is a NumberViewHolder.
        adapterNumber = new BaseAdapter<BaseAdapter.ViewHolder, SCLoyaltyBalanceModel>(activity) {
            @NonNull
            @Override
            public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new NumberViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_number_loyalty, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder baseViewHolder, int i) {
                baseViewHolder.bindData(getItem(i), i);
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }
        };


        // The 10dp value goes to OverlapItemDecoration. NumberViewHolder.bindData gives earlier
        // items a higher elevation, so they draw above the items after them.
        rvNumber.addItemDecoration(new OverlapItemDecoration(Utilities.dpToPx(10)));
        rvNumber.setAdapter(adapterNumber);
        // Does nothing until bindData has supplied a model with a selection. The amounts are read
        // through getMainBalance(), so that object and its main, data, promo and voice parts must
        // be non-null when isMytel() is true.
        itemView.findViewById(R.id.viewContent).setOnClickListener(v -> {
            if (accountHomeModel == null || accountHomeModel.currentSelect == null) return;

            SCLoyaltyBalanceModel model = accountHomeModel.currentSelect;
            if (model.isMytel()) {
                SCSubListModel.OcsAccount ocsAccount = new SCSubListModel.OcsAccount();
                ocsAccount.setBalance(model.getMainBalance().getMain().getAmount());
                ocsAccount.setData(model.getMainBalance().getData().getAmount());
                // The promotion amount is narrowed to int by this cast before it is stored.
                ocsAccount.setPromotion((int) model.getMainBalance().getPromo().getAmount());
                ocsAccount.setVoice(model.getMainBalance().getVoice().getAmount());

                Intent intent = new Intent(activity, TabSelfCareActivity.class);
                // TYPE 2 is passed together with an SCBundle built from -1 and the OcsAccount
                // holding the four copied amounts.
                intent.putExtra("TYPE", 2);
                intent.putExtra("DATA", new SCBundle(-1, ocsAccount));
                activity.startActivity(intent);
            } else {
                // When isMytel() is false, no balance is copied and the fixed schema link is
                // opened through DeepLinkHelper instead.
                DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://account", false);
            }
        });
        // Does not depend on bound data: the point area always opens TabSelfCareActivity with TYPE
        // 13 and no other extras.
        itemView.findViewById(R.id.layoutPoint).setOnClickListener(v -> {
            if (activity != null) {
                Intent intent = new Intent(activity, TabSelfCareActivity.class);
                intent.putExtra("TYPE", 13);
                activity.startActivity(intent);
            }
        });

        // Its adapter always reports one item and binds a freshly built SCLoyaltyBalanceModel.
        // When that model's msisdn is null, NumberViewHolder draws it as the "+" add button and
        // routes its click to the add-number flow.
        rvAdd.setLayoutManager(new LinearLayoutManager(rvNumber.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvAdd.setAdapter(new BaseAdapter<BaseAdapter.ViewHolder, SCLoyaltyBalanceModel>(activity) {
            @NonNull
            @Override
            public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new NumberViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_number_loyalty, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder baseViewHolder, int i) {
                baseViewHolder.bindData(new SCLoyaltyBalanceModel(), i);
            }

            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }
        });
    }

    @Override
    public void bindData(Object item, int pos) {
        // The item must be an AccountHomeModel, or the cast throws ClassCastException.
        accountHomeModel = (AccountHomeModel) item;
        adapterNumber.setItems(accountHomeModel.getListModelShow());
        adapterNumber.notifyDataSetChanged();
        // setPoint returns early when currentSelect is null. In that case a recycled holder keeps
        // the balance text from its previous bind, and tvNumber is likewise left unchanged.
        setPoint();
        if (accountHomeModel.currentSelect != null) {
            tvNumber.setText(accountHomeModel.currentSelect.getMsisdn());
        }

        if (accountHomeModel.getLoyaltyModel() != null) {
            icRank.setImageResource(SCUtils.getRankResourceV2(accountHomeModel.getLoyaltyModel().getName()));
            SCLoyaltyModel.Balance pointBalance = null;
            // Scans the balances in order and keeps the first one whose code is
            // TELCO_EXCHANGEABLE_POINTS. If none matches, the points shown come from 0.
            for (int i = 0; i < accountHomeModel.getLoyaltyModel().getBalances().size(); i++) {
                SCLoyaltyModel.Balance bl = accountHomeModel.getLoyaltyModel().getBalances().get(i);
                if ("TELCO_EXCHANGEABLE_POINTS".equals(bl.getLoyaltyBalanceCode())) {
                    pointBalance = bl;
                    break;
                }
            }

            NumberConvert formatNumber = ConvertHelper.getFormatNumber(pointBalance != null ? pointBalance.getBalance() : 0L);
            tvPoint.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));

        }
        // The end margin leaves room for rvAdd. With 3 numbers, rvAdd is visible and the margin is
        // 45dp; from 10 numbers up, rvAdd is gone and the margin is 5dp. A null list leaves both
        // as they were from the last bind.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvNumber.getLayoutParams();
        if (accountHomeModel.getListModelShow() != null) {
            if (accountHomeModel.getListModelShow().size() < 10) {
                rvAdd.setVisibility(View.VISIBLE);
                layoutParams.setMarginEnd(Utilities.dpToPx(45));
            } else {
                rvAdd.setVisibility(View.GONE);
                layoutParams.setMarginEnd(Utilities.dpToPx(5));
            }
            rvNumber.setLayoutParams(layoutParams);
        }


    }


    /**
     * An inner class, so it reads and changes the outer holder's accountHomeModel, adapterNumber,
     * wrActivity and header views directly.
     */
    class NumberViewHolder extends BaseAdapter.ViewHolder {
        private SCLoyaltyBalanceModel scSubListModel;
        /**
         * Converted to pixels once per holder; bindData chooses among these paddings depending on
         * whether the item is the add button.
         */
        int paddingRight = Utilities.dpToPx(12);
        int paddingLeft = Utilities.dpToPx(8);
        int paddingTop = Utilities.dpToPx(6);
        int paddingBottom = Utilities.dpToPx(10);

        public NumberViewHolder(@NonNull View itemView) {
            super(itemView);
            // A null msisdn marks the add button. It starts AfterLoginMyIDActivity for result with
            // request code 1041, so the result arrives in the activity, not in this holder.
            itemView.setOnClickListener(v -> {
                if (scSubListModel.getMsisdn() == null) {
                    if (wrActivity.get() != null) {
                        Intent intent = new Intent(wrActivity.get(), AfterLoginMyIDActivity.class);
                        intent.putExtra("IS_ADD_NUMBER", true);
                        wrActivity.get().startActivityForResult(intent, 1041);
                    }

                } else {
                    // Swap example: the list is [A, B, C], the current selection is X, and B at
                    // position 1 is tapped. X is inserted at 1, giving [A, X, B, C]. Removing B
                    // leaves [A, X, C], so the size stays 3.
                    boolean hadSelect = accountHomeModel.currentSelect != null;
                    if (hadSelect) {
                        accountHomeModel.getListModelShow().add(getBindingAdapterPosition(), accountHomeModel.currentSelect);
                    }
                    accountHomeModel.currentSelect = scSubListModel;
                    // remove(Object) drops the first element equal to the tapped model. Without a
                    // previous selection the list shrinks by one.
                    accountHomeModel.getListModelShow().remove(scSubListModel);
                    // Only this position is refreshed when the list keeps the same size because of
                    // the insert and remove above; otherwise the whole strip is refreshed.
                    if (hadSelect) {
                        adapterNumber.notifyItemChanged(getAbsoluteAdapterPosition());
                    } else {
                        adapterNumber.notifyDataSetChanged();
                    }
                    // The header is updated here directly, because the outer bindData is not
                    // called again for this click.
                    tvNumber.setText(scSubListModel.getMsisdn());
                    setPoint();
                }
            });
        }

        @Override
        public void bindData(Object item, int pos) {
            super.bindData(item, pos);
            scSubListModel = (SCLoyaltyBalanceModel) item;
            AppCompatTextView textItem = (AppCompatTextView) itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) textItem.getLayoutParams();

            // Elevation in dp is the list size plus 1 minus the position. With 3 numbers, position
            // 0 gets 4dp and position 2 gets 2dp, so items to the left sit on top.
            ViewCompat.setElevation(itemView, Utilities.dpToPx(accountHomeModel.getListModelShow().size() + 1 - getBindingAdapterPosition()));
            textItem.setText("    +");
            layoutParams.setMarginEnd(Utilities.dpToPx(10));
            String text = "    +";
            // Numbered items get no end margin except the last one. The last item and the add
            // button get 10dp. For rvAdd's item, pos is compared with adapterNumber's count, but a
            // null msisdn sends it to the 10dp branch anyway.
            if (pos != adapterNumber.getItemCount() - 1 && scSubListModel.getMsisdn() != null) {
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginEnd(Utilities.dpToPx(10));
            }
            if (scSubListModel.getMsisdn() == null) {
                textItem.setTypeface(ResourcesCompat.getFont(wrActivity.get(), R.font.quicksand_bold));

                // The add button gets twice the left padding (16dp instead of 8dp) when the number
                // strip is null or empty, so the "+" moves inward when it stands alone.
                textItem.setPadding(accountHomeModel.getListModelShow() != null && accountHomeModel.getListModelShow().size() != 0 ? paddingLeft : paddingLeft * 2, Utilities.dpToPx(4), paddingRight, paddingBottom);
            } else {

                textItem.setPadding(paddingLeft, paddingTop, paddingRight, paddingLeft);

                textItem.setTypeface(ResourcesCompat.getFont(wrActivity.get(), R.font.quicksand_regular));
                // Only the last five characters of the msisdn are shown, so every listed msisdn
                // needs at least five characters or substring throws.
                text = scSubListModel.getMsisdn().substring(scSubListModel.getMsisdn().length() - 5);
            }
            textItem.setText(text);
            textItem.setLayoutParams(layoutParams);
        }
    }

    public void bindNumber(SCSubListModel model) {

    }

    /**
     * Toggles all nine balance, voice and data views together. INVISIBLE, used for the non-isMytel
     * case, keeps their layout space, unlike GONE.
     */
    private void setVisibilityViewInfo(int visibility) {
        icBalance.setVisibility(visibility);
        tvBalance.setVisibility(visibility);
        tvUnitBalance.setVisibility(visibility);
        icVoice.setVisibility(visibility);
        tvVoice.setVisibility(visibility);
        tvUnitVoice.setVisibility(visibility);
        icData.setVisibility(visibility);
        tvData.setVisibility(visibility);
        tvUniteData.setVisibility(visibility);
    }

    /**
     * Fills the balance rows, not the points (bindData sets those), for currentSelect. It is
     * called from bindData and after a number is picked in the strip.
     */
    private void setPoint() {
        if (accountHomeModel.currentSelect == null) {
            return;
        }

        SCLoyaltyBalanceModel model = accountHomeModel.currentSelect;

        if (model.isMytel()) {
            tvNotMytel.setVisibility(View.INVISIBLE);

            setVisibilityViewInfo(View.VISIBLE);

            if (model != null) {
                // Each of the three amounts goes through ConvertHelper.getFormatNumber, and the
                // view shows SCUtils.numberFormat(value) followed by the suffix. The unit comes
                // from the same balance entry.
                NumberConvert formatNumber = ConvertHelper.getFormatNumber(model.getMainBalance().getMain().getAmount());
                tvUnitBalance.setText(model.getMainBalance().getMain().getUnit());
                tvBalance.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                formatNumber = ConvertHelper.getFormatNumber(model.getMainBalance().getVoice().getAmount());
                tvVoice.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                tvUnitVoice.setText(model.getMainBalance().getVoice().getUnit());

                formatNumber = ConvertHelper.getFormatNumber(model.getMainBalance().getData().getAmount());
                tvData.setText(String.format("%s%s", SCUtils.numberFormat(formatNumber.value), formatNumber.suffix));
                tvUniteData.setText(model.getMainBalance().getData().getUnit());
            }
            icExpand.setVisibility(View.VISIBLE);
        } else {
            // For a number where isMytel() is false, the message is shown, the expand icon is
            // removed, and the nine info views become invisible.
            tvNotMytel.setVisibility(View.VISIBLE);
            icExpand.setVisibility(View.GONE);
            setVisibilityViewInfo(View.INVISIBLE);
        }
    }
}
