/*
 * Stand-in for YSDK's anti-addiction instruction (YSDK is not served).
 * type 1 and 2 ask for a notice, type 3 for a web page; modal 1 means the user is logged out.
 */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
    public int type;
    public int modal;
    public String title;
    public String content;
    public String url;
}
