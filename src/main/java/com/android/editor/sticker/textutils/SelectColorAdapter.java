/*
 * Backs an AdapterView of color swatches. Each row is a square cell whose side is worked out once
 * from the screen width, and it shows a ColorSelector's color plus a check mark when that entry is
 * selected. getView reuses rows through a ViewHolder kept in the view's tag. The holder sets the
 * border and the check mark on every bind, so a reused row never keeps the previous entry's state.
 * The adapter holds the caller's list itself, so getCount and getItem follow whatever that list
 * holds.
 */
package com.android.editor.sticker.textutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.editor.sticker.R;

import java.util.ArrayList;

public class SelectColorAdapter extends BaseAdapter {

    private static final String TAG = SelectColorAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<ColorSelector> colors = new ArrayList<>();
    private int itemWidth;

    public SelectColorAdapter(Context context, ArrayList<ColorSelector> colors) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.colors = colors;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Side of every swatch in pixels, one eighth of the display width using integer division;
        // for example a 1080-pixel-wide screen gives 1080 * 10 / 80 = 135.
        itemWidth = displayMetrics.widthPixels * 10 / 80;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public ColorSelector getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent != null) {
            Log.d(TAG, "getView: " + parent.getWidth());
        }
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.holder_select_color, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These params come from the parent at inflate time; overwriting both sizes makes every
        // cell an itemWidth square whatever the layout file declares.
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        holder.setElement(getItem(position));
        return convertView;
    }

    private class ViewHolder {

        private ImageView mImgSelected;
        private PickColorImageView mImgColor;

        public ViewHolder(View v) {
            mImgColor = (PickColorImageView) v.findViewById(R.id.holder_select_color_image);
            mImgSelected = (ImageView) v.findViewById(R.id.holder_select_color_checked);
        }

        public void setElement(ColorSelector colorSelector) {
            mImgColor.setImageDrawable(new ColorDrawable(colorSelector.getColor()));
            // Exact int comparison: only opaque pure white gets the 1-pixel border, and an
            // off-white such as 0xFFFEFEFE gets none.
            if (colorSelector.getColor() == Color.WHITE) {
                mImgColor.setBorderWidth(1);
            } else {
                mImgColor.setBorderWidth(0);
            }
            // GONE takes the check mark out of the layout entirely; the font list uses INVISIBLE
            // instead.
            if (colorSelector.isSelected()) {
                mImgSelected.setVisibility(View.VISIBLE);
            } else {
                mImgSelected.setVisibility(View.GONE);
            }
        }
    }
}
