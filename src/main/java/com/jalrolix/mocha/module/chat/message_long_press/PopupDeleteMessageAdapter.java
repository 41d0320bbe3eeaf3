/*
 * Lists the popup's menu actions in a RecyclerView, one row per ItemContextMenu with its text and
 * icon. Text is coloured as an error when getColorText is positive. A single click forwards the
 * item's object and action tag to the listener and then dismisses the owning popup. The popup is
 * held through a WeakReference, so the adapter does not keep it alive.
 */
package com.jalrolix.mocha.module.chat.message_long_press;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PopupDeleteMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ClickListener.IconListener clickHandler = null;
    private Activity activity;
    private ArrayList<ItemContextMenu> data;
    private WeakReference<DeleteMessagePopup> mParent;
    /**
     * Uses the application context's inflater, not the activity's.
     */
    private LayoutInflater mLayoutInflater =
            (LayoutInflater) ApplicationController.self().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    public PopupDeleteMessageAdapter(ArrayList<ItemContextMenu> data, Activity activity, ClickListener.IconListener clickHandler, DeleteMessagePopup mParent) {
        this.data = data;
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.mParent = new WeakReference<>(mParent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemMessHolder(mLayoutInflater.inflate(R.layout.holder_item_menu_v5, parent, false), clickHandler);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemMessHolder) {
            ((ItemMessHolder) holder).bindData(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a failure.
        return data != null ? data.size() : 0;
    }

    public class ItemMessHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps its own copy of the handler so it can be cleared after one click.
         */
        private ClickListener.IconListener clickHandler = null;
        private LinearLayout rootView;
        private AppCompatImageView ivImageMenu;
        private AppCompatTextView tvTitleMenu;

        public ItemMessHolder(@NonNull View itemView, ClickListener.IconListener clickHandler) {
            super(itemView);
            this.clickHandler = clickHandler;
            rootView = itemView.findViewById(R.id.root_view);
            tvTitleMenu = itemView.findViewById(R.id.tv_title_menu);
            ivImageMenu = itemView.findViewById(R.id.iv_image_menu);
        }

        public void bindData(final ItemContextMenu model) {
            // Positive values select the error colour; zero or negative fall back to the normal
            // text colour.
            if (model.getColorText() > 0) {
                tvTitleMenu.setTextColor(activity.getResources().getColor(R.color.v5_error));
            }else {
                tvTitleMenu.setTextColor(activity.getResources().getColor(R.color.v5_text));
            }
            tvTitleMenu.setText(model.getText());
            ivImageMenu.setImageResource(model.getImageRes());

            rootView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (clickHandler != null) {
                        // The first argument is always null; the item's object and action tag
                        // identify the chosen action.
                        clickHandler.onIconClickListener(null, model.getObj(), model.getActionTag());
                        // Clearing the handler makes each holder fire the action at most once,
                        // guarding against repeated taps.
                        clickHandler = null;
                    }
                    if (mParent != null) {
                        DeleteMessagePopup popup = mParent.get();
                        if (popup != null) {
                            popup.dismiss();
                        }
                        // The parent reference belongs to the adapter, so after the first click in
                        // any row, later clicks no longer dismiss through this path.
                        mParent.clear();
                        mParent = null;
                    }
                }
            });
        }
    }
}
