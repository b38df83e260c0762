// Stand-in for ThinkingData analytics (not served here): a small working replacement. After init
// it builds each event (type, name, time, distinct/account id, super properties, properties) and
// POSTs the queued events as one JSON batch {"#app_id", "data": [...]} to <serverUrl>/sync on a
// background thread: on flush(), when 20 events are queued, and every 15 s. Calls made before
// init are dropped. Auto-track is not implemented.
package cn.thinkingdata.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TDAnalytics {
    private static final String TAG = "TDAnalytics";
    private static final int BATCH_SIZE = 20;
    private static final ScheduledExecutorService SENDER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TDAnalytics");
        t.setDaemon(true);
        return t;
    });
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static final List<JSONObject> queue = new ArrayList<>();
    private static final Map<String, Long> timedEvents = new HashMap<>();
    private static final JSONObject superProperties = new JSONObject();
    private static String appId;
    private static String url;
    private static String distinctId = UUID.randomUUID().toString();
    private static String accountId;
    private static long timeOffset;
    private static boolean log;

    public static synchronized void init(Context context, String appId, String serverUrl) {
        if (url == null) {
            SENDER.scheduleWithFixedDelay(TDAnalytics::send, 15, 15, TimeUnit.SECONDS);
        }
        String base = serverUrl == null ? "" : serverUrl;
        TDAnalytics.appId = appId;
        TDAnalytics.url = base.endsWith("/sync") ? base : base.replaceAll("/+$", "") + "/sync";
    }

    /** Event times are taken as the given server time plus the time elapsed since this call. */
    public static synchronized void calibrateTime(long timestamp) {
        timeOffset = timestamp - System.currentTimeMillis();
    }

    public static synchronized void enableLog(boolean enable) {
        log = enable;
    }

    public static void enableAutoTrack(int types) {
    }

    public static synchronized void setDistinctId(String id) {
        if (id != null) distinctId = id;
    }

    public static synchronized void login(String id) {
        accountId = id;
    }

    /** Merged into the properties of every later track event. */
    public static synchronized void setSuperProperties(JSONObject properties) {
        copyInto(properties, superProperties);
    }

    /** The next track of this event carries #duration, the seconds since this call. */
    public static synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, SystemClock.elapsedRealtime());
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, JSONObject properties) {
        add("track", eventName, properties, null);
    }

    public static void track(TDUpdatableEvent event) {
        add("track_update", event.eventName, event.properties, event.eventId);
    }

    public static void userSet(JSONObject properties) {
        add("user_set", null, properties, null);
    }

    public static void userAdd(JSONObject properties) {
        add("user_add", null, properties, null);
    }

    /** Sends the queued events now (on the background thread). */
    public static void flush() {
        SENDER.execute(TDAnalytics::send);
    }

    private static synchronized void add(String type, String eventName, JSONObject properties, String eventId) {
        if (url == null) return;
        try {
            JSONObject props = new JSONObject();
            if (eventName != null) {
                copyInto(superProperties, props);
                Long start = timedEvents.remove(eventName);
                if (start != null) props.put("#duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            }
            copyInto(properties, props);
            JSONObject event = new JSONObject();
            event.put("#type", type);
            event.put("#time", TIME_FORMAT.format(new Date(System.currentTimeMillis() + timeOffset)));
            event.put("#distinct_id", distinctId);
            event.put("#account_id", accountId);
            event.put("#event_name", eventName);
            event.put("#event_id", eventId);
            event.put("properties", props);
            queue.add(event);
            if (log) Log.d(TAG, event.toString());
        } catch (JSONException e) {
            Log.w(TAG, "event dropped", e);
        }
        if (queue.size() >= BATCH_SIZE) flush();
    }

    /** Copies from into to; Date values become "yyyy-MM-dd HH:mm:ss.SSS" strings. */
    private static void copyInto(JSONObject from, JSONObject to) {
        if (from == null) return;
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = from.opt(key);
                to.put(key, value instanceof Date ? TIME_FORMAT.format((Date) value) : value);
            }
        } catch (JSONException e) {
            Log.w(TAG, "property dropped", e);
        }
    }

    private static void send() {
        JSONObject body = new JSONObject();
        String target;
        synchronized (TDAnalytics.class) {
            if (queue.isEmpty()) return;
            try {
                body.put("#app_id", appId);
                body.put("#flush_time", System.currentTimeMillis());
                body.put("data", new JSONArray(queue));
            } catch (JSONException e) {
                Log.w(TAG, "batch dropped", e);
            }
            queue.clear();
            target = url;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) Log.w(TAG, "batch rejected: HTTP " + code);
        } catch (Exception e) {
            Log.w(TAG, "batch not sent", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
