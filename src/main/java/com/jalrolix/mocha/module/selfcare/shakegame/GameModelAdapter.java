/*
 * RecyclerView adapter that lists GameModel items, with each row showing a title and a
 * description. Rows are inflated from one layout, get the LATO_BOLD font once when their holder is
 * created, and have their text filled by setElement on every bind.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.shakegame.model.GameModel;

import java.util.ArrayList;

public class GameModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseSlidingFragmentActivity mActivity;
    private LayoutInflater inflater;
    private ArrayList<GameModel> listModel;

    public GameModelAdapter(BaseSlidingFragmentActivity mActivity, ArrayList<GameModel> listModel) {
        this.mActivity = mActivity;
        this.inflater = LayoutInflater.from(mActivity);
        this.listModel = listModel;
    }

    /**
     * Only swaps the reference; the caller must call a notify method before the list redraws.
     */
    public void setListModel(ArrayList<GameModel> listModel) {
        this.listModel = listModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_game_model, parent, false);
        return new GameModelViewHolder(mActivity, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GameModelViewHolder) holder).setElement(listModel.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return listModel == null ? 0 : listModel.size();
    }

    private class GameModelViewHolder extends BaseViewHolder {
        private TextView tvTitle;
        private TextView tvDes;

        public GameModelViewHolder(BaseSlidingFragmentActivity activity, View itemView) {
            super(itemView);

            // The activity's Application is cast to ApplicationController because
            // FontLoader.getInstant takes that type.
            ApplicationController application = (ApplicationController) activity.getApplication();
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDes = itemView.findViewById(R.id.tvDes);

            // The font is set here rather than in setElement because holders are reused across
            // rows; the typeface stays while only the text changes.
            FontLoader.getInstant(application).setTypeface(activity, new TextView[]{tvTitle, tvDes}, FontLoader.Font.LATO_BOLD);
        }

        @Override
        public void setElement(Object obj) {
            // The cast assumes every list entry is a GameModel.
            GameModel gameModel = (GameModel) obj;
            tvTitle.setText(gameModel.getTitle());
            tvDes.setText(gameModel.getDes());
        }
    }
}
