package com.callelia.higervpn.vpn.util.api.data

/** A record of the database's servers node; flag names a flag drawable. */
data class ServerRecord(
    val ipAddress: String,
    val country: String,
    val city: String,
    val protocol: String,
    val flag: String,
    val premium: Boolean
)
