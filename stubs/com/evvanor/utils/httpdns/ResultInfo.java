/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the answer of the game SDK's server.
 */
package com.evvanor.utils.httpdns;

import org.json.JSONObject;

public class ResultInfo {
    public final int code;
    public final String msg;
    public final JSONObject data;

    public ResultInfo(int code, String msg, JSONObject data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
