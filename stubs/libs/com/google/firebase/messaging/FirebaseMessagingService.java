// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the messaging service can't
// run here): a plain Service. FirebaseMessaging hands it the app's new push token at its first
// use; a run hands it a message by calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** What the SDK's new-token intent does: the service, on the app's context, gets the token. */
    void newToken(Context app, String token) {
        attachBaseContext(app);
        onNewToken(token);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
