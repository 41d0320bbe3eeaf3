/*
 * Shows a DialogFragment with one radio group, built from one of two layouts chosen by the type
 * argument, and turns a tap on a radio button into that button's index, which is the setting
 * value. Type and current value travel in the arguments bundle, so they survive re-creation. The
 * listener is held in a field, and when that field is empty it is looked up from the parent
 * fragment. The current option is checked before the change listener is attached.
 */
package com.jalrolix.mocha.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.mocha.app.databinding.DialogBackupAutoSettingBinding;
import com.jalrolix.mocha.app.databinding.DialogBackupNetworkSettingBinding;

/**
 * Radio list of a backup setting. Type 1: automatic backup (0 off, 1 daily, 2 weekly, 3 monthly).
 * Type 2: network (0 Wi-Fi only, 1 Wi-Fi or mobile data). Picking an option closes the dialog and
 * reports type and option.
 */
public class DialogBackupSettingSelect extends DialogFragment {
    public static final String TAG = DialogBackupSettingSelect.class.getSimpleName();
    private static final String ARG_TYPE = "type";
    private static final String ARG_SELECT = "select";
    public static final int TYPE_AUTO_BACKUP = 1;
    public static final int TYPE_NETWORK = 2;

    private BackupSettingListener mListener;

    /**
     * Gets the option picked.
     */
    public interface BackupSettingListener {
        void onBackupSelected(int type, int select);
    }

    /**
     * The listener is kept only in the field, which a re-created fragment does not have, so
     * getListener must fall back to the parent fragment.
     */
    public static DialogBackupSettingSelect newInstance(BackupSettingListener listener, int type, int select) {
        DialogBackupSettingSelect dialog = new DialogBackupSettingSelect();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_SELECT, select);
        dialog.setArguments(args);
        dialog.mListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no arguments, the getInt defaults give the auto-backup list with option 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final int type = args.getInt(ARG_TYPE, TYPE_AUTO_BACKUP);
        int select = args.getInt(ARG_SELECT, 0);
        final RadioButton[] options;
        RadioGroup group;
        View root;
        if (type == TYPE_NETWORK) {
            DialogBackupNetworkSettingBinding binding = DialogBackupNetworkSettingBinding.inflate(inflater, container, false);
            // Array order is the option number that is reported and preselected: index 0 is
            // radioDefault, so network option 1 is radio1.
            options = new RadioButton[]{binding.radioDefault, binding.radio1};
            group = binding.radioGroupBackup;
            root = binding.getRoot();
        } else {
            DialogBackupAutoSettingBinding binding = DialogBackupAutoSettingBinding.inflate(inflater, container, false);
            options = new RadioButton[]{binding.radioDefault, binding.radio1, binding.radio2, binding.radio3};
            group = binding.radioGroupBackup;
            root = binding.getRoot();
        }
        // The current value is checked before the listener is set, so showing it neither reports
        // it nor closes the dialog. A value outside the array, such as 4 for the network list,
        // leaves nothing checked.
        if (select >= 0 && select < options.length) {
            options[select].setChecked(true);
        }
        // The checked id is mapped back to its index; tapping radio2 on the auto-backup list
        // reports (1, 2). dismissAllowingStateLoss lets the dialog close even after the host's
        // state was saved.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            for (int i = 0; i < options.length; i++) {
                if (options[i].getId() == checkedId) {
                    BackupSettingListener listener = getListener();
                    if (listener != null) {
                        listener.onBackupSelected(type, i);
                    }
                    dismissAllowingStateLoss();
                    break;
                }
            }
        });
        return root;
    }

    private BackupSettingListener getListener() {
        if (mListener != null) {
            return mListener;
        }
        // after a re-creation the listener is the fragment that showed the dialog
        if (getParentFragment() instanceof BackupSettingListener) {
            return (BackupSettingListener) getParentFragment();
        }
        return null;
    }
}
