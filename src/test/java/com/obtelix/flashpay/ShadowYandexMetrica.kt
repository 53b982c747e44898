package com.obtelix.flashpay

import com.yandex.metrica.YandexMetrica
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Keeps each event the app reports (its category and parameters), for the tests to read. */
@Implements(YandexMetrica::class)
class ShadowYandexMetrica {

    companion object {
        @JvmField
        val events = mutableListOf<Pair<String, Map<String, Any>>>()

        @JvmStatic
        @Implementation
        fun reportEvent(name: String, attributes: Map<String, Any>) {
            events += name to attributes
        }
    }
}
