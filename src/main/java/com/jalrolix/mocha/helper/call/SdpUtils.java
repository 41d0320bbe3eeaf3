package com.jalrolix.mocha.helper.call;

import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits session descriptions (SDP) before they are sent.
 */
public class SdpUtils {
    private static final String TAG = SdpUtils.class.getSimpleName();

    private SdpUtils() {
    }

    /**
     * Moves the payload types of the codec to the front of the audio (or video) media line, so
     * the other side picks that codec first. The description comes back unchanged when it has no
     * such media line or codec.
     */
    public static String preferCodec(String sdpDescription, String codec, boolean isAudio) {
        if (sdpDescription == null || codec == null) return sdpDescription;
        String[] lines = sdpDescription.split("\r\n");
        int mLineIndex = -1;
        String mediaPrefix = isAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith(mediaPrefix)) {
                mLineIndex = i;
                break;
            }
        }
        if (mLineIndex == -1) {
            Log.w(TAG, "No " + mediaPrefix + " line, so can't prefer " + codec);
            return sdpDescription;
        }
        List<String> codecPayloadTypes = new ArrayList<>();
        Pattern codecPattern = Pattern.compile("^a=rtpmap:(\\d+) " + Pattern.quote(codec) + "(/\\d+)+[\r]?$");
        for (String line : lines) {
            Matcher m = codecPattern.matcher(line);
            if (m.matches()) codecPayloadTypes.add(m.group(1));
        }
        if (codecPayloadTypes.isEmpty()) {
            Log.w(TAG, "No payload types with name " + codec);
            return sdpDescription;
        }
        List<String> origParts = Arrays.asList(lines[mLineIndex].split(" "));
        if (origParts.size() <= 3) {
            Log.e(TAG, "Wrong SDP media description format: " + lines[mLineIndex]);
            return sdpDescription;
        }
        List<String> header = origParts.subList(0, 3);
        List<String> unpreferred = new ArrayList<>(origParts.subList(3, origParts.size()));
        unpreferred.removeAll(codecPayloadTypes);
        List<String> newParts = new ArrayList<>(header);
        newParts.addAll(codecPayloadTypes);
        newParts.addAll(unpreferred);
        lines[mLineIndex] = String.join(" ", newParts);
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append("\r\n");
        }
        return sb.toString();
    }
}
