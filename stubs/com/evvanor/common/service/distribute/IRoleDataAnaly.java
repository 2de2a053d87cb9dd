/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the game's role events.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import com.evvanor.common.model.QxRoleData;

public interface IRoleDataAnaly {
    void roleCreate(Activity activity, QxRoleData roleData);

    void roleLevelUpdate(Activity activity, QxRoleData roleData);

    void submitGameData(Activity activity, QxRoleData roleData);
}
