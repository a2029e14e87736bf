package com.elravia.model

/**
 * Member counts (total/active/inactive)
 */
data class MemberArray2(
    val totalmember: String = "",
    val active: String = "",
    val inactive: String = ""
)
