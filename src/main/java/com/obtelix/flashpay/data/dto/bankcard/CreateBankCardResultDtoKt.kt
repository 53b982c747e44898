/*
 * Copies each field of the Gson reply one-to-one into CreateBankCardModel, with no renaming or
 * conversion of values.
 */
@file:JvmName("CreateBankCardResultDtoKt")

package com.obtelix.flashpay.data.dto.bankcard

import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel

fun CreateBankCardResultDto.toModel() = CreateBankCardModel(
    url = url,
    retryCount = retryCount,
    timeToNextRequest = timeToNextRequest
)
