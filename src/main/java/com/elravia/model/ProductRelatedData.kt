/*
 * Holds one related product as non-null strings with empty defaults; as a data class it compares
 * by value.
 */
package com.elravia.model

data class ProductRelatedData(
    val id: String = "",
    val name: String = "",
    val slug: String = "",
    val img_preview: String = "",
    val short_details: String = "",
    val details: String = "",
    val category_id: String = "",
    val hsn_code: String = "",
    val mrp: String = "",
    val retail_price: String = ""
) {
}
