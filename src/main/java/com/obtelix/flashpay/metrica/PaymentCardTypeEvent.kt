/*
 * Tracks the payment flow started from the map view: opening the map with a filter type, viewing a
 * station, choosing it and picking an amount in litres or money.
 */
package com.obtelix.flashpay.metrica

class PaymentCardTypeEvent {
    fun reportMapOpen (filterType: String) {
        // The filter type goes two levels down, under map_open and a fixed description.
        reportMetricEvent("Оплата через вид карты", createMapForEvent("map_open", createMapForEvent("Открытие страницы карт", createMapForEvent("filter type", filterType))))
    }

    fun reportMapStationViewed (stationNumber: String) {
        // Here the station number is passed as a String, whereas QRPaymentEvent.reportQRScanned
        // takes an Int.
        reportMetricEvent("Оплата через вид карты", createMapForEvent("map_station_viewed", createMapForEvent("Открытие и выбор АЗС", createMapForEvent("station_number", stationNumber))))
    }

    fun reportMapStationChosen () {
        reportMetricEvent("Оплата через вид карты", createMapForEvent("map_station_chosen", "Нажал “Заправиться”"))
    }

    /**
     * The litres and money choices are two separate events. They mirror the qr_payment_ pair in
     * QRPaymentEvent, here with the map_ prefix.
     */
    fun reportMapPaymentLitres () {
        reportMetricEvent("Оплата через вид карты", createMapForEvent("map_payment_litres", "Выбрана сумма в литрах"))
    }

    fun reportMapPaymentMoney () {
        reportMetricEvent("Оплата через вид карты", createMapForEvent("map_payment_money", "Выбрана сумма в деньгах"))
    }

}
