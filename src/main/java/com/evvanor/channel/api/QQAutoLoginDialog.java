/*
 * Shows a title-less transparent dialog and, after two seconds, dismisses it and notifies a
 * callback unless a switch was requested in the meantime. showAutoLogin starts the timer through a
 * Handler, and switchLogin sets the flag the Handler checks when the delay ends. Because show
 * clears that flag, switchLogin only counts if it is called after the dialog is shown.
 */
package com.evvanor.channel.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class QQAutoLoginDialog extends Dialog {

    // 切换账号布局
    private View mSwitchAccountView;
    // 标示位，true 表示已通知登陆，false 表示没有通知
    private boolean isNoticeLogin = false;
    // 标示位 true 表示切换登陆 false 表示没有登陆
    private boolean isSwitchLogin = false;

    /**
     * May stay null; the timer then only dismisses the dialog.
     */
    AutoLoginDialogCallback callback;
    public QQAutoLoginDialog(Activity activity, int theme) {
        super(activity,theme);
        initView(activity);
    }

    public QQAutoLoginDialog(Activity activity) {
        super(activity);
        initView(activity);
    }
    /**
     * 初始化view
     */
    private void initView(Context context) {
        setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mSwitchAccountView = LayoutInflater.from(context).inflate(context.getResources()
                .getIdentifier( "gowan_yyblogin_autologinview",
                        "layout", context.getPackageName()), null);
        setContentView(mSwitchAccountView);
    }


    public void switchLogin(){
        isSwitchLogin = true;
    }

    public void showAutoLogin() {
        show();
        // The message is sent after show, so the flag reset in show can't undo a switch requested
        // during the wait.
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    public void setQQLoginDialogCallback(QQAutoLoginDialog.AutoLoginDialogCallback callback) {
        this.callback = callback;
    }

    // 延迟2秒处理自动登陆
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that built the dialog. If switchLogin was called
            // during the wait, nothing happens and the dialog stays open.
            if (msg.what == 0) {
                if (!isSwitchLogin) {
                    isSwitchLogin = false;
                    dismiss();
                    isNoticeLogin = true;
                    if (callback != null) {
                        callback.onAutoLogin();
                    }
                }
            }
        }
    };

    public void  setSwitchloginListener(View.OnClickListener listener){
        if(listener != null){
            // Clicks anywhere on the root view reach this listener; null is ignored.
            mSwitchAccountView.setOnClickListener(listener);
        }
    }


    /**
     * 根据手机的分辨率从dp的单位转成为px
     */
    public static int dip2px(Context ctx, int dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // density 1.5 and 3 dp give 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void show() {
        super.show();
        isNoticeLogin = false;
        isSwitchLogin = false;
    }

    public interface AutoLoginDialogCallback {

        /*
         * 自动登陆回调
         */
        public void onAutoLogin();

    }

}
