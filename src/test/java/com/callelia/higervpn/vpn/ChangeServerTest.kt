/*
 * Drives the server picker the way a user reaches it, from HomeActivity's server button or
 * straight after a protocol is saved in SettingsActivity, and checks which servers it lists, which
 * row is marked, and what a pick does to the home screen and the VPN engine. Each test first
 * launches through startHome, so the picker reads the servers the splash loaded from the test
 * server. openPicker, listed and pick share one pattern: run the main clock so the RecyclerView
 * lays out its rows, then read or click rows by their country name text. Premium access is
 * switched by setting DataManager.free_or_paid directly, and resetApp puts it back to false before
 * each test.
 */
package com.callelia.higervpn.vpn

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callelia.higervpn.vpn.databinding.ActivitySettingsBinding
import com.callelia.higervpn.vpn.ui.ChangeServerActivity
import com.callelia.higervpn.vpn.ui.HomeActivity
import com.callelia.higervpn.vpn.ui.Premium_dialog
import com.callelia.higervpn.vpn.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnEngine

class ChangeServerTest : AppTest() {
    /** Opens the picker from HomeActivity's server button, as a user does. */
    private fun openPicker(home: HomeActivity): ChangeServerActivity {
        home.binding!!.changeServer.performClick()
        // nextActivity waits until the click has started an intent, and the picker is then built
        // from that same intent so it gets whatever extras HomeActivity put in it.
        val intent = nextActivity()
        assertEquals(ChangeServerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChangeServerActivity::class.java, intent).setup().get()
    }

    private fun listed(picker: ChangeServerActivity): List<String> {
        // Rows only exist once the adapter has laid them out on the main thread, so the clock runs
        // first; only attached children are read, so the result is the visible rows in screen
        // order.
        idleFor(100)
        val list = picker.findViewById<RecyclerView>(R.id.server_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.server_country_name).text.toString() }
    }

    private fun pick(picker: ChangeServerActivity, name: String) {
        idleFor(100)
        val list = picker.findViewById<RecyclerView>(R.id.server_recycler_view)
        // first throws when no visible row carries the name, which fails the test instead of
        // silently clicking nothing.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.server_country_name).text == name }
        // The click goes to the row's server_layout child, the view expected to hold the click
        // handler, not to the row itself.
        row.findViewById<View>(R.id.server_layout).performClick()
    }

    @Test
    fun thePickerListsTheProtocolsServersAndMarksTheCurrentOne() {
        val home = startHome().get()
        // Choosing the TCP tab first makes the picker open on the TCP list, so the two names
        // expected below are that protocol's servers.
        home.binding!!.tcpProtocol.performClick()
        val picker = openPicker(home)
        assertEquals(listOf("Canada - Toronto", "France - Paris"), listed(picker))
        val list = picker.findViewById<RecyclerView>(R.id.server_recycler_view)
        // The first row is expected to be the server home currently shows, so only it has
        // selected_icon visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.selected_icon).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.selected_icon).visibility)
        // The premium button refills the same RecyclerView, so list still points at the live view
        // and its first child now carries the vip badge.
        picker.findViewById<View>(R.id.premium).performClick()
        assertEquals(listOf("United Kingdom - London", "Singapore - Singapore"), listed(picker))
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.vip).visibility)
    }

    @Test
    fun pickingAFreeServerShowsItOnHomeAndConnects() {
        val home = startHome().get()
        // A null prepare result makes VpnService.prepare report consent as already held, so the
        // connect that follows a pick needs no consent screen.
        ShadowVpnService.setPrepareResult(null)
        val picker = openPicker(home)
        pick(picker, "France - Paris")
        // A pick finishes the picker, and the row name "France - Paris" shows on home as country
        // "France" and city "Paris", with the matching flag.
        assertTrue(picker.isFinishing)
        assertEquals("France", home.binding!!.changeServer.text)
        assertEquals("Paris", home.binding!!.changeServer1.text)
        assertEquals(R.drawable.franc, shadowOf(home.binding!!.ivFlag.drawable).createdFromResId)
        // The tag turns to disconnect as soon as the connect starts, before the status reaches
        // connected, which waitFor then polls for.
        assertEquals("disconnect", home.binding!!.connectButton.tag)
        waitFor { home.binding!!.vpnConnectionStatus.text == home.getString(R.string.state_connected) }

        // While connected, a new pick disconnects and dials the new server a second later
        pick(openPicker(home), "Canada - Toronto")
        // A pick while connected redials after a delay, so one second of main-thread clock is run
        // before the engine's profile is expected to hold the Toronto server's gateway.
        idleFor(1000)
        assertEquals("127.0.0.6", VpnEngine.getInstance().profile.gateway)
        assertEquals(home.getString(R.string.state_connected), home.binding!!.vpnConnectionStatus.text)
    }

    @Test
    fun aPremiumServerNeedsPremium() {
        val home = startHome().get()
        var picker = openPicker(home)
        picker.findViewById<View>(R.id.premium).performClick()
        pick(picker, "Japan - Tokyo")
        // Without premium the pick opens Premium_dialog and home stays on the auto server.
        assertTrue(ShadowDialog.getLatestDialog() is Premium_dialog)
        assertEquals("United States", home.binding!!.changeServer.text)

        // Setting the flag directly grants premium for the rest of this test only.
        DataManager.free_or_paid = true
        picker = openPicker(home)
        picker.findViewById<View>(R.id.premium).performClick()
        pick(picker, "Japan - Tokyo")
        assertTrue(picker.isFinishing)
        assertEquals("Japan", home.binding!!.changeServer.text)
    }

    @Test
    fun theSettingsProtocolIsSavedShownAgainAndLimitsThePicker() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        bindingOf(settings, ActivitySettingsBinding::bind).unlecOpenvpnudp.performClick()
        // The click writes udp_select into the DATA preferences at once, so it can be read
        // straight back.
        assertTrue(settings.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("udp_select", false))

        // A second SettingsActivity reads the saved flag, so its UDP choice is drawn selected and
        // IKEv2 unselected.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val binding = bindingOf(again, ActivitySettingsBinding::bind)
        assertEquals(R.drawable.ic_choice_selected, shadowOf(binding.unlecOpenvpnudp.drawable).createdFromResId)
        assertEquals(R.drawable.ic_choice, shadowOf(binding.unlecIkev2.drawable).createdFromResId)

        // startHome loads the server list; the picker below is built without an intent, so the
        // servers it lists are expected to follow the saved UDP choice.
        startHome()
        val picker = Robolectric.buildActivity(ChangeServerActivity::class.java).setup().get()
        assertEquals(listOf("United Kingdom - Manchester", "Japan - Osaka"), listed(picker))

        // The second settings screen is still live, so its TCP choice changes the saved protocol
        // and a fresh picker lists the TCP servers instead.
        binding.unlecOpenvpntcp.performClick()
        val tcp = Robolectric.buildActivity(ChangeServerActivity::class.java).setup().get()
        assertEquals(listOf("Canada - Toronto", "France - Paris"), listed(tcp))
    }
}
