/*
 * Shows a dialog that offers chat, a voice call or a video call for the stored user name and
 * account id, or closes. Each choice goes straight to PrisaTor.instance with those fields, so the
 * setters must run before a button is tapped. Taps pass through a one-second gate, so a double tap
 * opens only one screen.
 */
package com.prisator.frgmnt;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.util.LogUtil;

public class FrgmtSelection extends BaseFrgmt implements View.OnClickListener {

    private String apiToken;
    private String apiAccountId;
    private String apiUserName;

    private View mView;
    /**
     * True while a tap is being handled and for one second after it; onClick drops every click in
     * that window, close included.
     */
    private boolean isSelecting;

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setApiAccountId(String apiAccountId) {
        this.apiAccountId = apiAccountId;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL,
                R.style.MY_DIALOG);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its window background can be replaced here with the
        // transparent colour resource.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.dialog_transparent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.selection_frgmt, container, false);
        initView();
        return mView;
    }

    private void initView() {
        ImageView btnCall = (ImageView) mView.findViewById(R.id.btn_call);
        ImageView btnCallVideo = (ImageView) mView.findViewById(R.id.btn_call_video);
        ImageView btnChat = (ImageView) mView.findViewById(R.id.btn_chat);
        ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);

        btnCall.setOnClickListener(this);
        btnCallVideo.setOnClickListener(this);
        btnChat.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isSelecting) {
            return;
        }

        // Set before the dispatch so a second tap is ignored while the action runs. Exceptions are
        // caught and only logged, so the delayed reset below always runs.
        isSelecting = true;
        try {
            int id = v.getId();
            if (id == R.id.btn_chat) {
                PrisaTor.instance.showChatView(apiUserName);
            } else if (id == R.id.btn_call) {
                PrisaTor.instance.showCallFragment(apiUserName, apiAccountId);
            } else if (id == R.id.btn_call_video) {
                PrisaTor.instance.showVideoCallFragment(apiUserName, apiAccountId);
            } else if (id == R.id.iv_close) {
                dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("", e);
        }

        // The new Handler binds to the calling thread's looper, which is the UI thread for clicks,
        // so the flag is cleared there after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isSelecting = false;
            }
        }, 1000);
    }
}
