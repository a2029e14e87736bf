/*
 * Carries a cart listing reply: an optional list of cart items, an optional message and a success
 * flag that defaults to false.
 */
package com.elravia.model

data class CartListResponse(
    val data: List<ItemData>? = null,
    val message: String? = null,
    val success: Boolean? = false
) {
    /**
     * Every item field, prices and quantity included, is a nullable string, so callers must parse
     * numbers themselves.
     */
    class ItemData {
        var id: String? = null
        var product_id: String? = null
        var retail_price: String? = null
        var mrp: String? = null
        var quantity: String? = null
        var img_preview: String? = null
        var name: String? = null
    }
}
