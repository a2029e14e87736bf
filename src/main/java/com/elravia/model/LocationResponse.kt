/*
 * Carries a list of locations, each with an id, name and short_name.
 */
package com.elravia.model

data class LocationResponse(
    val data: List<Data>? = null,
    val message: String,
    val success: Boolean
) {
    class Data {
        var id: String? = null
        var name: String? = null
        var short_name: String? = null
    }
}
