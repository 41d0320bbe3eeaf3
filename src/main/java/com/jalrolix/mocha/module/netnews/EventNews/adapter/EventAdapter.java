/*
 * Renders each event as one list row: the event name as a clickable title and up to three of the
 * event's stories in fixed slots, each with a headline and the image from getImage169. Clicks go
 * to the OnEventListener given at construction. A title click passes the row's adapter position,
 * and a slot click passes that slot's story model. Stories past the third are never shown in the
 * row.
 */
package com.jalrolix.mocha.module.netnews.EventNews.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.EventModel;
import com.jalrolix.mocha.module.newdetails.view.BaseQuickAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.ui.glide.ImageLoader;

import java.util.List;

public class EventAdapter extends BaseQuickAdapter<EventModel, BaseViewHolder> {

    private AbsInterface.OnEventListener onItemListener;
    private Context context;

    public EventAdapter(Context context, List<EventModel> data, AbsInterface.OnEventListener onItemListener) {
        // Every row inflates R.layout.item_event, and data is the starting list handed to the base
        // adapter.
        super(R.layout.item_event, data);
        this.context = context;
        this.onItemListener = onItemListener;

    }


    @Override
    protected void convert(BaseViewHolder holder, EventModel model) {
        // A null model leaves the holder exactly as its previous bind left it.
        if (model == null) return;
        if (holder.getView(R.id.tvTitle) != null && model.getEventName() != null) {
            // The name is shown uppercased; a null name keeps whatever text the recycled row
            // already had.
            holder.setText(R.id.tvTitle, model.getEventName().toUpperCase());
        }
        // The position is read when the click happens, not at bind time, so it matches the row's
        // current place in the list.
        holder.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onItemEventClick(holder.getAdapterPosition());
            }
        });

        // Slots 0, 1 and 2 follow one pattern. A slot is filled and shown when the event has that
        // many items. Otherwise it is hidden, so a recycled row does not keep a previous event's
        // stories.
        if (model.getData().size() > 0) {
            // model.getData() must be non-null here, since size() is called on it directly. A null
            // title or image keeps the slot's previous content.
            if (holder.getView(R.id.tvSapo) != null && model.getData().get(0).getTitle() != null) {
                holder.setText(R.id.tvSapo, model.getData().get(0).getTitle());
            }
            if (holder.getView(R.id.imvImage) != null && model.getData().get(0).getImage169() != null) {
                ImageLoader.setNewsImage(context, model.getData().get(0).getImage169(), (ImageView) holder.getView(R.id.imvImage));
            }
            if (holder.getView(R.id.layout_content) != null)
                holder.getView(R.id.layout_content).setVisibility(View.VISIBLE);

            holder.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The story clicked is the one from the model captured at this bind.
                    onItemListener.onItemClick(model.getData().get(0));
                }
            });
        } else {
            if (holder.getView(R.id.layout_content) != null)
                holder.getView(R.id.layout_content).setVisibility(View.GONE);
        }

        // With two stories, slots 0 and 1 are shown and this branch hides slot 2.
        if (model.getData().size() > 1) {
            if (holder.getView(R.id.tvSapo1) != null && model.getData().get(1).getTitle() != null) {
                holder.setText(R.id.tvSapo1, model.getData().get(1).getTitle());
            }
            if (holder.getView(R.id.imvImage1) != null && model.getData().get(1).getImage169() != null) {
                ImageLoader.setNewsImage(context, model.getData().get(1).getImage169(), (ImageView) holder.getView(R.id.imvImage1));
            }
            if (holder.getView(R.id.layout_content1) != null)
                holder.getView(R.id.layout_content1).setVisibility(View.VISIBLE);

            holder.getView(R.id.layout_content1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onItemClick(model.getData().get(1));
                }
            });
        } else {
            if (holder.getView(R.id.layout_content1) != null)
                holder.getView(R.id.layout_content1).setVisibility(View.GONE);
        }

        if (model.getData().size() > 2) {
            if (holder.getView(R.id.tvSapo2) != null && model.getData().get(2).getTitle() != null) {
                holder.setText(R.id.tvSapo2, model.getData().get(2).getTitle());
            }

            if (holder.getView(R.id.imvImage2) != null && model.getData().get(2).getImage169() != null) {
                ImageLoader.setNewsImage(context, model.getData().get(2).getImage169(), (ImageView) holder.getView(R.id.imvImage2));
            }
            if (holder.getView(R.id.layout_content2) != null)
                holder.getView(R.id.layout_content2).setVisibility(View.VISIBLE);

            holder.getView(R.id.layout_content2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onItemClick(model.getData().get(2));
                }
            });
        } else {
            if (holder.getView(R.id.layout_content2) != null)
                holder.getView(R.id.layout_content2).setVisibility(View.GONE);
        }

    }
}
