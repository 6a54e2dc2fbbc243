/*
 * Function run with an Anko async context that calls ServerManager.setLatency and ignores the
 * context.
 */
package com.callelia.higervpn.vpn.ui

import com.callelia.higervpn.vpn.manager.ServerManager
import org.jetbrains.anko.AnkoAsyncContext

internal object HomeActivityOnCreate2 : Function1<AnkoAsyncContext<HomeActivity>, Unit> {
    override fun invoke(p: AnkoAsyncContext<HomeActivity>) {
        ServerManager.setLatency()
    }
}
