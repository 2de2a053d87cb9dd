/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the callback of a request to the game SDK's server.
 */
package com.evvanor.utils.httpdns;

public class HttpsRequest {
    public interface ResultInfoCallBack {
        void onFinish(ResultInfo resultInfo);
    }
}
