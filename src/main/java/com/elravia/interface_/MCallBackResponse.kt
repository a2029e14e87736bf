package com.elravia.interface_

/**
 * The one way a request's outcome reaches its caller: success with the raw answer and its HTTP
 * code, or fail with a text to show.
 */
interface MCallBackResponse {
    fun success(from: String, message: String, responsecode: Int)
    fun fail(message: String)
}
