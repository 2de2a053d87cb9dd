/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: it shows the user agreement and privacy policy.
 */
package com.evvanor.common.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evvanor.utils.callback.Callback1;

public class SDKManager {
    private static final SDKManager INSTANCE = new SDKManager();

    public static SDKManager getInstance() {
        return INSTANCE;
    }

    public void showCommonSecretAgreeView(Activity activity) {
        showCommonSecretAgreeView(activity, null);
    }

    /** Shows the agreement; agreeing hands true to the callback. */
    public void showCommonSecretAgreeView(Activity activity, final Callback1 callback) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》后进入游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onCallBack(true);
                        }
                    }
                })
                .show();
    }
}
