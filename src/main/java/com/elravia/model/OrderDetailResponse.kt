/*
 * Holds the parsed reply for a single order: a success flag, a message and one OrderData with the
 * order's amounts, addresses, dates and status fields, its sold lines and a list of status
 * entries. Each sold line (OrderItems) nests its product as an Item, so reaching a product name
 * goes data → saleitems → product → name, with a null check at every step because each link is
 * nullable. Fields marked @JvmField are public to Java and can be read directly, while private
 * ones are reached only through the get… methods. None of the private fields has a setter, so only
 * reflection of the kind Gson uses can fill them.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderDetailResponse(
    @Expose @SerializedName("data") val data: OrderData? = null,
    val message: String? = null,
    val success: Boolean? = false
) {
    /**
     * This is nested rather than inner, so it keeps no reference to the outer response and can be
     * created on its own while parsing.
     */
    class OrderData {
        private var id: String? = null
        @JvmField var invoice_no: String? = null
        @JvmField var name: String? = null
        private var email: String? = null
        @JvmField var mobile: String? = null
        /**
         * Every amount is kept as text exactly as received, so the caller must parse totals and
         * must handle a null or non-numeric value there.
         */
        private var gross_amount: String? = null
        private var discount: String? = null
        private var repurchase_amount: String? = null
        private var gst_charge: String? = null
        private var shipping_charge: String? = null
        @JvmField var final_amount: String? = null
        private var billing_address: String? = null
        @JvmField var shipping_address: String? = null
        @JvmField var order_date: String? = null
        @JvmField var payment_mode: String? = null
        @JvmField var payment_status: String? = null
        @JvmField var order_status: String? = null
        private var notes: String? = null
        private var created_at: String? = null
        @JvmField var saleitems: List<OrderItems>? = null

        /**
         * It is private with only a getter, so outside code can read the status entries but cannot
         * replace the list.
         */
        private var status: List<LatestStatus>? = null

        fun getId(): String? {
            return id
        }

        fun getInvoice_no(): String? {
            return invoice_no
        }

        fun getName(): String? {
            return name
        }

        fun getEmail(): String? {
            return email
        }

        fun getMobile(): String? {
            return mobile
        }

        fun getGross_amount(): String? {
            return gross_amount
        }

        fun getDiscount(): String? {
            return discount
        }

        fun getRepurchase_amount(): String? {
            return repurchase_amount
        }

        fun getGst_charge(): String? {
            return gst_charge
        }

        fun getShipping_charge(): String? {
            return shipping_charge
        }

        fun getFinal_amount(): String? {
            return final_amount
        }

        fun getBilling_address(): String? {
            return billing_address
        }

        fun getShipping_address(): String? {
            return shipping_address
        }

        fun getNotes(): String? {
            return notes
        }

        fun getOrder_date(): String? {
            return order_date
        }

        fun getPayment_mode(): String? {
            return payment_mode
        }

        fun getOrder_status(): String? {
            return order_status
        }

        fun getPayment_status(): String? {
            return payment_status
        }

        fun getCreated_at(): String? {
            return created_at
        }

        fun getStatus(): List<LatestStatus>? {
            return status
        }

        fun getSaleitems(): List<OrderItems>? {
            return saleitems
        }
    }

    class OrderItems {
        private var id: String? = null
        private var product_id: String? = null
        private var sub_total: String? = null
        private var mrp: String? = null
        private var final_amount: String? = null
        @JvmField var qty: String? = null
        /**
         * Product details arrive as a nested object under the key "product" and may be absent, so
         * item.product?.name is the safe way to reach the name.
         */
        @Expose @SerializedName("product") @JvmField var product: Item? = null

        fun getId(): String? {
            return id
        }

        fun getProduct_id(): String? {
            return product_id
        }

        fun getSub_total(): String? {
            return sub_total
        }

        fun getMrp(): String? {
            return mrp
        }

        fun getFinal_amount(): String? {
            return final_amount
        }

        fun getQty(): String? {
            return qty
        }

        fun getProduct(): Item? {
            return product
        }
    }

    class LatestStatus {
        private var id: String? = null
        private var status: String? = null
        private var message: String? = null
        private var created_at: String? = null

        fun getId(): String? {
            return id
        }

        fun getStatus(): String? {
            return status
        }

        fun getMessage(): String? {
            return message
        }

        fun getCreated_at(): String? {
            return created_at
        }
    }

    class Item {
        private var id: String? = null
        @JvmField var name: String? = null
        private var mrp: String? = null
        @JvmField var retail_price: String? = null
        @JvmField var img_preview: String? = null

        fun getId(): String? {
            return id
        }

        fun getName(): String? {
            return name
        }

        fun getMrp(): String? {
            return mrp
        }

        fun getRetail_price(): String? {
            return retail_price
        }

        fun getImg_preview(): String? {
            return img_preview
        }
    }
}
