/*
 * Measures round trips to one host. doPing starts a thread that resolves the name, then calls
 * pingOnce mTimes times with a pause between calls. Each result goes to the listener, and a
 * PingStats with the sent, lost, summed, minimum and maximum times follows at the end. The setters
 * should run before doPing, because the thread reads the fields as it goes. After cancel, neither
 * the current result nor the totals are reported.
 */
package com.jalrolix.mocha.module.utilities.core.ping;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings one address a number of times (setTimes), waiting setDelayMillis between pings, on its own
 * thread. Each reply goes to onResult, the totals to onFinished; an address that cannot be
 * resolved goes to onError. Uses the system ping command and falls back to a reachability check
 * when that is not available.
 */
public class Ping {
    private static final String TAG = "Ping";
    /**
     * Takes the number between "time=" or "time<" and "ms" on a ping output line; for example,
     * "time=23.4 ms" gives 23.4.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("time[=<]([0-9.]+)\\s*ms");

    private final String mAddress;
    private int mTimes = 1;
    private int mDelayMillis = 1000;
    private int mTimeOutMillis = 1000;
    /**
     * Volatile because cancel is called from a thread other than the ping thread.
     */
    private volatile boolean mCancelled = false;

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private Ping(String address) {
        mAddress = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimes(int times) {
        // The setters clamp their input: times to at least 1, delay to at least 0, and timeout to
        // at least 1 ms.
        mTimes = times < 1 ? 1 : times;
        return this;
    }

    public Ping setDelayMillis(int delayMillis) {
        mDelayMillis = delayMillis < 0 ? 0 : delayMillis;
        return this;
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        mTimeOutMillis = timeOutMillis < 1 ? 1 : timeOutMillis;
        return this;
    }

    public void cancel() {
        mCancelled = true;
    }

    public Ping doPing(final PingListener listener) {
        new Thread(() -> run(listener), TAG).start();
        return this;
    }

    private void run(PingListener listener) {
        InetAddress address;
        try {
            address = InetAddress.getByName(mAddress);
        } catch (Exception e) {
            // A name that cannot be resolved reports onError and never reaches onFinished.
            if (!mCancelled && listener != null) {
                listener.onError(e);
            }
            return;
        }
        long sent = 0;
        long lost = 0;
        float total = 0;
        // -1 means no reachable reply has been seen yet; if every ping is lost, the values stay
        // negative and are reported as 0.
        float min = -1;
        float max = -1;
        for (int i = 0; i < mTimes && !mCancelled; i++) {
            PingResult result = pingOnce(address);
            sent++;
            if (result.isReachable()) {
                float time = result.getTimeTaken();
                total += time;
                // For example, replies of 20, 15 and 30 ms give a total of 65, a minimum of 15 and
                // a maximum of 30.
                min = min < 0 || time < min ? time : min;
                max = time > max ? time : max;
            } else {
                lost++;
            }
            // A cancel that arrives during pingOnce suppresses this result as well as the totals.
            if (mCancelled) {
                return;
            }
            if (listener != null) {
                listener.onResult(result);
            }
            // There is no pause after the last ping, so 3 pings with a 1000 ms delay wait 2 s in
            // all.
            if (i < mTimes - 1) {
                try {
                    Thread.sleep(mDelayMillis);
                } catch (InterruptedException e) {
                    // An interrupt ends the run without calling onFinished.
                    return;
                }
            }
        }
        if (!mCancelled && listener != null) {
            listener.onFinished(new PingStats(address, sent, lost, total, min < 0 ? 0 : min, max < 0 ? 0 : max));
        }
    }

    private PingResult pingOnce(InetAddress address) {
        PingResult result = new PingResult(address);
        Process process = null;
        try {
            // The -W option takes whole seconds: 1500 ms becomes 1, and anything under 1000 ms is
            // raised to 1.
            int timeoutSeconds = Math.max(1, mTimeOutMillis / 1000);
            // -c 1 sends a single echo; stderr is merged so that error text is also kept in
            // fullString.
            process = new ProcessBuilder("ping", "-c", "1", "-W", String.valueOf(timeoutSeconds),
                    address.getHostAddress()).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder output = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
                Matcher matcher = TIME_PATTERN.matcher(line);
                // Only a line that carries a time marks the reply as reachable; otherwise the
                // result is returned with error "no reply".
                if (matcher.find()) {
                    result.timeTaken = Float.parseFloat(matcher.group(1));
                    result.isReachable = true;
                }
            }
            process.waitFor();
            result.fullString = output.toString();
            if (!result.isReachable) {
                result.error = "no reply";
            }
            return result;
        } catch (Exception e) {
            // Only a failure to start or read the command gets here; a command that runs but gets
            // no reply has already returned above.
            Log.d(TAG, "system ping not available: " + e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        try {
            // The elapsed time is recorded even when the host is unreachable, so timeTaken then
            // holds how long it took to give up.
            long start = System.nanoTime();
            boolean reachable = address.isReachable(mTimeOutMillis);
            result.isReachable = reachable;
            result.timeTaken = (System.nanoTime() - start) / 1000000f;
            if (!reachable) {
                result.error = "timeout";
            }
        } catch (Exception e) {
            result.isReachable = false;
            result.error = e.toString();
        }
        return result;
    }
}
