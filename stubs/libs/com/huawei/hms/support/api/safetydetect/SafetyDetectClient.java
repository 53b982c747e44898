// Stand-in for Huawei Mobile Services' SafetyDetectClient: on a device without HMS each call
// fails. Its tasks are those of play-services-tasks (the app only adds listeners to them).
package com.huawei.hms.support.api.safetydetect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyDetectClient {
    SafetyDetectClient() {
    }

    public Task<Void> initUserDetect() {
        return Tasks.forException(missing());
    }

    public Task<UserDetectResponse> userDetection(String appId) {
        return Tasks.forException(missing());
    }

    private static Exception missing() {
        return new IllegalStateException("HMS Core is not available on this device");
    }
}
