/*
 * Wraps a nullable list of nullable address entries whose text fields all default to null.
 */
package com.elravia.model

data class AddressResponse(
    val data: List<AddrData?>?
) {
    class AddrData {
        var id: String? = null
        var name: String? = null
        var mobile_no: String? = null
        var address: String? = null
        var state: String? = null
        var pincode: String? = null
    }
}
