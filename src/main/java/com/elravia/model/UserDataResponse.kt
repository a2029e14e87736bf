/*
 * Maps a user account reply: an optional data object with identity, contact, bank, KYC, package
 * and balance fields, all nullable strings with private setters.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDataResponse(
    @SerializedName("data")
    @Expose
    val data: Data? = null,
    val message: String,
    val success: Boolean
){
    /**
     * Nothing here validates or converts values; callers must parse balance and earnbalance, and
     * any field missing from the JSON stays null.
     */
    class Data {

        /**
         * Bank details arrive as separate strings, and nothing here ties them together.
         */
        var ac_holder: String? = null
            private set
        var ac_number: String? = null
            private set
        var address: String? = null
            private set
        var adhar_no: String? = null
            private set
        var balance: String? = null
            private set
        var bank_status: String? = null
            private set
        var earnbalance: String? = null
            private set
        var email: String? = null
            private set
        var getChild: String? = null
            private set
        var id: String? = null
            private set
        var ifsc: String? = null
            private set
        var kyc_status: String? = null
            private set
        var mobile: String? = null
            private set
        var name: String? = null
            private set
        var package_id: String? = null
            private set
        var package_purchase: String? = null
            private set
        /**
         * pan_no and adhar_no are kept as plain strings exactly as received.
         */
        var pan_no: String? = null
            private set
        var profileimg: String? = null
            private set
        var sponsor_code: String? = null
            private set
        var status: String? = null
            private set
        var user_code: String? = null
            private set

    }
}
