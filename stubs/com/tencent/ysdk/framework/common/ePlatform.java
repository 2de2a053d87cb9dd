/*
 * Stand-in for YSDK's ePlatform (YSDK is not served): the platform a user signed in on.
 */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None(0), QQ(1), WX(2);

    private final int value;

    ePlatform(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }

    public static ePlatform getEnum(int platform) {
        for (ePlatform p : values()) {
            if (p.value == platform) {
                return p;
            }
        }
        return None;
    }
}
