/*
 * Connects a game SDK's channel interfaces to YSDKApi. It sets YSDK up from manifest metadata and
 * the ysdkconf.ini asset, runs QQ/WX login through auto-login and dialog flows, handles recharge
 * and order notification, reports role and payment events through ApiClient, and shows
 * anti-addiction prompts. init must run first: it registers mYSDKCallback as the user, pay, crash
 * and anti-addiction listener, and it fills the app ids, zone id and environment type that every
 * later request reads. Login results arrive asynchronously in YSDKCallback.OnLoginNotify, which
 * keeps the open id and token in fields for callGetLoginRecord to pass to implCallback. Payment
 * results flow from OnPayNotify to implCallback.noticeOrder, while mHandler and mPayStateHandler
 * move follow-up work onto their Looper.
 */
package com.evvanor.channel.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.evvanor.channel.api.api.ApiClient;
import com.evvanor.channel.api.util.OaidUtil;
import com.evvanor.common.QxSDK;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxRoleData;
import com.evvanor.common.model.QxUser;
import com.evvanor.common.service.SDKManager;
import com.evvanor.common.service.distribute.IActivityCycle;
import com.evvanor.common.service.distribute.IChannel;
import com.evvanor.common.service.distribute.IDataShare;
import com.evvanor.common.service.distribute.IPlatformCallback;
import com.evvanor.common.service.distribute.IRoleDataAnaly;
import com.evvanor.common.service.distribute.ISecret;
import com.evvanor.utils.callback.Callback1;
import com.evvanor.utils.futils.LoggerUtil;
import com.evvanor.utils.httpdns.HttpsRequest;
import com.evvanor.utils.httpdns.ResultInfo;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.share.ShareApi;
import com.tencent.ysdk.module.share.ShareCallBack;
import com.tencent.ysdk.module.share.impl.ShareRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelApi implements IChannel, IActivityCycle, IRoleDataAnaly, IDataShare, ISecret {

    /**
     * Holds the last Activity passed to any entry point; dialogs, toasts and both handlers use it,
     * so init must set it before any YSDK callback can fire.
     */
    private Activity mActivity;
    protected IPlatformCallback implCallback;
    private QxSDK.QxSDKListener mBack;
    /**
     * Starts as "1" and is replaced in init by the qq_zoneid metadata turned into text; recharge,
     * getOrderId and the pay notice all send it.
     */
    private String zoneid = "1";
    /**
     * Static cache of the application metadata bundle, shared by all instances; once getMetaString
     * or getMetaIntLong has filled it, those methods never read the manifest again.
     */
    static Bundle metaData;
    QxOrder mChargeInfo;
    QxRoleData mExtendData;
    YSDKCallback mYSDKCallback;
    /**
     * Filled asynchronously by the OaidUtil callback registered in init; it stays "" until that
     * callback runs.
     */
    static public String yybOaid = "";
    String pf_key;
    /**
     * These four fields are set only by a successful flag-0 OnLoginNotify and read by
     * callGetLoginRecord, which treats an empty currentOpenId as "not logged in".
     */
    String loginkey = null;
    String login_type = null;
    String currentOpenId = null;
    String currentOpenKey = null;
    /**
     * Holds "test" or "online" from initsdkParam, or null when the asset matches neither line; it
     * is sent as "type" with login, order and pay data.
     */
    String ysdkType = null;
    /**
     * Order id of the most recent pay call; go2PlatformPayNotify reads it, so a second pay before
     * the first result arrives replaces it.
     */
    private String orderId;
    private String tlog;
    private String FIRST_OPEN_MARK = "qxyyb_first_open";

    private int rate;

    // AntiAddictListener
    public static boolean mAntiAddictExecuteState;

    private static Activity splashActivity;

    /**
     * Sets up in a fixed order: YSDK and its listeners first, then the OAID lookup, then metadata
     * and the asset file, and only then the success report, activation report and share callbacks.
     */
    @Override
    public void init(Activity activity, QxInitParams qxInitParams, QxSDK.QxSDKListener qxSDKListener, IPlatformCallback iPlatformCallback) {
        this.mActivity = activity;
        this.mBack = qxSDKListener;
        this.implCallback = iPlatformCallback;

        YSDKApi.init(true);
        YSDKApi.setSensitivePermissionSwitchStatus(true);// 设置敏感权限的开关状态

        YSDKApi.setNotchSupport(true);// 设置全面屏是否支持

        // Listeners are registered right after YSDKApi.init so that no user, crash or
        // anti-addiction notification can arrive before mYSDKCallback exists.
        initCallback();

        // A failure in the application-level OAID setup is only printed, so MdidSdkInit below
        // still runs and init carries on.
        try {
            OaidUtil.getInstance().MdidSdkApplicationInit(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
        OaidUtil.getInstance().MdidSdkInit(activity, new OaidUtil.onOaidCallBack() {
            @Override
            public void OnResult(String oaid) {
                yybOaid = oaid;
            }
        });

        // getMeta turns any metadata type into text, so a numeric id becomes its digits;
        // initsdkParam may overwrite this value later.
        qq_appid = getMeta(activity, "qq_appid");
        // This is the first getMetaString call, so it fills the static metaData cache; the calls
        // after it, including getMetaIntLong, read the cached bundle.
        qq_appkey = getMetaString(activity, "qq_appkey");
        wx_appid = getMetaString(activity, "wx_appid");
        wx_appkey = getMetaString(activity, "wx_appkey");
        tlog = getMetaString(activity, "tlog");
        // Because metaData is already cached here, getMetaIntLong takes its getInt branch; an
        // absent key gives 0, making zoneid "0".
        zoneid = getMetaIntLong(activity, "qq_zoneid") + "";

        LoggerUtil.d("qq_appid:" + qq_appid + " wx_appid:"
                + wx_appid + "qq_zoneid:"+zoneid + "tlog:" + tlog);

        // Runs after the metadata reads so that a QQ_APP_ID line in the asset overrides the
        // manifest value; a missing asset throws, so onInitSuccess below is never reached.
        initsdkParam(mActivity);

        mBack.onInitSuccess();
        /*激活上报*/
        ApiClient.yybApiRequest(mActivity,"active",null);

        // 初始化分享回调
        ShareApi.getInstance().regShareCallBack(new ShareCallBack() {
            @Override
            public void onSuccess(ShareRet ret) {
                Log.d("Share", "分享成功！  分享路径：" + ret.shareType.name() + " 透传信息：" + ret.extInfo);
            }

            @Override
            public void onError(ShareRet ret) {
                Log.d("Share", "分享失败  分享路径：" + ret.shareType.name() + " 错误码：" + ret.retCode + " 错误信息：" + ret.retMsg + " 透传信息：" + ret.extInfo);
            }

            @Override
            public void onCancel(ShareRet ret) {
                Log.d("Share", "分享用户取消！  分享路径：" + ret.shareType.name() + " 透传信息：" + ret.extInfo);
            }
        });
    }

    private String qq_appid;
    private String qq_appkey;
    private String wx_appid;
    private String wx_appkey;

    /**
     * Reads the ysdkconf.ini asset line by line as UTF-8, taking the QQ app id and the test/online
     * environment from it; try-with-resources closes both streams even when reading fails.
     */
    private void initsdkParam(Activity context) {
        try (InputStream is = context.getAssets().open("ysdkconf.ini");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String s;
            while ((s = reader.readLine()) != null) {
                if (s.trim().contains("QQ_APP_ID")) {
                    // Takes the text after the first "=" of any trimmed line that contains
                    // QQ_APP_ID, so "QQ_APP_ID=1234" gives "1234"; if several lines match, the
                    // last one wins.
                    qq_appid = s.trim().split("=")[1];
                }
                // The environment is chosen by exact trimmed matches: the URL line commented out
                // with ";" means "test", the live line means "online", and any other spacing
                // matches neither.
                if (s.trim().equals(";YSDK_URL=https://ysdk.qq.com")) {
                    ysdkType = "test";
                } else if (s.trim().equals("YSDK_URL=https://ysdk.qq.com")) {
                    ysdkType = "online";
                }
            }
            LoggerUtil.d("ysdk的assets的配置 qq_appid = " + qq_appid);
            LoggerUtil.d("ysdk的assets的配置环境是 " + ysdkType);

            // A null ysdkType is only logged; init still reports success, and later JSON carries
            // no usable type.
            if (ysdkType == null)
                Log.e("commonsdk", "ysdkconf.ini 配置错误，请检查");

        } catch (IOException e) {
            Log.e("commonsdk", "not find ysdkconf.ini on assets");
            // Rethrowing as unchecked makes a missing asset abort init instead of carrying on
            // without an app id.
            throw new RuntimeException(e);
        }
    }


    /**
     * 初始化 ysdk sdk回调
     */
    private void initCallback() {
        // One YSDKCallback object serves as user, crash and anti-addiction listener, and
        // go2PlatformCharge also passes it to recharge as the PayListener.
        mYSDKCallback = new YSDKCallback();
        // YSDK登录回调
        YSDKApi.setUserListener(mYSDKCallback);

        // YSDK Bugly回调
        YSDKApi.setBuglyListener(mYSDKCallback);

        // YSDK 防沉迷回调
        YSDKApi.setAntiAddictListener(mYSDKCallback);

        YSDKApi.setAntiAddictLogEnable(false);
    }

    private QQAutoLoginDialog qqAutoLoginDialog;
    /**
     * Builds the auto-login dialog once and gives it three exits: cancel restarts login, the
     * switch button opens the platform chooser, and onAutoLogin hands the stored credentials on.
     */
    private void initAutoLoginDialog(final Activity activity) {
        // The theme is looked up by name in the app package; getIdentifier returns 0 when no style
        // of that name exists.
        qqAutoLoginDialog = new QQAutoLoginDialog(activity, activity.getResources().getIdentifier("ContentOverlay", "style", activity.getPackageName()));

        qqAutoLoginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                qqAutoLoginDialog.dismiss();
                // Calls login again, which sets isUserLogin and autoLogin, so the next flag-0
                // notification brings this dialog back instead of being ignored.
                login(activity);
            }
        });

        qqAutoLoginDialog.setSwitchloginListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                long curClickTime = System.currentTimeMillis();
                // Double-tap guard: lastClickTime moves only on an accepted tap, so taps at 0 ms
                // and 1500 ms act once, while a tap at 2000 ms acts again.
                if (curClickTime - lastClickTime >= 2000L) {
                    qqAutoLoginDialog.dismiss();
                    qqAutoLoginDialog.switchLogin();
                    // dialogLogin logs YSDK out before showing the chooser, so switching always
                    // starts from no session.
                    dialogLogin(mActivity);
                    lastClickTime = curClickTime;
                }
            }
        });

        qqAutoLoginDialog.setQQLoginDialogCallback(new QQAutoLoginDialog.AutoLoginDialogCallback() {

            @Override
            public void onAutoLogin() {
                LoggerUtil.d("自动登录发送登录回调");
                callGetLoginRecord();
            }
        });
    }

    /**
     * Built lazily by dialogLogin on first use and reused afterwards; both buttons start a YSDK
     * login whose result comes back through OnLoginNotify.
     */
    private void initLoginDialog(final Activity context) {
        loginDialog = new LoginDialog(context, context.getResources().getIdentifier("ContentOverlay", "style", context.getPackageName()));
        loginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // 显示游戏内透明登录按钮
                mHandler.sendEmptyMessage(1);
            }
        });

        loginDialog.setQQloginListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoggerUtil.d("点击QQ登录");
                // The login is started before the install check, so the toast is only a hint and
                // YSDKApi still tries the QQ login.
                YSDKApi.login(ePlatform.QQ);
                if(!isPackageInstalled(context, "com.tencent.mobileqq")){
                    Toast.makeText(context, "未安装QQ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        loginDialog.setWXloginListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoggerUtil.d("点击微信登录");
                YSDKApi.login(ePlatform.WX);
            }
        });
    }

    /**
     * Reads the stored login record into a fresh UserLoginRet; only flag 0 maps ret.platform to an
     * enum, and any other flag gives ePlatform.None, which pay treats as an expired login.
     */
    public ePlatform getPlatform() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        if (ret.flag == 0) {
            LoggerUtil.d("ret.platform" + ret.platform);
            return ePlatform.getEnum(ret.platform);
        }
        return ePlatform.None;
    }

    private LoginDialog loginDialog;
    boolean isUserLogin = false;
    View viewGameLogin;

    @Override
    public void login(final Activity context) {
        this.mActivity = context;
        isUserLogin = true;
        LoggerUtil.d("调起登录");
        YSDKApi.autoLogin();
        autoLogin = true;
    }

    /**
     * Logs out first, then marks a user login so the next flag-0 notification is handled; the
     * dialog is created once and then reused.
     */
    private void dialogLogin(final Activity context) {
        LoggerUtil.d("应用宝窗口登陆显示");
        YSDKlogout();
        isUserLogin = true;
        if (loginDialog == null) {
            initLoginDialog(context);
        }
        loginDialog.show();
    }

    private void showAutoDialogLogin(final Activity context) {
        LoggerUtil.d("应用宝窗口自动登陆显示");
        if (qqAutoLoginDialog == null) {
            initAutoLoginDialog(context);
        }
        qqAutoLoginDialog.showAutoLogin();
    }



    private long lastClickTime = 0;

    /**
     * 充值接口
     *
     * @param activity   上下文
     * @param chargeInfo 计费信息
     */
    @Override
    public void pay(final Activity activity, final QxOrder chargeInfo) {
        // Rejects the payment when no valid login record exists, stores the order for later
        // reporting, and then either recharges directly or routes by the op_type found in the
        // order's ext JSON.
        LoggerUtil.d("test---pay---QxOrder:" + chargeInfo);
        this.mActivity = activity;
        // No callback reaches the caller in this case; the toast is posted to the UI thread
        // because pay may be called from another thread.
        if (getPlatform() == ePlatform.None) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "登录过期，请重新登录", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        // Kept for the 9000 pay report in mHandler, which needs both this order and a recorded
        // role.
        mChargeInfo = chargeInfo;
        rate = chargeInfo.getRate();
        orderId = chargeInfo.getOrderId();
        String ext = chargeInfo.getExt();
        // Routing examples: {"op_type":1} or 2 recharges through mPayStateHandler,
        // {"op_type":5,...} sends a notice without recharging, and a missing op_type becomes 0 and
        // ends in the default failure toast.
        if (!TextUtils.isEmpty(ext)) {
            try {
                JSONObject jsonObject = new JSONObject(ext);
                int opType = jsonObject.optInt("op_type", 0);
                Message message = new Message();
                message.what = opType;
                if (opType == 1 || opType == 2) {
                    message.obj = chargeInfo;

                } else if (opType == 5) {
                    // Builds a PayRet from the ext fields so that go2PlatformPayNotify sends the
                    // same order notice a real OnPayNotify would; "qq" gives platform 1 and
                    // anything else 2, matching the login_type choice made there.
                    PayRet ret = new PayRet();
                    ret.payChannel = 11;
                    ret.extendInfo = jsonObject.optString("extendInfo");
                    ret.realSaveNum = jsonObject.optInt("saveNum");
                    ret.provideState = jsonObject.optInt("providerState");
                    ret.payState = 0;
                    if (jsonObject.optString("login_type").equals("qq")) {
                        ret.platform = 1;
                    } else {
                        ret.platform = 2;
                    }

                    message.obj = ret;

                }
                // Posting the message runs the chosen branch on mPayStateHandler's Looper instead
                // of the caller's thread.
                mPayStateHandler.sendMessage(message);

            } catch (JSONException e) {
                // Malformed ext is only printed: nothing is posted and the caller gets no result.
                e.printStackTrace();
            }
        } else {
            // An empty or null ext goes straight to recharge on the calling thread, skipping
            // mPayStateHandler.
            go2PlatformCharge(activity, chargeInfo);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so every
     * branch below runs there.
     */
    private Handler mPayStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    go2PlatformCharge(mActivity, (QxOrder) msg.obj);
                    break;
                // op_type 3 is accepted and produces no action or message.
                case 3:
                    break;
                case 4: {
                    Toast.makeText(mActivity, "充值失败，请再次点击充值档位。如依旧未到账，请联系GM", Toast.LENGTH_SHORT).show();
                    break;
                }
                case 5:
                    go2PlatformPayNotify((PayRet) msg.obj);
                    break;
                default: {
                    Toast.makeText(mActivity, "充值失败，请联系客服人员处理谢谢", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };

    /**
     * Starts a YSDK recharge for the order's zone and amount, attaching the icon drawable found by
     * name as PNG bytes; the result comes back to mYSDKCallback.OnPayNotify.
     */
    private void go2PlatformCharge(Activity context, QxOrder chargeInfo) {
        int iconQq = context.getResources().getIdentifier("gowan_commonsdk_qq_picon", "drawable", context.getPackageName());
        Bitmap resBitmap = BitmapFactory.decodeResource(
                context.getResources(), iconQq);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes produced.
        resBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appResData = baos.toByteArray();

        if (appResData != null) {
            Log.d("commonsdk", "图片appResData != null");
        } else {
            Log.d("commonsdk", "图片appResData == null");
        }


        // The amount is divided by 10 and sent as text, so the amount unit and the recharge unit
        // differ by that factor.
        String money = (chargeInfo.getAmount() / 10) + "";

        LoggerUtil.d("money = " + money);
        LoggerUtil.d("zoneId = " + zoneid);

        // 充值
        YSDKApi.recharge(zoneid, money, false, appResData,
                chargeInfo.getCallBackInfo(), mYSDKCallback);
    }

    /**
     * Shared by real OnPayNotify results and by pay's op_type 5 path; it merges the pay result,
     * the last orderId and the current login tokens into one notice for implCallback.
     */
    private void go2PlatformPayNotify(PayRet ret) {
        LoggerUtil.d("test---ret:" + ret);
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode",0);
            json.put("payChannel", ret.payChannel);
            json.put("payState", ret.payState);
            json.put("providerState", ret.provideState);
            json.put("saveNum", ret.realSaveNum);
            json.put("resultMsg", ret.msg);
            json.put("extendInfo", ret.extendInfo);
            json.put("order_id", orderId);
            // amount is realSaveNum divided by 10, the same factor go2PlatformCharge uses.
            json.put("amount", ret.realSaveNum / 10);
            json.put("appid", qq_appid);

            // Tokens come from the login record at notice time, not from the moment the order was
            // placed.
            UserLoginRet loginRet = new UserLoginRet();
            YSDKApi.getLoginRecord(loginRet);
            json.put("openkey",  loginRet.getAccessToken());
            json.put("openid", loginRet.open_id);
            json.put("pf", loginRet.pf);
            json.put("pfkey", loginRet.pf_key);
            json.put("type", ysdkType);
            json.put("sdk_type", "ysdk");

            // Only platform 1 sends a pay token; every other platform value is labelled "wx".
            if(ret.platform == 1){
                json.put("login_type", "qq");
                json.put("pay_token", loginRet.getPayToken());
            }else{
                json.put("login_type", "wx");
            }
            json.put("zoneid", zoneid);
            json.put("game_version", getGameVersion(mActivity));
            json.put("platform_version",getPlatformVersion());
            json.put("platform_api_version", "2");
            json.put("income_way", "qq");
            LoggerUtil.d("test---ret1:" + ret);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still passed to noticeOrder below.
            e.printStackTrace();
        }
        LoggerUtil.d("test---ret2:" + ret);
        implCallback.noticeOrder(json);
    }

    /**
     * Re-sends the last recorded role as a "login" report before asking; it always returns true,
     * which matches hasExitView.
     */
    @Override
    public boolean showExitView(Activity context) {
        this.mActivity = context;
        if (mExtendData != null) {
            ApiClient.yybApiRequest(context,"login",getRoleJson(null,mExtendData));
        }
        showExitViewDialog(context);
        return true;
    }


    private AlertDialog exitDialog;

    /**
     * Only one exit dialog exists at a time: exitDialog is cleared in both button handlers, and
     * since the dialog can't be cancelled, those buttons are its only exits.
     */
    public void showExitViewDialog(final Activity context) {
        if (exitDialog != null) {
            Log.d("gowan", "已弹出");
            return;
        }

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        }

        builder.setMessage("确定退出游戏?");
        builder.setCancelable(false);
        builder.setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("gowan", "点击了继续游戏");
                exitDialog = null;
            }
        });

        builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("gowan", "点击了退出游戏");
                exitDialog = null;
                // finish closes the stored Activity and System.exit(0) then ends the whole
                // process.
                mActivity.finish();
                System.exit(0);
            }
        });
        exitDialog = builder.create();
        exitDialog.show();
    }

    @Override
    public boolean hasExitView() {
        return true;
    }

    @Override
    public void roleCreate(Activity activity, QxRoleData qxRoleData) {
        // accountCreate is reported only when isRegister is "1", and isRegister must be non-null
        // for equals; roleCreate is reported every time.
        if(QxUser.getInstance().isRegister.equals("1")) {
            ApiClient.yybApiRequest(mActivity, "accountCreate", getRoleJson(null, qxRoleData));
        }
        ApiClient.yybApiRequest(mActivity,"roleCreate",getRoleJson(null,qxRoleData));
    }

    @Override
    public void roleLevelUpdate(Activity activity, QxRoleData qxRoleData) {
        // The level-up event sends empty level fields and only the duration from the role data;
        // getRoleJson then adds the shared role fields.
        JSONObject object=new JSONObject();
        try {
            object.put("levelType","");
            object.put("startLevel","");
            object.put("endLevel","");
            object.put("duration",qxRoleData.getRoleLevelMTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.yybApiRequest(mActivity,"levelup",getRoleJson(object,qxRoleData));
    }

    @Override
    public void submitGameData(final Activity activity, final QxRoleData roleData) {
        // getRoleLevel must be numeric text, or Long.parseLong throws before the "login" report
        // below is sent.
        YSDKApi.reportGameRoleInfo(roleData.getServceId(),
                roleData.getServceName(),
                roleData.getRoleId(),
                roleData.getRoleName(),
                Long.parseLong(roleData.getRoleLevel()),
                Long.parseLong(roleData.getRoleLevel()),
                -1,
                null);
        // getRoleJson also records roleData as mExtendData for the exit report and the 9000 pay
        // report.
        ApiClient.yybApiRequest(mActivity,"login",getRoleJson(null,roleData));
    }


//    ////--------------------------以下为应用宝数据统计接口--------------------------

    /**
     * 数据统计接口
     */
    private JSONObject getRoleJson(JSONObject object, QxRoleData roleData) {
        // Side effect: every report stores its role as mExtendData, so the exit-dialog and payment
        // reports use the last role seen.
        mExtendData=roleData;
        // A passed-in object keeps its own fields and gets the shared role fields added to it, as
        // roleLevelUpdate relies on.
        if(object==null){
            object=new JSONObject();
        }
        try {
            object.put("accountId", getUserId());
            object.put("roleId", roleData.getRoleId());
            object.put("roleName", roleData.getRoleName());
            object.put("serverId", roleData.getServceId());
            object.put("level", roleData.getRoleLevel());
            object.put("vipLevel", roleData.getVipLevel());
            object.put("region","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }


//----------------------------  生命周期   ----------------------------------------

    @Override
    public void logout(Activity activity) {
        // Ends the YSDK session and then tells the game listener; it does not wait for any YSDK
        // logout notification.
        this.mActivity = activity;
        YSDKlogout();
        mBack.onLogout();
    }

    /**
     * 获取订单号
     */
    @Override
    public void getOrderId(QxOrder qxOrder, Activity activity, final HttpsRequest.ResultInfoCallBack callBack) {
        // Builds the order-id request from the current login record and the order, and hands it to
        // implCallback, passing the result to callBack unchanged.
        JSONObject json = new JSONObject();
        try {
            UserLoginRet loginRet = new UserLoginRet();
            YSDKApi.getLoginRecord(loginRet);
            json.put("appid",qq_appid);
            json.put("openkey",  loginRet.getAccessToken());
            json.put("openid", loginRet.open_id);
            json.put("pf", loginRet.pf);
            json.put("type", ysdkType);
            // The division by 100 runs before the multiplication by rate, and the product is sent
            // as text.
            json.put("saveNum", qxOrder.getAmount()/100*qxOrder.getRate() + "");
            json.put("zoneid", zoneid);
            // QQ logins also carry the pay token, while every other platform, including None, is
            // labelled "wx".
            ePlatform loginPlatform = getPlatform(); // 获取登录时授权的平台
            if(ePlatform.QQ==loginPlatform){
                json.put("login_type", "qq");
                json.put("pay_token", loginRet.getPayToken());
            } else{// 微信登录目前仅使用了accessToken
                json.put("login_type", "wx");
            }
            json.put("pfkey", loginRet.pf_key);

            // getPlatformName always returns "yaowanqq", so sdk_type is always added.
            if (getPlatformName().equals("yaowanqq")||getPlatformName().equals("chmsdk")) {
                json.put("sdk_type", "ysdk");
            }

        } catch (Exception e) {

            // Any exception only stops filling the JSON; the request below is still sent with
            // whatever was set.
            e.printStackTrace();
        }
        implCallback.getOrderId(json, qxOrder, new HttpsRequest.ResultInfoCallBack() {
            @Override
            public void onFinish(ResultInfo resultInfo) {
                callBack.onFinish(resultInfo);
            }
        });
    }


    //获取存在本地的最后登录临时数据
    private void callGetLoginRecord() {     // 获取登录信息
        // Despite the name, it reads the fields stored by OnLoginNotify, not YSDK's record; an
        // empty open id means there is no usable login, so it logs out and restarts login.
        if (TextUtils.isEmpty(currentOpenId)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "您尚未登录或者之前的登录已过期，请重试", Toast.LENGTH_LONG).show();
                }
            });

            YSDKlogout();
            login(mActivity);
        } else {
            // Anti-addiction play timing starts only once a login is actually delivered to the
            // game.
            YSDKApi.setAntiAddictGameStart();// 开始计时
            JSONObject data = new JSONObject();
            try {
                try {
                    data.put("appid",qq_appid);
                    data.put("appkey", loginkey);
                    data.put("openid",  currentOpenId);
                    data.put("openkey", currentOpenKey);
                    data.put("platform_api_version", 2);
                    data.put("type", ysdkType);
                    data.put("login_type", login_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The chooser may still be open when a login arrives through auto-login, so it is
                // closed before success is reported.
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss();
                }
                // The open id is passed as both of the first two arguments.
                implCallback.onLoginSuccess(currentOpenId,currentOpenId,data,null,null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRestart(Activity activity) {
        LoggerUtil.d("YSDKApi.onRestart");
        YSDKApi.onRestart(activity);
    }
    @Override
    public void onStart(Activity activity) {
    }

    /**
     * Lifecycle calls are forwarded to YSDKApi, which needs them for its login and pay flows;
     * onStart, onDestroy and configuration changes do nothing.
     */
    @Override
    public void onResume(Activity activity) {
        LoggerUtil.d("YSDKApi.onResume");
        YSDKApi.onResume(activity);
    }
    @Override
    public void onPause(Activity activity) {
        LoggerUtil.d("YSDKApi.onPause");
        YSDKApi.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        LoggerUtil.d("YSDKApi.onStop");
        YSDKApi.onStop(activity);
    }
    @Override
    public void onDestroy(Activity activity) {
    }
    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }
    @Override
    public boolean isNeedChargeSign() {
        return true;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoggerUtil.d("YSDKApi.onActivityResult");
        // After YSDK handles the result, auto-login runs again; its flag-0 result is acted on only
        // if isUserLogin is still set from an earlier login request.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
        YSDKApi.autoLogin();
        autoLogin = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        LoggerUtil.d("YSDKApi.onNewIntent");
        YSDKApi.handleIntent(intent);
    }

//    ---------------------------- 数据统计接口 --------------

    @Override
    public JSONObject getDataJson(Activity activity, String type) {
        // type is ignored: the same token fields come from the login record every time, and any
        // exception leaves the object partly filled.
        JSONObject json = new JSONObject();
        try {
            UserLoginRet loginRet = new UserLoginRet();
            YSDKApi.getLoginRecord(loginRet);
            json.put("openkey",  loginRet.getAccessToken());
            json.put("pay_token",  loginRet.getPayToken());
            json.put("openid", loginRet.open_id);
            json.put("pf", loginRet.pf);
            json.put("pfkey", loginRet.pf_key);
        } catch (Exception e) {

        }
        return json;
    }

    @Override
    public HashMap<String, String> getDataMap(Activity activity, String s) {
        // Always null, so callers must handle a null map.
        return null;
    }

    //----------------------------- 防沉迷 -------------

    public void executeInstruction(final AntiAddictRet ret) {
        // Handles anti-addiction instructions: types 1 and 2 show an uncancellable alert, type 3
        // shows a web popup, and any other type does nothing.
        final int modal = ret.modal;
        int type = ret.type;
        if (type == 1 || type == 2) {
            // The static flag stops prompts from stacking: while one is open, new instructions are
            // dropped without being reported, until its button clears the flag.
            if (mAntiAddictExecuteState) {
                return;
            }
            changeExecuteState(true);
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_HOLO_LIGHT);
            }

            builder.setTitle(ret.title);
            builder.setMessage(ret.content);
            builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int whichButton) {
                    // Modal instructions end the session on confirm, logging out of YSDK and
                    // telling the game listener.
                    if (modal == 1) {

                        YSDKlogout();
                        mBack.onLogout();
                    }
                    changeExecuteState(false);
                }
            });
            builder.setCancelable(false);
            builder.show();
            // The execution is reported with the current time in milliseconds right after the
            // prompt is shown.
            YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
        } else if (type == 3) {
            if (mAntiAddictExecuteState) {
                return;
            }
            changeExecuteState(true);
            // 展示防沉迷提示页面
            View contentView = View.inflate(mActivity,
                    mActivity.getResources().getIdentifier("pop_window_web_layout", "layout", mActivity.getPackageName()),
                    null);
            WebView mWebView = contentView
                    .findViewById(mActivity.getResources().getIdentifier("pop_window_webview", "id", mActivity.getPackageName()));
            Button close = contentView
                    .findViewById(mActivity.getResources().getIdentifier("pop_window_close", "id", mActivity.getPackageName()));
            // JavaScript is enabled for the page that the instruction names in ret.url.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadUrl(ret.url);
            // 创建PopupWindow对象
            final PopupWindow pop = new PopupWindow(contentView, 1000, 1000);
            pop.setTouchable(true); // 设置窗口可触摸
            // With a background drawable set and outside touches off, only the close button
            // dismisses the popup.
            pop.setOutsideTouchable(false);
            pop.setBackgroundDrawable(new BitmapDrawable());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup's modal path only ends the YSDK session; unlike the alert, it does
                    // not call mBack.onLogout.
                    if (modal == 1) {

                        YSDKlogout();
                    }
                    pop.dismiss();
                    changeExecuteState(false);
                }
            });
            pop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
        }
    }

    private void changeExecuteState(boolean state) {
        mAntiAddictExecuteState = state;
    }

    /**
     * An inner class, so every callback reads and writes ChannelApi's login fields, dialogs and
     * handlers directly.
     */
    class YSDKCallback implements UserListener, BuglyListener, PayListener, AntiAddictListener {

        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            LoggerUtil.d("YSDKCallback.OnLoginNotify " + "ret.flag=" + userLoginRet.flag);
            // Every login notification closes both login dialogs first, whatever its flag.
            if (loginDialog != null && loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
            if (qqAutoLoginDialog != null && qqAutoLoginDialog.isShowing()) {
                qqAutoLoginDialog.dismiss();
            }
            switch (userLoginRet.flag) {
                case 0:
                    // Flag-0 results are handled only after a login request, and clearing
                    // isUserLogin makes a duplicate notification return early.
                    if (!isUserLogin) {
                        return;
                    }
                    isUserLogin = false;
                    // A non-zero ret ends the session and gives the game no callback.
                    if (userLoginRet.ret != 0) {
                        YSDKApi.logout();
                        return;
                    }
                    // Refills the result from YSDK's stored record before taking the open id and
                    // access token from it.
                    YSDKApi.getLoginRecord(userLoginRet);
                    currentOpenId = userLoginRet.open_id;
                    currentOpenKey = userLoginRet.getAccessToken();
                    if (userLoginRet.platform == 1) {
                        login_type = "qq";
                        loginkey = qq_appkey;
                    } else if (userLoginRet.platform == 2) {
                        login_type = "wx";
                        loginkey = wx_appkey;
                    }
                    pf_key = userLoginRet.pf_key;
                    // Auto-login shows the confirmation dialog, which calls callGetLoginRecord
                    // later; any other login delivers straight away.
                    if (autoLogin) {
                        showAutoDialogLogin(mActivity);
                        autoLogin = false;
                    } else
                        callGetLoginRecord();

                    break;
                // For these login failure flags, the session is ended and mHandler shows the
                // hidden tap area that reopens the chooser.
                case 1001:
                case 1002:
                case 1003:
                case 2002:
                case 2003:
                case 2004:
                    Log.d("commonsdk", "微信 or qq 登陆异常");
                    YSDKlogout();
                    mHandler.sendEmptyMessage(1);
                    break;

                case 3100:
                    Log.d("commonsdk", "Login_TokenInvalid");
                    // autoLogin is cleared even when the notification is then ignored; the chooser
                    // opens only for a pending user login.
                    autoLogin = false;
                    if (!isUserLogin) {
                        return;
                    }
                    dialogLogin(mActivity);
                    break;

                case 3101:
                case 3103:
                    LoggerUtil.d("需要实名认证导致的登录失败!");
                    // fall through
                case 3104:
                    // The three real-name flags show one uncancellable notice whose button ends
                    // the session and shows the tap area again.
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_HOLO_LIGHT);
                    }
                    builder.setTitle("注意");
                    builder.setMessage("您的账号没有进行实名认证，请实名认证后重试");
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            YSDKlogout();
                            mHandler.sendEmptyMessage(1);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    break;

                default:
                    Log.d("commonsdk", "ysdk login default");
                    YSDKlogout();
                    mHandler.sendEmptyMessage(1);
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
        }

        /**
         * 关系链
         */
        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {
            LoggerUtil.d("OnRelationNotify.relationRet = " + userRelationRet.toString());
        }

        /**
         * bugly崩溃前附加信息打印
         */
        @Override
        public String OnCrashExtMessageNotify() {
            // Gives the crash report an extra message stamped with the local time.
            Log.d("commonsdk", "OnCrashExtMessageNotify called");
            Date curDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = formatter.format(curDate);
            return "new Upload extra crashing message for bugly on " + dateStr;
        }

        @Override
        public byte[] OnCrashExtDataNotify() {
            return null;
        }

        /**
         * 支付回调
         */
        @Override
        public void OnPayNotify(PayRet ret) {
            LoggerUtil.d("OnPayNotify ret = " + ret.toString());

            // Only a zero ret is checked for payState; a non-zero ret is logged by flag without
            // notifying anyone.
            if (ret.ret == 0) {
                switch (ret.payState) {
                    case 0:
                        LoggerUtil.d("UnipayPlugAPI",
                                        "UnipayCallBack \n\nresultCode = 0\n"
                                        + "payChannel = " + ret.payChannel
                                        + "\npayState = " + ret.payState
                                        + "\nproviderState = " + ret.provideState
                                        + "\nsaveType = " + ret.extendInfo);
                        // The order notice is sent before the 9000 message queues the role and
                        // payment report.
                        go2PlatformPayNotify(ret);
                        mHandler.sendEmptyMessage(9000);
                        break;
                    case -1:
                    case 1:
                    case 2:
                        mHandler.sendEmptyMessage(9001);
                        break;
                }

            } else {
                switch (ret.flag) {
                    case 4001:
                        LoggerUtil.d("OnPayNotify 用户取消支付 = " + ret.toString());
                        break;
                    case 4002:
                        LoggerUtil.d("OnPayNotify 支付失败，参数错误 = " + ret.toString());
                        break;
                    default:
                        LoggerUtil.d("OnPayNotify 支付异常 = " + ret.toString());
                }
            }
        }

        @Override
        public void onLoginLimitNotify(AntiAddictRet ret) {
            // Limit notifications with a non-zero ret are ignored.
            if (ret.ret == 0) {
                executeInstruction(ret);
            }
        }

        @Override
        public void onTimeLimitNotify(AntiAddictRet ret) {
            if (ret.ret == 0) {
                executeInstruction(ret);
            }
        }
    }


    /**
     * Runs on the Looper of the thread that builds this object: message 1 shows a tap area that
     * reopens the login chooser, and 9000 sends the payment report.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Clearing autoLogin makes the next successful login deliver directly instead of
                // showing the auto-login dialog.
                autoLogin = false;
                // The tap view is added to the Activity once; later message-1 calls only make it
                // visible again.
                if (null == viewGameLogin) {
                    // 创建游戏里的登录按钮
                    viewGameLogin = new View(mActivity);
                    viewGameLogin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点击区域，弹出应用宝登录窗口。
                            LoggerUtil.d("当前点击了自加的登录按钮");
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialogLogin(mActivity);
                                }
                            });
                            // It hides itself after a tap; the next message 1 shows it again.
                            viewGameLogin.setVisibility(View.GONE);
                        }
                    });
                    // The default WindowManager.LayoutParams are MATCH_PARENT in both directions,
                    // so the view covers the content area and catches any tap on it.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // 设置创建的View透明度alpha值为0，就是透明的。
                    params.alpha = 0.0f;
                    // 添加在整个游戏的最上层就可以了
                    mActivity.addContentView(viewGameLogin, params);
                } else {
                    viewGameLogin.setVisibility(View.VISIBLE);
                }
            }
            // 支付数据上报
            if (msg.what == 9000) {
                // The report needs both a recorded role and the last order; without either,
                // nothing is sent.
                if (mExtendData == null || mChargeInfo == null) {
                    return;
                }
                JSONObject jsonObject = getRoleJson(null,mExtendData);
                try {
                    // payMoney divides the amount by 100, while recharge divided it by 10.
                    jsonObject.put("payMoney",mChargeInfo.getAmount()/100);
                    jsonObject.put("productId",mChargeInfo.getProductId());
                    // The local orderId is left empty, and the order id goes in chOrderId.
                    jsonObject.put("orderId", "");
                    jsonObject.put("chOrderId", mChargeInfo.getOrderId());
                    jsonObject.put("payType", "");
                    jsonObject.put("currency", "CNY");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.yybApiRequest(mActivity,"pay",jsonObject);
            }
        }
    };

    boolean autoLogin = false;

    @Override
    public void setDebug(boolean isDebug) {
    }

    @Override
    public void onUserAgreement(Activity activity, Callback1 cb) {
        // The agreement result is passed straight through to the caller's callback.
        SDKManager.getInstance().showCommonSecretAgreeView(activity, new Callback1() {
            @Override
            public void onCallBack(Object o) {
                cb.onCallBack(o);
            }
        });
    }

    @Override
    public void showPrivacy(Activity activity, Callback1 cb) {
        SDKManager.getInstance().showCommonSecretAgreeView(activity);
    }

    /**
     * 判断QQ或者微信是否存在手机上 isPackageInstalled(this,"com.tencent.mobileqq")
     */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        // A null or blank package name returns false without querying the PackageManager.
        if ((packageName != null) && !"".equals(packageName.trim()))
            try {
                // Any package info found means the package is installed; NameNotFoundException
                // falls through to false.
                ctx.getPackageManager()
                        .getPackageInfo(packageName.trim(), PackageManager.GET_GIDS);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        return false;
    }

    /**
     * With the cache present it reads the key with getInt, and on first use with getLong; a
     * missing key or a value of another type gives 0.
     */
    public static long getMetaIntLong(Context ctx, String key) {
        if (metaData != null) {
            return metaData.getInt(key);
        } else {
            PackageManager pm = ctx.getPackageManager();
            try {
                metaData = pm.getApplicationInfo(ctx.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;

                return metaData.getLong(key);
            } catch (Exception e) {
                // Any failure, such as the app having no metadata bundle, is logged and the method
                // returns 0.
                LoggerUtil.d(e);
            }
        }
        return 0;
    }

    /**
     * Never uses or fills the cache; every call reads the manifest again and turns the value into
     * text.
     */
    public static String getMeta(Context ctx, String key) {
        PackageManager pm = ctx.getPackageManager();
        try {
            return pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key) + "";
        } catch (Exception e) {
            LoggerUtil.d(e);
        }
        return "";
    }
    public static String getMetaString(Context ctx, String key) {
        if (metaData != null) {
            // A cached read uses getString, which gives null when the stored value is not a
            // String.
            return metaData.getString(key);
        } else {
            PackageManager pm = ctx.getPackageManager();
            try {
                metaData = pm.getApplicationInfo(ctx.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                String value;
                // First-call path: non-empty text is read with getString, while an empty string
                // value ends in getLong and gives "0"; a missing key throws on toString and
                // returns "".
                if (TextUtils.isEmpty(metaData.get(key).toString())) {
                    LoggerUtil.d("key: " + metaData.get(key).toString());

                    if (TextUtils.isEmpty(metaData.get(key).toString())) {
                        value = metaData.getLong(key) + "";
                    } else {
                        value = metaData.get(key) + "";
                    }
                } else {
                    value = metaData.getString(key);
                }

                return value;
            } catch (Exception e) {
                LoggerUtil.d(e);
            }
        }
        return "";
    }

    /**
     * Only login_type is cleared; currentOpenId and the stored keys keep their values until the
     * next successful login replaces them.
     */
    private void YSDKlogout() {
        YSDKApi.logout();
        login_type = "";
        LoggerUtil.d("YSDKApi.logout()");
    }

    @Override
    public String getUserId() {
        // Read from the QxUser singleton each time; getRoleJson sends it as accountId.
        return QxUser.getInstance().userId;
    }
    @Override
    public String getPlatformName() {
        // This fixed name is what getOrderId checks when it adds sdk_type.
        return "yaowanqq";
    }

    @Override
    public String getPlatformVersion() {
        // Sent as platform_version in the pay notice.
        return "1.8.20";
    }

    /**
     * 获取游戏版本号
     */
    public static String getGameVersion(Context mContext) {
        // Returns "" when there is no PackageManager, and null when the package lookup fails.
        String version = null;
        PackageManager manager = mContext.getPackageManager();
        if (manager == null) {
            return "";
        }

        PackageInfo info;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName + "";
            LoggerUtil.d(version, "game version");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }
}
