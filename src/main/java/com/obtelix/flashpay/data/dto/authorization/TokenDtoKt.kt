/*
 * Converts a nullable TokenDto to TokenModel, returning null for null input and renaming
 * exp_access and exp_refresh to camelCase.
 */
@file:JvmName("TokenDtoKt")

package com.obtelix.flashpay.data.dto.authorization

import com.obtelix.flashpay.domain.auth.model.TokenModel

fun TokenDto?.toTokenModel(): TokenModel? {
    return if (this == null) {
        null
    } else {
        TokenModel(refresh = refresh, access = access, expAccess = exp_access, expRefresh = exp_refresh)
    }
}
