/*
 * Waits for one server load and then replaces itself with HomeActivity, whatever the outcome.
 */
package com.callelia.higervpn.vpn.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.databinding.ActivitySplashBinding
import com.callelia.higervpn.vpn.util.service.ServerConfigService

/** The launcher: loads the server list, then opens HomeActivity, which shows "retry" without it. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // The listener ignores the success flag, so a failed load still opens HomeActivity. finish
        // keeps the splash screen out of the back stack.
        ServerConfigService.listener = ServerConfigService.ServerConfigListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        ServerConfigService.startService(this)
    }
}
