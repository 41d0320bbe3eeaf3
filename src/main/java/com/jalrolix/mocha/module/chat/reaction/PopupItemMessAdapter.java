/*
 * Fills the context menu list inside a ReactionPopup: each ItemContextMenu becomes a row with
 * icon, text and a color chosen by its colorText. A tap on a row sends the item's object and
 * action tag to IconListener, or to the delete listener for the delete action, and then dismisses
 * the popup. The popup is held weakly and the reference is cleared after the first tap, so the
 * adapter does not keep it alive and later taps on any row do not dismiss again.
 */
package com.jalrolix.mocha.module.chat.reaction;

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
import com.jalrolix.mocha.ui.ReactionPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PopupItemMessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ItemContextMenu> data;
    private Activity activity;
    private LayoutInflater mLayoutInflater;
    private ClickListener.IconListener clickHandler = null;
    /**
     * Shared by every holder of this adapter; the first handled tap sets it to null.
     */
    private WeakReference<ReactionPopup> mParent;
    private ReactionPopup.OnClickDeleteMessage deleteListener;


    public PopupItemMessAdapter(ArrayList<ItemContextMenu> list, Activity activity
            , ClickListener.IconListener clickListener, ReactionPopup parent, ReactionPopup.OnClickDeleteMessage deleteListener) {
        // The inflater comes from the application context rather than the activity.
        mLayoutInflater = (LayoutInflater) ApplicationController.self().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = list;
        this.activity = activity;
        this.clickHandler = clickListener;
        mParent = new WeakReference<>(parent);
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.holder_item_menu_v5, parent, false);
        return new ItemMessHolder(view, clickHandler, deleteListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemMessHolder) {
            ItemMessHolder defaultViewHolder = (ItemMessHolder) holder;
            defaultViewHolder.bindData(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return data != null ? data.size() : 0;
    }

    public class ItemMessHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootView;
        private AppCompatTextView tvTitleMenu;
        private AppCompatImageView ivImageMenu;
        /**
         * Holder-level copy that shadows the adapter's field; setting it to null after a call
         * affects only this row.
         */
        private ClickListener.IconListener clickHandler = null;
        ReactionPopup.OnClickDeleteMessage deleteListener;

        public ItemMessHolder(View itemView, ClickListener.IconListener clickListener, ReactionPopup.OnClickDeleteMessage deleteListener) {
            super(itemView);
            this.clickHandler = clickListener;
            this.deleteListener = deleteListener;
            rootView = itemView.findViewById(R.id.root_view);
            tvTitleMenu = itemView.findViewById(R.id.tv_title_menu);
            ivImageMenu = itemView.findViewById(R.id.iv_image_menu);
        }

        public void bindData(ItemContextMenu model) {
            // Any positive colorText selects the error color; zero or negative uses the normal
            // text color.
            if (model.getColorText() > 0) {
                tvTitleMenu.setTextColor(activity.getResources().getColor(R.color.v5_error));
            } else {
                tvTitleMenu.setTextColor(activity.getResources().getColor(R.color.v5_text));
            }
            tvTitleMenu.setText(model.getText());
            ivImageMenu.setImageResource(model.getImageRes());
            rootView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (clickHandler != null) {
                        // delete-message action goes to deleteListener when one is set
                        if (model.getActionTag() == 254) {
                            // If a delete listener is present it handles the item and clickHandler
                            // stays set, so this row can fire again; otherwise tag 254 is passed
                            // to clickHandler like any other action.
                            if (deleteListener != null) {
                                deleteListener.onClickItem(model);
                            } else {
                                clickHandler.onIconClickListener(null, model.getObj(), model.getActionTag());
                                // After one dispatch the row's handler is dropped, so a second tap
                                // on the same row reaches no handler.
                                clickHandler = null;
                            }
                        } else {
                            clickHandler.onIconClickListener(null, model.getObj(), model.getActionTag());
                            clickHandler = null;
                        }
                    }
                    // Set to null by the first handled tap, so later taps skip dismissal.
                    if (mParent == null) return;
                    ReactionPopup parent = mParent.get();
                    if (parent != null) {
                        parent.dismiss();
                    }
                    // Clearing the weak reference and then the field releases the popup whether or
                    // not it was already collected.
                    mParent.clear();
                    mParent = null;
                }
            });
        };
    }
}
