/*
 * Second-level team reply, shaped like the first but with data typed as MemberArray2.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeamLevel2Response(
    @SerializedName("data")
    @Expose
    val data: MemberArray2,
    val message: String="",
    val success: Boolean

)
