/*
 * Renders account choices for a spinner, using the same row for the closed field and for the
 * drop-down list. getView and getDropDownView both delegate to initView. initView reuses
 * convertView when one is given and otherwise inflates the row, then fills in the account name and
 * picks an icon from the item's type.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.myhome.model.AccountSpinnerModel;
import com.jalrolix.mocha.ui.ListviewExpandable.ArrayAdapter;

import java.util.List;

public class AccountSpinnerAdapter extends ArrayAdapter<AccountSpinnerModel> {
    /**
     * Used both to inflate rows and to load the icon drawables.
     */
    Context context;

    public AccountSpinnerAdapter(Context context, List<AccountSpinnerModel> listData) {
        super(listData);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; only a missing one triggers inflation, though the two
        // findViewById lookups still run on every call.
        if(convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_acount_sc_myhome, parent, false);
        AppCompatTextView txtName = convertView.findViewById(R.id.tvAccount);
        AppCompatImageView imgSquare = convertView.findViewById(R.id.ivTypeAccount);

        AccountSpinnerModel item = getItem(position);
        // With a null item both views are left untouched, so a reused row keeps whatever it showed
        // before.
        if(item != null){
            txtName.setText(item.getAccount());
            // Type 0 gets the water icon; any other value, for example 1 or -1, gets the
            // electricity icon.
            if(item.getType() == 0)
                imgSquare.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_water_my_home));
            else
                imgSquare.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_electricity_my_home));
        }
        return convertView;
    }
}
