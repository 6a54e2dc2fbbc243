package com.callelia.higervpn.vpn.util.vpn.server

import androidx.annotation.DrawableRes

/**
 * A VPN server of the server list. protocol is the name of a ServerManager.Protocol; latency is
 * the measured round trip in milliseconds, -1 until ServerManager.setLatency measures it.
 */
data class Server(
    val ipAddress: String,
    val country: String,
    val city: String,
    val protocol: String,
    @DrawableRes val flag: Int,
    val premium: Boolean,
    var latency: Long = -1
)
