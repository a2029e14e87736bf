/*
 * Holds a wallet reply: a success flag, a message and a nullable list of transactions, each
 * carrying string id, timestamp, message, opening, closing, credit and debit values.
 */
package com.elravia.model

data class WalletResponse(val data: List<Transactions>? = null,
                          val message: String? = null,
                          val success: Boolean = false) {


    class Transactions {

        val closing: String? = null
        val created_at: String? = null
        val credit: String? = null
        val debit: String? = null
        val id: String? = null
        val message: String? = null
        val opening: String? = null
    }
}
