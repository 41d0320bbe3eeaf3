/*
 * Turns a list of grand quest items into list rows and reports claim button taps back to the
 * owner. The adapter keeps the item list and a lock flag. ItemGrandViewHolder, the holder it
 * creates, reads that flag on every bind and sends its current item to the
 * OnClickGrandQuestItemListener when its claim button is tapped. Neither setter refreshes any
 * rows, so the caller sets data and lock first and then has the list redraw. GrandQuestViewHolder
 * binds a different model, InfoGrandDailyQuestModel, through id lookups and Glide image loads.
 */
package com.jalrolix.mocha.module.daily_quest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.ItemGrandQuestV2Binding;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.daily_quest.model.InfoGrandDailyQuestModel;
import com.jalrolix.mocha.module.daily_quest.model.ItemQuest;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class GrandQuestProgressAdapter extends BaseAdapter<GrandQuestProgressAdapter.ItemGrandViewHolder> {
    /**
     * Replaced as a whole by setListData; getItemCount reports 0 unless Utilities.notEmpty accepts
     * it.
     */
    ArrayList<ItemQuest> data = new ArrayList<>();
    Context context;
    /**
     * Read by every ItemGrandViewHolder bind, so rows bound before a change keep their old look
     * until they are bound again.
     */
    private boolean isLock;
    private OnClickGrandQuestItemListener listener;

    public GrandQuestProgressAdapter(Context context, OnClickGrandQuestItemListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and does not notify the list of the change.
     */
    public void setListData(ArrayList<ItemQuest> data) {
        this.data = data;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    @NonNull
    @Override
    public ItemGrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemGrandQuestV2Binding vb = ItemGrandQuestV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemGrandViewHolder(vb);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemGrandViewHolder holder, int position) {
        ItemQuest data = this.data.get(position);
        holder.setElement(data);
    }

    @Override
    public int getItemCount() {
        return Utilities.notEmpty(data) ? data.size() : 0;
    }

    /**
     * Receives the item of the row whose claim button was tapped.
     */
    public interface OnClickGrandQuestItemListener {
        void onClickGrandQuestItem(ItemQuest data);
    }

    /**
     * Binds an InfoGrandDailyQuestModel to views found by id, loading its icon, background and
     * button images with Glide.
     */
    public class GrandQuestViewHolder extends BaseViewHolder {
        private Context context;
        private InfoGrandDailyQuestModel data;
        private ProgressBar progressBar;
        private AppCompatImageView ic;
        private AppCompatImageView icSuccess;
        private AppCompatTextView tvRequire;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvAction;
        private RelativeLayout llMain;

        public GrandQuestViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            llMain = itemView.findViewById(R.id.llMain);
            progressBar = itemView.findViewById(R.id.progress);
            ic = itemView.findViewById(R.id.ivIcon);
            icSuccess = itemView.findViewById(R.id.ivAction);
            tvRequire = itemView.findViewById(R.id.tvRequire);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                    }
                }
            });
        }

        @Override
        public void setElement(Object element) {
            data = (InfoGrandDailyQuestModel) element;
            // Falls back to the bundled grand daily icon when the URL load fails.
            Glide.with(context).asBitmap().error(R.drawable.ic_icon_grand_daily).load(data.getIconUrl()).into(ic);
            tvTitle.setText(data.getTitle());
            tvRequire.setText(data.getTargetText());
            // Whole percentage, truncated toward zero: progress 3 of target 8 gives 37. Progress
            // above the target gives more than 100, which the next line caps.
            int pro = (int) (data.getProgress() * 100.0f / data.getTarget());
            if (pro > 100)
                pro = 100;
            progressBar.setProgress(pro);

            // With no background URL the row keeps whatever background it last had, which on a
            // recycled holder may be another quest's.
            if (!TextUtils.isEmpty(data.getBackgroundUrl())) {
                Glide.with(context).load(data.getBackgroundUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        llMain.setBackground(resource);
                    }
                });
            }
            // A status of 1 or a full bar counts as done: the action text is hidden but still
            // takes space, and the tick icon shows instead.
            if (data.getStatus() == 1 || pro == 100) {
                tvAction.setVisibility(View.INVISIBLE);
                icSuccess.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getTickButtonUrl())) {
                    Glide.with(context).load(data.getTickButtonUrl()).into(icSuccess);
                }
            } else {
                // The action button appears only when there is a deep link or an external link to
                // follow.
                if ((data.getDeepLink() != null && !data.getDeepLink().isEmpty()) || !TextUtils.isEmpty(data.getExternalLink())) {
                    icSuccess.setVisibility(View.GONE);
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText(data.getName());
                    if (!TextUtils.isEmpty(data.getImageUrl())) {
                        // The claim button drawable shows while the remote image loads; on success
                        // the loaded image becomes the button background.
                        Glide.with(context).load(data.getImageUrl()).placeholder(R.drawable.ic_btn_claim_grand_daily).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                tvAction.setBackgroundDrawable(resource);
                            }
                        });
                    }
                } else {
                    // Neither a link nor completion, so neither the action text nor the tick is
                    // shown.
                    tvAction.setVisibility(View.INVISIBLE);
                    icSuccess.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Row holder for ItemQuest built on view binding; its background and claim button click are
     * set once here, and setElement updates the rest on each bind.
     */
    public class ItemGrandViewHolder extends BaseViewHolder {
        private ItemGrandQuestV2Binding vb;
        private ItemQuest data;

        public ItemGrandViewHolder(ItemGrandQuestV2Binding vb) {
            super(vb.getRoot());
            this.vb = vb;
            // Devices on API 26 (Android O) or later get one background drawable; older devices
            // get the other.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.vb.getRoot().setBackgroundResource(R.drawable.bg_item_grand_v2);
            } else {
                this.vb.getRoot().setBackgroundResource(R.drawable.bg_item_grand_png);
            }
            // Reads the data field at tap time, so the listener gets the item most recently bound
            // to this holder, or null if none has been bound yet.
            this.vb.btnClaimDaily.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickGrandQuestItem(data);
                }
            });
        }

        @Override
        public void setElement(Object element) {
            data = (ItemQuest) element;
            vb.tvTitle.setText(data.title);
            // A locked row shows the lock icon instead of the progress count.
            if (isLock) {
                vb.icLock.setVisibility(View.VISIBLE);
                vb.tvProgressDaily.setVisibility(View.GONE);
            } else {
                vb.icLock.setVisibility(View.GONE);
                vb.tvProgressDaily.setVisibility(View.VISIBLE);
                vb.tvProgressDaily.setText(data.numCompleteAction + "/" + data.totalAction);
            }
            // The item's value is shown through TextHelper.formatTextDecember2.
            vb.tvPointDaily.setText(TextHelper.formatTextDecember2(data.value));
            // Default blue for the claim button; later branches can switch it to orange or grey.
            int color1 = Color.parseColor("#50B6FF");
            vb.btnClaimDaily.setText(data.buttonName);
            // Example: 2 of 5 actions done gives (2 * 100.0 / 5) = 40.
            vb.progressDaily.setProgress((int) ((data.numCompleteAction * 100.0f) / data.totalAction));
            // A completed item always shows a full bar and the success icon, while the claim
            // button stays invisible but keeps its space.
            if (data.isComplete) {
                vb.progressDaily.setProgress(100);
                vb.btnClaimDaily.setVisibility(View.INVISIBLE);
                vb.icSuccess.setVisibility(View.VISIBLE);
            } else {
                vb.btnClaimDaily.setVisibility(View.VISIBLE);
                vb.icSuccess.setVisibility(View.GONE);
                // Without a callback URL the button stays blue until every action is done, then
                // turns orange.
                if (TextUtils.isEmpty(data.urlCallBack)) {
                    if (data.numCompleteAction == data.totalAction)
                        color1 = Color.parseColor("#FF9731");
                } else {
                    // With a callback URL the button stays grey until done; then the bar is forced
                    // full, the text becomes the claim string and the colour orange.
                    if (data.numCompleteAction < data.totalAction) {
                        color1 = Color.parseColor("#C8C9CD");
                    } else {
                        vb.progressDaily.setProgress(100);
                        vb.btnClaimDaily.setText(R.string.claim);
                        color1 = Color.parseColor("#FF9731");
                    }
                }
            }
            // Checked last so a locked row is grey whatever the branches above chose.
            if (isLock)
                color1 = Color.parseColor("#C8C9CD");
            // The same colour is used for the normal and pressed states.
            vb.btnClaimDaily.setBackgroundColorAndPress(color1, color1);
        }
    }
}
