/*
 * Checks HomeActivity's connect and disconnect flow end to end: VPN consent, status text and
 * button drawable, the timer service, the success screen, the profile handed to VpnEngine, and how
 * a new home screen notices a VPN that is still up. Consent is controlled through
 * ShadowVpnService.setPrepareResult, where null means no consent screen is needed and an intent
 * means one is requested. The connect helper clicks and then drains the main looper, so the
 * connection finishes on the main thread before the caller checks it. Disconnecting goes through
 * an AlertDialog whose positive button ends the session and whose neutral button keeps it.
 */
package com.callelia.higervpn.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.callelia.higervpn.vpn.databinding.ActivityConnectSuccessBinding
import com.callelia.higervpn.vpn.ui.ConnectSuccessActivity
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.util.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnEngine

class ConnectTest : AppTest() {
    /**
     * Connected means four things together: the kkk drawable on the button, the connected status,
     * the disconnect tag that decides what the next click does, and a visible session timer.
     */
    private fun assertConnected(home: HomeActivity) {
        val binding = home.binding!!
        assertEquals(R.drawable.kkk, shadowOf(binding.connectButton.drawable).createdFromResId)
        assertEquals(home.getString(R.string.state_connected), binding.vpnConnectionStatus.text)
        assertEquals("disconnect", binding.connectButton.tag)
        assertEquals(View.VISIBLE, binding.timeInfoTv.visibility)
    }

    /**
     * The disconnected check leaves timeInfoTv out, so it holds whether or not the timer view was
     * hidden.
     */
    private fun assertDisconnected(home: HomeActivity) {
        val binding = home.binding!!
        assertEquals(R.drawable.pow, shadowOf(binding.connectButton.drawable).createdFromResId)
        assertEquals(home.getString(R.string.connect), binding.vpnConnectionStatus.text)
        assertEquals("connect", binding.connectButton.tag)
    }

    private fun connect(home: HomeActivity) {
        // Consent is granted before the click and all queued main-thread work runs afterwards, so
        // the caller sees the finished connection.
        ShadowVpnService.setPrepareResult(null)
        home.binding!!.connectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun connectWithConsentReachesTheConnectedScreen() {
        val home = startHome().get()
        ShadowVpnService.setPrepareResult(null)
        home.binding!!.connectButton.performClick()
        // runOneTask runs only the first queued step, which catches the short connecting state
        // before idle runs the rest.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(home.getString(R.string.state_connecting), home.binding!!.vpnConnectionStatus.text)
        shadowOf(Looper.getMainLooper()).idle()
        assertConnected(home)
        // The connect starts VPN_Time_Service, but Robolectric only records started services, so
        // the test creates it and sends a start command itself to see starting_time set.
        assertEquals(VPN_Time_Service::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        Robolectric.buildService(VPN_Time_Service::class.java).create().startCommand(0, 1)
        assertNotNull(VPN_Time_Service.starting_time)
        val success = nextActivity()
        assertEquals(ConnectSuccessActivity::class.java.name, success.component!!.className)
        // The success intent carries the server's address, country, flag resource and a state
        // number; the final null check shows nothing else starts afterwards.
        assertEquals("127.0.0.2", success.getStringExtra("ipAddress"))
        assertEquals("United States", success.getStringExtra("serverCountry"))
        assertEquals(R.drawable.ussa, success.getIntExtra("serverFlagId", 0))
        assertEquals(1, success.getIntExtra("vpnConnectionState", -1))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun consentIsAskedWhenNeededAndGrantingItConnects() {
        val home = startHome().get()
        // A non-null prepare result makes the click ask for consent through startActivityForResult
        // instead of connecting.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETTINGS"))
        home.binding!!.connectButton.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(111, request.requestCode)
        // Until a result comes back the button keeps its connect tag; feeding RESULT_OK through
        // receiveResult completes the connect.
        assertEquals("connect", home.binding!!.connectButton.tag)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertConnected(home)
    }

    @Test
    fun disconnectAsksFirstAndCancelKeepsTheSession() {
        val home = startHome().get()
        connect(home)

        // Stopped services recorded earlier are drained so that the check at the end of the test
        // sees only the stop caused by the disconnect.
        while (shadowOf(app).nextStoppedService != null) continue
        home.binding!!.connectButton.performClick()
        // The neutral button just dismisses the question; the session and the engine's profile
        // stay as they were.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertConnected(home)
        assertNotNull(VpnEngine.getInstance().profile)

        home.binding!!.connectButton.performClick()
        // The same button asks again; the positive answer clears the engine's profile and stops
        // VPN_Time_Service.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Do You Want To Disconnect?", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertDisconnected(home)
        assertNull(VpnEngine.getInstance().profile)
        assertEquals(VPN_Time_Service::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun eachProtocolGivesTheEngineItsProfileWithTheChosenApps() {
        val home = startHome().get()
        // The chosen apps are set before connecting, so the IKEv2 profile built on the click
        // carries them as allowedApps.
        SharedPreferencesManager.selectedApps = setOf("org.example.browser")
        connect(home)
        val ikev2 = VpnEngine.getInstance().profile
        assertEquals(VpnEngine.Type.IKEV2, ikev2.type)
        assertEquals("127.0.0.2", ikev2.gateway)
        // single() fails unless the IKEv2 profile holds exactly one CA certificate, which is then
        // matched by its subject name.
        assertEquals("CN=Higer VPN Root CA", ikev2.caCertificates.single().subjectX500Principal.name)
        assertEquals(setOf("org.example.browser"), ikev2.allowedApps)

        home.binding!!.connectButton.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the confirmed disconnect, the TCP tab switches to the Toronto server, whose
        // OpenVPN TCP profile comes with no CA certificates.
        home.binding!!.tcpProtocol.performClick()
        connect(home)
        val openVpn = VpnEngine.getInstance().profile
        assertEquals(VpnEngine.Type.OPENVPN_TCP, openVpn.type)
        assertEquals("127.0.0.6", openVpn.gateway)
        assertTrue(openVpn.caCertificates.isEmpty())
    }

    @Test
    fun theSuccessScreenShowsWhatItIsGiven() {
        // The screen is opened with a hand-made intent, so it shows only these extras, and its
        // duration comes from VPN_Time_Service.timer_value set just before.
        val intent = Intent(app, ConnectSuccessActivity::class.java)
            .putExtra("ipAddress", "127.0.0.6")
            .putExtra("serverCountry", "Canada")
            .putExtra("serverFlagId", R.drawable.canddda)
            .putExtra("vpnConnectionState", 0)
        VPN_Time_Service.timer_value = "00:01:05"
        val screen = Robolectric.buildActivity(ConnectSuccessActivity::class.java, intent).setup().get()
        val binding = bindingOf(screen, ActivityConnectSuccessBinding::bind)
        // A state of 0 in the extras is expected to title the screen disconnected; the back icon
        // then finishes it.
        assertEquals(screen.getString(R.string.state_disconnected), binding.title.text)
        assertEquals("127.0.0.6", binding.serverName.text)
        assertEquals("Canada", screen.findViewById<android.widget.TextView>(R.id.server_country_name).text)
        assertEquals(R.drawable.canddda, shadowOf(binding.serverFlagIcon.drawable).createdFromResId)
        assertEquals("00:01:05", binding.Duration.text)
        binding.backIcon.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNewHomeScreenComesBackConnectedWhileTheVpnIsUp() {
        val controller = startHome()
        // The UDP tab is chosen before connecting, so the restored screen must show the Manchester
        // server rather than the auto one.
        controller.get().binding!!.udpProtocol.performClick()
        connect(controller.get())
        // With the first screen destroyed, the restored screen can only learn of the VPN from the
        // active network's VPN transport set up below.
        controller.pause().stop().destroy()

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, vpn)
        val restored = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertConnected(restored)
        assertEquals("United Kingdom", restored.binding!!.changeServer.text)
        assertEquals("Manchester", restored.binding!!.changeServer1.text)
        assertEquals(R.drawable.ukk, shadowOf(restored.binding!!.ivFlag.drawable).createdFromResId)
        assertEquals(restored.getString(R.string.state_connected), restored.binding!!.vpnConnectionStatus.text)

        restored.finish()
        // Once the VPN transport is gone, a further new screen comes up disconnected.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertDisconnected(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
    }
}
