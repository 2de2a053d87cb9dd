/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the listener the host hands to init.
 */
package com.evvanor.common;

public class QxSDK {
    public interface QxSDKListener {
        void onInitSuccess();

        void onLogout();
    }
}
