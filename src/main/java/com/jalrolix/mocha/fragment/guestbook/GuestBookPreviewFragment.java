/*
 * Shows a guest-book preview as a picture pager that auto-advances, plays background music and has
 * a footer to go back, save, vote on or share the current page. When the view is created, the book
 * is taken from GuestBookHelper's current editor book. Its pages feed BookPreviewAdapter, a Timer
 * advances the pager every five seconds, and a MediaPlayer streams the book's song once it is
 * prepared. Vote state lives in isVoted and totalVote. These come from the arguments and are
 * fetched from the server when totalVote is negative. Save and share each download the page
 * preview on a background AsyncTask, and the lifecycle callbacks stop and restart paging and
 * release the music.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookPreviewActivity;
import com.jalrolix.mocha.adapter.guestbook.BookPreviewAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.Page;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GuestBookPreviewFragment extends Fragment
        implements View.OnClickListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = GuestBookPreviewFragment.class.getSimpleName();
    /**
     * Set by a cast in onAttach, so the host activity must be a GuestBookPreviewActivity or
     * attaching throws ClassCastException.
     */
    private GuestBookPreviewActivity mParentActivity;
    private ChangePageTimerTask mChangePageTask;
    private BookPreviewAdapter mAdapter;
    private ApplicationController mApplication;
    private ReengViewPager mViewPager;
    private ImageView mImgMute, mImgFooterVote;
    private TextView mTvwFooterVote;
    private View mViewFooterBack, mViewFooterSave, mViewFooterVote, mViewFooterShare;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * fragment; it is used only for the delayed exit when no book is loaded.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer;
    private String bookId;
    private Resources mRes;
    private Book currentBook;
    private GuestBookHelper mGuestBookHelper;
    private ArrayList<Page> listPages;
    /**
     * mCurrentPos is written on both the UI thread and the Timer thread. mListSize stays 0 until
     * setAdapter runs, which keeps auto paging off when no book was loaded.
     */
    private int mCurrentPos, mListSize;
    /**
     * pageSwipeManual marks a user drag, so onPageSelected restarts the timer only after a swipe
     * and not after timer-driven or programmatic page changes.
     */
    private boolean pageSwipeManual = false, isMute = false;
    /**
     * -1 means the vote data is not known yet; isVoted equal to 1 means the user has already
     * voted.
     */
    private int isVoted = -1, totalVote = -1;

    private SavePageAsyncTask savePageAsyncTask;
    private SharePageAsyncTask sharePageAsyncTask;
    private GuestBookHelper.GetVoteDetailListener getVoteDetailListener = new GuestBookHelper.GetVoteDetailListener() {
        @Override
        public void onSuccess(int voteCount, int isVoted) {
            // Stores the server values in the outer fields, then redraws the footer, which also
            // re-enables the vote button.
            GuestBookPreviewFragment.this.isVoted = isVoted;
            GuestBookPreviewFragment.this.totalVote = voteCount;
            drawVoteDetail();
        }

        @Override
        public void onError(int errorCode) {
            // drawVoteDetail is not called here, so the vote button stays disabled with the "0"
            // label set in drawDetail.
            mParentActivity.showToast(R.string.request_send_error);
        }
    };

    public static GuestBookPreviewFragment newInstance() {
        GuestBookPreviewFragment guestBookPreviewFragment = new GuestBookPreviewFragment();
        Bundle args = new Bundle();
        // Both values are -1, so drawDetail will disable the vote button and request the vote
        // detail from the server.
        args.putInt("vote_detail_voted", -1);
        args.putInt("vote_detail_total_vote", -1);
        guestBookPreviewFragment.setArguments(args);
        return guestBookPreviewFragment;
    }

    public static GuestBookPreviewFragment newInstance(int isVote, int totalVote) {
        GuestBookPreviewFragment guestBookPreviewFragment = new GuestBookPreviewFragment();
        Bundle args = new Bundle();
        // A non-negative totalVote lets drawDetail draw the footer straight away without a
        // request.
        args.putInt("vote_detail_voted", isVote);
        args.putInt("vote_detail_total_vote", totalVote);
        guestBookPreviewFragment.setArguments(args);
        return guestBookPreviewFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = (GuestBookPreviewActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        // Both the audio manager and the resources come from the application context rather than
        // the activity.
        audioManager = (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
        mRes = mApplication.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_guest_book_preview, container, false);
        // Views must be found before getDataAnDraw, because playMusic and drawDetail write to the
        // mute icon, the pager and the footer.
        findComponentViews(rootView, container, inflater);
        mParentActivity.getToolBarView().setVisibility(View.GONE);
        getDataAnDraw(savedInstanceState);
        setViewListener();
        return rootView;
    }

    @Override
    public void onResume() {
        // The timer restarts from whatever page the pager shows. On first creation onCreateView
        // has already run setAdapter, so mListSize is known here.
        startTimerChangePage();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only book_id is written, so on recreation the vote keys read in getDataAnDraw fall back
        // to -1 and the vote detail is requested again.
        outState.putString("book_id", bookId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        stopTimerChangePage();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pending vote requests are cancelled by tag before the views go away, because their
        // listeners redraw footer views.
        mGuestBookHelper.cancelRequest("getVoteDetail");
        mGuestBookHelper.cancelRequest("vote");
        releaseMusic();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // cancel(true) asks a running task to stop; AsyncTask then skips onPostExecute, so a
        // cancelled task does not touch the detached activity.
        if (savePageAsyncTask != null) {
            savePageAsyncTask.cancel(true);
            savePageAsyncTask = null;
        }
        if (sharePageAsyncTask != null) {
            sharePageAsyncTask.cancel(true);
            sharePageAsyncTask = null;
        }
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guest_book_footer_preview_back:
                mParentActivity.onBackPressed();
                break;
            case R.id.guest_book_footer_preview_save:
                Log.d(TAG, "click save preview: " + mViewPager.getCurrentItem());
                // The page index comes from the pager's current item, which matches positions in
                // listPages because the adapter was built from that list.
                handleSavePage(listPages.get(mViewPager.getCurrentItem()));
                break;
            case R.id.guest_book_footer_preview_vote:
                handleVote();
                break;
            case R.id.guest_book_footer_preview_share:
                handleSharePage(listPages.get(mViewPager.getCurrentItem()));
                break;
            case R.id.guest_book_preview_image_mute:
                if (isMute) {
                    unMute();
                } else {
                    mute();
                }
                break;
        }
    }

    private void getDataAnDraw(Bundle savedInstanceState) {
        // Saved state takes precedence over arguments. For example, a restored fragment ignores
        // the counts passed to newInstance(int, int).
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("book_id");
            isVoted = savedInstanceState.getInt("vote_detail_voted", -1);
            totalVote = savedInstanceState.getInt("vote_detail_total_vote", -1);
        } else if (getArguments() != null) {
            isVoted = getArguments().getInt("vote_detail_voted", -1);
            totalVote = getArguments().getInt("vote_detail_total_vote", -1);
        }
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        currentBook = mGuestBookHelper.getCurrentBookEditor();
        if (currentBook != null) {
            // The id of the current editor book replaces any restored bookId, so the restored
            // value only matters when no book is loaded.
            bookId = currentBook.getId();
            playMusic();
            drawDetail();
        } else {
            mParentActivity.showToast(R.string.request_send_error);
            // Without a book, the toast is shown and the fragment backs out after 1000 ms through
            // mHandler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mParentActivity.onBackPressed();
                }
            }, 1000);

        }
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mImgMute = (ImageView) rootView.findViewById(R.id.guest_book_preview_image_mute);
        mViewPager = (ReengViewPager) rootView.findViewById(R.id.guest_book_preview_image_viewpager);
        View viewFooter = rootView.findViewById(R.id.guest_book_preview_image_footer);
        mViewFooterBack = viewFooter.findViewById(R.id.guest_book_footer_preview_back);
        mViewFooterSave = viewFooter.findViewById(R.id.guest_book_footer_preview_save);
        mViewFooterVote = viewFooter.findViewById(R.id.guest_book_footer_preview_vote);
        mViewFooterShare = viewFooter.findViewById(R.id.guest_book_footer_preview_share);
        mTvwFooterVote = (TextView) viewFooter.findViewById(R.id.guest_book_footer_preview_vote_text);
        mImgFooterVote = (ImageView) viewFooter.findViewById(R.id.guest_book_footer_preview_vote_icon);
    }

    private void setViewListener() {
        mViewFooterBack.setOnClickListener(this);
        mViewFooterSave.setOnClickListener(this);
        mViewFooterVote.setOnClickListener(this);
        mViewFooterShare.setOnClickListener(this);
        mImgMute.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A programmatic page change without a prior drag leaves the flag false, so the
                // timer and mCurrentPos are left as they are.
                if (pageSwipeManual) {
                    Log.d(TAG, "onPageSelected");
                    pageSwipeManual = false;
                    // The swiped-to page becomes the new start, and the restarted timer waits a
                    // full five seconds before moving on.
                    mCurrentPos = position;
                    startTimerChangePage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the start of a drag sets the flag; the page selection that follows consumes
                // it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pageSwipeManual = true;
                }
            }
        });
    }

    private void drawDetail() {
        setAdapter();
        drawStateMute();
        // A negative count means the data is unknown. The button is disabled and greyed until the
        // request's listener calls drawVoteDetail.
        if (totalVote < 0) {
            mViewFooterVote.setEnabled(false);
            mImgFooterVote.setColorFilter(ContextCompat.getColor(mApplication, R.color.onmedia_bg_button));
            mTvwFooterVote.setText("0");
            mGuestBookHelper.requestVoteDetail(bookId, getVoteDetailListener);
        } else {
            drawVoteDetail();
        }
    }

    private void drawVoteDetail() {
        mViewFooterVote.setEnabled(true);

        // A negative count is shown as 0 instead of -1.
        if (totalVote >= 0) {
            mTvwFooterVote.setText(String.valueOf(totalVote));
        } else {
            mTvwFooterVote.setText("0");
        }

        // Only the value 1 gets the voted colour; -1 and 0 both show the neutral colour.
        if (isVoted == 1) {
            mImgFooterVote.setColorFilter(ContextCompat.getColor(mApplication, R.color.guest_book_vote));
        } else {
            mImgFooterVote.setColorFilter(ContextCompat.getColor(mApplication, R.color.onmedia_bg_button));
        }

    }


    private void setAdapter() {
        // The adapter shares this list with onClick, which reads pages from it by pager position.
        listPages = currentBook.getPages();

        mListSize = listPages.size();
        mAdapter = new BookPreviewAdapter(mApplication, listPages);
        mViewPager.setAdapter(mAdapter);
        // The pager is reset to the first page before the timer starts, because
        // startTimerChangePage copies the pager's current item into mCurrentPos.
        mViewPager.setCurrentItem(0);
        // Keeps two pages on each side of the current one alive, so the automatic smooth scroll
        // does not rebuild neighbouring pages.
        mViewPager.setOffscreenPageLimit(2);
        startTimerChangePage();
    }

    private void drawStateMute() {
        if (isMute) {
            mImgMute.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_music_mute);
        } else {
            mImgMute.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_music_unmute);
        }
    }

    private void startTimerChangePage() {
        // Stopping first ensures only one Timer runs. Stopping also nulls the task, so a fresh
        // TimerTask is made each time, since a cancelled TimerTask cannot be scheduled again.
        stopTimerChangePage();
        // auto paging only makes sense with at least two pages
        if (mListSize < 2) return;
        if (mChangePageTask == null)
            mChangePageTask = new ChangePageTimerTask();
        mTimer = new Timer();
        mCurrentPos = mViewPager.getCurrentItem();
        // The first advance comes 5000 ms after scheduling, then every 5000 ms after that, running
        // on the Timer's own thread.
        mTimer.schedule(mChangePageTask, 5000L, 5000L);
    }

    private void stopTimerChangePage() {
        // Both the task and the timer are cancelled and cleared, so a later start builds new ones.
        if (mChangePageTask != null) {
            mChangePageTask.cancel();
            mChangePageTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void handleSharePage(Page page) {
        // A tap while a share is running cancels the earlier task, so only the latest page is
        // shared.
        if (sharePageAsyncTask != null) {
            sharePageAsyncTask.cancel(true);
            sharePageAsyncTask = null;
        }

        sharePageAsyncTask = new SharePageAsyncTask(page);
        sharePageAsyncTask.execute();
    }

    private void handleSavePage(Page page) {
        // The same replace-the-running-task rule as sharing applies, so repeated taps save only
        // the latest page.
        if (savePageAsyncTask != null) {
            savePageAsyncTask.cancel(true);
            savePageAsyncTask = null;
        }

        savePageAsyncTask = new SavePageAsyncTask(page);
        savePageAsyncTask.execute();
    }

    private void handleVote() {
        // An existing vote only shows a toast, so no second request is sent.
        if (isVoted == 1) {
            mParentActivity.showToast(R.string.guest_book_you_voted);
        } else {
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            mGuestBookHelper.requestVoteBook(bookId, new GuestBookHelper.UpdateStateListener() {
                @Override
                public void onSuccess() {
                    mParentActivity.hideLoadingDialog();
                    isVoted = 1;
                    ++totalVote;
                    drawVoteDetail();
                }

                @Override
                public void onError(int errorCode) {
                    // On failure isVoted and totalVote are left unchanged, so the user can try
                    // again.
                    mParentActivity.hideLoadingDialog();
                    mParentActivity.showToast(R.string.request_send_error);
                }
            });
        }
    }

    /**
     * Downloads the current page preview on a background thread and stores it in the gallery; a
     * false result leads to an error toast.
     */
    private class SavePageAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private Page page;

        public SavePageAsyncTask(Page page) {
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result = false;
            // An empty preview path skips the download and returns false.
            if (!TextUtils.isEmpty(page.getPreview())) {
                String url = UrlConfigHelper.getInstance(mApplication).getConfigGuestBookUrl(page.getPreview());
                Bitmap download = ImageLoaderManager.getInstance(mApplication)
                        .loadGuestBookPreviewSync(url);
                if (download != null) {
                    result = true;
                    // The file name carries the current time in milliseconds, such as
                    // memory_<millis>.jpg, so repeated saves get different names.
                    String fileName = "memory_" + System.currentTimeMillis() + ".jpg";
                    ImageHelper.saveBitmapToGallery(
                            mParentActivity, // Context
                            fileName, // Name
                            download, // Bitmap
                            mApplication // ApplicationController
                    );
                    // The bitmap is recycled right after it is saved, because nothing else holds
                    // it.
                    download.recycle();
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Hides the dialog opened in onPreExecute, whatever the result.
            mParentActivity.hideLoadingDialog();
            if (!result) {
                mParentActivity.showToast(R.string.request_send_error);
            }
        }
    }

    /**
     * Does the same download as SavePageAsyncTask but passes the bitmap to the activity's
     * shareImageFacebook with a localised title, still on the background thread.
     */
    private class SharePageAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private Page page;

        public SharePageAsyncTask(Page page) {
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            mParentActivity.showLoadingDialog(null, R.string.waiting);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result = false;
            if (!TextUtils.isEmpty(page.getPreview())) {
                String url = UrlConfigHelper.getInstance(mApplication).getConfigGuestBookUrl(page.getPreview());
                Bitmap download = ImageLoaderManager.getInstance(mApplication)
                        .loadGuestBookPreviewSync(url);
                if (download != null) {
                    result = true;
                    mParentActivity.shareImageFacebook(download,
                            mRes.getString(R.string.guest_book_share_facebook_title));
                    // Recycled as soon as shareImageFacebook returns, so that call must finish
                    // using the bitmap before it returns.
                    download.recycle();
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mParentActivity.hideLoadingDialog();
            if (!result) {
                mParentActivity.showToast(R.string.request_send_error);
            }
        }
    }

    private class ChangePageTimerTask extends TimerTask {

        @Override
        public void run() {
            Log.d(TAG, "ChangePageTimerTask");
            // The position wraps at the end of the list. With three pages, position 2 becomes 3,
            // which equals mListSize and resets to 0.
            if (mCurrentPos < mListSize) {
                mCurrentPos++;
            }
            if (mCurrentPos == mListSize) {
                mCurrentPos = 0;
            }
            // Timer callbacks normally run on the Timer thread, so the page change is posted to
            // the UI thread. The shared mCurrentPos is read when that post runs.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                mViewPager.setCurrentItem(mCurrentPos, true);
            } else {
                mParentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(mCurrentPos, true);

                    }
                });
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onCompletion");

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Audio focus is requested before playback starts, and the mute button appears only once
        // music is actually playing.
        Log.d(TAG, "onPrepared");
        requestAudioFocus();
        mediaPlayer.start();
        mImgMute.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        Log.e(TAG, "media player error " + i + " -i1 " + i1);
        // A playback error hides the mute button. Returning false leaves the error unhandled, so
        // MediaPlayer goes on to call onCompletion.
        mImgMute.setVisibility(View.GONE);
        return false;
    }

    /**
     * A transient focus loss pauses playback, a regained focus resumes a paused player, and a
     * permanent loss stops it.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                    Log.d(TAG, "OnAudioFocusChangeListener: " + focusChange);
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                            mediaPlayer.start();
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }
                }
            };

    private void mute() {
        // Both branches mute the device-wide music stream rather than only this player, so other
        // apps on that stream are affected too.
        if (Version.hasM()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
        isMute = true;
        drawStateMute();
    }

    /**
     * Reverses mute on the same stream with the same Version.hasM() split, then redraws the icon.
     */
    public void unMute() {
        if (Version.hasM()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        isMute = false;
        drawStateMute();
    }

    private void playMusic() {
        // The mute button stays hidden until onPrepared, and stays hidden for good when there is
        // no song.
        mImgMute.setVisibility(View.GONE);
        if (currentBook.getSong() == null || TextUtils.isEmpty(currentBook.getSong().getMediaUrl())) {
            Log.d(TAG, "song not found");
            return;
        }
        String url = currentBook.getSong().getMediaUrl();
        // A player that is already playing is stopped before the field is replaced by a new one.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        // Looping keeps the song repeating for as long as the preview is open.
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once, and playback starts in onPrepared. Any exception here
            // is only logged, which leaves the mute button hidden.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "IllegalArgumentException", e);
        } catch (IllegalStateException e) {
            Log.e(TAG, "IllegalStateException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }
    }

    private void releaseMusic() {
        // Because mute changed the global music stream, leaving while muted restores that stream
        // first.
        if (isMute) unMute();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The player is released and nulled, so the focus listener's null checks skip it from
            // then on.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mImgMute.setVisibility(View.GONE);
        releaseAudioFocus();
    }

    private void requestAudioFocus() {
        // Asks for lasting focus on the music stream, with afChangeListener reacting to later
        // focus changes.
        audioManager.requestAudioFocus(afChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
    }

    private void releaseAudioFocus() {
        // Marks the play music controller with setIsHuman(true) before giving up the focus
        // requested in requestAudioFocus.
        mApplication.getPlayMusicController().setIsHuman(true);
        audioManager.abandonAudioFocus(afChangeListener);

    }
}
