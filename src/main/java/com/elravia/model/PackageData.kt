/*
 * Holds one package record, each value declared as non-null text.
 */
package com.elravia.model

data class PackageData (
    val id: String,
    val is_product: String,
    val package_name: String,
    val package_amount: String,
    val package_desc: String,
    val package_status: String,
    val created_at: String
)
