/*
 * Stand-in for the call-data model of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. One signalling item of a call (an SDP or an
 * ICE candidate as JSON text) with its type; it travels in a Bundle, so it is Parcelable.
 */
package org.jivesoftware.smack.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CallData implements Parcelable {
    private static final String TAG = "CallData";
    public static final String TYPE_SDP = "sdp";
    public static final String TYPE_SET_SDP = "set-sdp";
    public static final String TYPE_CANDIDATE = "candidate";

    private String mType;
    private String mData;
    private String mDataEncrypt;

    public CallData() {
    }

    public CallData(String type, String data) {
        mType = type;
        mData = data;
    }

    protected CallData(Parcel in) {
        mType = in.readString();
        mData = in.readString();
        mDataEncrypt = in.readString();
    }

    public String getType() {
        return mType;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    /**
     * Encrypted form of the data (Base64), sent in place of the plain data on secure calls.
     */
    public void setDataEncrypt(String dataEncrypt) {
        mDataEncrypt = dataEncrypt;
    }

    public String getDataEncrypt() {
        return mDataEncrypt;
    }

    public boolean isSdp() {
        return TYPE_SDP.equalsIgnoreCase(mType) || TYPE_SET_SDP.equalsIgnoreCase(mType);
    }

    public boolean isCandidate() {
        return TYPE_CANDIDATE.equalsIgnoreCase(mType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mData);
        dest.writeString(mDataEncrypt);
    }

    public static final Creator<CallData> CREATOR = new Creator<CallData>() {
        @Override
        public CallData createFromParcel(Parcel in) {
            return new CallData(in);
        }

        @Override
        public CallData[] newArray(int size) {
            return new CallData[size];
        }
    };

    @Override
    public String toString() {
        return "CallData{type=" + mType + ", data=" + mData + "}";
    }
}
