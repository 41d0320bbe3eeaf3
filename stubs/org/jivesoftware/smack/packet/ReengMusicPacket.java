/*
 * Stand-in for the music packet of the app's fork of the Smack 3 XMPP library, which no registry
 * serves: only the members this app calls. A ReengMessagePacket for listening together: an action
 * on a shared music session (invite, change song, ...) with the song, or a ping/pong status.
 */
package org.jivesoftware.smack.packet;

public class ReengMusicPacket extends ReengMessagePacket {
    private static final String TAG = "ReengMusicPacket";

    static final String F_SESSION_ID = "sessionid";
    static final String F_ACTION = "action";
    static final String F_STATUS_MUSIC = "musicstatus";
    static final String F_RESPONSE_ID = "responseid";
    static final String F_SONG_ID = "songid";
    static final String F_SONG_NAME = "songname";
    static final String F_SINGER = "singer";
    static final String F_SONG_URL = "songurl";
    static final String F_MEDIA_URL = "mediaurl";
    static final String F_SONG_THUMB = "songthumb";
    static final String F_CRBT_CODE = "crbtcode";
    static final String F_CRBT_PRICE = "crbtprice";

    public enum MusicAction {
        invite, accept, change, leave, response;

        public static MusicAction fromString(String name) {
            if (name == null) return null;
            for (MusicAction a : values()) {
                if (a.name().equalsIgnoreCase(name)) return a;
            }
            return null;
        }
    }

    public enum MusicStatus {
        available, unavailable;

        public static MusicStatus fromString(String name) {
            return "available".equalsIgnoreCase(name) ? available : unavailable;
        }
    }

    public ReengMusicPacket() {
        setSubType(SubType.music_action);
    }

    public String getSessionId() {
        return getField(F_SESSION_ID);
    }

    public void setSessionId(String sessionId) {
        setField(F_SESSION_ID, sessionId);
    }

    public MusicAction getMusicAction() {
        return MusicAction.fromString(getField(F_ACTION));
    }

    public void setMusicAction(MusicAction action) {
        setField(F_ACTION, action == null ? null : action.name());
    }

    public MusicStatus getMusicStatus() {
        return MusicStatus.fromString(getField(F_STATUS_MUSIC));
    }

    public void setMusicStatus(MusicStatus status) {
        setField(F_STATUS_MUSIC, status == null ? null : status.name());
    }

    /**
     * Id of the packet that this one answers.
     */
    public String getResponsePacketId() {
        return getField(F_RESPONSE_ID);
    }

    public void setResponsePacketId(String packetId) {
        setField(F_RESPONSE_ID, packetId);
    }

    public String getSongId() {
        return getField(F_SONG_ID);
    }

    public void setSongId(String songId) {
        setField(F_SONG_ID, songId);
    }

    public String getSongName() {
        return getField(F_SONG_NAME);
    }

    public void setSongName(String songName) {
        setField(F_SONG_NAME, songName);
    }

    public String getSinger() {
        return getField(F_SINGER);
    }

    public void setSinger(String singer) {
        setField(F_SINGER, singer);
    }

    public String getSongUrl() {
        return getField(F_SONG_URL);
    }

    public void setSongUrl(String songUrl) {
        setField(F_SONG_URL, songUrl);
    }

    public String getMediaUrl() {
        return getField(F_MEDIA_URL);
    }

    public void setMediaUrl(String mediaUrl) {
        setField(F_MEDIA_URL, mediaUrl);
    }

    public String getSongThumb() {
        return getField(F_SONG_THUMB);
    }

    public void setSongThumb(String songThumb) {
        setField(F_SONG_THUMB, songThumb);
    }

    public String getCrbtCode() {
        return getField(F_CRBT_CODE);
    }

    public void setCrbtCode(String crbtCode) {
        setField(F_CRBT_CODE, crbtCode);
    }

    public String getCrbtPrice() {
        return getField(F_CRBT_PRICE);
    }

    public void setCrbtPrice(String crbtPrice) {
        setField(F_CRBT_PRICE, crbtPrice);
    }
}
