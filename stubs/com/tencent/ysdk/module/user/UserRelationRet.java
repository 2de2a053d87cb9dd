/*
 * Stand-in for YSDK's relation result (YSDK is not served).
 */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
