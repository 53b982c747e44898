package com.obtelix.flashpay.ui.core

/**
 * Marker type for the state a view model holds in LiveData.
 */
interface BaseViewState
