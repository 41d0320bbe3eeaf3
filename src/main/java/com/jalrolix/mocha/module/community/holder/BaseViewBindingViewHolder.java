package com.jalrolix.mocha.module.community.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder built on a view binding: the item view is the binding's root. Subclasses may narrow
 * getBinding() to their own binding type.
 */
public class BaseViewBindingViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = BaseViewBindingViewHolder.class.getSimpleName();
    private final ViewBinding mBinding;

    public BaseViewBindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewBinding getBinding() {
        return mBinding;
    }
}
