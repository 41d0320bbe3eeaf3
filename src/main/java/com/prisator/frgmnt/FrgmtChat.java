/*
 * Shows a web chat in a WebView. After a successful network check it wires the back button and
 * WebView settings once per created view, then loads the bundled chat.html with {domain},
 * {chatUrl}, {username} and {url} replaced from the config and the user name. As the
 * OnWebViewInteract target of the chrome client, it stores the WebView's file-chooser callback,
 * launches the picker, and returns the picked URIs from onActivityResult. The fragment instance is
 * retained across configuration changes.
 */
package com.prisator.frgmnt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class FrgmtChat extends BaseFrgmt implements OnWebViewInteract {

    private View chatView;

    /**
     * Request code for the file picker; onActivityResult handles only this code.
     */
    public final static int REQUEST_SELECT_FILE = 100;

    private WebView webViewChat;

    /**
     * Pending WebView file callback; it is cleared after delivery so each chooser is answered
     * once.
     */
    public ValueCallback<Uri[]> uploadMessage;

    private String chatUrl;

    private String domain;

    private String userName;

    /**
     * Reset in onCreateView so each new view loads the page once.
     */
    private boolean isFirstTime = true;

    private Context context;

    public FrgmtChat(Context context) {
        // Handed to EnabledAttachmentChromeClient; the no-argument constructor leaves it null.
        this.context = context;
        setRetainInstance(true);
    }

    public FrgmtChat() {
        setRetainInstance(true);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            // Clearing the dismiss message keeps a configuration-change view teardown from
            // dismissing the retained dialog.
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = inflater.inflate(R.layout.chat_view, container);
        isFirstTime = true;
        return chatView;

    }

    @Override
    protected void checkNetWorkConnection() {
        if (!isNetworkConnected()) {
            showNotConnectNetworkDialog();
        } else {
            if (getContext() != null && isAdded()) {
                // isFirstTime makes sure the page loads only once per view, even when the network
                // check runs again.
                if (isFirstTime) {
                    initChatView();
                    loadDataWebView();
                    isFirstTime = false;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    View.OnClickListener onBackButtonListenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private void initChatView() {
        ImageView imgBackButton = chatView.findViewById(R.id.iv_back);
        webViewChat = chatView.findViewById(R.id.wv_chat);
        imgBackButton.setOnClickListener(onBackButtonListenner);
        webViewChat.setWebViewClient(new WebViewClient());
        // File-chooser support needs API 21, so older versions get a plain chrome client with no
        // attachment handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewChat.setWebChromeClient(new EnabledAttachmentChromeClient(context, this));
        } else {
            webViewChat.setWebChromeClient(new WebChromeClient());
        }
        // The chat page relies on script and DOM storage.
        webViewChat.getSettings().setDomStorageEnabled(true);
        webViewChat.getSettings().setJavaScriptEnabled(true);
        webViewChat.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * setUserName must be called first: a null name makes String.replace throw, which is logged
     * and leaves the WebView empty. Each placeholder is replaced at every occurrence.
     */
    private void loadDataWebView() {
        AssetManager assetManager = getContext().getAssets();
        InputStream ims = null;
        try {
            ims = assetManager.open("chat.html", AssetManager.ACCESS_BUFFER);
            if (ims != null) {
                String strHtml = convertStreamToString(ims);
                strHtml = strHtml.replace("{domain}", PrisaTor.instance.getConfig().domainHtml);
                strHtml = strHtml.replace("{chatUrl}", PrisaTor.instance.getConfig().chatUrl);
                strHtml = strHtml.replace("{username}", userName);
                strHtml = strHtml.replace("{url}", PrisaTor.instance.getConfig().baseUrl);
                ims.close();
                webViewChat.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
            }
        }

        catch (Exception e) {
            LogUtil.d("", e);
        }
    }


    /**
     * Decodes the stream as UTF-8 in 1024-char chunks. A read error is logged and the text read so
     * far is returned. A null stream gives "". The stream is not closed here.
     */
    public static String convertStreamToString(InputStream is) throws IOException{
        if (is != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            try {
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (IOException e) {
                LogUtil.d("", e);
            }
            return writer.toString();
        } else {
            return "";
        }
    }

    //region xử lý luồng open file

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            // parseResult turns the picker result into a URI array, or null when nothing usable
            // came back.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared so a later chooser must supply a fresh callback.
            uploadMessage = null;
        }
    }

    //endregion

    @Override
    public void setUploadMessage(ValueCallback<Uri[]> uploadMsg) {
        uploadMessage = uploadMsg;
    }

    @Override
    public void onUploadMessage() {
        // Answering with null cancels the pending chooser request in the page.
        uploadMessage.onReceiveValue(null);
    }

    @Override
    public void onOpenFileChooser(Intent intent) {
        // The result returns through onActivityResult with REQUEST_SELECT_FILE.
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    @Override
    public ValueCallback<Uri[]> getUploadMessage() {
        return uploadMessage;
    }
}
