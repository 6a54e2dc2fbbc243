/*
 * Wraps the VPN engine singleton. The constructor registers an engine state listener that maps
 * engine states to integer codes and forwards them on the main thread to the single registered
 * OnVpnStateChange. connect builds an engine profile from a Server, and disconnect stops whatever
 * session the engine runs. Consent from prepareVpn is needed before connect.
 */
package com.callelia.higervpn.vpn.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import com.callelia.higervpn.vpn.manager.ServerManager.Protocol
import com.callelia.higervpn.vpn.util.SharedPreferencesManager
import com.callelia.higervpn.vpn.util.vpn.server.Server
import java.security.cert.X509Certificate
import org.strongswan.android.logic.VpnEngine

/**
 * Connects to a server through the VPN engine and reports the session's state on the main thread:
 * 2 connecting, 1 connected, 0 disconnected.
 */
class VpnManager(
    private val context: Context,
    activity: Activity,
    private val certificates: List<X509Certificate>
) {
    interface OnVpnStateChange {
        fun onStateChange(state: Int)
    }

    private var onVpnStateChange: OnVpnStateChange? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // States that arrive before setOnVpnStateChange is called are dropped, because the posted
        // block finds no listener.
        VpnEngine.getInstance().setStateListener { state ->
            val code = when (state) {
                VpnEngine.State.CONNECTING -> 2
                VpnEngine.State.CONNECTED -> 1
                else -> 0
            }
            // Posting moves the callback onto the main thread, so listeners may touch views. The
            // listener field is read when the post runs, not when the state arrives.
            mainHandler.post { onVpnStateChange?.onStateChange(code) }
        }
    }

    fun setOnVpnStateChange(listener: OnVpnStateChange) {
        onVpnStateChange = listener
    }

    /** The system's VPN consent dialog, or null when the user already gave consent. */
    fun prepareVpn(): Intent? = VpnService.prepare(context)

    fun connect(server: Server, activity: Activity) {
        // Matching uses the protocol's enum name. For example, a server with protocol "OVPNUDP"
        // gets OPENVPN_UDP, while "IKEV2" or any unknown string falls through to IKEV2.
        val type = when (server.protocol) {
            Protocol.OVPNTCP.name -> VpnEngine.Type.OPENVPN_TCP
            Protocol.OVPNUDP.name -> VpnEngine.Type.OPENVPN_UDP
            else -> VpnEngine.Type.IKEV2
        }
        // Only IKEv2 profiles carry the CA certificates; OpenVPN profiles get an empty list. The
        // apps chosen in preferences go into every profile.
        val caCertificates = if (type == VpnEngine.Type.IKEV2) certificates else emptyList()
        VpnEngine.getInstance().start(
            VpnEngine.Profile(type, server.ipAddress, caCertificates, SharedPreferencesManager.selectedApps)
        )
    }

    fun disconnect() {
        VpnEngine.getInstance().stop()
    }
}
