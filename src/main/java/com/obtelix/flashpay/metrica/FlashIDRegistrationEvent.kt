/*
 * Sends the FlashID registration funnel under one category literal: opening the page, pressing
 * connect, viewing instructions, a profile-creation error at the photo step, success and profile
 * deletion. No state is kept, so the methods need no call order and any instance works the same.
 */
package com.obtelix.flashpay.metrica

class FlashIDRegistrationEvent {
    fun reportFlashIdOpen () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_open", "Перешел на страницу \"FlashID\""))
    }

    fun reportFlashIdRegister () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_register", "Нажал “Подключить”"))
    }

    /**
     * This instruction event is for the link on the start page; reportInstructionAfterRegOpen
     * below covers the one viewed after registration, and the two use different keys.
     */
    fun reportFlashIdInstructionMainOpen () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_instruction_main_open", "Нажал на ссылку с инструкцией со стартовой"))
    }

    fun reportFlashIdRegError (error: String) {
        // This is the only method here that takes an argument; the error string ends up in the
        // innermost error type pair, under the event key and a fixed description.
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_reg_error", createMapForEvent("Ошибка в создании профиля при съемке фото", createMapForEvent("error type", error))))
    }

    fun reportInstructionAfterRegOpen () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("instruction_after_reg_open", "Просмотр инструкции после реги"))
    }

    fun reportFlashIdActivated () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_activated", "Успешная регистрация"))
    }

    fun reportFlashIdDeleted () {
        reportMetricEvent("Регистрация FlashID", createMapForEvent("Flashid_deleted", "Профиль удален"))
    }
}
