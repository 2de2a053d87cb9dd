/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the login data it shares.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;

public interface IDataShare {
    JSONObject getDataJson(Activity activity, String type);

    HashMap<String, String> getDataMap(Activity activity, String type);
}
