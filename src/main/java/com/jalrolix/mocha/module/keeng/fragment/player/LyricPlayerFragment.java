/*
 * Shows a song's lyrics in a bottom-sheet dialog with its title, singer, cover, like state, a
 * read-only progress bar and a play button, and forwards taps on like, play and close to a
 * ClickItemListener supplied at creation. The song arrives as a serializable argument read in
 * onCreate, and onCreateView inflates the views before loadData fills them. Lyrics come from the
 * first source available: a lyric URL handed to LoadLyric, inline lyric text, or a request by song
 * id. The owner pushes later playback changes through updateLyricView, updateMediaView,
 * updateAllView and updateLikeState.
 */
package com.jalrolix.mocha.module.keeng.fragment.player;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.widget.lyric.LoadLyric;
import com.jalrolix.mocha.module.keeng.widget.lyric.LrcView;
import com.jalrolix.mocha.ui.CusBottomSheetDialog;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class LyricPlayerFragment extends BottomSheetDialogFragment {

    public static final String TAG = "LyricPlayerFragment";
    /**
     * Bundle key under which newInstance stores the serialized MediaModel and onCreate reads it
     * back.
     */
    private static final String KEY_SONG = "KEY_SONG";
    /**
     * Song currently shown; updateAllView and updateLikeState replace it, and while it is null
     * loadData does nothing.
     */
    private MediaModel mCurrentModel;

    private TextView tvContent, tvLyricSongName, tvLyricSongSinger;
    private LrcView lyricView;
    private View scrollView;
    private SeekBar seekBar;
    private ImageView ivLike, ivLyricAvatar;
    /**
     * Source of progress and playing state, set only by the three-argument newInstance or
     * updateMediaView; setStateMediaPlayer does nothing while it is null.
     */
    private PlayMusicController mPlayMusicController;
    /**
     * Set only by newInstance and not kept in the arguments Bundle, so a fragment built any other
     * way has no listener and every tap is ignored.
     */
    private ClickItemListener mListener;
    private RelativeLayout rlLyricLoading;
    private ImageView btnPlay;

    public interface ClickItemListener {
        void onClickLyricLike();

        void onClickLyricExit();

        void onClickLyricPlay();
    }

    /**
     * The song goes into the arguments Bundle and is read in onCreate, while the listener is
     * stored directly on the instance.
     */
    public static LyricPlayerFragment newInstance(MediaModel mediaModel, ClickItemListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SONG, mediaModel);
        LyricPlayerFragment lyricFragment = new LyricPlayerFragment();
        lyricFragment.mListener = listener;
        lyricFragment.setArguments(bundle);
        return lyricFragment;
    }

    /**
     * Same as the two-argument factory, plus the controller that setStateMediaPlayer reads during
     * the first loadData.
     */
    public static LyricPlayerFragment newInstance(MediaModel mediaModel, PlayMusicController controller, ClickItemListener listener) {
        LyricPlayerFragment fragment = newInstance(mediaModel, listener);
        fragment.mPlayMusicController = controller;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mCurrentModel = (MediaModel) args.getSerializable(KEY_SONG);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lyric, container, false);
        if (rootView == null) return null;

        tvContent = (TextView) rootView.findViewById(R.id.content);
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvLyricSongName = (TextView) rootView.findViewById(R.id.tvLyricSongName);
        tvLyricSongSinger = (TextView) rootView.findViewById(R.id.tvLyricSongSinger);
        lyricView = (LrcView) rootView.findViewById(R.id.lyric_view);
        scrollView = rootView.findViewById(R.id.scroll_view);
        ivLike = rootView.findViewById(R.id.ivLyricLike);
        ivLike.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickLyricLike();
            }
        });
        ivLyricAvatar = rootView.findViewById(R.id.ivLyricAvatar);
        btnPlay = rootView.findViewById(R.id.btnLyricPlay);
        btnPlay.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickLyricPlay();
            }
        });
        rlLyricLoading = rootView.findViewById(R.id.rlLyricLoading);
        LinearLayout llClose = rootView.findViewById(R.id.llCloseLyricDialog);
        llClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickLyricExit();
            }
        });

        seekBar = rootView.findViewById(R.id.seekBarLyric);
        // Consumes every touch, so the bar only reflects progress and cannot be dragged.
        seekBar.setOnTouchListener((v, event) -> true);

        // Runs once the views exist; loadData still null-checks them because updateAllView can
        // call it at any time.
        loadData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) return;
        // Needs the activity for resources, so the LrcView colours are skipped when there is none.
        lyricView.setTimelineTextColor(getActivity().getResources().getColor(R.color.v5_text_description));
        lyricView.setCurrentColor(getActivity().getResources().getColor(R.color.v5_text));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Once shown, the sheet is expanded fully and dragging is locked so it cannot be swiped
        // down; any failure while expanding is only logged.
        final CusBottomSheetDialog dialog = new CusBottomSheetDialog(getActivity(), getTheme());
        dialog.setOnShowListener(dialog1 -> {
            try {
                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet == null) return;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setLockDragging(true);
            } catch (Exception e) {
                Log.d("PollDetailFragmentV2", "show: Can not expand", e);
            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every layout pass, not once: it sets the sheet height to the larger of 470 dp
        // and half the screen, e.g. if 470 dp is 1410 px on a 2000 px screen, max(1410, 1000) =
        // 1410 px, then re-expands with zero peek height.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            CusBottomSheetDialog cusDialog = (CusBottomSheetDialog) getDialog();

            if (cusDialog == null) return;
            FrameLayout bottomSheet = cusDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = Math.max(Utilities.dpToPx(470), ScreenManager.getHeight(getActivity()) / 2);
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0);
            }
        });
    }

    private void loadData() {
        if (mCurrentModel == null) return;
        if (tvLyricSongName != null) {
            tvLyricSongName.setText(mCurrentModel.getName());
        }
        if (tvLyricSongSinger != null){
            tvLyricSongSinger.setText(mCurrentModel.getSinger());
        }
        if (ivLyricAvatar != null) {
            ImageBusiness.setSongTwoPlayer(ivLyricAvatar, mCurrentModel.getImage(), Utilities.dpToPx(19));
        }
        if (ivLike != null) {
            ivLike.setSelected(mCurrentModel.isLike());
        }

        // A lyric URL wins over inline text, which wins over fetching by id; if all three are
        // empty, no lyric is set and tvContent keeps what it showed before.
        if (!TextUtils.isEmpty(mCurrentModel.getLyricUrl())) {
            new LoadLyric(this).execute(mCurrentModel.getLyricUrl());
        } else if (!TextUtils.isEmpty(mCurrentModel.getLyric())) {
            normalAndSetLyric(mCurrentModel.getLyric());
        } else if (!TextUtils.isEmpty(mCurrentModel.getId())) {
            KeengApi keengApi = new KeengApi();
            // The id must parse as a decimal long; a response, an empty body or an error each end
            // in normalAndSetLyric, where an empty string shows the default lyric text.
            keengApi.getLyric(Long.parseLong(mCurrentModel.getId()), response -> {
                String lyric = response.getData();
                if (!TextUtils.isEmpty(lyric)) {
                    try {
                        normalAndSetLyric(lyric);
                    } catch (Exception e) {
                        com.jalrolix.mocha.module.keeng.utils.Log.e(TAG, e);
                        normalAndSetLyric("");
                    }
                } else {
                    normalAndSetLyric("");
                }
            }, error -> {
                normalAndSetLyric("");
            });
        }

        // Runs whichever lyric branch was taken, since the URL and id branches have only been
        // started at this point.
        setStateMediaPlayer();
    }

    /**
     * Copies the controller's progress to the seek bar and maps its playing state onto the loading
     * overlay and play icon; with a controller set it uses seekBar, rlLyricLoading and btnPlay
     * directly, so it needs the views from onCreateView.
     */
    public void setStateMediaPlayer() {
        if (mPlayMusicController == null)
            return;
        seekBar.setProgress(mPlayMusicController.getCurrentProgress());
        // States 5 and 6 hide the overlay and set the stop and play icons, 9 hides it without
        // changing the icon, and every other value, 8 included, shows the overlay.
        switch (mPlayMusicController.getStatePlaying()) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                rlLyricLoading.setVisibility(View.VISIBLE);
                break;
            case 8:
                rlLyricLoading.setVisibility(View.VISIBLE);
                break;
            case 6:
                rlLyricLoading.setVisibility(View.INVISIBLE);
                btnPlay.setImageResource(R.drawable.ic_music_play);
                break;
            case 5:
                rlLyricLoading.setVisibility(View.INVISIBLE);
                btnPlay.setImageResource(R.drawable.ic_music_stop);
                break;
            case 9:
                rlLyricLoading.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Both views are null-checked, so calls that arrive before onCreateView are ignored.
     */
    public void updateLyricView(int progress, long time) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
        if (lyricView != null) {
            lyricView.updateTime(time);
        }
    }

    public void updateMediaView(PlayMusicController playMusicController) {
        mPlayMusicController = playMusicController;
        setStateMediaPlayer();
    }

    /**
     * Switches to another song and refills every view and the lyric from it.
     */
    public void updateAllView(MediaModel mediaModel) {
        mCurrentModel = mediaModel;
        loadData();
    }

    /**
     * Refreshes only the like icon; needs a non-null model and an inflated ivLike.
     */
    public void updateLikeState(MediaModel currentSong) {
        mCurrentModel = currentSong;
        ivLike.setSelected(mCurrentModel.isLike());
    }

    /**
     * Shows the lyric as static HTML text by hiding the timed LrcView; empty or null text falls
     * back to the lyric_default string.
     */
    public void normalAndSetLyric(String lyric) {
        if (lyricView != null) {
            lyricView.setVisibility(View.GONE);
        }
        if (tvContent != null) {
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lyric)) {
                tvContent.setText(Html.fromHtml(lyric));
                try {
                    // Returns the surrounding scroll view to the top so a new lyric is not shown
                    // part-way down; a failure here is only logged.
                    scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    com.jalrolix.mocha.module.keeng.utils.Log.e(TAG, e);
                }
            } else {
                tvContent.setText(R.string.lyric_default);
            }
        }
    }

    @Override
    public void onDetach() {
        // Asks the app to cancel pending requests for the lyric endpoint path, the kind the id
        // branch of loadData starts.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getLyric");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (lyricView != null)
            lyricView.onDrag(0);
        super.onDestroy();
    }

    /**
     * These getters return null until onCreateView has run.
     */
    public TextView getTvContent() {
        return tvContent;
    }

    public LrcView getLyricView() {
        return lyricView;
    }
}
