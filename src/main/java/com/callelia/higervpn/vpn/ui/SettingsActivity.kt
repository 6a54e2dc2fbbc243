/*
 * Shows the settings screen, where the user picks one of three VPN protocols and opens account,
 * sharing, contact, store, policy and app selection views. onCreate opens the "DATA" preferences,
 * and set_values restores the stored protocol choice before the click listeners are attached, all
 * routed to onClick. Each protocol click passes that protocol's name to
 * ChangeServerActivity.setSelectedProtocol, marks its icon selected, and writes its own flag true
 * and the other two false, so the next set_values finds a single true flag. The app selection
 * overlay lives in binding.fragLay, and onBackPressed closes it before leaving the screen.
 */
package com.callelia.higervpn.vpn.ui

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.ActivitySettingsBinding
import com.callelia.higervpn.vpn.fragment.AppsFragment
import com.callelia.higervpn.vpn.manager.ServerManager
import com.callelia.higervpn.vpn.util.AppUtils
import com.callelia.higervpn.vpn.util.navigateToActivity
import com.callelia.higervpn.vpn.util.showToast
import com.callelia.higervpn.vpn.util.vpn.server.Server

/**
 * Implements View.OnClickListener itself, so every view registered in onCreate shares the one
 * onClick, which dispatches by view id.
 */
class SettingsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingsBinding
    private var server: Server? = null

    /**
     * Stays null until onCreate assigns it; set_values and each protocol branch check it first and
     * skip all preference work while it is null.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * In-memory copies of the stored flags: set_values loads all three, and a protocol click sets
     * only its own flag to true before writing it.
     */
    var ikev2_selection = false
    var udp_selection = false
    var tcp_selection = false
    /**
     * Built together with the activity and given the activity itself; the app selection click
     * shows it in binding.fragLay, and onBackPressed asks it to close there.
     */
    private val appsFragment = AppsFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "DATA" file holds the ikev2_select, udp_select and tcp_select flags read in
        // set_values.
        sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE)

        // Must run after sharedPreferences is assigned, since set_values does nothing while it is
        // null.
        set_values()

        binding.crossIcon.setOnClickListener(this)
        binding.myAccount.setOnClickListener(this)
        binding.unlecIkev2.setOnClickListener(this)
        binding.unlecOpenvpnudp.setOnClickListener(this)
        binding.unlecOpenvpntcp.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.proxyApps.setOnClickListener(this)
        binding.contactUs.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.termsPage.setOnClickListener(this)
        binding.aboutUs.setOnClickListener(this)
        binding.appSelection.setOnClickListener(this)
    }

    /**
     * Restores the chosen protocol at screen start. Example: with ikev2_select false, udp_select
     * true and tcp_select true, the UDP branch runs, so OVPNUDP goes to ChangeServerActivity and
     * only the UDP icon is marked.
     */
    private fun set_values() {
        if (sharedPreferences != null) {
            ikev2_selection = sharedPreferences!!.getBoolean("ikev2_select", false)
            udp_selection = sharedPreferences!!.getBoolean("udp_select", false)
            tcp_selection = sharedPreferences!!.getBoolean("tcp_select", false)

            // The else-if chain gives IKEv2 first priority, then UDP, then TCP. When all three are
            // false, no protocol is sent and every icon keeps its layout drawable.
            if (ikev2_selection) {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.IKEV2.toString())
                binding.unlecIkev2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
            } else if (udp_selection) {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.OVPNUDP.toString())
                binding.unlecOpenvpnudp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
            } else if (tcp_selection) {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.OVPNTCP.toString())
                binding.unlecOpenvpntcp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no case, so it falls to the else branch.
        when (view?.id) {
            binding.crossIcon.id -> onBackPressed()
            binding.myAccount.id -> navigateToActivity(AccountActivity::class.java)

            // Selecting a protocol hands it to the server picker, updates its icon, stores it as
            // the only true flag, then resets the other two icons to the unselected drawable.
            binding.unlecIkev2.id -> {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.IKEV2.toString())
                binding.unlecIkev2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
                if (sharedPreferences != null) {
                    ikev2_selection = true
                    val my_edit = sharedPreferences!!.edit()
                    if (my_edit != null) {

                        // When the key already exists, it is removed and applied first. The same
                        // editor then puts all three flags and applies again, which leaves
                        // ikev2_select true and the other two false; apply writes to disk in the
                        // background.
                        if (sharedPreferences!!.contains("ikev2_select"))
                            my_edit.remove("ikev2_select").apply()
                        my_edit.putBoolean("ikev2_select", ikev2_selection)
                            .putBoolean("tcp_select", false).putBoolean("udp_select", false)
                        my_edit.apply()

                    }
                }
                // Only the chosen protocol keeps the selected drawable, so the screen shows one
                // choice, just as the stored flags hold one.
                binding.unlecOpenvpnudp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )
                binding.unlecOpenvpntcp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )

            }
            binding.unlecOpenvpnudp.id -> {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.OVPNUDP.toString())
                binding.unlecOpenvpnudp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
                if (sharedPreferences != null) {
                    udp_selection = true
                    val my_edit = sharedPreferences!!.edit()
                    if (my_edit != null) {

                        // Same steps as the IKEv2 branch; the stored result is udp_select true,
                        // with tcp_select and ikev2_select false.
                        if (sharedPreferences!!.contains("udp_select"))
                            my_edit.remove("udp_select").apply()
                        my_edit.putBoolean("udp_select", udp_selection)
                            .putBoolean("tcp_select", false).putBoolean("ikev2_select", false)
                        my_edit.apply()
                    }
                }
                binding.unlecOpenvpntcp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )
                binding.unlecIkev2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )
            }

            binding.unlecOpenvpntcp.id -> {
                ChangeServerActivity.setSelectedProtocol(ServerManager.Protocol.OVPNTCP.toString())
                binding.unlecOpenvpntcp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice_selected
                    )
                )
                if (sharedPreferences != null) {
                    tcp_selection = true
                    val my_edit = sharedPreferences!!.edit()
                    if (my_edit != null) {

                        // Same steps again; the stored result is tcp_select true, with udp_select
                        // and ikev2_select false.
                        if (sharedPreferences!!.contains("tcp_select"))
                            my_edit.remove("tcp_select").apply()
                        my_edit.putBoolean("tcp_select", tcp_selection)
                            .putBoolean("udp_select", false).putBoolean("ikev2_select", false)
                        my_edit.apply()
                    }
                }
                binding.unlecIkev2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )
                binding.unlecOpenvpnudp.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_choice
                    )
                )

            }

            // ACTION_VIEW hands the address to whichever installed app handles it, outside this
            // screen.
            binding.privacyPolicy.id -> {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/policy.html")))
            }
            binding.termsPage.id -> {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://google.com")))
            }
            // The overlay goes into the fragLay container of this screen; back closes it through
            // onBackPressed.
            binding.appSelection.id -> {
                appsFragment.show(binding.fragLay)
            }
            // The contact, store and share helpers each receive this activity as their context.
            binding.contactUs.id -> {
                AppUtils.contactUs(this)
            }
            binding.aboutUs.id -> {
                AppUtils.openStorePage(this)
            }

            binding.shareButton.id -> {
                AppUtils.shareApp(this)
            }
            else -> {
                showToast(this, "Button clicked")
            }
        }
    }

    override fun onBackPressed() {
        // Close the app selection overlay first if it is showing; back then closes the overlay
        // instead of leaving the screen.
        if (appsFragment.close(binding.fragLay)) {
            // Logged only when close reports the overlay was open and is now closed.
            Log.e("onback", "contains")
        } else
            super.onBackPressed()
    }
}
