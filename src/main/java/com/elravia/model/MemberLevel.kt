package com.elravia.model

/**
 * Individual member model
 */
data class MemberLevel(
    val id: String = "",
    val user_code: String = "",
    val name: String = "",
    val package_id: String = "",
    val mobile: String = "",
    val email: String = "",
    val package_status: String = "0"
)
