package com.jalrolix.mocha.helper;

import android.graphics.Bitmap;

import java.util.Locale;

/**
 * Constants shared by helpers and screens.
 */
public class Constants {
    private static final String TAG = "Constants";

    private Constants() {
    }

    /** State of a collapsing app bar. */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public static final class IMAGE_CACHE {
        public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;

        private IMAGE_CACHE() {
        }
    }

    public static final class LOCATION {
        /** Locale for sorting names. */
        public static final Locale DEFAULE_LOCATION = new Locale("vi", "VN");

        private LOCATION() {
        }
    }

    public static final class CONTACT {
        /** Extra that carries a contact's id. */
        public static final String CONTACT_ID = "contact_id";

        private CONTACT() {
        }
    }

    public static final class STRANGER_MUSIC {
        /** Filters of the people-near-you list, in menu order: men, women, all, stars. */
        public static final int FILTER_MAN = 178;
        public static final int FILTER_WOMAN = 179;
        public static final int FILTER_ALL = 180;
        public static final int FILTER_STAR = 181;

        private STRANGER_MUSIC() {
        }

        public static int[] getOptionFilterList() {
            return new int[]{FILTER_MAN, FILTER_WOMAN, FILTER_ALL, FILTER_STAR};
        }
    }

    public static final class LUCKY_WHEEL {
        /** Missions of the lucky wheel that have a guide: share, stranger, music, invite. */
        public static final int MISSION_SHARE_FACEBOOK = 0;
        public static final int MISSION_STRANGER = 1;
        public static final int MISSION_MUSIC = 2;
        public static final int MISSION_INVITE = 5;

        private LUCKY_WHEEL() {
        }

        public static boolean containMission(int missionId) {
            return missionId == MISSION_SHARE_FACEBOOK || missionId == MISSION_STRANGER
                    || missionId == MISSION_MUSIC || missionId == MISSION_INVITE;
        }

        /** Same check for a mission id given as text (as the wheel server sends it); non-numbers are unknown. */
        public static boolean containMission(String missionId) {
            if (missionId == null) return false;
            try {
                return containMission(Integer.parseInt(missionId.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    public static final class LogKQI {
        private LogKQI() {
        }

        /** Result of a timed request, as written in the KQI log. */
        public enum StateKQI {
            SUCCESS("0"),
            ERROR_TIMEOUT("1"),
            ERROR_EXCEPTION("2"),
            UPLOAD_FILE_FAIL("3"),
            UPLOAD_FILE_NOT_FOUND("4"),
            VIDEO_DETAIL_NULL("5");

            private final String value;

            StateKQI(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
