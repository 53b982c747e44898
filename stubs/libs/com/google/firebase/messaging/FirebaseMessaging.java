// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the messaging service can't run
// here): at its first use in an app it makes the app's push token (a random UUID, kept in the
// "firebase_messaging" preferences) and hands it to the app's messaging service, as the SDK does
// on a first start; topic subscriptions succeed at once.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            SharedPreferences prefs = app.getSharedPreferences("firebase_messaging", Application.MODE_PRIVATE);
            if (prefs.getString("token", null) == null) {
                String token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).apply();
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                for (ResolveInfo service : app.getPackageManager().queryIntentServices(event, 0)) {
                    ((FirebaseMessagingService) Class.forName(service.serviceInfo.name).getDeclaredConstructor().newInstance())
                            .newToken(app, token);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return INSTANCE;
    }

    /** A finished task; its listeners run on the main looper. */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
