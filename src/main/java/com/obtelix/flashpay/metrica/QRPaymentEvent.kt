/*
 * Tracks the QR payment path: the main page opening, a scanned code with its station number,
 * choosing the pump and picking an amount in litres or money.
 */
package com.obtelix.flashpay.metrica

class QRPaymentEvent {
    fun reportMainOpen () {
        reportMetricEvent("Оплата по QR", createMapForEvent("main_open", "Открыта главная страница"))
    }

    fun reportQRScanned (stationNumber: Int) {
        // The station number is an Int here and is nested under qr_scanned and a fixed
        // description.
        reportMetricEvent("Оплата по QR", createMapForEvent("qr_scanned", createMapForEvent("КУАР отсканирован", createMapForEvent("station_number", stationNumber))))
    }

    fun reportStationChosen () {
        reportMetricEvent("Оплата по QR", createMapForEvent("qr_station_chosen", "Колонка выбрана"))
    }

    fun reportQRPaymentLitres () {
        reportMetricEvent("Оплата по QR", createMapForEvent("qr_payment_litres", "Выбрана сумма в литрах"))
    }

    fun reportQRPaymentMoney () {
        reportMetricEvent("Оплата по QR", createMapForEvent("qr_payment_money", "Выбрана сумма в деньгах"))
    }
}
