package com.jalrolix.mocha.module.utilities.network.response;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * A test challenge passed between screens as a Parcelable.
 */
public class TestChallengeResponse implements Parcelable {

    public static final Parcelable.Creator<TestChallengeResponse> CREATOR = new Parcelable.Creator<TestChallengeResponse>() {
        @Override
        public TestChallengeResponse createFromParcel(Parcel source) {
            return new TestChallengeResponse(source);
        }

        @Override
        public TestChallengeResponse[] newArray(int size) {
            return new TestChallengeResponse[size];
        }
    };
    /**
     * isDefault and pingTestIps are not written to the parcel, so they come back null after a
     * round trip.
     */
    private Boolean isDefault;
    private Long challengeId;
    private String description;
    private String status;
    private String reward;
    private String speedTestUrl;
    private String id;
    private String name;
    private String operator;
    private boolean isAvailable;
    private List<PingTestIp> pingTestIps;

    protected TestChallengeResponse(Parcel in) {
        // A leading flag byte tells null apart from a stored challengeId; the order of reads must
        // match writeToParcel exactly.
        if (in.readByte() == 0) {
            challengeId = null;
        } else {
            challengeId = in.readLong();
        }
        description = in.readString();
        status = in.readString();
        reward = in.readString();
        speedTestUrl = in.readString();
        id = in.readString();
        name = in.readString();
        operator = in.readString();
        // The boolean is only written and read on API 29 and up, where readBoolean exists; lower
        // versions keep the default false.
        if (Build.VERSION.SDK_INT >= 29) {
            isAvailable = in.readBoolean();
        }
    }

    /**
     * A missing value counts as false, so this never returns null.
     */
    public Boolean getDefault() {
        return isDefault != null && isDefault;
    }

    public Long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(Long challengeId) {
        this.challengeId = challengeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSpeedTestUrl() {
        if (TextUtils.isEmpty(speedTestUrl)) return "";
        return speedTestUrl + (speedTestUrl.endsWith("/") ? "" : "/");
    }

    public void setSpeedTestUrl(String speedTestUrl) {
        this.speedTestUrl = speedTestUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public List<PingTestIp> getPingTestIps() {
        return pingTestIps;
    }

    public void setPingTestIps(List<PingTestIp> pingTestIps) {
        this.pingTestIps = pingTestIps;
    }

    /**
     * getSpeedTestUrl never returns null, so this is true even when no URL is set.
     */
    public boolean isEligibleTest() {
        return getSpeedTestUrl() != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is 0 for null and 1 for a value followed by the long, matching the read order
        // in the constructor.
        if (challengeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(challengeId);
        }
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(reward);
        dest.writeString(speedTestUrl);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(operator);
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(isAvailable);
        }
    }

    public enum Type {
        NOT_FINISH,
        TESTABLE,
        CLAIMABLE,
        CLAIMED,
        READY,
        FINISHED
    }

    public static class PingTestIp {
        Integer id;
        String name;
        String ip;

        public String getIp() {
            return ip;
        }

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }

        /**
         * lossPercent is parsed with Double.valueOf, so null throws NullPointerException and
         * non-numeric text throws NumberFormatException. The name argument replaces this entry's
         * own name.
         */
        public PingTestResult convertToPingTestResult(String name, Double pingResult, String lossPercent) {
            return new PingTestResult(id, name, ip, pingResult, Double.valueOf(lossPercent));
        }
    }
}
