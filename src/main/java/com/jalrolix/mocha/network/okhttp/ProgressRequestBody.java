/*
 * Wraps another RequestBody so that writing it counts the bytes that pass through and regularly
 * reports progress. contentType and contentLength forward to the wrapped body, and writeTo puts a
 * CountingSink between the wrapped body and OkHttp's sink. While the CountingSink is alive, an
 * RxJava interval posts the listener's onProgress to the main handler. The interval is disposed
 * once the count reaches the length or writeTo ends.
 */
package com.jalrolix.mocha.network.okhttp;

import android.os.Handler;

import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private static final String TAG = ProgressRequestBody.class.getSimpleName();

    protected RequestBody mDelegate;
    /**
     * Replaced on each writeTo call, so it refers to the counter of the most recent write.
     */
    protected CountingSink mCountingSink;
    private UploadRequest mUploadRequest;
    private Handler mainHandler;

    public ProgressRequestBody(RequestBody delegate, UploadRequest uploadRequest, Handler mainHandler) {
        mDelegate = delegate;
        mUploadRequest = uploadRequest;
        this.mainHandler = mainHandler;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return mDelegate.contentLength();
        } catch (IOException e) {
            Log.e(TAG, "Exception", e);
        }
        // -1 is OkHttp's marker for an unknown length, and it is returned when the wrapped body
        // cannot report one.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        mCountingSink = new CountingSink(sink);
        CountingSink countingSink = mCountingSink;
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        try {
            mDelegate.writeTo(bufferedSink);
            // Flushing pushes bytes still held in the buffer through the CountingSink, so they are
            // counted and reach the real sink before writeTo returns.
            bufferedSink.flush();
        } finally {
            // Runs even when writing throws, so the progress timer stops with the write.
            if (countingSink.disposable != null) {
                countingSink.disposable.dispose();
                countingSink.disposable = null;
            }
        }
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;
        private long oldByteWritten = 0;
        long deltaTime;
        long time = System.nanoTime();
        long speed = -1L;
        private Disposable disposable;

        public CountingSink(Sink delegate) {
            super(delegate);
            if (mUploadRequest.getUploadListener() != null) {
                // Periodically report progress on the main thread while bytes are being written
                disposable = Observable.interval(50, 800, TimeUnit.MILLISECONDS)
                        .filter(it -> bytesWritten > oldByteWritten)
                        .subscribe(o -> {
                            // contentLength() here is the outer body's length. For 512000 of
                            // 2048000 bytes the percent is 25, and speed is passed as 0.
                            mainHandler.post(() -> mUploadRequest.getUploadListener().onProgress(mUploadRequest, contentLength(), bytesWritten, (int) (bytesWritten * 100f / contentLength()), 0));
                        }, throwable -> {
                        });
            }
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            if (disposable != null && bytesWritten >= contentLength()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }
}
