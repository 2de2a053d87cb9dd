/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the user agreement and privacy policy.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import com.evvanor.utils.callback.Callback1;

public interface ISecret {
    void onUserAgreement(Activity activity, Callback1 cb);

    void showPrivacy(Activity activity, Callback1 cb);
}
