/*
 * Helpers that hand work to other apps through intents (sharing the app, composing feedback mail,
 * opening the store page), plus extensions for starting an activity and showing a short toast.
 * Only contactUs catches a failure to start its intent, and it shows a toast instead.
 */
package com.callelia.higervpn.vpn.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.callelia.higervpn.vpn.R

object AppUtils {
    fun shareApp(activity: Activity) {
        val sendIntent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        sendIntent.setType("text/plain")
        // The shared text is the share_txt string followed directly by this app's package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_txt) + activity.packageName)
        // The chooser makes the user pick a target every time, even when a default app for sending
        // text is set.
        activity.startActivity(Intent.createChooser(sendIntent, "Share App..."))
    }

    fun contactUs(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_SEND)

            intent.type = "text/plain"
            // EXTRA_EMAIL takes an array of recipients, which a mail app puts in its To field.
            intent.putExtra(Intent.EXTRA_EMAIL,
                    arrayOf("feedback@contact.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share your feedback")
            activity.startActivity(Intent.createChooser(intent, "Sending mail..."))
        } catch (e: Exception) {
            Toast.makeText(activity, "Unable to found application to open",
                Toast.LENGTH_SHORT).show()
        }
    }

    fun openStorePage(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.callelia.higervpn.vpn")))
    }
}

fun Context.navigateToActivity(activity: Class<*>) {
    startActivity(Intent(this, activity))
}

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
