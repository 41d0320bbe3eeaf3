/*
 * Ranks and trims SearchModel lists for search results and suggestions, and keeps a short
 * search-keyword history in SharedPref under "KEY_SEARCH". Filtering lowercases the query and each
 * item's full name and search info, and builds converted forms of them through convertText. It
 * then sorts items into six match buckets, from exact name match down to no match. The buckets are
 * optionally narrowed by filterCoincide, sorted by listen count or score, joined in order and cut
 * to NUM_SUGGEST by getSuggestList. Several filter paths write their output back into the caller's
 * list instead of only returning a new one, and the grouped suggest method relies on those
 * in-place results to move one top hit into a result list.
 */
package com.jalrolix.mocha.module.keeng.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.keeng.model.SearchHistoryModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeengSearchHelper {
    /**
     * Tag passed to CrashUtils.logCrash when a regex step or filterCoincide throws.
     */
    static final String TAG = "SearchHelper";
    /**
     * Cap on suggestions per list, used by both getSuggestList overloads; the grouped
     * filterSearchDataSuggest uses a literal 4 for its size checks.
     */
    private static final int NUM_SUGGEST = 4;
    /**
     * Characters matched here are replaced by spaces in convertQuery and convertText; the pattern
     * is compiled again on every call, and a failure there is caught and logged.
     */
    private static final String RESULT_REGEX = "[+|-|&|||!|(|)|{|}|[|]|^|~|*|?|:|\\|/]";
    /**
     * Group-size threshold in filterCoincide: only groups with more than CP items, so two or more
     * at its value of 1, are narrowed to singer items.
     */
    private static final int CP = 1;

    /**
     * Orders by score descending, so an item scoring 12.5 comes before one scoring 9.0; the sign
     * of the difference is mapped to 1, -1 or 0 rather than cast, which keeps a fractional gap
     * such as 0.3 from collapsing to 0.
     */
    private static Comparator<SearchModel> sortSearchByScore = new Comparator<SearchModel>() {
        @Override
        public int compare(SearchModel a, SearchModel b) {
            double c = b.score - a.score;
            if (c > 0)
                return 1;
            else if (c < 0)
                return -1;
            else
                return 0;
        }
    };

    /**
     * Returns "" for null or empty input. Otherwise every match of RESULT_REGEX becomes one space
     * and the result is trimmed, with inner runs of spaces left as they are. With no match, or
     * when the pattern throws, the trimmed query is returned.
     */
    public static String convertQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        try {
            Pattern pattern = Pattern.compile(RESULT_REGEX);
            Matcher matcher = pattern.matcher(query);
            if (matcher.find()) {
                return matcher.replaceAll(" ").trim();
            }
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
        return query.trim();
    }

    /**
     * Same cleanup as convertQuery, but applied to the output of TextHelper.convert, and that
     * converted text is returned even when nothing matched; callers pass lowercased text so the
     * converted forms can be compared with contains and equalsIgnoreCase.
     */
    private static String convertText(String query) {
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        String result = TextHelper.convert(query);
        try {
            Pattern pattern = Pattern.compile(RESULT_REGEX);
            Matcher matcher = pattern.matcher(result);
            if (matcher.find()) {
                result = matcher.replaceAll(" ");
            }
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
        return result.trim();
    }

    /**
     * Builds one flat suggestion list from four source lists, each reduced to at most NUM_SUGGEST
     * items and added in input order 1 to 4. The first list goes through the unsorted private
     * overload, so it keeps bucket order and skips filterCoincide, while lists 2 to 4 are narrowed
     * and sorted by listen count. Each call with isShowView true clears its input and refills it
     * with the kept items, so the caller's four lists end up holding exactly what was added here.
     */
    public static List<SearchModel> filterSearchDataSuggest(String query, List<SearchModel> input1,
                                                            List<SearchModel> input2, List<SearchModel> input3, List<SearchModel> input4) {
        List<SearchModel> result = new ArrayList<>();
        // filterSearchData empties each input and refills it with matching items only, so these
        // copies are what still lets the fallback offer the unmatched ones; a null input becomes
        // an empty copy.
        List<SearchModel> source1 = copyList(input1);
        List<SearchModel> source2 = copyList(input2);
        List<SearchModel> source3 = copyList(input3);
        List<SearchModel> source4 = copyList(input4);
        result.addAll(filterSearchData(query, input1, true, false));
        result.addAll(filterSearchData(query, input2, true));
        result.addAll(filterSearchData(query, input3, true));
        result.addAll(filterSearchData(query, input4, true));
        if (result.isEmpty()) {//khong lay dc ket qua nao thi lay 4 cai dau
            // The fallback takes up to NUM_SUGGEST items from a copy of each input list taken
            // before filtering.
            result.addAll(getSuggestList(source1));
            // Each getSuggestList call shortens its copy in place; source lists of 6, 2, 0 and 4
            // items give 4 + 2 + 0 + 4 = 10 fallback suggestions.
            result.addAll(getSuggestList(source2));
            result.addAll(getSuggestList(source3));
            result.addAll(getSuggestList(source4));
        }
        return result;
    }

    /**
     * The list is new but holds the same SearchModel objects, so changes to an item show through
     * both lists.
     */
    private static List<SearchModel> copyList(List<SearchModel> source) {
        return source == null ? new ArrayList<SearchModel>() : new ArrayList<>(source);
    }

    /**
     * Public entry that passes isSort as true; see the private overload for the bucket order and
     * the side effects on input.
     */
    public static List<SearchModel> filterSearchData(String query, List<SearchModel> input,
                                                     boolean isShowView) {
        return filterSearchData(query, input, isShowView, true);
    }

    /**
     * Splits input into six buckets by how item names match the query and returns buckets 1 to 5
     * in order, plus bucket 6 when isShowView is false. The query and each non-null item's full
     * name and search info are lowercased without a null check, so all three must be non-null;
     * null items are skipped. With isShowView true the returned list is input itself, now holding
     * at most NUM_SUGGEST matching items; with it false, input is left empty and a new list is
     * returned.
     */
    private static List<SearchModel> filterSearchData(String query, List<SearchModel> input,
                                                      boolean isShowView, boolean isSort) {
        List<SearchModel> result = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return result;
        }

        List<SearchModel> list1 = new ArrayList<>();
        List<SearchModel> list2 = new ArrayList<>();
        List<SearchModel> list3 = new ArrayList<>();
        List<SearchModel> list4 = new ArrayList<>();
        List<SearchModel> list5 = new ArrayList<>();
        List<SearchModel> list6 = new ArrayList<>();

        query = query.toLowerCase(Locale.US);
        // queryConvert is compared against converted names and search info in buckets 3 to 5, so a
        // name can match after both sides pass through the same conversion even when the raw texts
        // differ.
        String queryConvert = convertText(query);

        // Each item lands in exactly one bucket, chosen by the first check that holds: query "abc"
        // puts "ABC" in list1, "abc remix" in list2, and a name matched only through its search
        // info in list5.
        for (int i = 0, size = input.size(); i < size; i++) {
            SearchModel item = input.get(i);
            if (item == null) continue;

            String fullName = item.getFullName();
            fullName = fullName.toLowerCase(Locale.US);
            String fullNameConvert = convertText(fullName);

            String searchInfo = item.getSearchInfo();
            searchInfo = searchInfo.toLowerCase(Locale.US);
            String searchInfoConvert = convertText(searchInfo);

            //keeng search
            if (fullName.equalsIgnoreCase(query)) {  //ra dung tu khoa
                list1.add(item);
            } else if (fullName.contains(query)) { //chua tu khoa
                list2.add(item);
            } else if (fullNameConvert.equalsIgnoreCase(queryConvert)) { //ra dung tu khoa khong dau
                list3.add(item);
            } else if (fullNameConvert.contains(queryConvert)) {  //chua tu khoa khong dau
                list4.add(item);
            } else if (searchInfoConvert.contains(queryConvert)) {
                list5.add(item);
            } else {
                list6.add(item);
            }
        }
        // Input is emptied only after the loop has read every item, since the loop indexes into
        // it; the items survive in the buckets.
        input.clear();

        // Sorting takes effect because filterCoincide narrows and reorders the same bucket object
        // and returns it; without isSort, buckets keep input order and items sharing a key. Bucket
        // 6 is never sorted here.
        if (isSort) {
            Collections.sort(filterCoincide(list1), sortSearchByListenNo);
            Collections.sort(filterCoincide(list2), sortSearchByListenNo);
            Collections.sort(filterCoincide(list3), sortSearchByListenNo);
            Collections.sort(filterCoincide(list4), sortSearchByListenNo);
            Collections.sort(filterCoincide(list5), sortSearchByListenNo);
        }

        result.addAll(list1);
        result.addAll(list2);
        result.addAll(list3);
        result.addAll(list4);
        result.addAll(list5);

        if (isShowView) {
            //duy lai chi lay 4 ket qua, ghi vao danh sach dau vao
            input.addAll(getSuggestList(result));
            // Returning input rather than result lets callers ignore the return value and read the
            // trimmed list from their own reference, as the grouped filterSearchDataSuggest does;
            // for example 7 matches leave 4 in input and bucket 6 is dropped.
            return input;
        }
        // Unmatched items come last and in input order.
        result.addAll(list6);
        return result;
    }

    /**
     * Variant ranked by score instead of listen count that also sorts bucket 6 and returns all six
     * buckets when isShowView is false. Items of type 4 or 5 are skipped unless their score is at
     * least 9, so a type 5 item scoring 8.5 is dropped while one scoring 9 is kept. Unlike the
     * private overload, input is cleared only when isShowView is false; with it true, input is
     * left untouched and a new list from getSuggestList is returned.
     */
    public static List<SearchModel> filterSearchData(String query, List<SearchModel> input,
                                                     boolean isShowView, boolean isSort, boolean canLossless) {
        List<SearchModel> result = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return result;
        }

        List<SearchModel> list1 = new ArrayList<>();
        List<SearchModel> list2 = new ArrayList<>();
        List<SearchModel> list3 = new ArrayList<>();
        List<SearchModel> list4 = new ArrayList<>();
        List<SearchModel> list5 = new ArrayList<>();
        List<SearchModel> list6 = new ArrayList<>();

        query = query.toLowerCase(Locale.US);
        String queryConvert = convertText(query);

        for (int i = 0, size = input.size(); i < size; i++) {
            SearchModel item = input.get(i);
            if (item == null) continue;
            if (4 == item.getType() || 5 == item.getType()) {
                if (item.score < 9) {
                    continue;
                }
            }

            String fullName = item.getFullName();
            fullName = fullName.toLowerCase(Locale.US);
            String fullNameConvert = convertText(fullName);

            String searchInfo = item.getSearchInfo();
            searchInfo = searchInfo.toLowerCase(Locale.US);
            String searchInfoConvert = convertText(searchInfo);

            //keeng search
            if (fullName.equalsIgnoreCase(query)) {  //ra dung tu khoa
                list1.add(item);
            } else if (fullName.contains(query)) { //chua tu khoa
                list2.add(item);
            } else if (fullNameConvert.equalsIgnoreCase(queryConvert)) { //ra dung tu khoa khong dau
                list3.add(item);
            } else if (fullNameConvert.contains(queryConvert)) {  //chua tu khoa khong dau
                list4.add(item);
            } else if (searchInfoConvert.contains(queryConvert)) {
                list5.add(item);
            } else {
                list6.add(item);
            }
        }
        if (!isShowView) {
            input.clear();
        }

        if (isSort) {
            // Each bucket is sorted on its own, so a bucket 2 item with score 50 still follows a
            // bucket 1 item with score 1.
            Collections.sort(filterCoincide(list1), sortSearchByScore);
            Collections.sort(filterCoincide(list2), sortSearchByScore);
            Collections.sort(filterCoincide(list3), sortSearchByScore);
            Collections.sort(filterCoincide(list4), sortSearchByScore);
            Collections.sort(filterCoincide(list5), sortSearchByScore);
            Collections.sort(filterCoincide(list6), sortSearchByScore);
        }

        result.addAll(list1);
        result.addAll(list2);
        result.addAll(list3);
        result.addAll(list4);
        result.addAll(list5);
        result.addAll(list6);

        // canLossless passes straight through; with it true the returned list can hold up to 2 ×
        // NUM_SUGGEST entries.
        if (isShowView) {
            //duy lai chi lay 4 ket qua
            return getSuggestList(result, canLossless);
        } else {
            return result;
        }
    }

    /**
     * Copies the first NUM_SUGGEST items of source into a new list, leaving source unchanged. With
     * canLossless, each non-null item is followed by new SearchModel(item) when isLossless() is
     * true, and null items are dropped; four items of which two are lossless become six entries.
     * Without canLossless, null items stay in the list.
     */
    private static List<SearchModel> getSuggestList(List<SearchModel> source, boolean canLossless) {
        List<SearchModel> resultSmall = new ArrayList<>();
        if (source.size() > NUM_SUGGEST) {
            for (int i = 0; i < NUM_SUGGEST; i++) {
                resultSmall.add(source.get(i));
            }
        } else {
            resultSmall.addAll(source);
        }

        if (canLossless) {
            List<SearchModel> fakeSearch = new ArrayList<>();
            for (int i = 0; i < resultSmall.size(); i++) {
                if (resultSmall.get(i) != null) {
                    fakeSearch.add(resultSmall.get(i));
                    if (resultSmall.get(i).isLossless()) {
                        SearchModel item = new SearchModel(resultSmall.get(i));
                        fakeSearch.add(item);
                    }
                }
            }
            resultSmall.clear();
            resultSmall.addAll(fakeSearch);
        }


        return resultSmall;
    }

    /**
     * Unlike the two-argument overload, this one shortens source itself and returns that same
     * object.
     */
    private static List<SearchModel> getSuggestList(List<SearchModel> source) {
        // cuts the list itself down to the first NUM_SUGGEST items
        if (source.size() > NUM_SUGGEST) {
            // Removing from the end keeps the lower indices valid; for a size of 6 it removes
            // index 5 and then index 4.
            for (int i = source.size() - 1; i >= NUM_SUGGEST; i--) {
                source.remove(i);
            }
        }
        return source;
    }

    /**
     * Groups items by getKeyCoincide and rebuilds source in place from the groups. A group with
     * more than CP items keeps only its items whose isSinger is 1, or all of them if none is;
     * single items pass through. Three items sharing a key with one singer yield that one item,
     * while two items sharing a key with no singer are both kept. Output order follows HashMap key
     * iteration, not input order, so callers sort afterwards. A null source gives a new empty list
     * linked to no caller list.
     */
    private static List<SearchModel> filterCoincide(List<SearchModel> source) {
        if (source == null) {
            return new ArrayList<>();
        }
        int size = source.size();
        try {
            Map<String, ArrayList<SearchModel>> map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                SearchModel item = source.get(i);
                if (!map.containsKey(item.getKeyCoincide())) {
                    ArrayList<SearchModel> arrChild = new ArrayList<>();
                    arrChild.add(item);
                    map.put(item.getKeyCoincide(), arrChild);
                } else {
                    //neu da ton tai
                    List<SearchModel> arrChild = map.get(item.getKeyCoincide());
                    arrChild.add(item);
                }
            }
            //xu ly keeng
            source.clear();
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                List<SearchModel> arrChild = map.get(key);
                if (arrChild.size() > CP) {
                    boolean isCP = false;
                    for (int i = 0, sizeKeeng = arrChild.size(); i < sizeKeeng; i++) {
                        if (arrChild.get(i).isSinger == 1){
                            source.add(arrChild.get(i));
                            isCP = true;
                        }
                    }
                    if (!isCP) {
                        source.addAll(arrChild);
                    }
                } else {
                    source.addAll(arrChild);
                }
            }
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
        return source;
    }


    /**
     * Lowercases and trims content, then upper-cases only its first character with the default
     * locale, so "  hELLO World " becomes "Hello world". Null, empty and all-space input give "".
     */
    public static String convertKeySearch(String content) {
        if (!TextUtils.isEmpty(content)) {
            content = content.toLowerCase(Locale.US).trim();
            if (content.isEmpty()) return "";
            content = content.substring(0, 1).toUpperCase() + content.substring(1);
            return content.trim();
        }
        return "";
    }

    /**
     * Orders by listenNo descending through the difference cast to int, so an item with 300
     * listens sorts before one with 120.
     */
    private static Comparator<SearchModel> sortSearchByListenNo = new Comparator<SearchModel>() {
        @Override
        public int compare(SearchModel a, SearchModel b) {
            return (int) (b.listenNo - a.listenNo);
        }

    };

    /**
     * Sorts search-suggest groups into per-type lists, trims each, and moves at most one top hit
     * into result. Docs are appended to the caller's lists by groupValue "singer", "song",
     * "album", "video" or "playlist"; other, null and empty values are ignored. Each list is then
     * filtered in place through the unsorted overload, leaving at most NUM_SUGGEST matching items.
     * Finally the first item of one list may become the top hit, and any list still holding four
     * items loses its last one, so after the call every list holds at most three items.
     */
    public static void filterSearchDataSuggest(List<RestSearchSuggest.Group> listGroup, String query, List<SearchModel> result, List<SearchModel> listSinger, List<SearchModel> listSong, List<SearchModel> listAlbum, List<SearchModel> listVideo, List<SearchModel> listPlaylist) {
        if (listGroup == null || listGroup.isEmpty()) {
            return;
        }

        for (int i = 0; i < listGroup.size(); i++) {
            RestSearchSuggest.Group group = listGroup.get(i);
            if (group != null && !TextUtils.isEmpty(group.groupValue)) {
                if ("singer".equals(group.groupValue)) {
                    listSinger.addAll(group.doclist.docs);
                } else if ("song".equals(group.groupValue)) {
                    listSong.addAll(group.doclist.docs);
                } else if ("album".equals(group.groupValue)) {
                    listAlbum.addAll(group.doclist.docs);
                } else if ("video".equals(group.groupValue)) {
                    listVideo.addAll(group.doclist.docs);
                } else if ("playlist".equals(group.groupValue)) {
                    listPlaylist.addAll(group.doclist.docs);
                }
            }
        }
        if (listSinger != null) {
            // The return value is ignored because, with isShowView true, the private overload
            // rewrites the list itself.
            filterSearchData(query, listSinger, true, false);
        }
        if (listSong != null) {
            filterSearchData(query, listSong, true, false);
        }
        if (listAlbum != null) {
            filterSearchData(query, listAlbum, true, false);
        }
        if (listVideo != null) {
            filterSearchData(query, listVideo, true, false);
        }
        if (listPlaylist != null) {
            filterSearchData(query, listPlaylist, true, false);
        }

        // Reassigning a null parameter only changes this method's local variable; the caller still
        // holds null for that type.
        if (listSinger == null)
            listSinger = new ArrayList<>();
        if (listSong == null)
            listSong = new ArrayList<>();
        if (listAlbum == null)
            listAlbum = new ArrayList<>();
        if (listVideo == null)
            listVideo = new ArrayList<>();
        if (listPlaylist == null)
            listPlaylist = new ArrayList<>();

        // Each candidate is the first item left by filtering, which is the first match of the best
        // non-empty bucket since these lists are not sorted.
        SearchModel topSinger = listSinger.isEmpty() ? null : listSinger.get(0);
        SearchModel topSong = listSong.isEmpty() ? null : listSong.get(0);
        SearchModel topAlbum = listAlbum.isEmpty() ? null : listAlbum.get(0);
        SearchModel topVideo = listVideo.isEmpty() ? null : listVideo.get(0);
        SearchModel topPlaylist = listPlaylist.isEmpty() ? null : listPlaylist.get(0);

        // The top-hit checks run in three passes, exact name, name containing the query, then
        // converted name containing the converted query, and each pass tries types in the order
        // song, singer, album, video, playlist. For query "hello", a singer named "Hello" beats a
        // song named "Hello Again", because exact matches are tried first.
        query = query.toLowerCase(Locale.US);
        String queryConvert = convertText(query);
        if (topSong != null && topSong.getFullName().equalsIgnoreCase(query)) {
            // The hit is taken out of its list so it is not shown twice, and each other list drops
            // its fourth item, so four singers become three while a list of two is left alone.
            result.add(listSong.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);

        } else if (topSinger != null && topSinger.getFullName().equalsIgnoreCase(query)) {
            result.add(listSinger.remove(0));
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topAlbum != null && topAlbum.getFullName().equalsIgnoreCase(query)) {
            result.add(listAlbum.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topVideo != null && topVideo.getFullName().equalsIgnoreCase(query)) {
            result.add(listVideo.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topPlaylist != null && topPlaylist.getFullName().equalsIgnoreCase(query)) {
            result.add(listPlaylist.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
        } else if (topSong != null && topSong.getFullName().toLowerCase(Locale.US).contains(query)) {
            // Contains checks compare against the lowercased name, whereas the exact checks above
            // use equalsIgnoreCase on the raw name.
            result.add(listSong.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);

        } else if (topSinger != null && topSinger.getFullName().toLowerCase(Locale.US).contains(query)) {
            result.add(listSinger.remove(0));
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topAlbum != null && topAlbum.getFullName().toLowerCase(Locale.US).contains(query)) {
            result.add(listAlbum.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topVideo != null && topVideo.getFullName().toLowerCase(Locale.US).contains(query)) {
            result.add(listVideo.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topPlaylist != null && topPlaylist.getFullName().toLowerCase(Locale.US).contains(query)) {
            result.add(listPlaylist.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
        } else if (topSong != null && convertText(topSong.getFullName().toLowerCase(Locale.US)).contains(queryConvert)) {
            // The converted pass only uses contains, so an exact converted match is also caught
            // here.
            result.add(listSong.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);

        } else if (topSinger != null && convertText(topSinger.getFullName().toLowerCase(Locale.US)).contains(queryConvert)) {
            result.add(listSinger.remove(0));
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topAlbum != null && convertText(topAlbum.getFullName().toLowerCase(Locale.US)).contains(queryConvert)) {
            result.add(listAlbum.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topVideo != null && convertText(topVideo.getFullName().toLowerCase(Locale.US)).contains(queryConvert)) {
            result.add(listVideo.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        } else if (topPlaylist != null && convertText(topPlaylist.getFullName().toLowerCase(Locale.US)).contains(queryConvert)) {
            result.add(listPlaylist.remove(0));
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
        } else {
            // With no top hit, result gets nothing, but lists of four are still cut to three, so
            // every list ends with at most three items as in the hit branches.
            if (listSinger.size() == 4)
                listSinger.remove(listSinger.size() - 1);
            if (listSong.size() == 4)
                listSong.remove(listSong.size() - 1);
            if (listAlbum.size() == 4)
                listAlbum.remove(listAlbum.size() - 1);
            if (listVideo.size() == 4)
                listVideo.remove(listVideo.size() - 1);
            if (listPlaylist.size() == 4)
                listPlaylist.remove(listPlaylist.size() - 1);
        }
    }

    /**
     * Overwrites the stored "KEY_SEARCH" entry with a newly constructed SearchHistoryModel,
     * replacing whatever history addKeySearch saved.
     */
    public static void deleteHistorySearch(Context context) {
        SearchHistoryModel historyModel = new SearchHistoryModel();
        SharedPref sharedPref = new SharedPref(context);
        sharedPref.saveListDatas(historyModel, "KEY_SEARCH");
    }

    /**
     * Moves key to the newest end of the stored history. An equal entry already present is removed
     * first, so repeating a search reorders it rather than duplicating it; a list at exactly 10
     * entries drops its oldest entry at index 0 before the append. For example ["a","b","c"] plus
     * "a" becomes ["b","c","a"].
     */
    public static void addKeySearch(Context context, String key) {
        SharedPref sharedPref = new SharedPref(context);
        SearchHistoryModel historyModel = (SearchHistoryModel) sharedPref.getListDatas("KEY_SEARCH", SearchHistoryModel.class);
        if (historyModel == null) {
            historyModel = new SearchHistoryModel();
        }
        //th da ton tai trong danh sach
        for (int i = 0; i < historyModel.getHistoryList().size(); i++) {
            if (historyModel.getHistoryList().get(i).equals(key)) {
                // remove(Object) deletes the first equal entry, and breaking right after keeps the
                // loop from running on the shortened list.
                historyModel.getHistoryList().remove(key);
                break;
            }
        }

        //th max
        if (historyModel.getHistoryList().size() == 10) {
            historyModel.getHistoryList().remove(0);
        }
        historyModel.getHistoryList().add(key);
        sharedPref.saveListDatas(historyModel, "KEY_SEARCH");
    }

    /**
     * Reads the same "KEY_SEARCH" entry that addKeySearch writes; with nothing stored the result
     * is empty, and each entry becomes a SearchModel with only id and fullName set.
     */
    public static ArrayList<SearchModel> getHistoryListSearch(Context context) {
        ArrayList<SearchModel> result = new ArrayList<>();
        SharedPref sharedPref = new SharedPref(context);
        SearchHistoryModel historyModel = (SearchHistoryModel) sharedPref.getListDatas("KEY_SEARCH", SearchHistoryModel.class);
        // Takes at most five entries from the end of the stored list, newest first, with ids "0"
        // to "4" matching their positions in the result. The loop stops after the fifth entry.
        if (historyModel != null) {
            for (int i = historyModel.getHistoryList().size() - 1; i >= 0; i--) {
                SearchModel model = new SearchModel();
                model.id = "" + result.size();
                model.fullName = historyModel.getHistoryList().get(i);
                result.add(model);
                if (result.size() == 5)
                    break;
            }
        }
        return result;
    }
}
