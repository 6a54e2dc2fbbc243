package com.callelia.higervpn.vpn.util.api.data

/** An ip-api answer: status is "success", or "fail" with a message. */
data class IpLookup(
    val status: String?,
    val message: String?,
    val query: String?,
    val country: String?,
    val regionName: String?,
    val city: String?,
    val zip: String?,
    val lat: Double?,
    val lon: Double?
)
