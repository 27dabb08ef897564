// Stand-in for com.yandex.metrica.push.firebase.MetricaMessagingService (AppMetrica Push SDK, Firebase part).
// processPush takes a Firebase message; a message sent by AppMetrica (its data holds the "yamp" key) is
// handed to YandexMetricaPush, any other message is left to the app, as the real service does.
package com.yandex.metrica.push.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.YandexMetricaPush;

public class MetricaMessagingService extends FirebaseMessagingService {

    private static final String TAG = "AppMetricaPush";
    static final String APPMETRICA_PUSH_KEY = "yamp";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        processPush(this, message);
    }

    public void processPush(Context context, RemoteMessage message) {
        if (message == null || !message.getData().containsKey(APPMETRICA_PUSH_KEY)) {
            return;
        }
        Log.i(TAG, "AppMetrica push received");
        YandexMetricaPush.onPush(message);
    }
}
