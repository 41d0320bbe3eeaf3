/*
 * Stand-in for the RxPermissions library, which no registry serves: only the members this app
 * calls. Asks for runtime permissions through a headless fragment added to the activity and hands
 * each result out as an RxJava Observable.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final String FRAGMENT_TAG = "RxPermissionsFragment";

    private final FragmentActivity mActivity;
    private boolean mLogging;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        getFragment();
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one Permission per name, then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // Called with no names, this stub's Observable completes without emitting anything,
        // whereas RxPermissions throws an IllegalArgumentException when it is given no permission.
        final PublishSubject<Permission> subject = PublishSubject.create();
        return subject.doOnSubscribe(d -> {
            List<String> toAsk = new ArrayList<>();
            List<Permission> already = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) {
                    already.add(new Permission(p, true, false));
                } else {
                    toAsk.add(p);
                }
            }
            if (toAsk.isEmpty()) {
                mActivity.runOnUiThread(() -> {
                    for (Permission p : already) subject.onNext(p);
                    subject.onComplete();
                });
                return;
            }
            mActivity.runOnUiThread(() -> getFragment().request(toAsk.toArray(new String[0]), result -> {
                for (Permission p : already) subject.onNext(p);
                for (String name : toAsk) {
                    Boolean granted = result.get(name);
                    boolean ok = granted != null && granted;
                    if (mLogging) Log.d(TAG, "onRequestPermissionsResult " + name + " " + ok);
                    subject.onNext(new Permission(name, ok, !ok && mActivity.shouldShowRequestPermissionRationale(name)));
                }
                subject.onComplete();
            }));
        });
    }

    /**
     * Emits a single Permission for all the names: granted when all are, with the rationale flag
     * when any needs one.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                if (names.length() > 0) names.append(", ");
                names.append(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        }).toObservable();
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof PermissionsFragment) {
            return (PermissionsFragment) fragment;
        }
        PermissionsFragment created = new PermissionsFragment();
        fm.beginTransaction().add(created, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return created;
    }

    interface ResultCallback {
        void onResult(Map<String, Boolean> result);
    }

    /**
     * Headless fragment that owns the permission request.
     */
    public static class PermissionsFragment extends Fragment {
        private ResultCallback mCallback;
        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    ResultCallback callback = mCallback;
                    mCallback = null;
                    if (callback != null) callback.onResult(result);
                });

        void request(String[] permissions, ResultCallback callback) {
            mCallback = callback;
            mLauncher.launch(permissions);
        }
    }
}
