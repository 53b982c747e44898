// Stand-in for Huawei Mobile Services' HuaweiApiAvailability (not served here): a device without HMS.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {
    /** The result code for "services missing" (the value ConnectionResult.SERVICE_MISSING has too). */
    private static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
