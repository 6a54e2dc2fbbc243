/*
 * Listens for the end of a server configuration run. On success it refreshes the home screen on
 * the UI thread, and any other result is only logged.
 */
package com.callelia.higervpn.vpn.ui

import android.util.Log
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.util.Logger
import com.callelia.higervpn.vpn.util.service.ServerConfigService

internal class HomeActivityOnClick1(private val activity: HomeActivity) :
    ServerConfigService.ServerConfigListener {
    override fun serverConfigCompleted(success: Boolean) {
        Log.e("test", "a $success")
        if (success) {
            Log.e("datalist size", "" + DatabaseManager.serversList.size)
            Log.e("run out", "true")
            // The callback may arrive off the main thread, so view changes are posted to the UI
            // thread.
            activity.runOnUiThread {
                Log.e("run", "true")
                activity.binding?.swipeToRefresh?.isRefreshing = false
                // The refresh spinner is stopped first, then the auto protocol click runs, then
                // the disconnected state is drawn.
                activity.binding?.autoProtocol?.performClick()
                activity.disconnectedUI()
            }
        }
        Logger.d("nnn", "Server Config Completion : $success")
    }
}
