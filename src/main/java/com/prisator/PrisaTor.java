/*
 * Process-wide entry point that holds the active server config, the host screen's FragmentManager
 * and its Context, and opens the SDK's chat, call, video call and selection dialogs. Callers pick
 * a config, call init, then call a show method. The default config is a LiveConfig whose fields
 * are all null. Each show method throws InitSDKExeption until init has run. The config object a
 * caller passes in is kept by reference, so setDefaultDomain and any later edits by the caller
 * change that same object. A token-invalid listener can be registered and then fired through
 * triggerTokenInvalid.
 */
package com.prisator;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.prisator.configs.Config;
import com.prisator.configs.LiveConfig;
import com.prisator.configs.SandboxConfig;
import com.prisator.frgmnt.FrgmtChat;
import com.prisator.frgmnt.FrgmtDial;
import com.prisator.frgmnt.FrgmtSelection;
import com.prisator.frgmnt.FrgmtVideoCall;

public class PrisaTor {
    private final static String NOT_INIT_SDK = "SDK IS NOT INIT";
    /**
     * Single shared instance; the private constructor keeps other code from creating another one.
     */
    public static PrisaTor instance = new PrisaTor();
    private Context context;
    private FragmentManager manager;
    private TokenIvalidListener tokenIvalidListener;
    private Config config = new LiveConfig();
    private boolean isInit = false;

    private PrisaTor() {

    }

    public void setLiveConfig(LiveConfig config) {
        instance.config = config;
    }

    public void setSanboxConfig(SandboxConfig config) {
        instance.config = config;
    }

    public void useDefaultLiveConfig() {
        instance.config = new LiveConfig();
    }

    public void useDefaultSandBoxConfig() {
        instance.config = new SandboxConfig();
    }

    /**
     * Stores the manager and context that every show method uses, then sets isInit. Nothing ever
     * resets the flag, so a later call only replaces the manager and context.
     */
    public void init(FragmentManager supportFragmentManager, Context context) {
        this.manager = supportFragmentManager;
        this.context = context;
        isInit = true;
    }

    public void setTokenIvalidListener(TokenIvalidListener tokenIvalidListener) {
        this.tokenIvalidListener = tokenIvalidListener;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    public void triggerTokenInvalid() {
        if (tokenIvalidListener != null) {
            tokenIvalidListener.tokenIvalid();
        }
    }

    /***
     * Overrides the SIP proxy domain of the current config.
     * @param domainSIP
     */
    public void setDefaultDomain(String domainSIP) {
        // Writes into whichever config is current at the time, so a later set or useDefault call
        // replaces the object and drops this override.
        config.sipProxy = domainSIP;
    }

    public Config getConfig() {
        return config;
    }

    public void showChatView(String accId) throws InitSDKExeption {
        if (isInit) {
            FrgmtChat frg = new FrgmtChat(context);
            frg.setUserName(accId);
            // The tag is null, so each call adds a new dialog fragment even if one is already
            // showing.
            frg.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }

    }

    public void showCallFragment(String name, String accId) throws InitSDKExeption {
        if (isInit) {
            FrgmtDial frgCall = new FrgmtDial();
            frgCall.setApiUserName(name);
            frgCall.setApiAccountId(accId);
            frgCall.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    public void showVideoCallFragment(String name, String accId) throws InitSDKExeption {
        if (isInit) {
            FrgmtVideoCall frgCall = new FrgmtVideoCall();
            frgCall.setApiUserName(name);
            frgCall.setApiAccountId(accId);
            frgCall.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    public void showSelectionView(String name, String accId) throws InitSDKExeption {
        if (isInit) {
            FrgmtSelection frgmtSelection = new FrgmtSelection();
            frgmtSelection.setApiUserName(name);
            frgmtSelection.setApiAccountId(accId);
            frgmtSelection.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    public interface TokenIvalidListener {
        public void tokenIvalid();
    }
}
