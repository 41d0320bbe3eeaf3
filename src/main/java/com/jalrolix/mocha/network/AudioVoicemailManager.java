package com.jalrolix.mocha.network;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public class AudioVoicemailManager {

    /**
     * Two static maps kept in step so a message and its list row can be found from either side;
     * a row is dropped from the view map once its message is registered with another row.
     */
    private static ConcurrentHashMap<Integer, View> mapMessageIdWithConvertView = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<View, Integer> mapConvertViewWithMessageId = new ConcurrentHashMap<>();
    private static AudioVoicemailManager instance = new AudioVoicemailManager();

    private AudioVoicemailManager() {
    }

    public static AudioVoicemailManager getInstance() {
        return instance;
    }

    /**
     * Adding a view already mapped to another id repoints the view, but the old id still maps to
     * this view.
     */
    public static void addToHashmap(int messageId, View view) {
        View oldView = mapMessageIdWithConvertView.put(messageId, view);
        if (oldView != null) {
            mapConvertViewWithMessageId.remove(oldView, messageId);
        }
        mapConvertViewWithMessageId.put(view, messageId);
    }

    public static View getConvertViewByMessageId(int messageId) {
        View convertView = null;
        if (mapMessageIdWithConvertView.containsKey(messageId)) {
            convertView = mapMessageIdWithConvertView.get(messageId);
        }
        return convertView;
    }

    /**
     * Returns -1 when the view was never registered.
     */
    public static int getMessageIdByConvertView(View view) {
        int msgId = -1;
        if (mapConvertViewWithMessageId.containsKey(view)) {
            msgId = mapConvertViewWithMessageId.get(view);
        }
        return msgId;
    }
}
