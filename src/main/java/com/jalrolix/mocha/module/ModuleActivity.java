/*
 * Hosts one content tab chosen by the launching intent and relays that tab's navigation and
 * activity results. onCreate packs the TYPE, POSITION and id extras into a bundle. On a fresh
 * start, goNextTab maps TYPE to a fragment and merges the bundle into its arguments, and
 * transactionFragment adds the fragment to tabContent on the UI thread. mFragment is read again
 * when a song-pick result creates a stranger music room, and the room list goes back to that
 * fragment.
 */
package com.jalrolix.mocha.module;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.musickeeng.StrangerMusicFragment;
import com.jalrolix.mocha.fragment.onmedia.OnMediaHotFragment;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.fragment.home.MusicHomeFragment;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.movie.TabMovieFragmentV2;
import com.jalrolix.mocha.module.netnews.MainNews.fragment.TabNewsFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCHomeFragment;
import com.jalrolix.mocha.ui.tabvideo.tab.TabVideoFragmentV2;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class ModuleActivity extends BaseSlidingFragmentActivity implements OnMediaInterfaceListener {
    /**
     * Taken from the runtime class, so a subclass logs crashes under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    private ApplicationController mApp;

    /**
     * Updated only when goNextTab finds a fragment; also used as the fragment's tag.
     */
    protected int currentTabId;
    protected Fragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (ApplicationController) getApplication();
        setContentView(R.layout.activity_module);
        Intent intent = getIntent();
        // Missing extras read as 0, and TYPE 0 matches no tab, so such a launch shows no fragment.
        int type = intent.getIntExtra("TYPE", 0);
        int position = intent.getIntExtra("POSITION", 0);
        String id = intent.getStringExtra("id");

        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putInt("POSITION", position);
        bundle.putString("DATA", id);
        // A recreated activity gets its earlier fragment back from the FragmentManager; adding it
        // again would put a second copy into tabContent.
        if (savedInstanceState == null) {
            goNextTab(type, id, bundle);
        } else {
            // The restored screen stays the one the stranger-music result is handed to.
            mFragment = getSupportFragmentManager().findFragmentById(R.id.tabContent);
        }
    }

    /**
     * Tab ids 12 to 18 each map to a new fragment; for example, 13 yields StrangerMusicFragment,
     * the only tab that receives the stranger-room result. Any other id sets mFragment to null and
     * returns without a transaction, leaving currentTabId unchanged.
     */
    public void goNextTab(final int tabId, final String id, Bundle bundle) {
        switch (tabId) {
            case 12:
                mFragment = TabVideoFragmentV2.newInstance();
                break;
            case 13:
                mFragment = StrangerMusicFragment.newInstance();
                break;
            case 14:
                mFragment = OnMediaHotFragment.newInstance();
                break;
            case 15:
                mFragment = MusicHomeFragment.newInstance();
                break;
            case 16:
                mFragment = TabMovieFragmentV2.newInstance();
                break;
            case 17:
                mFragment = TabNewsFragment.newInstance();
                break;
            case 18:
                mFragment = SCHomeFragment.newInstance();
                break;
            default:
                mFragment = null;
                break;
        }
        if (mFragment != null) {
            currentTabId = tabId;
            try {
                // For a fragment not yet added, the bundle becomes its arguments, or is merged in
                // with putAll so TYPE, POSITION and DATA overwrite same-named keys from
                // newInstance. A failure here is only logged, and the fragment is still added
                // below.
                if (!mFragment.isAdded() && null != bundle) {
                    if (mFragment.getArguments() == null) {
                        mFragment.setArguments(bundle);
                    } else {
                        mFragment.getArguments().putAll(bundle);
                    }
                }
            } catch (IllegalStateException e) {
                CrashUtils.logCrash(TAG, e);
            } catch (RuntimeException e) {
                CrashUtils.logCrash(TAG, e);
            } catch (Exception e) {
                CrashUtils.logCrash(TAG, e);
            }
            replaceFragment(currentTabId, mFragment);
        }
    }

    /**
     * Runs the transaction on the UI thread; runOnUiThread executes it at once when already on
     * that thread and posts it otherwise.
     */
    public void replaceFragment(final int tabId, final Fragment fragment) {
        ModuleActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                transactionFragment(tabId, fragment);
            }
        });
    }

    /**
     * Uses add with the tab id as tag (e.g. "13"), so a fragment already in tabContent stays
     * underneath. The transaction is kept off the back stack, so Back does not pop it.
     * commitAllowingStateLoss lets it commit after state is saved, though the change can then be
     * lost on restore.
     */
    public void transactionFragment(int tabId, Fragment fragment) {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                    .add(R.id.tabContent, fragment, String.valueOf(tabId))
                    .commitAllowingStateLoss();
        } catch (RuntimeException e) {
            CrashUtils.logCrash(TAG, e);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
    }

    @Override
    public void navigateToWebView(FeedModelOnMedia item) {
        NavigateActivityHelper.navigateToWebView(this, item);
    }

    @Override
    public void navigateToVideoView(FeedModelOnMedia item) {
        Video video = Video.convertFeedContentToVideo(item.getFeedContent());
        // When the feed content cannot be converted to a Video, nothing opens.
        if (video == null) return;
        mApp.getApplicationComponent().providesUtils().openVideoDetail(this, video);
    }

    @Override
    public void navigateToComment(FeedModelOnMedia item) {
        // The result of the feed business's check is passed as the detail screen's share flag.
        boolean canShareContent = mApp.getFeedBusiness().checkFeedToShowMenuCopy(item);
        NavigateActivityHelper.navigateToOnMediaDetail(this, item.getFeedContent().getUrl(), 9, 0, canShareContent);
    }

    @Override
    public void navigateToAlbum(FeedModelOnMedia item) {
        // The item is stored as the feed playlist before the detail screen opens.
        mApp.getFeedBusiness().setFeedPlayList(item);
        NavigateActivityHelper.navigateToOnMediaDetail(this, item.getFeedContent().getUrl(), 8, -1, false);
    }

    @Override
    public void navigateToListShare(String id) {
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, id, false);
    }

    @Override
    public void navigateToProcessLink(FeedModelOnMedia item) {
        Utilities.processOpenLink(mApp, this, item.getFeedContent().getLink(), true);
    }

    @Override
    public void navigateToMovieView(FeedModelOnMedia item) {
        if (item == null || item.getFeedContent() == null) return;
        Movie movie = FeedContent.convert2Movie(item.getFeedContent());
        // A feed that does not convert to a Movie falls back to opening its link.
        if (movie != null) {
            playMovies(movie);
        } else {
            Utilities.processOpenLink(mApp, this, item.getFeedContent().getLink());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setActivityForResult(false);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        boolean isEditSuccess;
        boolean isPostSuccess;
        switch (requestCode) {
            case 1027:
                // Only an edit success notifies with a second argument of false; a post success
                // and the case with neither flag both notify with true.
                isEditSuccess = data.getBooleanExtra("EDIT_SUCCESS", false);
                isPostSuccess = data.getBooleanExtra("POST_SUCCESS", false);
                if (isEditSuccess) {
                    mApp.getFeedBusiness().notifyNewFeed(true, false);
                } else if (isPostSuccess) {
                    mApp.getFeedBusiness().notifyNewFeed(true, true);
                } else {
                    mApp.getFeedBusiness().notifyNewFeed(true, true);
                }
                break;
            case 1035:
                // The picked song arrives as a Serializable extra and is cast to MediaModel.
                MediaModel song = (MediaModel) data.getSerializableExtra("song_object");
                handlerPostStrangerMusic(song, false);
                break;
        }
    }

    /**
     * Shows a loading dialog and asks MusicBusiness to create a stranger music room; both
     * callbacks close the dialog. A response also clears the selected-confide flag, and an error
     * shows the message for its code as a long toast.
     */
    private void handlerPostStrangerMusic(MediaModel songModel, boolean isStranger) {
        showLoadingDialog(null, getString(R.string.waiting));
        MusicBusiness.onCreateStrangerRoomListener listener = new MusicBusiness.onCreateStrangerRoomListener() {
            @Override
            public void onResponse(ArrayList<StrangerMusic> list) {
                hideLoadingDialog();
                mApp.getMusicBusiness().setSelectedConfide(false);
                // The new list reaches the screen only when mFragment is a StrangerMusicFragment;
                // with any other tab, the list is dropped.
                if (mFragment != null && mFragment instanceof StrangerMusicFragment) {
                    ((StrangerMusicFragment) mFragment).onChangeStrangerList(list);
                }
            }

            @Override
            public void onError(int errorCode) {
                hideLoadingDialog();
                String msg = mApp.getMusicBusiness().getMessageErrorByErrorCode(errorCode, null, false);
                showToast(msg, Toast.LENGTH_LONG);
            }
        };
        mApp.getMusicBusiness().createRoomStrangerMusic(songModel, listener);
    }

    @Override
    public void onBackPressed() {
        // When this activity is the last entry in the app's stack, Back goes to the home screen
        // instead of just finishing this activity.
        if (BackStackHelper.getInstance().checkIsLastInStack(getApplication(), ModuleActivity.class.getName())) {
            goToHome();
        } else {
            super.onBackPressed();
        }
    }
}
