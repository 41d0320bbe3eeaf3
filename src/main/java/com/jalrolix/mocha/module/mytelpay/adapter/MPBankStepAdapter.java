/*
 * Lists MPBankStep items as numbered steps, each with an optional image and an HTML title. Butter
 * Knife binds the row views when a ViewHolder is created, and onBindViewHolder fills them and
 * hides the divider on the last row.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.response.MPBankStep;

import java.util.List;

public class MPBankStepAdapter extends RecyclerView.Adapter<MPBankStepAdapter.ViewHolder> {
    /**
     * Held by reference; callers who change the list must call the notify methods themselves.
     */
    private List<MPBankStep> bankList;

    public MPBankStepAdapter(List<MPBankStep> stepList) {
        this.bankList = stepList;
    }


    public MPBankStepAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // Inflated with a null parent, so layout_* attributes on the row's root are not applied.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kbz_bank, null);
        MPBankStepAdapter.ViewHolder holder = new MPBankStepAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindDataBank(position, bankList.get(position));
        // The last row hides its divider with INVISIBLE, which keeps the divider's space in the
        // layout.
        if (bankList.size() - 1 == position) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_position)
        TextView txtPosition;
        @BindView(R.id.txt_go_to_kbz_banking)
        TextView txtGoToKBank;
        @BindView(R.id.img_image_1)
        ImageView imgImage1;
        @BindView(R.id.view_line)
        View viewLine;


        public ViewHolder(View convertView) {
            super(convertView);
            // Fills the @BindView fields through the generated ViewBinding class.
            ButterKnife.bind(this, convertView);
        }

        public void bindDataBank(int position, MPBankStep item) {
            if (item != null) {
                // Steps are numbered from one: position 0 shows "1".
                txtPosition.setText(position + 1 + "");
                // An image resource id of 0 means the step has no image, and the ImageView is
                // removed from the layout.
                if (item.getImageBank() != 0) {
                    imgImage1.setVisibility(View.VISIBLE);
                    imgImage1.setImageResource(item.getImageBank());
                } else {
                    imgImage1.setVisibility(View.GONE);
                }
                // The title text is parsed as HTML, so markup in it is rendered, not shown as
                // text.
                txtGoToKBank.setText(Html.fromHtml(item.getTitleText()));
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(MPBankStep bank);
    }
}
