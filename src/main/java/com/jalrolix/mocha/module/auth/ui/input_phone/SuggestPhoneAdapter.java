/*
 * Lists phone number strings as RecyclerView text rows and reports which one is tapped. Each row
 * is inflated from item_phone_suggest with an inflater taken from the application object, and
 * ButterKnife fills its tvPhone. Binding writes a display form of the number. It also attaches a
 * click listener that forwards the original string to the listener set through
 * setOnItemClickListener, if there is one. The list is given only in the constructor.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;

import java.util.List;

public class SuggestPhoneAdapter extends RecyclerView.Adapter<SuggestPhoneAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ApplicationController mApp;
    private List<String> phoneList;
    private OnItemClickListener onItemClickListener;

    public SuggestPhoneAdapter(List<String> phoneList) {
        this.phoneList = phoneList;
        mApp = ApplicationController.self();
        layoutInflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.tvPhone)
        AppCompatTextView tvPhone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View v = layoutInflater.inflate(R.layout.item_phone_suggest, viewGroup, false);
        return  new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String phone = phoneList.get(i);
        // Only the shown text changes: every "+95" becomes "0", so "+95912345678" displays as
        // "0912345678". The listener below still receives the unmodified string.
        holder.tvPhone.setText(phone.replace("+95","0"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClick(phone);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (phoneList == null) ? 0 : phoneList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String phone);
    }
}
