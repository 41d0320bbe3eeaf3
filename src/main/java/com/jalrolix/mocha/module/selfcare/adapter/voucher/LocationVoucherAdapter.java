/*
 * Shows shops grouped under collapsible headers in one flat list of WrapperShop rows, with each
 * header row followed by its child rows. getItemViewType turns each row into a header, an expanded
 * child, or a default placeholder holder for a collapsed child. Collapsing therefore changes view
 * types instead of removing rows. A header click flips the expanded flag on the header and on the
 * rows after it, then redraws the list. Child rows offer a dial action and a map action.
 */
package com.jalrolix.mocha.module.selfcare.adapter.voucher;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.ItemInvisibleHolder;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.WrapperShop;

import java.util.ArrayList;

public class LocationVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseSlidingFragmentActivity activity;
    private LayoutInflater inflater;
    private ArrayList<WrapperShop> listModel;

    /**
     * These values are returned by getItemViewType and then received as the viewType argument of
     * onCreateViewHolder.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_CHILD_NOT_EXPAND = 2;

    public LocationVoucherAdapter(BaseSlidingFragmentActivity activity, ArrayList<WrapperShop> listModel) {
        this.activity = activity;
        this.listModel = listModel;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Replaces the reference without notifying, so the caller must refresh the adapter.
     */
    public void setListModel(ArrayList<WrapperShop> listModel) {
        this.listModel = listModel;
    }

    private void callNow(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    private void openMap(String latitude, String longitude, String address) {
        try {
            Uri gmmIntentUri;
            // The query form is used only when both coordinates are empty. It puts the address
            // after fixed default coordinates in the geo URI.
            if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
                gmmIntentUri = Uri.parse("geo:16.8659051,96.1022394?q=" + address);
            } else {
                gmmIntentUri = Uri.parse(String.format("geo:%s,%s", latitude, longitude));
            }
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // The intent is limited to the named maps package. If that app is missing,
            // startActivity throws, and the catch shows a generic error toast.
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception e) {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // The parameter named pos actually holds the view type chosen by getItemViewType, not a
        // position.
        if (pos == TYPE_PARENT) {
            View view = inflater.inflate(R.layout.list_group_location, viewGroup, false);
            return new MyGroupViewHolder(view);
        } else if (pos == TYPE_CHILD) {
            View view = inflater.inflate(R.layout.list_location, viewGroup, false);
            return new MyChildViewHolder(view);
        } else {
            // Collapsed children still occupy a row, so they get a holder built from the default
            // feed layout instead of the shop layout.
            View holderView = inflater.inflate(R.layout.holder_feed_default, viewGroup, false);
            return new ItemInvisibleHolder(holderView, ApplicationController.self());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        // Holders are chosen by class, so the placeholder holder for collapsed children gets no
        // binding.
        if (viewHolder instanceof MyGroupViewHolder) {
            ((MyGroupViewHolder) viewHolder).setElement(listModel.get(pos), pos);
        } else if (viewHolder instanceof MyChildViewHolder) {
            ((MyChildViewHolder) viewHolder).setElement(listModel.get(pos), pos);
        }
    }

    @Override
    public int getItemCount() {
        if (listModel == null) {
            return 0;
        }
        return listModel.size();
    }

    @Override
    public int getItemViewType(int position) {
        WrapperShop element = listModel.get(position);
        // A header always gets TYPE_PARENT whatever its expanded flag, because its flag only
        // drives the arrow icon.
        if (element.isParent()) {
            return TYPE_PARENT;
        } else if (element.isExpanded()) {
            return TYPE_CHILD;
        } else {
            return TYPE_CHILD_NOT_EXPAND;
        }
    }

    /**
     * Children are assumed to sit directly after their header. For a header at index 3 with 2
     * shops, rows 3, 4 and 5 all take the opposite of the header's current flag.
     * notifyDataSetChanged is used because the view type of every row in the group changes.
     */
    private void handleClickIndicator(WrapperShop item, int position) {
        int countChild = item.getCountShop();
        final boolean isExpanded = item.isExpanded();
        // Each flag is set from the header's state, not flipped on its own, so the group stays in
        // step even if a child's flag differed.
        for (int i = position; i <= position + countChild; i++) {
            listModel.get(i).setExpanded(!isExpanded);
        }
        notifyDataSetChanged();
    }

    public class MyGroupViewHolder extends BaseViewHolder {
        private View itemView;
        private TextView tvTitle;
        private ImageView ivIndicator;

        public MyGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivIndicator = itemView.findViewById(R.id.ivIndicator);
        }

        public void setElement(Object element, final int pos) {
            final WrapperShop item = (WrapperShop) element;
            // Example: a title of "Downtown" with 4 shops shows "Downtown (4)".
            String title = item.getTitle() + " (" + item.getCountShop() + ")";
            tvTitle.setText(title);
            if (item.isExpanded()) {
                ivIndicator.setImageResource(R.drawable.ic_expand_less);
            } else {
                ivIndicator.setImageResource(R.drawable.ic_expand_more);
            }
            // The click handler receives the bound position, which is used as the start index in
            // handleClickIndicator.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickIndicator(item, pos);
                }
            });
        }

        @Override
        public void setElement(Object element) {
        }
    }

    public class MyChildViewHolder extends BaseViewHolder {
        public TextView tvName;
        public TextView tvAddress;
        public TextView tvPhone;

        public View viewCall;
        public View viewDirection;

        public MyChildViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvPhone = view.findViewById(R.id.tvPhone);
            viewCall = view.findViewById(R.id.llCall);
            viewDirection = view.findViewById(R.id.llDirection);
        }

        public void setElement(Object element, int pos) {
            // The click listeners below capture this item, so dialing and directions use this
            // row's phone number, coordinates and address.
            Shop item = (Shop) element;
            tvName.setText(item.getName());
            tvAddress.setText(item.getAddress());
            tvPhone.setText(item.getPhone());
            viewCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callNow(item.getPhone());
                }
            });
            viewDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMap(item.getLatitude(), item.getLongitude(), item.getAddress());
                }
            });
        }

        @Override
        public void setElement(Object element) {
        }
    }
}
