/*
 * Wraps a first-level team reply whose data is a non-null MemberArray, plus message and success.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeamLevel1Response(
    @SerializedName("data")
    @Expose
    val data: MemberArray,
    val message: String="",
    val success: Boolean
)
