/*
 * Feeds a list widget with context-menu items, each drawn as a text label plus an icon whose
 * selected state follows the item's checked flag. getView inflates a row through the inner holder
 * only when no recycled view is passed in, and the holder stores itself in the view's tag so a
 * recycled row can find it again. Each call then rebinds the row to the item at that position. The
 * item list starts empty, and setListItem swaps it by reference without calling
 * notifyDataSetChanged.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class RadioButtonAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so getCount returns 0 until setListItem is called.
     */
    private ArrayList<ItemContextMenu> mItems;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public RadioButtonAdapter(Context context) {
        this.mItems = new ArrayList<>();
        this.mContext = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify observers. A null list is
     * kept as is, and getCount would then throw a NullPointerException.
     */
    public void setListItem(ArrayList<ItemContextMenu> list) {
        this.mItems = list;
    }

    public int getCount() {
        return this.mItems.size();
    }

    public Object getItem(int i) {
        return this.mItems.get(i);
    }

    /**
     * The row id is the item's action tag widened to long, so a tag of 5 gives id 5, and two items
     * with the same tag share an id.
     */
    public long getItemId(int i) {
        return (long) ((ItemContextMenu) getItem(i)).getActionTag();
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        RadioButtonHolder holder;
        ItemContextMenu itemContextMenu = (ItemContextMenu) getItem(i);
        // A recycled view must carry the RadioButtonHolder that initHolder put in its tag, or the
        // cast in the else branch fails.
        if (view == null) {
            holder = new RadioButtonHolder(this.mContext);
            holder.initHolder(viewGroup, view, i, this.layoutInflater);
        } else {
            holder = (RadioButtonHolder) view.getTag();
        }
        holder.setElemnts(itemContextMenu);
        return holder.getConvertView();
    }

    private class RadioButtonHolder extends AbsContentHolder {
        private ImageView mImgRadioButton;
        private TextView mTvwContent;

        public RadioButtonHolder(Context context) {
            setContext(context);
        }

        public void initHolder(ViewGroup viewGroup, View view, int i, LayoutInflater layoutInflater) {
            // Passing the parent with attachToRoot false lets the row's layout parameters resolve
            // against the list while the list itself attaches the view.
            View inflate = layoutInflater.inflate(R.layout.holder_radio_button_menu, viewGroup, false);
            this.mTvwContent = (TextView) inflate.findViewById(R.id.item_context_menu_text);
            this.mImgRadioButton = (ImageView) inflate.findViewById(R.id.item_context_menu_icon);
            // The tag is how getView gets this holder back when the row is recycled.
            inflate.setTag(this);
            setConvertView(inflate);
        }

        public void setElemnts(Object obj) {
            setViewHolder((ItemContextMenu) obj);
        }

        private void setViewHolder(ItemContextMenu itemContextMenu) {
            this.mTvwContent.setText(itemContextMenu.getText());
            // The icon shows checked or unchecked through the view's selected state, not through a
            // checkable widget.
            this.mImgRadioButton.setSelected(itemContextMenu.isChecked());
            Log.d("RadioButtonAdapter", "setViewHolder: " + itemContextMenu.isChecked());
        }
    }
}
