/*
 * Holds the string constants used to report analytics events through AppMetrica. The top level has
 * two API keys, a tag and a logging flag; each nested object under Events is one event group. In
 * each group, NAME is the event name passed to reportEvent. The constants come in pairs: a key
 * ending in NAME goes into the event's parameter map, and its partner holds a Russian label sent
 * as the value. Some groups add extra parameter keys. The report functions in
 * YandexMetricaReportEvent.kt read these pairs, so editing any text changes what is sent, and
 * earlier data will no longer match later data.
 */
package com.obtelix.flashpay.metrica

object YandexMetricaConst {
    /**
     * Because these are const val, Kotlin inlines the strings into every caller at compile time,
     * so changing one means rebuilding every module that reads it.
     */
    const val API_KEY: String = "YOUR_APPMETRICA_API_KEY"
    const val POST_API_KEY: String = "YOUR_APPMETRICA_POST_API_KEY"
    /**
     * This public tag is reached as YandexMetricaConst.TAG, so it does not clash with the
     * file-private TAG of the same name in the report file.
     */
    const val TAG: String = "event_tag"
    /**
     * Compile-time boolean, fixed at false here.
     */
    const val LOGGER: Boolean = false

    /**
     * One object per analytics group. A group's NAME and its key/label pairs are meant to be used
     * together in one reportEvent call.
     */
    object Events {

        /**
         * All three tutorial events are sent with PAGE nested two maps deep: key, then label, then
         * page number.
         */
        object Tutorial {
            const val NAME = "Туториал"
            const val tutorialOpenedNAME = "tutorial_opened"
            const val tutorialOpened = "Туториал открыт"
            const val tutorialSkippedNAME = "tutorial_skipped"
            const val tutorialSkipped = "Туториал пропущен"
            const val tutorialSwipeNAME = "tutorial_swipe"
            const val tutorialSwipe = "Следующая страница туториала"
            /**
             * Key for the innermost map, whose value is the Int page passed to the tutorial report
             * functions.
             */
            const val PAGE = "page_number"
        }

        /**
         * For loginFail, the report function appends " = " and the error text to the label, so the
         * error travels inside the value string rather than under its own key.
         */
        object EnterExit {
            const val NAME = "Вход-выход"
            /**
             * Keys are sent exactly as written. Their casing varies, for example App_open beside
             * login_succesfull, so any edit must keep the exact text.
             */
            const val appOpenNAME = "App_open"
            const val appOpen = "Открыл приложение"
            const val appClosNAME = "App_close"
            const val appClose = "Закрыл приложение"
            const val loginSuccessfulNAME = "login_succesfull"
            const val loginSuccessful = "Успешный логин пользователя"
            const val loginFailNAME = "login_fail"
            const val loginFail = "Неуспешный логин пользователя"
        }

        /**
         * Unlike most groups, some onboarding keys contain spaces and capitals, such as "Account
         * Created". They are still plain map keys.
         */
        object OnBoarding {
            const val NAME: String = "Онбординг"
            const val accountCreatedNAME: String = "Account Created"
            const val accountCreated: String = "Аккаунт создан"
            const val accountDeletedNAME: String = "Account deleted"
            const val accountDeleted: String = "Аккаунт удален"
            const val cameraAllowedNAME: String = "camera_allowed"
            const val cameraAllowed: String = "Доступ к камере открыт"
            const val pushesAllowedNAME: String = "pushes_allowed"
            const val pushesAllowed: String = "Доступ к уведомлениям открыт"
            const val promoEnteredNAME: String = "promo_entered"
            const val promoEntered: String = "Промокод введен"
            const val regCodeSentNAME: String = "reg_code_sent"
            /**
             * The trailing space is part of the label and is sent as written.
             */
            const val regCodeSent: String = "Код для регистрации отправлен "
            const val regCodeEnteredNAME: String = "reg_code_entered"
            const val regCodeEntered: String = "Код для регистрации вставлен успешно"
            const val regCodeFailedNAME: String = "reg_code_failed"
            const val regCodeFailed: String = "Код для регистрации вставлен неуспешно"
            const val cardRegSkippedNAME: String = "card_reg_skipped"
            const val cardRegSkipped: String = "Добавление карты пропущено"
            const val cardRegAddedNAME: String = "card_reg_added"
            const val cardRegAdded: String = "Карта добавлена"
            const val cardRegErrorNAME: String = "card_reg_error"
            const val cardRegError: String = "Ошибка при добавлении карты (надо подумать, как повесить)"
            const val regStartNAME: String = "reg_start"
            const val regStart: String = "Начало регистрации (нажатие на кнопку)"
            /**
             * "error type" also appears as separate constants in FlashIDRegistration,
             * AddingPaymentMethod and OrdersAndPayment. They are equal strings, so changing one
             * does not change the others.
             */
            const val ERROR_TYPE: String = "error type"
        }

        /**
         * flashIdOpen escapes ASCII double quotes inside its label, while flashIdRegister uses
         * typographic quotes. Both are just literal characters in the value.
         */
        object FlashIDRegistration {
            const val NAME = "Регистрация FlashID"
            const val flashIdOpenNAME = "Flashid_open"
            const val flashIdOpen = "Перешел на страницу \"FlashID\""
            const val flashIdRegisterNAME = "Flashid_register"
            const val flashIdRegister = "Нажал “Подключить”"
            const val flashIdRegErrorNAME = "Flashid_reg_error"
            const val flashIdRegError = "Ошибка в создании профиля при съемке фото"
            const val flashIdActivatedNAME = "Flashid_activated"
            const val flashIdActivated = "Успешная регистрация"
            const val flashIdDeletedNAME = "Flashid_deleted"
            const val flashIdDeleted = "Профиль удален"
            const val flashIdInstructionMainOpenNAME = "Flashid_instruction_main_open"
            const val flashIdInstructionMainOpen = "Нажал на ссылку с инструкцией со стартовой"
            const val instructionAfterRegOpenNAME = "instruction_after_reg_open"
            const val instructionAfterRegOpen = "Просмотр инструкции после реги"
            const val ERROR_TYPE = "error type"
        }

        /**
         * The litres and money labels here are identical to those in PaymentCardType. Only the
         * group NAME and the key tell QR payments apart from map payments.
         */
        object QRPaymentEvent {
            const val NAME = "Оплата по QR"
            const val mainOpenNAME = "main_open"
            const val mainOpen = "Открыта главная страница"
            const val qrScannedNAME = "qr_scanned"
            const val qrScanned = "КУАР отсканирован"
            const val qrStationChosenNAME = "qr_station_chosen"
            const val qrStationChosen = "Колонка выбрана"
            const val qrPaymentLitresNAME = "qr_payment_litres"
            const val qrPaymentLitres = "Выбрана сумма в литрах"
            const val qrPaymentMoneyNAME = "qr_payment_money"
            const val qrPaymentMoney = "Выбрана сумма в деньгах"
            /**
             * Same value as PaymentCardType.STATION_NUMBER, so both payment flows report the
             * station under one parameter name.
             */
            const val STATION_NUMBER: String = "station_number"
        }

        /**
         * Events for the flow that starts from the stations map. STATION_NUMBER and FILTER_TYPE
         * are extra parameter keys.
         */
        object PaymentCardType {
            const val NAME = "Оплата через вид карты"
            const val mapOpenNAME = "map_open"
            const val mapOpen = "Открытие страницы карт"
            const val mapStationViewedNAME = "map_station_viewed"
            const val mapStationViewed = "Открытие и выбор АЗС"
            const val mapStationChosenNAME = "map_station_chosen"
            const val mapStationChosen = "Нажал “Заправиться”"
            const val mapPaymentLitresNAME = "map_payment_litres"
            const val mapPaymentLitres = "Выбрана сумма в литрах"
            const val mapPaymentMoneyNAME = "map_payment_money"
            const val mapPaymentMoney = "Выбрана сумма в деньгах"
            const val STATION_NUMBER: String = "station_number"
            const val FILTER_TYPE: String = "filter type"
        }

        /**
         * cardAdded has the same label as OnBoarding.cardRegAdded. The keys card_added and
         * card_reg_added, together with the group names, keep the two apart.
         */
        object AddingPaymentMethod {
            const val NAME = "Добавление способа оплаты"
            const val pressedAddCardNAME = "pressed_add_card"
            const val pressedAddCard = "Нажал кнопку “Добавить карту”"
            const val cardErrorNAME = "card_error"
            const val cardError = "Ошибка при добавлении карты"
            const val cardAddedNAME = "card_added"
            const val cardAdded = "Карта добавлена"
            const val cardDeletedNAME = "card_deleted"
            const val cardDeleted = "Карта удалена"
            const val ERROR_TYPE = "error type"
        }

        /**
         * Both parameter keys here contain a space.
         */
        object OrdersAndPayment {
            const val NAME = "Заказы и оплата"
            const val paymentConfirmedNAME = "payment_confirmed"
            const val paymentConfirmed = "Оплата топлива прошла успешно"
            const val paymentErrorNAME = "payment_error"
            const val paymentError = "Ошибка при оплате заказа"
            const val ORDER_NUMBER: String = "order number"
            const val ERROR_TYPE: String = "error type"
        }

        /**
         * Push delivery and opening events. This group has no extra parameter keys.
         */
        object Pushes {
            const val NAME = "Пуши"
            const val pushDelieveredNAME = "push_delievered"
            const val pushDelievered = "Пуш доставлен"
            const val pushOpenedNAME = "push_opened"
            const val pushOpened = "Пуш открыт"
        }
    }
}
