/*
 * Product variant linked by product_id. Fields default to empty strings, and only img_preview is
 * reassignable.
 */
package com.elravia.model

data class ProductVarientData(
        val id: String="",
        val product_id: String="",
        val mrp: String="",
        val retail_price: String="",
        val default_variant: String="",
        val name: String="",
        val unit: String="",
        var img_preview: String=""
)
