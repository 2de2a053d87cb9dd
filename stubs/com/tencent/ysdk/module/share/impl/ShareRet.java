/*
 * Stand-in for YSDK's share result (YSDK is not served).
 */
package com.tencent.ysdk.module.share.impl;

public class ShareRet {
    public enum ShareType { QQ, QZone, WXSession, WXTimeline }

    public ShareType shareType;
    public int retCode;
    public String retMsg;
    public String extInfo;
}
