/*
 * Checks LocationActivity's address lookup against the test server: the address passed in the
 * intent is requested at /json/ followed by that address, a successful answer fills the text
 * fields and the title flag, and an error code or a dropped connection leaves every field at "-".
 * The title flag depends on isVpnConnected: with a VPN it is the flag passed in the intent, shown
 * before any answer, and without one it follows the lookup, falling back to ic_globe when the
 * lookup fails.
 */
package com.callelia.higervpn.vpn

import android.content.Intent
import com.callelia.higervpn.vpn.databinding.ActivityLocationBinding
import com.callelia.higervpn.vpn.ui.LocationActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LocationTest : AppTest() {
    private fun open(isVpnConnected: Boolean): ActivityLocationBinding {
        val intent = Intent(app, LocationActivity::class.java)
            .putExtra("ipAddress", "127.0.0.8")
            .putExtra("serverFlagId", R.drawable.franc)
            .putExtra("isVpnConnected", isVpnConnected)
        val screen = Robolectric.buildActivity(LocationActivity::class.java, intent).setup().get()
        return bindingOf(screen, ActivityLocationBinding::bind)
    }

    /** Waits for the lookup's request, then gives its answer time to reach the main thread. */
    private fun answered(requests: Int) {
        // requests counts every request the server has taken, so the second lookup in a test
        // passes 2.
        waitFor { server.requestCount == requests }
        // A failed lookup changes no view, so there is nothing to poll for; the sleep gives the
        // network thread time to post its result before the main clock runs.
        Thread.sleep(300)
        idleFor(100)
    }

    private fun titleFlag(binding: ActivityLocationBinding) = shadowOf(binding.title.drawable).createdFromResId

    @Test
    fun aKnownAddressFillsTheFieldsAndTheCountrysFlag() {
        // Each field is expected to show its value exactly as written in the body, numbers
        // included.
        server.enqueue(MockResponse().setBody("""{"status":"success","country":"France","countryCode":"FR",
            "region":"IDF","regionName":"Île-de-France","city":"Paris","zip":"75001","lat":48.8566,
            "lon":2.3522,"timezone":"Europe/Paris","query":"127.0.0.8"}"""))
        val binding = open(isVpnConnected = false)
        waitFor { binding.cityTextValue.text == "Paris" }
        assertEquals("/json/127.0.0.8", server.takeRequest().path)
        assertEquals("48.8566", binding.latitudeTextValue.text)
        assertEquals("2.3522", binding.longitudeTextValue.text)
        assertEquals("Île-de-France", binding.regionTextValue.text)
        assertEquals("France", binding.countryTextValue.text)
        assertEquals("75001", binding.postalTextValue.text)
        assertEquals(R.drawable.franc, titleFlag(binding))
    }

    @Test
    fun noBodyOrAFailedCallLeavesTheFieldsAndTheServersFlagShows() {
        server.enqueue(MockResponse().setResponseCode(404))
        var binding = open(isVpnConnected = true)
        // With a VPN the title shows the intent's flag even before the lookup has answered.
        assertEquals(R.drawable.franc, titleFlag(binding))
        answered(1)
        assertEquals("-", binding.cityTextValue.text)
        assertEquals("-", binding.latitudeTextValue.text)

        // DISCONNECT_AT_START drops the connection, so this lookup fails outright instead of
        // returning an error code.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        binding = open(isVpnConnected = false)
        answered(2)
        assertEquals("-", binding.countryTextValue.text)
        // Without a VPN and with no country known, the title falls back to ic_globe.
        assertEquals(R.drawable.ic_globe, titleFlag(binding))
    }
}
