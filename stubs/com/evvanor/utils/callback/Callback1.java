/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: a callback with one value.
 */
package com.evvanor.utils.callback;

public interface Callback1 {
    void onCallBack(Object value);
}
