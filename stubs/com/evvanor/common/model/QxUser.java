/*
 * Stand-in for the game SDK's common core (the maker's, not served), which loads this channel
 * plug-in: the signed-in user. isRegister is "1" for a new account.
 */
package com.evvanor.common.model;

public class QxUser {
    private static final QxUser INSTANCE = new QxUser();

    public String userId;
    public String isRegister = "0";

    public static QxUser getInstance() {
        return INSTANCE;
    }
}
