/*
 * Tracks movie downloads for offline viewing through a lazily created singleton that shares one
 * in-memory list of downloaded movies, loaded once from FilmDataSource and reused by the check,
 * get and delete methods. startDownload prepares a target file on a worker thread and then, on the
 * main thread, adds the movie to the list and starts the PRDownloader job. It then hands subtitle
 * downloads, the database insert and poster caching back to the worker pool. Progress, completion
 * and errors go out through DownloadListenerInstance keyed by the movie's download link. The Movie
 * object carries the downloading flag, progress and download id that pause, resume and delete read
 * back.
 */
package com.jalrolix.mocha.module.movie;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.OriginalPath;
import com.jalrolix.mocha.model.tabMovie.Subtitle;
import com.jalrolix.mocha.module.movie.localdatasource.FilmDataSource;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class DownloadMovieHandler {
    public static final String TAG = "DownloadMovieHandler";
    /**
     * Set once the PRDownloader config has been applied, so checkInitDownloadLib initializes the
     * library only on its first call.
     */
    private boolean isInit = false;
    private static DownloadMovieHandler instance;
    private ApplicationController app;
    /**
     * Shared cache of downloaded and downloading movies; null means it has not been loaded from
     * the database yet, which is how checkMovieDownload and getMovieDownload decide whether to
     * query. New downloads are inserted at index 0, so the newest comes first.
     */
    private ArrayList<Movie> listMovieDownload;
    private FilmDataSource filmDataSource;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts each runnable to the main looper; startDownload uses it so the list change and the
     * PRDownloader start happen on the UI thread.
     */
    private Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    private DownloadMovieHandler() {
    }

    /**
     * Synchronized so concurrent first calls still create a single instance; its app and data
     * source are wired right after construction.
     */
    public static synchronized DownloadMovieHandler getInstance() {
        if (instance == null) {
            instance = new DownloadMovieHandler();
            instance.app = ApplicationController.self();
            instance.filmDataSource = FilmDataSource.getInstance();
        }
        return instance;
    }

    /**
     * Receives the cached list object itself, so changes made through it also change the handler's
     * cache.
     */
    public interface CallbackListDownload {
        void onLoadSuccess(ArrayList<Movie> list);
    }

    // kiểm tra đã tải về hay chưa, trả về phim nếu có trong database
    public void checkMovieDownload(Movie movie, final CheckMovieDownloadedListener callback) {
        // Matches by id, and the callback gets the stored Movie (with its saved paths and state)
        // or null. When the cache is already loaded, the callback runs on the caller's thread.
        if (listMovieDownload != null) {
            for (Movie item : listMovieDownload) {
                if (item.getId().equals(movie.getId())) {
                    if (callback != null) {
                        callback.onDownload(item);
                    }
                    return;
                }
            }
            if (callback != null) {
                callback.onDownload(null);
            }
        } else {
            // On the first call the list is loaded on a new pool thread and kept as the cache, so
            // here the callback runs on that background thread.
            ExecutorService executorService = Executors.newCachedThreadPool();
            executorService.execute(() -> {
                listMovieDownload = filmDataSource.getAllMovieDownload();
                for (Movie item : listMovieDownload) {
                    if (item.getId().equals(movie.getId())) {
                        if (callback != null) {
                            callback.onDownload(item);
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onDownload(null);
                }
            });
        }
    }

    // tải phim
    private void downloadCompleted(Movie movie) {
        // Flags are set before the database write so the saved row records success; listeners are
        // notified at once without waiting for the write.
        movie.setDownloadSuccess(true);
        movie.setDownloading(false);
        Executors.newCachedThreadPool().execute(() -> {
            filmDataSource.updateMovieDownload(movie);
        });
        DownloadListenerInstance.getInstance().notifyCompleted(movie.getDownloadLink());
    }

    public void startDownload(final Movie movie) {
        // A movie already marked as downloading is ignored, so a repeated request does not start a
        // second job.
        if (movie.isDownloading()) {
            return;
        }
        checkInitDownloadLib();
        // This same service runs the follow-up insert, subtitle and poster work once the download
        // has started.
        ExecutorService service = Executors.newCachedThreadPool();
        service.execute(() -> {
            String link = movie.getDownloadLink();
            // getFileDownload does disk or MediaStore work, so it runs off the main thread; null
            // means no file could be prepared and is reported as an error for the link.
            File file = getFileDownload(movie);
            if (file == null) {
                movie.setDownloading(false);
                DownloadListenerInstance.getInstance().notifyError(movie.getDownloadLink());
                return;
            }
            mainExecutor.execute(() -> {
                // If no cache was loaded yet, a new list is started with this movie; otherwise the
                // movie is prepended so the newest download is first.
                if (listMovieDownload == null) {
                    listMovieDownload = new ArrayList<>();
                    listMovieDownload.add(movie);
                } else {
                    listMovieDownload.add(0, movie);
                }
                movie.setDownloading(true);
                // Marks that this session has a live PRDownloader job with listeners attached;
                // resumeDownload checks it to choose between resuming by id and calling
                // downloadAgain.
                movie.setInitDownloadListener(true);
                // The id returned by start() is stored on the movie; pause, resume and delete
                // address the job through it.
                movie.setIdDownload(
                        PRDownloader.download(link, file.getParent(), file.getName())
                                .build()

                                .setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onProgress(Progress progress) {
                                        // Size is filled from the first progress event's
                                        // totalBytes and saved once, so later events skip the
                                        // database.
                                        if (movie.getSize() == null) {
                                            movie.setSize(FileHelper.formatFileSize(progress.totalBytes));
                                            ExecutorService executorService = Executors.newCachedThreadPool();
                                            executorService.execute(() -> {
                                                filmDataSource.updateMovieDownload(movie);
                                            });
                                        }
                                        // Whole-number percent computed in long math before the
                                        // int cast: 250 of 1000 bytes gives 250*100/1000 = 25.
                                        // Multiplying first keeps the precision.
                                        movie.setProgress((int) (progress.currentBytes * 100 / progress.totalBytes));
                                        DownloadListenerInstance.getInstance().notifyProgress(movie.getDownloadLink(), movie.getProgress());
                                    }
                                })
                                .start(new OnDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        downloadCompleted(movie);
                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {
                                        movie.setDownloading(false);
                                        DownloadListenerInstance.getInstance().notifyError(movie.getDownloadLink());
                                    }
                                }));

                // The local path is set before the insert below, so the saved row points at the
                // target file.
                movie.setLocalPath(file.getAbsolutePath());
                service.execute(() -> {
                    List<OriginalPath> listOriginalPath = movie.getOriginalPath();
                    // Subtitles come only from the first OriginalPath, and downloadSub reads them
                    // before the resolutions are cleared.
                    if (listOriginalPath != null && !listOriginalPath.isEmpty() && listOriginalPath.get(0) != null) {
                        downloadSub(movie);
                        listOriginalPath.get(0).setListResolution(null); // xóa danh sách resolution ra khỏi bản mẫu
                    }
                    // The row is inserted here; the subtitle and poster callbacks later save this
                    // same movie again with their local paths.
                    filmDataSource.insertMovieDownload(movie);
                    loadBitmapDownloadFilm(movie);
                });
            });
        });
    }

    public void downloadAgain(Movie movie) {
        // Restarts the job into the file already recorded in localPath, which must be non-null
        // because new File(null) throws NullPointerException. The listeners behave the same as in
        // startDownload.
        checkInitDownloadLib();
        movie.setDownloading(true);
        File file = new File(movie.getLocalPath());
        PRDownloader.download(movie.getDownloadLink(), file.getParent(), file.getName())
                .build()

                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        if (movie.getSize() == null) {
                            movie.setSize(FileHelper.formatFileSize(progress.totalBytes));
                            ExecutorService executorService = Executors.newCachedThreadPool();
                            executorService.execute(() -> {
                                filmDataSource.updateMovieDownload(movie);
                            });
                        }
                        movie.setProgress((int) (progress.currentBytes * 100 / progress.totalBytes));
                        DownloadListenerInstance.getInstance().notifyProgress(movie.getDownloadLink(), movie.getProgress());
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadCompleted(movie);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        movie.setDownloading(false);
                        DownloadListenerInstance.getInstance().notifyError(movie.getDownloadLink());
                    }
                });
    }

    // lưu subtitle
    private void downloadSub(Movie movie) {
        // Returns when the first original path has no subtitles; startDownload has already checked
        // that this first entry is non-null.
        if (movie.getOriginalPath().get(0).getSubtitles() == null || movie.getOriginalPath().get(0).getSubtitles().isEmpty()) {
            return;
        }
        // All subtitles share one folder; if mkdirs cannot create it, no subtitle is downloaded.
        File fileDirs = new File(Config.Storage.REENG_STORAGE_FOLDER + "/Subtitles");
        if (!fileDirs.exists()) {
            fileDirs.mkdirs();
            if (!fileDirs.exists()) {
                return;
            }
        }
        for (Subtitle subtitle : movie.getOriginalPath().get(0).getSubtitles()) {
            String extensionFile = FileHelper.getExtensionFile(subtitle.getSubtitles());
            // The name joins movie name, language and the current millis, then converts it to
            // ASCII with spaces turned into underscores, so the same movie and language downloaded
            // twice get different files.
            String fileName = TextHelper.getInstant().convertUnicodeToAscci(movie.getName() + "_" + subtitle.getSubLanguage() + "_"+ System.currentTimeMillis()).replaceAll(" ", "_");

            PRDownloader.download(subtitle.getSubtitles(), fileDirs.getAbsolutePath(), fileName + "." + extensionFile)
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The local subtitle list is created on the first finished file; each
                            // finished subtitle is appended and the whole movie is saved again.
                            if (movie.getListSubtitleLocal() == null) {
                                movie.setListSubtitleLocal(new ArrayList<>());
                            }
                            Subtitle subtitle1 = new Subtitle(fileDirs.getAbsolutePath() + "/" + fileName + "." + extensionFile, subtitle.getSubLanguage(), subtitle.getTitle());
                            movie.getListSubtitleLocal().add(subtitle1);

                            ExecutorService executorService = Executors.newCachedThreadPool();
                            executorService.execute(() -> {
                                filmDataSource.updateMovieDownload(movie);
                            });
                        }

                        // A failed subtitle download is dropped without notice, and the movie
                        // download carries on.
                        @Override
                        public void onError(com.downloader.Error error) {}
                    });
        }
    }

    // lấy ảnh poster lưu xuống máy
    private void loadBitmapDownloadFilm(Movie movie) {
        // Glide loads the poster with the application context, so the load is not tied to an
        // activity; onResourceReady writes it to disk and saves the local path.
        Glide.with(app)
                .asBitmap()
                .load(movie.getPosterPath())
                .into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The file name is the current millis followed by the ASCII movie
                                // name, with no extension.
                                String path = saveBitmap(resource, System.currentTimeMillis() + TextHelper.getInstant().convertUnicodeToAscci(movie.getName()));
                                if (path != null) {
                                    Log.d(TAG, path);
                                    movie.setPosterPathLocal(path);

                                    ExecutorService executorService = Executors.newCachedThreadPool();
                                    executorService.execute(() -> {
                                        filmDataSource.updateMovieDownload(movie);
                                    });
                                }
                            }
                        }
                );
    }

    public void resumeDownload(Movie movie) {
        checkInitDownloadLib();
        // With a live job from this session, the download is resumed by its stored id; otherwise
        // it starts over through downloadAgain using the saved local path.
        if (movie.isInitDownloadListener()) {
            movie.setDownloading(true);
            PRDownloader.resume(movie.getIdDownload());
        } else {
            downloadAgain(movie);
        }
    }

    public void pauseDownload(Movie movie) {
        checkInitDownloadLib();
        // The flag is cleared before pausing so anything reading isDownloading sees the paused
        // state at once.
        movie.setDownloading(false);
        PRDownloader.pause(movie.getIdDownload());
    }

    private void checkInitDownloadLib() {
        if (!isInit) {
            // With the database enabled, PRDownloader keeps the state of partial downloads so they
            // can be resumed; read and connect timeouts are 60000 ms each.
            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                    .setDatabaseEnabled(true)
                    .setReadTimeout(60000)
                    .setConnectTimeout(60000)
                    .build();
            isInit = true;
            final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            PRDownloader.initialize(app, config);
        }
    }

    public void deleteMovieDownload(Movie movie) {
        checkInitDownloadLib();
        // The PRDownloader job is cancelled only while the movie is marked as downloading.
        if (movie.isDownloading()) {
            PRDownloader.cancel(movie.getIdDownload());
        }
        movie.setDownloading(false);
        // Expects the cache to be loaded, since a null list would throw here; removal matches
        // through Movie.equals.
        listMovieDownload.remove(movie);
        ExecutorService executorService = Executors.newCachedThreadPool();
        // The database row, the video file and each local subtitle file are deleted on a worker
        // thread; any step is skipped when its path or list is null.
        executorService.execute(() -> {
            filmDataSource.deleteMovie(movie.getId());
            if (movie.getLocalPath() != null) {
                FileHelper.deleteFile(app, movie.getLocalPath());
            }
            if (movie.getListSubtitleLocal() != null) {
                for (Subtitle subtitle : movie.getListSubtitleLocal()) {
                    FileHelper.deleteFile(app, subtitle.getSubtitles());
                }
            }
        });
    }

    private File getFileDownload(Movie movie) {
        // On Android 11 (API 30) and later, a MediaStore video entry under Movies/MyID is inserted
        // and its content Uri turned into a file path. If that insert returns null, or on older
        // versions, the path is built in the public Movies/MyID folder. For example, an extension
        // of mp4 gives the MIME type video/mp4.
        String extensionFile = FileHelper.getExtensionFile(movie.getDownloadLink());
        String fileName = TextHelper.getInstant().convertUnicodeToAscci(movie.getName()).replaceAll(" ", "_");

        String targetDir = Environment.DIRECTORY_MOVIES + "/MyID";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/" + extensionFile);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, targetDir);
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            Uri uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            Uri insert = app.getContentResolver().insert(uri, values);
            if (insert != null) {
                return new File(FileHelper.getDataColumn(app.getApplicationContext(), insert, null, null));
            } else {
                File fileDirs = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/MyID");
                if (!fileDirs.exists()) {
                    if (!fileDirs.mkdirs()) {
                        return null;
                    }
                }
                // An existing file with the same name is deleted and recreated empty, so a new
                // download never mixes with old data; null is returned if creation fails.
                File file = new File(fileDirs.getAbsolutePath(), fileName + "." + extensionFile);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                return file;
            }
        } else {
            File fileDirs = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/MyID");
            if (!fileDirs.exists()) {
                if (!fileDirs.mkdirs()) {
                    return null;
                }
            }
            // Same prepare-empty-file steps as the fallback above, used before Android 11.
            File file = new File(fileDirs.getAbsolutePath(), fileName + "." + extensionFile);
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return file;
        }
    }

    private String saveBitmap(Bitmap bmp, String fileName) {
        String path = null;
        // Writes the bitmap as JPEG at quality 100 into the MyID Images folder, which is not
        // created here, and returns the absolute path.
        try {
            String folder = Config.Storage.REENG_STORAGE_FOLDER + "/MyID Images";

            File filePath = new File(folder, fileName);
            path = filePath.getAbsolutePath();
            OutputStream out = new FileOutputStream(filePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        return path;
    }

    public void getMovieDownload(CallbackListDownload callback) {
        // A cached list is returned at once. Otherwise the database load goes to a pool and get()
        // blocks the calling thread until it finishes, so the callback runs on the caller's thread
        // either way. If the load fails or the thread is interrupted, the callback is not called.
        if (listMovieDownload != null) {
            callback.onLoadSuccess(listMovieDownload);
        } else {
            Future<ArrayList<Movie>> listFuture = Executors.newCachedThreadPool().submit(() -> filmDataSource.getAllMovieDownload());
            try {
                listMovieDownload = listFuture.get();
                callback.onLoadSuccess(listMovieDownload);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the stored Movie when the id is found, or null.
     */
    public interface CheckMovieDownloadedListener {
        void onDownload(Movie movieNew);
    }


}
