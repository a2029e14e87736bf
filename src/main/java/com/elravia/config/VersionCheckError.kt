/*
 * Prints a version-check exception's stack trace, then fails the callback with the localized
 * request_failed string instead of the exception's message.
 */
package com.elravia.config

import android.content.Context

import com.elravia.R
import com.elravia.interface_.MCallBackResponse

class VersionCheckError(
    private val e: Exception,
    private val callBackResponse: MCallBackResponse,
    private val context: Context
) {
    fun run() {
        e.printStackTrace()
        callBackResponse.fail(context.resources.getString(R.string.request_failed))
    }
}
