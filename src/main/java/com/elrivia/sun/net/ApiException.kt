package com.elrivia.sun.net

/** The server's error: its code and message. */
class ApiException(val code: Int, message: String?) : Exception(message)
