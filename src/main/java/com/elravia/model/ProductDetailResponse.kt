/*
 * Models a product detail response whose data bundles variant items, one main product and related
 * products; Gson maps the JSON key product onto products.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    @Expose
    @SerializedName("data")
    val data: ProductDetailData,
    val message: String = "",
    val success: Boolean
) {

    class ProductDetailData {
        /**
         * Because these are lateinit, reading items, products or related_product before they are
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var items: List<ProductVarientData>
            private set

        @Expose
        @SerializedName("product")
        lateinit var products: ProductData
            private set

        lateinit var related_product: List<ProductRelatedData>
            private set
    }

    class ProductData {
        val id = ""
        val name = ""
        val slug = ""
        val img_preview = ""
        val short_details = ""
        val details = ""
        val category_id = ""
        val hsn_code = ""
        val mrp = ""
        val retail_price = ""
    }

}
