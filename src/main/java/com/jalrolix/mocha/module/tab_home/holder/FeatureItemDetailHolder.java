/*
 * Renders one app tile (icon and title, plus optional maintenance, new and add/delete badges) and
 * routes taps to the right handler. The three constructors set different mixes of listener, search
 * flag and edit state, and bindData combines these fields with the item's own flags to choose
 * which badges show. A tile tap opens the game zone screen or notifies the home and/or search
 * listener, depending on isGameZone, showEdit and which listeners are set. A badge tap sends the
 * position, pin state and item to the home listener for edit handling.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.gamezone.acivity.GameZoneActivity;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.restful.AbsResultData;

public class FeatureItemDetailHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.ivMaintain)
    AppCompatImageView ivMaintain;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.layout_feature_item)
    LinearLayout llItem;
    @BindView(R.id.imgAdd)
    AppCompatImageView imgAdd;
    @BindView(R.id.imgNew)
    LinearLayout imgNew;

    /**
     * showEdit turns on the add/delete badge; pin chooses between delete badges for a pinned list
     * and add badges elsewhere.
     */
    private boolean showEdit = false;
    private boolean pin = false;
    private Activity activity;
    private TabHomeListener.OnAdapterClick listener;
    private SearchAllListener.OnAdapterClick listenerApp;
    /**
     * isGameZone and isGame are set only through their setters, and they change only what a tile
     * tap does.
     */
    private boolean isGameZone;
    private boolean isGame;
    private boolean isSearch;
    private GroupItemAdapter adapter;

    /**
     * Search form: only the search listener is set, so listener stays null and tile taps go to the
     * search side.
     */
    public FeatureItemDetailHolder(View itemView, Activity activity,
                                   SearchAllListener.OnAdapterClick listenerApp, boolean isSearch) {
        super(itemView);
        this.isSearch = isSearch;
        this.listenerApp = listenerApp;
        this.activity = activity;
    }

    /**
     * tvTitle and ivCover must already be bound when super returns, and ivCover's layout params
     * must be RelativeLayout params, or the cast throws. This form widens the icon to its parent's
     * width and gives the title two lines.
     */
    public FeatureItemDetailHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        this.listener = listener;
        this.activity = activity;

        tvTitle.setLines(2);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ivCover.setLayoutParams(layoutParams);
        tvTitle.setTypeface(ResourcesCompat.getFont(activity, R.font.quicksand_light));
    }

    /**
     * Edit-capable form that also carries the search, edit and pin flags.
     */
    public FeatureItemDetailHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener,
                                   boolean isSearch, boolean showEdit, boolean pin, GroupItemAdapter adapter) {
        super(itemView);
        this.listener = listener;
        this.isSearch = isSearch;
        this.showEdit = showEdit;
        this.pin = pin;
        this.adapter = adapter;
        this.activity = activity;
    }


    @Override
    public void bindData(final Object item, final int position) {
        if (item instanceof ItemMoreHome) {
            // ivMaintain is an optional binding and may be null, so it is hidden only when
            // present; the home branch below may show it again.
            if (ivMaintain != null) {
                ivMaintain.setVisibility(View.GONE);
            }
            if (isSearch) {
                // Only search tiles get a background set here; other tiles keep the layout's own.
                llItem.setBackgroundColor(Color.WHITE);
            }
            ItemMoreHome itemMoreHome = (ItemMoreHome) item;
            tvTitle.setText(itemMoreHome.getTitle());
            ImageBusiness.setFeature(ivCover, itemMoreHome.getIconUrl(), itemMoreHome.getResId());
            if (itemMoreHome.isEditIcon()) {
                // 5 dp of top padding converted to pixels; at a density of 2.0 this is 10 px.
                int padding = (int) (5 * activity.getResources().getDisplayMetrics().density);
                llItem.setPadding(0, padding, 0, 0);
            }

            if (itemMoreHome.isHome()) {
                checkNew(itemMoreHome);
                ApplicationController app = (ApplicationController) activity.getApplication();
                int padding;
                // The More tile, matched by its localized title, gets 6 dp of padding on every
                // side so its icon draws smaller; at a density of 3.0 that is 18 px. getTitle must
                // be non-null here.
                if (itemMoreHome.getTitle().equals(app.getResources().getString(R.string.sc_more))) {
                    padding = (int) (6 * activity.getResources().getDisplayMetrics().density);
                    ivCover.setPadding(padding, padding, padding, padding);
                }
                if (itemMoreHome.isMaintain()) {
                    ivMaintain.setVisibility(View.VISIBLE);
                } else {
                    ivMaintain.setVisibility(View.GONE);
                }
            }

            // In edit mode the new badge is hidden and the add/delete badge follows these rules.
            // In a pinned list, positions 0 and 1 keep the badge invisible, so only items from
            // position 2 on get a delete badge. Elsewhere, items whose isEdit is true hide the add
            // badge and the rest show it.
            if (showEdit) {
                if (pin) {
                    if (position > 1) {
                        imgAdd.setVisibility(View.VISIBLE);
                        imgAdd.setBackgroundResource(R.drawable.ic_delete_icon);
                    } else {
                        imgAdd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (itemMoreHome.isEdit()) {
                        imgAdd.setVisibility(View.INVISIBLE);
                    } else {
                        imgAdd.setVisibility(View.VISIBLE);
                    }
                    imgAdd.setBackgroundResource(R.drawable.ic_add_icon);
                }
                imgNew.setVisibility(View.GONE);

            } else {
                // Outside edit mode the badge stays invisible but keeps its space, and the new
                // badge follows the item.
                imgAdd.setVisibility(View.INVISIBLE);
                checkNew(itemMoreHome);
            }

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Game zone tiles always open GameZoneActivity; other tiles do nothing while
                    // showEdit is on.
                    if (!isGameZone) {
                        if (!showEdit) {
                            if (listener != null) {
                                // Game tiles first send a game usage log request; the tap does not
                                // wait for it, and its response and errors do not change what
                                // happens next.
                                if (isGame) {
                                    WSSCRestful scRestful = new WSSCRestful(activity);
                                    scRestful.logMAU("game", new Response.Listener<AbsResultData>() {
                                        @Override
                                        public void onResponse(AbsResultData response) {

                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {

                                        }
                                    });
                                }

                                listener.onClickFeature(itemMoreHome);
                            }
                            // When both listeners are set, both receive the item; the search
                            // listener is cast to OnClickBoxApp, so it must implement that type.
                            if (listenerApp != null) {
                                ((SearchAllListener.OnClickBoxApp) listenerApp).onClickApp(itemMoreHome);
                            }
                        }
                    } else {
                        Intent intent = new Intent(activity, GameZoneActivity.class);
                        activity.startActivity(intent);
                    }
                }
            });

            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position and item captured at bind time together with the pin
                    // flag, so the receiver can tell a delete from an add.
                    listener.onClickEditIcon(position, pin, (ItemMoreHome) item);
                }
            });
        }
    }

    /**
     * Acts only on home items; for any other item the new badge keeps whatever visibility it
     * already had.
     */
    private void checkNew(ItemMoreHome itemMoreHome) {
        if (itemMoreHome.isHome()) {
            if (itemMoreHome.isNew()) {
                imgNew.setVisibility(View.VISIBLE);
            } else {
                imgNew.setVisibility(View.GONE);
            }
        }
    }

    public void setIsGameZone(boolean isGameZone) {
        this.isGameZone = isGameZone;
    }

    public void setIsGame(boolean isGame) {
        this.isGame = isGame;
    }
}
