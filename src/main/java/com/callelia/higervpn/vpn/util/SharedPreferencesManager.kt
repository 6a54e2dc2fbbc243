package com.callelia.higervpn.vpn.util

import android.content.Context
import android.content.SharedPreferences

/** Keeps the app's preferences, among them the apps chosen to use the VPN. */
object SharedPreferencesManager {
    private const val SELECTED_APPS = "selected_apps"
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    }

    var selectedApps: Set<String>
        get() = preferences.getStringSet(SELECTED_APPS, null) ?: emptySet()
        set(apps) = preferences.edit().putStringSet(SELECTED_APPS, apps).apply()
}
