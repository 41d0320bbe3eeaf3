/*
 * Orders items so that those whose text starts with the key come before those whose text does not.
 * The type chooses the text: 1 is the raw name, 2 is the name passed through
 * SearchUtils.convertText, and 3 is the description passed through it. Pairs on the same side, and
 * every pair for any other type, compare as 0, so a stable sort keeps their order.
 */
package com.jalrolix.mocha.module.search.utils;

import java.util.Comparator;

public class CorrectListComparator<T> implements Comparator<T> {
    private String keySearch;
    /**
     * The constructor always overwrites this default.
     */
    private int type = 1;// 1 tim kiem uu tien

    /**
     * type = 1 tim kiem uu tien
     * type = 2 dung doi tuong duoc sort
     */
    CorrectListComparator(String key, int type) {
        this.keySearch = key;
        this.type = type;
    }

    @Override
    public int compare(T o1, T o2) {
        int result = 0;
        // For key "an", names "anh" and "ban" give -1, so "anh" sorts first. The key is used as
        // given, so for types 2 and 3 it only matches if it is already in convertText's form.
        switch (type) {
            case 1:
                String name1 = SearchUtils.getName(o1);
                String name2 = SearchUtils.getName(o2);
                boolean startWith1 = name1.startsWith(keySearch);
                boolean startWith2 = name2.startsWith(keySearch);
                if (startWith1 && !startWith2) {
                    return -1;
                } else if (startWith2 && !startWith1) {
                    return 1;
                }
                break;
            case 2:
                String name3 = SearchUtils.convertText(SearchUtils.getName(o1));
                String name4 = SearchUtils.convertText(SearchUtils.getName(o2));

                boolean startWith3 = name3.startsWith(keySearch);
                boolean startWith4 = name4.startsWith(keySearch);
                if (startWith3 && !startWith4) {
                    return -1;
                } else if (startWith4 && !startWith3) {
                    return 1;
                }
                break;
            case 3:
                String name5 = SearchUtils.convertText(SearchUtils.getDescription(o1));
                String name6 = SearchUtils.convertText(SearchUtils.getDescription(o2));

                boolean startWith5 = name5.startsWith(keySearch);
                boolean startWith6 = name6.startsWith(keySearch);
                if (startWith5 && !startWith6) {
                    return -1;
                } else if (startWith6 && !startWith5) {
                    return 1;
                }
                break;

        }
        return result;
    }

}
