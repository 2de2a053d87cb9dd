/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: its logger.
 */
package com.evvanor.utils.futils;

import android.util.Log;

public class LoggerUtil {
    private static final String TAG = "commonsdk";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
