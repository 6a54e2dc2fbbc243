/*
 * Sets up process-wide state when the application starts, before any activity. It initialises the
 * Prefs library and restores the premium flag that controls ads and premium servers.
 */
package org.strongswan.android.logic

import android.app.Application
import com.callelia.higervpn.vpn.DataManager
import com.pixplicity.easyprefs.library.Prefs

class MainApplication : Application() {
    companion object {
        // Google's published test ad units
        const val NATIVE_ADMOB = "ca-app-pub-3940256099942544/2247696110"
        const val INTERSTITIAL_ADMOB = "ca-app-pub-3940256099942544/1033173712"
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any Prefs.getString call, such as the ones that choose the service
        // addresses.
        Prefs.Builder().setContext(this).setPrefsName(packageName).build()
        // A subscription bought in an earlier run: Premium_dialog saves payment_status.
        DataManager.free_or_paid = getSharedPreferences("DATA", MODE_PRIVATE).getBoolean("payment_status", false)
        // Ads are only ever switched off here, never back on, so ADMOB_ENABLE keeps its true
        // default for a free account.
        if (DataManager.free_or_paid) DataManager.ADMOB_ENABLE = false
    }
}
