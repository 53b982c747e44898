/*
 * Lists the detected services frameworks, each with a short string tag.
 */
package com.obtelix.flashpay.tools.vendor

enum class VendorServicesType(val tag: String) {
    HuaweiServices("huawei"),
    GoogleServices("android"),
    Unknown("unknown")
}
