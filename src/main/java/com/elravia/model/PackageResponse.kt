/*
 * Wraps a list of package records with a message and success flag.
 */
package com.elravia.model

data class PackageResponse(
    val data: List<PackageData>,
    val message: String,
    val success: Boolean
) {
}
