/*
 * Gson reads the JSON "photo" key into link, which stays mutable because it is declared as a var.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class PhotoDto (
    @SerializedName("photo")
    var link: String
)
