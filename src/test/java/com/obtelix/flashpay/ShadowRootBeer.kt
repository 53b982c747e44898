package com.obtelix.flashpay

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * RootBeer looks at the machine it runs on (`which su`, the su paths), so under Robolectric it
 * takes the build host for a rooted phone. The test phone is not rooted unless a test sets [rooted].
 */
@Implements(RootBeer::class)
class ShadowRootBeer {

    @Implementation
    fun isRooted() = rooted

    companion object {
        @JvmField
        var rooted = false
    }
}
