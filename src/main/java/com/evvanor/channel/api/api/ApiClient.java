/*
 * Each call builds a report of the form {type, oaid, data} on the caller's thread, taking the OAID
 * from ChannelApi.yybOaid and the URL from the "tlog" meta-data at that moment, then queues the
 * send on one shared worker. send does the whole exchange for a single report and logs the HTTP
 * status, so the worker does not take the next report until the current one has been answered or
 * has failed.
 */
package com.evvanor.channel.api.api;

import android.content.Context;
import android.util.Log;

import com.evvanor.channel.api.ChannelApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the game's data reports to the data server named by the "tlog" meta-data, one JSON POST
 * each, in order, off the main thread. A failed send is logged, never thrown.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";
    /**
     * This is one worker thread for every call, so sends run in the order they were requested. The
     * tests rely on this order when they queue a marker report behind the earlier ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * @param type 上报类型：active, login, accountCreate, roleCreate, levelup, pay
     * @param data 上报字段，可为 null
     */
    public static void yybApiRequest(Context context, final String type, JSONObject data) {
        // The URL and the report are fixed on the calling thread, so the worker never touches the
        // Context.
        final String url = ChannelApi.getMetaString(context, "tlog");
        final JSONObject report = new JSONObject();
        try {
            report.put("type", type);
            // The OAID is the one held at request time. A report requested before yybOaid is set
            // carries whatever value it held then.
            report.put("oaid", ChannelApi.yybOaid);
            // A null data, as with the tests' flush marker, leaves the "data" key out, because
            // org.json's put removes a name whose value is null.
            report.put("data", data);
        } catch (JSONException e) {
            Log.e(TAG, "report " + type + " not built", e);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                send(url, type, report.toString());
            }
        });
    }

    private static void send(String url, String type, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each wait up to five seconds. A silent server can therefore hold
            // the single worker, and every report queued behind it, for about ten seconds per
            // report.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // try-with-resources closes the body stream before the status is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the reply. The code is only logged, so an error status
            // still counts as sent, and the next queued report follows.
            Log.d(TAG, "report " + type + " -> " + conn.getResponseCode());
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "report " + type + " failed: " + e);
        } finally {
            // conn stays null when new URL or openConnection threw, which is why it is checked
            // first.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
