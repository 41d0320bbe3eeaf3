package com.jalrolix.mocha.module.newdetails.interfaces;

import com.jalrolix.mocha.module.newdetails.model.BottomSheetModel;
import com.jalrolix.mocha.module.newdetails.model.NewsDetailModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;

/**
 * Click callbacks of the news lists, the news detail and the news bottom sheet.
 */
public class AbsInterface {

    /**
     * Rows of a news list: a tap on a row (by its position) or on its radio control.
     */
    public interface OnNewsListener {
        void onItemClick(int position);

        void onItemRadioClick(NewsModel newsModel);
    }

    public interface OnEventListener {
        void onItemClick(NewsModel data);

        void onItemEventClick(int position);
    }

    /**
     * Sections of the news home: rows, section headers and the event, video and radio blocks.
     */
    public interface OnHomeNewsItemListener {
        void onItemClick(NewsModel newsModel);

        void onItemCategoryHeaderClick(int type, int categoryId, String categoryName);

        void onItemVideoClick(NewsModel newsModel);

        void onItemEventClick(NewsModel newsModel);

        void onItemEventHeaderClick();

        void onItemCategoryClick(String name, String desc);

        void onItemListenClick(NewsModel newsModel);

        void onItemHeaderVideoClick();

        void onItemRadioClick(NewsModel newsModel);

        void onItemHeaderRadioClick();
    }

    public interface OnItemSettingCategoryListener {
        void onItemRemoveClick(int position);

        void onItemAddClick(int position);
    }

    public interface OnClickBottomSheet {
        void onClickSheet(BottomSheetModel bottomSheetModel);
    }

    /**
     * Parts of a news detail: the source, links inside the body (the int tells the link kind), the
     * images and the related news (the int is the row type).
     */
    public interface OnNewsHotListener {
        void onClickSourceNewsItem(String sourceName, String sid);

        void onClickLinkItem(int type, NewsModel model);

        void onClickImageItem(NewsDetailModel entry);

        void onClickRelateItem(NewsModel entry, int type);
    }
}
