/*
 * Builds a result screen from the launching intent's extras and the timer text stored on
 * VPN_Time_Service. It reads them once in onCreate and holds no other state.
 */
package com.callelia.higervpn.vpn.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.VPN_Time_Service
import com.callelia.higervpn.vpn.databinding.ActivityConnectSuccessBinding

/** Shows how a session change ended: the state, the server and the session's time. */
class ConnectSuccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConnectSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener { finish() }
        // Only state code 1 counts as connected. A missing extra defaults to 0 and, like code 2,
        // shows the disconnected title.
        val connected = intent.getIntExtra("vpnConnectionState", 0) == 1
        binding.title.text = getString(if (connected) R.string.state_connected else R.string.state_disconnected)
        findViewById<TextView>(R.id.server_country_name).text = intent.getStringExtra("serverCountry")
        binding.serverFlagIcon.setImageResource(intent.getIntExtra("serverFlagId", R.drawable.ic_globe))
        binding.serverName.text = intent.getStringExtra("ipAddress")
        // Falls back to a zero duration when no session time has been stored yet.
        binding.Duration.text = VPN_Time_Service.timer_value ?: "00:00:00"
    }
}
