/*
 * Tests, on top of GameTestBase's started game, of what the plug-in does after init: data reports,
 * role data, the exit dialog, logout, anti-addiction instructions, the user agreement, the
 * data-share JSON, lifecycle forwarding and platform facts. Reports are checked on the server's
 * side through reports(), YSDK calls through log lines tagged "YSDK", and host callbacks through
 * MainActivity's log. Instructions are injected with YSDKApi's test hook and need an idle main
 * looper before their dialog or popup appears.
 */
package com.evvanor.channel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import com.evvanor.common.model.QxRoleData;
import com.evvanor.common.model.QxUser;
import com.tencent.smtt.sdk.WebView;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reports, role data, exit, logout, anti-addiction, agreement, data share, lifecycle, platform facts. */
public class GameDataTest extends GameTestBase {

    /**
     * This role is shared by the tests. Its last argument comes back as the levelup report's
     * duration "95", and "r1" comes back as roleId.
     */
    static final QxRoleData ROLE = new QxRoleData("s1", "Server 1", "r1", "Hero", "12", "3", "95");

    /**
     * The tests use (1,1) for a modal notice that logs out on confirm, (2,0) for a second
     * instruction that must be ignored while the notice is up, and (3,0) for a page opened at
     * ret.url.
     */
    static AntiAddictRet instruction(int type, int modal) {
        AntiAddictRet ret = new AntiAddictRet();
        ret.type = type;
        ret.modal = modal;
        ret.title = "健康游戏提示";
        ret.content = "您今日游戏时间已达上限";
        ret.url = "https://example.com/limit";
        return ret;
    }

    /**
     * Keeps only the first word of each message, the call's name. For example, "recharge zoneId=1
     * ..." becomes "recharge".
     */
    static List<String> ysdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YSDK")) {
            calls.add(item.msg.split(" ")[0]);
        }
        return calls;
    }

    @Test
    public void roleDataSendsLevelUpAndLoginReports() throws Exception {
        // Log in first, because the login report carries the logged-in user's id as accountId.
        loginWithQQ();
        channel.roleLevelUpdate(game, ROLE);
        channel.submitGameData(game, ROLE);

        // reports() waits until every report requested so far has arrived, so the levelup from
        // roleLevelUpdate is already counted.
        JSONObject levelUp = reports("levelup").get(0);
        assertEquals(OAID, levelUp.getString("oaid"));
        assertEquals("95", levelUp.getJSONObject("data").getString("duration"));
        assertEquals("r1", levelUp.getJSONObject("data").getString("roleId"));
        assertEquals(QxUser.getInstance().userId, reports("login").get(0).getJSONObject("data").getString("accountId"));
        assertTrue(ysdkCalls().contains("reportGameRoleInfo"));
    }

    @Test
    public void roleCreateSendsAccountCreateOnlyForNewAccounts() throws Exception {
        // isRegister starts as "0" from GameTestBase, so this call sends roleCreate but not
        // accountCreate. Because reports() counts cumulatively, the counts read 0/1 here and 1/2
        // after the second call.
        channel.roleCreate(game, ROLE);
        assertEquals(0, reports("accountCreate").size());
        assertEquals(1, reports("roleCreate").size());

        QxUser.getInstance().isRegister = "1";
        channel.roleCreate(game, ROLE);
        assertEquals(1, reports("accountCreate").size());
        assertEquals(2, reports("roleCreate").size());
    }

    @Test
    public void backKeyShowsOneExitDialogAndReportsTheRole() throws Exception {
        channel.submitGameData(game, ROLE);
        assertTrue(channel.hasExitView());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = (AlertDialog) latestDialog();
        // A second back key while the dialog is up must not stack a new dialog, hence assertSame.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertSame(exit, latestDialog());
        assertEquals(3, reports("login").size());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        // Once the dialog is dismissed, showExitView must build a new one instead of showing the
        // old one again.
        channel.showExitView(game);
        assertNotEquals(exit, latestDialog());
    }

    @Test
    public void logoutDropsTheLoginAndTellsTheHost() {
        loginWithQQ();
        channel.logout(game);

        // ePlatform.None is how these tests read "logged out". onLogout must reach the host
        // exactly once.
        assertEquals(ePlatform.None, channel.getPlatform());
        assertEquals(1, hostCalls("onLogout").size());
    }

    @Test
    public void dataShareHoldsTheLoginRecord() throws Exception {
        loginWithQQ();
        JSONObject data = channel.getDataJson(game, "login");

        assertEquals(QxUser.getInstance().userId, data.getString("openid"));
        for (String key : new String[] {"openkey", "pay_token", "pf", "pfkey"}) {
            // A missing key makes getString throw and fails the test. An empty value fails with
            // the key's name as the message.
            assertFalse(key, data.getString(key).isEmpty());
        }
    }

    @Test
    public void modalNoticeLogsOutAndIgnoresASecondInstruction() {
        loginWithQQ();
        YSDKApi.sendAntiAddictForTest(instruction(1, 1));
        idle();
        AlertDialog notice = (AlertDialog) latestDialog();
        // The modal notice is still up, so this instruction must be dropped and the latest dialog
        // stays the same object.
        YSDKApi.sendAntiAddictForTest(instruction(2, 0));
        idle();
        assertSame(notice, latestDialog());

        // Confirming logs the player out, tells the host once and clears mAntiAddictExecuteState.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ePlatform.None, channel.getPlatform());
        assertEquals(1, hostCalls("onLogout").size());
        assertFalse(ChannelApi.mAntiAddictExecuteState);
    }

    @Test
    public void webInstructionShowsThePageUntilClosed() {
        YSDKApi.sendAntiAddictForTest(instruction(3, 0));
        idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The ids are looked up by resource name, the same way GameTestBase.tap finds dialog
        // views.
        int webId = game.getResources().getIdentifier("pop_window_webview", "id", game.getPackageName());
        int closeId = game.getResources().getIdentifier("pop_window_close", "id", game.getPackageName());

        assertTrue(pop.isShowing());
        assertEquals("https://example.com/limit", ((WebView) pop.getContentView().findViewById(webId)).getUrl());
        pop.getContentView().findViewById(closeId).performClick();
        assertFalse(pop.isShowing());
        // Closing the page also clears the executing flag, so later instructions are handled
        // again.
        assertFalse(ChannelApi.mAntiAddictExecuteState);
    }

    @Test
    public void agreeingReachesTheGamesCallback() {
        final Object[] agreed = new Object[1];
        // The one-element array lets the lambda keep the value the callback received.
        channel.onUserAgreement(game, value -> agreed[0] = value);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // true is boxed here, so the callback must have received Boolean.TRUE.
        assertEquals(true, agreed[0]);
    }

    @Test
    public void lifecycleReachesYsdkAndAResultStartsAnAutoLogin() {
        // The expected list below has no onStart, so the start step must add no YSDK line. The new
        // intent shows up as handleIntent.
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        // The result is forwarded to YSDK and followed by an auto-login, the last two calls
        // expected.
        shadowOf(game).callOnActivityResult(1, 0, null);

        List<String> calls = ysdkCalls();
        // Only the last seven calls are compared, so the calls logged during setup and init do not
        // matter.
        List<String> tail = calls.subList(calls.size() - 7, calls.size());
        assertEquals(List.of("onPause", "onStop", "onRestart", "onResume", "handleIntent", "onActivityResult",
                "autoLogin"), tail);
    }

    @Test
    public void platformFacts() {
        loginWithQQ();
        assertEquals(QxUser.getInstance().userId, channel.getUserId());
        assertEquals("yaowanqq", channel.getPlatformName());
        assertEquals("1.8.20", channel.getPlatformVersion());
        assertEquals("1.0.9", ChannelApi.getGameVersion(game));
        assertTrue(ChannelApi.isPackageInstalled(game, game.getPackageName()));
        // No such package exists on the Robolectric device, while the app's own package always
        // does.
        assertFalse(ChannelApi.isPackageInstalled(game, "com.tencent.mobileqq"));
        assertEquals("1106543210", ChannelApi.getMeta(game, "qq_appid"));
        assertEquals("wx5a1b2c3d4e5f6a7b", ChannelApi.getMetaString(game, "wx_appid"));
        // qq_zoneid is read back as the number 1, while getMeta's qq_appid must equal the string
        // form.
        assertEquals(1, ChannelApi.getMetaIntLong(game, "qq_zoneid"));
    }
}
