/*
 * Shows one section box of a search-all results screen: a titled header, a nested RecyclerView
 * and, for chats, up to three overflow avatars. The constructor picks a layout manager from the
 * section type. It also wires the delete and view-more clicks when the listener implements the
 * matching callback interface. bindData recognises the result model by its runtime class, copies a
 * capped slice of its items into the list shared with the nested SearchDetailAdapter, and
 * refreshes it. Header and view-all taps later follow the constructor's type, not the class of the
 * model bound afterwards.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.search.adapter.SearchDetailAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.AppProvisional;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.model.MoviesProvisional;
import com.jalrolix.mocha.module.search.model.NewsProvisional;
import com.jalrolix.mocha.module.search.model.PackageProvisional;
import com.jalrolix.mocha.module.search.model.SearchHistoryProvisional;
import com.jalrolix.mocha.module.search.model.VideoProvisional;
import com.jalrolix.mocha.module.search.model.VideoShortProvisional;
import com.jalrolix.mocha.module.search.model.ViewAllModel;
import com.jalrolix.mocha.module.search.model.VoucherProvisional;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerView is used right after super(view), so the annotated fields must already be bound by
 * then. The null checks throughout let one holder serve layouts that lack some of these views.
 */
public class BoxHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_view_all)
    View viewMore;
    @BindView(R.id.tv_see_all)
    TextView txtViewAll;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.button_delete)
    View btnDelete;

    /**
     * Three avatar slots sit beside the chat box's more link and show chats past the fifth. Slots
     * 1 and 2 carry a chat avatar each, while slot 3 only shows a count text of the chats still
     * hidden.
     */
    @BindView(R.id.iv_avatar_01)
    CircleImageView ivAvatar01;
    @BindView(R.id.tv_avatar_01)
    TextView tvAvatar01;
    @BindView(R.id.layout_avatar_01)
    View viewAvatar01;
    @BindView(R.id.view_group_avatar_01)
    ViewGroup viewGroupAvatar01;
    @BindView(R.id.iv_avatar_02)
    CircleImageView ivAvatar02;
    @BindView(R.id.tv_avatar_02)
    TextView tvAvatar02;
    @BindView(R.id.layout_avatar_02)
    View viewAvatar02;
    @BindView(R.id.view_group_avatar_02)
    ViewGroup viewGroupAvatar02;
    @BindView(R.id.iv_avatar_03)
    CircleImageView ivAvatar03;
    @BindView(R.id.tv_avatar_03)
    TextView tvAvatar03;
    @BindView(R.id.layout_avatar_03)
    View viewAvatar03;

    private ApplicationController mApplication;
    /**
     * Section type from the constructor. It selects the layout manager and which listener callback
     * header and view-all taps invoke.
     */
    private int parentType;
    /**
     * Items shown by the nested list. The list is created once and handed to the adapter, then
     * cleared and refilled in place by each bindData call; it is never replaced.
     */
    private ArrayList<Object> data;
    private SearchDetailAdapter adapter;
    private SearchAllListener.OnAdapterClick listener;
    /**
     * Pixel size for avatars, truncated from the dimension value and passed to every avatar loader
     * in setAvatar.
     */
    private int sizeAvatar;

    /**
     * Takes the layout's root view, the hosting activity used for adapter and layout-manager
     * setup, the click listener shared with the nested adapter, and the section type.
     */
    public BoxHolder(View view, Activity activity, SearchAllListener.OnAdapterClick listener, int type) {
        super(view);
        mApplication = (ApplicationController) activity.getApplication();
        this.listener = listener;
        this.parentType = type;
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.search_size_avatar_contact_more);
        data = new ArrayList<>();
        // The adapter gets the same type and listener, so taps on items inside the nested list
        // reach the caller directly rather than through this holder.
        adapter = new SearchDetailAdapter(activity, data);
        adapter.setParentType(type);
        adapter.setListener(listener);
        // Section types map to list shapes. Types 1, 3, 5 and unknown types stack vertically; 2,
        // 6, 9, 10 and 12 scroll horizontally; 4 uses a two-column grid with normal spacing; 11
        // uses a five-column grid.
        switch (type) {
            case 1: // chat
                BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, false);
                break;
            case 2: // video
            case 6: // channel
            case 12: // short video
                BaseAdapter.setupHorizontalRecycler(activity, recyclerView, null, adapter, true);
                break;
            case 3: // news
                BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, true);
                break;
            case 4: // movies
                BaseAdapter.setupGridRecycler(activity, recyclerView, null, adapter, 2, R.dimen.v5_spacing_normal, true);
                break;
            case 5: // music
                BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, true);
                break;
            case 9: // package
            case 10: // voucher
                BaseAdapter.setupHorizontalRecycler(activity, recyclerView, null, adapter, true);
                break;
            case 11:
                // Type 11 builds its five-column grid directly instead of going through a
                // BaseAdapter helper.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                break;
            default:
                BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, false);
                break;
        }

        // Bound once here, not per bind. The delete button forwards to the history callback only
        // when the listener implements that interface; otherwise it gets no click listener.
        if (btnDelete != null && listener instanceof SearchAllListener.OnClickBoxHistory) {
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SearchAllListener.OnClickBoxHistory) listener).onClickDeleteHistorySearch();
                }
            });
        }
        // The view-more click is wired once for chat listeners, and bindData only toggles its
        // visibility on each bind.
        if (viewMore != null && listener instanceof SearchAllListener.OnClickBoxThreadChat) {
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatMore();
                }
            });
        }
    }

    /**
     * Each branch clears the shared list, sets the section title and copies at most a fixed number
     * of leading items. The caps are 5 for chat, video, channel, news, movies, packages and
     * vouchers, 10 for history and short videos, and 20 for apps. Each branch then calls
     * notifyDataSetChanged. A model of any other class leaves the list and title as they were.
     */
    @Override
    public void bindData(Object item, int position) {
        // The divider is hidden only for the first box, so no line appears above the top section.
        if (line != null) {
            line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        // Reset before branching because holders are recycled; only the chat branch can show it
        // again.
        if (viewMore != null) {
            viewMore.setVisibility(View.GONE);
        }
        if (item instanceof ChatProvisional) {
            data.clear();
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_chat);
            }
            // Only the first five chats go into the nested list. Chats six and later appear as
            // avatars beside the more link instead.
            ArrayList<Object> list = ((ChatProvisional) item).getListChat();
            if (Utilities.notEmpty(list)) {
                boolean visibleViewMore = false;
                int size = list.size();
                // Math.min keeps subList in range when there are fewer than five chats; for
                // example, 3 chats copy indices 0 to 2.
                List<Object> subList = list.subList(0, Math.min(size, 5));
                data.addAll(new ArrayList<>(subList));
                if (size > 5) {
                    visibleViewMore = true;
                }
                // Avatar more item
                if (viewMore != null) {
                    viewMore.setVisibility(visibleViewMore ? View.VISIBLE : View.GONE);
                }
                // The slots depend on the total. With 6 chats, slot 1 shows chat index 5. With 7
                // chats, slots 1 and 2 show indices 5 and 6. With 8 or more, both are filled and
                // slot 3 shows a count.
                if (visibleViewMore) {
                    // avatar 1
                    if (size == 6) {
                        if (viewGroupAvatar01 != null) {
                            // Each bind drops the previous avatar group layout and inflates a
                            // fresh one, so group avatars from an earlier bind of this recycled
                            // holder are not left behind. Inflating with a null root loses the
                            // layout's own params, hence the explicit MATCH_PARENT params on
                            // addView.
                            viewGroupAvatar01.removeAllViews();
                            View viewGroup01 = LayoutInflater.from(mApplication).inflate(R.layout.include_search_all_avatar_group, null, false);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            viewGroupAvatar01.addView(viewGroup01, lp);
                        }
                        setAvatar(list.get(5), ivAvatar01, tvAvatar01, viewGroupAvatar01);
                        if (viewAvatar01 != null) {
                            // The click reads list.get(5) at tap time, from the model's list
                            // captured at bind time. The listener is replaced on every chat bind
                            // that has six or more chats.
                            viewAvatar01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                                        ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatItem(list.get(5));
                                    }
                                }
                            });
                        }
                        // With exactly six chats the other two slots are hidden, so avatars or
                        // counts from a previous bind do not remain visible.
                        if (viewAvatar02 != null) {
                            viewAvatar02.setVisibility(View.GONE);
                        }
                        if (viewAvatar03 != null) {
                            viewAvatar03.setVisibility(View.GONE);
                        }
                    } else if (size == 7) {
                        if (viewGroupAvatar01 != null) {
                            viewGroupAvatar01.removeAllViews();
                            View viewGroup01 = LayoutInflater.from(mApplication).inflate(R.layout.include_search_all_avatar_group, null, false);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            viewGroupAvatar01.addView(viewGroup01, lp);
                        }
                        setAvatar(list.get(5), ivAvatar01, tvAvatar01, viewGroupAvatar01);
                        if (viewAvatar01 != null) {
                            viewAvatar01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                                        ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatItem(list.get(5));
                                    }
                                }
                            });
                        }
                        // avatar 2
                        if (viewAvatar02 != null) {
                            // Slot 2 is made visible again here because a previous bind with six
                            // chats may have hidden it.
                            viewAvatar02.setVisibility(View.VISIBLE);
                            if (viewGroupAvatar02 != null) {
                                viewGroupAvatar02.removeAllViews();
                                View viewGroup02 = LayoutInflater.from(mApplication).inflate(R.layout.include_search_all_avatar_group, null, false);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                viewGroupAvatar02.addView(viewGroup02, lp);
                            }
                            setAvatar(list.get(6), ivAvatar02, tvAvatar02, viewGroupAvatar02);
                            if (viewAvatar02 != null) {
                                viewAvatar02.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                                            ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatItem(list.get(6));
                                        }
                                    }
                                });
                            }
                        }
                        if (viewAvatar03 != null) {
                            viewAvatar03.setVisibility(View.GONE);
                        }
                    } else {
                        if (viewGroupAvatar01 != null) {
                            viewGroupAvatar01.removeAllViews();
                            View viewGroup01 = LayoutInflater.from(mApplication).inflate(R.layout.include_search_all_avatar_group, null, false);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            viewGroupAvatar01.addView(viewGroup01, lp);
                        }
                        setAvatar(list.get(5), ivAvatar01, tvAvatar01, viewGroupAvatar01);
                        if (viewAvatar01 != null) {
                            viewAvatar01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                                        ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatItem(list.get(5));
                                    }
                                }
                            });
                        }
                        // avatar 2
                        if (viewAvatar02 != null) {
                            viewAvatar02.setVisibility(View.VISIBLE);
                            if (viewGroupAvatar02 != null) {
                                viewGroupAvatar02.removeAllViews();
                                View viewGroup02 = LayoutInflater.from(mApplication).inflate(R.layout.include_search_all_avatar_group, null, false);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                viewGroupAvatar02.addView(viewGroup02, lp);
                            }
                            setAvatar(list.get(6), ivAvatar02, tvAvatar02, viewGroupAvatar02);
                            if (viewAvatar02 != null) {
                                viewAvatar02.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                                            ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatItem(list.get(6));
                                        }
                                    }
                                });
                            }
                        }
                        // avatar 3
                        if (viewAvatar03 != null) {
                            viewAvatar03.setVisibility(View.VISIBLE);
                        }
                        if (tvAvatar03 != null) {
                            // Counts the chats beyond the five listed and the two avatars; for
                            // example, 12 chats give 12-5-2 = 5 and show +5.
                            int countAvatar = size - 5 - 2; // số lượng avatar ẩn sau 2 avatar đã hiện
                            // Large counts collapse: 16 chats give 9 and show +9, while 17 give 10
                            // and show 9+.
                            if (countAvatar > 9) {
                                tvAvatar03.setText("9+");
                            } else {
                                tvAvatar03.setText("+" + countAvatar);
                            }
                        }
                    }
                }
            }
            // Called even when the chat list is empty, so the nested list drops the items from the
            // previous bind.
            adapter.notifyDataSetChanged();
        } else if (item instanceof VideoProvisional) {
            data.clear();
            VideoProvisional videoProvisional = (VideoProvisional) item;
            // Videos take precedence: channels are read only when the video list is null. When
            // both are null the title keeps its previous text and the list stays empty.
            if (videoProvisional.getVideos() != null) {
                if (tvTitle != null) {
                    tvTitle.setText(R.string.search_tab_video);
                }
                // Copied into an Object list so it can be sliced and added to data whatever its
                // element type.
                ArrayList<Object> list = new ArrayList<>(videoProvisional.getVideos());
                if (Utilities.notEmpty(list)) {
                    int size = list.size();
                    List<Object> subList = list.subList(0, Math.min(size, 5));
                    data.addAll(new ArrayList<>(subList));

                    if (size > 5) {
                        // A trailing ViewAllModel tile follows the five shown items when more
                        // exist. Its number matches the constructor's video type 2, as the channel
                        // tile below uses 6 and the movies tile uses 4.
                        data.add(new ViewAllModel(2));
                    }
                }
            } else if (videoProvisional.getChannels() != null) {
                if (tvTitle != null) {
                    tvTitle.setText(R.string.search_tab_channel);
                }
                ArrayList<Object> list = new ArrayList<>(videoProvisional.getChannels());
                if (Utilities.notEmpty(list)) {
                    int size = list.size();
                    List<Object> subList = list.subList(0, Math.min(size, 5));
                    data.addAll(new ArrayList<>(subList));

                    if (size > 5) {
                        data.add(new ViewAllModel(6));
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else if (item instanceof NewsProvisional) {
            data.clear();
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_news);
            }
            NewsProvisional newsProvisional = (NewsProvisional) item;
            // News gets neither a view-all tile nor a see-all text; only the first five items are
            // shown.
            if (Utilities.notEmpty(newsProvisional.getData())) {
                int size = newsProvisional.getData().size();
                List<?> subList = newsProvisional.getData().subList(0, Math.min(size, 5));
                data.addAll(new ArrayList<>(subList));
            }
            adapter.notifyDataSetChanged();
        } else if (item instanceof MoviesProvisional) {
            data.clear();
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_movies);
            }
            MoviesProvisional moviesProvisional = (MoviesProvisional) item;
            if (Utilities.notEmpty(moviesProvisional.getData())) {
                int size = moviesProvisional.getData().size();
                List<?> subList = moviesProvisional.getData().subList(0, Math.min(size, 5));
                data.addAll(new ArrayList<>(subList));

                if (size > 5) {
                    data.add(new ViewAllModel(4));
                }
            }
            adapter.notifyDataSetChanged();
        } else if (item instanceof SearchHistoryProvisional) {
            data.clear();
            if (tvTitle != null) {
                tvTitle.setText(R.string.recentSearches_v2);
            }
            SearchHistoryProvisional searchHistoryProvisional = (SearchHistoryProvisional) item;
            if (Utilities.notEmpty(searchHistoryProvisional.getData())) {
                int size = searchHistoryProvisional.getData().size();
                // History shows up to ten entries and offers no view-all. Clearing history goes
                // through the delete button wired in the constructor.
                List<?> subList = searchHistoryProvisional.getData().subList(0, Math.min(size, 10));
                data.addAll(new ArrayList<>(subList));
            }

            adapter.notifyDataSetChanged();
        } else if (item instanceof PackageProvisional) {
            // Packages signal overflow with the see-all text instead of a tile. For example, 7
            // packages show 5 and make the text visible, while 4 packages show all and hide it.
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_package);
            }

            data.clear();
            PackageProvisional packageProvisional = (PackageProvisional) item;
            if (Utilities.notEmpty(packageProvisional.getData())) {
                int size = packageProvisional.getData().size();
                List<?> subList = packageProvisional.getData().subList(0, Math.min(size, 5));
                data.addAll(new ArrayList<>(subList));

                if (size > 5) {
                    txtViewAll.setVisibility(View.VISIBLE);
                }else txtViewAll.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else if (item instanceof VoucherProvisional){
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_voucher);
            }

            data.clear();
            VoucherProvisional voucherProvisional = (VoucherProvisional) item;
            if (Utilities.notEmpty(voucherProvisional.getData())) {
                int size = voucherProvisional.getData().size();
                List<?> subList = voucherProvisional.getData().subList(0, Math.min(size, 5));
                data.addAll(new ArrayList<>(subList));

                if (size > 5) {
                    txtViewAll.setVisibility(View.VISIBLE);
                }else txtViewAll.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }else if (item instanceof AppProvisional){
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_app);
            }

            data.clear();
            AppProvisional appProvisional = (AppProvisional) item;
            if (Utilities.notEmpty(appProvisional.getData())) {
                int size = appProvisional.getData().size();
                // Apps allow twenty items before the see-all text appears; for example, 25 apps
                // show 20 and reveal it.
                List<?> subList = appProvisional.getData().subList(0, Math.min(size, 20));
                data.addAll(new ArrayList<>(subList));

                if (size > 20) {
                    txtViewAll.setVisibility(View.VISIBLE);
                }else txtViewAll.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }else if (item instanceof VideoShortProvisional) {
            data.clear();
            VideoShortProvisional videoShortProvisional = (VideoShortProvisional) item;
            // Short videos keep up to ten items and, unlike regular videos, add no view-all tile.
            // The title is set only when the video list is non-null.
            if (videoShortProvisional.getVideos() != null) {
                if (tvTitle != null) {
                    tvTitle.setText(R.string.search_tab_short_video);
                }
                ArrayList<Object> list = new ArrayList<>(videoShortProvisional.getVideos());
                if (Utilities.notEmpty(list)) {
                    int size = list.size();
                    List<Object> subList = list.subList(0, Math.min(size, 10));
                    data.addAll(new ArrayList<>(subList));

                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills one avatar slot from a chat result. Phone contacts and threads go through the
     * application's avatar business, and any other object gets the default avatar. Null views are
     * passed on as received.
     */
    private void setAvatar(Object obj, CircleImageView ivAvatar, TextView tvAvatar, ViewGroup viewGroupAvatar) {
        // Contacts hide the group container, so only the image and text views of the slot are
        // used.
        if (obj instanceof PhoneNumber) {
            if (viewGroupAvatar != null) {
                viewGroupAvatar.setVisibility(View.GONE);
            }
            mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar,
                    (PhoneNumber) obj, sizeAvatar);
        } else if (obj instanceof ThreadMessage) {
            ThreadMessage threadMessage = (ThreadMessage) obj;
            int threadType = threadMessage.getThreadType();
            // Threads switch to image-only before choosing by thread type, which undoes a text
            // avatar left by a previous bind.
            if (ivAvatar != null) {
                ivAvatar.setVisibility(View.VISIBLE);
            }
            if (tvAvatar != null) {
                tvAvatar.setVisibility(View.GONE);
            }
            if (threadType == 0) {
                // one-to-one chat
                String soloNumber = threadMessage.getSoloNumber();
                // For one-to-one threads a saved contact wins. Next come the stranger details when
                // the thread is marked as a stranger, and otherwise the raw number.
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(soloNumber);
                StrangerPhoneNumber strangerPhoneNumber = threadMessage.getStrangerPhoneNumber();
                if (phoneNumber != null) {
                    mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar,
                            phoneNumber, sizeAvatar);
                } else if (threadMessage.isStranger()) {
                    // A stranger thread without stranger details falls back to the same
                    // unknown-number avatar as non-stranger threads.
                    if (strangerPhoneNumber != null) {
                        mApplication.getAvatarBusiness().setStrangerAvatar(ivAvatar, tvAvatar, strangerPhoneNumber,
                                strangerPhoneNumber.getPhoneNumber(), null, null, sizeAvatar);
                    } else {
                        mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar,
                                soloNumber, sizeAvatar);
                    }
                } else {
                    mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar,
                            soloNumber, sizeAvatar);
                }
            } else if (threadType == 1) {
                // group chat
                mApplication.getAvatarBusiness().setGroupThreadAvatar(ivAvatar,
                        viewGroupAvatar, threadMessage);
            } else if (threadType == 3) {
                // Type 3 passes no account object, unlike the fallback branch below, which looks
                // the account up first.
                mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivAvatar, sizeAvatar,
                        threadMessage.getServerId(), null, false);
            } else if (threadType == 4) {
                // broadcast
                if (ivAvatar != null) {
                    ivAvatar.setImageResource(R.drawable.ic_broadcast);
                }
            } else {
                // Any thread type other than 0, 1, 3 and 4 looks up the officer account by server
                // id and hands that result to the official avatar loader.
                OfficerAccount official = mApplication.getOfficerBusiness().getOfficerAccountByServerId(
                        threadMessage.getServerId());
                mApplication.getAvatarBusiness().setOfficialThreadAvatar(ivAvatar, sizeAvatar,
                        threadMessage.getServerId(), official, false);
            }
        } else {
            // Unknown objects hide the text view and show the default drawable from the app
            // module's R class rather than this module's.
            if (tvAvatar != null) {
                tvAvatar.setVisibility(View.GONE);
            }
            if (ivAvatar != null) {
                ivAvatar.setVisibility(View.VISIBLE);
                ivAvatar.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_avatar_default);
            }
        }
    }

    @Optional
    @OnClick(2131364775)
    public void onClickItem() {
        if (listener == null) return;
        // Video (2), channel (6) and short video (12) all use OnClickBoxVideo but call different
        // methods on it.
        switch (parentType) {
            case 1:
                if (listener instanceof SearchAllListener.OnClickBoxThreadChat) {
                    ((SearchAllListener.OnClickBoxThreadChat) listener).onClickThreadChatMore();
                }
                break;
            case 2:
                if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                    ((SearchAllListener.OnClickBoxVideo) listener).onClickVideoMore();
                }
                break;
            case 6:
                if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                    ((SearchAllListener.OnClickBoxVideo) listener).onClickChannelMore();
                }
                break;
            case 3:
                if (listener instanceof SearchAllListener.OnClickBoxNews) {
                    ((SearchAllListener.OnClickBoxNews) listener).onClickNewsMore();
                }
                break;
            case 4:
                if (listener instanceof SearchAllListener.OnClickBoxMovies) {
                    ((SearchAllListener.OnClickBoxMovies) listener).onClickMoviesMore();
                }
                break;
            case 5:
                if (listener instanceof SearchAllListener.OnClickBoxMusic) {
                    ((SearchAllListener.OnClickBoxMusic) listener).onClickMusicMore();
                }
                break;
            case 12:
                if (listener instanceof SearchAllListener.OnClickBoxVideo) {
                    ((SearchAllListener.OnClickBoxVideo) listener).onClickShortVideoMore();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes the see-all tap by type: 9 opens all packages, 10 opens all vouchers, and any other
     * type ignores the tap. The casts are unchecked, so for types 9 and 10 the listener must
     * implement OnPackageClick or OnVoucherClick respectively.
     */
    @Optional
    @OnClick(2131367475)
    public void onClickViewAll(){
        if(parentType == 9){
            ((SearchAllListener.OnPackageClick)listener).onViewAllPackage();
        }else if(parentType == 10){
            ((SearchAllListener.OnVoucherClick)listener).onViewAllVoucher();
        }
    }
}
