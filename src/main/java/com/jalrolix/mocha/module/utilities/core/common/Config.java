/*
 * Holds compile-time constants for the download, upload and ping tests, each nested interface
 * giving a relative endpoint, a test length in seconds, timeouts and buffer settings, alongside
 * shared flags for unit choice, overhead compensation and error-handling modes.
 */
package com.jalrolix.mocha.module.utilities.core.common;

public class Config{

  public static final boolean USE_MEBIBIT = false; // speed is 1000 (or 1024) kilobit per second
  public static final double OVER_HEAD_COMPENSATION_FACTOR = 1.06; // to compensate tcp/ip overhead. Adjust to your need.
  public static final String ON_ERROR_FAIL = "fail";
  public static final String ON_ERROR_ATTEMPT_RESTART = "attempt-restart";
  public static final String ON_ERROR_MUST_RESTART = "must-restart";


  public static final boolean TIME_AUTO = true;

  /**
   * Download and Upload share timeouts, stream count, stream delay and grace time, and differ in
   * endpoint, chunk size and buffers.
   */
  public static interface Download {
    public static final String URL = "garbage.php";
    public static final int TEST_SECOND_DURATION = 15;
    public static final int CONNECTION_TIME_OUT = 5000;
    public static final int SO_TIME_OUT = 10000;
    public static final int PARALLEL_STREAMS = 3;
    public static final int STREAM_DELAY = 300;
    public static final int CK_SIZE = 100;
    public static final double GRACE_TIME = 1.5;
    public static final int SEND_BUFFER = -1;
    public static final int RECV_BUFFER = -1;
  }

  public static interface Upload {
    public static final String URL = "empty.php";
    public static final int TEST_SECOND_DURATION = 15;
    public static final int CONNECTION_TIME_OUT = 5000;
    public static final int SO_TIME_OUT = 10000;
    public static final int PARALLEL_STREAMS = 3;
    public static final int STREAM_DELAY = 300;
    public static final int CK_SIZE = 20;
    public static final double GRACE_TIME = 1.5;
    public static final int RECV_BUFFER = -1;
    /**
     * 1024 * 16 is 16384, the only buffer constant here not set to -1.
     */
    public static final int SEND_BUFFER = 1024 * 16;
  }

  /**
   * Ping has no stream count, chunk size or grace time, and its timeouts are shorter than those of
   * the transfer tests.
   */
  public static interface Ping {
    public static final int TEST_SECOND_DURATION = 10;
    public static final int CONNECTION_TIME_OUT = 2000;
    public static final int SO_TIME_OUT = 5000;
    public static final int STREAM_DELAY = 1000;
    public static final int SEND_BUFFER = -1;
    public static final int RECV_BUFFER = -1;
    public static final String URL = "empty.php";
  }
}
