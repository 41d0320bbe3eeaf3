/*
 * Inflates one spinner row and fills it with either a Region's name followed by its code in
 * parentheses, or any other object's text. initHolder must run before setElemnts, because it
 * creates the view and the label that setElemnts writes to.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.Region;

/**
 * Row of a region spinner: a Region shows its name and calling code, any other item its text.
 */
public class RegionSpinnerHolder extends AbsContentHolder {
    private static final String TAG = RegionSpinnerHolder.class.getSimpleName();

    private TextView mTvwContent;

    public RegionSpinnerHolder(Context context) {
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {
        // A new view is inflated on every call instead of reusing convertView, and the holder is
        // stored as that view's tag.
        View view = layoutInflater.inflate(R.layout.holder_spinner_region, parent, false);
        mTvwContent = view.findViewById(R.id.spinner_content);
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        if (obj instanceof Region) {
            Region region = (Region) obj;
            // A region "North" with code "+95" shows as "North (+95)".
            mTvwContent.setText(region.getRegionName() + " (" + region.getCountryCode() + ")");
        } else {
            // A null item shows an empty label instead of the text "null".
            mTvwContent.setText(obj == null ? "" : obj.toString());
        }
    }
}
