/*
 * Sync adapter that the framework calls through onPerformSync on its own worker thread. The
 * constructor only forwards the autoInitialize flag, and each sync request writes one debug log
 * entry without touching the provider or syncResult.
 */
package com.jalrolix.mocha.util.contact.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.jalrolix.mocha.util.Log;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = "SyncAdapter";
    public SyncAdapter(Context context,
                        boolean autoInitialize) {	
    	super(context, autoInitialize);	
    }	
    @Override	
    public void onPerformSync(Account account, Bundle extras,	
    String authority, ContentProviderClient provider, SyncResult syncResult) {
    	Log.d(TAG, "onPerformSync");
    }
}
