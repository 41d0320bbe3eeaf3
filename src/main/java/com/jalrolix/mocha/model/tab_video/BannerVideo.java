package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Banner shown over a playing video during its time window (Gson model of the video banner
 * config).
 */
public class BannerVideo implements Serializable {
    private static final String TAG = "BannerVideo";
    private long lStartTime;
    private long lEndTime;
    private Filter filter;
    private Display display;
    private ActSMS actSMS;
    private ActFakeMOInline actFakeMOInline;
    private int intervalItem;
    private int displayTime;

    public Display getDisplay() {
        return display;
    }

    public ActSMS getActSMS() {
        return actSMS;
    }

    public ActFakeMOInline getActFakeMOInline() {
        return actFakeMOInline;
    }

    public int getIntervalItem() {
        return intervalItem;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public long getlStartTime() {
        return lStartTime;
    }

    public long getlEndTime() {
        return lEndTime;
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Which videos and users see the banner; an empty list does not filter.
     */
    public static class Filter implements Serializable {
        private ArrayList<String> channelId;
        private ArrayList<String> networkType;
        private ArrayList<String> isVip;

        public ArrayList<String> getChannelId() {
            return channelId;
        }

        public ArrayList<String> getNetworkType() {
            return networkType;
        }

        public ArrayList<String> getIsVip() {
            return isVip;
        }
    }

    /**
     * What the banner shows: background and icon images, a text and the button label.
     */
    public static class Display implements Serializable {
        private String background;
        private String content;
        private String icon;
        private String labelBtn;

        public String getBackground() {
            return background;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabelBtn() {
            return labelBtn;
        }
    }

    /**
     * Button action that asks for confirmation, then sends the fake-MO command.
     */
    public static class ActFakeMOInline implements Serializable {
        private String contentConfirm;
        private String iconConfirm;
        private String labelConfirm;
        private String command;

        public String getContentConfirm() {
            return contentConfirm;
        }

        public String getIconConfirm() {
            return iconConfirm;
        }

        public String getLabelConfirm() {
            return labelConfirm;
        }

        public String getCommand() {
            return command;
        }
    }

    /**
     * Button action that opens the SMS app with the codes (recipient) and the command (body).
     */
    public static class ActSMS implements Serializable {
        private String smsCodes;
        private String smsCommand;

        public String getSmsCodes() {
            return smsCodes;
        }

        public String getSmsCommand() {
            return smsCommand;
        }
    }
}
