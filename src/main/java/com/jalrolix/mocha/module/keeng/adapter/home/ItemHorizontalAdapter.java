/*
 * Shows Topic items as either artists or genres in one horizontal list. The kind is held in the
 * inherited mType, which starts as TYPE_ARTISTS and also serves as the view type of every row.
 * When canViewAll is on and there is data, one extra last position maps to a null item, which is
 * drawn as the view-all cell. Taps pass the current mType along, so the listener can tell the two
 * kinds apart.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * The artists (type -1) or genres (type -2) of the music home in a horizontal row. A tap reports
 * the item with the type; the "view all" cell at the end reports no item with the type.
 */
public class ItemHorizontalAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "ItemHorizontalAdapter";
    public static final int TYPE_ARTISTS = -1;
    public static final int TYPE_GENRES = -2;

    private final List<Topic> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public ItemHorizontalAdapter(Context context, List<Topic> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
        mListener = listener;
        // Artists is the default until the inherited mType is changed.
        mType = TYPE_ARTISTS;
    }

    public Topic getItem(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    private int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        int size = getDataSize();
        // Example: 8 topics with canViewAll give 9 rows, and position 8 yields null from getItem;
        // 0 topics give 0 rows with no view-all cell.
        return canViewAll && size > 0 ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the current mType, so the layout follows whatever mType holds when the
        // row is created.
        return mType;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GENRES ? R.layout.holder_child_category_home : R.layout.item_artist_home;
        return new BaseHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        Topic item = getItem(position);
        // The binder is picked by mType, not by the holder's layout, so the two agree only while
        // mType is unchanged since the holder was inflated.
        if (mType == TYPE_GENRES) {
            bindGenre(holder.itemView, item, position);
        } else {
            bindArtist(holder.itemView, item, position);
        }
        holder.itemView.setOnClickListener(v -> {
            // The lambda reads mType when the tap happens, and the item is null for the view-all
            // cell.
            if (mListener != null) mListener.onClickItemNew(item, mType);
        });
    }

    private void bindArtist(View itemView, Topic item, int position) {
        ImageView image = itemView.findViewById(R.id.img);
        TextView tvTitle = itemView.findViewById(R.id.title);
        TextView tvSeeAll = itemView.findViewById(R.id.tvSeelAll);
        // A null item marks the view-all cell. The title and image are cleared so that a recycled
        // artist cell shows no leftover content.
        if (item == null) {
            tvSeeAll.setVisibility(View.VISIBLE);
            tvSeeAll.setText(R.string.view_all);
            tvTitle.setText("");
            image.setImageDrawable(null);
            return;
        }
        tvSeeAll.setVisibility(View.GONE);
        tvTitle.setText(item.getName());
        // The position is passed on to the avatar loader along with the URL.
        ImageBusiness.setAvatarSingerHome(item.getImage(), image, position);
    }

    private void bindGenre(View itemView, Topic item, int position) {
        ImageView image = itemView.findViewById(R.id.image);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        View viewAll = itemView.findViewById(R.id.layout_view_all);
        // In the genre layout, a null item shows layout_view_all and clears only the title.
        if (item == null) {
            viewAll.setVisibility(View.VISIBLE);
            tvTitle.setText("");
            return;
        }
        viewAll.setVisibility(View.GONE);
        tvTitle.setText(item.getName());
        // As with artists, the position is passed on to the topic cover loader.
        ImageBusiness.setCoverTopic(item.getImage(), image, position);
    }
}
