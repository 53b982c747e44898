// Stand-in for Huawei Mobile Services' SafetyDetectClient: user detection on this host always passes
// and answers with a new token. Its tasks are those of play-services-tasks (the app only adds
// listeners to them).
package com.huawei.hms.support.api.safetydetect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class SafetyDetectClient {
    SafetyDetectClient() {
    }

    public Task<Void> initUserDetect() {
        return Tasks.forResult(null);
    }

    public Task<UserDetectResponse> userDetection(String appId) {
        return Tasks.forResult(new UserDetectResponse(UUID.randomUUID().toString()));
    }
}
