/*
 * Models a package report: an optional list of records, each naming a transaction, product and
 * amount and nesting a list of packages; all fields default to null, and success defaults to
 * false.
 */
package com.elravia.model

data class PackageReportResponse(
    val data: List<PackData>? = null,
    val message: String? = null,
    val success: Boolean? = false
) {
    class PackData {
        var id: String? = null
            private set

        var package_id: String? = null
            private set

        var transaction_id: String? = null
            private set

        var product_id: String? = null
            private set

        var product_name: String? = null
            private set

        var package_amount: String? = null
            private set

        var created_at: String? = null
            private set

        /**
         * Backticks are needed because package is a Kotlin keyword.
         */
        var `package`: List<Package>? = null
            private set
    }

    class Package {
        var id: String? = null
            private set

        var package_name: String? = null
            private set

        var package_desc: String? = null
            private set

        var package_amount: String? = null
            private set
    }
}
