// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging). Like the real one it is
// made from the message bundle: keys "gcm.notification.title" / "gcm.notification.body" (or the short
// "gcm.n.title" / "gcm.n.body") form the notification part, every key not reserved by the service
// ("google.*", "gcm.*", "from", "message_type", "collapse_key") is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("message_type") || key.equals("collapse_key")) {
                    continue;
                }
                Object value = bundle.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        String title = field("title");
        String body = field("body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    private String field(String name) {
        String value = bundle.getString("gcm.notification." + name);
        return value != null ? value : bundle.getString("gcm.n." + name);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
