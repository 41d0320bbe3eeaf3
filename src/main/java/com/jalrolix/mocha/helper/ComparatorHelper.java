/*
 * Supplies ready-made comparators for sorting contacts, numbers, threads, messages, stickers,
 * regions, music locations, strangers and events, each returned as a fresh anonymous instance from
 * a static factory. Every comparator wraps its work in a try block, so a failed cast or a null
 * field is logged and the pair is treated as equal (0) and sorting carries on rather than
 * throwing. Time and order keys are compared in reverse (second against first) to put the largest
 * value first. Names, numbers, senders and item ids sort ascending. The factories share no state
 * apart from the log tag and a collator.
 */
package com.jalrolix.mocha.helper;

import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.LocationMusic;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.util.Log;

import java.text.Collator;
import java.util.Comparator;

public class ComparatorHelper {
    private static final String TAG = "ComparatorHelper";
    private static Collator collatorVi = Collator.getInstance(Constants.LOCATION.DEFAULE_LOCATION);

    /**
     * Arguments are typed Object, so a list holding anything other than Contact hits the cast,
     * which is caught and reported as equal.
     */
    public static Comparator<Object> getComparatorContactByName() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    // Ordering follows the natural compareTo of the unicode names; a null name on
                    // the first contact throws here and is caught, yielding 0.
                    return ((Contact) arg0).getNameUnicode().compareTo(((Contact) arg1)
                            .getNameUnicode());
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    public static Comparator<Object> getComparatorNumberByName() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    return ((PhoneNumber) arg0).getNameUnicode()
                            .compareTo(((PhoneNumber) arg1).getNameUnicode());
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Orders by jid number ascending; equal numbers and failed casts both return 0, so they are
     * indistinguishable to the sort.
     */
    public static Comparator<Object> getComparatorNumberByNumber() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    return ((PhoneNumber) arg0).getJidNumber().compareTo(((PhoneNumber)
                            arg1).getJidNumber());
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Newest thread first: t2.compareTo(t1) reverses the order, so with last-change times 100 and
     * 200 the thread at 200 sorts ahead.
     */
    public static Comparator<Object> getComparatorThreadMessageByLastTime() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    Long t1 = ((ThreadMessage) arg0).getLastChangeThread();
                    Long t2 = ((ThreadMessage) arg1).getLastChangeThread();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Same reverse order as the last-change comparator but keyed on the pin time, giving the most
     * recently pinned thread first.
     */
    public static Comparator<Object> getComparatorThreadMessageByLastTimePin() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    Long t1 = ((ThreadMessage) arg0).getLastTimePinThread();
                    Long t2 = ((ThreadMessage) arg1).getLastTimePinThread();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Groups messages by sender in ascending order; a null sender on the first message is caught
     * and counted as equal.
     */
    public static Comparator<Object> getComparatorMessageBySender() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    return ((ReengMessage) arg0).getSender().compareTo((
                            (ReengMessage) arg1).getSender());
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Most recently used stickers first; if a getter yields a null Long, compareTo throws and the
     * pair compares equal.
     */
    public static Comparator<StickerItem> getComparatorStickerRecent() {
        return new Comparator<StickerItem>() {
            @Override
            public int compare(StickerItem arg0, StickerItem arg1) {
                try {
                    Long t1 = arg0.getRecentTime();
                    Long t2 = arg1.getRecentTime();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Ascending by item id, the one sticker comparator that does not reverse its key.
     */
    public static Comparator<StickerItem> getComparatorStickerItem() {
        return new Comparator<StickerItem>() {
            @Override
            public int compare(StickerItem arg0, StickerItem arg1) {
                try {
                    Integer t1 = arg0.getItemId();
                    Integer t2 = arg1.getItemId();
                    return t1.compareTo(t2);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Alphabetical by region name through the names' own compareTo.
     */
    public static Comparator<Region> getComparatorRegionByCountryName() {
        return new Comparator<Region>() {
            @Override
            public int compare(Region arg0, Region arg1) {
                try {
                    return arg0.getRegionName().compareTo(arg1.getRegionName());
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Higher order values come first: orders 1, 3, 2 sort as 3, 2, 1.
     */
    public static Comparator<StickerCollection> getComparatorStickerCollectionByOrder() {
        return new Comparator<StickerCollection>() {
            @Override
            public int compare(StickerCollection arg0, StickerCollection arg1) {
                try {
                    Integer t1 = arg0.getOrder();
                    Integer t2 = arg1.getOrder();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Collections with the latest sticky time come first.
     */
    public static Comparator<StickerCollection> getComparatorStickerCollectionByLastSticky() {
        return new Comparator<StickerCollection>() {
            @Override
            public int compare(StickerCollection arg0, StickerCollection arg1) {
                try {
                    Long t1 = arg0.getLastSticky();
                    Long t2 = arg1.getLastSticky();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Newest stranger first by create date.
     */
    public static Comparator<StrangerPhoneNumber> getComparatorStrangerByCreateDate() {
        return new Comparator<StrangerPhoneNumber>() {
            @Override
            public int compare(StrangerPhoneNumber arg0, StrangerPhoneNumber arg1) {
                try {
                    Long t1 = arg0.getCreateDate();
                    Long t2 = arg1.getCreateDate();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Reversed like the sticker collection order: highest order first.
     */
    public static Comparator<LocationMusic> getComparatorLocationMusic() {
        return new Comparator<LocationMusic>() {
            @Override
            public int compare(LocationMusic arg0, LocationMusic arg1) {
                try {
                    Integer t1 = arg0.getOrder();
                    Integer t2 = arg1.getOrder();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Newest event first by time; pairs involving a non-EventMessage object get 0.
     */
    public static Comparator<Object> getComparatorEventMessageByLastTime() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object arg0, Object arg1) {
                try {
                    Long t1 = ((EventMessage) arg0).getTime();
                    Long t2 = ((EventMessage) arg1).getTime();
                    return t2.compareTo(t1);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }

    /**
     * Only the in-call flag matters: numbers with the same flag compare equal, so a stable sort
     * keeps their prior order. With ascending true an in-call number goes first, with ascending
     * false it goes last.
     */
    public static Comparator<PhoneNumber> getPhoneNumber(final boolean ascending) {
        return new Comparator<PhoneNumber>() {
            @Override
            public int compare(PhoneNumber arg0, PhoneNumber arg1) {
                try {
                    if (arg0.isInCall() != arg1.isInCall()) {
                        // x ^ y = false
                        if (!(arg0.isInCall() ^ ascending)) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                return 0;
            }
        };
    }
}
