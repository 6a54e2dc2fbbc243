/*
 * Lists the installed apps that have a launcher activity, one row per package sorted by label,
 * each with a switch and a count of the switched-on ones. The only selection state is
 * SharedPreferencesManager.selectedApps: each switch change and the reset button write it, and the
 * count label and every row re-read it, so SharedPreferencesManager.init must run before the view
 * is created. show and close add and remove this same instance through the fragment manager of the
 * activity passed in, so that activity must be the one whose layout holds the FrameLayout.
 */
package com.callelia.higervpn.vpn.fragment

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.FragmentAppsBinding
import com.callelia.higervpn.vpn.databinding.ItemAppsUsingBinding
import com.callelia.higervpn.vpn.util.SharedPreferencesManager

/**
 * The app selection overlay: lists the installed apps that have a launcher entry, each with a
 * switch; the switched-on apps are the ones VpnManager hands to the tunnel.
 */
class AppsFragment(private val activity: AppCompatActivity) : Fragment() {
    private lateinit var binding: FragmentAppsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        val packageManager = activity.packageManager
        // One ResolveInfo comes back per launcher activity, so an app with two launcher activities
        // would get two rows; distinctBy keeps the first per package before sorting by the label
        // shown in each row.
        val apps = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0
        ).distinctBy { it.activityInfo.packageName }
            .sortedBy { it.loadLabel(packageManager).toString() }
        val adapter = AppsAdapter(apps)
        binding.rvAppsList.layoutManager = LinearLayoutManager(activity)
        binding.rvAppsList.adapter = adapter
        // Reset stores an empty set, then notifyDataSetChanged rebinds the visible rows so their
        // switches read the empty set and turn off, and the count shows 0.
        binding.reset.setOnClickListener {
            SharedPreferencesManager.selectedApps = emptySet()
            adapter.notifyDataSetChanged()
            showActiveApps()
        }
        showActiveApps()
        return binding.root
    }

    private fun showActiveApps() {
        binding.sActiveApps.text = getString(R.string.apps_selected, SharedPreferencesManager.selectedApps.size)
    }

    /** Shows the overlay in fragLay. */
    fun show(fragLay: FrameLayout) {
        // The container is made visible before the fragment is added, so the list shows as soon as
        // it attaches; commitAllowingStateLoss lets this run even after the activity has saved its
        // state.
        fragLay.visibility = View.VISIBLE
        activity.supportFragmentManager.beginTransaction().add(fragLay.id, this)
            .commitAllowingStateLoss()
    }

    /** Closes the overlay if it is showing, and says whether it was. */
    fun close(fragLay: FrameLayout): Boolean {
        val manager = activity.supportFragmentManager
        // This one instance serves the whole activity, so this check tells whether the overlay
        // added by the app selection click is currently attached.
        if (!manager.fragments.contains(this)) return false
        fragLay.visibility = View.GONE
        manager.beginTransaction().remove(this).commitAllowingStateLoss()
        return true
    }

    private inner class AppsAdapter(private val apps: List<ResolveInfo>) :
        RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

        inner class ViewHolder(val item: ItemAppsUsingBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemAppsUsingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val app = apps[position]
            val packageName = app.activityInfo.packageName
            holder.item.icon.setImageDrawable(app.loadIcon(activity.packageManager))
            holder.item.activate.text = app.loadLabel(activity.packageManager)
            /**
             * Rows are recycled, so the listener left from the row's previous app is dropped
             * first; otherwise setting isChecked below would fire it and write the previous
             * package's selection.
             */
            holder.item.activate.setOnCheckedChangeListener(null)
            holder.item.activate.isChecked = packageName in SharedPreferencesManager.selectedApps
            holder.item.activate.setOnCheckedChangeListener { _, checked ->
                val selected = SharedPreferencesManager.selectedApps
                // plus and minus build a new set, so checking an app already in it or unchecking
                // one that is absent changes nothing; for example, {a, b} with c switched on is
                // stored as {a, b, c} and the count shows 3.
                SharedPreferencesManager.selectedApps = if (checked) selected + packageName else selected - packageName
                showActiveApps()
            }
        }

        override fun getItemCount() = apps.size
    }
}
