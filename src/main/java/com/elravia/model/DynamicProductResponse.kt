/*
 * Carries product groups for display: each entry in data has an id and a name and wraps its
 * products inside a further products object.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DynamicProductResponse(
    val data: List<HeaderData>,
    val message: String = "",
    val success: Boolean
) {


    class HeaderData {
        var id: String? = null
        var name: String? = null
        @Expose @SerializedName("products") var products: ProductList? = null
    }

    /**
     * Adds one more level, so the items of a group are read as products?.products.
     */
    class ProductList {
        var products: List<ProductData>? = null
    }

    class ProductData {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var img_preview: String? = null
        var short_details:String? = null
        var mrp:String? = null
        var retail_price:String? = null
        /**
         * Unlike its siblings, avg_rating is read-only and starts as "0".
         */
        val avg_rating:String = "0"
        var rating_count:String? = null
    }
}
