/*
 * Shows where an IP address passed in the launching intent is located. It asks a remote lookup
 * service about that address, then fills the latitude, longitude, city, region, country and postal
 * fields, centres an embedded map on the coordinates, and lets a tap on the map area open an
 * external map viewer. The title image shows a flag. If the intent says the VPN is connected, the
 * server flag from the intent is shown at once; when the lookup returns, changeTitleCountryFlag
 * may replace it with a flag chosen from the reported country name.
 */
package com.callelia.higervpn.vpn.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.callelia.higervpn.vpn.R
import com.callelia.higervpn.vpn.databinding.ActivityLocationBinding
import com.callelia.higervpn.vpn.util.Logger
import com.callelia.higervpn.vpn.util.api.ApiInterface
import com.callelia.higervpn.vpn.util.api.data.IpLookup
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.strongswan.android.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything else reads it; the lookup callback and
     * changeTitleRightDrawable both depend on that.
     */
    private lateinit var binding: ActivityLocationBinding

    companion object {
        private var activity: Activity? = null
        const val TAG = "LocationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Held in the companion until onDestroy clears it.
        activity = this

        try {
            Utils.getIPAddress(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Null when the intent carries no extras at all; when extras exist but lack this key,
        // Bundle.getBoolean gives false.
        val isVpnConnected = intent.extras?.getBoolean("isVpnConnected")

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // May be null if the extra is missing; it is handed to getIpDetails unchanged.
        val ipAddress: String? = intent.extras?.getString("ipAddress")

        GlobalScope.launch {

            // The request is enqueued rather than executed, so onResponse runs later and the
            // intent-based flag below is normally set before any lookup result arrives.
            ApiInterface.createIp().getIpDetails(ipAddress).enqueue(
                object : Callback<IpLookup> {
                    override fun onResponse(call: Call<IpLookup>?, response: Response<IpLookup>?) {
                        Logger.d(TAG, call.toString())
                        Logger.d(TAG, response?.message().toString())

                        // A response with no body, such as an error status, leaves every field and
                        // the map as the layout defines them.
                        if (response?.body() != null){
                            Logger.e(TAG, response.body().toString())
                            val ipLookupData: IpLookup? = response.body()

                            binding.mapWebView.webViewClient = WebViewClient()
                            binding.mapWebView.settings.javaScriptEnabled = true
                            binding.mapWebView.settings.displayZoomControls = false
                            binding.mapWebView.settings.useWideViewPort = true
                            // Latitude and longitude are placed directly into the query; a missing
                            // value is written as the text null.
                            binding.mapWebView.loadUrl(
                                "https://www.google.com/maps/search/@?api=1&map_action=map" +
                                        "&center=${ipLookupData?.lat},${ipLookupData?.lon}")
                            // The embedded map is display-only; swallow all touch input
                            binding.mapWebView.setOnTouchListener { _, _ -> true }

                            binding.mapLayout.setOnClickListener {
                                // Locale.ENGLISH forces a dot as the decimal separator, so 48.85
                                // becomes 48.850000 even on a device whose locale would print
                                // 48,850000.
                                val uri = java.lang.String.format(
                                    Locale.ENGLISH,
                                    "https://maps.google.com/maps?q=loc:%f,%f",
                                    ipLookupData?.lat,
                                    ipLookupData?.lon)
                                val intent = Intent(Intent.ACTION_VIEW,
                                    Uri.parse(uri))
                                // Lets the map viewer start in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }

                            // Calling toString on a nullable value yields the text null, so a
                            // missing field is shown as "null" instead of left blank.
                            binding.latitudeTextValue.text = ipLookupData?.lat.toString()
                            binding.longitudeTextValue.text = ipLookupData?.lon.toString()
                            binding.cityTextValue.text = ipLookupData?.city.toString()
                            binding.regionTextValue.text = ipLookupData?.regionName.toString()
                            binding.countryTextValue.text = ipLookupData?.country.toString()
                            binding.postalTextValue.text = ipLookupData?.zip.toString()

                            // ipLookupData is already known to be non-null here because the body
                            // was checked; the country itself may still be null.
                            if (ipLookupData != null) {
                                changeTitleCountryFlag(ipLookupData.country)
                            }
                        }
                    }

                    override fun onFailure(call: Call<IpLookup>?, t: Throwable?) {

                    }
                }
            )
        }

        // When the serverFlagId extra is absent, the globe drawable is used instead.
        if (isVpnConnected!!) {
            changeTitleRightDrawable(
                intent.getIntExtra(
                    "serverFlagId",
                    R.drawable.ic_globe
                )
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    /**
     * Picks a title image from a country name. Matching ignores case but must cover the whole
     * name, so "United States" matches while "United States of America" does not. The first
     * matching branch wins. A name that matches no branch leaves the current image as it is; so
     * does null, because a null String? equals a non-null string only as false. Four names share
     * R.drawable.kuwait.
     */
    fun changeTitleCountryFlag(countryName: String?) {

        if (countryName.equals("united states", true)) changeTitleRightDrawable(R.drawable.ussa)
        else if (countryName.equals("canada", true)) changeTitleRightDrawable(R.drawable.canddda)
        else if (countryName.equals("italy", true)) changeTitleRightDrawable(R.drawable.itlyy)
        else if (countryName.equals("russia", true)) changeTitleRightDrawable(R.drawable.rusia)
        else if (countryName.equals("netherlands", true)) changeTitleRightDrawable(R.drawable.nethrlnnnd)
        else if (countryName.equals("sweden", true)) changeTitleRightDrawable(R.drawable.sewdnn)
        else if (countryName.equals("south korea", true)) changeTitleRightDrawable(R.drawable.skorea)
        else if (countryName.equals("turkey", true)) changeTitleRightDrawable(R.drawable.turkyy)
        else if (countryName.equals("spain", true)) changeTitleRightDrawable(R.drawable.spain)
        else if (countryName.equals("hong kong", true)) changeTitleRightDrawable(R.drawable.hng)
        else if (countryName.equals("australia", true)) changeTitleRightDrawable(R.drawable.astrlaa)
        else if (countryName.equals("korea", true)) changeTitleRightDrawable(R.drawable.korea)
        else if (countryName.equals("germany", true)) changeTitleRightDrawable(R.drawable.germny)
        else if (countryName.equals("japan", true)) changeTitleRightDrawable(R.drawable.jpn)
        else if (countryName.equals("france", true)) changeTitleRightDrawable(R.drawable.franc)
        else if (countryName.equals("norway", true)) changeTitleRightDrawable(R.drawable.nrwy)
        else if (countryName.equals("video streaming", true)) changeTitleRightDrawable(R.drawable.videossss)
        else if (countryName.equals("taiwan", true)) changeTitleRightDrawable(R.drawable.twan)
        else if (countryName.equals("poland", true)) changeTitleRightDrawable(R.drawable.polnnd)
        else if (countryName.equals("singapore", true)) changeTitleRightDrawable(R.drawable.singa)
        else if (countryName.equals("united kingdom", true)) changeTitleRightDrawable(R.drawable.ukk)
        else if (countryName.equals("switzerland", true)) changeTitleRightDrawable(R.drawable.swtlnd)
        else if (countryName.equals("united arab emirates", true)) changeTitleRightDrawable(R.drawable.kuwait)
        else if (countryName.equals("dubai", true)) changeTitleRightDrawable(R.drawable.kuwait)
        else if (countryName.equals("qatar", true)) changeTitleRightDrawable(R.drawable.kuwait)
        else if (countryName.equals("abu dhabi", true)) changeTitleRightDrawable(R.drawable.kuwait)

    }

    /**
     * Every change to the title image in this activity passes through here, replacing whatever
     * image binding.title showed before.
     */
    private fun changeTitleRightDrawable(resourceId: Int) {
        binding.title.setImageResource(resourceId)
    }

}
