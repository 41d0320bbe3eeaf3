package com.jalrolix.mocha.helper;

import android.text.TextUtils;

import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.util.Log;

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

public class SearchHelper {
    private final static String TAG = SearchHelper.class.getSimpleName();
    private final static int CP = 1;
    private static final String QUERY_REGEX = "[+|-|&||!|(|)|{|}|[|]|^|\"|~|*|?|:|\\|']";
    private static final String RESULT_REGEX = "[-|+|:|.|_|+|;|'|$|@||/]";
    private final static int NUM_SUGGEST = 3;

    /**
     * Replaces every character in RESULT_REGEX with a space, then trims. Empty or null input gives
     * "". Accents are kept here, unlike in convertText.
     */
    public static String convertQuery(String key) {
        Log.i(TAG, "key input: " + key);
        if (TextUtils.isEmpty(key)) {
            key = "";
        } else {
            try {
                Pattern pattern = Pattern.compile(RESULT_REGEX);
                Matcher matcher = pattern.matcher(key);
                // The find() check only skips the replace when nothing matches. replaceAll rescans
                // from the start, so the result is the same either way.
                if (matcher.find()) {
                    key = matcher.replaceAll(" ");
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
        Log.i(TAG, "key output: " + key.trim());
        return key.trim();
    }

    /**
     * Builds the form used for unaccented matching: accents are stripped first, then separator
     * characters become spaces. Stripping must come first so accented letters reach the regex as
     * plain ASCII.
     */
    private static String convertText(String result) {
        if (TextUtils.isEmpty(result)) return "";
        //bo dau
        result = TextHelper.getInstant().convertUnicodeToAscci(result);

        //bo cac ky tu dac biet
        try {
            Pattern pattern = Pattern.compile(RESULT_REGEX);
            Matcher matcher = pattern.matcher(result);
            if (matcher.find()) {
                result = matcher.replaceAll(" ");
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return result.trim();
    }

    //sort ket qua tim kiem theo muc do khop voi tu khoa
    public static ArrayList<SearchQuery> filterSearchData(String key, ArrayList<SearchQuery> datas) {
        if (datas != null) {
            ArrayList<SearchQuery> lstExactFullMatch = new ArrayList<>();//chính xác
            ArrayList<SearchQuery> lstContainFullMatch = new ArrayList<>();//nội dung
            ArrayList<SearchQuery> lstExactVietMatch = new ArrayList<>();//ko dấu, chính xác
            ArrayList<SearchQuery> lstContainVietMatch = new ArrayList<>();//ko dấu, nội dung
            ArrayList<SearchQuery> lstInfo = new ArrayList<>();//search key
            ArrayList<SearchQuery> lstOther = new ArrayList<>(); //còn lại
            // The accented tiers compare the lowercased raw key. The unaccented tiers compare the
            // convertText form, so a key like "a-b" is compared there as "a b".
            String keyFullLowerCase = key.toLowerCase(Locale.US);
            String keyLowercase = convertText(keyFullLowerCase);
            for (int i = 0, sizei = datas.size(); i < sizei; i++) {
                SearchQuery searchQuery = datas.get(i);
                if (searchQuery != null) {
                    String fullname = searchQuery.getFullName().toLowerCase(Locale.US);
                    String name = convertText(fullname);
                    // getFullName and getSearchInfo must not return null here. There is no guard,
                    // so a null value throws for the whole list.
                    String info = convertText(searchQuery.getSearchInfo().toLowerCase(Locale.US));
                    if (fullname.equalsIgnoreCase(keyFullLowerCase)) {//khop chinh xac co dau
                        lstExactFullMatch.add(searchQuery);
                    } else if (fullname.contains(keyFullLowerCase)) {//chua khoa => co dau
                        lstContainFullMatch.add(searchQuery);
                    } else if (name.equalsIgnoreCase(keyLowercase)) {//khop chinh xac khong dau
                        lstExactVietMatch.add(searchQuery);
                    } else if (name.contains(keyLowercase)) {//chua khoa => khong dau
                        lstContainVietMatch.add(searchQuery);
                    } else if (info.contains(keyLowercase)) {//chua khoa => khong dau, bo dau
                        lstInfo.add(searchQuery);
                    } else
                        lstOther.add(searchQuery);

                }
            }
            // The input list is emptied only after every item is sorted into a tier, because it is
            // refilled below.
            datas.clear();

            // Duplicates are removed per tier, never across tiers, so the same key can still
            // appear in two different tiers. The last tier is neither deduplicated nor sorted and
            // keeps its input order.
            lstExactFullMatch = filterCoincide(lstExactFullMatch);
            lstContainFullMatch = filterCoincide(lstContainFullMatch);
            lstExactVietMatch = filterCoincide(lstExactVietMatch);
            lstContainVietMatch = filterCoincide(lstContainVietMatch);
            lstInfo = filterCoincide(lstInfo);

            //=== sort exact by listen
            Collections.sort(lstExactFullMatch, sortSearchByListeno);
            Collections.sort(lstContainFullMatch, sortSearchByListeno);
            Collections.sort(lstExactVietMatch, sortSearchByListeno);
            Collections.sort(lstContainVietMatch, sortSearchByListeno);
            Collections.sort(lstInfo, sortSearchByListeno);

            datas.addAll(lstExactFullMatch);//chỉnh xác có dấu
            datas.addAll(lstContainFullMatch);//chưa keyword có dấu
            datas.addAll(lstExactVietMatch);//chính xác không dấu
            datas.addAll(lstContainVietMatch);//chứa từ khóa, không dấu
            datas.addAll(lstInfo);//có từ khóa trong thông tin, không dấu
            datas.addAll(lstOther);//không có
        } else
            datas = new ArrayList<>();
        return datas;
    }

    /**
     * Sorts by listen count, highest first.
     */
    private static Comparator<SearchQuery> sortSearchByListeno = new Comparator<SearchQuery>() {
        @Override
        public int compare(SearchQuery o1, SearchQuery o2) {
            long size2 = o2.getListenNo();
            long size1 = o1.getListenNo();
            return (int) (size2 - size1);
        }
    };

    // giữ sắp xếp theo độ chính xác
    private static ArrayList<SearchQuery> filterCoincide(ArrayList<SearchQuery> lstOrdered) {
        if (lstOrdered == null) return new ArrayList<>();
        int size = lstOrdered.size();
        try {
            //bo cac dong` trung nhau => giu lai cho singer
            Map<String, ArrayList<SearchQuery>> mapAllContain = new HashMap<>();

            for (int j = 0; j < size; j++) {
                SearchQuery model = lstOrdered.get(j);
                if (!mapAllContain.containsKey(model.getKeyCoincide())) {
                    ArrayList<SearchQuery> listCoincide = new ArrayList<>();
                    listCoincide.add(model);
                    mapAllContain.put(model.getKeyCoincide(), listCoincide);
                } else {
                    mapAllContain.get(model.getKeyCoincide()).add(model);
                }
            }
            // The input list is cleared and reused as the output. If an exception is thrown after
            // this point, the list returned may be partly filled.
            lstOrdered.clear();
            //key la ten
            // => filter theo singer
            ArrayList<SearchQuery> lstAllcontain;

            for (String key : mapAllContain.keySet()) {
                lstAllcontain = mapAllContain.get(key);
                if (lstAllcontain.size() <= 1) {
                    lstOrdered.addAll(lstAllcontain);
                } else {//filter singer | key=> so luong` nhieu dong` trung nhau
                    boolean isContainSinger = false;
                    int sizeCoincide = lstAllcontain.size();
                    //kiem tra neu co singer va lay ra
                    for (int i = 0; i < sizeCoincide; i++) {
                        if (lstAllcontain.get(i).getIsSinger() == CP) {
                            lstOrdered.add(lstAllcontain.get(i));
                            isContainSinger = true;
                        }
                    }
                    //neu khong co singer ==> lay tat ca
                    if (!isContainSinger) {
                        lstOrdered.addAll(lstAllcontain);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return lstOrdered;
    }

    //filter movie
    public static ArrayList<Movie> filterSearchDataMovies(String key, ArrayList<Movie> datas) {
        ArrayList<Movie> dataFinal = new ArrayList<>();
        if (datas != null && !datas.isEmpty()) {
            List<Movie> lstExactFullMatch = new ArrayList<>();//chính xác
            List<Movie> lstContainFullMatch = new ArrayList<>();//nội dung
            List<Movie> lstExactVietMatch = new ArrayList<>();//ko dấu, chính xác
            List<Movie> lstContainVietMatch = new ArrayList<>();//ko dấu, nội dung
            List<Movie> lstInfo = new ArrayList<>();//search key
            List<Movie> lstOther = new ArrayList<>(); //còn lại
            String keyFullLowerCase = key.toLowerCase(Locale.US);
            String keyLowercase = convertText(keyFullLowerCase);
            for (int i = 0, sizei = datas.size(); i < sizei; i++) {
                Movie searchQuery = datas.get(i);
                if (searchQuery != null) {
                    String fullname = searchQuery.getName().toLowerCase(Locale.US);
                    String name = convertText(fullname);
                    String info = convertText(searchQuery.getSearchInfo().toLowerCase(Locale.US));
                    if (fullname.equalsIgnoreCase(keyFullLowerCase)) {//khop chinh xac co dau
                        lstExactFullMatch.add(searchQuery);
                    } else if (fullname.contains(keyFullLowerCase)) {//chua khoa => co dau
                        lstContainFullMatch.add(searchQuery);
                    } else if (name.equalsIgnoreCase(keyLowercase)) {//khop chinh xac khong dau
                        lstExactVietMatch.add(searchQuery);
                    } else if (name.contains(keyLowercase)) {//chua khoa => khong dau
                        lstContainVietMatch.add(searchQuery);
                    } else if (info.contains(keyLowercase)) {//chua khoa => khong dau, bo dau
                        lstInfo.add(searchQuery);
                    } else
                        lstOther.add(searchQuery);

                }
            }
            datas.clear();
            dataFinal.addAll(lstExactFullMatch);//chỉnh xác có dấu
            dataFinal.addAll(lstContainFullMatch);//chưa keyword có dấu
            dataFinal.addAll(lstExactVietMatch);//chính xác không dấu
            dataFinal.addAll(lstContainVietMatch);//chứa từ khóa, không dấu
            dataFinal.addAll(lstInfo);//có từ khóa trong thông tin, không dấu
            dataFinal.addAll(lstOther);//không có
            // Clearing these tiers does not affect dataFinal, because addAll has already copied
            // the references.
            lstExactFullMatch.clear();
            lstContainFullMatch.clear();
            lstExactVietMatch.clear();
            lstContainVietMatch.clear();
            lstInfo.clear();
            lstOther.clear();
        }
        return dataFinal;
    }
}
