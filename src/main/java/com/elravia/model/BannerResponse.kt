package com.elravia.model

data class BannerResponse(
    val data: List<BannerData>?,
    val success: Boolean
) {
    /**
     * image is a path relative to Constant.mainBase_URL.
     */
    class BannerData {
        var image: String? = null
    }
}
