/*
 * Reports push delivery and opening as two stateless events under the same category.
 */
package com.obtelix.flashpay.metrica

class PushesEvent {
    fun reportPushDelievered () {
        reportMetricEvent("Пуши", createMapForEvent("push_delievered", "Пуш доставлен"))
    }

    fun reportPushOpened () {
        reportMetricEvent("Пуши", createMapForEvent("push_opened", "Пуш открыт"))
    }
}
