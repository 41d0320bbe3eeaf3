/*
 * Builds context-menu rows for a list adapter. initHolder inflates a row, keeps its icon and text
 * views, and tags the view with this holder. setElemnts then fills those views from an
 * ItemContextMenu.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ItemContextMenu;

/**
 * Row of a context menu: icon (hidden when the item has none) and text, in the item's colour when
 * it sets one.
 */
public class ContextMenuHolder extends AbsContentHolder {
    private static final String TAG = ContextMenuHolder.class.getSimpleName();

    private ImageView mImgIcon;
    private TextView mTvwText;

    public ContextMenuHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_context_menu, parent, false);
        mImgIcon = view.findViewById(R.id.item_context_menu_icon);
        mTvwText = view.findViewById(R.id.item_context_menu_text);
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        ItemContextMenu item = (ItemContextMenu) obj;
        mTvwText.setText(item.getText());
        // A colour of 0 means none is set, so the text keeps the colour it already has.
        if (item.getColorText() != 0) {
            mTvwText.setTextColor(item.getColorText());
        }
        // A resource id of 0 or less means the item has no icon; GONE also removes the space the
        // icon would take.
        if (item.getImageRes() > 0) {
            mImgIcon.setVisibility(View.VISIBLE);
            mImgIcon.setImageResource(item.getImageRes());
        } else {
            mImgIcon.setVisibility(View.GONE);
        }
    }
}
