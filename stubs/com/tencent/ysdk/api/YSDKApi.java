/*
 * Stand-in for YSDK's YSDKApi (Tencent app-store sign-in, payment, anti-addiction and crash
 * reports; not served). It keeps one login in memory and answers later on the main thread, never
 * inside the call, as the real service does. Payment answers unpaid unless a test's own call sets
 * it to pay. The calls that end in ForTest stand for what only the real service decides.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.HashMap;
import java.util.UUID;

public class YSDKApi {
    private static final String TAG = "YSDK";
    private static final int FLAG_TOKEN_INVALID = 3100;
    private static final int FLAG_PAY_CANCEL = 4001;

    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static UserLoginRet keptLogin;
    private static boolean paidForTest;
    private static int loginFlagForTest;

    public static void init(boolean autoRun) {
        Log.d(TAG, "init " + autoRun);
    }

    public static void setSensitivePermissionSwitchStatus(boolean on) {
        Log.d(TAG, "setSensitivePermissionSwitchStatus " + on);
    }

    public static void setNotchSupport(boolean on) {
        Log.d(TAG, "setNotchSupport " + on);
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        // The listener is dropped and never called, whereas YSDK keeps it to add the game's
        // message and data to its crash reports.
        Log.d(TAG, "setBuglyListener");
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean on) {
        Log.d(TAG, "setAntiAddictLogEnable " + on);
    }

    public static void setAntiAddictGameStart() {
        // Only logs, where YSDK starts its play-time count, so time-limit notices arrive here only
        // through sendAntiAddictForTest.
        Log.d(TAG, "setAntiAddictGameStart");
    }

    /** Signs a new user in on the platform and keeps that login. */
    public static void login(ePlatform platform) {
        // No QQ or WeChat sign-in screen opens here as in YSDK; each successful login makes fresh
        // random tokens.
        Log.d(TAG, "login " + platform);
        if (loginFlagForTest == 0) {
            UserLoginRet login = new UserLoginRet();
            login.platform = platform.val();
            login.open_id = newToken();
            login.accessToken = newToken();
            login.payToken = platform == ePlatform.QQ ? newToken() : "";
            login.pf = "desktop_m_" + platform.name().toLowerCase() + "-2001-android";
            login.pf_key = newToken();
            keptLogin = login;
        }
        notifyLogin();
    }

    /** Answers with the kept login, or flag 3100 when there is none. */
    public static void autoLogin() {
        Log.d(TAG, "autoLogin");
        notifyLogin();
    }

    public static int getLoginRecord(UserLoginRet ret) {
        if (keptLogin == null) {
            ret.flag = FLAG_TOKEN_INVALID;
            ret.platform = ePlatform.None.val();
            return ret.flag;
        }
        ret.flag = 0;
        ret.ret = 0;
        ret.platform = keptLogin.platform;
        ret.open_id = keptLogin.open_id;
        ret.accessToken = keptLogin.accessToken;
        ret.payToken = keptLogin.payToken;
        ret.pf = keptLogin.pf;
        ret.pf_key = keptLogin.pf_key;
        return 0;
    }

    public static void logout() {
        Log.d(TAG, "logout");
        keptLogin = null;
    }

    /** Billing stand-in: unpaid (flag 4001) unless a test has set it to pay. */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
                                String ysdkExt, final PayListener listener) {
        // Shows no payment screen, unlike YSDK; the icon bytes in appResData are only counted in
        // the log.
        Log.d(TAG, "recharge zoneId=" + zoneId + " saveValue=" + saveValue
                + " icon=" + (appResData == null ? 0 : appResData.length) + " bytes");
        final PayRet ret = new PayRet();
        if (paidForTest && keptLogin != null) {
            ret.realSaveNum = Integer.parseInt(saveValue);
            ret.platform = keptLogin.platform;
            ret.extendInfo = ysdkExt;
        } else {
            ret.ret = 1;
            ret.flag = FLAG_PAY_CANCEL;
            ret.msg = "not paid";
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.OnPayNotify(ret);
            }
        });
    }

    public static void reportGameRoleInfo(String serverId, String serverName, String roleId, String roleName,
                                          long roleLevel, long vipLevel, long createTime,
                                          HashMap<String, String> params) {
        // Only logs; the role data is not sent to the service as YSDK does, and params is ignored.
        Log.d(TAG, "reportGameRoleInfo " + serverId + " " + roleId + " " + roleName + " level " + roleLevel);
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        Log.d(TAG, "reportAntiAddictExecute type " + ret.type + " at " + time);
    }

    public static void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent " + intent);
    }

    /** Test control: later recharges are paid (true) or unpaid (false). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Test control: the next login or auto-login fails with this flag and drops the kept login. */
    public static void failNextLoginForTest(int flag) {
        loginFlagForTest = flag;
    }

    /** Test control: delivers an anti-addiction instruction as the service's time limit would. */
    public static void sendAntiAddictForTest(final AntiAddictRet ret) {
        post(new Runnable() {
            @Override
            public void run() {
                antiAddictListener.onTimeLimitNotify(ret);
            }
        });
    }

    /** Test control: forgets the kept login and every test setting. */
    public static void resetForTest() {
        keptLogin = null;
        paidForTest = false;
        loginFlagForTest = 0;
    }

    private static void notifyLogin() {
        final UserLoginRet ret = new UserLoginRet();
        if (loginFlagForTest != 0) {
            ret.flag = loginFlagForTest;
            loginFlagForTest = 0;
            keptLogin = null;
        } else {
            getLoginRecord(ret);
        }
        post(new Runnable() {
            @Override
            public void run() {
                userListener.OnLoginNotify(ret);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
