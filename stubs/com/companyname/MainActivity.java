/*
 * Stand-in for the game's own activity (the game engine's, not rebuilt): the host's part and no
 * more. It creates the channel plug-in, sets it going with the host's callbacks, logs in once init
 * succeeds, and passes its lifecycle and the back key on.
 */
package com.companyname;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.evvanor.channel.api.ChannelApi;
import com.evvanor.common.QxSDK;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxUser;
import com.evvanor.common.service.distribute.IPlatformCallback;
import com.evvanor.utils.httpdns.HttpsRequest;
import com.evvanor.utils.httpdns.ResultInfo;

import org.json.JSONObject;

public class MainActivity extends Activity implements QxSDK.QxSDKListener, IPlatformCallback {
    private static final String TAG = "MainActivity";
    public ChannelApi channelApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        channelApi = new ChannelApi();
        channelApi.init(this, new QxInitParams(), this, this);
    }

    @Override
    public void onInitSuccess() {
        Log.d(TAG, "onInitSuccess");
        channelApi.login(this);
    }

    @Override
    public void onLogout() {
        Log.d(TAG, "onLogout");
    }

    @Override
    public void onLoginSuccess(String userId, String userName, JSONObject data, String token, String ext) {
        Log.d(TAG, "onLoginSuccess " + userId + " " + data);
        QxUser.getInstance().userId = userId;
    }

    @Override
    public void noticeOrder(JSONObject order) {
        Log.d(TAG, "noticeOrder " + order);
    }

    @Override
    public void getOrderId(JSONObject request, QxOrder order, HttpsRequest.ResultInfoCallBack callBack) {
        Log.d(TAG, "getOrderId " + request);
        callBack.onFinish(new ResultInfo(0, order.getOrderId(), request));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return channelApi.showExitView(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        channelApi.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        channelApi.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        channelApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        channelApi.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        channelApi.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        channelApi.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        channelApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        channelApi.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        channelApi.onConfigurationChanged(newConfig);
    }
}
