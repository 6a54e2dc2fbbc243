/*
 * Shows the server list in two tabs, free and premium, filtered by the protocol that the caller
 * chose. The caller passes the current server, the protocol and a result listener through static
 * companion fields before starting the activity, because the activity reads no intent extras.
 * Picking a server calls that listener and finishes. Refresh reloads the list through
 * ServerConfigService and redraws the tab that is showing.
 */
package com.callelia.higervpn.vpn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callelia.higervpn.vpn.DataManager
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.ActivityChangeServerBinding
import com.callelia.higervpn.vpn.databinding.ServerLocationItemBinding
import com.callelia.higervpn.vpn.firebase.DatabaseManager
import com.callelia.higervpn.vpn.manager.ServerManager.Protocol
import com.callelia.higervpn.vpn.util.service.ServerConfigService
import com.callelia.higervpn.vpn.util.vpn.server.Server

/**
 * The server picker: lists the free or the premium servers of the selected protocol and hands the
 * picked one to the listener. A premium server needs premium; without it the premium dialog opens.
 */
class ChangeServerActivity : AppCompatActivity() {
    interface OnServerLocationChange {
        fun onChange(server: Server)
    }

    companion object {
        /**
         * These statics outlive the activity. Each instance call overwrites all three, so only the
         * latest caller receives the pick.
         */
        private var listener: OnServerLocationChange? = null
        private var currentServer: Server? = null
        private var selectedProtocol = Protocol.ALL.name

        /**
         * Launching the activity any other way reuses whatever listener, server and protocol an
         * earlier call left behind.
         */
        fun instance(context: Context, server: Server, protocolName: String, listener: OnServerLocationChange) {
            this.listener = listener
            currentServer = server
            selectedProtocol = protocolName
            context.startActivity(Intent(context, ChangeServerActivity::class.java))
        }

        /**
         * Changes only the filter for the next showServers call; a list that is already open does
         * not redraw by itself.
         */
        fun setSelectedProtocol(name: String) {
            selectedProtocol = name
        }
    }

    private lateinit var binding: ActivityChangeServerBinding
    /**
     * Remembers which tab is showing, so a finished reload redraws that same tab.
     */
    private var premiumTab = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.serverRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.backIcon.setOnClickListener { finish() }
        binding.free.setOnClickListener { showServers(premium = false) }
        binding.premium.setOnClickListener { showServers(premium = true) }
        binding.refreshButton.setOnClickListener { reload() }
        binding.swipeToRefresh.setOnRefreshListener { reload() }
        showServers(premium = false)
    }

    /**
     * Replaces the service's single listener, so a listener set earlier, such as the splash
     * screen's, no longer hears about loads. The list is redrawn whether the load worked or not;
     * on failure DatabaseManager keeps the old list.
     */
    private fun reload() {
        binding.swipeToRefresh.isRefreshing = true
        ServerConfigService.listener = ServerConfigService.ServerConfigListener {
            binding.swipeToRefresh.isRefreshing = false
            showServers(premiumTab)
        }
        ServerConfigService.startService(this)
    }

    /**
     * Filters the current shared list on each call, so a finished reload shows the new servers. A
     * server passes when the protocol filter is ALL or equals its protocol name, and its premium
     * flag equals the tab. For example, the free tab with IKEV2 lists only non-premium IKEV2
     * servers.
     */
    private fun showServers(premium: Boolean) {
        premiumTab = premium
        binding.free.setTextColor(ContextCompat.getColor(this, if (premium) R.color.black else R.color.colorBlue))
        binding.premium.setTextColor(ContextCompat.getColor(this, if (premium) R.color.colorBlue else R.color.black))
        binding.serverRecyclerView.adapter = ServerAdapter(DatabaseManager.serversList.filter {
            (selectedProtocol == Protocol.ALL.name || it.protocol == selectedProtocol) && it.premium == premium
        })
    }

    private fun pick(server: Server) {
        // A premium server without free_or_paid opens the premium dialog and keeps the picker
        // open. Free servers, and any server for a premium user, go to the listener.
        if (server.premium && !DataManager.free_or_paid) {
            Premium_dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show()
        } else {
            listener?.onChange(server)
            finish()
        }
    }

    private inner class ServerAdapter(private val servers: List<Server>) :
        RecyclerView.Adapter<ServerAdapter.ViewHolder>() {

        inner class ViewHolder(val item: ServerLocationItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ServerLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val server = servers[position]
            holder.item.serverCountryFlag.setImageResource(server.flag)
            holder.item.serverCountryName.text = "${server.country} - ${server.city}"
            /**
             * Latency buckets are in milliseconds: 0 to 149 is strong, 150 to 399 is medium, and
             * anything else is weak. So an unmeasured server at -1 also shows weak.
             */
            holder.item.signalLevel.setImageResource(
                when (server.latency) {
                    in 0..149 -> R.drawable.ic_signal_strong
                    in 150..399 -> R.drawable.ic_signal_medium
                    else -> R.drawable.ic_signal_weak
                }
            )
            /**
             * The current server is matched by address only, so entries sharing an address all
             * show the mark.
             */
            holder.item.selectedIcon.visibility =
                if (server.ipAddress == currentServer?.ipAddress) View.VISIBLE else View.GONE
            holder.item.free.visibility = if (server.premium) View.GONE else View.VISIBLE
            holder.item.vip.visibility = if (server.premium) View.VISIBLE else View.GONE
            holder.item.serverLayout.setOnClickListener { pick(server) }
        }

        override fun getItemCount() = servers.size
    }
}
