// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.network

/** A failed request: the server's code and message, or -1 and the cause's message. */
class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)
