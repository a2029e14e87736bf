/*
 * Maps a product search reply: an optional data object wraps a products object that holds the
 * list, so items sit at data.products.products.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("data")
    @Expose
    val data: Data? = null,
    val message: String="",
    val success: Boolean
){
    /**
     * Prices and ratings stay nullable strings, so callers must parse and null-check them before
     * doing arithmetic or showing them.
     */
    class ProductsData {
        var id: String? = null
            /**
             * Private setters keep Kotlin callers read-only, while reflective JSON mapping still
             * writes the backing fields.
             */
            private set
        var mrp: String? = null
            private set
        var name: String? = null
            private set

        var retail_price: String? = null
            private set
        var img_preview: String? = null
            private set
        var slug: String? = null
            private set
        var short_details: String? = null
            private set
        var avg_rating: String? = null
            private set
        var rating_count: String? = null
            private set
    }

    class Data {
        @SerializedName("products")
        @Expose
        var products: ProductsArray? =null
            private set
    }

    class ProductsArray {
        var products: List<ProductsData>? =null
            private set
    }
}
