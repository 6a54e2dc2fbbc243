/*
 * Listens for the end of a server configuration run. On success it refreshes the home screen on
 * the UI thread, and any other result is only logged.
 */
package com.callelia.higervpn.vpn.ui

import android.util.Log
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.util.Logger
import com.callelia.higervpn.vpn.util.service.ServerConfigService

internal class HomeActivityOnClick5(private val activity: HomeActivity) :
    ServerConfigService.ServerConfigListener {
    override fun serverConfigCompleted(success: Boolean) {
        Log.e("test", "a $success")
        if (success) {
            Log.e("datalist size", "" + DatabaseManager.serversList.size)
            Log.e("run out", "true")
            // View updates are posted to the main thread, because this callback may run elsewhere.
            activity.runOnUiThread {
                Log.e("run", "true")
                activity.binding?.swipeToRefresh?.isRefreshing = false
                // The safe calls skip both steps when the binding is null.
                activity.binding?.autoProtocol?.performClick()
                activity.disconnectedUI()
            }
        }
        Logger.d("nnn", "Server Config Completion : $success")
    }
}
