/*
 * Shows PackageAVNO items in two row layouts: getItemViewType folds statuses 0 and 1 into type 0
 * and all others into type 1, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder recomputes the type to cast the holder and pass it the item. Package rows draw
 * a Cancel or Register button from the status and report both button taps and row taps to the
 * listener. Pay-as-you-go rows show price, title, description and a call or SMS icon. setListItem
 * only replaces the reference without notifying the adapter.
 */
package com.jalrolix.mocha.adapter.avno;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.PackageAVNO;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class PackageAVNONewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PackageAVNONewAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private ArrayList<PackageAVNO> listItem;
    private Resources mRes;
    /**
     * May be null; both click handlers check it before calling.
     */
    private AVNOHelper.OnClickActionPackage listener;

    /**
     * No inflater is cached; onCreateViewHolder obtains one from the application context for each
     * new row.
     */
    public PackageAVNONewAdapter(ApplicationController application, ArrayList<PackageAVNO> listItem, AVNOHelper.OnClickActionPackage listener) {
        this.mApplication = application;
        this.listItem = listItem;
        mRes = mApplication.getResources();
        this.listener = listener;
    }

    public void setListItem(ArrayList<PackageAVNO> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemViewType(int position) {
        PackageAVNO packageAVNO = listItem.get(position);
        // registered (1) and unregistered (0) packages use the package layout, the rest the pay-as-you-go one
        if (packageAVNO.getStatus() == 0 || packageAVNO.getStatus() == 1){
            return 0;
        }else{
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        View rootView;
        // viewType is only 0 or 1 here, so every non-zero value gets the pay-as-you-go layout.
        if (viewType == 0){
            rootView = LayoutInflater.from(mApplication).inflate(R.layout.holder_avno_package_new, parent, false);
            viewHolder = new PackageAVNOHolderNew(rootView);
        }else{
            rootView = LayoutInflater.from(mApplication).inflate(R.layout.holder_avno_pay_as_go, parent, false);
            viewHolder = new PayAsGoHolder(rootView);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current item; the cast holds while the item at this
        // position keeps the type the holder was created for.
        if (getItemViewType(position) == 0){
            ((PackageAVNOHolderNew) holder).setElement(listItem.get(position));
        }else{
            ((PayAsGoHolder)holder).setElement(listItem.get(position));
        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so getItemViewType never indexes an empty list.
        if (listItem == null || listItem.isEmpty()) return 0;
        return listItem.size();
    }

    class PackageAVNOHolderNew extends BaseViewHolder {

        TextView tvTitlePackage, tvDescPackage;
        RoundTextView btnPackage;
        ImageView ivThumbPrice;
        View content;

        public PackageAVNOHolderNew(@NonNull View itemView) {
            super(itemView);
            tvTitlePackage = itemView.findViewById(R.id.tvTitlePackage);
            tvDescPackage = itemView.findViewById(R.id.tvDescPackage);
            btnPackage = itemView.findViewById(R.id.btnPackage);
            ivThumbPrice = itemView.findViewById(R.id.ivThumbPrice);
            content = itemView.findViewById(R.id.llContent);
        }

        @Override
        public void setElement(Object item) {
            final PackageAVNO packageAVNO = (PackageAVNO) item;
            tvTitlePackage.setText(packageAVNO.getTitle());
            tvDescPackage.setText(packageAVNO.getDesc());
            // Status 1 shows a grey Cancel button and 0 a bg_mocha Register button; any other
            // status makes the button INVISIBLE, keeping its space. The price thumbnail is hidden
            // in all three branches.
            if (packageAVNO.getStatus() == 1){
                btnPackage.setText(mRes.getString(R.string.cancel));
                btnPackage.setVisibility(View.VISIBLE);
                ivThumbPrice.setVisibility(View.GONE);
                btnPackage.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.gray), ContextCompat.getColor(mApplication, R.color.gray_light));
            }else if (packageAVNO.getStatus() == 0){
                btnPackage.setText(mRes.getString(R.string.register));
                btnPackage.setVisibility(View.VISIBLE);
                ivThumbPrice.setVisibility(View.GONE);
                btnPackage.setBackgroundColorAndPress(ContextCompat.getColor(mApplication, R.color.bg_mocha), ContextCompat.getColor(mApplication, R.color.bg_mocha_focus));
            }else{
                btnPackage.setVisibility(View.INVISIBLE);
                ivThumbPrice.setVisibility(View.GONE);
            }

            // Set on every bind with the item bound now, so recycled rows report their current
            // package.
            btnPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onClickActionPackage(packageAVNO);
                    }
                }
            });

            // A tap anywhere on the content area goes to onClickContentPackage, separate from the
            // button's onClickActionPackage.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onClickContentPackage(packageAVNO);
                    }
                }
            });
        }
    }

    class PayAsGoHolder extends BaseViewHolder {

        TextView tvTitlePayAsGo, tvPrice, tvDescPayAsGo;
        ImageView ivThumbPrice;

        public PayAsGoHolder(@NonNull View itemView) {
            super(itemView);
            tvTitlePayAsGo = itemView.findViewById(R.id.tvTitlePayAsGo);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDescPayAsGo = itemView.findViewById(R.id.tvDesPayAsGo);
            ivThumbPrice = itemView.findViewById(R.id.ivThumbPrice);
        }

        @Override
        public void setElement(Object item) {
            PackageAVNO packageAVNO = (PackageAVNO) item;
            // Status -1 gets the call icon and -2 the SMS icon; any other status hides all four
            // views as INVISIBLE, so the row keeps its height but shows nothing.
            if (packageAVNO.getStatus() == -1){
                drawView(packageAVNO);
                ivThumbPrice.setImageResource(R.drawable.ic_avno_price_call);
            }else if (packageAVNO.getStatus() == -2) {
                drawView(packageAVNO);
                ivThumbPrice.setImageResource(R.drawable.ic_avno_price_sms);
            }else{
                ivThumbPrice.setVisibility(View.INVISIBLE);
                tvDescPayAsGo.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.INVISIBLE);
                tvTitlePayAsGo.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Sets all four views visible before filling them, since a recycled row may have been
         * hidden by the other branch of setElement.
         */
        private void drawView(PackageAVNO packageAVNO){
            tvDescPayAsGo.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvTitlePayAsGo.setVisibility(View.VISIBLE);
            ivThumbPrice.setVisibility(View.VISIBLE);

            tvPrice.setText(packageAVNO.getPrice());
            tvTitlePayAsGo.setText(packageAVNO.getTitle());
            tvDescPayAsGo.setText(packageAVNO.getDesc());
        }
    }
}
