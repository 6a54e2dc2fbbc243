/*
 * Passes messages straight to Android's Log at debug and error level, with tag and message
 * unchanged.
 */
package com.callelia.higervpn.vpn.util

import android.util.Log

object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
