/*
 * Sends analytics events to AppMetrica as a group name plus a parameter map built from the
 * YandexMetricaConst pairs. Every report helper goes through reportMetricEvent. createMapForEvent
 * builds each one-entry map. The enter/exit helpers send a flat map from key to label. The
 * tutorial helpers nest three maps: key, then label, then page number.
 */
package com.obtelix.flashpay.metrica

import com.yandex.metrica.YandexMetrica

/**
 * File-private, so it is separate from YandexMetricaConst.TAG.
 */
private const val TAG = "reportMetricEvent"

/**
 * Отправка события в Яндекс метрику
 */
fun reportMetricEvent(name: String, map: HashMap<String, Any>) {
    YandexMetrica.reportEvent(name, map)
}

/**
 * Returns a new mutable map on each call, so callers can add entries without affecting other
 * events. obj may itself be a map, which is how the tutorial helpers nest.
 */
fun createMapForEvent(key: String, obj: Any): HashMap<String, Any> =
    HashMap<String, Any>().apply {
        put(key, obj)
    }

// Вход-выход

fun repostAppOpenEvent() {
    // Sends event "Вход-выход" with the one entry App_open → "Открыл приложение".
    reportMetricEvent(
        YandexMetricaConst.Events.EnterExit.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.EnterExit.appOpenNAME,
            obj = YandexMetricaConst.Events.EnterExit.appOpen
        )
    )
}

fun reportAppCloseEvent() {
    // Same shape as the app-open event, using the close key and label.
    reportMetricEvent(
        YandexMetricaConst.Events.EnterExit.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.EnterExit.appClosNAME,
            obj = YandexMetricaConst.Events.EnterExit.appClose
        )
    )
}

fun reportLoginSuccessfulEvent() {
    // Carries no extra data, only the success key and its label.
    reportMetricEvent(
        YandexMetricaConst.Events.EnterExit.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.EnterExit.loginSuccessfulNAME,
            obj = YandexMetricaConst.Events.EnterExit.loginSuccessful
        )
    )
}

fun reportLoginFailEvent(error: String) {
    // For example, error "timeout" produces login_fail → "Неуспешный логин пользователя =
    // timeout". An empty error still leaves the " = " suffix.
    reportMetricEvent(
        YandexMetricaConst.Events.EnterExit.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.EnterExit.loginFailNAME,
            obj = YandexMetricaConst.Events.EnterExit.loginFail + " = $error"
        )
    )
}

// Туториал

fun reportTutorialOpen(page: Int) {
    // For page 2 this sends tutorial_opened → {"Туториал открыт" → {page_number → 2}}. The Russian
    // label serves as the middle key.
    reportMetricEvent(
        YandexMetricaConst.Events.Tutorial.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.Tutorial.tutorialOpenedNAME,
            obj = createMapForEvent(
                key = YandexMetricaConst.Events.Tutorial.tutorialOpened,
                obj = createMapForEvent(
                    key = YandexMetricaConst.Events.Tutorial.PAGE,
                    obj = page
                )
            )
        )
    )
}

fun reportTutorialSkipped(page: Int) {
    // Nests the same way as reportTutorialOpen, with the skipped key and label around the page.
    reportMetricEvent(
        YandexMetricaConst.Events.Tutorial.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.Tutorial.tutorialSkippedNAME,
            obj = createMapForEvent(
                key = YandexMetricaConst.Events.Tutorial.tutorialSkipped,
                obj = createMapForEvent(
                    key = YandexMetricaConst.Events.Tutorial.PAGE,
                    obj = page
                )
            )
        )
    )
}

fun reportTutorialSwipe(page: Int) {
    // Nests the same way as reportTutorialOpen, with the swipe key and label around the page
    // number.
    reportMetricEvent(
        YandexMetricaConst.Events.Tutorial.NAME,
        createMapForEvent(
            key = YandexMetricaConst.Events.Tutorial.tutorialSwipeNAME,
            obj = createMapForEvent(
                key = YandexMetricaConst.Events.Tutorial.tutorialSwipe,
                obj = createMapForEvent(
                    key = YandexMetricaConst.Events.Tutorial.PAGE,
                    obj = page
                )
            )
        )
    )
}
