package com.callelia.higervpn.vpn.util.service

import android.content.Context
import com.callelia.higervpn.vpn.firebase.DatabaseManager

/** Loads the server configuration and tells the listener how the load ended. */
object ServerConfigService {
    fun interface ServerConfigListener {
        fun serverConfigCompleted(success: Boolean)
    }

    var listener: ServerConfigListener? = null

    fun startService(context: Context) {
        DatabaseManager.loadServers(context) { success -> listener?.serverConfigCompleted(success) }
    }
}
