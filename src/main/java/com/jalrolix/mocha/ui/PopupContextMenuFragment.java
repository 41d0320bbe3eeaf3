/*
 * Shows a cancelable full-screen dialog with an optional title and a list that ContextMenuAdapter
 * builds from the given items. Selecting a row dismisses the dialog and then passes that row's
 * object and action tag to the callback. A tap outside the window or on contextMenuView dismisses
 * it with no callback.
 */
package com.jalrolix.mocha.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.ContextMenuAdapter;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.PopupContextMenuBinding;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.listeners.ClickListener;

import java.util.ArrayList;

/**
 * Context menu dialog: an optional title and a list of menu items. Tapping an item closes the
 * menu and reports the item's object and action tag to the listener; a tap outside closes it.
 */
public class PopupContextMenuFragment extends Dialog {
    private static final String TAG = PopupContextMenuFragment.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final String mTitle;
    private final ArrayList<ItemContextMenu> mListItem;
    private final ClickListener.IconListener mCallBack;

    public PopupContextMenuFragment(BaseSlidingFragmentActivity activity, String title,
                                    ArrayList<ItemContextMenu> listItem, ClickListener.IconListener callBack) {
        super(activity, R.style.DialogFullscreen);
        mActivity = activity;
        mTitle = title;
        // A null list becomes empty, so the adapter and the click lookup always have a list.
        mListItem = listItem == null ? new ArrayList<>() : listItem;
        mCallBack = callBack;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupContextMenuBinding binding = PopupContextMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(mTitle)) {
            binding.contextMenuTitle.setVisibility(View.GONE);
        } else {
            binding.contextMenuTitle.setVisibility(View.VISIBLE);
            binding.contextMenuTitle.setEmoticon(mActivity, mTitle, mTitle.hashCode(), mTitle);
        }
        ContextMenuAdapter adapter = new ContextMenuAdapter(mActivity);
        // The same list backs the adapter and the click lookup, so a row position indexes
        // mListItem directly.
        adapter.setListItem(mListItem);
        binding.contextMenuListview.setAdapter(adapter);
        binding.contextMenuListview.setOnItemClickListener((parent, view, position, id) -> {
            ItemContextMenu item = mListItem.get(position);
            // Dismissed before the callback runs; when mCallBack is null, the click only closes
            // the menu.
            dismiss();
            if (mCallBack != null) {
                mCallBack.onIconClickListener(view, item.getObj(), item.getActionTag());
            }
        });
        binding.contextMenuView.setOnClickListener(v -> dismiss());
    }
}
