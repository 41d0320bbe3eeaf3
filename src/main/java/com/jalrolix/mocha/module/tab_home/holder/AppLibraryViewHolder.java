/*
 * Shows a 5-column grid of features and game apps inside a home-tab row. The outer bindData
 * replaces the inner adapter's items with homeModel.datas and redraws every cell. The inner
 * adapter uses view type 0 for ItemMoreHome or GameAppModel items and type 1 for anything else.
 * ItemMoreViewHolder treats type 1 items as an ItemMoreWrapper or a GameAppModelWrapper. Both
 * inner holders are inner classes, so their clicks reach the outer mListener.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.databinding.ItemGameZoneHomeBinding;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.GameAppModelWrapper;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.ItemMoreWrapper;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

public class AppLibraryViewHolder extends BaseAdapter.ViewHolder {

    private TabHomeListener.OnAdapterClick mListener;
    private ItemGameZoneHomeBinding binding;

    /**
     * Typed on Object because the list mixes single items and wrapper items.
     */
    private BaseAdapter<BaseAdapter.ViewHolder, Object> adapter;

    public AppLibraryViewHolder(BaseSlidingFragmentActivity activity, ItemGameZoneHomeBinding binding, TabHomeListener.OnAdapterClick listener) {
        super(binding.getRoot());
        this.mListener = listener;
        RecyclerView rv = binding.rv;
        Utilities.disableAnimationRecyclerView(rv);
        // Vertical grid with 5 cells per row.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5, RecyclerView.VERTICAL, false));
        // Nested scrolling is off, so scrolling is left to the enclosing list.
        rv.setNestedScrollingEnabled(false);
        adapter = new BaseAdapter<BaseAdapter.ViewHolder, Object>(activity) {

            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                // This split must match the holders: anything not type 0 is cast to a wrapper by
                // ItemMoreViewHolder.
                if (object instanceof ItemMoreHome || object instanceof GameAppModel) {
                    return 0;
                }
                return 1;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 0)
                    return new ItemFeatureViewHolder(layoutInflater.inflate(R.layout.item_feature_home_new_v3, parent, false));
                else {
                    return new ItemMoreViewHolder(layoutInflater.inflate(R.layout.item_more_feature_home_v3, parent, false));
                }
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Each holder inspects the item's runtime class itself, so the adapter passes it
                // unchanged.
                holder.bindData(getItem(position), position);
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        HomeModel homeModel = (HomeModel) item;
        // The whole list is swapped and notifyDataSetChanged rebinds every visible cell.
        adapter.setItems(homeModel.datas);
        adapter.notifyDataSetChanged();
    }


    class ItemFeatureViewHolder extends BaseAdapter.ViewHolder {
        private AppCompatTextView tvTitle, tvNew;
        private ShapeableImageView ic;
        private AppCompatImageView icState;
        /**
         * Stored at bind time so the click listener, set once in the constructor, acts on the item
         * currently shown.
         */
        private Object data;

        public ItemFeatureViewHolder(View itemView) {
            super(itemView);
            ic = itemView.findViewById(R.id.ic);
            icState = itemView.findViewById(R.id.icState);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNew = itemView.findViewById(R.id.tvNew);
            itemView.setOnClickListener(v -> {
                // Anything that is not an ItemMoreHome is cast to GameAppModel, matching the
                // type-0 rule of the adapter.
                if (data instanceof ItemMoreHome) {
                    mListener.onClickFeature((ItemMoreHome) data);
                } else {
                    mListener.clickItemGameZone((GameAppModel) data);
                }
            });

        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            this.data = item;
            if (data instanceof ItemMoreHome) {
                // Features never show the state icon; only game apps may.
                icState.setVisibility(View.GONE);
                ItemMoreHome _data = (ItemMoreHome) data;
                tvTitle.setText(_data.getTitle());
                // Receives both a URL and a resource id; game apps pass 0 for the resource id.
                ImageBusiness.setFeature(ic, _data.getIconUrl(), _data.getResId());
                tvNew.setVisibility(_data.isNew() ? View.VISIBLE : View.GONE);
            } else {
                GameAppModel gameAppModel = (GameAppModel) item;
                // Type 0 shows the new badge from isNew with no state icon. Types 1 and 2 hide the
                // badge and load a GIF resource into icState. Any other value matches no case and
                // leaves both views as they were.
                switch (gameAppModel.type) {
                    case 0:
                        tvNew.setVisibility(gameAppModel.isNew() ? View.VISIBLE : View.GONE);
                        icState.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvNew.setVisibility(View.GONE);
                        icState.setVisibility(View.VISIBLE);
                        Glide.with(icState).asGif().load(R.drawable.ic_gif_crow).into(icState);
                        break;
                    case 2:
                        tvNew.setVisibility(View.GONE);
                        Glide.with(icState).asGif().load(R.drawable.ic_gif_fire).into(icState);
                        icState.setVisibility(View.VISIBLE);
                        break;
                }

                tvTitle.setText(gameAppModel.getName());
                ImageBusiness.setFeature(ic, gameAppModel.getIconUrl(), 0);
            }
        }
    }


    class ItemMoreViewHolder extends BaseAdapter.ViewHolder {
        private AppCompatTextView tvContent;
        private AppCompatImageView ic1, ic2, ic3, ic4;
        private AppCompatImageView[] imgs;
        /**
         * Kept so the click listener knows which wrapper class is currently bound.
         */
        Object item;

        public ItemMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ic1 = itemView.findViewById(R.id.ic1);
            ic2 = itemView.findViewById(R.id.ic2);
            ic3 = itemView.findViewById(R.id.ic3);
            ic4 = itemView.findViewById(R.id.ic4);
            tvContent = itemView.findViewById(R.id.tvMore);
            itemView.setOnClickListener(v -> {
                // Builds a new ItemMoreHome from a code: 30 for an ItemMoreWrapper, 31 for
                // anything else.
                mListener.onClickFeature(new ItemMoreHome(item instanceof ItemMoreWrapper ? 30 : 31));
            });
            // Index i maps to ic1 through ic4 in order, so item 0 fills ic1.
            imgs = new AppCompatImageView[]{ic1, ic2, ic3, ic4};

        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            this.item = item;
            if (item instanceof ItemMoreWrapper) {
                ItemMoreWrapper moreWrapper = (ItemMoreWrapper) item;
                // Item i's icon goes into imgs[i].
                for (int i = 0; i < moreWrapper.items.size(); i++) {
                    ItemMoreHome _data = moreWrapper.items.get(i);
                    ImageBusiness.setFeature(imgs[i], _data.getIconUrl(), _data.getResId());
                }
                // Shows the wrapper's count through the count_more_item format string.
                tvContent.setText(ic1.getResources().getString(R.string.count_more_item, moreWrapper.count));
            } else {
                GameAppModelWrapper moreWrapper = (GameAppModelWrapper) item;
                for (int i = 0; i < moreWrapper.items.size(); i++) {
                    GameAppModel _data = moreWrapper.items.get(i);
                    ImageBusiness.setFeature(imgs[i], _data.getIconUrl(), 0);
                }
                // Same text format as the feature branch, using the game wrapper's count.
                tvContent.setText(ic1.getResources().getString(R.string.count_more_item, moreWrapper.count));
            }
        }
    }

}
