/*
 * Handles swipe-to-refresh by installing a server config listener and then starting
 * ServerConfigService.
 */
package com.callelia.higervpn.vpn.ui

import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callelia.higervpn.vpn.util.service.ServerConfigService

internal class HomeActivityOnCreate3(private val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The listener is set before the service starts so that the completion callback reaches
        // it.
        ServerConfigService.listener = object : ServerConfigService.ServerConfigListener {
            override fun serverConfigCompleted(success: Boolean) {
                // Only a successful result stops the spinner and redraws the disconnected state.
                if (success) {
                    activity.binding?.swipeToRefresh?.isRefreshing = false
                    activity.runOnUiThread {
                        Log.e("run", "true")
                        activity.disconnectedUI()
                    }
                }
            }
        }
        ServerConfigService.startService(activity)
    }
}
