/*
 * Builds a ReceiptHolder from the generated binding of the receipt layout. The JvmName annotation
 * gives Java callers the fixed class name ReceiptHolderKt for this top-level function.
 */
@file:JvmName("ReceiptHolderKt")

package com.obtelix.flashpay.ui.receipt

import com.obtelix.flashpay.databinding.ViewCheckBinding

/**
 * Each view is passed as a named argument matching its binding field, so a renamed layout id shows
 * up here as a compile error.
 */
fun receiptHolder(binding: ViewCheckBinding): ReceiptHolder =
    ReceiptHolder(
        textViewDate = binding.textViewDate,
        textViewName = binding.textViewName,
        textViewAddress = binding.textViewAddress,
        textViewColumnDescription = binding.textViewColumnDescription,
        textViewColumn = binding.textViewColumn,
        textViewFuelDescription = binding.textViewFuelDescription,
        textViewFuel = binding.textViewFuel,
        textViewPrice = binding.textViewPrice,
        textViewVolumeDescription = binding.textViewVolumeDescription,
        textViewVolume = binding.textViewVolume,
        textViewFullAmount = binding.textViewFullAmount,
        buttonDone = binding.buttonDone
    )
