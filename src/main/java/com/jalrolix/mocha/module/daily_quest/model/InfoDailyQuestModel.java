/*
 * Holds a daily-quest response read through Gson: the quest period, a server time string, an
 * eligibility flag, a login-day count, a list of per-day entries, several button and background
 * image strings, pack details and a reward. The nested objects are modelled by three non-static
 * inner classes, so each instance of them is tied to an enclosing InfoDailyQuestModel.
 * currentTimeGetResponse has no JSON annotation and is stamped from the device clock whenever
 * setCurrentTime runs. This pairs the server time text with the local millisecond time at which it
 * was set.
 */
package com.jalrolix.mocha.module.daily_quest.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.PackInformation;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoDailyQuestModel implements Serializable {
    /**
     * The JSON object under the key duration becomes a DurationDailyQuest holding start and end
     * dates as strings.
     */
    @SerializedName("duration")
    private DurationDailyQuest durationDailyQuest;
    /**
     * Server time is kept as the raw string from the response; nothing in this class parses it.
     */
    @SerializedName("currentTime")
    private String currentTime;
    /**
     * Gson writes fields directly rather than through setters, so parsing does not run
     * setCurrentTime. This value stays 0 unless the JSON supplies it or a caller sets it.
     */
    private long currentTimeGetResponse;
    /**
     * The boolean getter is isMatchCondition() and the setter is setMatchCondition(), following
     * bean naming for a field that already starts with "is".
     */
    @SerializedName("isMatchCondition")
    private boolean isMatchCondition;

    /**
     * This and the following button and background values are plain strings copied from JSON keys
     * of the same names; the class only stores and returns them.
     */
    @SerializedName("dailyQuestButton")
    private String dailyQuestButton;

    @SerializedName("dailyQuestActiveButton")
    private String dailyQuestActiveButton;

    @SerializedName("grandQuestActiveButton")
    private String grandQuestActiveButton;


    @SerializedName("grandQuestButton")
    private String grandQuestButton;

    @SerializedName("backgroundClaimed")
    private String backgroundClaimed;

    @SerializedName("backgroundTomorrowAndCountDown")
    private String backgroundTomorrowAndCountDown;

    @SerializedName("backgroundNotAllowClaim")
    private String backgroundNotAllowClaim;

    @SerializedName("backgroundGrandQuest")
    private String backgroundGrandQuest;

    @SerializedName("backgroundDaily")
    private String backgroundDaily;

    /**
     * The plural JSON key numberLoginDays maps onto the singular field numberLoginDay.
     */
    @SerializedName("numberLoginDays")
    private int numberLoginDay;
    /**
     * These fields have no annotation, so Gson's field naming policy picks their keys; an absent
     * key leaves the field null.
     */
    private ArrayList<DayList> daysList;
    private String imgBackgroundUrl;
    private String imgDailyReward;
    private String imageTomorrowAndCountDown;
    /**
     * Because reward is public and also has a getter and setter, it can be read or replaced either
     * way.
     */
    public Reward reward;

    public boolean isMatchCondition() {
        return isMatchCondition;
    }

    public void setMatchCondition(boolean matchCondition) {
        isMatchCondition = matchCondition;
    }

    /**
     * packInformation is declared further down, which Java allows inside a class body.
     */
    public PackInformation getPackInformation() {
        return packInformation;
    }

    public void setPackInformation(PackInformation packInformation) {
        this.packInformation = packInformation;
    }

    /**
     * The pack details use the PackInformation type from the selfcare module under the JSON key
     * packInformation.
     */
    @SerializedName("packInformation")
    private PackInformation packInformation;

    public long getCurrentTimeGetResponse() {
        return currentTimeGetResponse;
    }

    public void setCurrentTimeGetResponse(long currentTimeGetResponse) {
        this.currentTimeGetResponse = currentTimeGetResponse;
    }

    public String getDailyQuestActiveButton() {
        return dailyQuestActiveButton;
    }

    public void setDailyQuestActiveButton(String dailyQuestActiveButton) {
        this.dailyQuestActiveButton = dailyQuestActiveButton;
    }

    public String getGrandQuestActiveButton() {
        return grandQuestActiveButton;
    }

    public void setGrandQuestActiveButton(String grandQuestActiveButton) {
        this.grandQuestActiveButton = grandQuestActiveButton;
    }

    public String getBackgroundClaimed() {
        return backgroundClaimed;
    }

    public void setBackgroundClaimed(String backgroundClaimed) {
        this.backgroundClaimed = backgroundClaimed;
    }

    public String getBackgroundTomorrowAndCountDown() {
        return backgroundTomorrowAndCountDown;
    }

    public void setBackgroundTomorrowAndCountDown(String backgroundTomorrowAndCountDown) {
        this.backgroundTomorrowAndCountDown = backgroundTomorrowAndCountDown;
    }

    public String getBackgroundNotAllowClaim() {
        return backgroundNotAllowClaim;
    }

    public void setBackgroundNotAllowClaim(String backgroundNotAllowClaim) {
        this.backgroundNotAllowClaim = backgroundNotAllowClaim;
    }

    public String getDailyQuestButton() {
        return dailyQuestButton;
    }

    public void setDailyQuestButton(String dailyQuestButton) {
        this.dailyQuestButton = dailyQuestButton;
    }

    public String getGrandQuestButton() {
        return grandQuestButton;
    }

    public void setGrandQuestButton(String grandQuestButton) {
        this.grandQuestButton = grandQuestButton;
    }

    public String getBackgroundGrandQuest() {
        return backgroundGrandQuest;
    }

    public void setBackgroundGrandQuest(String backgroundGrandQuest) {
        this.backgroundGrandQuest = backgroundGrandQuest;
    }

    public String getBackgroundDaily() {
        return backgroundDaily;
    }

    public void setBackgroundDaily(String backgroundDaily) {
        this.backgroundDaily = backgroundDaily;
    }

    /**
     * imgButtonClaim has no annotation, so its key comes from Gson's naming policy, as with the
     * other image fields.
     */
    private String imgButtonClaim;

    public String getImgButtonClaim() {
        return imgButtonClaim;
    }

    public void setImgButtonClaim(String imgButtonClaim) {
        this.imgButtonClaim = imgButtonClaim;
    }

    public ArrayList<DayList> getDaysList() {
        return daysList;
    }

    public void setDaysList(ArrayList<DayList> daysList) {
        this.daysList = daysList;
    }

    public int getNumberLoginDay() {
        return numberLoginDay;
    }

    public String getImgBackgroundUrl() {
        return imgBackgroundUrl;
    }

    public void setImgBackgroundUrl(String imgBackgroundUrl) {
        this.imgBackgroundUrl = imgBackgroundUrl;
    }

    public String getImgDailyReward() {
        return imgDailyReward;
    }

    public void setImgDailyReward(String imgDailyReward) {
        this.imgDailyReward = imgDailyReward;
    }

    public String getImageTomorrowAndCountDown() {
        return imageTomorrowAndCountDown;
    }

    public void setImageTomorrowAndCountDown(String imageTomorrowAndCountDown) {
        this.imageTomorrowAndCountDown = imageTomorrowAndCountDown;
    }


    public String getCurrentTime() {
        return currentTime;
    }

    public DurationDailyQuest getDurationDailyQuest() {
        return durationDailyQuest;
    }

    public void setNumberLoginDay(int numberLoginDay) {
        this.numberLoginDay = numberLoginDay;
    }

    /**
     * Each call overwrites both the time string and the local stamp. For example, if this runs
     * when the device clock reads 1000 ms, currentTimeGetResponse becomes 1000. A later call to
     * setCurrentTimeGetResponse replaces that stamp, so the order of the two calls decides which
     * value is kept.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        // The stamp is taken after the string is stored, so the two values describe the same
        // moment of assignment.
        this.currentTimeGetResponse = System.currentTimeMillis();
    }

    public void setDurationDailyQuest(DurationDailyQuest durationDailyQuest) {
        this.durationDailyQuest = durationDailyQuest;

    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    /**
     * Reward has the same fields as GrandReward but is a separate type, so values must be copied
     * field by field to move between them.
     */
    public class Reward {
        private int data;
        /**
         * Reads the JSON key exchangPoint into exchangePoint, just as GrandReward does.
         */
        @SerializedName("exchangPoint")
        private int exchangePoint;


        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public int getExchangePoint() {
            return exchangePoint;
        }

        public void setExchangePoint(int exchangePoint) {
            this.exchangePoint = exchangePoint;
        }
    }

    /**
     * Start and end dates are stored as strings with no format or order checks; an end before the
     * start is accepted as given.
     */
    public class DurationDailyQuest {
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("endDate")
        private String endDate;

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

    }

    /**
     * Describes one day's entry: its day number, image, background, title and the claim and
     * current-day flags, plus public point, data and type values.
     */
    public class DayList {
        private int day;
        private String imageUrl;
        private String backgroundUrl;
        private String title;
        private boolean claim;
        private boolean currentDay;
        /**
         * point, data and type start at 0, and a type of 0 equals the CLAIMED constant below.
         */
        public int point = 0;
        public int data = 0;
        public int type = 0;
        /**
         * The four constants run from 0 to 3; nothing in this class assigns type from them.
         */
        public static final int CLAIMED = 0;
        public static final int CLAIMING = 1;
        public static final int NEXT_CLAIMING = 2;
        public static final int WAITING = 3;

        /**
         * Sets only the five given values, leaving currentDay false and point, data and type at 0.
         */
        public DayList(int day, String imageUrl, String backgroundUrl, String title, boolean claim) {
            this.day = day;
            this.imageUrl = imageUrl;
            this.backgroundUrl = backgroundUrl;
            this.title = title;
            this.claim = claim;
        }

        /**
         * Leaves every field at its default: null strings, false flags and zero numbers.
         */
        public DayList() {
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isClaim() {
            return claim;
        }

        public void setClaim(boolean claim) {
            this.claim = claim;
        }

        public boolean isCurrentDay() {
            return currentDay;
        }

        public void setCurrentDay(boolean currentDay) {
            this.currentDay = currentDay;
        }


    }
}
