/*
 * Shows a self-care package in the search results. bindData writes the name, short description and
 * icon from an SCPackage. A tap on the root hands the stored package to the listener if it
 * implements OnPackageClick. The three-argument constructor binds the views itself through
 * ButterKnife and keeps the context that the image loader receives.
 */
package com.jalrolix.mocha.module.search.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;

public class PackageDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.imvImage)
    ImageView imgView;
    @BindView(R.id.tvName)
    TextView txtName;
    @BindView(R.id.tvDescription)
    TextView txtDescription;

    private Context mContext;
    private SCPackage data;
    private SearchAllListener.OnAdapterClick listener;

    public PackageDetailHolder(View view, Context context, SearchAllListener.OnAdapterClick listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        mContext = context;
    }

    /**
     * No listener or context is set here. Taps are therefore ignored, and bindData passes a null
     * context to the image loader.
     */
    public PackageDetailHolder(View binding) {
        super(binding);
    }


    @Override
    public void bindData(Object item, int position) {
        // The cast is unchecked, so any item that is not an SCPackage throws ClassCastException.
        data = (SCPackage) item;

        txtName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        // Concatenating with "" turns a null short description into the text "null". The name, by
        // contrast, falls back to an empty string when it is null or empty.
        txtDescription.setText("" + data.getShortDes());
        SCImageLoader.setImage(mContext, imgView  , data.getIconUrl());
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        if (listener != null && (listener instanceof SearchAllListener.OnPackageClick)) {
            ((SearchAllListener.OnPackageClick) listener).onPackageClick(data);
        }
    }
}
