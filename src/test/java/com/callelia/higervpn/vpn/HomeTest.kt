/*
 * Covers HomeActivity's own state: the server shown for each protocol tab, the reaction to being
 * offline or to a failed list load, the pull-to-refresh restart, and the latency probe and
 * ServerConfigService reload acting on DatabaseManager.serversList. Most tests launch through
 * startHome, so the list first comes from the queued servers.json response. Tests that need a
 * failure queue a 500 on the same MockWebServer, which answers requests in the order responses
 * were queued.
 */
package com.callelia.higervpn.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.manager.ServerManager
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.util.service.ServerConfigService
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {
    private fun assertShows(home: HomeActivity, country: String, city: String, flag: Int) {
        val binding = home.binding!!
        assertEquals(country, binding.changeServer.text)
        assertEquals(city, binding.changeServer1.text)
        // The flag is compared by the resource its drawable was created from, not by pixels.
        assertEquals(flag, shadowOf(binding.ivFlag.drawable).createdFromResId)
    }

    @Test
    fun startLoadsServersAndShowsTheAutoServer() {
        val home = startHome().get()
        // The served records are expected to hold twelve servers, and with no tab chosen home
        // shows the auto server.
        assertEquals(12, DatabaseManager.serversList.size)
        assertShows(home, "United States", "New York", R.drawable.ussa)
        assertEquals(home.getString(R.string.connect), home.binding!!.vpnConnectionStatus.text)
    }

    @Test
    fun eachTabPicksAServerOfItsProtocolAndOnlyItTurnsBlue() {
        val home = startHome().get()
        val binding = home.binding!!
        // Tabs and expected servers are paired by position through zip; auto and IKEv2 are both
        // expected to land on the New York server.
        val tabs = listOf(binding.autoProtocol, binding.ikev2Protocol, binding.tcpProtocol, binding.udpProtocol)
        val shown = listOf(
            Triple("United States", "New York", R.drawable.ussa),
            Triple("United States", "New York", R.drawable.ussa),
            Triple("Canada", "Toronto", R.drawable.canddda),
            Triple("United Kingdom", "Manchester", R.drawable.ukk)
        )
        for ((tab, server) in tabs.zip(shown)) {
            tab.performClick()
            assertShows(home, server.first, server.second, server.third)
            for (other in tabs) {
                // Only the clicked tab is blue; every other tab, including ones chosen earlier in
                // the loop, must be back to black.
                val colour = if (other === tab) R.color.colorBlue else R.color.black
                assertEquals(ContextCompat.getColor(home, colour), (other as TextView).currentTextColor)
            }
        }
    }

    @Test
    fun retryToastsOfflineAndReloadsOnline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The real network info is kept so the online half of the test can put it back.
        val online = connectivity.activeNetworkInfo
        // A null active network info reads as offline, so the screen starts on retry and the
        // connect button only shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offlineScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val offline = offlineScreen.get()
        assertEquals(offline.getString(R.string.retry), offline.binding!!.vpnConnectionStatus.text)
        offline.binding!!.connectButton.performClick()
        assertEquals("Please Enable Internet", ShadowToast.getTextOfLatestToast())
        offlineScreen.pause().stop().destroy()

        // Online, but the list did not load: the status reads retry, and connect reloads it
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The 500 is queued ahead of the response startHome adds, so the first load the app makes
        // fails and the screen reads retry.
        server.enqueue(MockResponse().setResponseCode(500))
        val controller = startHome()
        assertEquals(app.getString(R.string.retry), controller.get().binding!!.vpnConnectionStatus.text)
        serveServers()
        // playbtn reloads the list; waitFor keeps idling the main looper while the request runs on
        // a network thread, until the server text is filled.
        controller.get().binding!!.playbtn.performClick()
        waitFor { controller.get().binding?.changeServer?.text == "United States" }
        assertEquals(app.getString(R.string.connect), controller.get().binding!!.vpnConnectionStatus.text)
    }

    @Test
    fun pullToRefreshRestartsTheScreen() {
        val home = startHome().get()
        // SwipeRefreshLayout has no getter for its listener, so reflection reads the private
        // mListener field to fire a refresh without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(home.binding!!.swipeToRefresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // A refresh starts a new HomeActivity and finishes this one; the new screen, built without
        // an intent, still shows the auto server.
        assertEquals(HomeActivity::class.java.name, nextActivity().component!!.className)
        assertTrue(home.isFinishing)
        val restarted = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("United States", restarted.binding!!.changeServer.text)
    }

    @Test
    fun latencyOfEachServerIsMeasuredAtStart() {
        startHome()
        // The wait ends only when every server's latency is non-negative, and waitFor fails the
        // test after 15 seconds otherwise.
        waitFor { DatabaseManager.serversList.all { it.latency >= 0 } }
    }

    @Test
    fun aFailingLoadReportsFalseAndKeepsTheOldList() {
        startHome()
        val servers = DatabaseManager.serversList
        server.enqueue(MockResponse().setResponseCode(500))
        var result: Boolean? = null
        // The listener is set before startService so the load's result reaches it, and waitFor
        // keeps the main looper running until it does.
        ServerConfigService.listener = ServerConfigService.ServerConfigListener { result = it }
        ServerConfigService.startService(app)
        waitFor { result != null }
        assertFalse(result!!)
        // A failed load leaves the earlier list in place, so ServerManager still resolves the UDP
        // protocol to the Manchester server.
        assertEquals(servers, DatabaseManager.serversList)
        assertEquals(ServerManager.getServer(ServerManager.Protocol.OVPNUDP)!!.city, "Manchester")
    }
}
