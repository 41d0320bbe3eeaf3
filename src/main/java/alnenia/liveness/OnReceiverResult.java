package alnenia.liveness;

/**
 * Result of a liveness check: code 0 when a face photo was taken (path of the photo), other codes
 * for a failed configuration (1), too many wrong moves (5) or a timeout (4).
 */
public interface OnReceiverResult {
    void onReceiverResult(int code, String path);
}
