/*
 * Binds blocked contacts to rows that show a rank badge and a name. Each row has an Unblock button
 * that passes the contact and the row's current position to the listener, which then removes the
 * block. The list itself and the layout inflater come from BaseAdapter.
 */
package com.jalrolix.mocha.module.public_chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.module.public_chat.listener.BlockListPublicChatListener;

/**
 * People blocked in the public chat: rank badge and name of each, and an Unblock button that goes
 * to the listener with the row's position.
 */
public class BlockListAdapter extends BaseAdapter<BaseAdapter.ViewHolder, BlockContactModel> {

    /**
     * While it is null, presses on Unblock do nothing.
     */
    private BlockListPublicChatListener mListener;

    public BlockListAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(BlockListPublicChatListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockHolder(layoutInflater.inflate(R.layout.item_block_list_public_chat, parent, false));
    }

    private class BlockHolder extends ViewHolder {
        private final ImageView mIvRank;
        private final TextView mTxtName;
        private final View mTxtUnblock;

        BlockHolder(View itemView) {
            super(itemView);
            mIvRank = itemView.findViewById(R.id.ivRank);
            mTxtName = itemView.findViewById(R.id.txtName);
            mTxtUnblock = itemView.findViewById(R.id.txtUnblock);
        }

        @Override
        public void bindData(Object item, final int position) {
            final BlockContactModel model = (BlockContactModel) item;
            // A null item leaves the recycled row showing whatever it showed before.
            if (model == null) return;
            // A contact without a name is shown by its msisdn.
            mTxtName.setText(TextUtils.isEmpty(model.getName()) ? model.getMsisdn() : model.getName());
            PublicChatUtils.bindRank(model.getRankCode(), mIvRank);
            mTxtUnblock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is pressed, not when the row was bound,
                    // so rows that moved report their current index. A row already removed reports
                    // RecyclerView.NO_POSITION (-1).
                    if (mListener != null) mListener.onUnBlock(model, getAdapterPosition());
                }
            });
        }
    }
}
