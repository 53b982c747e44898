/*
 * Reports the outcome of a fuel order payment under one category: a failure with its error text,
 * or a confirmation with the order number.
 */
package com.obtelix.flashpay.metrica

class OrdersAndPaymentEvent {
    fun reportPaymentError (error: String) {
        reportMetricEvent("Заказы и оплата", createMapForEvent("payment_error", createMapForEvent("Ошибка при оплате заказа", createMapForEvent("error type", error))))
    }

    /**
     * The order number is nested under a fixed success description, the same way the error text is
     * nested in reportPaymentError.
     */
    fun reportPaymentConfirmed (orderNumber: String) {
        reportMetricEvent("Заказы и оплата", createMapForEvent("payment_confirmed", createMapForEvent("Оплата топлива прошла успешно", createMapForEvent("order number", orderNumber))))
    }
}
