/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the host's side, which the plug-in reports to.
 */
package com.evvanor.common.service.distribute;

import com.evvanor.common.model.QxOrder;
import com.evvanor.utils.httpdns.HttpsRequest;

import org.json.JSONObject;

public interface IPlatformCallback {
    void onLoginSuccess(String userId, String userName, JSONObject data, String token, String ext);

    void noticeOrder(JSONObject order);

    void getOrderId(JSONObject request, QxOrder order, HttpsRequest.ResultInfoCallBack callBack);
}
