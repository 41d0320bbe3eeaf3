/*
 * Screen where seven group permissions are switched on or off and saved to the server. On create
 * it finds the thread by the int extra "DATA", sets the toggles from the thread's flags and
 * remembers the thread's stored permission string. Leaving by back or Done rebuilds a string from
 * the toggles and compares it with the stored one. The change is sent only when the two differ,
 * and leaving by back asks first whether to save. While resumed it listens for group config
 * changes, so a permission update for this thread refreshes the toggles.
 */
package com.jalrolix.mocha.module.chat.setting.admin_permission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ActivityAdminPermissionBinding;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.module.chat.network.api.ChatApi;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import org.json.JSONObject;

public class AdminPermissionActivity extends BaseSlidingFragmentActivity implements View.OnClickListener, ConfigGroupListener {

    /**
     * Inflated in onCreate. Every toggle and row below is reached through it.
     */
    ActivityAdminPermissionBinding binding;
    private ThreadMessage mThreadMessage;
    private ApplicationController mApplication;
    /**
     * Permission string the thread held when the screen opened. It stays empty if no thread is
     * found, so any built string then counts as a change.
     */
    private String permissionsOld = "";
    /**
     * Reused buffer holding the string that checkPermissions builds from the toggles. The same
     * value is sent and saved, so it must be rebuilt before each comparison or request.
     */
    private StringBuilder permissions = new StringBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindData, which writes toggle states into the bound
        // views.
        binding = ActivityAdminPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added only when application data is ready, while onPause removes it
        // without that check.
        if (mApplication.isDataReady()) {
            mApplication.getMessageBusiness().addConfigGroupListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mApplication.getMessageBusiness().removeConfigGroupListener(this);
    }

    private void bindData() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        int threadId = intent.getIntExtra("DATA", 0);
        // mApplication is set here in onCreate, before onResume and onPause use it.
        mApplication = ApplicationController.self();
        mThreadMessage = mApplication.getMessageBusiness().findThreadByThreadId(threadId);
        if (mThreadMessage != null) {
            setPermission(mThreadMessage);
            permissionsOld = mThreadMessage.getPermissionsGroup();
        }
    }

    /**
     * Sets each toggle from the thread's flags. setChecked does not fire the click listener, so
     * onClick does not react to this.
     */
    private void setPermission(ThreadMessage msg) {
        binding.tbChangeNamePicture.setChecked(msg.isPermissionGroupChangeNameAvatar());
        binding.tbAddMember.setChecked(msg.isPermissionGroupAddMember());
        binding.tbPinUnpin.setChecked(msg.isPermissionGroupPinAndUnpin());
        binding.tbCreateVote.setChecked(msg.isPermissionGroupCreateVote());
        binding.tbSendMessage.setChecked(msg.isPermissionGroupSendMessage());
        binding.tbForwardMessage.setChecked(msg.isPermissionGroupForward());
        binding.tbScreenShoot.setChecked(msg.isPermissionGroupScreenShoot());
    }

    private void initEvent() {
        binding.btnBack.setOnClickListener(this);

        // Both each row and its toggle get this listener, but onClick handles only the row ids. A
        // tap on the toggle itself falls to default and relies on the toggle flipping its own
        // state.
        binding.layoutChangeNamePicture.setOnClickListener(this);
        binding.layoutAddMember.setOnClickListener(this);
        binding.layoutPinUnpin.setOnClickListener(this);
        binding.layoutCreateVote.setOnClickListener(this);
        binding.layoutSendMessage.setOnClickListener(this);
        binding.layoutForwardMessage.setOnClickListener(this);
        binding.layoutScreenShoot.setOnClickListener(this);

        binding.tbChangeNamePicture.setOnClickListener(this);
        binding.tbAddMember.setOnClickListener(this);
        binding.tbPinUnpin.setOnClickListener(this);
        binding.tbCreateVote.setOnClickListener(this);
        binding.tbSendMessage.setOnClickListener(this);
        binding.tbForwardMessage.setOnClickListener(this);
        binding.tbScreenShoot.setOnClickListener(this);

        binding.tvDone.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Rebuild from the current toggles first, so the comparison counts taps that are not yet
        // saved.
        checkPermissions();
        if (permissionsOld.equals(permissions.toString())) {
            super.onBackPressed();
        } else {
            showDialogConfirm();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.layout_add_member:
                // A tap on a row flips its toggle by hand, matching what a tap on the toggle does.
                binding.tbAddMember.setChecked(!binding.tbAddMember.isChecked());
                break;
            case R.id.layout_change_name_picture:
                binding.tbChangeNamePicture.setChecked(!binding.tbChangeNamePicture.isChecked());
                break;
            case R.id.layout_create_vote:
                binding.tbCreateVote.setChecked(!binding.tbCreateVote.isChecked());
                break;
            case R.id.layout_forward_message:
                binding.tbForwardMessage.setChecked(!binding.tbForwardMessage.isChecked());
                break;
            case R.id.layout_pin_unpin:
                binding.tbPinUnpin.setChecked(!binding.tbPinUnpin.isChecked());
                break;
            case R.id.layout_screen_shoot:
                binding.tbScreenShoot.setChecked(!binding.tbScreenShoot.isChecked());
                break;
            case R.id.layout_send_message:
                binding.tbSendMessage.setChecked(!binding.tbSendMessage.isChecked());
                break;
            case R.id.tv_done:
                // Done with no change just closes. With a change it saves at once, with no confirm
                // prompt.
                checkPermissions();
                if (permissionsOld.equals(permissions.toString())) {
                    finish();
                } else {
                    setPermissionGroup();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds seven 0/1 flags joined by "|", with no trailing separator, in this fixed order: name
     * and picture, add member, pin, vote, send message, forward, screenshot. For example, all on
     * except screenshot gives "1|1|1|1|1|1|0". The order and format must match the thread's stored
     * string, or unchanged settings compare as changed.
     */
    private void checkPermissions() {
        // Clear first, because the builder is reused across calls.
        permissions.setLength(0);
        if (binding.tbChangeNamePicture.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbAddMember.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbPinUnpin.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbCreateVote.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbSendMessage.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbForwardMessage.isChecked()) {
            permissions.append(1).append("|");
        } else {
            permissions.append(0).append("|");
        }
        if (binding.tbScreenShoot.isChecked()) {
            permissions.append(1);
        } else {
            permissions.append(0);
        }
    }

    private void setPermissionGroup() {
        // The loading dialog stays up until one of the callbacks hides it.
        showLoadingDialog(null, getString(R.string.waiting));
        // Sends the string from the last checkPermissions call together with the thread's server
        // id.
        new ChatApi(ApplicationController.self()).setPermissionGroup(permissions.toString(), mThreadMessage.getServerId(), new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                Log.d("AdminPermission", "response: " + data);
                JSONObject object = new JSONObject(data);
                // optInt yields 0 for an absent key, so a reply without code counts as a failure,
                // and one without exists_old_user skips the update notice.
                int code = object.optInt("code");
                int isExist = object.optInt("exists_old_user");
                hideLoadingDialog();
                if (code == 200) {
                    // Only on code 200 is the new string written to the thread, persisted and
                    // announced to other listeners. permissionsOld keeps its old value.
                    mThreadMessage.setPermissionsGroup(permissions.toString());
                    mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                    mApplication.getMessageBusiness().notifyChangeGroupPermissions(mThreadMessage);
                    boolean isKnow = SharedPrefs.getInstance().get("key_understand_permission", Boolean.class);
                    // The notice shows when the server reports exists_old_user as 1 and the stored
                    // don't-show-again flag is not set. Otherwise the screen closes.
                    if (isExist == 1 && !isKnow) {
                        showDialogUpdateApp();
                    } else {
                        finish();
                    }
                } else {
                    // Any other code keeps the screen open with a toast, so Done can be pressed
                    // again to retry.
                    showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                hideLoadingDialog();
                showToast(getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onConfigGroupChange(ThreadMessage threadMessage, int actionChange) {
        // Ignores changes to other threads, and ignores all changes when no thread was found on
        // create.
        if (mThreadMessage == null || threadMessage.getId() != mThreadMessage.getId()) {
            return;
        }
        // Posting defers the toggle refresh to a later pass of the current thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 204: the group's permissions changed
                if (actionChange == 204) {
                    // Refreshes only when the updated thread carries a non-empty permission
                    // string.
                    if (!TextUtils.isEmpty(threadMessage.getPermissionsGroup())) {
                        setPermission(threadMessage);
                    }
                }
            }
        });
    }

    @Override
    public void onConfigRoomChange(String roomId, boolean enable) {

    }

    /**
     * Shown when back is pressed with changes. Don't save closes without sending. Save sends the
     * change and leaves closing to the server reply.
     */
    private void showDialogConfirm() {
        new DialogConfirm(this, true).setLabel(getString(R.string.confirm)).setMessage(getString(R.string.title_confirm_save_permission_group)).setNegativeLabel(getString(R.string.dont_save)).setPositiveLabel(getString(R.string.save))
                .setNegativeListener(new NegativeListener() {
                    @Override
                    public void onNegative(Object result) {
                        finish();
                    }
                }).setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                setPermissionGroup();
            }
        }).show();
    }

    /**
     * Notice shown after a successful save when the server reports exists_old_user as 1. Only the
     * right button closes the screen, and the left button does nothing.
     */
    private void showDialogUpdateApp() {
        com.jalrolix.mocha.v5.dialog.DialogConfirm dialog = new com.jalrolix.mocha.v5.dialog.DialogConfirm.Builder(1)
                .setTitle(getString(R.string.title_notify_member_update))
                .setMessage(getString(R.string.content_notify_member_update))
                .setTitleRightButton(R.string.btn_understood)
                .setShowCheckbox("check_box")
                .setContentCheckbox(getString(R.string.do_not_show_again))
                .create();
        dialog.setSelectListenerV2(new BaseDialogFragment.DialogListenerV2() {
            @Override
            public void dialogLeftClick() {

            }

            @Override
            public void dialogClickCheckbox(boolean isCheck) {
                // Stores the checkbox state on each change, so unticking it clears the flag again.
                SharedPrefs.getInstance().put("key_understand_permission", isCheck);
            }

            @Override
            public void dialogRightClick(int type) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
