/*
 * Wraps platform constructors and calls that need newer API levels in static methods that forward
 * their arguments unchanged; NotificationChannel needs API 26 and KeyGenParameterSpec.Builder API
 * 23.
 */
package com.obtelix.flashpay.helper;

import android.app.NotificationChannel;
import android.security.keystore.KeyGenParameterSpec;

import com.obtelix.flashpay.service.CloudMessageService;

public final class ApiCompat {

    /**
     * Private constructor, so only the static methods are used.
     */
    private ApiCompat() {}

    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id,name,importance);
    }

    public static KeyGenParameterSpec.Builder newKeyGenParameterSpecBuilder(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static Object getSystemService(CloudMessageService cloudMessageService, Class<?> serviceClass) {
        return cloudMessageService.getSystemService(serviceClass);
    }

    public static void placeholder() {
        // No-op
    }
}
