/*
 * Binds one row from a generated view binding and reports taps on it. bindData stores the model
 * and fills the name, listen count and cover. The two click listeners set in the constructor pass
 * that stored model to SongAdapter.Listener, with true when the menu icon was tapped and false for
 * the whole row.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.ItemSongV2Binding;
import com.jalrolix.mocha.module.keeng.adapter.detail.SongAdapter;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

public class ItemSongV2ViewHolder extends RecyclerView.ViewHolder {


    private ItemSongV2Binding viewBinding;
    private AllModel model;

    public ItemSongV2ViewHolder(ItemSongV2Binding viewBinding, SongAdapter.Listener listener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        // Both lambdas read the model field at click time, so they report whatever bindData stored
        // last, along with the current adapter position.
        viewBinding.getRoot().setOnClickListener(v -> listener.onCLick(model, false, getBindingAdapterPosition()));
        viewBinding.icMenu.setOnClickListener(v -> listener.onCLick(model, true, getBindingAdapterPosition()));
    }

    public void bindData(AllModel model) {
        this.model = model;
        Context context = itemView.getContext();
        viewBinding.tvName.setText(model.getName());
        // getListened() only picks the branch, and the plural text comes from getListenNo(); for
        // example, 0 hides the label, 1 shows the singular string with "1", and 2500 shows the
        // plural string.
        if (model.getListened() < 1) {
            viewBinding.tvListen.setVisibility(View.GONE);
        } else if (model.getListened() == 1) {
            viewBinding.tvListen.setText(context.getString(R.string.m_listen_no, "1"));
            viewBinding.tvListen.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvListen.setText(context.getString(R.string.m_listens_no, model.getListenNo()));
            viewBinding.tvListen.setVisibility(View.VISIBLE);
        }
        // 3 dp converted to pixels becomes the corner radius of the cover image.
        int raidiusCover = Utilities.dpToPx(3f);
        ImageBusiness.setSong(viewBinding.image, model.getImage310(), getBindingAdapterPosition(), raidiusCover);
    }
}
