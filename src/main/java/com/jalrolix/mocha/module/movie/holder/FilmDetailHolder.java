/*
 * Drives the film detail panel for one Video: title, expandable description, like, comment and
 * view counts, publish time, rating and download state. Counts are shortened on a short-lived
 * thread pool and posted back to the creating thread through onNumberCompleted, which drops any
 * result whose id no longer matches the bound video. bindVideo must run before the action handlers
 * do anything, since they all depend on currentVideo. Like and save are toggled locally and
 * broadcast; comment, share, save, download and rating are forwarded to
 * OnItemVideoClickedListener. Movie-specific download and rating state is bound separately from a
 * Movie.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import per.wsj.library.AndRatingBar;

/**
 * It implements NumberCallback so that it can receive the results of its own numberToShorten
 * calls.
 */
public class FilmDetailHolder implements NumberCallback, LinkTextView.OnReadMoreListener, LinkTextView.OnLinkListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDescription)
    LinkTextView tvDescription;
    @BindView(R.id.frVideo)
    FrameLayout frVideo;
    private BaseSlidingFragmentActivity activity;
    @BindView(R.id.ivHear)
    AppCompatImageView ivHear;
    @BindView(R.id.ivSave)
    AppCompatImageView ivSave;
    @BindView(R.id.tvSaveStatus)
    AppCompatTextView tvSaveStatus;
    @BindView(R.id.tvNumberSeen)
    TextView tvNumberSeen;
    @BindView(R.id.tvNumberHear)
    TextView tvNumberHear;
    @BindView(R.id.tvNumberComment)
    TextView tvNumberComment;
    @BindView(R.id.llControllerShare)
    View llControllerShare;
    @BindView(R.id.tvNumberShare)
    TextView tvNumberShare;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.llControllerDownload)
    View viewDownload;
    @BindView(R.id.ivDownload)
    View imgDownload;
    @BindView(R.id.imgStop)
    AppCompatImageView imgPause;
    @BindView(R.id.viewProgress)
    View viewProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.llControllerSave)
    View llControllerSave;
    @BindView(R.id.llControllerHear)
    View llControllerHear;
    @BindView(R.id.llControllerComment)
    View llControllerComment;
    @BindView(R.id.viewOver)
    View viewOver;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tvRating)
    AppCompatTextView tvRating;
    @BindView(R.id.tvSuffixRating)
    View tvSuffixRating;
    @BindView(R.id.tvTotalRating)
    AppCompatTextView tvTotalRating;
    @BindView(R.id.frController)
    FrameLayout frController;
    @BindView(R.id.rec_film_info)
    RecyclerView recyclerFilmInfo;

    /**
     * Set only by bindVideo. Action handlers return early while it is null, and onNumberCompleted
     * compares each result's id against it.
     */
    private Video currentVideo;
    private boolean isSetRate = true;
    private OnItemVideoClickedListener onItemVideoClickedListener;

    public FilmDetailHolder(BaseSlidingFragmentActivity activity, View itemView) {
        // Binding must come first because the next lines dereference tvDescription and ratingBar,
        // which ButterKnife fills in here.
        ButterKnife.bind(this, itemView);
        tvDescription.setOnReadMoreListener(this);
        tvDescription.setOnLinkListener(this);
        this.activity = activity;
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user changes are rounded up to whole stars (0 becomes 1, 2.3 becomes 3).
                // The listener still receives the unrounded rating argument, so a touch at 2.3
                // shows 3 stars but reports 2.3.
                if (fromUser && onItemVideoClickedListener != null) {
                    if(ratingBar.getRating() == 0 ){
                        ratingBar.setRating(1);
                    } else {
                        ratingBar.setRating((int)Math.ceil(ratingBar.getRating()));
                    }
                    onItemVideoClickedListener.onRateMovie(rating);
                }
            }
        });
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Consuming ACTION_MOVE keeps the bar from handling drags. Down and up events
                // return false, so the bar still handles a tap and sets the rating.
                return (action == MotionEvent.ACTION_MOVE) ? true : false;
            }
        });
    }

    public interface OnItemVideoClickedListener {
        void onBtnCommentClicked(Video video);

        void onBtnSaveClicked(Video video);

        void onBtnShareClicked(Video video);

        void onClickDownload(Video video);

        void onRateMovie(float rate);
    }

    public void setOnItemVideoClickedListener(OnItemVideoClickedListener onItemVideoClickedListener) {
        this.onItemVideoClickedListener = onItemVideoClickedListener;
    }

    public ViewGroup getFrameVideo() {
        return frVideo;
    }

    /**
     * Formats the number on the executor, then posts the delivery to a Handler tied to the calling
     * thread's Looper, so callers need a thread with a Looper. Weak references keep pending tasks
     * from holding the view or callback alive. Both are checked before formatting and again before
     * delivery, and the result is silently dropped if either has been collected.
     */
    private static void numberToShorten(TextView textView, String id, long number, Executor executor, NumberCallback callback) {
        Handler handler = new Handler();
        final WeakReference<TextView> textViewRef = new WeakReference<>(textView);
        final WeakReference<NumberCallback> numberCallbackRef = new WeakReference<>(callback);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TextView textViewF = textViewRef.get();
                NumberCallback callbackF = numberCallbackRef.get();
                if (textViewF != null && callbackF != null) {
                    final String value = Utilities.shortenLongNumber(number);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            TextView textViewF = textViewRef.get();
                            NumberCallback callbackF = numberCallbackRef.get();
                            if (textViewF != null && callbackF != null) {
                                callbackF.onNumberCompleted(textViewF, id, value);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNumberCompleted(TextView textView, String id, String number) {
        // Results are ignored when nothing is bound yet or the id is empty.
        if (currentVideo == null || Utilities.isEmpty(id)) return;
        // Each branch matches both the exact TextView and the current video's id, so counts that
        // were computed for a previously bound video are discarded.
        if (tvNumberHear == textView && Utilities.equals(id, currentVideo.getId())) {
            tvNumberHear.setText(number);
        } else if (tvNumberComment == textView && Utilities.equals(id, currentVideo.getId())) {
            tvNumberComment.setText(number);
        } else if (tvNumberShare == textView && Utilities.equals(id, currentVideo.getId())) {
            // share count is not displayed
        } else if (tvNumberSeen == textView && Utilities.equals(id, currentVideo.getId())) {
            // Zero or negative views hide the counter. A total of exactly 1 uses the singular
            // string and larger totals use the plural, each formatted with the shortened value.
            if (currentVideo.getTotalView() <= 0) {
                tvNumberSeen.setVisibility(View.GONE);
            } else {
                tvNumberSeen.setVisibility(View.VISIBLE);
                tvNumberSeen.setText(String.format(currentVideo.getTotalView() <= 1 ? ApplicationController.self().getString(R.string.view) : ApplicationController.self().getString(R.string.video_views), number));
            }
        } else if (tvPublish == textView && Utilities.equals(id, currentVideo.getId())) {
            // The shortened value is not used here; the relative time is recomputed from the raw
            // publish time, and 0 or less hides the label.
            if (currentVideo.getPublishTime() > 0) {
                if (tvPublish != null) {
                    tvPublish.setVisibility(View.VISIBLE);
                    tvPublish.setText(DateTimeUtils.calculateTime(activity.getResources(), currentVideo.getPublishTime()));
                }
            } else {
                if (tvPublish != null) {
                    tvPublish.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLink(String url, int type) {
        // Type 4 goes to DeepLinkHelper.openSchemaLink and type 3 to Utilities.openLink; any other
        // type is ignored.
        if (type == 4) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, url);
        } else if (type == 3) {
            Utilities.openLink(activity, url);
        }

    }

    @Override
    public void onReadMore() {
        if (tvDescription != null && currentVideo != null) {
            // The expanded state is stored on the Video itself, so a later bindVideo of the same
            // object keeps the description open and the film info list visible.
            currentVideo.setCollapse(false);
            tvDescription.asyncSetText(currentVideo.getDescription(), currentVideo.isCollapse());
            if (recyclerFilmInfo != null) recyclerFilmInfo.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getControllerFrame() {
        return frController;
    }

    public void bindVideo(Video video) {
        // On a rejected video the method returns before touching currentVideo, so the previous
        // binding stays in effect.
        if (video == null || Utilities.isEmpty(video.getId()) || tvDescription == null)
            return;
        this.currentVideo = video;
        // With no description, the film info list is shown at once. Otherwise it is visible only
        // while the description is expanded.
        if (TextUtils.isEmpty(video.getDescription())) {
            tvDescription.setVisibility(View.GONE);
            recyclerFilmInfo.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setColorReadMore(R.color.MVColorSelected);
            tvDescription.asyncSetText(video.getDescription(), video.isCollapse());
            recyclerFilmInfo.setVisibility(!video.isCollapse() ? View.VISIBLE : View.GONE);
        }
        tvTitle.setText(video.getTitle());

        bindVideoAction(video);
    }

    public void bindViewDownload(boolean isShowVideoDown) {
        viewDownload.setVisibility(isShowVideoDown ? View.VISIBLE : View.GONE);
    }

    public void bindVideoAction(Video video) {
        if (video == null) return;
        if (ivHear != null) {
            ivHear.setImageResource(video.isLike() ? R.drawable.ic_music_liked : R.drawable.ic_music_like);
        }
        if (ivSave != null) {
            ivSave.setImageResource(video.isSave() ? R.drawable.ic_music_saved : R.drawable.ic_music_save);
        }
        if (tvSaveStatus != null) {
            tvSaveStatus.setText(video.isSave() ? activity.getString(R.string.saved) : activity.getString(R.string.save));
        }
        // A new five-thread pool is built on every call for the four count tasks. shutdown lets
        // the queued tasks finish but accepts no new ones, so the pool's threads end once the
        // tasks are done.
        ExecutorService executor = Executors.newFixedThreadPool(5);
        numberToShorten(tvNumberHear, video.getId(), video.getTotalLike(), executor, this);
        numberToShorten(tvNumberComment, video.getId(), video.getTotalComment(), executor, this);
        numberToShorten(tvNumberSeen, video.getId(), video.getTotalView(), executor, this);
        // The publish time goes through the same path only so that its callback fires;
        // onNumberCompleted ignores the shortened text for tvPublish.
        numberToShorten(tvPublish, video.getId(), video.getPublishTime(), executor, this);
        executor.shutdown();
    }

    public void hideSaveVideo() {
        ivSave.setVisibility(View.GONE);
        llControllerSave.setVisibility(View.GONE);
    }

    @OnClick({R.id.llControllerHear})
    public void onLlControllerHearClicked() {
        // Anonymous users get the login dialog instead of a toggle.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            if (currentVideo == null) return;
            currentVideo.setLike(!currentVideo.isLike());
            // The like count follows the new state: 10 likes becomes 11 on like and goes back to
            // 10 on unlike. The change is then broadcast and the icons and counts are rebound.
            currentVideo.setTotalLike(currentVideo.isLike() ? currentVideo.getTotalLike() + 1 : currentVideo.getTotalLike() - 1);
            ApplicationController.self().getApplicationComponent().providerListenerUtils().notifyVideoLikeChangedData(currentVideo);
            bindVideoAction(currentVideo);
        }
    }

    @OnClick({R.id.llControllerComment})
    public void onLlControllerCommentClicked() {
        if (currentVideo == null) return;
        if (onItemVideoClickedListener != null)
            onItemVideoClickedListener.onBtnCommentClicked(currentVideo);
    }

    @OnClick({R.id.llControllerShare})
    public void onLlControllerShareClicked() {
        if (onItemVideoClickedListener != null && currentVideo != null)
            onItemVideoClickedListener.onBtnShareClicked(currentVideo);
    }

    @OnClick({R.id.llControllerSave})
    public void onLlControllerSaveClicked() {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            if (currentVideo == null) return;
            currentVideo.setSave(!currentVideo.isSave());
            // The save count is adjusted the same way as likes before the change is broadcast, the
            // views are rebound and the listener is told.
            currentVideo.setTotalSave(currentVideo.isSave() ? currentVideo.getTotalSave() + 1 : currentVideo.getTotalSave() - 1);
            ApplicationController.self().getApplicationComponent().providerListenerUtils().notifyVideoSaveChangedData(currentVideo);
            bindVideoAction(currentVideo);
            onItemVideoClickedListener.onBtnSaveClicked(currentVideo);
        }

    }


    public void updateProgressFilm(int percent) {
        progressBar.setProgress(percent);
    }

    public void showDownloading() {
        imgDownload.setVisibility(View.GONE);
        viewProgress.setVisibility(View.VISIBLE);
    }

    public void showDownload() {
        // The view changes are posted to the UI thread, so this may be called from a download
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewProgress.setVisibility(View.GONE);
                imgDownload.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.tvDescription)
    public void onDescriptionClicked() {
        onReadMore();
    }

    @OnClick(R.id.llControllerDownload)
    public void clickDownload() {
        // currentVideo is passed as is, so the listener receives null if no video has been bound.
        if (onItemVideoClickedListener != null)
            onItemVideoClickedListener.onClickDownload(currentVideo);
    }

    public void bindVideoDownloadState(Movie movie) {
        // A finished download hides the whole download control. Otherwise the progress view is
        // shown, and the icon is pause while downloading, with progress updated, or play when
        // stopped, with the bar left at its last value.
        if (movie.isDownloadSuccess()) {
            viewDownload.setVisibility(View.GONE);
            imgDownload.setVisibility(View.GONE);
        } else {
            viewDownload.setVisibility(View.VISIBLE);
            viewProgress.setVisibility(View.VISIBLE);
            imgDownload.setVisibility(View.GONE);

            if (movie.isDownloading()) {
                progressBar.setProgress(movie.getProgress());
                imgPause.setImageResource(R.drawable.ic_pause_download_movie);
            } else {
                imgPause.setImageResource(R.drawable.ic_play_download_movie);
            }
        }
    }

    /**
     * Offline playback hides every social action, the download control and all rating views.
     */
    public void bindViewOffline() {
        llControllerHear.setVisibility(View.GONE);
        llControllerComment.setVisibility(View.GONE);
        llControllerShare.setVisibility(View.GONE);

        llControllerSave.setVisibility(View.GONE);
        viewDownload.setVisibility(View.GONE);

        ratingBar.setVisibility(View.GONE);
        tvTotalRating.setVisibility(View.GONE);
        tvRating.setVisibility(View.GONE);
        tvSuffixRating.setVisibility(View.GONE);
    }

    public void setRatingViewOverState(int state) {
        // state is a View visibility constant applied directly to the overlay.
        viewOver.setVisibility(state);
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    public void bindRate(Movie movie) {
        ratingBar.setRating(movie.getRating());
        // The stored rating is shown doubled with one decimal in the default locale, e.g. 4.5
        // shows as "9.0/".
        tvRating.setText(String.format("%.1f", movie.getRating() * 2) + "/");

        // Totals of 0 and 1 use the singular string, and larger totals use the plural.
        if (movie.getTotalVote() <= 1)
            tvTotalRating.setText(activity.getString(R.string.vote, movie.getTotalVote()));
        else
            tvTotalRating.setText(activity.getString(R.string.votes, movie.getTotalVote()));
    }
}
