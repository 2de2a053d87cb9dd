/*
 * A shared fixture. Before each test it resets YSDK's test state, the anti-addiction flag and the
 * QxUser singleton. It then starts ReportServer with a consumer that queues every body it gets,
 * writes the OAID into secure settings and builds MainActivity, whose onCreate starts the plug-in.
 * The helpers drive the main looper, tap dialog views by resource name, read host callbacks back
 * from MainActivity's log, and collect data reports after a flush marker.
 */
package com.evvanor.channel.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import com.companyname.MainActivity;
import com.evvanor.channel.api.api.ApiClient;
import com.evvanor.common.model.QxUser;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ysdk.api.YSDKApi;

import dataserver.ReportServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Starts the game's activity, which starts the plug-in, with the data server stand-in listening. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * The tests compare each report's oaid with this value.
     */
    static final String OAID = "A1B2C3D4-OAID";

    ActivityController<MainActivity> controller;
    MainActivity game;
    ChannelApi channel;
    private HttpServer server;
    /**
     * Bodies in arrival order, added through received::add. reports() drains the queue.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Reports drained so far, kept across calls within one test, so the counts from reports() are
     * cumulative.
     */
    private final List<JSONObject> reports = new ArrayList<>();

    @Before
    public void startGame() throws Exception {
        // Building a new activity does not reset static and singleton state, so that state is
        // cleared before anything else runs.
        YSDKApi.resetForTest();
        ChannelApi.mAntiAddictExecuteState = false;
        QxUser.getInstance().userId = null;
        QxUser.getInstance().isRegister = "0";
        // The server listens before setup because init sends the active report straight away.
        server = ReportServer.start(ReportServer.PORT, received::add);
        // Stored under "oaid" before the activity is built, since init reads it during setup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "oaid", OAID);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        channel = game.channelApi;
        // Runs the work init posted, so each test starts with the login dialog already up.
        idle();
    }

    @After
    public void stopServer() {
        // stop(0) closes at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    static void idle() {
        // Runs the main-looper tasks that are due now. Delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper clock forward and runs the delayed tasks that fall due, as the
        // two-second auto-login view needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the latest dialog, found by its resource name. */
    void tap(String idName) {
        int id = game.getResources().getIdentifier(idName, "id", game.getPackageName());
        // The view must belong to the last dialog shown. idle then lets the click's posted work
        // run.
        latestDialog().findViewById(id).performClick();
        idle();
    }

    /** First login: the QQ/WeChat dialog is up, QQ is tapped. */
    void loginWithQQ() {
        tap("login_by_qq_btn");
    }

    /** The messages the game's activity logged for one of the host's callbacks. */
    static List<String> hostCalls(String callback) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // Matches the bare name or the name followed by a space, so "onLogout" does not also
            // pick up a longer callback name.
            if (item.msg.startsWith(callback + " ") || item.msg.equals(callback)) {
                calls.add(item.msg);
            }
        }
        return calls;
    }

    /** The JSON that the host's callback got the last time. */
    static JSONObject lastHostJson(String callback) throws JSONException {
        List<String> calls = hostCalls(callback);
        String msg = calls.get(calls.size() - 1);
        // Parses from the first '{', which skips the name and the userId in a line such as
        // "onLoginSuccess u1 {...}".
        return new JSONObject(msg.substring(msg.indexOf('{')));
    }

    /** The reports of this type that the data server has got so far. */
    List<JSONObject> reports(String type) throws Exception {
        // Queues a marker behind every report requested so far. ApiClient sends one at a time, in
        // order, and waits for each reply, so once the marker arrives all earlier reports have
        // arrived too.
        ApiClient.yybApiRequest(game, "flush", null);
        while (true) {
            // Ten seconds with no body means the marker never came, and the test fails instead of
            // hanging.
            String body = received.poll(10, TimeUnit.SECONDS);
            if (body == null) {
                throw new AssertionError("no report reached the data server");
            }
            JSONObject report = new JSONObject(body);
            // The marker is never stored, so it never shows up in any type's list.
            if (report.getString("type").equals("flush")) {
                break;
            }
            reports.add(report);
        }
        List<JSONObject> ofType = new ArrayList<>();
        for (JSONObject report : reports) {
            if (report.getString("type").equals(type)) {
                ofType.add(report);
            }
        }
        return ofType;
    }
}
