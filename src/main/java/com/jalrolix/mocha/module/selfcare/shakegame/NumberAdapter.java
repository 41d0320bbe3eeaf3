/*
 * Lists phone numbers as selectable rows, where the row at indexAddNumber is an add slot instead
 * of a number. Tapping a number stores it as the selection and redraws every row, so only that row
 * is highlighted. Tapping the add slot opens DialogAddNumber; its result becomes the selection and
 * replaces the slot's entry. The caller reads the choice with getNumbSelected.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

import java.util.ArrayList;

public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseSlidingFragmentActivity mActivity;
    private LayoutInflater inflater;
    private ArrayList<String> listModel;
    /**
     * Null until a row is tapped; each row's text is compared against it with equals.
     */
    private String numbSelected;
    /**
     * Defaults to 0, so until setIndexAddNumber is called the first row acts as the add slot.
     */
    private int indexAddNumber;

    public NumberAdapter(BaseSlidingFragmentActivity mActivity, ArrayList<String> listModel) {
        this.mActivity = mActivity;
        this.inflater = LayoutInflater.from(mActivity);
        this.listModel = listModel;
    }

    public void setNumbSelected(String numbSelected) {
        this.numbSelected = numbSelected;
        // A full rebind clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public String getNumbSelected() {
        return this.numbSelected;
    }

    public void setIndexAddNumber(int index) {
        this.indexAddNumber = index;
    }

    public void setListModel(ArrayList<String> listModel) {
        // Does not notify; the caller must trigger a redraw itself.
        this.listModel = listModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_sg_number, parent, false);
        return new NumberHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NumberHolder) holder).setElement(listModel.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listModel == null ? 0 : listModel.size();
    }

    class NumberHolder extends BaseViewHolder {
        private TextView tvNumber;
        private RoundRelativeLayout rlBackground;

        public NumberHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tvNumber);
            rlBackground = view.findViewById(R.id.rlBackground);
            // The font is set once per holder, not on every bind.
            FontLoader.getInstant(ApplicationController.self()).setTypeface(mActivity, new TextView[]{tvNumber}, FontLoader.Font.LATO_LIGHT);
        }

        /**
         * Left empty; binding goes through the two-argument overload because it needs the row
         * index.
         */
        @Override
        public void setElement(Object model) {

        }

        public void setElement(Object model, int index) {
            String numb = (String) model;
            // The add slot shows placeholder text while it is empty, or the number typed into it,
            // and is always grey.
            if (index == indexAddNumber) {
                if (TextUtils.isEmpty(numb)) {
                    tvNumber.setText(mActivity.getResources().getString(R.string.sg_add_a_number));
                } else {
                    tvNumber.setText(numb);
                }
                tvNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.gray));
            } else {
                tvNumber.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                tvNumber.setText(numb);
            }

            // The add slot is never highlighted, even when its number is the current selection;
            // for example, after adding "123" the slot shows 123 in grey on white.
            if (numb.equals(numbSelected) && index != indexAddNumber) {
                rlBackground.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.bg_color_loading_holder),
                        ContextCompat.getColor(mActivity, R.color.bg_color_loading_holder));
            } else {
                rlBackground.setBackgroundColorAndPress(ContextCompat.getColor(mActivity, R.color.white),
                        ContextCompat.getColor(mActivity, R.color.white));
            }

            // A new listener is set on every bind, so the captured numb and index always match the
            // row currently shown.
            rlBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (index != indexAddNumber) {
                        setNumbSelected(numb);
                    } else {
                        showDialogAddNumber();
                    }
                }

                private void showDialogAddNumber() {
                    DialogAddNumber dialogAddNumber = new DialogAddNumber(mActivity, new PositiveListener<String>() {
                        @Override
                        public void onPositive(String result) {
                            // If the entry is empty, both the selection and the slot become "",
                            // the placeholder comes back, and Confirm in the fragment rejects the
                            // empty selection.
                            setNumbSelected(result);
                            // Overwrites the slot at indexAddNumber, so adding again replaces the
                            // earlier entry instead of adding a new row.
                            listModel.set(indexAddNumber, result);
                        }
                    });
                    dialogAddNumber.show();
                }
            });
        }
    }

}
