/*
 * Login tests starting from GameTestBase's game, where init has already run and opened the login
 * dialog. They cover init's OAID and active report, a first login through the dialog, the later
 * auto-login view and its account switch, cancelling the dialog, and login failures injected with
 * YSDKApi.failNextLoginForTest. Outcomes are read from the host's logged callbacks, the platform
 * and the game login button's visibility.
 */
package com.evvanor.channel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.evvanor.common.model.QxUser;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Init and login, started by the game's activity as the app does. */
public class LoginTest extends GameTestBase {

    @Test
    public void initFetchesOaidAndSendsTheActiveReport() throws Exception {
        assertEquals(1, hostCalls("onInitSuccess").size());
        assertEquals(OAID, ChannelApi.yybOaid);
        // The active report sent during init already carries the OAID, so the OAID is set before
        // that report is built.
        List<JSONObject> active = reports("active");
        assertEquals(1, active.size());
        assertEquals(OAID, active.get(0).getString("oaid"));
    }

    @Test
    public void firstLoginSignsInThroughTheQQDialog() throws Exception {
        assertTrue(latestDialog() instanceof LoginDialog);
        assertTrue(latestDialog().isShowing());

        loginWithQQ();

        // The QQ app is absent on the test device (see platformFacts), so the missing-app toast
        // shows, yet login still succeeds.
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
        JSONObject data = lastHostJson("onLoginSuccess");
        assertEquals("qq", data.getString("login_type"));
        assertEquals("qqFevNls0e7q4p4c", data.getString("appkey"));
        // The appid must match the qq_appid meta-data that platformFacts reads.
        assertEquals("1106543210", data.getString("appid"));
        assertEquals("online", data.getString("type"));
        // The host stored the user id from onLoginSuccess, and it must equal the login record's
        // openid.
        assertEquals(channel.getDataJson(game, "").getString("openid"), QxUser.getInstance().userId);
        assertEquals(ePlatform.QQ, channel.getPlatform());
    }

    @Test
    public void laterLoginShowsTheAutoLoginViewForTwoSeconds() {
        loginWithQQ();
        // With a session present, login shows the auto-login view. onLoginSuccess comes only after
        // the view has been up for two seconds, hence one call before idleFor(2000) and two after.
        channel.login(game);
        idle();

        assertTrue(latestDialog() instanceof QQAutoLoginDialog);
        assertEquals(1, hostCalls("onLoginSuccess").size());
        idleFor(2000);
        assertFalse(latestDialog().isShowing());
        assertEquals(2, hostCalls("onLoginSuccess").size());
    }

    @Test
    public void tappingTheAutoLoginViewSwitchesAccount() {
        loginWithQQ();
        channel.login(game);
        idle();
        QQAutoLoginDialog autoLogin = (QQAutoLoginDialog) latestDialog();

        ((ViewGroup) autoLogin.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idleFor(2000);

        // A tap within the two seconds cancels the auto-login: there is no second onLoginSuccess,
        // the platform is back to None and the login dialog is shown again.
        assertFalse(autoLogin.isShowing());
        assertTrue(latestDialog() instanceof LoginDialog);
        assertTrue(latestDialog().isShowing());
        assertEquals(1, hostCalls("onLoginSuccess").size());
        assertEquals(ePlatform.None, channel.getPlatform());
    }

    @Test
    public void cancellingTheDialogLeavesTheGameLoginButton() {
        // Cancelling leaves the game's own login button visible. Tapping that button hides it and
        // shows a dialog again.
        latestDialog().cancel();
        idle();
        assertEquals(View.VISIBLE, channel.viewGameLogin.getVisibility());

        channel.viewGameLogin.performClick();
        idle();
        assertEquals(View.GONE, channel.viewGameLogin.getVisibility());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void loginErrorLogsOutAndLeavesTheGameLoginButton() {
        // Code 1002 is injected for the next login only. The login ends logged out, with no
        // onLoginSuccess and the game login button shown.
        YSDKApi.failNextLoginForTest(1002);
        loginWithQQ();

        assertEquals(View.VISIBLE, channel.viewGameLogin.getVisibility());
        assertTrue(hostCalls("onLoginSuccess").isEmpty());
        assertEquals(ePlatform.None, channel.getPlatform());
    }

    @Test
    public void realNameFailureShowsTheNotice() {
        YSDKApi.failNextLoginForTest(3101);
        loginWithQQ();

        AlertDialog notice = (AlertDialog) latestDialog();
        assertTrue(notice.isShowing());
        // With 3101 a notice comes first and viewGameLogin is still null. The button is created
        // only after the notice is confirmed.
        assertNull(channel.viewGameLogin);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, channel.viewGameLogin.getVisibility());
        assertTrue(hostCalls("onLoginSuccess").isEmpty());
    }
}
