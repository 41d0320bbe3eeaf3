/*
 * Hosts the music screens in one container. It reads a numeric TYPE and a serializable DATA extra
 * from the launching intent and, on first creation, shows the screen mapped to that number.
 * goNextTab maps a screen id to a new fragment, merges the bundle into its arguments, and adds the
 * fragment over the tabContent container tagged with the id. Screens therefore pile up in the
 * FragmentManager rather than on its back stack. Back presses go through goPrevTab, which removes
 * the topmost screen by tag or finishes the activity when only the first screen is left. The goto
 * methods wrap a model as DATA and open the matching detail screen.
 */
package com.jalrolix.mocha.module.keeng;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseActivity;
import com.jalrolix.mocha.module.keeng.fragment.ArtistsFragment;
import com.jalrolix.mocha.module.keeng.fragment.ListSongFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.AlbumDetailFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.PlaylistDetailFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.RankDetailFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.SingerFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.TopHitDetailFragment;
import com.jalrolix.mocha.module.keeng.fragment.category.TopicDetailFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.AlbumHotFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.MusicHomeFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.PlaylistHotFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.SingerHotFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.SongHotFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.TopHitFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.TopicHotFragment;
import com.jalrolix.mocha.module.keeng.fragment.home.VideoHotFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.io.Serializable;
import java.util.List;

public class TabKeengActivity extends BaseActivity {
    /**
     * Uses the runtime class, so subclasses log under their own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Fragment mFragment;

    /**
     * Id of the last screen opened by goNextTab; going back does not change it.
     */
    protected int currentTabId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keeng);

        Intent intent = getIntent();
        // A missing TYPE defaults to 0, which matches no case in goNextTab, so nothing is shown.
        int intentType = intent.getIntExtra("TYPE", 0);
        Object data = intent.getSerializableExtra("DATA");
        Bundle bundle = new Bundle();
        // When the intent has no DATA extra, the bundle holds a null DATA entry.
        bundle.putSerializable("DATA", (Serializable) data);

        // On recreation the FragmentManager restores the added fragments itself, so adding again
        // would put a duplicate screen on top.
        if (savedInstanceState == null) {
            goNextTab(intentType, bundle);
        }
    }

    public void goNextTab(int tabId, Bundle bundle) {
        switch (tabId) {
            case 1:
                mFragment = MusicHomeFragment.newInstance();
                break;
            case 159:
                mFragment = VideoHotFragment.newInstance();
                break;
            case 160:
                mFragment = AlbumHotFragment.newInstance();
                break;
            case 173:
                mFragment = SingerHotFragment.newInstance();
                break;
            case 172:
                mFragment = PlaylistHotFragment.newInstance();
                break;
            case 161:
                mFragment = SongHotFragment.newInstance();
                break;
            case 162:
                mFragment = TopicHotFragment.newInstance();
                break;

            case 191:
                mFragment = TopHitFragment.newInstance();
                break;
            case 192:
                mFragment = TopHitDetailFragment.newInstance();
                break;
            case 195:
                mFragment = ListSongFragment.newInstance();
                break;

            case 193:
                mFragment = ArtistsFragment.newInstance(0);
                break;
            case 194:
                mFragment = ArtistsFragment.newInstance(1);
                break;


            case 117:
                mFragment = PlaylistDetailFragment.newInstance();
                break;
            case 118:
                // Only this screen receives the bundle at creation; the same entries are then
                // merged again into its arguments below.
                mFragment = SingerFragment.newInstance(bundle);
                break;
            case 141:
                mFragment = TopicDetailFragment.newInstance();
                break;
            case 171:
                mFragment = AlbumDetailFragment.newInstance();
                break;
            case 168:
                mFragment = RankDetailFragment.newInstance();
                break;
            // An id not listed here leaves mFragment null, and the method returns without changing
            // the screen.
            default:
                mFragment = null;
                break;
        }

        if (mFragment != null) {
            currentTabId = tabId;
            try {
                // A freshly created fragment is not yet added. If newInstance already gave it
                // arguments, putAll merges DATA into them and overwrites an existing DATA key.
                if (!mFragment.isAdded() && bundle != null) {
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

            // Despite its name, this ends in an add, so the previous screen stays in the container
            // underneath.
            replaceFragment(currentTabId, mFragment);
        }
    }

    public void replaceFragment(final int tabId, final Fragment fragment) {
        // runOnUiThread runs the transaction at once when already on the UI thread and otherwise
        // posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                transactionFragment(tabId, fragment);
            }
        });
    }

    public void transactionFragment(int tabId, Fragment fragment) {
        try {
            // The tag is the screen id as text, which goPrevTab later uses to find and remove the
            // screen. commitAllowingStateLoss lets the add go through even after state has been
            // saved, at the cost of it possibly not surviving a restore.
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit)
                    .add(R.id.tabContent, fragment, String.valueOf(tabId))
                    .commitAllowingStateLoss();
        } catch (RuntimeException e) {
            CrashUtils.logCrash(TAG, e);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
        }
    }

    /**
     * Walks the added fragments from last to first. Null entries and Glide's
     * SupportRequestManagerFragment are skipped, so back removes a visible screen. For example,
     * [home "1", Glide helper, album "171"] removes "171", while [home "1", Glide helper] reaches
     * index 0 and finishes. An empty list or any exception also finishes the activity.
     */
    public void goPrevTab() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> list = fm.getFragments();
            int numOfTab = list.size();
            if (numOfTab > 0) {
                for (int i = numOfTab - 1; i >= 0; i--) {
                    Fragment f = list.get(i);
                    if (f != null) {
                        if (i == 0) {
                            finish();
                            break;
                        }
                        String tag = f.getTag();
                        if (!(f instanceof SupportRequestManagerFragment)) {
                            onFragmentDetached(tag);
                            break;
                        }
                    }
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
            finish();
        }
    }

    /**
     * Finds the screen by its tag and removes it with a left-to-right animation.
     */
    public void onFragmentDetached(String tag) {
        Log.d(TAG, "onFragmentDetached: " + tag);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            // commitNow removes the fragment synchronously, so the next back press sees the
            // updated fragment list; it cannot be used with a back stack, hence
            // disallowAddToBackStack.
            fm.beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(R.anim.activity_left_to_right_enter, R.anim.activity_left_to_right_exit)
                    .remove(fragment)
                    .commitNow();
        }
    }


    @Override
    public void onBackPressed() {
        // All back presses go through the fragment list first instead of the default handling.
        goPrevTab();
    }

    @Override
    public void gotoAlbumDetail(AllModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(171, bundle);
    }

    @Override
    public void gotoPlaylistDetail(PlayListModel model) {
        // Opens the playlist detail screen (117).
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(117, bundle);
    }

    public void gotoRankDetail(RankModel model) {
        // Opens the rank detail screen (168).
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(168, bundle);
    }

    @Override
    public void gotoSingerDetail(Topic model) {
        // Opens the singer screen (118), whose fragment gets the bundle through newInstance.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(118, bundle);
    }

    @Override
    public void gotoTopicDetail(Topic model) {
        // Opens the topic detail screen (141).
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(141, bundle);
    }

    @Override
    public void gotoCategoryDetail(Topic model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(103, bundle);
    }

    @Override
    public void gotoTopHitDetail(Topic model) {
        // Opens the top-hit detail screen (192).
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) model);
        goNextTab(192, bundle);
    }

    public void gotoListArtist() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", null);
        goNextTab(192, bundle);
    }
}
