/*
 * Adds a last-active timestamp string to a message thread and orders groups chronologically by
 * parsing it with a per-instance yyyy-MM-dd HH:mm:ss formatter.
 */
package com.jalrolix.mocha.database.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ThreadGroup extends ThreadMessage implements Comparable<ThreadGroup> {

    private String lastActive;
    private DateFormat lastActiveFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public ThreadGroup(){

    }

    public String getLastActive() {
        return lastActive;
    }

    public void setLastActive(String lastActive) {
        this.lastActive = lastActive;
    }



    @Override
    public int compareTo(ThreadGroup another) {
        try {
            // Earlier timestamps sort first; a string the format cannot parse makes the comparison
            // throw IllegalArgumentException wrapping the ParseException.
            Date myLastActive = lastActiveFormat.parse(this.getLastActive());
            Date anotherLastActive = lastActiveFormat.parse(another.getLastActive());

            return myLastActive.compareTo(anotherLastActive);
        }catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
