/*
 * Models a response listing package products with a message and success flag; each entry's
 * nullable strings can be set only from inside the class or by reflection.
 */
package com.elravia.model

data class PackageProductResponse(
    val data: List<PackProductData>,
    val message: String,
    val success: Boolean
) {
    class PackProductData {
        var id: String? = null
            private set

        var package_id: String? = null
            private set

        var name: String? = null
            private set

        var short_details: String? = null
            private set

        var img_preview: String? = null
            private set

        var status: String? = null
            private set
    }
}
