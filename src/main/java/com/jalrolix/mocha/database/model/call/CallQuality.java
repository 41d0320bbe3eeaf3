package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallQuality implements Serializable {
    private static final String TAG = "CallQuality";
    // ctor(long,long,long,long,int)
    // TODO toReport()  e.g. src/main/java/com/jalrolix/mocha/business/CallBusiness.java:2653: sb.append(callQualities.get(i).toReport()).append(",");
}
