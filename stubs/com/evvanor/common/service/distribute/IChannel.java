/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the channel's sign-in, payment and exit.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import com.evvanor.common.QxSDK;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;
import com.evvanor.utils.httpdns.HttpsRequest;

public interface IChannel {
    void init(Activity activity, QxInitParams params, QxSDK.QxSDKListener listener, IPlatformCallback callback);

    void login(Activity activity);

    void logout(Activity activity);

    void pay(Activity activity, QxOrder order);

    void getOrderId(QxOrder order, Activity activity, HttpsRequest.ResultInfoCallBack callBack);

    boolean showExitView(Activity activity);

    boolean hasExitView();

    boolean isNeedChargeSign();

    void setDebug(boolean isDebug);

    String getUserId();

    String getPlatformName();

    String getPlatformVersion();
}
