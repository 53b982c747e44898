// Stand-in for Firebase Cloud Messaging's RemoteMessage (the messaging service can't run here): a
// data message made from a Bundle, each string entry a data pair; it carries no notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null) data.put(key, value);
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Always null: the stand-in's messages are data messages. */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private Notification() {
        }

        public String getTitle() {
            return null;
        }

        public String getBody() {
            return null;
        }
    }
}
