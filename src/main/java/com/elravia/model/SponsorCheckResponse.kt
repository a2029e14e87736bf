/*
 * Maps a sponsor lookup reply: a required member record plus message, errorcode and success flag,
 * with the two text fields defaulting to empty.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SponsorCheckResponse(
    @SerializedName("data")
    @Expose
    val data: MemberData,
    val message: String="",
    val errorcode: String = "",
    val success: Boolean

){
    /**
     * Member fields are nullable strings with private setters, so only deserialization assigns
     * them.
     */
    class MemberData {

        var email: String? = null
            private set
        var id: String? = null
            private set
        var mobile: String? = null
            private set
        var name: String? = null
            private set
        var status: String? = null
            private set
        var user_code: String? = null
            private set
    }
}
