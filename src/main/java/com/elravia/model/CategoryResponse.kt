/*
 * Carries a category list reply in which each category has a nullable id, name and img_preview.
 */
package com.elravia.model

data class CategoryResponse(
    val data: List<CategoryData>,
    val message: String = "",
    val success: Boolean
) {
    class CategoryData {
        var id: String? = null
        var name: String? = null
        var img_preview: String? = null
    }
}
