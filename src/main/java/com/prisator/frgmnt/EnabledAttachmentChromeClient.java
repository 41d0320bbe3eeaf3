/*
 * WebChromeClient that passes a web page's file-input requests to the hosting OnWebViewInteract
 * listener, which holds the single pending result callback. A callback still pending is first
 * handed to onUploadMessage and cleared, then replaced by the new one. The chooser intent is built
 * from the page's parameters and launched by the listener.
 */
package com.prisator.frgmnt;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import org.linphone.mediastream.Log;

public class EnabledAttachmentChromeClient extends WebChromeClient {


    private OnWebViewInteract listener;
    private Context context;

    public EnabledAttachmentChromeClient(Context context, OnWebViewInteract listener) {
        this.listener = listener;
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (listener.getUploadMessage() != null) {
            listener.onUploadMessage();
            listener.setUploadMessage(null);
        }
        listener.setUploadMessage(filePathCallback);
        Intent fileChooseIntent = fileChooserParams.createIntent();
        try {
            listener.onOpenFileChooser(fileChooseIntent);
        } catch (Exception e) {
            listener.setUploadMessage(null);
            Log.e(e);
            Toast.makeText(context, "Cannot open file chooser", Toast.LENGTH_LONG).show();
            // Returning false tells the WebView this callback will not be invoked. Clearing it
            // first keeps a later chooser request from treating it as pending.
            return false;
        }
        return true;
    }
}
