/*
 * Registration reply carrying a success flag, message and error code, all required.
 */
package com.elravia.model

data class RegisterResponse (
    val message: String,
    val errorcode: String,
    val success: Boolean
)
