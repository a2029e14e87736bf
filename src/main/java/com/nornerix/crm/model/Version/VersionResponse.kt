/*
 * Holds the parsed add-address reply: display message, error code and success flag.
 */
package com.nornerix.crm.model.Version

data class VersionResponse(
    val message: String,
    val errorcode: String,
    val success: Boolean
)
