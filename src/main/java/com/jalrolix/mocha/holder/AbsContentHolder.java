package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder for the rows of a list adapter (getView). initHolder inflates the row, tags it with the
 * holder and keeps it as the convert view; setElemnts binds one item into it.
 */
public abstract class AbsContentHolder {
    private static final String TAG = AbsContentHolder.class.getSimpleName();

    protected Context mContext;
    private View mConvertView;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setConvertView(View convertView) {
        this.mConvertView = convertView;
    }

    public abstract void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater);

    public abstract void setElemnts(Object obj);

    /**
     * Binds what every row of a kind has in common; rows with shared parts override it.
     */
    public void setBaseElements(Object obj) {
    }
}
