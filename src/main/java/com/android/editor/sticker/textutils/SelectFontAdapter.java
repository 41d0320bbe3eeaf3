/*
 * Lists font names, drawing each row in its own typeface from FontProvider and checking the row
 * whose name equals the current font. The sample text and the current font are fixed in the
 * constructor, so every row previews the same text. Rows are reused through a ViewHolder stored in
 * the view tag and are fully bound again in getView.
 */
package com.android.editor.sticker.textutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.editor.sticker.R;

import java.util.List;

public class SelectFontAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;
    private FontProvider fontProvider;
    private String inputContent;
    private String inputFont;

    public SelectFontAdapter(Context context, List<String> fonts, FontProvider fontProvider,
        String inputContent, String inputFont) {
        // The resource id 0 is never inflated by this class's getView, which inflates its own row
        // layout.
        super(context, 0, fonts);
        inflater = LayoutInflater.from(context);
        this.fontProvider = fontProvider;
        this.inputContent = inputContent;
        this.inputFont = inputFont;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.holder_select_font, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setElement(getItem(position), inputContent, inputFont);
        return convertView;
    }

    private class ViewHolder {

        private ImageView mImgCheckedItem;
        private TextView mEdtItem;

        public ViewHolder(View v) {
            mEdtItem = (TextView) v.findViewById(R.id.holder_select_font_text);
            mImgCheckedItem = (ImageView) v.findViewById(R.id.holder_select_font_checked);
        }

        public void setElement(String name, String sampleText, String currentFont) {
            mEdtItem.setTypeface(fontProvider.getTypeface(name));
            // Null or empty sample text falls back to showing the font name, so each row still
            // names its font.
            if (TextUtils.isEmpty(sampleText)) {
                mEdtItem.setText(name);
            } else {
                mEdtItem.setText(sampleText);
            }
            // A null name never matches. INVISIBLE keeps the check mark's space, so row text stays
            // in the same place whether or not the row is checked.
            if (name != null && name.equals(currentFont)) {
                mImgCheckedItem.setVisibility(View.VISIBLE);
            } else {
                mImgCheckedItem.setVisibility(View.INVISIBLE);
            }
        }
    }
}
