/*
 * Receives the result of an AppUpdater check. When a newer version is reported, it shows a
 * cancellable alert naming updated.latestVersion. The alert's UPDATE button opens this app's store
 * listing through a market: URI. A failed check is ignored, so no dialog appears.
 */
package com.callelia.higervpn.vpn.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.objects.Update
import com.callelia.higervpn.vpn.R

internal class HomeActivityUpdateAvailable1(private val activity: HomeActivity) :
    AppUpdaterUtils.UpdateListener {
    override fun onSuccess(updated: Update, isUpdateAvailable: Boolean) {
        Log.e("updateAvailabe", "" + isUpdateAvailable)
        if (isUpdateAvailable) {
            // The dialog has no negative button, and setCancelable(true) lets the user dismiss it
            // with back or an outside tap.
            AlertDialog.Builder(activity.context, R.style.AppCompatAlertDialogStyle)
                .setTitle("New update available!")
                .setMessage("Update " + updated.latestVersion + " Is Available to Download. By Downloading The Latest Update You Will Get The Latest Feature, Improvements and Bug Fixes for Our Team.")
                .setPositiveButton("UPDATE",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, i: Int) {
                            // The !! throws if the activity's context is null when the button is
                            // tapped.
                            activity.context!!.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.callelia.higervpn.vpn")
                                )
                            )
                        }
                    })
                .setCancelable(true)
                .create()
                .show()
        }
    }

    /**
     * Failures are deliberately silent, and the user sees nothing.
     */
    override fun onFailed(error: AppUpdaterError) {}
}
