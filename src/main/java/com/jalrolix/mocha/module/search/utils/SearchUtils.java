/*
 * Static helpers behind the search screens: item widths computed from the screen width, query
 * clean-up, ranking of result lists by how well each title matches the query, a search history
 * kept in one SharedPrefs entry, and local search over chat threads and contacts. Each
 * filterSearch* method empties the caller's list and refills it in ranked order, using convertText
 * to compare accent-free forms. The history methods each load the stored SearchHistoryProvisional,
 * change it and write it back under PREF_HISTORY_SEARCH_ALL_NEW. searchMessagesAndContacts picks
 * searchWithText or searchWithDigits from the shape of the key; these rely on getListSplitName,
 * getListSplitKey and the comparators that callers pass in.
 */
package com.jalrolix.mocha.module.search.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.search.model.ResultSearchContact;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.model.SearchHistoryProvisional;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static and the class keeps no mutable state of its own; the only state that
 * persists across calls is the SharedPrefs history entry.
 */
public class SearchUtils {
    public static final int LIMIT_REQUEST_SEARCH = 20;
    /**
     * The history methods drop every stored entry at index 10 or higher, but insertHistorySearch
     * also cuts its own list back to three entries, so this bound only matters for data stored
     * some other way.
     */
    public static final int MAX_HISTORY_SEARCH = 10;
    public static final int NUM_SUGGEST = 10;
    /**
     * The cap used by every filterSearch* method when isLimit is true; filterSearchChat applies it
     * only to matched items.
     */
    public static final int NUM_SUGGEST_VERTICAL = 10;
    private static final String TAG = "SearchUtils";

    public static final int TAB_SEARCH_ALL = 1;
    public static final int TAB_SEARCH_CHAT = 2;
    public static final int TAB_SEARCH_VIDEO = 3;
    public static final int TAB_SEARCH_CHANNEL_VIDEO = 4;
    public static final int TAB_SEARCH_MOVIES = 5;
    public static final int TAB_SEARCH_MUSIC = 6;
    public static final int TAB_SEARCH_NEWS = 7;
    public static final int TAB_SEARCH_MV = 8;
    public static final int TAB_SEARCH_PACKAGE = 9;
    public static final int TAB_SEARCH_VOUCHER = 10;
    public static final int TAB_SEARCH_APP = 11;
    public static final int TAB_SEARCH_SHORT_VIDEO = 12;

    public static final int NUM_SHOW_VIEW_ALL = 5;
    public static final int NUM_SHOW_VIEW_ALL_PACKAGE = 3;

    /**
     * filterSearchMusic skips any SearchModel whose score is below 1, so those items are removed
     * from the results entirely.
     */
    public static final int MIN_SCORE = 1;

    /**
     * Both values are computed once from dpToPx, when the class is first loaded. The width helpers
     * reserve one MARGIN_DEFAULT per column, and getWidthShortSubmitVideo reserves one SPACE_ITEM
     * per gap between columns.
     */
    private static final int MARGIN_DEFAULT = Utilities.dpToPx(8);
    private static final int SPACE_ITEM = Utilities.dpToPx(2);

    /**
     * Routes a music item by its numeric type: 1 plays it as a song, 2 opens album detail, 3 plays
     * it as a video, and 20 converts it to a playlist and opens that playlist. Any other type
     * hands item.getUrl() to Utilities.processOpenLink. If the activity or the item is null,
     * nothing happens.
     */
    public static void openMusicKeeng(BaseSlidingFragmentActivity activity, AllModel item) {
        if (activity != null && item != null) {
            int type = item.getType();
            switch (type) {
                case 1: // song
                    activity.setMediaToPlaySong(item);
                    break;

                case 2: // album
                    activity.gotoAlbumDetail(item);
                    break;

                case 3: // video
                    activity.setMediaToPlayVideo(item);
                    break;

                case 20: // playlist
                    activity.gotoPlaylistDetail(ConvertHelper.convertToPlaylist(item));
                    break;

                default:
                    Utilities.processOpenLink(ApplicationController.self(), activity, item.getUrl());
                    break;
            }
        }
    }

    /**
     * Width divides the screen, minus three margins, by 3.4, so three posters fit and part of a
     * fourth shows. Example: with a width of 1080 px and a MARGIN_DEFAULT of 24 px, (1080 - 72) /
     * 3.4 = 296.47, which truncates to 296.
     */
    public static int getWidthPosterMovie() {
        int column = 3;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 3.4;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Two margins come off the width, and the rest is divided by 2.4. Example: (1080 - 48) / 2.4 =
     * 430 px when MARGIN_DEFAULT is 24 px.
     */
    public static int getWidthVideo() {
        int column = 2;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 2.4;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Uses the same formula as getWidthVideo and returns the same value, e.g. 430 px on a 1080 px
     * screen when MARGIN_DEFAULT is 24 px.
     */
    public static int getWidthShortVideo() {
        int column = 2;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 2.4;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Works differently from the other width helpers: it uses integer division by three columns,
     * then subtracts two SPACE_ITEM gaps. Example: 1080 / 3 - 2 * 6 = 348 px when SPACE_ITEM is 6
     * px.
     */
    public static int getWidthShortSubmitVideo() {
        int column = 3;
        int marginPaddingTotal = (column - 1) * SPACE_ITEM;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (widthPixels / column) - marginPaddingTotal;
    }

    /**
     * Uses the same three-margin, 3.4 divisor as getWidthPosterMovie, so playlists and posters get
     * equal widths.
     */
    public static int getWidthMusicPlaylist() {
        int column = 3;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 3.4;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Takes off three margins and divides by 3.8, which makes it narrower than a poster. Example:
     * (1080 - 72) / 3.8 = 265.26, truncated to 265 px.
     */
    public static int getWidthChannelVideo() {
        int column = 3;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 3.8;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Takes off four margins and divides by 4.5. Example: (1080 - 96) / 4.5 = 218.67, truncated to
     * 218 px when MARGIN_DEFAULT is 24 px.
     */
    public static int getWidthContact() {
        int column = 4;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 4.5;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Uses the same formula as getWidthContact, so feature tiles and contact tiles come out equal
     * in width.
     */
    public static int getWidthFeature() {
        int column = 4;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 4.5;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    /**
     * Takes off two margins and divides by 2.2, which is wider than getWidthVideo. Example: (1080
     * - 48) / 2.2 = 469.09, truncated to 469 px.
     */
    public static int getWidthMV() {
        int column = 2;
        int marginPaddingTotal = column * MARGIN_DEFAULT;
        double percentItem = 2.2;

        int widthPixels = ApplicationController.self().getWidthPixels();
        return (int) ((widthPixels - marginPaddingTotal) / percentItem);
    }

    public static int getWidthScreen() {
        return ApplicationController.self().getWidthPixels();
    }

    /**
     * Disables the view at once and enables it again 600 ms later from the view's message queue,
     * so a second tap in that window has no effect. A null view is ignored.
     */
    public static void onClickView(final View view) {
        if (view != null) {
            view.setEnabled(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.setEnabled(true);
                    }
                }
            }, 600);
        }
    }

    /**
     * A regex character class; convertQuery and convertText replace every character it matches
     * with a space.
     */
    private static final String RESULT_REGEX = "[+|-|&|||!|(|)|{|}|[|]|^|~|*|?|:|\\|/]";

    /**
     * Null or empty input gives "". Otherwise every RESULT_REGEX match becomes a space and the
     * result is trimmed. If compiling or matching throws, the error is logged and the original
     * text comes back trimmed. Runs of spaces are not collapsed, so inner separators can leave
     * double spaces.
     */
    public static String convertQuery(String keySearch) {
        String result = "";
        if (TextUtils.isEmpty(keySearch)) {
            result = "";
        } else {
            result = keySearch;
            try {
                Pattern pattern = Pattern.compile(RESULT_REGEX);
                Matcher matcher = pattern.matcher(keySearch);
                if (matcher.find()) {
                    result = matcher.replaceAll(" ");
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }
        return result.trim();
    }

    /**
     * Same as convertQuery, except the text first goes through TextHelper.convert and the regex
     * runs on that converted form. The filterSearch* methods pass both the key and each title
     * through this, so the two sides are always converted the same way before they are compared.
     */
    public static String convertText(String keySearch) {
        String result = "";
        if (TextUtils.isEmpty(keySearch)) {
            result = "";
        } else {
            result = TextHelper.convert(keySearch);

            try {
                Pattern pattern = Pattern.compile(RESULT_REGEX);
                Matcher matcher = pattern.matcher(result);
                if (matcher.find()) {
                    result = matcher.replaceAll(" ");
                }
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }
        return result.trim();
    }

    /**
     * Groups entries by getKeyCoincide(). A group with one entry is kept. A group with several
     * entries keeps only those whose isSinger is 1, or the whole group if none has it. The same
     * list object is cleared, refilled and returned, so callers that sort the return value sort
     * their own list. A null list gives a new empty list.
     */
    private static List<SearchModel> filterCoincide(List<SearchModel> listSearch) {
        if (listSearch == null) return new ArrayList<>();
        int size = listSearch.size();
        if (size > 0) {
            try {
                Map<String, List<SearchModel>> temps = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    SearchModel musicTemp = listSearch.get(i);
                    // Entries whose keys are equal go into one bucket; HashMap also accepts a null
                    // key, so entries without a key end up in one group together.
                    if (!temps.containsKey(musicTemp.getKeyCoincide())) {
                        List<SearchModel> searchModels = new ArrayList<>();
                        searchModels.add(musicTemp);
                        temps.put(musicTemp.getKeyCoincide(), searchModels);
                    } else {
                        temps.get(musicTemp.getKeyCoincide()).add(musicTemp);
                    }
                }
                listSearch.clear();
                // The list is rebuilt in HashMap iteration order, so the original order is lost;
                // filterSearchMusic sorts each list again straight after this call.
                for (String key : temps.keySet()) {
                    List<SearchModel> temp = temps.get(key);
                    if (temp.size() <= 1) {
                        listSearch.addAll(temp);
                    } else {
                        // Example: three entries share one key and only the second has isSinger ==
                        // 1, so only that entry is kept. If none of the three had the flag, all
                        // three would be added back.
                        boolean hasAdded = false;
                        int sizeTemp = temp.size();
                        for (int i = 0; i < sizeTemp; i++) {
                            if (temp.get(i).isSinger == 1) {
                                listSearch.add(temp.get(i));
                                hasAdded = true;
                            }
                        }
                        if (!hasAdded) {
                            listSearch.addAll(temp);
                        }
                    }
                }
                temps.clear();
            } catch (Exception ex) {
                Log.e(TAG, ex);
            }
        }

        return listSearch;
    }

    /**
     * Cuts the list down to its first limitSuggest elements by clearing a subList view. Example:
     * with 15 items and a limit of 10, indexes 10 to 14 are removed. Lists that are already short
     * enough, and null lists, are left alone. A negative limit makes subList throw.
     */
    public static void filterSuggestObject(List list, int limitSuggest) {
        if (list != null && list.size() > limitSuggest) {
            list.subList(limitSuggest, list.size()).clear();
        }
    }

    /**
     * Reorders results in place into six tiers: exact lowercase title, title containing the key,
     * exact converted title, converted title containing the key, converted description containing
     * the key, then everything else. The key and every title and description must be non-null,
     * because toLowerCase is called on each of them. Null elements are skipped and so disappear
     * from the list.
     */
    public static void filterSearchVideo(String keySearch, List<Video> results, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<Video> tempExactTitle = new ArrayList<>();
            List<Video> tempContainTitle = new ArrayList<>();
            List<Video> tempExactTitleConvert = new ArrayList<>();
            List<Video> tempContainTitleConvert = new ArrayList<>();
            List<Video> tempConvertDesc = new ArrayList<>();
            List<Video> resultNoContain = new ArrayList<>();

            // Lowercasing with Locale.US keeps the result independent of the device locale. The
            // converted key is computed once here and reused for every item.
            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (Video tempVideo : results) {
                if (tempVideo == null) continue;

                String tempVideoName = tempVideo.getTitle().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);
                String tempVideoDesc = convertText(tempVideo.getDescription().toLowerCase(Locale.US));

                // The else-if chain puts each video in exactly one tier, the first it satisfies.
                // Example: for the key "ngay xua", a title "Ngay Xua (Live)" lowercases to a
                // string that contains the key, so it lands in tempContainTitle. An empty key is
                // contained in every title, so every video that is not an exact match falls into
                // the second tier.
                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactTitle.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainTitle.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactTitleConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainTitleConvert.add(tempVideo);
                } else if (tempVideoDesc.contains(keySearchConvert)) {
                    tempConvertDesc.add(tempVideo);
                } else {
                    resultNoContain.add(tempVideo);
                }
            }
            // The caller's list is cleared only after all six tiers are filled; results is not
            // read again until the ranked list is added back to it.
            results.clear();
            // Tiers are concatenated in priority order. Three of them are first sorted with
            // CorrectListComparator in modes 1, 2 and 3, but only when they hold at least two
            // items.
            List<Video> videoListExactResult = new ArrayList<>(tempExactTitle);
            if (tempContainTitle.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainTitle, new CorrectListComparator(keySearchLowerCase, 1));
            }
            videoListExactResult.addAll(tempContainTitle);
            videoListExactResult.addAll(tempExactTitleConvert);
            if (tempContainTitleConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainTitleConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            videoListExactResult.addAll(tempContainTitleConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            videoListExactResult.addAll(tempConvertDesc);
            videoListExactResult.addAll(resultNoContain);

            // The cut to NUM_SUGGEST_VERTICAL comes after ranking, so the ten best-ranked videos
            // are the ones that survive.
            if (isLimit) {
                filterSuggestObject(videoListExactResult, SearchUtils.NUM_SUGGEST_VERTICAL);
            }
            results.addAll(videoListExactResult);

            tempExactTitle.clear();
            tempContainTitle.clear();
            tempExactTitleConvert.clear();
            tempContainTitleConvert.clear();
            tempConvertDesc.clear();
            resultNoContain.clear();
            videoListExactResult.clear();
        }
    }

    /**
     * Ranks channels by name in four tiers, the same way as filterSearchVideo minus the
     * description tier. A channel that matches none of the four tests, or a null entry, is left
     * out of results completely, so this method can shrink the list even when isLimit is false.
     */
    public static void filterSearchChannel(String keySearch, List<Channel> results, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<Channel> tempExactName = new ArrayList<>();
            List<Channel> tempContainName = new ArrayList<>();
            List<Channel> tempExactNameConvert = new ArrayList<>();
            List<Channel> tempContainNameConvert = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (Channel tempVideo : results) {
                if (tempVideo == null) continue;

                String tempVideoName = tempVideo.getName().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);

                // Example: for the key "music", a channel named "Music" is an exact match, "Top
                // Music" falls in the containing tier, and an unrelated name is dropped.
                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                }
            }
            results.clear();
            List<Channel> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks news items by title and then by getShapo() in six tiers, the same way as
     * filterSearchVideo. Items that match nothing are kept at the end rather than removed; only
     * null entries are removed.
     */
    public static void filterSearchNews(String keySearch, List<NewsModel> results, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<NewsModel> tempExactName = new ArrayList<>();
            List<NewsModel> tempContainName = new ArrayList<>();
            List<NewsModel> tempExactNameConvert = new ArrayList<>();
            List<NewsModel> tempContainNameConvert = new ArrayList<>();
            List<NewsModel> tempConvertDesc = new ArrayList<>();
            List<NewsModel> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (NewsModel tempVideo : results) {
                if (tempVideo == null) continue;

                String tempVideoName = tempVideo.getTitle().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);
                // The text from getShapo() is the description tier, so it must be non-null for
                // every item.
                String tempVideoDesc = convertText(tempVideo.getShapo().toLowerCase(Locale.US));

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else if (tempVideoDesc.contains(keySearchConvert)) {
                    tempConvertDesc.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<NewsModel> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks movies like filterSearchVideo, using getName() for the name tests and getSearchInfo()
     * for the fifth tier.
     */
    public static void filterSearchMovies(String keySearch, List<Movie> results, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<Movie> tempExactName = new ArrayList<>();
            List<Movie> tempContainName = new ArrayList<>();
            List<Movie> tempExactNameConvert = new ArrayList<>();
            List<Movie> tempContainNameConvert = new ArrayList<>();
            List<Movie> tempConvertDesc = new ArrayList<>();
            List<Movie> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (Movie tempVideo : results) {
                if (tempVideo == null) continue;
                // Movies with a negative score are removed from results before any matching; a
                // score of zero is still kept.
                if (tempVideo.getScore() < 0) {
                    continue;
                }
                String tempVideoName = tempVideo.getName().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);
                String tempVideoSearchInfo = convertText(tempVideo.getSearchInfo().toLowerCase(Locale.US));

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else if (tempVideoSearchInfo.contains(keySearchConvert)) {
                    tempConvertDesc.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<Movie> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks music like filterSearchMovies, using getFullName() and getSearchInfo(), and it drops
     * entries scoring below MIN_SCORE. When isSort is true, each matched tier is first
     * de-duplicated by filterCoincide and ordered by listen count, highest first. The unmatched
     * tier is never de-duplicated or sorted.
     */
    public static void filterSearchMusic(String keySearch, ArrayList<SearchModel> results, boolean isLimit, boolean isSort) {
        if (results != null && !results.isEmpty()) {
            List<SearchModel> tempExactName = new ArrayList<>();
            List<SearchModel> tempContainName = new ArrayList<>();
            List<SearchModel> tempExactNameConvert = new ArrayList<>();
            List<SearchModel> tempContainNameConvert = new ArrayList<>();
            List<SearchModel> tempConvertDesc = new ArrayList<>();
            List<SearchModel> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (SearchModel tempVideo : results) {
                if (tempVideo == null) continue;
                if (tempVideo.getScore() < MIN_SCORE) {
                    continue;
                }
                String tempVideoName = tempVideo.getFullName().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);
                String tempVideoSearchInfo = convertText(tempVideo.getSearchInfo().toLowerCase(Locale.US));

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else if (tempVideoSearchInfo.contains(keySearchConvert)) {
                    tempConvertDesc.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            if (isSort) {
                // sort by listen no
                Collections.sort(filterCoincide(tempExactName), sortSearchByListenNo);
                Collections.sort(filterCoincide(tempContainName), sortSearchByListenNo);
                Collections.sort(filterCoincide(tempExactNameConvert), sortSearchByListenNo);
                Collections.sort(filterCoincide(tempContainNameConvert), sortSearchByListenNo);
                Collections.sort(filterCoincide(tempConvertDesc), sortSearchByListenNo);
            }
            List<SearchModel> listExactResult = new ArrayList<>(tempExactName);
            // Collections.sort is stable, so items that CorrectListComparator treats as equal keep
            // the listen-count order set above. When isSort is false, they keep their incoming
            // order instead.
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks mixed chat objects by the name getName gives them, in four match tiers followed by the
     * unmatched items. Objects of a type getName does not handle get the name "". That name
     * matches nothing for a non-empty key, so those objects go into the last tier.
     */
    public static void filterSearchChat(String keySearch, List<Object> results, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<Object> tempExactName = new ArrayList<>();
            List<Object> tempContainName = new ArrayList<>();
            List<Object> tempExactNameConvert = new ArrayList<>();
            List<Object> tempContainNameConvert = new ArrayList<>();
            List<Object> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (Object tempVideo : results) {
                if (tempVideo == null) continue;

                // getName already trims and lowercases the name, so the lowercase comparisons
                // below need no further conversion.
                String tempVideoName = getName(tempVideo);
                String tempVideoNameConvert = convertText(tempVideoName);

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<Object> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            // Unlike the other filters, the cap is applied before the unmatched items are
            // appended. A limited result can therefore hold ten matched items plus every unmatched
            // one.
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            listExactResult.addAll(tempNotContain);
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks packages by name into the same ordered tiers as the other filters. Nothing is ever
     * added to tempConvertDesc, so in practice the order is exact, containing, converted exact,
     * converted containing, then the rest. There is no null check, so a null element or a null
     * name throws here.
     */
    public static void filterSearchPackage(String keySearch, List<SCPackage> results, boolean isContact, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<SCPackage> tempExactName = new ArrayList<>();
            List<SCPackage> tempContainName = new ArrayList<>();
            List<SCPackage> tempExactNameConvert = new ArrayList<>();
            List<SCPackage> tempContainNameConvert = new ArrayList<>();
            List<SCPackage> tempConvertDesc = new ArrayList<>();
            List<SCPackage> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (SCPackage tempVideo : results) {
                String tempVideoName = tempVideo.getName().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<SCPackage> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks vouchers by getTitle() into exact, containing, converted exact and converted
     * containing tiers, then the rest. The description tier stays empty here too, and elements
     * must be non-null.
     */
    public static void filterSearchVoucher(String keySearch, List<Voucher> results, boolean isContact, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<Voucher> tempExactName = new ArrayList<>();
            List<Voucher> tempContainName = new ArrayList<>();
            List<Voucher> tempExactNameConvert = new ArrayList<>();
            List<Voucher> tempContainNameConvert = new ArrayList<>();
            List<Voucher> tempConvertDesc = new ArrayList<>();
            List<Voucher> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (Voucher tempVideo : results) {
                String tempVideoName = tempVideo.getTitle().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<Voucher> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Ranks home-menu items by getTitle() into the same tiers as filterSearchVoucher. Elements and
     * their titles must be non-null.
     */
    public static void filterSearchApp(String keySearch, List<ItemMoreHome> results, boolean isContact, boolean isLimit) {
        if (results != null && !results.isEmpty()) {
            List<ItemMoreHome> tempExactName = new ArrayList<>();
            List<ItemMoreHome> tempContainName = new ArrayList<>();
            List<ItemMoreHome> tempExactNameConvert = new ArrayList<>();
            List<ItemMoreHome> tempContainNameConvert = new ArrayList<>();
            List<ItemMoreHome> tempConvertDesc = new ArrayList<>();
            List<ItemMoreHome> tempNotContain = new ArrayList<>();

            String keySearchLowerCase = keySearch.toLowerCase(Locale.US);
            String keySearchConvert = convertText(keySearchLowerCase);
            for (ItemMoreHome tempVideo : results) {
                String tempVideoName = tempVideo.getTitle().toLowerCase(Locale.US);
                String tempVideoNameConvert = convertText(tempVideoName);

                if (tempVideoName.equalsIgnoreCase(keySearchLowerCase)) {
                    tempExactName.add(tempVideo);
                } else if (tempVideoName.contains(keySearchLowerCase)) {
                    tempContainName.add(tempVideo);
                } else if (tempVideoNameConvert.equalsIgnoreCase(keySearchConvert)) {
                    tempExactNameConvert.add(tempVideo);
                } else if (tempVideoNameConvert.contains(keySearchConvert)) {
                    tempContainNameConvert.add(tempVideo);
                } else {
                    tempNotContain.add(tempVideo);
                }
            }
            results.clear();
            List<ItemMoreHome> listExactResult = new ArrayList<>(tempExactName);
            if (tempContainName.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainName, new CorrectListComparator(keySearchLowerCase, 1));
            }
            listExactResult.addAll(tempContainName);
            listExactResult.addAll(tempExactNameConvert);
            if (tempContainNameConvert.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempContainNameConvert, new CorrectListComparator(keySearchConvert, 2));
            }
            listExactResult.addAll(tempContainNameConvert);
            if (tempConvertDesc.size() > 1) {
                // case tim kiem bai hat co key search no nam "ngay xua"
                Collections.sort(tempConvertDesc, new CorrectListComparator(keySearchConvert, 3));
            }
            listExactResult.addAll(tempConvertDesc);
            listExactResult.addAll(tempNotContain);
            if (isLimit) {
                filterSuggestObject(listExactResult, NUM_SUGGEST_VERTICAL);
            }
            results.addAll(listExactResult);

            tempExactName.clear();
            tempContainName.clear();
            tempExactNameConvert.clear();
            tempContainNameConvert.clear();
            tempConvertDesc.clear();
            tempNotContain.clear();
            listExactResult.clear();
        }
    }

    /**
     * Reads the display name of each model type the chat and search lists can contain. Unknown
     * types and null names both give "". The result is trimmed and lowercased with the default
     * locale, not Locale.US.
     */
    public static String getName(Object obj) {
        String name = "";
        if (obj instanceof Video) {
            name = ((Video) obj).getTitle();
        } else if (obj instanceof NewsModel) {
            name = ((NewsModel) obj).getTitle();
        } else if (obj instanceof Movie) {
            name = ((Movie) obj).getName();
        } else if (obj instanceof SearchModel) {
            name = ((SearchModel) obj).getFullName();
        } else if (obj instanceof Channel) {
            name = ((Channel) obj).getName();
        } else if (obj instanceof ThreadMessage) {
            name = ((ThreadMessage) obj).getThreadName();
        } else if (obj instanceof PhoneNumber) {
            name = ((PhoneNumber) obj).getName();
        }
        if (name == null) name = "";
        return name.trim().toLowerCase();
    }

    /**
     * Gives description-like text for media and news models: Movie and SearchModel use their
     * search info, and NewsModel uses getShapo. Threads, contacts and unknown types give "". Null
     * becomes "", and the result is trimmed and lowercased.
     */
    public static String getDescription(Object obj) {
        String name = "";
        if (obj instanceof Video) {
            name = ((Video) obj).getDescription();
        } else if (obj instanceof NewsModel) {
            name = ((NewsModel) obj).getShapo();
        } else if (obj instanceof Movie) {
            name = ((Movie) obj).getSearchInfo();
        } else if (obj instanceof SearchModel) {
            name = ((SearchModel) obj).getSearchInfo();
        } else if (obj instanceof Channel) {
            name = ((Channel) obj).getDescription();
        }
        if (name == null) name = "";
        return name.trim().toLowerCase();
    }

    /**
     * Formats with the default locale's DecimalFormat pattern, keeping at most two decimals and
     * adding " - ". Example: 3.14159 gives "3.14 - ", and 1234.5 is grouped by locale, e.g.
     * "1,234.5 - ".
     */
    public static String getScore(double score) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        return df.format(score) + " - ";
    }

    /**
     * Posts the work to the UI thread, then adds the fragment to R.id.tab_content with its
     * position as the tag. It does not remove fragments already in that container.
     * commitAllowingStateLoss lets the commit go through after state is saved, but such a commit
     * can be lost if the activity is restored. Exceptions are only printed.
     */
    public static void replaceFragment(final BaseSlidingFragmentActivity activity, final int positionFragment, final Fragment fragment) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .disallowAddToBackStack()
                            .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                            .add(R.id.tab_content, fragment, String.valueOf(positionFragment))
                            .commitAllowingStateLoss();
                } catch (RuntimeException re) {
                    re.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Trims the key. If it starts with "00", the first "00" is replaced with "+", and that form is
     * kept only if PhoneNumberHelper parses it as a valid number for the account's region.
     * Otherwise the trimmed key comes back unchanged. Null or empty input gives "".
     */
    public static String getKeySearchChat(String key) {
        String result = "";

        if (Utilities.notEmpty(key)) {
            result = key.trim();
            if (result.startsWith("00")) {
                String subString = result.replaceFirst("00", "+");
                ApplicationController mApplication = ApplicationController.self();
                PhoneNumberHelper phoneNumberHelper = PhoneNumberHelper.getInstant();
                Phonenumber.PhoneNumber phoneNumberProtocol = phoneNumberHelper.getPhoneNumberProtocol(mApplication.getPhoneUtil(), subString, mApplication.getReengAccountBusiness().getRegionCode());
                // Example: "00" followed by a country code and digits becomes "+" followed by the
                // same digits if it validates. Input that fails to parse or validate keeps its
                // leading "00".
                if (phoneNumberProtocol != null && phoneNumberHelper.isValidPhoneNumber(mApplication.getPhoneUtil(), phoneNumberProtocol))
                    result = subString.trim();
            }
        }
        return result;
    }

    /**
     * Builds a new list: all threads first, then the contacts that are not already represented.
     * Neither input list is modified. Contacts are compared only with items from listThread, not
     * with each other, so two equal contacts in listContact both stay.
     */
    public static ArrayList<Object> mergeContactsToThreadChat(
            ArrayList<Object> listThread,
            ArrayList<PhoneNumber> listContact) {
        ArrayList<Object> searchThreadsToContacts = new ArrayList<>();
        if (Utilities.notEmpty(listThread)) {
            searchThreadsToContacts.addAll(listThread);
        }
        if (Utilities.notEmpty(listContact)) {
            ArrayList<PhoneNumber> cacheListPhone = new ArrayList<>(listContact);
            int sizeCache = cacheListPhone.size();
            // Iterating from the end means remove(i) never shifts an index that has not been
            // visited yet. Each removal is followed by a break, so the inner loop never touches a
            // removed element.
            for (int i = sizeCache - 1; i >= 0; i--) {
                PhoneNumber p = cacheListPhone.get(i);
                if (p == null) {
                    cacheListPhone.remove(i);
                } else if (Utilities.notEmpty(searchThreadsToContacts)) {
                    for (Object obj : searchThreadsToContacts) {
                        if (obj instanceof PhoneNumber) {
                            // A contact is a duplicate when a PhoneNumber in the list has the same
                            // non-empty contact id or the same non-empty jid number.
                            if (Utilities.notEmpty(p.getContactId()) &&
                                    p.getContactId().equals(((PhoneNumber) obj).getContactId())) {
                                cacheListPhone.remove(i);
                                break;
                            } else if (Utilities.notEmpty(p.getJidNumber()) &&
                                    p.getJidNumber().equals(((PhoneNumber) obj).getJidNumber())) {
                                cacheListPhone.remove(i);
                                break;
                            }
                        } else if (obj instanceof ThreadMessage) {
                            if (Utilities.notEmpty(p.getJidNumber()) &&
                                    p.getJidNumber().equals(((ThreadMessage) obj).getSoloNumber())) {
                                cacheListPhone.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            if (Utilities.notEmpty(cacheListPhone)) {
                searchThreadsToContacts.addAll(cacheListPhone);
            }
        }

        return searchThreadsToContacts;
    }

    /**
     * Removes the history entry at position and saves the result. position must be in range for a
     * non-empty list, because an out-of-range index throws and nothing here catches it. An empty
     * or missing history is left untouched.
     */
    public static void updateHistorySearch(int position) {
        SearchHistoryProvisional searchHistoriesProvisional = SharedPrefs.getInstance().get(PREF_HISTORY_SEARCH_ALL_NEW, SearchHistoryProvisional.class);
        if (searchHistoriesProvisional == null) {
            searchHistoriesProvisional = new SearchHistoryProvisional();
        }
        if (searchHistoriesProvisional.getData() == null) {
            searchHistoriesProvisional.setData(new ArrayList<SearchHistory>());
        }
        if (searchHistoriesProvisional.getData().size() > 0) {
            searchHistoriesProvisional.getData().remove(position);
            SharedPrefs.getInstance().put(PREF_HISTORY_SEARCH_ALL_NEW, searchHistoriesProvisional);
        }
    }

    /**
     * Puts the entry at the front of the stored history after removing any entry with the same key
     * and type; keys are compared case-sensitively. Returns false if the entry is null, its key is
     * empty, or any step throws.
     */
    public static boolean insertHistorySearch(SearchHistory history) {
        if (history == null) return false;

        String keySearch = history.getKeySearch();
        int type = history.getType();
        if (!Utilities.notEmpty(keySearch)) return false;

        try {
            SearchHistoryProvisional searchHistoriesProvisional = SharedPrefs.getInstance().get(PREF_HISTORY_SEARCH_ALL_NEW, SearchHistoryProvisional.class);
            if (searchHistoriesProvisional == null) {
                searchHistoriesProvisional = new SearchHistoryProvisional();
            }
            if (searchHistoriesProvisional.getData() == null) {
                searchHistoriesProvisional.setData(new ArrayList<SearchHistory>());
            }

            // The loop walks backwards so that remove(i) does not disturb the indexes still to be
            // checked. Entries at index 10 or above are dropped without being compared.
            for (int i = searchHistoriesProvisional.getData().size() - 1; i >= 0; i--) {
                if (i >= MAX_HISTORY_SEARCH)
                    searchHistoriesProvisional.getData().remove(i);
                else {
                    String key = searchHistoriesProvisional.getData().get(i).getKeySearch();
                    int t = searchHistoriesProvisional.getData().get(i).getType();
                    if (keySearch.equals(key) && type == t) {
                        searchHistoriesProvisional.getData().remove(i);
                    }
                }
            }
            searchHistoriesProvisional.getData().add(0, history);
            // Once the list reaches exactly four entries, the oldest one (index 3) is removed.
            // Example: [c,b,a] plus d gives [d,c,b,a], which becomes [d,c,b]. Inserting b again
            // first removes the old b, giving [b,d,c].
            if (searchHistoriesProvisional.getData().size() == 4) {
                searchHistoriesProvisional.getData().remove(3);
            }
            SharedPrefs.getInstance().put(PREF_HISTORY_SEARCH_ALL_NEW, searchHistoriesProvisional);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private static final String PREF_HISTORY_SEARCH_ALL = "PREF_HISTORY_SEARCH_ALL";
    /**
     * The one SharedPrefs key that every history method here reads and writes.
     */
    private static final String PREF_HISTORY_SEARCH_ALL_NEW = "PREF_HISTORY_SEARCH_ALL_NEW";

    /**
     * Returns whatever is stored, which may be null; the other history methods treat null as an
     * empty history.
     */
    public static SearchHistoryProvisional getHistorySearch() {
        return SharedPrefs.getInstance().get(PREF_HISTORY_SEARCH_ALL_NEW, SearchHistoryProvisional.class);
    }

    /**
     * Removes the whole history entry from SharedPrefs.
     */
    public static void deleteHistorySearch() {
        SharedPrefs.getInstance().remove(PREF_HISTORY_SEARCH_ALL_NEW);
    }

    /**
     * Removes every entry with the same key and type, also trims entries at index 10 and above,
     * and saves the result even when nothing matched. Returns false for a null entry, an empty
     * key, or an exception.
     */
    public static boolean deleteHistorySearch(SearchHistory history) {
        if (history == null) return false;

        String keySearch = history.getKeySearch();
        int type = history.getType();
        if (!Utilities.notEmpty(keySearch)) return false;

        try {
            SearchHistoryProvisional searchHistoriesProvisional = SharedPrefs.getInstance().get(PREF_HISTORY_SEARCH_ALL_NEW, SearchHistoryProvisional.class);
            if (searchHistoriesProvisional == null) {
                searchHistoriesProvisional = new SearchHistoryProvisional();
            }
            if (searchHistoriesProvisional.getData() == null) {
                searchHistoriesProvisional.setData(new ArrayList<SearchHistory>());
            }

            for (int i = searchHistoriesProvisional.getData().size() - 1; i >= 0; i--) {
                if (i >= MAX_HISTORY_SEARCH)
                    searchHistoriesProvisional.getData().remove(i);
                else {
                    String key = searchHistoriesProvisional.getData().get(i).getKeySearch();
                    int t = searchHistoriesProvisional.getData().get(i).getType();
                    if (keySearch.equals(key) && type == t) {
                        searchHistoriesProvisional.getData().remove(i);
                    }
                }
            }
            SharedPrefs.getInstance().put(PREF_HISTORY_SEARCH_ALL_NEW, searchHistoriesProvisional);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Collapses runs of two or more whitespace characters, trims, lowercases with Locale.US, then
     * splits on every character that is not an ASCII letter or digit. Example: "Tran  Van-Anh"
     * gives [tran, van, anh]. Separators next to each other give empty parts, as "a, b" gives [a,
     * , b], which is why the callers skip empty parts.
     */
    public static synchronized ArrayList<String> getListSplitName(String key) {
        key = key.replaceAll("\\s{2,}", " ").trim();
        key = key.toLowerCase(Locale.US);
        return new ArrayList<>(Arrays.asList(key.split("[^\\dA-Za-z]")));
    }

    /**
     * Also splits at case changes, before any lowercasing. Example: "NguyenVanAnh" becomes "
     * Nguyen Van Anh", which ends up as [nguyen, van, anh]. "ABCDef" becomes "ABC Def", giving
     * [abc, def]. Whitespace is collapsed before the split on " ", so empty parts appear only when
     * the whole key is empty.
     */
    public static synchronized ArrayList<String> getListSplitKey(String key) {
        key = key.replaceAll("((?<=[a-z])[A-Z]|[A-Z](?=[a-z]))", " $1");
        key = key.replaceAll("[^\\dA-Za-z]", " ");
        key = key.replaceAll("\\s{2,}", " ");
        key = key.trim().toLowerCase(Locale.US);
        return new ArrayList<>(Arrays.asList(key.split(" ")));
    }

    /**
     * Orders by listenNo from highest to lowest. Example: compare(model with 300, other with 500)
     * gives 1, so the item with 500 comes first.
     */
    private static Comparator<SearchModel> sortSearchByListenNo = new Comparator<SearchModel>() {
        @Override
        public int compare(SearchModel model, SearchModel other) {
            long diff = other.listenNo - model.listenNo;
            return (diff == 0) ? 0 : (diff > 0) ? 1 : -1;
        }
    };

    /**
     * Sorts strings in reverse case-insensitive order, e.g. [anh, binh] becomes [binh, anh].
     */
    public static Comparator getComparatorNameForSearch() {
        return (Comparator<String>) (o1, o2) -> o2.compareToIgnoreCase(o1);
    }

    /**
     * Same reverse order as getComparatorNameForSearch. When both the key pieces and the name
     * parts are sorted this way, a longer key such as "anh" is matched before its prefix "an"
     * during word matching.
     */
    public static Comparator getComparatorKeySearchForSearch() {
        return (Comparator<String>) (o1, o2) -> o2.compareToIgnoreCase(o1);
    }

    /**
     * Compares thread names, contact names and ContactProvisional names, in ascending order and
     * ignoring case. Other types and null names sort as "", which puts them before every named
     * item.
     */
    public static Comparator getComparatorContactForSearch() {
        return (o1, o2) -> {
            String key1;
            String key2;
            if (o1 instanceof ThreadMessage) {
                key1 = ((ThreadMessage) o1).getThreadName();
            } else if (o1 instanceof PhoneNumber) {
                key1 = ((PhoneNumber) o1).getName();
            } else if (o1 instanceof ContactProvisional) {
                key1 = ((ContactProvisional) o1).getName();
            } else {
                key1 = "";
            }
            if (o2 instanceof ThreadMessage) {
                key2 = ((ThreadMessage) o2).getThreadName();
            } else if (o2 instanceof PhoneNumber) {
                key2 = ((PhoneNumber) o2).getName();
            } else if (o2 instanceof ContactProvisional) {
                key2 = ((ContactProvisional) o2).getName();
            } else {
                key2 = "";
            }
            if (key1 == null) key1 = "";
            if (key2 == null) key2 = "";
            key1 = key1.trim().toLowerCase(Locale.US);
            key2 = key2.trim().toLowerCase(Locale.US);
            return key1.compareToIgnoreCase(key2);
        };
    }

    /**
     * Orders threads, and ContactProvisional entries that wrap a thread, by their last-change
     * time, newest first. Example: times 100 and 200 give Long.compare(200, 100) = 1, so the newer
     * item comes first. Items with no thread count as time 0 and go last. Any exception makes the
     * two items compare as equal.
     */
    public static Comparator getComparatorMessageForSearch() {
        return (t2, t1) -> {
            long time1 = 0;
            long time2 = 0;
            try {
                if (t2 instanceof ThreadMessage) {
                    time1 = ((ThreadMessage) t2).getLastChangeThread();
                } else if (t2 instanceof ContactProvisional) {
                    if (((ContactProvisional) t2).getContact() instanceof ThreadMessage)
                        time1 = ((ThreadMessage) ((ContactProvisional) t2).getContact()).getLastChangeThread();
                }
                if (t1 instanceof ThreadMessage) {
                    time2 = ((ThreadMessage) t1).getLastChangeThread();
                } else if (t1 instanceof ContactProvisional) {
                    if (((ContactProvisional) t1).getContact() instanceof ThreadMessage)
                        time2 = ((ThreadMessage) ((ContactProvisional) t1).getContact()).getLastChangeThread();
                }
                return Long.compare(time2, time1);
            } catch (Exception e) {
                return 0;
            }
        };
    }

    /**
     * Normalizes the key: null becomes "", then it is trimmed and lowercased with Locale.US. The
     * work then goes to the digit search or the text search. Iterating a CopyOnWriteArrayList
     * walks a snapshot taken when the loop starts, so changes made meanwhile by other threads are
     * not seen by the search.
     */
    public static ResultSearchContact searchMessagesAndContacts(ApplicationController mApplication, String key,
                                                                CopyOnWriteArrayList listContactAndThread,
                                                                Comparator sortByKeySearch,
                                                                Comparator sortContactsByName,
                                                                Comparator sortThreadsByName,
                                                                Comparator sortThreadsByLastChange) {
        long time = System.currentTimeMillis();
        if (key == null) key = "";
        key = key.trim().toLowerCase(Locale.US);
        Log.d(TAG, "search keySearch: " + key);
        // An empty key returns a copy of the whole list, unfiltered and unsorted, with threads
        // that have not been joined still in it.
        if (TextUtils.isEmpty(key)) {
            ResultSearchContact resultSearchContact = new ResultSearchContact();
            resultSearchContact.setResult(new ArrayList<>(listContactAndThread));
            resultSearchContact.setKeySearch(key);
            resultSearchContact.setOldKeySearch(key);
            resultSearchContact.setTimeSearch(System.currentTimeMillis() - time);
            return resultSearchContact;
        }
        // Example: "0912" and "+849" count as digit keys. "+" on its own and "abc1" do not, so
        // they go to the text search.
        boolean isSearchWithDigits = false;
        if (key.startsWith("+")) {
            String keySearchWithoutPlus = key.substring(1);
            if (!TextUtils.isEmpty(keySearchWithoutPlus) && TextUtils.isDigitsOnly(keySearchWithoutPlus)) {
                isSearchWithDigits = true;
            }
        } else if (TextUtils.isDigitsOnly(key)) {
            isSearchWithDigits = true;
        }
        if (isSearchWithDigits) {
            return searchWithDigits(
                    mApplication,
                    key,
                    listContactAndThread,
                    sortThreadsByName,
                    sortThreadsByLastChange,
                    time
            );
        } else {
            return searchWithText(
                    key,
                    listContactAndThread,
                    sortByKeySearch,
                    sortContactsByName,
                    sortThreadsByName,
                    sortThreadsByLastChange,
                    time
            );
        }
    }

    /**
     * Works in three passes. First it collects joined threads and contacts that have a jid whose
     * converted names contain the key. Next it ranks the threads and records their solo numbers.
     * Last it ranks the contacts, skipping anyone already shown as a thread. The output order is
     * exact name, exact converted name, matched threads, then partly matched contacts. Candidates
     * that pass the first pass but none of the ranking tests are dropped.
     */
    private static ResultSearchContact searchWithText(String key,
                                                      CopyOnWriteArrayList listContactAndThread,
                                                      Comparator sortByKeySearch,
                                                      Comparator sortContactsByName,
                                                      Comparator sortThreadsByName,
                                                      Comparator sortThreadsByLastChange,
                                                      long startTime) {
        ArrayList<Object> tempThreads = new ArrayList<>();

        if (Utilities.notEmpty(listContactAndThread)) {
            Log.d(TAG, "searchContactsWithText: " + key);
            List<Object> tempExactName = new ArrayList<>();
            List<Object> tempExactNameConvert = new ArrayList<>();
            List<Object> tempContainName = new ArrayList<>();
            List<Object> tempNotContain = new ArrayList<>();
            String keySearchLower = TextHelper.convertUnicodeForSearch(key).toLowerCase(Locale.US);
            keySearchLower = keySearchLower.trim();
            // The key is split into pieces on anything that is not an ASCII letter or digit.
            // Example: "anh tr" gives [anh, tr], which the reverse comparator turns into [tr,
            // anh]. A key made only of separators gives no pieces at all.
            List<String> listKeySearch = new ArrayList<>(Arrays.asList(keySearchLower.split("[^\\dA-Za-z]")));
            Log.d(TAG, "listKeySearch: " + listKeySearch);
            if (listKeySearch.size() > 1 && sortByKeySearch != null) {
                Collections.sort(listKeySearch, sortByKeySearch);
                Log.d(TAG, "listKeySearch: " + listKeySearch);
            }
            Map<String, Integer> cachedContact = new HashMap<>();
            ArrayList<ThreadMessage> cacheThreads = new ArrayList<>();
            ArrayList<PhoneNumber> cacheContacts = new ArrayList<>();
            for (Object obj : listContactAndThread) {
                // Threads that have not been joined are skipped, and so are objects that are
                // neither threads nor contacts.
                if (obj instanceof ThreadMessage && ((ThreadMessage) obj).isJoined()) {
                    ThreadMessage threadMessage = (ThreadMessage) obj;
                    String threadNameTemp = TextHelper.convertUnicodeForSearch(threadMessage.getThreadName()).toLowerCase(Locale.US);
                    threadNameTemp = threadNameTemp.trim();
                    if (threadNameTemp.contains(keySearchLower)) {
                        cacheThreads.add(threadMessage);
                    } else {
                        boolean isAllContain = true;
                        for (String key1 : listKeySearch) {
                            // An empty piece is contained in every name, so empty pieces never
                            // cause a rejection. A name passes if it contains the whole key, or if
                            // it contains every piece somewhere, in any order.
                            if (key1 != null && !threadNameTemp.contains(key1)) {
                                isAllContain = false;
                                break;
                            }
                        }
                        if (isAllContain) {
                            cacheThreads.add(threadMessage);
                        }
                    }
                } else if (obj instanceof PhoneNumber) {
                    PhoneNumber phone = (PhoneNumber) obj;
                    // Contacts without a jid number are excluded here, because later passes
                    // identify a contact by that number.
                    if (Utilities.notEmpty(phone.getJidNumber())) {
                        String nameTemp = TextHelper.convertUnicodeForSearch(phone.getName()).toLowerCase(Locale.US);
                        nameTemp = nameTemp.trim();
                        if (nameTemp.contains(keySearchLower)) {
                            cacheContacts.add(phone);
                        } else {
                            boolean isAllContain = true;
                            for (String key1 : listKeySearch) {
                                if (key1 != null && !nameTemp.contains(key1)) {
                                    isAllContain = false;
                                    break;
                                }
                            }
                            if (isAllContain) {
                                cacheContacts.add(phone);
                            }
                        }
                    }
                }
            }
            // originalName is trimmed before matching, so a thread whose name is null throws here.
            for (ThreadMessage threadMessage : cacheThreads) {
                String originalName = threadMessage.getThreadName();
                originalName = originalName.trim();
                String tempName = originalName.toLowerCase(Locale.US);

                if (Utilities.notEmpty(tempName)) {
                    // thread type 0 is a solo chat
                    String soloNumber = (threadMessage.getThreadType() == 0
                            && Utilities.notEmpty(threadMessage.getSoloNumber())) ?
                            threadMessage.getSoloNumber() : "";
                    // From this point originalName holds the converted name without a toLowerCase
                    // call, so getListSplitKey can still see its case changes.
                    originalName = TextHelper.convertUnicodeForSearch(originalName);
                    String tempNameConvert = originalName.toLowerCase(Locale.US);

                    // Every thread placed in a tier records its solo number in cachedContact. The
                    // contact pass then skips the matching contact, so one person is not shown
                    // twice.
                    if (tempName.equalsIgnoreCase(key)) {
                        tempExactName.add(threadMessage);
                        if (Utilities.notEmpty(soloNumber)) {
                            cachedContact.put(soloNumber, 1);
                        }
                    } else if (tempNameConvert.equalsIgnoreCase(keySearchLower)) {
                        tempExactNameConvert.add(threadMessage);
                        if (Utilities.notEmpty(soloNumber)) {
                            cachedContact.put(soloNumber, 1);
                        }
                    } else if (tempName.startsWith(key)) {
                        tempContainName.add(threadMessage);
                        if (Utilities.notEmpty(soloNumber)) {
                            cachedContact.put(soloNumber, 1);
                        }
                    } else if (tempNameConvert.startsWith(keySearchLower)) {
                        tempContainName.add(threadMessage);
                        if (Utilities.notEmpty(soloNumber)) {
                            cachedContact.put(soloNumber, 1);
                        }
                    } else {
                        // Word-prefix matching: each non-empty key piece must be the prefix of a
                        // different name part. Example: the name "Tran Van Anh" with the key "anh
                        // tr" gives the parts sorted as [van, tran, anh]. "tr" takes "tran" and
                        // "anh" takes "anh", so the thread counts as matched.
                        boolean isAdd = false;

                        List<String> listSplitName = getListSplitName(originalName);
                        int sizeListSplitName = listSplitName.size();
                        // A single part that equals the whole name adds nothing that the
                        // startsWith tests above have not already checked, so that case is
                        // skipped.
                        if (sizeListSplitName > 1 || (sizeListSplitName == 1 && !tempNameConvert.equalsIgnoreCase(listSplitName.get(0)))) {
                            // sort listSplitName
                            if (sortThreadsByName != null && sizeListSplitName > 1) {
                                Collections.sort(listSplitName, sortThreadsByName);
                            }
                            // every non-empty key has to prefix a distinct part of the name
                            boolean isAllContain = false;
                            for (String key1 : listKeySearch) {
                                if (Utilities.notEmpty(key1)) {
                                    boolean isContain = false;
                                    for (String splitName : listSplitName) {
                                        if (Utilities.notEmpty(splitName) && splitName.startsWith(key1)) {
                                            // Removing the matched part stops a second key piece
                                            // from using it too. The break that follows is needed
                                            // because changing the list during the for-each loop
                                            // would otherwise throw
                                            // ConcurrentModificationException.
                                            listSplitName.remove(splitName);
                                            isContain = true;
                                            break;
                                        }
                                    }
                                    // isAllContain ends up true only if the last non-empty piece
                                    // found a part, and the loop stops at the first failure. If
                                    // there are no non-empty pieces, it stays false and nothing is
                                    // added.
                                    isAllContain = isContain;
                                    if (!isContain) {
                                        break;
                                    }
                                }
                            }
                            if (isAllContain) {
                                isAdd = true;
                                tempContainName.add(threadMessage);
                                if (Utilities.notEmpty(soloNumber)) {
                                    cachedContact.put(soloNumber, 1);
                                }
                            }
                        }

                        // retry with the name also split on case changes
                        if (!isAdd) {
                            // A fallback for names written without separators, such as
                            // "NguyenVanAnh": the case changes supply the parts, so the key "van"
                            // matches the part "van".
                            List<String> listSplitKey = getListSplitKey(originalName);
                            int sizeListSplitKey = listSplitKey.size();
                            if (sizeListSplitKey > 1 || (sizeListSplitKey == 1 && !tempNameConvert.equalsIgnoreCase(listSplitKey.get(0)))) {
                                if (sortThreadsByName != null && sizeListSplitKey > 1) {
                                    Collections.sort(listSplitKey, sortThreadsByName);
                                }

                                boolean isAllContain = false;
                                for (String key1 : listKeySearch) {
                                    if (Utilities.notEmpty(key1)) {
                                        boolean isContain = false;
                                        for (String splitKey : listSplitKey) {
                                            if (Utilities.notEmpty(splitKey) && splitKey.startsWith(key1)) {
                                                listSplitKey.remove(splitKey);
                                                isContain = true;
                                                break;
                                            }
                                        }
                                        isAllContain = isContain;
                                        if (!isContain) {
                                            break;
                                        }
                                    }
                                }
                                if (isAllContain) {
                                    tempContainName.add(threadMessage);
                                    if (Utilities.notEmpty(soloNumber)) {
                                        cachedContact.put(soloNumber, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            cacheThreads.clear();

            // dua contact vao list
            for (PhoneNumber phone : cacheContacts) {
                // Contacts whose jid matches a solo number recorded in the thread pass are
                // skipped.
                if (!cachedContact.containsKey(phone.getJidNumber())) {
                    String originalName = phone.getName();
                    originalName = originalName.trim();
                    String tempName = originalName.toLowerCase(Locale.US);
                    originalName = TextHelper.convertUnicodeForSearch(originalName);
                    String tempNameConvert = originalName.toLowerCase(Locale.US);

                    if (tempName.equalsIgnoreCase(key)) {
                        tempExactName.add(phone);
                    } else if (tempNameConvert.equalsIgnoreCase(keySearchLower)) {
                        tempExactNameConvert.add(phone);
                    } else if (tempName.startsWith(key)) {
                        tempNotContain.add(phone);
                    } else if (tempNameConvert.startsWith(keySearchLower)) {
                        tempNotContain.add(phone);
                    } else {
                        // Uses the same two-step word-prefix matching as the thread pass, but the
                        // contact-name comparator sorts the parts, and a match also goes into the
                        // last tier.
                        boolean isAdd = false;

                        List<String> listSplitName = getListSplitName(originalName);
                        int sizeListSplitName = listSplitName.size();
                        if (sizeListSplitName > 1 || (sizeListSplitName == 1 && !tempNameConvert.equalsIgnoreCase(listSplitName.get(0)))) {
                            // sort listSplitName
                            if (sortContactsByName != null && sizeListSplitName > 1) {
                                Collections.sort(listSplitName, sortContactsByName);
                            }
                            boolean isAllContain = false;
                            for (String key1 : listKeySearch) {
                                if (Utilities.notEmpty(key1)) {
                                    boolean isContain = false;
                                    for (String splitName : listSplitName) {
                                        if (splitName.startsWith(key1)) {
                                            listSplitName.remove(splitName);
                                            isContain = true;
                                            break;
                                        }
                                    }
                                    isAllContain = isContain;
                                    if (!isContain) {
                                        break;
                                    }
                                }
                            }
                            if (isAllContain) {
                                isAdd = true;
                                tempNotContain.add(phone);
                            }
                        }

                        // retry with the name also split on case changes
                        if (!isAdd) {
                            List<String> listSplitKey = getListSplitKey(originalName);
                            int sizeListSplitKey = listSplitKey.size();
                            if (sizeListSplitKey > 1 || (sizeListSplitKey == 1 && !tempNameConvert.equalsIgnoreCase(listSplitKey.get(0)))) {
                                if (sortContactsByName != null && sizeListSplitKey > 1) {
                                    Collections.sort(listSplitKey, sortContactsByName);
                                }

                                boolean isAllContain = false;
                                for (String key1 : listKeySearch) {
                                    if (Utilities.notEmpty(key1)) {
                                        boolean isContain = false;
                                        for (String splitKey : listSplitKey) {
                                            if (splitKey.startsWith(key1)) {
                                                listSplitKey.remove(splitKey);
                                                isContain = true;
                                                break;
                                            }
                                        }
                                        isAllContain = isContain;
                                        if (!isContain) {
                                            break;
                                        }
                                    }
                                }
                                if (isAllContain) {
                                    tempNotContain.add(phone);
                                }
                            }
                        }
                    }
                }
            }
            cacheContacts.clear();
            cachedContact.clear();

            // Exact matches from threads and contacts are mixed in one tier and sorted with the
            // thread-name comparator. If that sort throws, the tier is added unsorted.
            if (Utilities.notEmpty(tempExactName)) {
                // add list exact threads
                if (sortThreadsByName != null) {
                    try {
                        Collections.sort(tempExactName, sortThreadsByName);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempExactName);
                tempExactName.clear();
            }
            if (Utilities.notEmpty(tempExactNameConvert)) {
                // add list exact threads
                if (sortThreadsByName != null) {
                    try {
                        Collections.sort(tempExactNameConvert, sortThreadsByName);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempExactNameConvert);
                tempExactNameConvert.clear();
            }
            if (Utilities.notEmpty(tempContainName)) {
                if (sortThreadsByName != null) {
                    // case contains
                    try {
                        Collections.sort(tempContainName, sortThreadsByName);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempContainName);
                tempContainName.clear();
            }
            // The final tier holds only contacts that matched partly, and it is sorted with the
            // last-change comparator.
            if (Utilities.notEmpty(tempNotContain)) {
                if (sortThreadsByLastChange != null) {
                    try {
                        Collections.sort(tempNotContain, sortThreadsByLastChange);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempNotContain);
                tempNotContain.clear();
            }
        }
        // Both keySearch and oldKeySearch get the normalized key, and the time taken is measured
        // from the start in searchMessagesAndContacts.
        ResultSearchContact resultSearchContact = new ResultSearchContact();
        resultSearchContact.setResult(tempThreads);
        resultSearchContact.setKeySearch(key);
        resultSearchContact.setOldKeySearch(key);
        resultSearchContact.setTimeSearch(System.currentTimeMillis() - startTime);
        return resultSearchContact;
    }

    /**
     * Ranks threads and contacts by name and number against a digit key. A key starting with "00"
     * is first turned into "+" form, and PhoneNumberHelper may normalize it further. The output
     * order is exact name, exact number, name prefix, number prefix, number containing the key,
     * then group chats in which a member's number contains the key.
     */
    private static ResultSearchContact searchWithDigits(ApplicationController mApplication, String key,
                                                        CopyOnWriteArrayList listContactAndThread,
                                                        Comparator sortThreadsByName,
                                                        Comparator sortThreadsByLastChange,
                                                        long startTime) {
        // The key as the caller normalized it is kept as oldKeySearch, while keySearch receives
        // the converted number.
        String oldKeySearch = key;
        ArrayList<Object> tempThreads = new ArrayList<>();

        if (Utilities.notEmpty(listContactAndThread)) {
            // If the phone-number conversion gives nothing, the "00"-to-"+" form from
            // getKeySearchChat is used as the key.
            String keySearchChat = getKeySearchChat(key);
            key = PhoneNumberHelper.getInstant().getPhoneNumberFromText(mApplication, keySearchChat);
            if (!Utilities.notEmpty(key)) key = keySearchChat;

            Log.d(TAG, "searchContactsWithKeySearchIsDigits oldKeySearch: " + oldKeySearch + ", keySearch: " + key);
            List<Object> tempExactName = new ArrayList<>();
            List<Object> tempExactNumber = new ArrayList<>();
            List<Object> tempContainName = new ArrayList<>();
            List<Object> tempStartNumber = new ArrayList<>();
            List<Object> tempContainNumber = new ArrayList<>();
            List<Object> tempContainPhoneNumberInGroup = new ArrayList<>();
            String tempName;
            String tempNumber;
            Map<String, Integer> cachedContact = new HashMap<>();
            ArrayList<ThreadMessage> cacheThreads = new ArrayList<>();
            ArrayList<PhoneNumber> cacheContacts = new ArrayList<>();
            // Every joined group thread passes this filter whatever its name is, so that its
            // members' numbers can be checked in the ranking pass.
            for (Object obj : listContactAndThread) {
                if (obj instanceof ThreadMessage && ((ThreadMessage) obj).isJoined()) {
                    ThreadMessage threadMessage = (ThreadMessage) obj;
                    tempName = threadMessage.getThreadName();
                    tempNumber = threadMessage.getSoloNumber();
                    tempName = (tempName == null) ? "" : tempName.trim();
                    tempNumber = (tempNumber == null) ? "" : tempNumber;
                    // thread type 1 is a group chat
                    if (tempName.contains(key) || tempNumber.contains(key) || threadMessage.getThreadType() == 1) {
                        cacheThreads.add(threadMessage);
                    }
                } else if (obj instanceof PhoneNumber) {
                    PhoneNumber phone = (PhoneNumber) obj;
                    tempName = phone.getName();
                    tempNumber = phone.getJidNumber();
                    tempName = (tempName == null) ? "" : tempName.trim();
                    tempNumber = (tempNumber == null) ? "" : tempNumber;
                    // Contacts need a non-empty jid. A matching contact has its name replaced with
                    // the trimmed version, which changes the shared PhoneNumber object.
                    if (Utilities.notEmpty(tempNumber) && (tempName.contains(key) || tempNumber.contains(key))) {
                        phone.setName(tempName);
                        cacheContacts.add(phone);
                    } else if (key.startsWith("+") && key.length() > 3) {
                        if (tempNumber.startsWith("0")) {
                            tempNumber = "+84" + tempNumber.substring(1);
                        } else {
                            tempNumber = phone.getRawNumber();
                        }

                        if (Utilities.notEmpty(tempNumber) && tempNumber.contains(key)) {
                            phone.setName(tempName);
                            cacheContacts.add(phone);
                        }
                    }
                }
            }
            // Each thread falls into the first tier it satisfies. The number tiers apply only to
            // solo threads (type 0) that are not strangers, so a stranger's thread can match only
            // by its name.
            for (ThreadMessage threadMessage : cacheThreads) {
                String name = threadMessage.getThreadName();
                name = (name == null) ? "" : name.trim();
                // thread type 0 is a solo chat, 1 a group chat
                int threadType = threadMessage.getThreadType();
                String number = threadMessage.getSoloNumber();
                number = (number == null) ? "" : number;
                // Solo numbers are recorded in cachedContact so that the contact pass skips people
                // who already appear as a thread.
                if (name.equals(key)) {
                    tempExactName.add(threadMessage);
                    if (threadType == 0 && Utilities.notEmpty(number)) {
                        cachedContact.put(number, 1);
                    }
                } else if (threadType == 0 && !threadMessage.isStranger() && number.equals(key)) {
                    tempExactNumber.add(threadMessage);
                    cachedContact.put(number, 1);
                } else if (name.startsWith(key)) {
                    tempContainName.add(threadMessage);
                    if (threadType == 0 && Utilities.notEmpty(number)) {
                        cachedContact.put(number, 1);
                    }
                } else if (threadType == 0 && !threadMessage.isStranger() && number.startsWith(key)) {
                    tempStartNumber.add(threadMessage);
                    cachedContact.put(number, 1);
                } else if (threadType == 0 && !threadMessage.isStranger() && number.contains(key)) {
                    tempContainNumber.add(threadMessage);
                    cachedContact.put(number, 1);
                } else if (threadType == 1) {
                    for (String num : threadMessage.getPhoneNumbers()) {
                        if (Utilities.notEmpty(num)) {
                            if (num.contains(key)) {
                                tempContainPhoneNumberInGroup.add(threadMessage);
                                break;
                            }
                        }
                    }
                }
            }
            cacheThreads.clear();

            for (PhoneNumber phone : cacheContacts) {
                // Contacts are ranked with the same tier tests as threads. The "+84" rewrite is
                // the last fallback, and it puts the contact in the number-contains tier.
                if (!cachedContact.containsKey(phone.getJidNumber())) {
                    tempName = phone.getName();
                    tempNumber = phone.getJidNumber();
                    tempName = (tempName == null) ? "" : tempName.trim();
                    tempNumber = (tempNumber == null) ? "" : tempNumber;
                    if (tempName.equals(key)) {
                        tempExactName.add(phone);
                    } else if (tempNumber.equals(key)) {
                        tempExactNumber.add(phone);
                    } else if (tempName.startsWith(key)) {
                        tempContainName.add(phone);
                    } else if (tempNumber.startsWith(key)) {
                        tempStartNumber.add(phone);
                    } else if (tempNumber.contains(key)) {
                        tempContainNumber.add(phone);
                    } else if (key.startsWith("+") && key.length() > 3) {
                        if (tempNumber.startsWith("0")) {
                            tempNumber = "+84" + tempNumber.substring(1);
                        } else {
                            tempNumber = phone.getRawNumber();
                        }

                        if (Utilities.notEmpty(tempNumber) && tempNumber.contains(key)) {
                            tempContainNumber.add(phone);
                        }
                    }
                }
            }
            cacheContacts.clear();
            // dua vao list ket qua
            if (Utilities.notEmpty(tempExactName)) {
                // add list exact threads
                if (sortThreadsByName != null) {
                    try {
                        Collections.sort(tempExactName, sortThreadsByName);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempExactName);
                tempExactName.clear();

            }
            // The number and prefix tiers are sorted by last-change time. The exact-name tier and
            // the group tier are sorted by name. A comparator that throws leaves its tier
            // unsorted.
            if (Utilities.notEmpty(tempExactNumber)) {
                // add list exact number
                if (sortThreadsByLastChange != null) {
                    try {
                        Collections.sort(tempExactNumber, sortThreadsByLastChange);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempExactNumber);
                tempExactNumber.clear();
            }
            if (Utilities.notEmpty(tempContainName)) {
                if (sortThreadsByLastChange != null) {
                    try {
                        Collections.sort(tempContainName, sortThreadsByLastChange);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempContainName);
                tempContainName.clear();
            }
            if (Utilities.notEmpty(tempStartNumber)) {
                if (sortThreadsByLastChange != null) {
                    try {
                        Collections.sort(tempStartNumber, sortThreadsByLastChange);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempStartNumber);
                tempStartNumber.clear();
            }
            if (Utilities.notEmpty(tempContainNumber)) {
                if (sortThreadsByLastChange != null) {
                    try {
                        Collections.sort(tempContainNumber, sortThreadsByLastChange);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempContainNumber);
                tempContainNumber.clear();
            }
            if (Utilities.notEmpty(tempContainPhoneNumberInGroup)) {
                if (sortThreadsByName != null) {
                    try {
                        Collections.sort(tempContainPhoneNumberInGroup, sortThreadsByName);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                tempThreads.addAll(tempContainPhoneNumberInGroup);
                tempContainPhoneNumberInGroup.clear();
            }
            cachedContact.clear();
        }

        // keySearch holds the converted number actually used for matching, and oldKeySearch holds
        // the key as it was passed in.
        ResultSearchContact resultSearchContact = new ResultSearchContact();
        resultSearchContact.setResult(tempThreads);
        resultSearchContact.setKeySearch(key);
        resultSearchContact.setOldKeySearch(oldKeySearch);
        resultSearchContact.setTimeSearch(System.currentTimeMillis() - startTime);
        return resultSearchContact;
    }
}
