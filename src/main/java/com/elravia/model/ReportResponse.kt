/*
 * Models a JSON transaction report reply whose data holds a list of Transactions. Each transaction
 * mixes flat string fields with nested Customer, Train and two Station objects, which Gson fills
 * from their own JSON keys. Properties are read-only to callers but are set by Gson through
 * reflection.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportResponse (
    val data: List<Transactions>? = null,
    val message: String? = null,
    val success: Boolean = false
){
    /**
     * A single report row. from_station and to_station hold flat values, while the nested
     * fromStation and toStation objects are read from separate camel-case keys.
     */
    class Transactions {
        var attribute: String? = null
            private set
        var created_at: String? = null
            private set
        var employee_id: String? = null
            private set
        var from_station: String? = null
            private set
        var id: String? = null
            private set
        var order_date: String? = null
            private set
        var pkg: String? = null
            private set
        var state: String? = null
            private set
        var status: String? = null
            private set
        var to_station: String? = null
            private set
        var train_id: String? = null
            private set
        var weight: String? = null
            private set
        /**
         * The JSON key is capitalised "Customer", unlike the property name.
         */
        @SerializedName("Customer") @Expose var customer: Customer? = null
            private set
        @SerializedName("Train") @Expose var train: Train? = null
            private set
        @SerializedName("fromStation") @Expose var fromStation: Station? = null
            private set
        @SerializedName("toStation") @Expose var toStation: Station? = null
            private set
    }

    class Customer {
        var company_name: String? = null
            private set
        var mobile: String? = null
            private set
        var name: String? = null
            private set
    }

    class Train {
        var name: String? = null
            private set
        var train_no: String? = null
            private set
    }

    /**
     * Used by both fromStation and toStation, so a change here affects both ends of a transaction.
     */
    class Station{
        var name: String? = null
            private set
        var short_name: String? = null
            private set
    }

}
