/*
 * Reports each onboarding step under the one category literal: registration start, the code sent,
 * entered or failed, account creation and deletion, the card step, promo code entry and granted
 * push and camera permissions. Each method builds its payload from literals, plus the caller's
 * error text in reportCardRegError, and keeps no state between calls.
 */
package com.obtelix.flashpay.metrica

class OnBoardingEvent {
    fun reportRegStart () {
        reportMetricEvent("Онбординг", createMapForEvent("reg_start", "Начало регистрации (нажатие на кнопку)"))
    }

    fun reportRegCodeSent () {
        reportMetricEvent("Онбординг", createMapForEvent("reg_code_sent", "Код для регистрации отправлен "))
    }

    fun reportRegCodeEntered () {
        reportMetricEvent("Онбординг", createMapForEvent("reg_code_entered", "Код для регистрации вставлен успешно"))
    }

    fun reportRegCodeFailed () {
        reportMetricEvent("Онбординг", createMapForEvent("reg_code_failed", "Код для регистрации вставлен неуспешно"))
    }

    /**
     * These two keys use spaces and capitals, unlike the snake_case keys around them, and are
     * passed as written.
     */
    fun reportAccountCreated () {
        reportMetricEvent("Онбординг", createMapForEvent("Account Created", "Аккаунт создан"))
    }

    fun reportAccountDeleted () {
        reportMetricEvent("Онбординг", createMapForEvent("Account deleted", "Аккаунт удален"))
    }

    /**
     * Card events here use card_reg_ keys under the onboarding category, so they stay apart from
     * the card_added event in AddingPaymentMethodEvent.
     */
    fun reportCardRegAdded () {
        reportMetricEvent("Онбординг", createMapForEvent("card_reg_added", "Карта добавлена"))
    }

    fun reportCardRegSkipped () {
        reportMetricEvent("Онбординг", createMapForEvent("card_reg_skipped", "Добавление карты пропущено"))
    }

    fun reportCardRegError (error: String) {
        // The caller's error text is nested as error type inside a fixed description, which sits
        // under card_reg_error.
        reportMetricEvent("Онбординг", createMapForEvent("card_reg_error", createMapForEvent("Ошибка при добавлении карты (надо подумать, как повесить)", createMapForEvent("error type", error))))
    }

    fun reportPromoEntered () {
        reportMetricEvent("Онбординг", createMapForEvent("promo_entered", "Промокод введен"))
    }

    fun reportPushesAllowed () {
        reportMetricEvent("Онбординг", createMapForEvent("pushes_allowed", "Доступ к уведомлениям открыт"))
    }

    fun reportCameraAllowed () {
        reportMetricEvent("Онбординг", createMapForEvent("camera_allowed", "Доступ к камере открыт"))
    }
}
