/*
 * One package upgrade record: customer, invoice and package ids, expiry, creation time and amount,
 * all required strings.
 */
package com.elravia.model

data class SSReport (
    val up_id: String,
    val cus_id: String,
    val cus_code: String,
    val cus_state: String,
    val invoice_id: String,
    val invoice_last_id: String,
    val package_id: String,
    val upgrade_by: String,
    val package_name: String,
    val expire_on: String,
    val created_at: String,
    val package_amount: String
)
