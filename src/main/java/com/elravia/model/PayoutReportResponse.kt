/*
 * Models a payout report response: an optional list of payout transactions with account, contact,
 * amount, charge and status fields, all nullable strings settable only inside the class or by
 * reflection.
 */
package com.elravia.model

/**
 * success is non-null and defaults to false, unlike data and message, which default to null.
 */
data class PayoutReportResponse(
    val data: List<PayoutTransactions>? = null,
    val message: String? = null,
    val success: Boolean = false
) {
    class PayoutTransactions {
        var id: String? = null
            private set

        var purpose: String? = null
            private set

        var account: String? = null
            private set

        var ifsc: String? = null
            private set

        var name: String? = null
            private set

        var email: String? = null
            private set

        var mobile: String? = null
            private set

        var amount: String? = null
            private set

        var admin_charge: String? = null
            private set

        var tds_charge: String? = null
            private set

        var message: String? = null
            private set

        var reply_message: String? = null
            private set

        var status: String? = null
            private set

        var created_at: String? = null
            private set
    }
}
