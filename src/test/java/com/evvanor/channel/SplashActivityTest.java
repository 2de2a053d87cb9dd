/*
 * Robolectric tests of the launch path. The first test builds SplashActivity and checks that it
 * makes its window full screen, starts the activity named in meta-data and finishes. It then
 * builds that activity from the captured intent and drains the main looper so init's login can
 * show the login dialog. The second test checks the meta-data name lookup, both with the
 * manifest's meta-data and with none.
 */
package com.evvanor.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.companyname.MainActivity;
import com.evvanor.channel.api.LoginDialog;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launch, as README's start command runs it: splash, the game's activity, init and login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Clears YSDK's test state so a login left over from an earlier test does not change what
        // launch shows.
        YSDKApi.resetForTest();
    }

    @Test
    public void launchGoesFullScreenOpensTheGameAndShowsLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        int flags = splash.getWindow().getAttributes().flags;
        // The mask tests only the full-screen bit, so other window flags do not affect the result.
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // setup alone is not checked. Idling runs the work that init posted to the main looper
        // before the dialog is looked at.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainActivityNameComesFromMetaDataAndIsNullWithoutIt() {
        assertEquals("com.companyname.MainActivity",
                SplashActivity.getMainActivityName(RuntimeEnvironment.getApplication()));

        Application app = RuntimeEnvironment.getApplication();
        // Nulling metaData on the shadow's package info makes the same lookup see an app without
        // meta-data, and the lookup must then return null rather than throw.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = null;
        assertNull(SplashActivity.getMainActivityName(app));
    }
}
