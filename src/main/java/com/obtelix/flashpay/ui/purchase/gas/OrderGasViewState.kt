package com.obtelix.flashpay.ui.purchase.gas

/**
 * Общее состояние UI Заправки
 *
 * @param orderStepState - состояние этапа заправки
 * @param columnsState - состояние информации о колонках
 * @param carState - состояние информации о авто
 * @param columnInfoState - состояние информации о выбранной колонке
 * @param buttonConfirmState - состояние кнопки подтверждения
 * @param orderState - состояние ордера
 * @param bonusesState - состояние бонусов
 */
data class OrderGasViewState(
    val orderStepState: OrderStepState = OrderStepState.ChooseColumnStep,
    val columnsState: ColumnsState = ColumnsState.Empty,
    val carState: CarState = CarState.Empty,
    val columnInfoState: ColumnInfoState = ColumnInfoState.Empty,
    val buttonConfirmState: ButtonConfirmState = ButtonConfirmState.Disable,
    val orderState: OrderState = OrderState.Empty,
    val bonusesState: BonusesState = BonusesState()
)
