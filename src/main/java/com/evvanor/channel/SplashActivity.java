/*
 * Shows a fullscreen, title-less launcher screen that opens another activity by class name, then
 * closes itself. A static helper reads an activity name from the manifest meta-data.
 */
package com.evvanor.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {

    public static String LANG = "java";
    public static final String LANG_JAVA = "java";

    private static String LOG_TAG = "gowan";
    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);

        //去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Title removal and the fullscreen flags are set before any content is added. No content
        // view is ever set, so the window stays bare until the next activity opens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        enterGame();


    }
    private void enterGame() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // If the target class can't be loaded, the trace is printed and finish is skipped,
               // so this screen stays open.
               try {
                    Class<?> targetClass = Class.forName("com.companyname.MainActivity");
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this,targetClass);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public static String getMainActivityName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            Bundle metaData = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Returns null when the manifest has no meta-data, and an empty string when the
            // package lookup fails, so callers must handle both results.
            return metaData == null ? null : metaData.getString("gowan_MainActivity");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
