// Stand-in for com.yandex.metrica.YandexMetrica (AppMetrica SDK). The real library sends the events to the
// AppMetrica service under a registered API key; this one keeps them in memory (getReportedEvents()) and,
// when the config asks for logs, writes them to the log. activate() gives the installation a device ID
// (random, kept in the app's shared preferences so it survives restarts) that requestAppMetricaDeviceID
// hands to its listener, at once after activation or as soon as activate() runs. Sessions are paused and
// resumed by hand or, after enableActivityAutoTracking, by the activities' own onResume/onPause.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class YandexMetrica {

    private static final String TAG = "AppMetrica";
    private static final String PREFS = "appmetrica_stand_in";
    private static final String KEY_DEVICE_ID = "device_id";

    /** One reported event: its name and its parameters (empty when none were given). */
    public static final class ReportedEvent {
        public final String name;
        public final Map<String, Object> params;

        ReportedEvent(String name, Map<String, Object> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<ReportedEvent> events = new ArrayList<>();
    private static final List<AppMetricaDeviceIDListener> pendingListeners = new ArrayList<>();
    private static YandexMetricaConfig config;
    private static Context appContext;
    private static String deviceId;
    private static boolean sessionActive;
    private static boolean autoTracking;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig newConfig) {
        List<AppMetricaDeviceIDListener> waiting;
        synchronized (YandexMetrica.class) {
            config = newConfig;
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = prefs.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = newDeviceId();
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            waiting = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        log("activated, device ID " + deviceId);
        for (AppMetricaDeviceIDListener listener : waiting) {
            listener.onLoaded(deviceId);
        }
    }

    public static void enableActivityAutoTracking(Application application) {
        synchronized (YandexMetrica.class) {
            if (autoTracking) {
                return;
            }
            autoTracking = true;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumeSession(activity); }
            @Override public void onActivityPaused(Activity activity) { pauseSession(activity); }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static void pauseSession(Activity activity) {
        synchronized (YandexMetrica.class) {
            sessionActive = false;
        }
        log("session paused" + (activity == null ? "" : " by " + activity.getClass().getSimpleName()));
    }

    public static void resumeSession(Activity activity) {
        synchronized (YandexMetrica.class) {
            sessionActive = true;
        }
        log("session resumed" + (activity == null ? "" : " by " + activity.getClass().getSimpleName()));
    }

    public static synchronized boolean isSessionActive() {
        return sessionActive;
    }

    public static void reportEvent(String eventName) {
        record(eventName, Collections.<String, Object>emptyMap());
    }

    /** The real library takes the parameters as a JSON object text. */
    public static void reportEvent(String eventName, String jsonValue) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (jsonValue != null) {
            try {
                JSONObject json = new JSONObject(jsonValue);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.get(key));
                }
            } catch (JSONException e) {
                Log.w(TAG, "event " + eventName + ": parameters are not a JSON object", e);
            }
        }
        record(eventName, params);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        record(eventName, attributes == null ? Collections.<String, Object>emptyMap() : attributes);
    }

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        String id;
        synchronized (YandexMetrica.class) {
            id = deviceId;
            if (id == null) {
                // Not activated yet: the listener gets the ID as soon as activate() makes it.
                pendingListeners.add(listener);
                return;
            }
        }
        listener.onLoaded(id);
    }

    /** The events reported so far, oldest first. */
    public static List<ReportedEvent> getReportedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    private static void record(String eventName, Map<String, Object> params) {
        Map<String, Object> copy = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        synchronized (events) {
            events.add(new ReportedEvent(eventName, copy));
        }
        log("event " + eventName + (copy.isEmpty() ? "" : " " + copy));
    }

    private static void log(String message) {
        YandexMetricaConfig current;
        synchronized (YandexMetrica.class) {
            current = config;
        }
        if (current != null && current.logs) {
            Log.i(TAG, message);
        }
    }

    private static String newDeviceId() {
        // The service's IDs are decimal numbers of up to 20 digits.
        Random random = new Random();
        StringBuilder id = new StringBuilder();
        id.append(1 + random.nextInt(9));
        for (int i = 0; i < 18; i++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }
}
