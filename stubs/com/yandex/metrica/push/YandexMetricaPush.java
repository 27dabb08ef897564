// Stand-in for com.yandex.metrica.push.YandexMetricaPush (AppMetrica Push SDK). The real library registers the
// Firebase token with AppMetrica and shows the pushes sent from its web console; this one records that push
// handling is on and keeps the data of the AppMetrica pushes that MetricaMessagingService hands over
// (getReceivedPushes()); pushes that come before init() are dropped.
package com.yandex.metrica.push;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetricaPush {

    private static final String TAG = "AppMetricaPush";
    private static final List<Map<String, String>> received = new ArrayList<>();
    private static Context appContext;

    private YandexMetricaPush() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i(TAG, "push handling initialised");
    }

    private static synchronized boolean initialized() {
        return appContext != null;
    }

    /** The data of each AppMetrica push received so far, oldest first. */
    public static List<Map<String, String>> getReceivedPushes() {
        synchronized (received) {
            return Collections.unmodifiableList(new ArrayList<>(received));
        }
    }

    /** Called by push.firebase.MetricaMessagingService with each AppMetrica push. */
    public static void onPush(RemoteMessage message) {
        if (!initialized()) {
            Log.w(TAG, "push dropped: YandexMetricaPush.init was not called");
            return;
        }
        synchronized (received) {
            received.add(message.getData());
        }
    }
}
