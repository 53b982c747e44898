// Stand-in for Huawei Mobile Services' HuaweiApiAvailability (not served here): the host device has HMS.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {
    /** The result code for "available" (the value ConnectionResult.SUCCESS has too). */
    private static final int SUCCESS = 0;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SUCCESS;
    }
}
