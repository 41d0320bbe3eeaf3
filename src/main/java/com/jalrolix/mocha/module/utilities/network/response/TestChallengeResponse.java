/*
 * Parcelable description of a test challenge: ids, text fields, a speed-test URL, availability and
 * default flags, and a list of hosts to ping. Fields go to and from a Parcel in one fixed order,
 * so writeToParcel and the Parcel constructor must always change together. Nullable values are
 * preceded by a marker: a presence byte for challengeId, and a count of -1 for a null ping list.
 * isEligibleTest builds on getSpeedTestUrl, and each nested PingTestIp turns into a PingTestResult
 * once a ping value is known.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TestChallengeResponse implements Parcelable {

    /**
     * Android calls CREATOR to rebuild instances from a Parcel and to allocate typed arrays; it
     * hands each Parcel to the protected constructor.
     */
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
     * isDefault and pingTestIps are written to the parcel after the other fields, so they survive a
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
        // Reads the presence byte that writeToParcel writes first: 0 means challengeId was null,
        // and any other value means a long follows.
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
        // The boolean is read only on API 29 and later, under the same check as in writeToParcel,
        // so the stream stays aligned on any one API level. Below that level, isAvailable stays
        // false.
        if (Build.VERSION.SDK_INT >= 29) {
            isAvailable = in.readBoolean();
        }
        isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A count of -1 restores a null list and 0 restores an empty one. For example, 2 reads two
        // id, name and ip triples in the order they were written.
        int pingCount = in.readInt();
        if (pingCount >= 0) {
            pingTestIps = new ArrayList<>(pingCount);
            for (int i = 0; i < pingCount; i++) {
                PingTestIp pingIp = new PingTestIp();
                // PingTestIp has no setters, so its package-private fields are assigned directly.
                pingIp.id = (Integer) in.readValue(Integer.class.getClassLoader());
                pingIp.name = in.readString();
                pingIp.ip = in.readString();
                pingTestIps.add(pingIp);
            }
        }
    }

    /**
     * Null is treated as false, so this never returns null despite the boxed return type.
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
     * getSpeedTestUrl never returns null, so this checks for an empty URL instead.
     */
    public boolean isEligibleTest() {
        return !TextUtils.isEmpty(getSpeedTestUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot carry null, so this flag byte lets the reader tell a null challengeId
        // from a real value.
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
        // writeValue tags the value with its type, so a null isDefault is read back as null by
        // readValue.
        dest.writeValue(isDefault);
        if (pingTestIps == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(pingTestIps.size());
            for (PingTestIp pingIp : pingTestIps) {
                dest.writeValue(pingIp.id);
                dest.writeString(pingIp.name);
                dest.writeString(pingIp.ip);
            }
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

    /**
     * A host to ping. It is not Parcelable itself, so TestChallengeResponse writes and reads its
     * three fields inline.
     */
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
         * Uses this entry's id and ip with the name passed in, not the stored one. lossPercent is
         * parsed with Double.valueOf, e.g. "2.5" becomes 2.5. A non-numeric string throws
         * NumberFormatException, and null throws NullPointerException.
         */
        public PingTestResult convertToPingTestResult(String name, Double pingResult, String lossPercent) {
            return new PingTestResult(id, name, ip, pingResult, Double.valueOf(lossPercent));
        }
    }
}
