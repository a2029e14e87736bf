package com.elravia.model

/**
 * The server's error body, of which only the message is read.
 */
class APIError {
    private val message: String? = null
    fun message() = message
}
