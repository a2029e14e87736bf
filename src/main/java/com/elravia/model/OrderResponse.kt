/*
 * Holds the parsed reply for an order listing: a success flag, a message and a list of OrderData
 * summaries. Unlike the single-order detail reply, each summary carries its lines as flat Items,
 * with name, price and image directly on the line, and it adds dispatch and delivery fields.
 * Public @JvmField properties such as id, invoice_no and order_status can be read as fields, while
 * the rest are private and reachable only through get… methods. These have no setters, so only
 * reflection-based parsing can fill them.
 */
package com.elravia.model

data class OrderResponse(
    val data: List<OrderData>? = null,
    val message: String? = null,
    val success: Boolean? = false
) {
    /**
     * It shares its simple name with OrderDetailResponse.OrderData, so code that uses both must
     * qualify it as OrderResponse.OrderData.
     */
    class OrderData {
        @JvmField var id: String? = null
        @JvmField var invoice_no: String? = null
        @JvmField var name: String? = null
        private var email: String? = null
        private var mobile: String? = null
        private var gross_amount: String? = null
        private var discount: String? = null
        private var repurchase_amount: String? = null
        private var gst_charge: String? = null
        private var shipping_charge: String? = null
        @JvmField var final_amount: String? = null
        private var billing_address: String? = null
        @JvmField var shipping_address: String? = null
        @JvmField var order_date: String? = null
        /**
         * The dispatch, delivery and delivered_by values are plain strings with no date parsing,
         * and each may be null, so callers must check them.
         */
        private var dispatch_date: String? = null
        private var delivered_date: String? = null
        private var payment_mode: String? = null
        private var delivered_by: String? = null
        private var payment_status: String? = null
        @JvmField var order_status: String? = null
        private var created_at: String? = null
        @JvmField var items: List<Items>? = null

        fun getId(): String? {
            return id
        }

        fun getInvoice_no(): String? {
            return invoice_no
        }

        fun getFinal_amount(): String? {
            return final_amount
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

        fun getBilling_address(): String? {
            return billing_address
        }

        fun getShipping_address(): String? {
            return shipping_address
        }

        fun getOrder_date(): String? {
            return order_date
        }

        fun getDispatch_date(): String? {
            return dispatch_date
        }

        fun getDelivered_date(): String? {
            return delivered_date
        }

        fun getPayment_mode(): String? {
            return payment_mode
        }

        fun getDelivered_by(): String? {
            return delivered_by
        }

        fun getPayment_status(): String? {
            return payment_status
        }

        fun getOrder_status(): String? {
            return order_status
        }

        fun getCreated_at(): String? {
            return created_at
        }

        /**
         * This hands back the stored list itself, not a copy.
         */
        fun getItems(): List<Items>? {
            return items
        }
    }

    /**
     * Every field is private with a getter only, so a line item is read-only once parsed, and qty
     * and the amounts stay text that must be parsed before any arithmetic.
     */
    class Items {
        private var id: String? = null
        private var order_id: String? = null
        private var name: String? = null
        private var mrp: String? = null
        private var taxable_amt: String? = null
        private var final_amount: String? = null
        private var qty: String? = null
        private var img_preview: String? = null

        fun getId(): String? {
            return id
        }

        fun getOrder_id(): String? {
            return order_id
        }

        fun getName(): String? {
            return name
        }

        fun getMrp(): String? {
            return mrp
        }

        fun getTaxable_amt(): String? {
            return taxable_amt
        }

        fun getQty(): String? {
            return qty
        }

        fun getFinal_amount(): String? {
            return final_amount
        }

        fun getImg_preview(): String? {
            return img_preview
        }
    }
}
