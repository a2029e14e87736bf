/*
 * Wraps a list of MemberLevel values under the single field member.
 */
package com.elravia.model

data class MemberArray(val member: List<MemberLevel>)
