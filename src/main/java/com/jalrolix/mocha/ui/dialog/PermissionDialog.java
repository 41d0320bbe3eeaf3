/*
 * Lists the permissions given to newInstance under their system labels and reports the allow tap
 * through CallBack; cancel only closes the fragment. The request code, the settings flag and the
 * permission list are stored in the fragment arguments so they survive re-creation. The callback
 * is a plain field that is lost on re-creation and is looked up again in onAttach. While a
 * callback exists, the allow tap does not close the dialog, so the callback's owner must dismiss
 * it.
 */
package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.mocha.app.databinding.DialogPermissionBinding;

import java.util.ArrayList;

/**
 * Explains why the app needs some permissions (listed by their system names) before asking for
 * them again. The allow button reports whether the user must be sent to the system settings (the
 * flag given at creation) and the request code; the caller closes the dialog.
 */
public class PermissionDialog extends DialogFragment {
    public static final String TAG = PermissionDialog.class.getSimpleName();
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_GO_TO_SETTING = "go_to_setting";
    private static final String ARG_PERMISSIONS = "permissions";

    /**
     * Set by newInstance. After re-creation it is null until onAttach finds a parent fragment or a
     * host activity that implements CallBack.
     */
    private CallBack mCallBack;

    /**
     * The allow button was pressed.
     */
    public interface CallBack {
        void onPermissionAllowClick(boolean isGoToSetting, int requestCode);
    }

    public static PermissionDialog newInstance(int requestCode, boolean isGoToSetting, CallBack callBack) {
        // Passes an empty list, which hides the list view.
        return newInstance(requestCode, isGoToSetting, new ArrayList<>(), callBack);
    }

    public static PermissionDialog newInstance(int requestCode, boolean isGoToSetting, ArrayList<String> permissions,
                                               CallBack callBack) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_GO_TO_SETTING, isGoToSetting);
        args.putStringArrayList(ARG_PERMISSIONS, permissions);
        dialog.setArguments(args);
        // Kept outside the arguments, because the arguments Bundle holds only the request code,
        // the flag and the list.
        dialog.mCallBack = callBack;
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback already set by newInstance wins; otherwise the parent fragment is tried
        // before the activity.
        if (mCallBack == null) {
            if (getParentFragment() instanceof CallBack) {
                mCallBack = (CallBack) getParentFragment();
            } else if (context instanceof CallBack) {
                mCallBack = (CallBack) context;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(inflater, container, false);
        // When there are no arguments, the reads return request code 0, no jump to settings and no
        // permissions.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final boolean goToSetting = args.getBoolean(ARG_GO_TO_SETTING);
        ArrayList<String> permissions = args.getStringArrayList(ARG_PERMISSIONS);
        ArrayList<String> names = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Names keep the order given, and duplicates are not removed, so a permission
                // passed twice is listed twice.
                names.add(permissionName(inflater.getContext(), permission));
            }
        }
        // An empty list hides the list view, but the view still receives an adapter.
        binding.permissionListview.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        binding.permissionListview.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_list_item_1, names));
        binding.btnRequestPermission.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onPermissionAllowClick(goToSetting, requestCode);
            } else {
                // restored without its caller's callback: close, so the step can be started again
                dismissAllowingStateLoss();
            }
        });
        binding.btnCancelPermission.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the window a transparent background so that only the layout's own shape shows. The
        // width fills the screen and the height follows the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The name the system gives the permission, or its constant name when it has none.
     */
    private static String permissionName(Context context, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            CharSequence label = info.loadLabel(pm);
            if (label != null && label.length() > 0) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // unknown to this device: fall back to the constant name
        }
        // For example, "android.permission.CAMERA" with no label gives "CAMERA", and a name
        // without any dot is returned unchanged. A label that is present but empty also ends up
        // here.
        int dot = permission.lastIndexOf('.');
        return dot >= 0 ? permission.substring(dot + 1) : permission;
    }
}
