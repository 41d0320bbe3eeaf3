/*
 * Audio call screen built on FrgmtBaseCall. onCreate creates the CallHelper and attaches a
 * listener that turns call events into status text, the running timer, closing, or the retry
 * dialog. When credentials arrive, connectToCallService asks for SIP and microphone permissions
 * before registering. Buttons end the call and toggle mute and speaker. A headset-plug receiver,
 * registered only while resumed, moves audio between the earpiece and the speaker.
 */
package com.prisator.frgmnt;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisator.CallHelper;
import com.prisator.HeadsetPlugReceiver;
import com.prisator.R;

public class FrgmtDial extends FrgmtBaseCall {

    private ImageView imageMute;
    private ImageView imageSpeaker;
    private boolean isMute = false;
    private CallHelper callHelper;

    /**
     * The first broadcast after registering is skipped. After that the flag is set to isHeadphone
     * and doSpeaker flips it: a plugged headset (true) ends with the speaker off, and unplugging
     * (false) ends with it on.
     */
    HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
        @Override
        public void onHeadPhonePlugged(boolean isHeadphone) {
            if (isOnResume) {
                isOnResume = false;
                return;
            }
            isSpeakerOn = isHeadphone;
            doSpeaker();
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener must be attached before the device lookup started in super.onCreate
        // replies, which happens later on the main thread.
        if (isAdded()) {
            setupCallHelper();
            callHelper = CallHelper.getInstance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createViews(R.layout.frgmt_customer_dial_sdk, inflater, container);
    }

    private View createViews(int layoutRes, LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container; the fragment framework adds the returned view.
        View view = inflater.inflate(layoutRes, container, false);
        textTime = (TextView) view.findViewById(R.id.textTime);
        imageMute = (ImageView) view.findViewById(R.id.imageMuteCall);
        imageSpeaker = (ImageView) view.findViewById(R.id.imageSpeaker);
        ImageView imageEndCall = (ImageView) view.findViewById(R.id.imageEndCall);
        imageEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doEndCall();
            }
        });
        imageMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });
        imageSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeaker();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // Registering for the sticky headset broadcast delivers it at once; this flag makes the
        // receiver skip that delivery.
        isOnResume = true;
        getActivity().registerReceiver(headsetPlugReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume.
        getActivity().unregisterReceiver(headsetPlugReceiver);
    }

    @Override
    protected void connectToCallService() {
        // Registration runs only after both permissions are granted.
        connectToCallServiceWithPemission(new String[]{Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO});
    }

    private void setupCallHelper() {
        // Creates the shared instance before the listener is attached; onCreate then keeps it in
        // callHelper.
        CallHelper.create(getActivity(), false);
        CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {

            @Override
            public void onStartRegister() {
                textTime.setText(getString(R.string.chat_dial_message_call_connecting_ipcc));
            }

            @Override
            public void onRegisterDone() {
                textTime.setText(getString(R.string.chat_dial_message_call_connected_ipcc));
            }

            @Override
            public void onCallConnected() {
                textTime.setText(getString(R.string.chat_dial_message_call_calling_ipcc));
            }

            @Override
            public void onStartCall() {
                // Shows 00:00 at once, since the first timer tick comes a second later.
                textTime.setText(String.format("%02d:%02d", 0, 0));
                startCountCallTime();
            }

            @Override
            public void onEndCall() {
                // Ends the call through the helper and closes the dialog; isCalling and the timer
                // are left to the close path.
                callHelper.endCall();
                doCloseDialog();
            }

            @Override
            public void onCallError() {
                showTryAgainDialog();
            }
        });
    }

    /**
     * Toggles the flag, swaps the icon, then applies the new state to the call audio.
     */
    private void doSpeaker() {
        if (isSpeakerOn) {
            isSpeakerOn = false;
            imageSpeaker.setImageResource(R.drawable.ic_state_dial_not_spkear);
        } else {
            isSpeakerOn = true;
            imageSpeaker.setImageResource(R.drawable.ic_state_dial_speaker);
        }
        callHelper.enableSpeaker(isSpeakerOn);
    }

    /**
     * Same toggle pattern for the microphone; the icon shows the action the next tap will take.
     */
    private void doMute() {
        if (isMute) {
            isMute = false;
            imageMute.setImageResource(R.drawable.ic_state_dial_mute);
        } else {
            isMute = true;
            imageMute.setImageResource(R.drawable.ic_state_dial_unmute);
        }
        callHelper.mute(isMute);
    }

}
