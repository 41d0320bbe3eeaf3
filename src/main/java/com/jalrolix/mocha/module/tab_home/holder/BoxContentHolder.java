/*
 * Binds one home-tab box made of a title, a flash-hot banner run by SlideBannerHolder, and two
 * ContentAdapter lists (play-hot and channel-hot) whose layout and content depend on the box kind.
 * The constructor sets each list's orientation once from the type string. The public bindData
 * reads a HomeContent, then picks or slices its item lists by kind (movie, short, video, other).
 * It hands each list to the private bindData, which copies it into a holder-owned list, toggles
 * visibility and switches the adapter's display mode. A tap on the title goes to one listener
 * callback, chosen by the same kind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.adapter.ContentAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BoxContentHolder extends BaseAdapter.ViewHolder {
    /**
     * BoxContentHolder_ViewBinding fills this with a plain findViewById, so it can be null when
     * the layout lacks the view; bindData checks for that before use.
     */
    @BindView(R.id.line)
    View line;
    /**
     * Optional in the binding, which is why both setText calls are guarded by a null check.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_flash_hot)
    View viewFlashHot;
    @BindView(R.id.recycler_play_hot)
    RecyclerView recyclerPlayHot;
    @BindView(R.id.recycler_channel_hot)
    RecyclerView recyclerChannelHot;
    @BindView(R.id.lineEnd)
    View lineEnd;
    /**
     * Set once in the constructor and compared with "news", "short_video" and "live" to choose the
     * list setup and the binding path.
     */
    private String currentType = "";
    private HomeContent data;
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Backing lists owned by the holder; the private bindData clears and refills them in place and
     * passes the same instance to setItems on every bind.
     */
    private ArrayList<Object> dataPlayHot;
    private ArrayList<Object> dataChannelHot;
    private ContentAdapter adapterPlayHot;
    private ContentAdapter adapterChannelHot;
    private SlideBannerHolder slideBannerHolder;

    public BoxContentHolder(View view, Activity context, TabHomeListener.OnAdapterClick listener, String type) {
        super(view);
        this.listener = listener;
        this.currentType = type;

        dataPlayHot = new ArrayList<>();
        dataChannelHot = new ArrayList<>();

        adapterPlayHot = new ContentAdapter(context, listener);
        adapterChannelHot = new ContentAdapter(context, listener);

        // Orientation is set only here, once per holder: news stacks play-hot vertically,
        // short_video uses a horizontal list with the default divider drawable, and all other
        // types use a plain horizontal list; channel-hot is horizontal in every case.
        if ("news".equals(currentType)) {
            TabHomeUtils.setupVerticalRecycler(context, recyclerPlayHot, null, adapterPlayHot, true);
            TabHomeUtils.setupHorizontalRecycler(context, recyclerChannelHot, null, adapterChannelHot, true);
        } else {
            if (type.equals("short_video")) {
                TabHomeUtils.setupHorizontalRecycler(context, recyclerPlayHot, null, adapterPlayHot, R.drawable.divider_default);
            } else {
                TabHomeUtils.setupHorizontalRecycler(context, recyclerPlayHot, null, adapterPlayHot, true);
            }
            TabHomeUtils.setupHorizontalRecycler(context, recyclerChannelHot, null, adapterChannelHot, true);
        }
        // The banner holder wraps viewFlashHot, a sub-view of this item, and is rebound on each
        // call to the public bindData.
        slideBannerHolder = new SlideBannerHolder(viewFlashHot, context, listener, false);
    }

    /**
     * Copies newList into currentList, where null leaves it empty, and hides the RecyclerView when
     * the result is empty. For play-hot it then turns off every adapter mode except the one
     * matching the box kind; for channel-hot a mode is set only when isChannelVideo is true and
     * the box is video. If no kind matches, the adapter keeps the flags from its previous bind.
     */
    private void bindData(ContentAdapter adapter, RecyclerView recyclerView, ArrayList<Object> currentList, ArrayList<Content> newList, boolean isPlayHot, boolean isChannelVideo) {
        currentList.clear();
        if (newList != null) {
            currentList.addAll(newList);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(currentList.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Each branch turns five flags off and one on, so after a matched kind exactly one of the
        // six modes is active.
        if (adapter != null) {
            if (data != null) {
                if (isPlayHot) {
                    if (data.isVideo()) {
                        adapter.setChannelVideo(false);
                        adapter.setNews(false);
                        adapter.setMovie(false);
                        adapter.setMusicPlaylist(false);
                        adapter.setShort(false);
                        adapter.setVideo(true);
                    } else if (data.isNews()) {
                        adapter.setVideo(false);
                        adapter.setChannelVideo(false);
                        adapter.setMovie(false);
                        adapter.setMusicPlaylist(false);
                        adapter.setShort(false);
                        adapter.setNews(true);
                    } else if (data.isMovie()) {
                        adapter.setVideo(false);
                        adapter.setChannelVideo(false);
                        adapter.setNews(false);
                        adapter.setMusicPlaylist(false);
                        adapter.setShort(false);
                        adapter.setMovie(true);
                    } else if (data.isMusic()) {
                        adapter.setVideo(false);
                        adapter.setChannelVideo(false);
                        adapter.setNews(false);
                        adapter.setMovie(false);
                        adapter.setShort(false);
                        adapter.setMusicPlaylist(true);
                    } else if (data.isShort()) {
                        adapter.setVideo(false);
                        adapter.setNews(false);
                        adapter.setMovie(false);
                        adapter.setMusicPlaylist(false);
                        adapter.setChannelVideo(false);
                        adapter.setShort(true);
                    }
                } else {
                    if (isChannelVideo && data.isVideo()) {
                        adapter.setVideo(false);
                        adapter.setNews(false);
                        adapter.setMovie(false);
                        adapter.setMusicPlaylist(false);
                        adapter.setShort(false);
                        adapter.setChannelVideo(true);
                    }
                }
            }
            // setItems receives the reused currentList, so a full notifyDataSetChanged is what
            // makes the adapter redraw the new contents.
            adapter.setItems(currentList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof HomeContent) {
            data = (HomeContent) item;
            if (line != null) {
                // The divider above the box is hidden only for the first row.
                line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
            slideBannerHolder.bindData(data.getListFlashHot());
            // The banner collapses when the flash-hot list is empty.
            slideBannerHolder.itemView.setVisibility(data.getListFlashHot().isEmpty() ? View.GONE : View.VISIBLE);
            // Live boxes show only the title and banner: both lists are hidden and their adapters
            // detached, so no items from an earlier bind stay attached.
            if (currentType.equals("live")) {
                if (tvTitle != null) {
                    tvTitle.setText(data.getTitle());
                }
                recyclerChannelHot.setVisibility(View.GONE);
                recyclerChannelHot.setAdapter(null);
                recyclerPlayHot.setAdapter(null);
                recyclerPlayHot.setVisibility(View.GONE);
            } else {
                if (tvTitle != null) {
                    tvTitle.setText(data.getTitle());
                }
                recyclerPlayHot.setVisibility(View.VISIBLE);
                recyclerChannelHot.setVisibility(View.VISIBLE);
                ArrayList<Content> playHot;
                ArrayList<Content> channelHot;
                // Movie boxes split one list across two rows. With more than 10 items, play-hot
                // gets the first 10 plus the last, and channel-hot gets everything from index 10
                // on. For example, 15 items give play-hot items 0–9 and 14 (11 entries) and
                // channel-hot items 10–14 (5 entries). With 10 or fewer, channel-hot receives null
                // and the private bindData hides it.
                if (data.isMovie()) {
                    if (data.getListPlayHot() != null && data.getListPlayHot().size() > 10) {
                        playHot = new ArrayList<>();
                        playHot.addAll(data.getListPlayHot().subList(0, 10));
                        playHot.add(data.getListPlayHot().get(data.getListPlayHot().size() - 1));
                        channelHot = new ArrayList<>();
                        channelHot.addAll(data.getListPlayHot().subList(10, data.getListPlayHot().size()));
                    } else {
                        playHot = data.getListPlayHot();
                        channelHot = null;
                    }
                    bindData(adapterPlayHot, recyclerPlayHot, dataPlayHot, playHot, true, false);
                    bindData(adapterChannelHot, recyclerChannelHot, dataChannelHot, channelHot, true, false);
                } else if (data.isShort()) {
                    if (data.getListPlayHot() != null && data.getListPlayHot().size() > 10) {
                        playHot = new ArrayList<>(randomContentShorts(data.getListPlayHot(), 10));
                    } else {
                        playHot = data.getListPlayHot();
                    }
                    bindData(adapterPlayHot, recyclerPlayHot, dataPlayHot, playHot, true, false);
                } else {
                    playHot = new ArrayList<>();
                    if (data.isVideo()) {
                        // Video boxes keep the first 10 items in random order, then append the
                        // last item when there are more than 10, so it is never shown twice.
                        int size = data.getListPlayHot().size();
                        // With 14 items this yields items 0–9 in shuffled order followed by item
                        // 13, 11 entries in total.
                        playHot.addAll(new ArrayList<>(randomContents(data.getListPlayHot(), 10)));
                        if (size > 10) {
                            playHot.add(data.getListPlayHot().get(size - 1));
                        }
                    } else {
                        // Other kinds keep the play-hot list in the order given.
                        playHot.addAll(data.getListPlayHot());
                    }
                    bindData(adapterPlayHot, recyclerPlayHot, dataPlayHot, playHot, true, false);
                    // Passing isChannelVideo as true lets the channel list switch to channel-video
                    // mode when the box is video.
                    bindData(adapterChannelHot, recyclerChannelHot, dataChannelHot, data.getListChannelHot(), false, true);
                }
            }
            // The bottom separator appears only under video boxes that have channel-hot items.
            if (data != null && data.isVideo() && data.getListChannelHot().size() > 0) {
                lineEnd.setVisibility(View.VISIBLE);
            } else {
                lineEnd.setVisibility(View.GONE);
            }
            // Video, movie and music boxes get a left padding of tab_home_spacing_normal; the top,
            // right and bottom keep their current values.
            if (data != null && (data.isVideo() || data.isMovie() || data.isMusic())) {
                recyclerPlayHot.setPadding(recyclerPlayHot.getContext().getResources().getDimensionPixelOffset(R.dimen.tab_home_spacing_normal), recyclerPlayHot.getPaddingTop(), recyclerPlayHot.getPaddingRight(), recyclerPlayHot.getPaddingBottom());
            }
        }
    }


    /**
     * Checks the kinds in a fixed order (video, news, movie, music, live, short) and calls only
     * the first match; live also passes the sub-tab index. Nothing happens before the first bind
     * or when there is no listener.
     */
    @OnClick(R.id.layout_title)
    public void onClickItem() {
        if (listener == null || data == null) {
            return;
        }
        if (data.isVideo()) {
            listener.onClickTitleBoxVideo(data.getTitle());
        } else if (data.isNews()) {
            listener.onClickTitleBoxNews(data.getTitle());
        } else if (data.isMovie()) {
            listener.onClickTitleBoxMovie(data.getTitle());
        } else if (data.isMusic()) {
            listener.onClickTitleBoxMusic(data.getTitle());
        } else if (data.isLive()) {
            listener.onClickTitleBoxVideoLive(data.getTitle(), data.getIndexSubTab());
        } else if (data.isShort()) {
            listener.onClickTitleBoxShortVideo(data.getTitle());
        }

    }

    /**
     * Shuffles a copy of the whole list and returns its first size entries, so any item can be
     * picked. For example, 12 items with size 10 yield 10 of the 12 in random order. The input is
     * not reordered; the result is a view onto the copy.
     */
    public static List<Content> randomContentShorts(ArrayList<Content> list, int size) {
        ArrayList<Content> copyList = new ArrayList<>(list);
        Collections.shuffle(copyList);
        return size > copyList.size() ? copyList.subList(0, copyList.size()) : copyList.subList(0, size);
    }

    /**
     * Cuts the first size entries of a copy and shuffles only that slice, so which items appear is
     * fixed and only their order is random. For example, 12 items with size 10 yield items 0–9
     * reordered, and items 10 and 11 never appear.
     */
    public static List<Content> randomContents(ArrayList<Content> list, int size) {
        ArrayList<Content> copyList = new ArrayList<>(list);
        List<Content> cut = size > copyList.size() ? copyList.subList(0, copyList.size()) : copyList.subList(0, size);
        Collections.shuffle(cut);
        return cut;
    }
}
