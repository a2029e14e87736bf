package com.elravia.helperclass

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns a picked image's Uri into a file path that the upload code can read: a content Uri is
 * copied into the app's cache.
 */
class PathUtil {
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, (uri.lastPathSegment ?: "image").substringAfterLast('/'))
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file.path
    }
}
