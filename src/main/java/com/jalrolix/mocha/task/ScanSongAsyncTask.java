/*
 * Builds a list of local mp3 songs off the UI thread. It first asks MediaStore for music files
 * ending in .mp3. If that gives any, it adds them and then walks the Zing MP3 folder. Otherwise it
 * walks the whole external storage root. Every found file goes through addSongToList, which reads
 * its title and artist tags, adds it to mSongList and publishes the running count. The listener
 * hears onScanStart with progress 0, then each count, then onScanFinish with the list.
 */
package com.jalrolix.mocha.task;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.LocalSongInfo;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanSongAsyncTask extends AsyncTask<Void, Integer, ArrayList<LocalSongInfo>> {
    private static final String TAG = ScanSongAsyncTask.class.getSimpleName();
    private ScanSongInterface mListener;
    private String mp3Pattern = ".mp3";
    /**
     * Running count of songs added, published after each one, so progress values are 1, 2, 3 and
     * so on.
     */
    private int mTotalFileScanned = 0;
    /**
     * Built when the task object is created, from the external storage root plus "/".
     */
    private final String MEDIA_PATH = Environment.getExternalStorageDirectory().getPath() + "/";
    private final String ZING_MP3_PATH = MEDIA_PATH + "/Zing MP3/";
    /**
     * Filled by addSongToList during the scan. The same list is returned by getPlayList and passed
     * to onScanFinish.
     */
    private ArrayList<LocalSongInfo> mSongList = new ArrayList<>();
    private ApplicationController mApplication;

    public ScanSongAsyncTask(ScanSongInterface listener, ApplicationController app) {
        this.mListener = listener;
        this.mApplication = app;
    }

    @Override
    protected ArrayList<LocalSongInfo> doInBackground(Void... voids) {
        //UPDATE START SCANNING TO PUBLIC PROGRESS
        publishProgress(0);
        return getPlayList();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Only the initial 0 from doInBackground reaches this branch, since later counts start at
        // 1.
        if (values[0] <= 0) {
            mListener.onScanStart();
        }
        mListener.onScanProgress(values[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<LocalSongInfo> songList) {
        super.onPostExecute(songList);
        // Passes the field, which is the same list object that doInBackground returned.
        mListener.onScanFinish(mSongList);
    }

    /**
     * Create song list on a device
     */
    public ArrayList<LocalSongInfo> getPlayList() {
        Log.d(TAG, "getPlayList: " + MEDIA_PATH);
        long start = System.currentTimeMillis();
        // Null, which means no application or a query exception, and an empty list both lead to
        // the full-storage walk below.
        List<String> paths = getAudioListFromDevice();
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                File file = new File(path);
                // Hidden files listed by MediaStore are skipped.
                if (!file.isHidden()) {
                    addSongToList(file);
                }
            }

            if (ZING_MP3_PATH != null) {
                // listFiles returns null if the folder is missing or unreadable, and the check
                // below then skips it.
                File[] zingList = (new File(ZING_MP3_PATH)).listFiles();
                if (zingList != null && zingList.length > 0) {
                    for (File file : zingList) {
                        if (file.isDirectory() && !file.isHidden()) {
                            scanDirectory(file);
                        } else {
                            addSongToList(file);
                        }
                    }
                }
            }
        } else {
            if (MEDIA_PATH != null) {
                // Fallback walks every non-hidden folder under the storage root, which can take
                // far longer than the MediaStore query.
                File[] musicList = (new File(MEDIA_PATH)).listFiles();
                if (musicList != null && musicList.length > 0) {
                    for (File file : musicList) {
                        if (file.isDirectory() && !file.isHidden()) {
                            scanDirectory(file);
                        } else {
                            addSongToList(file);
                        }
                    }
                }
            }
        }
        Log.d(TAG, "getPlayList take: " + (System.currentTimeMillis() - start));
        return mSongList;
    }

    /*
     * Recursively add the mp3 files found in a directory
     */
    private void scanDirectory(File directory) {
        if (directory != null) {
            File[] fList = directory.listFiles();
            if (fList != null && fList.length > 0) {
                for (File file : fList) {
                    // Hidden directories are not entered. Everything else, including hidden files,
                    // is left to addSongToList's name and size filter.
                    if (file.isDirectory() && !file.isHidden()) {
                        scanDirectory(file);
                    } else {
                        addSongToList(file);
                    }
                }
            }
        }
    }

    private boolean isFolderWithMusic(String directoryPath) {
        Log.d(TAG, "isFolderWithMusic:-directoryPath: " + directoryPath);
        long start = System.currentTimeMillis();
        String[] projection = {MediaStore.Audio.Media.IS_MUSIC};
        String selection = MediaStore.Audio.Media.DATA + " like ?";
        String[] selectionArgs = {"%" + directoryPath + "/%"};
        Cursor cursor = mApplication.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor != null) {
            boolean isMusic = cursor.moveToFirst();
            cursor.close();
            return isMusic;
        } else {
            Log.d(TAG, "isFolderWithMusic take: " + (System.currentTimeMillis() - start));
            return false;
        }
    }

    /*
     * Check file has format ".mp3" or not
     * if it is a mp3 file then add to list
     */
    private void addSongToList(File file) {
        // The match is case-sensitive, so "a.MP3" is ignored. Empty files are ignored too.
        if (file.getName().endsWith(mp3Pattern) && file.length() > 0) {
            try {
                // remove ".mp3" from file name
                String fileName = file.getName().substring(0, file.getName().length() - 4);
                String songTitle = "";
                String songArtist = "";

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(file.getCanonicalPath());
                    songArtist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                    songTitle = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                } finally {
                    // Released in finally, so a file the retriever cannot read still frees it
                    // before the outer catch logs the error and skips that file.
                    mediaMetadataRetriever.release();
                }

                // A missing title tag falls back to the file name without its extension, and a
                // missing artist tag becomes an empty string.
                if (TextUtils.isEmpty(songTitle)) {
                    songTitle = fileName;
                }
                if (TextUtils.isEmpty(songArtist)) {
                    songArtist = "";
                }

                LocalSongInfo song = new LocalSongInfo(songTitle, "", file.getCanonicalPath(), songArtist, file.length());
                mSongList.add(song);
                // Runs only after a successful add, so files that fail do not move the count.
                publishProgress(++mTotalFileScanned);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    public interface ScanSongInterface {
        void onScanStart();

        void onScanProgress(int progress);

        void onScanFinish(ArrayList<LocalSongInfo> list);
    }


    /**
     * get list song from device
     */
    public List<String> getAudioListFromDevice() {
        Cursor cursor = null;
        try {
            // Without an application there is no ContentResolver, and null sends getPlayList to
            // its fallback.
            if (mApplication == null) {
                return null;
            }
            List<String> paths = new ArrayList<>();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.Media.DATA};
            // Only rows flagged as music whose path ends in .mp3, sorted by path.
            String selection = MediaStore.Audio.Media.IS_MUSIC + "=1 AND "
                    + MediaStore.Audio.Media.DATA + " LIKE ? ";
            String sortOrder = MediaStore.Audio.Media.DATA + " COLLATE LOCALIZED ASC";

            cursor = mApplication.getContentResolver().query(
                    uri,
                    projection,
                    selection,
                    new String[]{"%.mp3"},
                    sortOrder
            );
            if (cursor != null && !cursor.isClosed()) {
                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Audio.Media.DATA));
                    // Rows with an empty path are dropped.
                    if (!TextUtils.isEmpty(filePath)) {
                        paths.add(filePath);
                    }
                }
            }
            return paths;
        } catch (Exception e) {
            Log.e(TAG, "getAudioListFromDevice happen an exception: ", e);
            // Any query failure returns null; the finally block still closes the cursor.
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
