/*
 * Turns a horizontal RecyclerView into a home-screen row of smart cards. The outer holder is the
 * row, and an anonymous adapter creates an ElementViewHolder per card. bindData stores the
 * HomeModel in listContent, and the adapter reads cards from it by position, so bindData must run
 * before the adapter binds any card. Touch and scroll events are reported through
 * onClickButtonEdit: false while the row is touched, dragged or scrolling, and true once scrolling
 * settles to idle. Each card fills its title, content and icon, or a price label, from its type
 * and data.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.SmartCard;
import com.jalrolix.mocha.module.tab_home.ui.SmartCardItemDecoration;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class SmartCardViewHolder extends BaseAdapter.ViewHolder {

    private BaseAdapter<ElementViewHolder, Object> adapter;
    private TabHomeListener.OnAdapterClick mListener;
    /**
     * Shared with the inner adapter, which reads datas from it when binding each card.
     */
    private HomeModel listContent;

    /**
     * The passed RecyclerView is itself the holder's itemView, so it is set up here once and
     * reused across binds.
     */
    public SmartCardViewHolder(BaseSlidingFragmentActivity activity, RecyclerView rv, TabHomeListener.OnAdapterClick mListener) {
        super(rv);
        this.mListener = mListener;
        Utilities.disableAnimationRecyclerView(rv);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));
        rv.addItemDecoration(new SmartCardItemDecoration(Utilities.dpToPx(16), Utilities.dpToPx(8)));
        rv.setNestedScrollingEnabled(false);

        adapter = new BaseAdapter<SmartCardViewHolder.ElementViewHolder, Object>(activity) {
            @NonNull
            @Override
            public ElementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(rv.getContext()).inflate(R.layout.item_home_smart_card, parent, false);
                return new ElementViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ElementViewHolder holder, int position) {
                // Reads listContent.datas directly. bindData also hands that same list to
                // setItems, so the count and the contents match.
                holder.bindData(listContent.datas.get(position), position);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        };
        rv.setAdapter(adapter);

        // On down or move, the three nearest ancestors are asked not to intercept, so an enclosing
        // scroller cannot take over a horizontal drag. On up or cancel, interception is allowed
        // again. Returning false keeps the row's own scrolling working.
        rv.setOnTouchListener((v, event) -> {
            Log.d("SmartCardViewHolder", "onTouch recyclerView action = " + (
                    (event.getAction() == MotionEvent.ACTION_MOVE) ? "move"
                            : (event.getAction() == MotionEvent.ACTION_CANCEL) ? "cancel"
                            : (event.getAction() == MotionEvent.ACTION_UP) ? "up"
                            : "other"
            ));
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                ((ViewGroup) rv.getParent()).requestDisallowInterceptTouchEvent(true);
                rv.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                rv.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                mListener.onClickButtonEdit(false);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                ((ViewGroup) rv.getParent()).requestDisallowInterceptTouchEvent(false);
                rv.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                rv.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True only when scrolling becomes idle, which reverses the false sent while the
                // user is touching.
                mListener.onClickButtonEdit(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    public BaseAdapter<ElementViewHolder, Object> getAdapter() {
        return adapter;
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        // The item must be a HomeModel, or the cast throws ClassCastException.
        listContent = (HomeModel) item;
        adapter.setItems(listContent.datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds one card. Its click passes whichever SmartCard is bound at tap time, or null if none
     * has been bound yet.
     */
    class ElementViewHolder extends BaseAdapter.ViewHolder {

        private AppCompatTextView tvTitle;
        private AppCompatTextView tvContent;
        private AppCompatTextView tvAction;
        private AppCompatImageView icAction;
        private SmartCard smartCard;

        public ElementViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.title);
            tvContent = view.findViewById(R.id.content);
            tvAction = view.findViewById(R.id.tvAction);
            icAction = view.findViewById(R.id.icAction);
            // The lambda reads the field at click time, so a recycled view reports its current
            // card, not the one it first showed.
            view.setOnClickListener(v -> mListener.onClickSmartCard(smartCard));
        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            smartCard = (SmartCard) item;
            // The view whose width is subtracted from the content's maximum width. It is the icon
            // by default, and the price label for packages.
            View wrapView = icAction;
            // Cancels any image load still pending from the card this view showed before, so a
            // late image cannot land on the new card.
            Glide.with(icAction.getContext()).clear(icAction);
            // Every listed type except 1 hides the action text and shows an icon. Type 1 shows a
            // price and hides the icon. Any other type changes no views here, so the previous
            // card's title, content and visibility remain.
            switch (smartCard.type) {
                case 0: { // low balance
                    tvTitle.setText(R.string.low_balance);

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    tvContent.setText(R.string.sc_recharge_title);
                    // set up icAction
                    icAction.setVisibility(View.VISIBLE);
                    Glide.with(icAction).load(R.drawable.ic_sc_main_balance).into(icAction);
                    break;
                }
                case 3: { // make a new friend
                    tvContent.setText("???");
                    tvTitle.setText(R.string.make_a_new_friend);

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    icAction.setVisibility(View.VISIBLE);
                    Glide.with(icAction).load(com.jalrolix.mocha.app.R.drawable.ic_call_message).into(icAction);
                    break;
                }

                case 4: { // feeling bored
                    tvTitle.setText(R.string.feeling_bored);
                    tvContent.setText(tvContent.getContext().getString(R.string.play_something));

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    icAction.setVisibility(View.VISIBLE);
                    Glide.with(icAction).load(com.jalrolix.mocha.app.R.drawable.ic_voicemail_play).into(icAction);
                    break;
                }
                case 5: { // what is new
                    tvTitle.setText(R.string.what_new_smart_card);
                    tvContent.setText(R.string.tab_onmedia);

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    icAction.setVisibility(View.VISIBLE);
                    Glide.with(icAction).load(R.drawable.ic_social_smartcard).into(icAction);
                    break;
                }
                case 6: { // join a discussion
                    // For this type, data must be a ChannelModel, whose name becomes the content
                    // line.
                    ChannelModel channelModel = (ChannelModel) smartCard.data;
                    tvContent.setText(channelModel.getName());
                    tvTitle.setText(R.string.join_a_discussion);

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");
                    // set up icAction
                    icAction.setVisibility(View.VISIBLE);
                    Glide.with(icAction).load(R.drawable.ic_connect_public_chat_home).into(icAction);
                    break;
                }
                case 7: { // history feature
                    // Types 7 and 2 both expect ItemMoreHome data. In this case the type is 7, so
                    // the title is always your_last_app.
                    ItemMoreHome itemMoreHome = (ItemMoreHome) smartCard.data;
                    if (smartCard.type == 7) {
                        tvTitle.setText(R.string.your_last_app);
                    } else
                        tvTitle.setText(R.string.try_this_add);
                    tvContent.setText(itemMoreHome.getTitle());
                    // setFeature receives both the icon URL and a local resource id.
                    ImageBusiness.setFeature(icAction, itemMoreHome.getIconUrl(), itemMoreHome.getResId());

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    icAction.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: { // history feature
                    // In this case the type is 2, so the type check fails and the title is always
                    // try_this_add.
                    ItemMoreHome itemMoreHome = (ItemMoreHome) smartCard.data;
                    if (smartCard.type == 7) {
                        tvTitle.setText(R.string.your_last_app);
                    } else
                        tvTitle.setText(R.string.try_this_add);
                    tvContent.setText(itemMoreHome.getTitle());
                    ImageBusiness.setFeature(icAction, itemMoreHome.getIconUrl(), itemMoreHome.getResId());

                    tvAction.setVisibility(View.INVISIBLE);
                    tvAction.setText("");

                    icAction.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: { // package
                    // For this type, data must be an SCPackage. The code is the content line and
                    // the short description is the title.
                    SCPackage scPackage = (SCPackage) smartCard.data;
                    tvContent.setText(scPackage.getCode());
                    tvTitle.setText(scPackage.getShortDes());

                    tvAction.setVisibility(View.VISIBLE);
                    // Example: a price that numberFormat renders as 1,000 shows as "1,000 Ks".
                    tvAction.setText(SCUtils.numberFormat(scPackage.getPrice()) + " Ks");

                    icAction.setVisibility(View.GONE);
                    wrapView = tvAction;
                    break;
                }
            }
            View finalWrapView = wrapView;
            // Posted so it runs after layout, when the wrap view's width has been measured. The
            // content's maximum width is 174dp minus that width minus 10dp. For a 40dp icon, that
            // is 174 − 40 − 10 = 124dp, all converted to pixels. The title is also made visible
            // and recoloured for every card here.
            tvContent.post(() -> {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvContent.getLayoutParams();
                params.matchConstraintMaxWidth = Utilities.dpToPx(174) - finalWrapView.getWidth() - Utilities.dpToPx(10);
                tvContent.setLayoutParams(params);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.getContext(), R.color.v5_color_entertainment_dialog));
            });
        }
    }
}
