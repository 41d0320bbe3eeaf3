/*
 * Turns a list of MusicHomeModel items into the rows of a music home screen, one row per item.
 * getItemViewType reads each item's server section code and maps it to one of the SECTION_*
 * view-type constants. onCreateViewHolder inflates the layout for that view type, and
 * onBindViewHolder hands the holder to a setup method for the section. Most setup methods put the
 * section title on a header button, send its clicks to the shared listener with a section tag, and
 * fill a nested RecyclerView with a new child adapter on every bind. One horizontal divider
 * decoration, built in the constructor, is shared by the nested lists that use it.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.holder.SlidingBannerHolder;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.MusicHomeModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.widget.CustomDividerDecoration;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.VideoHotDecoration;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;
import java.util.List;

public class MusicHomeAdapter extends BaseAdapter<BaseViewHolder> {
    /**
     * View-type constants for this adapter; their values are not the server's section codes. For
     * example, server type 6 maps to SECTION_PLAYLIST_HOT (7) and server type 7 maps to
     * SECTION_ALBUM_HOT (6), so compare view types against these constants and never against raw
     * item types.
     */
    private final int SECTION_FLASH_HOT = 1;
    private final int SECTION_MV_HOT = 3;
    private final int SECTION_BANNER = 4;
    private final int SECTION_MV_YOUTUBE = 5;
    private final int SECTION_ALBUM_HOT = 6;
    private final int SECTION_PLAYLIST_HOT = 7;
    private final int SECTION_TOP_HIT = 8;
    private final int SECTION_TOPIC = 9;
    private final int SECTION_CHART = 10;
    private final int SECTION_SONG_HOT = 11;
    private final int SECTION_SINGER_HOT = 12;
    /**
     * Fallback view type for null items and for server codes that getItemViewType does not list;
     * it inflates holder_empty and onBindViewHolder binds nothing for it.
     */
    private final int SECTION_EMPTY = 13;
    private final int SECTION_ARTISTS = 14;
    private final int SECTION_GENRES = 15;

    /**
     * Kept by reference from the constructor, so count, view type and binding all read the
     * caller's current list; changes made by the caller appear only after the usual notify calls.
     */
    private List<MusicHomeModel> itemsList;
    private AdsHelper adsHelper;
    /**
     * Handed to every child adapter and header button; it may be null, and each click handler here
     * checks for that before calling it.
     */
    private AbsInterface.OnItemListener listener;
    /**
     * One instance shared by several nested lists. Setup methods add it only when a list has no
     * decorations yet, so rebinding a recycled row does not stack dividers.
     */
    private CustomDividerDecoration dividerItemDecoration;

    public MusicHomeAdapter(Context context, List<MusicHomeModel> list, AbsInterface.OnItemListener listener) {
        super(context);
        this.listener = listener;
        itemsList = list;
        // Built once with HORIZONTAL orientation and the divider_music_horizontal drawable. The
        // setup methods add it to horizontal lists and also to the vertical chart list.
        dividerItemDecoration = new CustomDividerDecoration(mContext, RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.divider_music_horizontal));
    }

    public void setAdsHelper(AdsHelper helper) {
        this.adsHelper = helper;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Several sections share one layout here. Their setup methods all look up button_more and
        // recycler_view in it, and the singer, artist and genre rows also look up tv_listen_all.
        switch (viewType) {
            case SECTION_FLASH_HOT: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_sliding_banner_music, null);
                // Only the flash-hot row gets a SlidingBannerHolder; setupSectionSlide checks for
                // this subclass before it binds.
                return new SlidingBannerHolder(mContext, listener, view);
            }

            case SECTION_MV_HOT:
            case SECTION_ALBUM_HOT:
            case SECTION_PLAYLIST_HOT:
            case SECTION_SINGER_HOT:
            case SECTION_ARTISTS:
            case SECTION_GENRES: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_music_home_mv_hot, null);
                return new BaseViewHolder(view);
            }

            case SECTION_BANNER: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_home_banner, null);
                return new BaseViewHolder(view);
            }

            case SECTION_MV_YOUTUBE: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_music_home_mv_youtube, null);
                return new BaseViewHolder(view);
            }

            case SECTION_TOP_HIT:
            case SECTION_TOPIC: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_home_vertical, null);
                return new BaseViewHolder(view);
            }

            case SECTION_CHART: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_music_home_chart, null);
                return new BaseViewHolder(view);
            }

            case SECTION_SONG_HOT: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.holder_home_horizontal, null);
                return new BaseViewHolder(view);
            }

        }

        // View types with no case above, SECTION_EMPTY among them, drop out of the switch and get
        // the empty layout, inflated against parent without being attached.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.holder_empty, parent, false);
        return new BaseViewHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The view type is worked out again from the item, so binding uses the same mapping that
        // picked the layout in onCreateViewHolder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case SECTION_FLASH_HOT:
                setupSectionSlide(holder, getItem(position));
                break;
            case SECTION_MV_HOT:
                setupSectionMVHot(holder, getItem(position));
                break;
            case SECTION_MV_YOUTUBE:
                setupSectionYoutube(holder, getItem(position));
                break;
            case SECTION_PLAYLIST_HOT:
                setupSectionPlayListHot(holder, getItem(position));
                break;
            case SECTION_ALBUM_HOT:
                setupSectionAlbum(holder, getItem(position));
                break;
            case SECTION_TOP_HIT:
                setupSectionTopHit(holder, getItem(position));
                break;
            case SECTION_CHART:
                setupSectionRank(holder, getItem(position));
                break;
            case SECTION_TOPIC:
                setupSectionTopic(holder, getItem(position));
                break;
            case SECTION_SINGER_HOT:
                setupSectionSinger(holder, getItem(position));
                break;
            case SECTION_ARTISTS:
                // The negative values tell the shared artist/genre setup which kind of row it is
                // binding and are passed on to ItemHorizontalAdapter.setType.
                setUpArtistOrGenres(holder, getItem(position), -1);
                break;
            case SECTION_GENRES:
                setUpArtistOrGenres(holder, getItem(position), -2);
                break;
            case SECTION_SONG_HOT:
                setupSectionSong(holder, getItem(position));
                break;
            // Empty rows keep their inflated layout. SECTION_BANNER has no case in this switch, so
            // banner rows are also left as inflated.
            case SECTION_EMPTY:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return itemsList == null ? 0 : itemsList.size();
    }

    // Maps the model's section type from the server to a view type of this adapter.
    @Override
    public int getItemViewType(int position) {
        // getItem returns null past the end or for a null list, and this method then returns
        // SECTION_EMPTY.
        MusicHomeModel item = getItem(position);
        if (item != null) {
            int section = item.getType();
            // Examples of the mapping: server code 9 gives SECTION_CHART (10), and code 10 gives
            // SECTION_TOPIC (9). Codes such as 0, 2, 4 and 5 match no case and fall through to
            // SECTION_EMPTY.
            switch (section) {
                case -1:
                    return SECTION_BANNER;
                case 1:
                    return SECTION_FLASH_HOT;
                case 3:
                    return SECTION_MV_HOT;

                case 6:
                    return SECTION_PLAYLIST_HOT;

                case 7:
                    return SECTION_ALBUM_HOT;

                case 8:
                    return SECTION_TOP_HIT;

                case 9:
                    return SECTION_CHART;

                case 10:
                    return SECTION_TOPIC;

                case 11:
                    return SECTION_SONG_HOT;

                case 12:
                    return SECTION_SINGER_HOT;

                case 13:
                    return SECTION_ARTISTS;

                case 14:
                    return SECTION_GENRES;

            }

        }
        return SECTION_EMPTY;
    }

    public MusicHomeModel getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is at or past the
        // end. For example, with 3 items, position 3 gives null.
        return itemsList != null && itemsList.size() > position ? itemsList.get(position) : null;
    }

    private void setupSectionSlide(BaseViewHolder holder, MusicHomeModel item) {
        // Binding is skipped when the holder is not a SlidingBannerHolder.
        if (holder instanceof SlidingBannerHolder) {
            ((SlidingBannerHolder) holder).bindData(item.getFlashHot());
        }
    }

    private void setupSectionMVHot(BaseViewHolder holder, MusicHomeModel data) {
        if (holder == null || data == null) {
            return;
        }
        // The header shows the section title. A click reports the view with tag "159", the same
        // tag set on the child VideoAdapter below.
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(data.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "159");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A list that already has a decoration counts as configured. The first bind adds
        // VideoHotDecoration with 2 columns and spacing_normal, disables nested scrolling and sets
        // a 2-span grid. Recycled rows keep all of this, and only the adapter is replaced.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new VideoHotDecoration(2, mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_normal), true));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        }

        // A new child adapter is built on each bind from this item's videos; the true flag is
        // passed through to VideoAdapter as given.
        VideoAdapter adapter = new VideoAdapter(mContext, data.getVideos(), listener, true);
        adapter.setTag(String.valueOf(159));
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionYoutube(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "205");
            }
        });
        View layoutYoutubeFirst = holder.getView(R.id.first_youtube);
        ImageView imageFirst = holder.getView(R.id.image_first_youtube);
        TextView titleFirst = holder.getView(R.id.title_first_youtube);
        TextView singerFirst = holder.getView(R.id.singer_first_youtube);
        // The first YouTube entry fills the large card above the list, so this row needs a
        // non-empty youtube list. A null first entry hides the card instead.
        AllModel first = model.getYoutubes().get(0);
        if (first != null) {
            layoutYoutubeFirst.setVisibility(View.VISIBLE);
            ImageBusiness.setVideo(first.getImage310(), imageFirst, first.getId());
            titleFirst.setText(first.getName());
            singerFirst.setText(first.getSinger());
            layoutYoutubeFirst.setOnClickListener(view -> {
            });
        } else {
            layoutYoutubeFirst.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // The nested list is set up only when there is more than one entry; the YoutubeAdapter
        // receives the whole list, first entry included. With exactly one entry, only the card is
        // shown and the list is set to GONE.
        if (model.getYoutubes().size() > 1) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(dividerItemDecoration);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }

            YoutubeAdapter adapter = new YoutubeAdapter(mContext, model.getYoutubes(), listener);
            adapter.setTag(String.valueOf(205));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void setupSectionPlayListHot(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "172");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // Same configure-once pattern as the other rows: the shared divider, fixed size, no nested
        // scrolling and a horizontal linear layout manager.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        PlaylistAdapter adapter = new PlaylistAdapter(mContext, model.getPlaylists(), listener);
        adapter.setTag(String.valueOf(172));
        // Turned on for the playlist row, as it is for the album, top-hit, topic, singer and
        // artist/genre rows; the video, YouTube and song rows do not set it.
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionAlbum(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "160");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        AlbumAdapter adapter = new AlbumAdapter(mContext, model.getAlbums(), listener);
        adapter.setTag(String.valueOf(160));
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionTopHit(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "191");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        TopHitAdapter adapter = new TopHitAdapter(mContext, model.getTopHits(), listener);
        adapter.setTag(String.valueOf(191));
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionRank(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        // The first chart feeds both the header click and the main ranked list, so the charts list
        // must hold at least one entry.
        RankModel rankModel = model.getCharts().get(0);
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                // One header click makes two calls in order: the rank-header callback with the
                // first chart, then onHeaderClick with tag "168".
                listener.onItemRankHeaderClick(rankModel);
            }
            if (listener != null) {
                listener.onHeaderClick(view, "168");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Unlike most rows, the chart list is vertical, but it still receives the shared
            // horizontal divider on first setup.
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        }
        // Runs on the first chart's songs with 12 before RankAdapter is built, so the adapter gets
        // the list after the helper has processed it.
        ConvertHelper.convertData(rankModel.getListSong(), 12);
        recyclerView.setAdapter(new RankAdapter(mContext, rankModel, listener));

        TextView buttonKpop = holder.getView(R.id.button_kpop);
        TextView buttonUs = holder.getView(R.id.button_us);

        // The extra chart buttons depend on the list size. With 3 or more charts, buttons show
        // charts 1 and 2; with 2 charts, only button_kpop shows chart 1; with 0 or 1, both are
        // hidden. A null entry at index 1 or 2 hides its own button.
        int size = model.getCharts().size();
        if (size >= 3) {
            if (model.getCharts().get(1) != null) {
                buttonKpop.setVisibility(View.VISIBLE);
                buttonKpop.setText(model.getCharts().get(1).getTitle());
                buttonKpop.setOnClickListener(view -> {
                    if (listener != null) {
                        // The lambda reads the chart from the model when clicked, not when bound,
                        // so it follows any later change to the model's charts list.
                        listener.onItemRankHeaderClick(model.getCharts().get(1));
                    }
                });
            } else {
                buttonKpop.setVisibility(View.GONE);
            }
            if (model.getCharts().get(2) != null) {
                buttonUs.setVisibility(View.VISIBLE);
                buttonUs.setText(model.getCharts().get(2).getTitle());
                buttonUs.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemRankHeaderClick(model.getCharts().get(2));
                    }
                });
            } else {
                buttonUs.setVisibility(View.GONE);
            }
        } else if (size == 2) {
            if (model.getCharts().get(1) != null) {
                buttonKpop.setVisibility(View.VISIBLE);
                buttonKpop.setText(model.getCharts().get(1).getTitle());
                buttonKpop.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemRankHeaderClick(model.getCharts().get(1));
                    }
                });
            } else {
                buttonKpop.setVisibility(View.GONE);
            }
            // Hiding the button explicitly resets a recycled row that earlier showed three charts;
            // otherwise it would keep its old text and listener.
            buttonUs.setVisibility(View.GONE);
        } else {
            buttonKpop.setVisibility(View.GONE);
            buttonUs.setVisibility(View.GONE);
        }
    }

    private void setupSectionSong(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "161");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // No decoration is added for this row, so the count stays at zero and this block runs
        // again on each bind, giving the list a new vertical layout manager every time.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        }

        // The songs go through the same helper with 12 as the chart list before SongAdapter
        // receives them; the call works on the model's own list, which the adapter then uses.
        ConvertHelper.convertData(model.getSongs(), 12);
        SongAdapter adapter = new SongAdapter(mContext, model.getSongs(), listener);
        adapter.setTag(String.valueOf(161));
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionTopic(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "162");
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        TopicAdapter adapter = new TopicAdapter(mContext, model.getTopics(), listener);
        adapter.setTag(String.valueOf(162));
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupSectionSinger(BaseViewHolder holder, MusicHomeModel model) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHeaderClick(view, "173");
            }
        });

        // The singer row uses the extra tv_listen_all label in the shared layout and sets it to
        // the view_all string on each bind.
        TextView listenAll = holder.getView(R.id.tv_listen_all);
        listenAll.setText(R.string.view_all);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        SingerAdapter adapter = new SingerAdapter(mContext, model.getSingers(), listener);
        adapter.setTag(String.valueOf(173));
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }

    // type: -1 for the artists section, -2 for the genres section
    private void setUpArtistOrGenres(BaseViewHolder holder, MusicHomeModel model, int type) {
        if (holder == null || model == null) {
            return;
        }
        TextView buttonMore = holder.getView(R.id.button_more);
        buttonMore.setText(model.getTitle());
        buttonMore.setOnClickListener(v -> {
            if (listener != null) {
                // The tag is picked when clicked: 193 if the model has a singer-top list,
                // otherwise 194. The same rule sets the child adapter's tag below, so the header
                // and the items report the same section.
                listener.onHeaderClick(v, "" + (model.getListSingerTop() != null ? 193 : 194));
            }
        });

        TextView listenAll = (TextView) holder.getView(R.id.tv_listen_all);
        listenAll.setText(R.string.view_all);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

        // This row has no configure-once check. Fixed size and a new horizontal layout manager are
        // applied on every bind, no decoration is added, and nested scrolling is left as the
        // layout has it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // The child adapter gets a new ArrayList with the singer-top entries when that list is
        // non-null, otherwise the category-top entries, so it never holds the model's own list.
        ItemHorizontalAdapter adapter = new ItemHorizontalAdapter(mContext, new ArrayList<>(model.getListSingerTop() != null ? model.getListSingerTop() : model.getCategoryTop()), listener);
        adapter.setType(type);
        // Padding is left, top, right, bottom: 9dp on the left and 4dp on the right, converted to
        // pixels, with no vertical padding.
        recyclerView.setPadding(Utilities.dpToPx(9.0f), 0, Utilities.dpToPx(4.0f), 0);
        adapter.setTag(String.valueOf(model.getListSingerTop() != null ? 193 : 194));
        adapter.setCanViewAll(true);
        recyclerView.setAdapter(adapter);
    }
}
