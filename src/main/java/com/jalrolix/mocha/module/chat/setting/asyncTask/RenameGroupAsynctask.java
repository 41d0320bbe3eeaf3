/*
 * Renames a group chat thread on a background thread while a loading dialog is shown, and reports
 * any failure afterwards. onPreExecute stores the dialog title and shows the dialog.
 * doInBackground logs a tracking event and calls renameGroup. onPostExecute hides the dialog and,
 * when the code is not 200, shows an error that reuses the stored title, so it relies on
 * onPreExecute having run first.
 */
package com.jalrolix.mocha.module.chat.setting.asyncTask;

import android.os.AsyncTask;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.XMPPCode;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;

public class RenameGroupAsynctask extends AsyncTask<Void, Void, XMPPResponseCode> {
    private MessageBusiness mMessageBusiness;
    private ChatActivity mParentActivity;
    private ThreadMessage threadMessage;
    private String groupName;
    private String title;

    public RenameGroupAsynctask(ThreadMessage threadMessage, String groupName, ChatActivity activity, MessageBusiness mMessageBusiness) {
        this.groupName = groupName;
        this.threadMessage = threadMessage;
        this.mParentActivity = activity;
        this.mMessageBusiness = mMessageBusiness;
    }

    @Override
    protected void onPreExecute() {
        // Kept in a field because onPostExecute uses the same title for the error dialog.
        title = mParentActivity.getString(R.string.title_rename_group);
        mParentActivity.showLoadingDialog(title, mParentActivity.getString(R.string.processing));
        super.onPreExecute();
    }

    @Override
    protected XMPPResponseCode doInBackground(Void... voids) {
        // Tracking runs on the background thread, before the rename request is sent.
        mParentActivity.trackingEvent(R.string.ga_category_message_setting, R.string.title_rename_group,
                R.string.title_rename_group);
        XMPPResponseCode responseCode = mMessageBusiness.renameGroup(threadMessage, groupName);
        return responseCode;
    }

    @Override
    protected void onPostExecute(XMPPResponseCode responseCode) {
        mParentActivity.hideLoadingDialog();
        int code = responseCode.getCode();
        // Only 200 counts as success. Any other code is mapped by XMPPCode.getResourceOfCode to a
        // string resource, which becomes the error message.
        if (code != 200) {
            mParentActivity.showError(mParentActivity.getString(XMPPCode.getResourceOfCode(code)), title);
        }
        super.onPostExecute(responseCode);
    }
}
