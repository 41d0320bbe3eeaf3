/*
 * Action codes for the news bottom sheet and a builder for its option list. getPopupMoreNews
 * returns a new list of three BottomSheetModel entries in display order: font size, share and copy
 * link. Each entry carries one of these codes, an icon, a title resource and the given news item.
 * Several codes here are not used by the builder.
 */
package com.jalrolix.mocha.module.netnews.bottomsheet;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.model.BottomSheetModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetData {
    public static final int BOOK_MARKS_NEWS = 1;
    public static final int ADD_FAVORITE = 2;
    public static final int SHARE = 3;
    public static final int COPY_LINK = 4;
    public static final int READ_ORIGINAL_NEWS = 5;
    public static final int ADD_QUEUE_LIST = 6;
    public static final int REMOVE_QUEUE_LIST = 7;
    public static final int READ_NEWS = 8;
    public static final int DOWNLOAD_OFFLINE = 9;
    public static final int FONT_SIZE = 10;
    public static final int SHARE_FACEBOOK = 11;


    public static List<BottomSheetModel> getPopupMoreNews(NewsModel news) {
        List<BottomSheetModel> data = new ArrayList<>();
        // Only this entry passes the extra true argument; BottomSheetHolder shows its size
        // selector when the model reports isHaveSegment().
        data.add(new BottomSheetModel(FONT_SIZE, R.drawable.ic_font_size_normal, R.string.font_size, true)
                .setNewsModel(news));
        data.add(new BottomSheetModel(SHARE, R.drawable.ic_share_black, R.string.share).setNewsModel(news));
        // The icon comes from a different R class than the other entries.
        data.add(new BottomSheetModel(COPY_LINK, com.jalrolix.mocha.app.R.drawable.ic_bottom_copy_link,
                R.string.web_pop_copylink).setNewsModel(news));
        return data;
    }
}
