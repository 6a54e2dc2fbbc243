package com.callelia.higervpn.vpn.manager

import android.content.Context
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.util.vpn.server.Server
import java.net.InetAddress
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object ServerManager {
    private const val LATENCY_TIMEOUT_MS = 1000

    enum class Protocol { ALL, IKEV2, OVPNTCP, OVPNUDP }

    /** The first server of the protocol (of any protocol for ALL), or null. */
    fun getServer(protocol: Protocol): Server? = DatabaseManager.serversList.firstOrNull {
        protocol == Protocol.ALL || it.protocol == protocol.name
    }

    /** Measures each server's round trip with a timed reachability check. */
    fun setLatency() {
        for (server in DatabaseManager.serversList) {
            val start = System.currentTimeMillis()
            InetAddress.getByName(server.ipAddress).isReachable(LATENCY_TIMEOUT_MS)
            server.latency = System.currentTimeMillis() - start
        }
    }

    /** The CA certificates that IKEv2 gateways are checked against, shipped in assets. */
    fun getCertificates(context: Context): List<X509Certificate> = context.assets.open("ca.pem").use { pem ->
        CertificateFactory.getInstance("X.509").generateCertificates(pem).map { it as X509Certificate }
    }
}
