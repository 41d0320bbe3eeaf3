/*
 * Fills a home-tab row of up to eight feature shortcut slots from a Feature item, where each slot
 * is a container view, a cover image and a title. The @BindView fields are assigned by
 * FeatureDetailHolder_ViewBinding from the item view, and the three-argument bindData relies on
 * them being set. Each bind first hides every slot and drops its click handler, then shows only
 * the slots whose list entry is a usable ItemMoreHome, so nothing from an earlier bind carries
 * over. A click on a visible slot passes that slot's ItemMoreHome to the listener's
 * onClickFeature.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Feature;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FeatureDetailHolder extends BaseAdapter.ViewHolder{
    /**
     * Cover images for slots one to eight, in order; slot n's image shows entry n-1 of the feature
     * list through ImageBusiness.setFeature.
     */
    @BindView(R.id.iv_cover_01)
    AppCompatImageView ivCover01;
    @BindView(R.id.iv_cover_02)
    AppCompatImageView ivCover02;
    @BindView(R.id.iv_cover_03)
    AppCompatImageView ivCover03;
    @BindView(R.id.iv_cover_04)
    AppCompatImageView ivCover04;
    @BindView(R.id.iv_cover_05)
    AppCompatImageView ivCover05;
    @BindView(R.id.iv_cover_06)
    AppCompatImageView ivCover06;
    @BindView(R.id.iv_cover_07)
    AppCompatImageView ivCover07;
    @BindView(R.id.iv_cover_08)
    AppCompatImageView ivCover08;
    /**
     * Title views for the same eight slots; a title is rewritten only when its slot gets a
     * non-null entry, so hidden slots may still hold older text.
     */
    @BindView(R.id.tv_title_01)
    TextView tvTitle01;
    @BindView(R.id.tv_title_02)
    TextView tvTitle02;
    @BindView(R.id.tv_title_03)
    TextView tvTitle03;
    @BindView(R.id.tv_title_04)
    TextView tvTitle04;
    @BindView(R.id.tv_title_05)
    TextView tvTitle05;
    @BindView(R.id.tv_title_06)
    TextView tvTitle06;
    @BindView(R.id.tv_title_07)
    TextView tvTitle07;
    @BindView(R.id.tv_title_08)
    TextView tvTitle08;
    /**
     * Outer container of each slot; its visibility decides whether the slot shows, and it carries
     * the slot's click handler.
     */
    @BindView(R.id.layout_feature_01)
    View viewFeature01;
    @BindView(R.id.layout_feature_02)
    View viewFeature02;
    @BindView(R.id.layout_feature_03)
    View viewFeature03;
    @BindView(R.id.layout_feature_04)
    View viewFeature04;
    @BindView(R.id.layout_feature_05)
    View viewFeature05;
    @BindView(R.id.layout_feature_06)
    View viewFeature06;
    @BindView(R.id.layout_feature_07)
    View viewFeature07;
    @BindView(R.id.layout_feature_08)
    View viewFeature08;
    /**
     * Divider whose visibility follows the isLoadMore flag of each bind.
     */
    @BindView(R.id.layout_line_02)
    View layoutLine02;
    /**
     * Receiver of slot clicks; it may be null, and then the null check inside each handler makes
     * clicks do nothing.
     */
    private TabHomeListener.OnAdapterClick listener;

    /**
     * Only stores the listener; the view fields are assigned separately by
     * FeatureDetailHolder_ViewBinding.
     */
    public FeatureDetailHolder(View convertView, TabHomeListener.OnAdapterClick listener) {
        super(convertView);
        this.listener = listener;
    }

    /**
     * Does nothing; slots are filled only through the overload that also takes isLoadMore.
     */
    @Override
    public void bindData(Object object, int position) {

    }

    /**
     * Sets the divider from isLoadMore, then, for a Feature item, resets all eight slots and fills
     * slot n from entry n-1 of the feature list. An item that is not a Feature changes only the
     * divider and leaves the slots as the previous bind left them.
     */
    @Override
    public void bindData(Object item, int position, boolean isLoadMore) {
        // Runs before the type check, so the divider tracks isLoadMore even when item is not a
        // Feature.
        if(layoutLine02 != null){
            layoutLine02.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
        }

        if(item instanceof Feature){
            Feature feature = (Feature) item;

            // INVISIBLE rather than GONE keeps an empty slot's space, so filled slots stay in
            // their grid positions; clearing the listener stops a hidden slot from reporting an
            // item from an earlier bind.
            if(viewFeature01 != null){
                viewFeature01.setVisibility(View.INVISIBLE);
                viewFeature01.setOnClickListener(null);
            }
            if(viewFeature02 != null){
                viewFeature02.setVisibility(View.INVISIBLE);
                viewFeature02.setOnClickListener(null);
            }
            if(viewFeature03 != null){
                viewFeature03.setVisibility(View.INVISIBLE);
                viewFeature03.setOnClickListener(null);
            }
            if(viewFeature04 != null){
                viewFeature04.setVisibility(View.INVISIBLE);
                viewFeature04.setOnClickListener(null);
            }
            if(viewFeature05 != null){
                viewFeature05.setVisibility(View.INVISIBLE);
                viewFeature05.setOnClickListener(null);
            }
            if(viewFeature06 != null){
                viewFeature06.setVisibility(View.INVISIBLE);
                viewFeature06.setOnClickListener(null);
            }
            if(viewFeature07 != null){
                viewFeature07.setVisibility(View.INVISIBLE);
                viewFeature07.setOnClickListener(null);
            }
            if(viewFeature08 != null){
                viewFeature08.setVisibility(View.INVISIBLE);
                viewFeature08.setOnClickListener(null);
            }

            // Slots are filled from the feature's entries in order; an entry that is not an
            // ItemMoreHome counts as null. When the list is empty, every slot stays invisible and
            // unclickable.
            List<ItemMoreHome> list = new ArrayList<>();
            // Each entry keeps its index, including entries turned into null, so slot positions
            // match list positions instead of being compacted. Example: entries [A, "x", C] give
            // list [A, null, C]; slot one shows A, slot two stays hidden, slot three shows C.
            if(Utilities.notEmpty(feature.getListFeatures())){
                for(Object entry : feature.getListFeatures()){
                    list.add(entry instanceof ItemMoreHome ? (ItemMoreHome) entry : null);
                }
            }

            if(Utilities.notEmpty(list)){
                // size decides how many of the blocks below run, and each block reads only its own
                // index, so no read goes past the end of the list. Example: size 3 runs the blocks
                // for indexes 0, 1 and 2 and leaves slots four to eight hidden from the reset
                // above.
                final int size = list.size();
                if(size >= 1){
                    final ItemMoreHome model = list.get(0);
                    // A null entry skips the whole slot, so it stays invisible and unclickable.
                    if(model != null){
                        if(viewFeature01 != null){
                            viewFeature01.setVisibility(View.VISIBLE);
                            // The handler captures model, so a click reports the item bound during
                            // this bind.
                            viewFeature01.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        // Title and image are written whenever the entry is non-null, even if the
                        // container was null and so never made visible.
                        tvTitle01.setText(model.getTitle());
                        // Passes both the URL and the local resource id; how the two are used is
                        // up to ImageBusiness.setFeature.
                        ImageBusiness.setFeature(ivCover01, model.getImgUrl(), model.getResId());
                    }
                }
                // Slots two to seven repeat slot one's steps with their own views and list indexes
                // one to six.
                if(size >= 2){
                    final ItemMoreHome model = list.get(1);
                    if(model != null){
                        if(viewFeature02 != null){
                            viewFeature02.setVisibility(View.VISIBLE);
                            viewFeature02.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle02.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover02, model.getImgUrl(), model.getResId());
                    }
                }
                if(size >= 3){
                    final ItemMoreHome model = list.get(2);
                    if(model != null){
                        if(viewFeature03 != null){
                            viewFeature03.setVisibility(View.VISIBLE);
                            viewFeature03.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle03.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover03, model.getImgUrl(), model.getResId());
                    }
                }
                if(size >= 4){
                    final ItemMoreHome model = list.get(3);
                    if(model != null){
                        if(viewFeature04 != null){
                            viewFeature04.setVisibility(View.VISIBLE);
                            viewFeature04.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle04.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover04, model.getImgUrl(), model.getResId());
                    }
                }
                if(size >= 5){
                    final ItemMoreHome model = list.get(4);
                    if(model != null){
                        if(viewFeature05 != null){
                            viewFeature05.setVisibility(View.VISIBLE);
                            viewFeature05.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle05.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover05, model.getImgUrl(), model.getResId());
                    }
                }
                if(size >= 6){
                    final ItemMoreHome model = list.get(5);
                    if(model != null){
                        if(viewFeature06 != null){
                            viewFeature06.setVisibility(View.VISIBLE);
                            viewFeature06.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle06.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover06, model.getImgUrl(), model.getResId());
                    }
                }
                if(size >= 7){
                    final ItemMoreHome model = list.get(6);
                    if(model != null){
                        if(viewFeature07 != null){
                            viewFeature07.setVisibility(View.VISIBLE);
                            viewFeature07.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle07.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover07, model.getImgUrl(), model.getResId());
                    }
                }
                // Last slot; with the earlier checks, a list of n entries touches min(n, 8) slots,
                // so twelve entries fill eight slots and the last four are ignored.
                if(size >= 8){
                    final ItemMoreHome model = list.get(7);
                    if(model != null){
                        if(viewFeature08 != null){
                            viewFeature08.setVisibility(View.VISIBLE);
                            viewFeature08.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    if(listener != null){
                                        listener.onClickFeature(model);
                                    }
                                }
                            });
                        }
                        tvTitle08.setText(model.getTitle());
                        ImageBusiness.setFeature(ivCover08, model.getImgUrl(), model.getResId());
                    }
                }
            }
        }
    }
}
