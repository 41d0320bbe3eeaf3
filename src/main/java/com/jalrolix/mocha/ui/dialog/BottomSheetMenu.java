/*
 * The chained setters hold the menu settings, and the content is built only inside show. Each show
 * makes a fresh binding and BottomSheetMenuAdapter from the current list and style flags, then
 * calls setContentView. Settings changed before a show therefore take effect, and the sheet's
 * behavior exists when show reads it. A row click closes the sheet and then reports the item's
 * action tag and object to the listener.
 */
package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.BottomSheetMenuBinding;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a list of menu items (icon and text). Picking an item closes the sheet and
 * reports the item's action tag and object to the BottomSheetListener.
 */
public class BottomSheetMenu extends BottomSheetDialog {
    private static final String TAG = BottomSheetMenu.class.getSimpleName();

    private final boolean mIsShort;
    private ArrayList<ItemContextMenu> mListItem = new ArrayList<>();
    private BottomSheetListener mListener;
    private boolean mFullScreenVideo;
    private boolean mShareVideo;

    public BottomSheetMenu(Context context, boolean isCancelable) {
        // The one-argument form uses the normal row style, not the short one.
        this(context, isCancelable, false);
    }

    /**
     * @param isShort the short menu style (the compact rows of the entertainment screens)
     */
    public BottomSheetMenu(Context context, boolean isCancelable, boolean isShort) {
        super(context);
        this.mIsShort = isShort;
        setCancelable(isCancelable);
        // Touching outside closes the sheet exactly when the sheet can be cancelled.
        setCanceledOnTouchOutside(isCancelable);
    }

    public BottomSheetMenu setListItem(List<ItemContextMenu> listItem) {
        // The given list is copied, so later changes by the caller don't reach the menu; null
        // gives an empty menu.
        this.mListItem = listItem == null ? new ArrayList<>() : new ArrayList<>(listItem);
        return this;
    }

    public BottomSheetMenu setListener(BottomSheetListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Shown over a full-screen video: the rows use the video style and the sheet opens fully
     * expanded.
     */
    public BottomSheetMenu setFullScreenVideo(boolean fullScreenVideo) {
        this.mFullScreenVideo = fullScreenVideo;
        return this;
    }

    /**
     * A share menu: plain rows even in the short or video style.
     */
    public BottomSheetMenu setShareVideo(boolean shareVideo) {
        this.mShareVideo = shareVideo;
        return this;
    }

    @Override
    public void show() {
        buildContent();
        super.show();
        if (mFullScreenVideo) {
            // The behavior is read after super.show, once the content exists. The sheet is
            // expanded with skipCollapsed set, so dragging it down hides it instead of stopping at
            // the peek height.
            BottomSheetBehavior<?> behavior = getBottomSheetBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        }
    }

    private void buildContent() {
        ApplicationController app = (ApplicationController) getContext().getApplicationContext();
        BottomSheetMenuBinding binding = BottomSheetMenuBinding.inflate(LayoutInflater.from(getContext()));
        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(app, mListItem, mIsShort);
        adapter.setVideo(mFullScreenVideo);
        adapter.setIsShare(mShareVideo);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The sheet is dismissed before the listener runs, so the listener may open
                // another dialog over a closed sheet. An object that is not an ItemContextMenu
                // closes the sheet without a report.
                dismiss();
                if (mListener != null && object instanceof ItemContextMenu) {
                    ItemContextMenu item = (ItemContextMenu) object;
                    Log.d(TAG, "onItemClick: " + item.getActionTag());
                    mListener.onItemClick(item.getActionTag(), item.getObj());
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
            }
        });
        binding.bottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bottomSheetRecyclerView.setAdapter(adapter);
        setContentView(binding.getRoot());
    }
}
