/*
 * Shows an overflow menu as a PopupWindow tied to an anchor view. newInstance inflates the layout,
 * sets the width and a transparent background, and stores the anchor, items and listener.
 * showPopup then builds a MenuAdapter over the stored items and shows the window at the screen's
 * top-right edge, level with the anchor. Tapping a row dismisses the window first and then passes
 * the row's object and action tag to the listener. setListItem and notifyAdapterChange swap the
 * item list. Only notifyAdapterChange refreshes rows already built, and only after showPopup has
 * created the adapter.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.listeners.ClickListener;

import java.util.ArrayList;

public class PopupWindowOverFlow extends PopupWindow {
    private View popupView;
    /**
     * This is the anchor: its on-screen y position places the popup, and its message queue runs
     * the delayed show.
     */
    private View mButtonView;
    private ListView listView;
    private MenuAdapter menuAdapter = null;
    private ArrayList<ItemContextMenu> listItem;
    private Context context;
    private Drawable bg;
    private ClickListener.IconListener clickHandler = null;

    public PopupWindowOverFlow() {
        super();
    }

    public PopupWindowOverFlow(View contentView) {
        super(contentView);
    }

    // Returns a PopupWindowOverFlow instance.

    public static PopupWindowOverFlow newInstance(Context context, View rootView,
                                                  ClickListener.IconListener clickListener, ArrayList<ItemContextMenu> listItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_overflow_menu, null);
        PopupWindowOverFlow popup = new PopupWindowOverFlow(view);
        popup.context = context;
        popup.mButtonView = rootView;
        popup.listItem = listItem;
        popup.clickHandler = clickListener;
        // Half the screen width plus 40 px; a 1080 px wide screen gives 540 + 40 = 580 px. The
        // application object has to be an ApplicationController for this cast to work.
        int width = ((ApplicationController) context.getApplicationContext()).getWidthPixels() / 2 + 40;
        popup.setWidth(width);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the window is not focusable, key events stay with the window behind it. Outside
        // touches reach the popup so it can close, and older platform versions need the background
        // set below for that to work.
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.bg = ContextCompat.getDrawable(context, R.drawable.transparent);
        popup.setBackgroundDrawable(popup.bg);
        return popup;
    }

    @Override
    public void dismiss() {
        bg = null;
        super.dismiss();
    }

    /**
     * This only stores the list; it is used the next time showPopup builds an adapter.
     */
    public void setListItem(ArrayList<ItemContextMenu> listItem) {
        this.listItem = listItem;
    }

    public void setCallBack(ClickListener.IconListener clickListener) {
        this.clickHandler = clickListener;
    }

    public void notifyAdapterChange(ArrayList<ItemContextMenu> listItem) {
        this.listItem = listItem;
        // Before the first showPopup there is no adapter, so the stored list simply waits for
        // initControl.
        if (menuAdapter == null) {
            return;
        }
        menuAdapter.setListItem(listItem);
        menuAdapter.notifyDataSetChanged();
    }

    public void showPopup() {
        // Each call makes a fresh MenuAdapter from the current listItem, so changes from
        // setListItem show up here.
        popupView = initControl();
        setContentView(popupView);
        setAnimationStyle(R.style.AnimationOverFlow);
        // The position is read when the delayed runnable runs, 80 ms later, not when showPopup is
        // called.
        mButtonView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                mButtonView.getLocationOnScreen(location);
                // Zero x offset puts the popup against the right edge, and y is the anchor's top.
                // For example, an anchor at screen y=120 gives a popup top at y=120.
                showAtLocation(mButtonView, Gravity.TOP | Gravity.RIGHT, 0, location[1]);
            }
        }, 80);
    }

    private View initControl() {
        // This is the view inflated in newInstance, so showPopup's setContentView sets the same
        // view again.
        View contentView = getContentView();
        menuAdapter = new MenuAdapter(context);
        menuAdapter.setListItem(listItem);
        listView = (ListView) contentView.findViewById(R.id.menu_listview);
        listView.setAdapter(menuAdapter);
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window closes before the callback runs. If parent is null, an empty
                // ItemContextMenu is used in place of a list row.
                dismiss();
                ItemContextMenu item = new ItemContextMenu();
                if (parent != null) {
                    item = (ItemContextMenu) parent.getItemAtPosition(position);
                }
                if (clickHandler != null && item != null) {
                    clickHandler.onIconClickListener(view, item.getObj(), item.getActionTag());
                }
            }
        };
        listView.setOnItemClickListener(clickListener);
        return contentView;
    }

    // Custom the adapter to show the menu items

    protected static class MenuAdapter extends BaseAdapter {
        /**
         * Holds the inflater source, taken from the context given at construction.
         */
        private Context mContext;
        /**
         * Starts empty so getCount is 0 until setListItem runs. The caller's list is shared rather
         * than copied.
         */
        private ArrayList<ItemContextMenu> mItems = new ArrayList<>();
        private LayoutInflater layoutInflater;

        public MenuAdapter(Context mContext) {
            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setListItem(ArrayList<ItemContextMenu> items) {
            this.mItems = items;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Each row's id is its action tag, or -1 when the list holds null at that position.
            ItemContextMenu item = (ItemContextMenu) getItem(position);
            if (item != null) {
                return item.getActionTag();
            } else {
                return -1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemContextMenu item = (ItemContextMenu) getItem(position);
            // A recycled row is reused and only inflated when none is offered, so every field
            // below must be reset for each position.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_overflow_menu, parent, false);
            }
            TextView tvTitle = (TextView) convertView.findViewById(R.id.item_overflow_menu_text);
            ImageView imvIcon = (ImageView) convertView.findViewById(R.id.item_overflow_menu_icon);
            tvTitle.setText(item.getText());
            // An image resource of -1 means the item has no icon, so the icon view is removed from
            // the layout.
            if (item.getImageRes() != -1) {
                imvIcon.setVisibility(View.VISIBLE);
                imvIcon.setImageResource(item.getImageRes());
            } else {
                imvIcon.setVisibility(View.GONE);
            }
            // The row keeps its item as a tag.
            convertView.setTag(item);
            return convertView;
        }
    }

}
