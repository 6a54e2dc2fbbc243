/*
 * Keeps one counter of live activities for the whole process, raised in onCreate and lowered in
 * onDestroy. Callers must pair the two calls for the count to stay right.
 */
package com.callelia.higervpn.vpn.manager

/** Counts the live HomeActivity instances. */
class ActivityManager private constructor() {
    var liveActivities = 0
        private set

    fun onCreate() {
        liveActivities++
    }

    fun onDestroy() {
        liveActivities--
    }

    companion object {
        private val instance = ActivityManager()

        fun getInstance() = instance
    }
}
