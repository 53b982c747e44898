// Stand-in for Huawei Mobile Services' UserDetectResponse: the result of a user detection.
package com.huawei.hms.support.api.safetydetect;

public final class UserDetectResponse {
    private final String responseToken;

    UserDetectResponse(String responseToken) {
        this.responseToken = responseToken;
    }

    public String getResponseToken() {
        return responseToken;
    }
}
