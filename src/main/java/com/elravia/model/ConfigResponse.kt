/*
 * Carries the site configuration reply, where the settings sit two levels deep, under data and
 * then websiteConfig.
 */
package com.elravia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @Expose @SerializedName("data") val data: Data? = null,
    val message: String,
    val success: Boolean
) {
   /**
    * Holds only the websiteConfig object, so callers reach a setting through data?.websiteConfig?.
    */
   class Data {
       @Expose
       @SerializedName("websiteConfig")
       var websiteConfig: WebsiteConfig? = null
    }

    /**
     * Every setting is a nullable string, including admincharge and tdscharge, so callers handle a
     * missing value and parse any number themselves.
     */
    class WebsiteConfig {
        var account_no: String? = null
        var address: String? = null
        var admincharge: String? = null
        var bank_name: String? = null
        var branch: String? = null
        var company_name: String? = null
        var copyright:String? = null
        var email: String? = null
        var id: String? = null
        var ifsc: String? = null
        var logo: String? = null
        var mobile: String? = null
        var name: String? = null
        var tdscharge: String? = null
    }
}
