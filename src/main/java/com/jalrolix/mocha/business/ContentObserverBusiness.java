/*
 * Watches the phone contacts provider and, on each change, starts a background contact task chosen
 * by the current action code. registerContactObserver creates one observer and registers it only
 * when WRITE_CONTACTS is granted. onChange reads mAction: 1002 inserts the newest contact, 1003
 * and 1004 do nothing, 1008 rebuilds favourites, and any other value runs a full sync. Each task
 * kind keeps at most one current instance, and starting a new one cancels the old one. The
 * favourites task sets the action to -1 when it finishes, so later changes fall back to a full
 * sync.
 */
package com.jalrolix.mocha.business;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.ContactsContract;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.util.Log;

public class ContentObserverBusiness {
    /**
     * Built from the first context passed to getInstance; contexts passed on later calls are
     * ignored.
     */
    private static ContentObserverBusiness mInstance;
    private final String TAG = "ContentObserverBusiness";
    private Context mContext;
    private ApplicationController mApplication;
    private ContactBusiness mContactBusiness;
    private SyncContactAsyncTask mSyncAsyncTask;
    private InsertNewContactAsyncTask mInsertAsyncTask;
    private InitFavoriteListAsyncTask mInitAsyncTask;
    private ContactContentObserver mContactContentObserver;
    /**
     * Read by the observer on every change. Any value not listed in the switch, including this
     * initial 0, leads to syncContact.
     */
    private int mAction = 0;

    public ContentObserverBusiness(Context context) {
        this.mContext = context;
        // The application context must be an ApplicationController, otherwise this cast throws
        // ClassCastException.
        this.mApplication = (ApplicationController) context.getApplicationContext();
        this.mContactBusiness = mApplication.getContactBusiness();
    }

    synchronized public static ContentObserverBusiness getInstance(Context context) {
        if (mInstance == null)
            mInstance = new ContentObserverBusiness(context);
        return mInstance;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        this.mAction = action;
    }

    public void registerContactObserver() {
        if (mContactContentObserver == null) {
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one; onChange is then delivered on that thread.
            mContactContentObserver = new ContactContentObserver(new Handler());
            Log.i(TAG, "registerContactProvider---contactProvider == null");
        }
        // Without the permission the observer is created but not registered, so no change is
        // reported.
        if (PermissionHelper.allowedPermission(mApplication, Manifest.permission.WRITE_CONTACTS)) {
            // Passing true also reports changes to URIs below the phone content URI.
            mContext.getContentResolver().registerContentObserver(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, mContactContentObserver);
        }
    }

    /**
     * The observer is kept after unregistering, so a later registerContactObserver reuses the same
     * instance.
     */
    public void unRegisterContactObserver() {
        if (mContactContentObserver != null) {
            Log.i(TAG, "unRegisterContactProvider---contactProvider != null");
            mContext.getApplicationContext().getContentResolver()
                    .unregisterContentObserver(mContactContentObserver);
        }
    }


    private void insertNewContact() {
        // Skipped while ContactBusiness reports an insert in progress.
        if (!mContactBusiness.isInsertContact()) {
            if (mInsertAsyncTask != null) {
                // A cancelled AsyncTask never gets onPostExecute. The reference is replaced at
                // once, so only the newest task is tracked.
                mInsertAsyncTask.cancel(true);
                mInsertAsyncTask = null;
            }
            mInsertAsyncTask = new InsertNewContactAsyncTask();
            mInsertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void syncContact() {
        // A sync starts only once contacts are loaded and no sync is already running.
        if (mContactBusiness.isContactReady()
                && !mContactBusiness.isSyncContact()) {
            if (mSyncAsyncTask != null) {
                mSyncAsyncTask.cancel(true);
                mSyncAsyncTask = null;
            }
            mSyncAsyncTask = new SyncContactAsyncTask();
            mSyncAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Unlike the other two tasks, this one always restarts, with no state check.
     */
    private void initFavoriteList() {
        if (mInitAsyncTask != null) {
            mInitAsyncTask.cancel(true);
            mInitAsyncTask = null;
        }
        mInitAsyncTask = new InitFavoriteListAsyncTask();
        mInitAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class ContactContentObserver extends ContentObserver {
        private final String TAG = ContactContentObserver.class.getSimpleName();

        public ContactContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            Log.d(TAG, " onChange selfChange: -> "
                    + selfChange + " mAction = " + mAction);
            // The action is read at the moment of the change, so it must be set before the
            // provider is modified for the matching task to run.
            switch (mAction) {
                case 1002:
                    insertNewContact();
                    break;
                case 1003:
                case 1004:
                    break;
                case 1008:
                    initFavoriteList();
                    break;
                default:
                    syncContact();
                    break;
            }
            super.onChange(selfChange);
        }

        /**
         * Delegating to super makes ContentObserver call the one-argument onChange, so both
         * overloads end in the same dispatch.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
        }
    }

    private class SyncContactAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d(TAG, " SyncContact sync: -> ");
            mContactBusiness.syncContact();
            mContactBusiness.initArrayListPhoneNumber();
            mApplication.getMessageBusiness().updateThreadStrangerAfterSyncContact();
            return null;
        }
    }

    private class InsertNewContactAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d(TAG, "insertNewContactLastId->: ");
            // Returns null when there is nothing new. In that case neither the thread update nor
            // the database insert happens.
            Contact contact = mContactBusiness.insertNewContactLastId();
            if (contact != null) {
                mApplication.getMessageBusiness().updateThreadStrangerAfterSyncContact();
                mContactBusiness.insertContactToDB(contact, contact.getListNumbers());
            }

            return null;
        }
    }

    private class InitFavoriteListAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            mContactBusiness.initFavoriteListPhoneNumber();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            ListenerHelper.getInstance().onContactChanged();
            mAction = -1;
            super.onPostExecute(aVoid);
        }
    }
}
