/*
 * Stand-in for the Android permissions helper library, which no registry serves: only the members
 * this app calls. Checks runtime permissions and asks for the missing ones (through a headless
 * fragment of the activity), then tells the handler.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Map;

public class Permissions {
    private static final String FRAGMENT_TAG = "PermissionsHelperFragment";

    /**
     * Options of the request; the app passes none.
     */
    public static class Options {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        // The rationale and options are ignored, so no rationale dialog is ever shown, unlike the
        // library, which shows the rationale text before asking again for permissions that were
        // denied before.
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        FragmentActivity activity = findActivity(context);
        // With no FragmentActivity behind the context, the request is reported as denied without
        // asking, whereas the library asks through an activity of its own.
        if (activity == null) {
            handler.onDenied(context, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = missing.toArray(new String[0]);
        fragment.mHandler = handler;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Headless fragment that asks once and removes itself.
     */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        PermissionHandler mHandler;
        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            if (mPermissions != null) {
                String[] asked = mPermissions;
                mPermissions = null;
                mLauncher.launch(asked);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            Activity activity = getActivity();
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> blocked = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : result.entrySet()) {
                if (!Boolean.TRUE.equals(e.getValue())) {
                    denied.add(e.getKey());
                    if (activity != null && !activity.shouldShowRequestPermissionRationale(e.getKey())) {
                        blocked.add(e.getKey());
                    }
                }
            }
            PermissionHandler handler = mHandler;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (handler == null || activity == null) return;
            if (denied.isEmpty()) {
                handler.onGranted();
            } else if (blocked.isEmpty() || !handler.onBlocked(activity, blocked)) {
                handler.onDenied(activity, denied);
            }
        }
    }
}
