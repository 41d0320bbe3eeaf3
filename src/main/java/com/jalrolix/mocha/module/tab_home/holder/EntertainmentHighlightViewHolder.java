/*
 * Builds one home-tab section: a two-column staggered grid of highlight cards, where each card
 * holds a horizontally paging carousel of media items with a dot indicator. bindData takes a
 * HomeModel and hands its datas list to the outer adapter, which stores it and submits it to an
 * AsyncListDiffer running on the app executor; the differ's callbacks then notify the adapter.
 * Each card binds an EntertainmentHL, sets its aspect ratio and title, and submits the card's data
 * to an inner adapter with its own differ. A main-thread Handler repeats message 1 every 1800 ms
 * while the section is shown. Touch and scroll listeners write the isTouch flag on each
 * EntertainmentHL so that auto-advance pauses, and all carousels share one RecycledViewPool.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mytel.myid.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.tab_home.adapter.MyStaggeredGridLayoutManager;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.EntertainmentHL;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.module.tab_home.utils.SpeedyLinearLayoutManager;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EntertainmentHighlightViewHolder extends BaseAdapter.ViewHolder {

    /**
     * The outer grid, which is also this holder's itemView through super(rv); the handler and the
     * differ callbacks read it.
     */
    RecyclerView rv;
    BaseAdapter<ItemEntertainmentHighlightViewHolder, Object> adapter;
    private TabHomeListener.OnAdapterClick tabHomeListener;
    /**
     * One pool shared by every card's carousel, so element views recycled in one card can be
     * reused by another; both inner view types are 0.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Items match only on section type, so each type appears at most once per list in practice.
     * areContentsTheSame always returns false, so every matched item produces an onChanged and its
     * card is rebound on each submit.
     */
    private DiffUtil.ItemCallback diffUtil = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            EntertainmentHL oldModel = (EntertainmentHL) oldItem;
            EntertainmentHL newModel = (EntertainmentHL) newItem;
            // Example: old [type 0, type 1] and new [type 1, type 0] match crosswise and are
            // dispatched as a move, not as a remove and insert.
            return oldModel.type == newModel.type;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return false;
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
            return super.getChangePayload(oldItem, newItem);
        }
    };
    /**
     * AsyncListDiffer delivers these callbacks on the main thread. A notification that arrives
     * while rv is computing a layout is dropped, not queued, because RecyclerView throws if an
     * adapter notifies during layout.
     */
    private AsyncListDiffer asyncListDiffer = new AsyncListDiffer(new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            if (!rv.isComputingLayout()) {
                adapter.notifyItemRangeInserted(position, count);
            }
        }

        @Override
        public void onRemoved(int position, int count) {
            if (!rv.isComputingLayout()) {
                adapter.notifyItemRangeRemoved(position, count);
            }
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            if (!rv.isComputingLayout()) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            if (!rv.isComputingLayout()) {
                adapter.notifyItemRangeChanged(position, count, payload);
            }
        }
    }, new AsyncDifferConfig.Builder(diffUtil).setBackgroundThreadExecutor(ApplicationController.self().getExecutorService()).build());

    /**
     * Set by bindData and read by the handler on each tick, so the random pick always uses the
     * latest section list.
     */
    HomeModel homeContent;
    // Periodically advances the carousel of a randomly chosen section
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Random random = new SecureRandom();
            // An empty datas skips the draw, since nextInt needs a positive bound; a
            // NullPointerException follows if the message fires before bindData sets homeContent.
            if (!homeContent.datas.isEmpty()) {
                // Picks a card index in [0, size-1]; with four cards the result is 0 to 3.
                int position = random.nextInt(homeContent.datas.size());
                // Returns null for a card that is not currently laid out, and that tick then
                // advances nothing.
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    ((ItemEntertainmentHighlightViewHolder) holder).nextItem();
                }
            }
            // Reschedules itself unconditionally, so the loop runs until onAttachWindow(false)
            // removes message 1.
            sendEmptyMessageDelayed(1, 1800);
        }
    };

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        // The cast assumes the bound item is a HomeModel; any other type throws
        // ClassCastException.
        homeContent = (HomeModel) item;
        adapter.setItems(homeContent.datas);

        // Each rebind restarts the 1800 ms countdown from zero.
        onAttachWindow(true);
    }

    /**
     * Clearing message 1 before posting keeps at most one pending tick. Without that, repeated
     * binds would start parallel loops and advance carousels faster.
     */
    public void onAttachWindow(boolean visible) {
        if (visible) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1800);
        } else {
            handler.removeMessages(1);
        }
    }

    public EntertainmentHighlightViewHolder(BaseSlidingFragmentActivity activity, RecyclerView rv, TabHomeListener.OnAdapterClick tabHomeListener) {
        super(rv);
        this.rv = rv;
        Utilities.disableAnimationRecyclerView(rv);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps the shared pool at four spare element views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 4);
        this.tabHomeListener = tabHomeListener;
        rv.setNestedScrollingEnabled(false);
        // Two vertical spans. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager shift
        // cards between columns to close gaps left by cards of different heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rv.setLayoutManager(staggeredGridLayoutManager);
        adapter = new BaseAdapter<ItemEntertainmentHighlightViewHolder, Object>(activity) {
            @Override
            public ItemEntertainmentHighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemEntertainmentHighlightViewHolder((BaseSlidingFragmentActivity) activity, layoutInflater.inflate(R.layout.item_home_entertainment_hightlights, parent, false));
            }

            @Override
            public void onBindViewHolder(ItemEntertainmentHighlightViewHolder holder, int position) {
                holder.bindData(getItem(position), position);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            // The base adapter keeps the list for getItem, while the differ only computes
            // notifications against the previously submitted list. AsyncListDiffer ignores a
            // resubmission of the same list instance, so an unchanged datas object dispatches
            // nothing.
            @Override
            public void setItems(ArrayList<Object> items) {
                super.setItems(items);
                asyncListDiffer.submitList(items);
            }

            // Payloads are ignored, so every change, payload or not, does a full rebind.
            @Override
            public void onBindViewHolder(@NonNull ItemEntertainmentHighlightViewHolder holder, int position, @NonNull List<Object> payloads) {
                onBindViewHolder(holder, position);
            }
        };
        rv.setAdapter(adapter);
    }

    class ItemEntertainmentHighlightViewHolder extends BaseAdapter.ViewHolder {
        private AppCompatTextView title;
        private RecyclerView rv;
        private BaseAdapter<BaseAdapter.ViewHolder, MediaHomeModel> itemAdapter;
        private PagerSnapHelper pagerSnapHelper;
        private SpeedyLinearLayoutManager linearLayoutManager;
        private DotsIndicator indicator;
        /**
         * isTouch and isReverse live on the model rather than the view, so a card's pause and
         * direction state follow its data when holders are recycled.
         */
        EntertainmentHL entertainmentHL;

        /**
         * Elements match on type plus id, and id must be non-null for equals. Contents always
         * count as the same, so only inserts, removes and moves are dispatched and existing
         * element views are never rebound by a resubmit.
         */
        private DiffUtil.ItemCallback diffUtilChild = new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                MediaHomeModel oldModel = (MediaHomeModel) oldItem;
                MediaHomeModel newModel = (MediaHomeModel) newItem;
                return oldModel.type == newModel.type
                        && oldModel.id.equals(newModel.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return true;
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
                return super.getChangePayload(oldItem, newItem);
            }
        };

        /**
         * Unlike the outer differ, these callbacks have no layout guard, and onChanged drops the
         * payload.
         */
        private AsyncListDiffer asyncListDifferChild = new AsyncListDiffer(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                itemAdapter.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                itemAdapter.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                itemAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                itemAdapter.notifyItemRangeChanged(position, count);
            }
        }, new AsyncDifferConfig.Builder(diffUtilChild).setBackgroundThreadExecutor(ApplicationController.self().getExecutorService()).build());


        public ItemEntertainmentHighlightViewHolder(BaseSlidingFragmentActivity activity, View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            rv = itemView.findViewById(R.id.rv);
            indicator = itemView.findViewById(R.id.indicator);
            // All elements use one layout and view type 0, which matches the type capped in the
            // shared pool.
            itemAdapter = new BaseAdapter<BaseAdapter.ViewHolder, MediaHomeModel>(activity) {
                @Override
                public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ElementHighlightViewHolder(layoutInflater.inflate(R.layout.item_element_entertainment_highlight, parent, false));
                }

                @Override
                public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
                    holder.bindData(getItem(position), position);
                }

                @Override
                public void setItems(ArrayList<MediaHomeModel> items) {
                    super.setItems(items);
                    asyncListDifferChild.submitList(items);
                }

                @Override
                public int getItemViewType(int position) {
                    return 0;
                }
            };
            linearLayoutManager = new SpeedyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            rv.setAdapter(itemAdapter);
            // The dots follow the carousel's scroll position, one dot per element.
            indicator.attachRecyclerView(rv);
            // Section types 0 to 3 each open their own section; any other type does nothing on
            // title click.
            title.setOnClickListener(v -> {
                switch (entertainmentHL.type) {
                    case 0 :
                        tabHomeListener.onClickTitleBoxMovie(null);
                        break;
                    case 1 :
                        tabHomeListener.onClickTitleBoxVideo(null);
                        break;
                    case 2 :
                        tabHomeListener.onClickTitleBoxMusic(null);
                        break;
                    case 3 :
                        tabHomeListener.onClickTitleBoxShortVideo(null);
                }
            });
            rv.setLayoutManager(linearLayoutManager);
            rv.setNestedScrollingEnabled(false);
            // When the carousel is detached, its children go back to the shared pool instead of
            // staying attached to this card.
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            rv.setRecycledViewPool(recycledViewPool);
            pagerSnapHelper = new PagerSnapHelper();
            // Makes each fling or smooth scroll settle on a single element, so nextItem moves
            // exactly one page.
            pagerSnapHelper.attachToRecyclerView(rv);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // isTouch is true while dragging or settling, which includes nextItem's own
                    // smooth scroll. A tick that fires before that scroll reaches idle is
                    // therefore skipped.
                    entertainmentHL.isTouch = !(newState == RecyclerView.SCROLL_STATE_IDLE);
                }
            });
            Utilities.disableAnimationRecyclerView(rv);
        }

        // Moves the carousel one page forward, bouncing back at either end
        public void nextItem() {
            // Skips the step while the user is touching the carousel or any scroll is still
            // moving.
            if (entertainmentHL.isTouch) return;
            int scrollToPosition = 0;
            // Trace with three elements: going forward, 0 goes to 1 and 1 goes to 2. At 2 the
            // direction flips and the target is 1. Going back, 1 goes to 0. At 0 the direction
            // flips again and the target is 1.
            if (entertainmentHL.isReverse) {
                if (getCurrentItem() != 0) {
                    scrollToPosition = getCurrentItem() - 1;
                } else {
                    entertainmentHL.isReverse = false;
                    scrollToPosition = getCurrentItem() + 1;
                }
            } else {
                // With one element, 0 equals size-1, so isReverse is set and the target is -1.
                // With an empty list the target becomes 1. The range check below rejects both
                // cases, so nothing scrolls.
                if (getCurrentItem() == entertainmentHL.data.size() - 1) {
                    entertainmentHL.isReverse = true;
                    scrollToPosition = entertainmentHL.data.size() - 2;
                } else {
                    scrollToPosition = getCurrentItem() + 1;
                }
            }
            // Bounds the target to a valid adapter position before scrolling.
            if (scrollToPosition >= 0 && scrollToPosition < entertainmentHL.data.size()) {
                linearLayoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), scrollToPosition);
            }
        }

        private int getCurrentItem() {
            // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out, and
            // that case is mapped to 0 so index arithmetic starts from the first element.
            return linearLayoutManager.findFirstVisibleItemPosition() < 0 ? 0 : linearLayoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public void bindData(Object item, int position) {
            super.bindData(item, position);
            entertainmentHL = (EntertainmentHL) item;
            // The casts require rv to sit inside a ConstraintLayout and the card inside a
            // RecyclerView; any other parent throws ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rv.getLayoutParams();
            RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Movie and short-video cards (types 0 and 3) get a tall 9:17.9 carousel; all other
            // types get 172:130.
            switch (entertainmentHL.type) {
                case 0 :
                case 3 :
                    params.dimensionRatio = "9:17.9";
                    break;
                default:
                    params.dimensionRatio = "172:130";
                    break;
            }
            Resources res = rv.getResources();
            // In the two-span grid, positions 0 and 1 normally form the first row and get no top
            // margin; every later card is spaced by Dimens.paddingPage.
            if (position > 1) {
                params1.topMargin = Dimens.paddingPage;
            } else {
                params1.topMargin = 0;
            }
            String titleStr;
            // Type 2 and any unlisted type both fall through to the music title. Each title ends
            // with "   >" to mark it as clickable.
            switch (entertainmentHL.type) {
                case 0:
                    titleStr = res.getString(R.string.channel_detail_tab_movie) + "   >";
                    break;
                case 1:
                    titleStr = res.getString(R.string.search_tab_video) + "   >";
                    break;
                case 3:
                    titleStr = res.getString(R.string.search_tab_short_video) + "   >";
                    break;
                default:
                    titleStr = res.getString(R.string.search_tab_music) + "   >";
                    break;
            }
            title.setText(titleStr);
            // The edited LayoutParams are set back so the new margin and ratio take effect on the
            // next layout.
            itemView.setLayoutParams(params1);
            rv.setLayoutParams(params);
            itemAdapter.setItems(entertainmentHL.data);
        }

        class ElementHighlightViewHolder extends BaseAdapter.ViewHolder {
            private AppCompatImageView img;
            private MediaHomeModel mediaHomeModel;
            private AppCompatTextView tvTitle;

            public ElementHighlightViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                tvTitle = itemView.findViewById(R.id.tvContent);
                // Passes the element and its section type to the listener, then clears isTouch,
                // because a click can end without the UP event resetting it first.
                itemView.setOnClickListener(v -> {
                    tabHomeListener.clickHighlightItem(mediaHomeModel, entertainmentHL.type);
                    entertainmentHL.isTouch = false;
                });
                // Returning false leaves the event unconsumed, so the click listener and the
                // carousel's own scrolling still receive it. DOWN and MOVE pause auto-advance; UP
                // and CANCEL resume it.
                itemView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                        entertainmentHL.isTouch = true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP ) {
                        entertainmentHL.isTouch = false;
                    }
                    return false;
                });
            }

            @Override
            public void bindData(Object item, int position) {
                super.bindData(item, position);
                tvTitle.setFocusable(true);
                // TextView runs a marquee only while it is selected, so this lets a long name
                // scroll if the layout enables marquee.
                tvTitle.setSelected(true);
                mediaHomeModel = (MediaHomeModel) item;
                // The 16:9 placeholder is the default. Types 3 and 5 use a generic placeholder and
                // type 2 uses a horizontal music placeholder, and the same drawable also serves as
                // the error image.
                int placeHolder = R.drawable.df_image_home_16_9;
                if (mediaHomeModel.type == 3 || mediaHomeModel.type == 5) {
                    placeHolder = R.drawable.bg_place_holder;
                } else if (mediaHomeModel.type == 2) {
                    placeHolder = R.drawable.place_holder_music_home_horizontal;
                }
                // The lambda below needs an effectively final copy of the chosen placeholder.
                final int finalPlaceHolder = placeHolder;
                // Posting defers the image load to a later pass of the main message loop, after
                // the current bind and layout work.
                img.post(() -> {
                    ImageBusiness.setImage(img, mediaHomeModel.image, finalPlaceHolder, finalPlaceHolder, null);
                });
                tvTitle.setText(mediaHomeModel.name);
            }
        }
    }
}
