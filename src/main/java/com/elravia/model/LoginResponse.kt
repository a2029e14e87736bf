/*
 * Carries a login reply whose nested data, when present, holds access_token and token_type.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose @SerializedName("data") val data: Data? = null,
    val message: String,
    val success: Boolean
) {
    class Data {
        var access_token: String? = null
        var token_type: String? = null
    }
}
