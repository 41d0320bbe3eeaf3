/*
 * Downloads lyric text from a URL off the main thread and passes it to a lyric player fragment
 * that is held only weakly. onPreExecute clears the fragment's lyric, doInBackground reads the URL
 * line by line into one string, and onPostExecute loads that text into the lyric view and hides
 * the content view.
 */
package com.jalrolix.mocha.module.keeng.widget.lyric;

import android.os.AsyncTask;
import android.view.View;

import com.jalrolix.mocha.module.keeng.fragment.player.LyricPlayerFragment;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class LoadLyric extends AsyncTask<String, Integer, String> {
    private String TAG = "LoadLyric";
    /**
     * Weak, so the task does not keep a closed fragment alive; each callback skips its work when
     * get() returns null.
     */
    WeakReference<LyricPlayerFragment> mFragment;

    public LoadLyric(LyricPlayerFragment fragment) {
        mFragment = new WeakReference<>(fragment);
    }

    // Runs the task on the thread pool executor so it does not wait behind other tasks.
    public <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params) {
        // Only a task that is currently running is refused, and the check is on the task passed
        // in, which need not be this one.
        if (task.getStatus() != AsyncTask.Status.RUNNING) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            Log.e(TAG, "task is running");
        }
    }

    @Override
    protected void onPreExecute() {
        if (mFragment != null) {
            LyricPlayerFragment fragment = mFragment.get();
            if (fragment != null) {
                // Empty text clears any earlier lyric while the new one downloads.
                fragment.normalAndSetLyric("");
            }
        }
    }

    @Override
    protected String doInBackground(String... arg0) {
        StringBuilder builder = new StringBuilder();
        try {
            // Only the first parameter is used, as the lyric URL.
            URL url = new URL(arg0[0]);
            InputStream inputStream = url.openStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
                // Each line is rejoined with a single newline, whatever line ending it had,
                // including the last line.
                builder.append("\n");
            }
            bufferedReader.close();
            inputStream.close();
        } catch (MalformedURLException e) {
            // On any failure the text read so far, possibly empty, is still returned and loaded
            // into the view.
            CrashUtils.logCrash(TAG, e);
        } catch (FileNotFoundException e) {
            CrashUtils.logCrash(TAG, e);
        } catch (IOException e1) {
            CrashUtils.logCrash(TAG, e1);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
        return builder.toString();
    }

    @Override
    protected void onPostExecute(String result) {
        if (mFragment != null) {
            LyricPlayerFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            LrcView lrcView = fragment.getLyricView();
            if (lrcView != null) {
                lrcView.setVisibility(View.VISIBLE);
                lrcView.loadLrc(result);
            }
            View tvContent = fragment.getTvContent();
            if (tvContent != null) {
                tvContent.setVisibility(View.GONE);
            }
        }
    }
}
