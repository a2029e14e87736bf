/*
 * Carries a report of fund requests, where each entry holds amount, dates, payment and status
 * details as nullable strings.
 */
package com.elravia.model

data class FundRequestReportResponse(
    val data: List<FundTransactions>? = null,
    val message: String? = null,
    val success: Boolean = false
) {
    /**
     * Includes both message and replymessage alongside status, so one entry carries two separate
     * text fields.
     */
    class FundTransactions {
        var amount: String? = null
        var created_at: String? = null
        var id: String? = null
        var image: String? = null
        var message: String? = null
        var payment_type: String? = null
        var ref_no: String? = null
        var replymessage: String? = null
        var status: String? = null
        var txn_date: String? = null
        var wallet_type: String? = null
    }
}
