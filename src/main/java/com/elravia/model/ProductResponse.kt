/*
 * Models a JSON product-list reply. The items sit at data.products.products, so readers go from
 * ProductResponse.data to Data.products to Products.products, checking each step for null.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductResponse (
    @SerializedName("data") @Expose val data: Data? = null,
    val message: String = "",
    val success: Boolean
){
    class Data{
        @SerializedName("products") @Expose var products: Products? = null
            private set
    }

    class Products{
        var products: List<ProductData>? = null
            private set
    }

    /**
     * One product entry. Prices, ratings, counts and ids are all nullable strings, so callers must
     * convert them to numbers themselves.
     */
    class ProductData{
        var avg_rating: String? = null
            private set
        var id: String? = null
            private set
        var img_preview: String? = null
            private set
        var mrp: String? = null
            private set
        var name: String? = null
            private set
        var rating_count: String? = null
            private set
        var retail_price: String? = null
            private set
        var short_details: String? = null
            private set
    }

}
