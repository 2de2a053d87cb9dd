/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the game's role data.
 */
package com.evvanor.common.model;

public class QxRoleData {
    private final String servceId;
    private final String servceName;
    private final String roleId;
    private final String roleName;
    private final String roleLevel;
    private final String vipLevel;
    private final String roleLevelMTime;

    public QxRoleData(String servceId, String servceName, String roleId, String roleName,
                      String roleLevel, String vipLevel, String roleLevelMTime) {
        this.servceId = servceId;
        this.servceName = servceName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.vipLevel = vipLevel;
        this.roleLevelMTime = roleLevelMTime;
    }

    public String getServceId() {
        return servceId;
    }

    public String getServceName() {
        return servceName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }
}
