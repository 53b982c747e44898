/*
 * Reports card add, delete and error events, always under the same category literal. The class has
 * no fields, so each call stands alone and the methods can run in any order.
 */
package com.obtelix.flashpay.metrica

/**
 * Card events go under their own "Добавление способа оплаты" category.
 */
class AddingPaymentMethodEvent {
    fun reportPressedAddCard () {
        reportMetricEvent("Добавление способа оплаты", createMapForEvent("pressed_add_card", "Нажал кнопку “Добавить карту”"))
    }

    fun reportCardAdded () {
        reportMetricEvent("Добавление способа оплаты", createMapForEvent("card_added", "Карта добавлена"))
    }

    fun reportCardError (error: String) {
        // The error text sits two levels down: card_error wraps a fixed description, which in turn
        // wraps the pair error type to the caller's string.
        reportMetricEvent("Добавление способа оплаты", createMapForEvent("card_error", createMapForEvent("Ошибка при добавлении карты", createMapForEvent("error type", error))))
    }

    fun reportCardDeleted () {
        reportMetricEvent("Добавление способа оплаты", createMapForEvent("card_deleted", "Карта удалена"))
    }
}
