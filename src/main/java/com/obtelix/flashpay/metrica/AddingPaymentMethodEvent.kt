package com.obtelix.flashpay.metrica

/**
 * Card events go under the same "Регистрация FlashID" category as FlashIDRegistrationEvent, not a
 * category of their own.
 */
class AddingPaymentMethodEvent {
    fun reportPressedAddCard () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("pressed_add_card", "Нажал кнопку “Добавить карту”"))
    }

    fun reportCardAdded () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("card_added", "Карта добавлена"))
    }

    /**
     * The error text is nested three maps deep: key, then description, then "error type" holding
     * the caller's string.
     */
    fun reportCardError (error: String) {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("card_error", createMapForEvent("Ошибка при добавлении карты", createMapForEvent("error type", error))))
    }

    fun reportCardDeleted () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("card_deleted", "Карта удалена"))
    }
}
