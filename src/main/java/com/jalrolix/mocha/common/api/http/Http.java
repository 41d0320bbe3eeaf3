package com.jalrolix.mocha.common.api.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A small HTTP client over OkHttp. Requests are made with a Builder (Http.get, post, put, upload)
 * and sent with execute(), which gives the running Http so that it can be cancelled. Requests with
 * a tag can be cancelled together with Http.cancel(tag).
 */
public class Http {
    private static final String TAG = Http.class.getSimpleName();
    private static final int DEFAULT_TIME_OUT = 30;
    private static OkHttpClient mClient;
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final Call mCall;
    private volatile boolean isCancelled;

    private Http(Call call) {
        mCall = call;
    }

    private static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    public static Builder get(String url) {
        return new Builder().setUrl(url).setMethod(HttpMethod.GET);
    }

    public static Builder post(String url) {
        return new Builder().setUrl(url).setMethod(HttpMethod.POST);
    }

    public static Builder put(String url) {
        return new Builder().setUrl(url).setMethod(HttpMethod.PUT);
    }

    public static Builder upload(String url) {
        return new Builder().setUrl(url).setMethod(HttpMethod.FILE);
    }

    public static Builder get(Context context, String domain, String path) {
        return new Builder().setContext(context).setBaseUrl(domain).setUrl(path).setMethod(HttpMethod.GET);
    }

    public static Builder post(Context context, String domain, String path) {
        return new Builder().setContext(context).setBaseUrl(domain).setUrl(path).setMethod(HttpMethod.POST);
    }

    public static Builder upload(Context context, String domain, String path) {
        return new Builder().setContext(context).setBaseUrl(domain).setUrl(path).setMethod(HttpMethod.FILE);
    }

    /** Cancels every running or queued request with the tag. */
    public static void cancel(String tag) {
        if (TextUtils.isEmpty(tag)) return;
        OkHttpClient client = getClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Cancels this request; its callback hears nothing more. */
    public void cancel() {
        isCancelled = true;
        if (mCall != null) mCall.cancel();
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public static class Builder {
        private Context mContext;
        private String mBaseUrl = "";
        private String mUrl = "";
        private HttpMethod mMethod = HttpMethod.GET;
        private final Map<String, String> mHeaders = new LinkedHashMap<>();
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final Map<String, File> mFiles = new LinkedHashMap<>();
        private String mTag;
        private long mTimeOut = -1;
        private HttpCallBack mCallBack;
        private CompositeDisposable mCompositeDisposable;

        public Builder() {
        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Context getContext() {
            return mContext;
        }

        /** The part of the address before the path given to setUrl. */
        public Builder setBaseUrl(String baseUrl) {
            mBaseUrl = baseUrl == null ? "" : baseUrl;
            return this;
        }

        public Builder setBase_url(String baseUrl) {
            return setBaseUrl(baseUrl);
        }

        public Builder setUrl(String url) {
            mUrl = url == null ? "" : url;
            return this;
        }

        public Builder setMethod(HttpMethod method) {
            mMethod = method == null ? HttpMethod.GET : method;
            return this;
        }

        public Builder putHeader(String key, String value) {
            if (key != null && value != null) mHeaders.put(key, value);
            return this;
        }

        /** A null value leaves the parameter out. */
        public Builder putParameter(String key, String value) {
            if (key != null && value != null) mParams.put(key, value);
            return this;
        }

        public Builder putFile(String key, String path) {
            if (key != null && !TextUtils.isEmpty(path)) mFiles.put(key, new File(path));
            return this;
        }

        public Builder putFile(String key, File file) {
            if (key != null && file != null) mFiles.put(key, file);
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /** Connect, read and write time-out in seconds. */
        public Builder setTimeOut(long seconds) {
            mTimeOut = seconds;
            return this;
        }

        public Builder withCallBack(HttpCallBack callBack) {
            mCallBack = callBack;
            return this;
        }

        /** The request is cancelled when the disposable set is cleared or disposed. */
        public Builder setCompositeDisposable(CompositeDisposable compositeDisposable) {
            mCompositeDisposable = compositeDisposable;
            return this;
        }

        String getFullUrl() {
            if (TextUtils.isEmpty(mBaseUrl)) return mUrl;
            if (TextUtils.isEmpty(mUrl)) return mBaseUrl;
            if (mBaseUrl.endsWith("/") && mUrl.startsWith("/")) return mBaseUrl + mUrl.substring(1);
            if (!mBaseUrl.endsWith("/") && !mUrl.startsWith("/") && !mUrl.startsWith("?")) return mBaseUrl + "/" + mUrl;
            return mBaseUrl + mUrl;
        }

        private Request buildRequest() {
            String fullUrl = getFullUrl();
            HttpUrl httpUrl = HttpUrl.parse(fullUrl);
            if (httpUrl == null) {
                throw new IllegalArgumentException("bad url: " + fullUrl);
            }
            Request.Builder rb = new Request.Builder();
            for (Map.Entry<String, String> h : mHeaders.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
            if (mTag != null) rb.tag(mTag);
            switch (mMethod) {
                case GET: {
                    HttpUrl.Builder ub = httpUrl.newBuilder();
                    for (Map.Entry<String, String> p : mParams.entrySet()) {
                        ub.addQueryParameter(p.getKey(), p.getValue());
                    }
                    rb.url(ub.build()).get();
                    break;
                }
                case FILE: {
                    MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> p : mParams.entrySet()) {
                        mb.addFormDataPart(p.getKey(), p.getValue());
                    }
                    for (Map.Entry<String, File> f : mFiles.entrySet()) {
                        File file = f.getValue();
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                        mb.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(mediaType, file));
                    }
                    RequestBody body = mb.build();
                    if (mCallBack instanceof HttpProgressCallBack) {
                        body = new ProgressRequestBody(body, (HttpProgressCallBack) mCallBack);
                    }
                    rb.url(httpUrl).post(body);
                    break;
                }
                default: {
                    FormBody.Builder fb = new FormBody.Builder();
                    for (Map.Entry<String, String> p : mParams.entrySet()) {
                        fb.add(p.getKey(), p.getValue());
                    }
                    if (mMethod == HttpMethod.PUT) {
                        rb.url(httpUrl).put(fb.build());
                    } else {
                        rb.url(httpUrl).post(fb.build());
                    }
                    break;
                }
            }
            return rb.build();
        }

        /** Sends the request; the answer goes to the callback on the main thread. */
        public Http execute() {
            final HttpCallBack callBack = mCallBack;
            Request request;
            try {
                request = buildRequest();
            } catch (Exception e) {
                Log.e(TAG, "execute", e);
                deliverFailure(callBack, e.getMessage());
                return new Http(null);
            }
            OkHttpClient client = getClient();
            if (mTimeOut > 0) {
                client = client.newBuilder()
                        .connectTimeout(mTimeOut, TimeUnit.SECONDS)
                        .readTimeout(mTimeOut, TimeUnit.SECONDS)
                        .writeTimeout(mTimeOut, TimeUnit.SECONDS)
                        .build();
            }
            Call call = client.newCall(request);
            final Http http = new Http(call);
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(Disposables.fromAction(http::cancel));
            }
            Log.d(TAG, "execute " + request.method() + " " + request.url());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (http.isCancelled() || call.isCanceled()) return;
                    Log.e(TAG, "onFailure " + request.url(), e);
                    deliverFailure(callBack, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String body = null;
                    int code = response.code();
                    try {
                        if (response.body() != null) body = response.body().string();
                    } catch (IOException e) {
                        Log.e(TAG, "read body", e);
                    } finally {
                        response.close();
                    }
                    if (http.isCancelled()) return;
                    if (response.isSuccessful() && body != null) {
                        deliverSuccess(callBack, http, body);
                    } else {
                        deliverFailure(callBack, "HTTP " + code + (body == null ? "" : ": " + body));
                    }
                }
            });
            return http;
        }

        private static void deliverSuccess(final HttpCallBack callBack, final Http http, final String body) {
            if (callBack == null) return;
            mMainHandler.post(() -> {
                if (http.isCancelled()) return;
                try {
                    callBack.onSuccess(body);
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess", e);
                    callBack.onFailure(e.getMessage());
                }
                callBack.onCompleted();
            });
        }

        private static void deliverFailure(final HttpCallBack callBack, final String message) {
            if (callBack == null) return;
            mMainHandler.post(() -> {
                callBack.onFailure(message);
                callBack.onCompleted();
            });
        }
    }

    /** Counts the bytes of an upload as they are written. */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final HttpProgressCallBack mCallBack;

        ProgressRequestBody(RequestBody delegate, HttpProgressCallBack callBack) {
            mDelegate = delegate;
            mCallBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final int w = (int) written;
                        mMainHandler.post(() -> mCallBack.onProgressUpdate(w, (int) total, percent));
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
