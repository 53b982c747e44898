/*
 * Sorts the fingerprint sensor into one of four states by running three checks in a fixed order:
 * hardware, a secure lock screen, then enrolled fingerprints. Callers never see the state itself
 * and can only ask whether it equals the one they expect.
 */
package com.obtelix.flashpay.tools;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * State of the device's fingerprint sensor.
 */
public final class FingerprintUtils {

    public enum mSensorState {
        NOT_SUPPORTED,
        NOT_BLOCKED,
        NO_FINGERPRINTS,
        READY
    }

    private FingerprintUtils() {
    }

    public static boolean isSensorStateAt(mSensorState state, Context context) {
        return checkSensorState(context) == state;
    }

    private static mSensorState checkSensorState(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // The first failed check decides the result, so a device without the hardware reports
        // NOT_SUPPORTED even when no lock screen is set.
        if (!manager.isHardwareDetected()) return mSensorState.NOT_SUPPORTED;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts the same as a lock screen without a PIN, pattern or
        // password.
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) return mSensorState.NOT_BLOCKED;
        if (!manager.hasEnrolledFingerprints()) return mSensorState.NO_FINGERPRINTS;
        return mSensorState.READY;
    }
}
