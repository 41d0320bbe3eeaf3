/*
 * Bottom sheet configured through fluent setters, each returning this so calls can be chained. It
 * is laid out only at show time: show rebuilds the content from the current settings, so setters
 * called before a later show take effect. setListItem copies the list, and a null list gives an
 * empty sheet. The click handler dismisses first and then reports the item's action tag and
 * object.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.DialogVideoOptionsBinding;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Option sheet of a video (report, pop out, speed, ...): a titled list of menu items; picking
 * one closes the sheet and hands the item's action tag to the listener.
 */
public class OptionsVideoDialog extends BottomSheetDialog {
    private static final String TAG = "OptionsVideoDialog";

    /**
     * Passed to the menu adapter when the content is built; fixed at construction.
     */
    private final boolean mIsShort;
    private ArrayList<ItemContextMenu> mListItem = new ArrayList<>();
    private BottomSheetListener mListener;
    private boolean mIsVideo;
    private boolean mHasTitle = true;
    private String mTitle;

    public OptionsVideoDialog(Context context, boolean isCancelable) {
        this(context, isCancelable, false);
    }

    public OptionsVideoDialog(Context context, boolean isCancelable, boolean isShort) {
        super(context);
        this.mIsShort = isShort;
        setCancelable(isCancelable);
        // One flag governs both cancelling and closing on an outside touch.
        setCanceledOnTouchOutside(isCancelable);
    }

    public OptionsVideoDialog setListItem(List<ItemContextMenu> listItem) {
        mListItem = listItem == null ? new ArrayList<>() : new ArrayList<>(listItem);
        return this;
    }

    public OptionsVideoDialog setListener(BottomSheetListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Rows in the video style.
     */
    public OptionsVideoDialog setVideo(boolean isVideo) {
        mIsVideo = isVideo;
        return this;
    }

    public OptionsVideoDialog setHasTitle(boolean hasTitle) {
        mHasTitle = hasTitle;
        return this;
    }

    /**
     * A title shows even when setHasTitle(false) was called.
     */
    public OptionsVideoDialog setVideoOptionTitle(String title) {
        mTitle = title;
        return this;
    }

    @Override
    public void show() {
        buildContent();
        super.show();
    }

    private void buildContent() {
        ApplicationController app = (ApplicationController) getContext().getApplicationContext();
        DialogVideoOptionsBinding binding = DialogVideoOptionsBinding.inflate(getLayoutInflater());
        // A non-empty mTitle always shows. Otherwise the title view's visibility follows mHasTitle
        // and keeps the layout's own text. Example: setHasTitle(false) with the title "Speed"
        // still shows Speed; with no title set, the view is hidden.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setText(mTitle);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(mHasTitle ? View.VISIBLE : View.GONE);
        }
        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(app, mListItem, mIsShort);
        adapter.setVideo(mIsVideo);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The sheet is dismissed on any click, even when no listener is set or the object
                // is not an ItemContextMenu.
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
        // The content view is replaced on each show, so repeated shows do not stack layouts.
        setContentView(binding.getRoot());
    }
}
