/*
 * Lays out a home news feed in a RecyclerView from two lists. In datas, each section is recognised
 * by its getPosition() value matching one of the TYPE_* codes; categoryDatas supplies one row per
 * entry. getItemCount must run before the other methods, because it recomputes
 * countDatasNoCategory and countDataNormal, and getItemViewType, getEventPosition and
 * onBindViewHolder all use these counters to map a row position to a section. getItemViewType
 * picks the layout that onCreateViewHolder inflates, while onBindViewHolder works out the row kind
 * again from the position alone, so the two must agree. Every bound view reports taps to the
 * shared listener, and checkMarkRead decides whether a title is drawn dimmed.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.netnews.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.interfaces.AbsInterface;
import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;
import com.jalrolix.mocha.module.newdetails.model.TopNowModel;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.glide.ImageLoader;

import java.util.List;

/**
 * Flat home-news list: fixed slots near the top (large at 0, event at 6 or just after fewer normal items), then a run of normal
 * items, then four trailing special rows, then one row per category in categoryDatas.
 */
public class HomeNewsAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * Marks no section, and getItemViewType never returns it.
     */
    public static final int TYPE_NONE = -1;
    /**
     * The codes 0 to 7 serve two purposes: as view types, and as the getPosition() values by which
     * getItemCount and getHomeNewsModelPosition recognise sections in datas.
     */
    public static final int TYPE_LARGE = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NEWS_CATEGORY = 2;
    public static final int TYPE_NEWS_FOLLOW = 3;
    public static final int TYPE_NEWS_QUOTE = 4;
    public static final int TYPE_NEWS_EVENT = 5;
    public static final int TYPE_NEWS_RADIO = 6;
    public static final int TYPE_NEWS_TV = 7;
    /**
     * Used only as a view type, for category rows whose getTypeDisplay() is not 1; it never
     * matches a section in datas.
     */
    public static final int TYPE_NEWS_CATEGORY_NORMAL = 10;

    /**
     * Used to load images through ImageLoader and to read the margin dimension and the fallback
     * header string.
     */
    private Context context;
    /**
     * Sections for the fixed part of the feed, each matched by its getPosition() code; only the
     * first section with a given code is ever bound.
     */
    List<HomeNewsModel> datas;
    /**
     * One row per entry, placed after the fixed part and starting at row countDatasNoCategory.
     */
    List<TopNowModel> categoryDatas;
    /**
     * Receives every tap that the bound views report. It is package-private so the click-listener
     * classes in this package can call it through the adapter.
     */
    AbsInterface.OnHomeNewsItemListener listener;

    /**
     * Keeps the given lists. Both must be non-null, since getItemCount calls size() on each, and
     * changes to them take effect the next time getItemCount runs.
     */
    public HomeNewsAdapter(Context activity, List<HomeNewsModel> datas, List<TopNowModel> categoryDatas, AbsInterface.OnHomeNewsItemListener listener) {
        super(activity);
        this.context = activity;
        this.listener = listener;
        this.datas = datas;
        this.categoryDatas = categoryDatas;
    }


    /**
     * Both counters are written only by getItemCount and stay 0 until it first runs.
     * countDatasNoCategory is the number of rows before the category rows; countDataNormal is the
     * total item count across all normal sections, and it places the event row.
     */
    int countDatasNoCategory = 0;
    int countDataNormal = 0;

    /**
     * Inflates the layout for the view type from getItemViewType into a plain BaseViewHolder.
     * Every type gets the same holder class, so what a row shows is decided entirely in
     * onBindViewHolder, by position.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_LARGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_large, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_normal, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_CATEGORY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_category, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_FOLLOW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_follow, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_QUOTE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_quote, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_EVENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_event, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_RADIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_radio, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_TV:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_tv, parent, false);
                holder = new BaseViewHolder(view);
                break;
            case TYPE_NEWS_CATEGORY_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_home_category_normal, parent, false);
                holder = new BaseViewHolder(view);
                break;
            default:
                // Any view type not handled above, TYPE_NONE included, gets the empty item layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                holder = new BaseViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Dispatches on position in the same order as getItemViewType: row 0, then the event row, the
     * normal range, the four trailing rows and finally the category rows. Each view is looked up
     * by id and filled only when the inflated layout contains it, which lets one branch serve both
     * category layouts. A branch that returns early also skips the margin step at the end.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            if (position == 0) {
                // Only the first TYPE_LARGE section is used, and only its item 0 is shown. When
                // that section is absent, the row is left as it was recycled and the margin step
                // is skipped.
                final HomeNewsModel section = getHomeNewsModelPosition(TYPE_LARGE);
                if (section == null) {
                    return;
                }
                // An empty section binds nothing, so the holder keeps whatever it showed before.
                if (section.getData().size() > 0) {
                    if (holder.getView(R.id.tvTitle) != null) {
                        setText(holder.getView(R.id.tvTitle), section.getData().get(0).getTitle(), section.getData().get(0).getTypeIcon());
                        if (checkMarkRead(section.getData().get(0).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                            // withAlpha(120) keeps the title's colors but sets their alpha to 120
                            // of 255, about 47 percent opacity. Every branch uses this to mark an
                            // item that checkMarkRead reports.
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    }
                    if (holder.getView(R.id.tvSapo) != null) {
                        holder.setText(R.id.tvSapo, section.getData().get(0).getShapo());
                    }
                    if (holder.getView(R.id.tvCategory) != null) {
                        // The label prefers the source name and falls back to the category when
                        // the source name is null or empty; the tap handler below still passes the
                        // source name.
                        holder.setText(R.id.tvCategory, TextUtils.isEmpty(section.getData().get(0).getSourceName()) ? section.getData().get(0).getCategory() : section.getData().get(0).getSourceName());
                    }
                    if (holder.getView(R.id.imvDot) != null) {
                        holder.setVisible(R.id.imvDot, false);
                    }
                    if (holder.getView(R.id.tvDate) != null) {
                        // The date text is filled even though the view is hidden here.
                        holder.setVisible(R.id.tvDate, false);
                        holder.setText(R.id.tvDate, section.getData().get(0).getDatePub());
                    }

                    if (holder.getView(R.id.imvImage) != null) {
                        ImageLoader.setNewsImage(context, section.getData().get(0).getImage(), (ImageView) holder.getView(R.id.imvImage));
                    }
                    // A tap on the whole row opens item 0 through onItemClick, then checks the
                    // read state again to dim the title.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(section.getData().get(0));
                            if (checkMarkRead(section.getData().get(0).getID())) {
                                TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                                latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                            }
                        }
                    });

                    if (holder.getView(R.id.tvCategory) != null) {
                        // Tapping the label reports the item's source name and sid, even when the
                        // label itself showed the category.
                        holder.getView(R.id.tvCategory).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemCategoryClick(section.getData().get(0).getSourceName(), section.getData().get(0).getSid());
                            }
                        });
                    }


                    section.getData().get(0).getIsNghe();
                    // The listen button is hidden on the large row whatever the item holds.
                    holder.getView(R.id.btnListen).setVisibility(View.GONE);

                }
            } else if (position == getEventPosition()) {
                // The event row sits at 6, or right after the normal items when there are fewer;
                // it is absent when there is no event section.
                final HomeNewsModel section = getHomeNewsModelPosition(TYPE_NEWS_EVENT);
                if (section == null) {
                    return;
                }
                // The section header, upper-cased, heads the event block; a null header leaves the
                // previous text in place.
                if (holder.getView(R.id.tvTitle) != null && section.getHeader() != null) {
                    holder.setText(R.id.tvTitle, section.getHeader().toUpperCase());
                }
                // Up to three event items fill slots 1 to 3. A slot is shown only when its title
                // view exists and the section has that many items; otherwise its layout is hidden.
                // Titles are upper-cased here, unlike in the follow block.
                if (holder.getView(R.id.tvTitle1) != null && section.getData().size() > 0) {
                    holder.setText(R.id.tvTitle1, section.getData().get(0).getTitle().toUpperCase());
                    if (holder.getView(R.id.layout_content1) != null) {
                        holder.getView(R.id.layout_content1).setVisibility(View.VISIBLE);
                    }
                    if (checkMarkRead(section.getData().get(0).getID())) {
                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                    }
                } else if (holder.getView(R.id.layout_content1) != null) {
                    holder.getView(R.id.layout_content1).setVisibility(View.GONE);
                }
                if (section.getData().size() > 0) {
                    // Each event slot takes up to three images from a comma-separated string. For
                    // example, "a,b,c" fills the slot's three image views in order, and a string
                    // with no comma fills only the first. Slot 1 reads getImage169, while slots 2
                    // and 3 read getImage and split it the same way.
                    String image169s = section.getData().get(0).getImage169();
                    String[] results = image169s.split(",");
                    if (results.length > 0) {
                        if (holder.getView(R.id.imvImage11) != null)
                            ImageLoader.setNewsImage(context, results[0], (ImageView) holder.getView(R.id.imvImage11));
                    }
                    if (results.length > 1) {
                        if (holder.getView(R.id.imvImage12) != null)
                            ImageLoader.setNewsImage(context, results[1], (ImageView) holder.getView(R.id.imvImage12));
                    }
                    if (results.length > 2) {
                        if (holder.getView(R.id.imvImage13) != null)
                            ImageLoader.setNewsImage(context, results[2], (ImageView) holder.getView(R.id.imvImage13));
                    }
                }
                if (holder.getView(R.id.tvTitle2) != null && section.getData().size() > 1) {
                    holder.setText(R.id.tvTitle2, section.getData().get(1).getTitle().toUpperCase());
                    if (holder.getView(R.id.layout_content2) != null) {
                        holder.getView(R.id.layout_content2).setVisibility(View.VISIBLE);
                    }
                    if (checkMarkRead(section.getData().get(1).getID())) {
                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                    }
                } else if (holder.getView(R.id.layout_content2) != null) {
                    holder.getView(R.id.layout_content2).setVisibility(View.GONE);
                }
                if (section.getData().size() > 1) {
                    String[] results = section.getData().get(1).getImage().split(",");
                    if (results.length > 0) {
                        if (holder.getView(R.id.imvImage21) != null)
                            ImageLoader.setNewsImage(context, results[0], (ImageView) holder.getView(R.id.imvImage21));
                    }
                    if (results.length > 1) {
                        if (holder.getView(R.id.imvImage22) != null)
                            ImageLoader.setNewsImage(context, results[1], (ImageView) holder.getView(R.id.imvImage22));
                    }
                    if (results.length > 2) {
                        if (holder.getView(R.id.imvImage23) != null)
                            ImageLoader.setNewsImage(context, results[2], (ImageView) holder.getView(R.id.imvImage23));
                    }
                }
                if (holder.getView(R.id.tvTitle3) != null && section.getData().size() > 2) {
                    holder.setText(R.id.tvTitle3, section.getData().get(2).getTitle().toUpperCase());
                    if (holder.getView(R.id.layout_content3) != null) {
                        holder.getView(R.id.layout_content3).setVisibility(View.VISIBLE);
                    }
                    if (checkMarkRead(section.getData().get(2).getID())) {
                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                    }
                } else if (holder.getView(R.id.layout_content3) != null) {
                    holder.getView(R.id.layout_content3).setVisibility(View.GONE);
                }
                if (section.getData().size() > 2) {
                    String[] results = section.getData().get(2).getImage().split(",");

                    if (results.length > 0) {
                        if (holder.getView(R.id.imvImage31) != null)
                            ImageLoader.setNewsImage(context, results[0], (ImageView) holder.getView(R.id.imvImage31));
                    }
                    if (results.length > 1) {
                        if (holder.getView(R.id.imvImage32) != null)
                            ImageLoader.setNewsImage(context, results[1], (ImageView) holder.getView(R.id.imvImage32));
                    }
                    if (results.length > 2) {
                        if (holder.getView(R.id.imvImage33) != null)
                            ImageLoader.setNewsImage(context, results[2], (ImageView) holder.getView(R.id.imvImage33));
                    }
                }
                if (holder.getView(R.id.layout_content1) != null) {
                    // Tapping a slot reports its item through onItemEventClick rather than
                    // onItemClick, then checks the read state again for that slot's title.
                    holder.getView(R.id.layout_content1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (section.getData().size() > 0) {
                                listener.onItemEventClick(section.getData().get(0));
                            }
                            if (checkMarkRead(section.getData().get(0).getID())) {
                                TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                                latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                            }
                        }
                    });
                }
                if (holder.getView(R.id.layout_content2) != null) {
                    holder.getView(R.id.layout_content2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (section.getData().size() > 1) {
                                listener.onItemEventClick(section.getData().get(1));
                            }
                            if (checkMarkRead(section.getData().get(1).getID())) {
                                TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                                latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                            }
                        }
                    });
                }
                if (holder.getView(R.id.layout_content3) != null) {
                    holder.getView(R.id.layout_content3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (section.getData().size() > 2) {
                                listener.onItemEventClick(section.getData().get(2));
                            }
                            if (checkMarkRead(section.getData().get(2).getID())) {
                                TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                                latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                            }
                        }
                    });
                }
                if (holder.getView(R.id.tvTitle) != null) {
                    // Tapping the header reports onItemEventHeaderClick, but only while the
                    // section has at least one item.
                    holder.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (section.getData().size() > 0) {
                                listener.onItemEventHeaderClick();
                            }
                        }
                    });
                }
            } else {
                // Normal items fill every position from 1 up to, but not including,
                // countDatasNoCategory - 4; position 0 and the event row are handled above.
                if (position < countDatasNoCategory - 4) {
                    // Every normal row reads the first TYPE_NORMAL section, even though
                    // getItemCount adds up the sizes of all normal sections.
                    final HomeNewsModel section = getHomeNewsModelPosition(TYPE_NORMAL);
                    if (section == null) {
                        return;
                    }
                    // Maps a row to an index in the normal data, skipping the large row and the
                    // event row. For example, with the event row at 6, position 1 gives 0,
                    // position 5 gives 4, position 7 gives 5.
                    final int eventPosition = getEventPosition();
                    final int index = eventPosition >= 0 && position > eventPosition ? position - 2 : position - 1;
                    // A row whose index reaches past the end of the first normal section is left
                    // unbound. For example, with normal sections of 3 and 2 items, the counted
                    // rows run up to index 4, and indexes 3 and 4 show nothing.
                    if (index < section.getData().size()) {
                        if (holder.getView(R.id.tvTitle) != null) {
                            setText(holder.getView(R.id.tvTitle), section.getData().get(index).getTitle(), section.getData().get(index).getTypeIcon());
                            if (checkMarkRead(section.getData().get(index).getID())) {
                                TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                                latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                            }
                        }
                        if (holder.getView(R.id.tvCategory) != null) {
                            String category = null;
                            if (section.getData().get(index).isLocalAreaNews()){
                                category = section.getData().get(index).getLocalAreaName();
                            }
                            // The label is chosen in this order: the local area name, when the
                            // item is local-area news and that name is non-empty; otherwise the
                            // source name; otherwise the category. For example, a local-area item
                            // with an empty area name shows its source name.
                            holder.setText(R.id.tvCategory, TextUtils.isEmpty(category) ? TextUtils.isEmpty(section.getData().get(index).getSourceName()) ? section.getData().get(index).getCategory() : section.getData().get(index).getSourceName() : category);

                            // index and section are final so the anonymous handlers can capture
                            // them. The handlers fetch the item from section.getData() when
                            // tapped, not at bind time.
                            holder.getView(R.id.tvCategory).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onItemCategoryClick(section.getData().get(index).getSourceName(), section.getData().get(index).getSid());
                                }
                            });

                        }
                        if (holder.getView(R.id.imvDot) != null) {
                            holder.setVisible(R.id.imvDot, false);
                        }
                        if (holder.getView(R.id.tvDate) != null) {
                            holder.setText(R.id.tvDate, section.getData().get(index).getDatePub());
                            holder.setVisible(R.id.tvDate, false);
                        }
                        if (holder.getView(R.id.imvImage) != null) {
                            ImageLoader.setNewsImage(context, section.getData().get(index).getImage(), (ImageView) holder.getView(R.id.imvImage));
                        }
                        // A tap on the whole row opens the item through onItemClick, then checks
                        // the read state again for its title.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(section.getData().get(index));
                                if (checkMarkRead(section.getData().get(index).getID())) {
                                    TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                                    latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                }
                            }
                        });

                        section.getData().get(index).getIsNghe();
                        holder.getView(R.id.btnListen).setVisibility(View.GONE);
                        if (holder.getView(R.id.line) != null) {
                            // No divider is drawn under the last normal row, or under the row
                            // that sits just above the event row.
                            if (position != countDatasNoCategory-4-1 && position != eventPosition - 1) {
                                holder.setVisible(R.id.line, true);
                            } else {
                                holder.setVisible(R.id.line, false);
                            }
                        }
                    }

                } else if (position == countDatasNoCategory - 4) {
                    // The follow block takes the first TYPE_NEWS_FOLLOW section and sits at row
                    // countDatasNoCategory - 4; with 14 fixed rows, that is row 10.
                    final HomeNewsModel section = getHomeNewsModelPosition(TYPE_NEWS_FOLLOW);
                    if (section == null) {
                        return;
                    }
                    // The header is upper-cased like the event header, but the item titles below
                    // are written as given.
                    if (holder.getView(R.id.tvTitle) != null && section.getHeader() != null) {
                        holder.setText(R.id.tvTitle, section.getHeader().toUpperCase());
                    }
                    // Up to six follow items fill slots 1 to 6. Each slot is shown only when its
                    // title view exists and the section has enough items, and is hidden otherwise.
                    if (holder.getView(R.id.tvTitle1) != null && section.getData().size() > 0) {
                        holder.setText(R.id.tvTitle1, section.getData().get(0).getTitle());
                        if (holder.getView(R.id.layout_content1) != null) {
                            holder.getView(R.id.layout_content1).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(0).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content1) != null) {
                        holder.getView(R.id.layout_content1).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvTitle2) != null && section.getData().size() > 1) {
                        holder.setText(R.id.tvTitle2, section.getData().get(1).getTitle());
                        if (holder.getView(R.id.layout_content2) != null) {
                            holder.getView(R.id.layout_content2).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(1).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content2) != null) {
                        holder.getView(R.id.layout_content2).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvTitle3) != null && section.getData().size() > 2) {
                        holder.setText(R.id.tvTitle3, section.getData().get(2).getTitle());
                        if (holder.getView(R.id.layout_content3) != null) {
                            holder.getView(R.id.layout_content3).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(2).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content3) != null) {
                        holder.getView(R.id.layout_content3).setVisibility(View.GONE);
                    }

                    if (holder.getView(R.id.tvTitle4) != null && section.getData().size() > 3) {
                        holder.setText(R.id.tvTitle4, section.getData().get(3).getTitle());
                        if (holder.getView(R.id.layout_content4) != null) {
                            holder.getView(R.id.layout_content4).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(3).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle4);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content4) != null) {
                        holder.getView(R.id.layout_content4).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvTitle5) != null && section.getData().size() > 4) {
                        holder.setText(R.id.tvTitle5, section.getData().get(4).getTitle());
                        if (holder.getView(R.id.layout_content5) != null) {
                            holder.getView(R.id.layout_content5).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(4).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle5);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content5) != null) {
                        holder.getView(R.id.layout_content5).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvTitle6) != null && section.getData().size() > 5) {
                        holder.setText(R.id.tvTitle6, section.getData().get(5).getTitle());
                        if (holder.getView(R.id.layout_content6) != null) {
                            holder.getView(R.id.layout_content6).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(5).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle6);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content6) != null) {
                        holder.getView(R.id.layout_content6).setVisibility(View.GONE);
                    }
                    // Each slot tap checks the section size at tap time and opens its item through
                    // onItemClick.
                    if (holder.getView(R.id.layout_content1) != null) {
                        holder.getView(R.id.layout_content1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 0) {
                                    listener.onItemClick(section.getData().get(0));
                                    if (checkMarkRead(section.getData().get(0).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content2) != null) {
                        holder.getView(R.id.layout_content2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 1) {
                                    listener.onItemClick(section.getData().get(1));
                                    if (checkMarkRead(section.getData().get(1).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content3) != null) {
                        holder.getView(R.id.layout_content3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 2) {
                                    listener.onItemClick(section.getData().get(2));
                                    if (checkMarkRead(section.getData().get(2).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content4) != null) {
                        holder.getView(R.id.layout_content4).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 3) {
                                    listener.onItemClick(section.getData().get(3));
                                    if (checkMarkRead(section.getData().get(3).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle4);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content5) != null) {
                        holder.getView(R.id.layout_content5).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 4) {
                                    listener.onItemClick(section.getData().get(4));
                                    if (checkMarkRead(section.getData().get(4).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle5);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content6) != null) {
                        holder.getView(R.id.layout_content6).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 5) {
                                    listener.onItemClick(section.getData().get(5));
                                    if (checkMarkRead(section.getData().get(5).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle6);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.tvTitle) != null) {
                        holder.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 0) {
                                    // The header tap reports TYPE_NEWS_FOLLOW with category id -1
                                    // and a fixed label, and only while the section has items.
                                    listener.onItemCategoryHeaderClick(HomeNewsAdapter.TYPE_NEWS_FOLLOW, -1, "Đang được quan tâm");
                                }
                            }
                        });
                    }
                } else if (position == countDatasNoCategory - 3) {

                } else if (position == countDatasNoCategory - 2) {
                    // The quote row sits at row countDatasNoCategory - 2 and shows item 0 of the
                    // first TYPE_NEWS_QUOTE section.
                    final HomeNewsModel section = getHomeNewsModelPosition(TYPE_NEWS_QUOTE);
                    if (section == null) {
                        return;
                    }
                    if (section.getData().size() > 0) {
                        // An empty quote or poster is not written, so that view keeps whatever
                        // text it had.
                        if (holder.getView(R.id.tvContent) != null && !TextUtils.isEmpty(section.getData().get(0).getQuote())) {
                            holder.setText(R.id.tvContent, section.getData().get(0).getQuote());
                        }
                        if (holder.getView(R.id.tvArtist) != null && !TextUtils.isEmpty(section.getData().get(0).getPoster())) {
                            holder.setText(R.id.tvArtist, section.getData().get(0).getPoster());
                        }

                        // Read more opens item 0 through onItemClick.
                        holder.getView(R.id.btnReadMore).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 0) {
                                    listener.onItemClick(section.getData().get(0));
                                }
                            }
                        });
                    }


                } else if (position == countDatasNoCategory - 1) {

                } else if (position - countDatasNoCategory >= categoryDatas.size()) {
                    if (position - countDatasNoCategory > categoryDatas.size()) {
                        return;
                    }
                } else {
                    // Category rows index categoryDatas by their offset past the fixed rows; with
                    // 14 fixed rows, row 14 shows entry 0 and row 15 shows entry 1.
                    final TopNowModel section = categoryDatas.get(position - countDatasNoCategory);
                    if (holder.getView(R.id.tvHeader) != null) {
                        // A null category name falls back to the app name string resource;
                        // otherwise the name is upper-cased.
                        holder.setText(R.id.tvHeader, section.getCategoryName() != null ? section.getCategoryName().toUpperCase() : context.getString(tv.pritatro.R.string.app_name));
                    }

                    if (holder.getView(R.id.tvTitle) != null) {
                        // Item 0 fills the main story area: title with its type icon, source name,
                        // summary and image.
                        setText(holder.getView(R.id.tvTitle), section.getData().get(0).getTitle(), section.getData().get(0).getTypeIcon());
                        if (checkMarkRead(section.getData().get(0).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    }
                    if (holder.getView(R.id.tvCategory) != null && section.getData().size() > 0) {
                        holder.setText(R.id.tvCategory, section.getData().get(0).getSourceName());
                        holder.getView(R.id.tvCategory).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemCategoryClick(section.getData().get(0).getSourceName(), section.getData().get(0).getSid());
                            }
                        });
                    }
                    if (holder.getView(R.id.tvSapo) != null) {
                        holder.setText(R.id.tvSapo, section.getData().get(0).getShapo());
                    }
                    if (holder.getView(R.id.imvImage) != null && section.getData().size() > 0) {
                        ImageLoader.setNewsImage(context, section.getData().get(0).getImage(), (ImageView) holder.getView(R.id.imvImage));
                    }
                    // Items 1 to 4 fill slots 1 to 4, and each slot is shown only when its title
                    // view exists and the section has that many items. For example, a category
                    // with 3 items shows slots 1 and 2 and hides slots 3 and 4.
                    if (holder.getView(R.id.tvTitle1) != null && section.getData().size() > 1) {
                        setText(holder.getView(R.id.tvTitle1), section.getData().get(1).getTitle(), section.getData().get(1).getTypeIcon());
                        if (holder.getView(R.id.layout_content1) != null) {
                            holder.getView(R.id.layout_content1).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(1).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content1) != null) {
                        holder.getView(R.id.layout_content1).setVisibility(View.GONE);
                    }

                    // Slots 1 and 2 also show their item's source name, and a tap on it reports
                    // onItemCategoryClick with that item's sid.
                    if (holder.getView(R.id.tvCategory1) != null && section.getData().size() > 1) {
                        holder.setText(R.id.tvCategory1, section.getData().get(1).getSourceName().toUpperCase());
                        holder.getView(R.id.tvCategory1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemCategoryClick(section.getData().get(1).getSourceName(), section.getData().get(1).getSid());
                            }
                        });
                    }

                    if (holder.getView(R.id.imvImage1) != null && section.getData().size() > 1) {
                        ImageLoader.setNewsImage(context, section.getData().get(1).getImage(), (ImageView) holder.getView(R.id.imvImage1));
                    }
                    if (holder.getView(R.id.tvTitle2) != null && section.getData().size() > 2) {
                        setText(holder.getView(R.id.tvTitle2), section.getData().get(2).getTitle(), section.getData().get(2).getTypeIcon());
                        if (holder.getView(R.id.layout_content2) != null) {
                            holder.getView(R.id.layout_content2).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(2).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content2) != null) {
                        holder.getView(R.id.layout_content2).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvCategory2) != null && section.getData().size() > 2) {
                        holder.setText(R.id.tvCategory2, section.getData().get(2).getSourceName());
                        holder.getView(R.id.tvCategory2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemCategoryClick(section.getData().get(2).getCategory(), section.getData().get(2).getSid());
                            }
                        });
                    }

                    if (holder.getView(R.id.imvImage2) != null && section.getData().size() > 2) {
                        ImageLoader.setNewsImage(context, section.getData().get(2).getImage(), (ImageView) holder.getView(R.id.imvImage2));
                    }
                    if (holder.getView(R.id.tvTitle3) != null && section.getData().size() > 3) {
                        setText(holder.getView(R.id.tvTitle3), section.getData().get(3).getTitle(), section.getData().get(3).getTypeIcon());
                        if (holder.getView(R.id.layout_content3) != null) {
                            holder.getView(R.id.layout_content3).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(3).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content3) != null) {
                        holder.getView(R.id.layout_content3).setVisibility(View.GONE);
                    }
                    if (holder.getView(R.id.tvTitle4) != null && section.getData().size() > 4) {
                        setText(holder.getView(R.id.tvTitle4), section.getData().get(4).getTitle(), section.getData().get(4).getTypeIcon());
                        if (holder.getView(R.id.layout_content4) != null) {
                            holder.getView(R.id.layout_content4).setVisibility(View.VISIBLE);
                        }
                        if (checkMarkRead(section.getData().get(4).getID())) {
                            TextView latestTextView = (TextView) holder.getView(R.id.tvTitle4);
                            latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                        }
                    } else if (holder.getView(R.id.layout_content4) != null) {
                        holder.getView(R.id.layout_content4).setVisibility(View.GONE);
                    }
                    // Slot taps open items 1 to 4 through onItemClick, each checked against the
                    // section size at tap time; item 0 is reached through the main image or title
                    // below.
                    if (holder.getView(R.id.layout_content1) != null) {
                        holder.getView(R.id.layout_content1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 1) {
                                    listener.onItemClick(section.getData().get(1));
                                    if (checkMarkRead(section.getData().get(1).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle1);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content2) != null) {
                        holder.getView(R.id.layout_content2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 2) {
                                    listener.onItemClick(section.getData().get(2));
                                    if (checkMarkRead(section.getData().get(2).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle2);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content3) != null) {
                        holder.getView(R.id.layout_content3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 3) {
                                    listener.onItemClick(section.getData().get(3));
                                    if (checkMarkRead(section.getData().get(3).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle3);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.layout_content4) != null) {
                        holder.getView(R.id.layout_content4).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 4) {
                                    listener.onItemClick(section.getData().get(4));
                                    if (checkMarkRead(section.getData().get(4).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle4);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    // The main image and the main title both open item 0 through onItemClick,
                    // checked against the section size at tap time.
                    if (holder.getView(R.id.imvImage) != null) {
                        holder.getView(R.id.imvImage).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 0) {
                                    listener.onItemClick(section.getData().get(0));
                                    if (checkMarkRead(section.getData().get(0).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }

                    if (holder.getView(R.id.tvTitle) != null) {
                        holder.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (section.getData().size() > 0) {
                                    listener.onItemClick(section.getData().get(0));
                                    if (checkMarkRead(section.getData().get(0).getID())) {
                                        TextView latestTextView = (TextView) holder.getView(R.id.tvTitle);
                                        latestTextView.setTextColor(latestTextView.getTextColors().withAlpha(120));
                                    }
                                }
                            }
                        });
                    }
                    if (holder.getView(R.id.tvHeader) != null) {
                        holder.getView(R.id.tvHeader).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The header tap reports TYPE_NEWS_CATEGORY with this entry's
                                // category id and name.
                                listener.onItemCategoryHeaderClick(HomeNewsAdapter.TYPE_NEWS_CATEGORY, section.getCategoryID(), section.getCategoryName());
                            }
                        });
                    }

                }
            }
            // Margins are applied after the content. The last row of the list gets padding_news as
            // both top and bottom margin, and every category row and the quote row get it as top
            // margin only. Other rows keep whatever params they already have.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Calling getItemCount here also recomputes both counters from the current lists
            // before the comparison.
            if (position == getItemCount() - 1) {
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.padding_news);
                layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.padding_news);
                // Set the adjusted parameters back to the item view
                holder.itemView.setLayoutParams(layoutParams);
            } else if (position >= countDatasNoCategory || position == countDatasNoCategory - 2) {
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.padding_news);
                // Set the adjusted parameters back to the item view
                holder.itemView.setLayoutParams(layoutParams);
            }

        } catch (Exception e) {

        }
    }

    public void onRefresh() {
    }

    @Override
    public int getItemCount() {
        // countDataNormal is reset first because it is a field, and it would otherwise keep
        // growing across calls.
        countDataNormal = 0;
        // Walks datas once. A normal section adds one row per item, each large, quote, event,
        // follow, radio or TV section adds one row, and any other code adds none. For example,
        // large, a normal section of 8, event, follow, TV, quote and radio give 1 + 8 + 5 = 14
        // fixed rows, with countDataNormal at 8.
        int c = 0;
        for (int i = 0; i < datas.size(); i++) {
            HomeNewsModel section = datas.get(i);
            if (section.getPosition() == TYPE_NORMAL) {
                c += section.getData().size();
                countDataNormal += section.getData().size();
            } else if (section.getPosition() == TYPE_LARGE
                    || section.getPosition() == TYPE_NEWS_QUOTE
                    || section.getPosition() == TYPE_NEWS_EVENT
                    || section.getPosition() == TYPE_NEWS_FOLLOW
                    || section.getPosition() == TYPE_NEWS_RADIO
                    || section.getPosition() == TYPE_NEWS_TV
            ) c += 1;
        }
        countDatasNoCategory = c;
        // Category rows come after the fixed rows, so 14 fixed rows and 3 categories give a list
        // of 17 rows.
        return countDatasNoCategory + categoryDatas.size();
    }


    @Override
    public int getItemViewType(int position) {
        // This order must match onBindViewHolder. The event row is checked before the normal
        // range; it sits at 6, or right after the normal items when there are fewer.
        if (position == 0) {
            // Row 0 is always the large type, even when datas has no large section;
            // onBindViewHolder then leaves it unbound.
            return TYPE_LARGE;
        } else if (position == getEventPosition()) {
            return TYPE_NEWS_EVENT;
        } else if (position < countDatasNoCategory - 4) {
            // With 14 fixed rows and the event row at 6, rows 1 to 5 and 7 to 9 are normal: 8 rows
            // for 8 normal items.
            return TYPE_NORMAL;
        } else if (position == countDatasNoCategory - 4) {
            // The last four fixed rows are follow, TV, quote and radio in that order, taken as
            // fixed offsets from countDatasNoCategory whatever sections datas holds.
            return TYPE_NEWS_FOLLOW;
        } else if (position == countDatasNoCategory - 3) {

            return TYPE_NEWS_TV;
        } else if (position == countDatasNoCategory - 2) {
            return TYPE_NEWS_QUOTE;
        } else if (position == countDatasNoCategory - 1) {
            return TYPE_NEWS_RADIO;
        } else {
            if (position - countDatasNoCategory < categoryDatas.size()) {
                // A getTypeDisplay() of 1 picks the category layout and any other value picks the
                // plain category layout; the same branch in onBindViewHolder binds both.
                if (categoryDatas.get(position - countDatasNoCategory).getTypeDisplay() == 1) {
                    return TYPE_NEWS_CATEGORY;
                } else {
                    return TYPE_NEWS_CATEGORY_NORMAL;
                }
            } else {
                return TYPE_NEWS_CATEGORY;
            }
        }
    }

    /**
     * A linear scan that returns the first section whose getPosition() equals type, or null when
     * there is none; later sections with the same code are never returned. It runs several times
     * for each bound row, since getEventPosition calls it too.
     */
    private HomeNewsModel getHomeNewsModelPosition(int type) {
        for (int i = 0; i < datas.size(); i++) {
            HomeNewsModel section = datas.get(i);
            if (section.getPosition() == type) {
                return section;
            }
        }
        return null;
    }

    /**
     * Row of the event section: 6, or right after the normal items when there are fewer, or -1
     * when there is no event section.
     */
    private int getEventPosition() {
        if (getHomeNewsModelPosition(TYPE_NEWS_EVENT) == null) {
            return -1;
        }
        // For example, with 8 normal items the event row is 6; with 3 it is 4, right after normal
        // rows 1 to 3; with none it is 1.
        return Math.min(6, countDataNormal + 1);
    }

    /**
     * As written, this returns false for every id, so the title-dimming branches take effect only
     * in a subclass that overrides it.
     */
    public boolean checkMarkRead(int id) {
        return false;
    }

    public void onDestroy() {
    }

    /**
     * Writes a title with an optional inline icon. typeIcon 1, 2 or 4 appends a marker naming the
     * image, video or live drawable and turns on setHaveIcon; any other value writes the bare
     * title. Only TextViewWithImages views are changed; any other view is left as it is unless an
     * exception occurs.
     */
    private void setText(View view, String title, int typeIcon) {
        try {
            if (view != null && view instanceof TextViewWithImages) {
                TextViewWithImages textViewWithImages = (TextViewWithImages) view;
                if (typeIcon == 1) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + " [img src=ic_type_image/]");
                } else if (typeIcon == 2) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + "[img src=ic_type_video/]");
                } else if (typeIcon == 4) {
                    textViewWithImages.setHaveIcon(true);
                    textViewWithImages.setText(title + " [img src=ic_live/]");
                } else {
                    textViewWithImages.setHaveIcon(false);
                    textViewWithImages.setText(title);
                }
                textViewWithImages.setSelected(true);
            }
        } catch (Exception e) {
            // If writing throws, a plain TextView still gets the bare title and the selected
            // state.
            if (view != null && view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setSelected(true);
                textView.setText(title);
            }
        }
    }

    private void removeViewParent(View view) {
        if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
    }
}
