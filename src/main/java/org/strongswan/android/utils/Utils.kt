package org.strongswan.android.utils

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

object Utils {
    /** This device's first address that is not a loopback one, IPv4 or IPv6; empty when none. */
    fun getIPAddress(useIPv4: Boolean): String {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (address in networkInterface.inetAddresses) {
                if (address.isLoopbackAddress) continue
                if (useIPv4 && address is Inet4Address) return address.hostAddress
                if (!useIPv4 && address is Inet6Address) return address.hostAddress.substringBefore('%')
            }
        }
        return ""
    }
}
